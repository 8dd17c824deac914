package app.mhs.mahosy_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import app.mhs.mahosy_v2.subactivities.AggiungiDocTestoActivity;
import app.mhs.mahosy_v2.subactivities.ZoomImageActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import launcher.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DocumentsTest extends AppTest {

    // A spinner tells of a selection when it changes, as on a device: Robolectric's tells of every setSelection,
    // and the document form, which sets its spinner on each change of the document, would never settle.
    @Before
    public void realSpinners() {
        // This is a JVM-wide system property, so @After clears it to keep other test classes on
        // the default spinner behaviour.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void shadowSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void identityPhotosArePickedUploadedZoomedAndDeleted() throws Exception {
        openDocuments();
        View front = host.top().findViewById(R.id.imgIdentita1), back = host.top().findViewById(R.id.imgIdentita2);
        Uri frontPhoto = photo(1), backPhoto = photo(2);
        pick("Fronte", frontPhoto);
        assertTrue(host.waitFor(() -> frontPhoto.toString().equals(zoom(front)), WAIT));
        pick("Retro", backPhoto);
        assertTrue(host.waitFor(() -> backPhoto.toString().equals(zoom(back)), WAIT));

        click("Salva");
        // After Salva the front switches to a server URL under /files/ whose name holds
        // mahosyIdFront, and the back likewise to one holding mahosyIdBack.
        assertTrue(host.waitFor(() -> String.valueOf(zoom(front)).matches("https://.*/files/.*mahosyIdFront.*"), WAIT));
        assertTrue(String.valueOf(zoom(back)).matches("https://.*/files/.*mahosyIdBack.*"));

        // A long press on a photo opens the dialog that offers Elimina.
        front.performLongClick();
        host.waitFor(() -> shows("Elimina"), WAIT);
        click("Elimina");
        // zoom returns null once the image has no URI set.
        assertTrue(host.waitFor(() -> zoom(front) == null, WAIT));
        // the stored photos, as the server now keeps them
        host.waitFor(() -> Host.dialog() == null, WAIT);
        click("Indietro");
        openDocuments();
        View storedBack = host.top().findViewById(R.id.imgIdentita2);
        // After reopening, the page shows only the stored photos: the back is kept and the front
        // stays deleted on the server too.
        assertTrue(host.waitFor(() -> String.valueOf(zoom(storedBack)).contains("mahosyIdBack"), WAIT));
        assertNull(zoom(host.top().findViewById(R.id.imgIdentita1)));
    }

    @Test
    public void aPickedPhotoRemovedBeforeSavingIsNotUploadedAndTheNextSaveGoesThrough() throws Exception {
        openDocuments();
        View front = host.top().findViewById(R.id.imgIdentita1), back = host.top().findViewById(R.id.imgIdentita2);
        Uri frontPhoto = photo(1), backPhoto = photo(2), newFront = photo(3);
        pick("Fronte", frontPhoto);
        assertTrue(host.waitFor(() -> frontPhoto.toString().equals(zoom(front)), WAIT));
        pick("Retro", backPhoto);
        assertTrue(host.waitFor(() -> backPhoto.toString().equals(zoom(back)), WAIT));
        front.performLongClick();
        host.waitFor(() -> shows("Elimina"), WAIT);
        click("Elimina");
        assertTrue(host.waitFor(() -> zoom(front) == null, WAIT));

        click("Salva");
        // Only the back is uploaded; the front removed before saving is neither uploaded nor
        // shown.
        assertTrue(host.waitFor(() -> String.valueOf(zoom(back)).contains("mahosyIdBack"), WAIT));
        assertNull(zoom(front));

        // the front picked again and saved on its own
        host.waitFor(() -> Host.dialog() == null, WAIT);
        // The second Salva must upload the front on its own, so the first save leaves nothing
        // blocking the next one.
        pick("Fronte", newFront);
        assertTrue(host.waitFor(() -> newFront.toString().equals(zoom(front)), WAIT));
        click("Salva");
        assertTrue(host.waitFor(() -> String.valueOf(zoom(front)).contains("mahosyIdFront"), WAIT));
    }

    @Test
    public void leavingBeforeTheUploadIsAnsweredDoesNotCrash() throws Exception {
        // Uncaught exceptions on any thread are collected from here on and checked to be empty at
        // the end.
        recordCrashes();
        openDocuments();
        Uri frontPhoto = photo(1);
        pick("Fronte", frontPhoto);
        View front = host.top().findViewById(R.id.imgIdentita1);
        assertTrue(host.waitFor(() -> frontPhoto.toString().equals(zoom(front)), WAIT));
        // the server serves under its lock: held, it answers the upload only once the page has gone
        synchronized (server) {
            click("Salva");
            click("Indietro");
            host.run(1000);
        }
        // Once the lock is released the server answers the upload, and that answer reaches a page
        // that has already closed.
        host.run(1000);
        openDocuments();
        View stored = host.top().findViewById(R.id.imgIdentita1);
        // The upload still takes effect, since the reopened page shows the stored front.
        assertTrue(host.waitFor(() -> String.valueOf(zoom(stored)).contains("mahosyIdFront"), WAIT));
        assertEquals(List.of(), crashes);
    }

    @Test
    public void textDocumentsAreAddedEditedAndDeletedFromTheList() {
        openDocuments();
        // CA1234567 is on the page before anything is added, so it comes from the server's
        // existing data.
        assertTrue(host.waitFor(() -> shows("CA1234567"), WAIT));
        host.top().findViewById(R.id.cmdAdd).performClick();
        save("AB1");
        // Saving a document returns to HomeActivity, where the new number must appear.
        host.waitForActivity(HomeActivity.class, WAIT);
        assertTrue(host.waitFor(() -> shows("AB1"), WAIT));

        click("CA1234567");
        // Clicking the number opens its card; child 0 of the card's command row is edit and child
        // 1 is delete.
        card("CA1234567").getChildAt(0).performClick();
        host.waitForActivity(AggiungiDocTestoActivity.class, WAIT);
        assertTrue(shows(host.top().getString(R.string.modifica_documento)));
        ((Spinner) field("Tipologia")).setSelection(1);
        host.run(200);
        click("Salva");
        host.waitForActivity(HomeActivity.class, WAIT);
        assertTrue(host.waitFor(() -> shows("Patente"), WAIT));

        click("AB1");
        card("AB1").getChildAt(1).performClick();
        host.waitFor(() -> Host.dialog() != null, WAIT);
        // The delete is confirmed with the localized yes string of the dialog.
        click(host.top().getString(R.string.si));
        assertTrue(host.waitFor(() -> !shows("AB1"), WAIT));

        click("Indietro");
        openDocuments();
        // Reopening reloads the list, so the edit and the delete must both have reached the store.
        assertTrue(host.waitFor(() -> shows("CA1234567"), WAIT));
        assertTrue(shows("Patente"));
        assertFalse(shows("AB1"));
    }

    @Test
    public void addFromTheDocumentsPageRefusesARegisteredNumberThenJoinsTheList() {
        openDocuments();
        assertTrue(host.waitFor(() -> shows("CA1234567"), WAIT));
        ViewGroup commands = (ViewGroup) view("Salva").getParent();
        // Child 3 of the bar that holds Salva is this page's add command. Child 0 of the same bar
        // is the camera, as pick uses it.
        commands.getChildAt(3).performClick();
        save("CA1234567");
        // Saving an existing number is refused with the registered-number message formatted with
        // that number.
        assertTrue(host.waitFor(() -> shows(String.format(host.top().getString(R.string.documento_gia_registrato), "CA1234567")), WAIT));
        Host.dialog().dismiss();
        ((EditText) field("Numero")).setText("XY9");
        click("Salva");
        host.waitForActivity(HomeActivity.class, WAIT);
        assertTrue(host.waitFor(() -> shows("XY9") && shows("CA1234567"), WAIT));
    }

    private void openDocuments() {
        // Logs in only when no app is running yet. A later call starts from the HomeActivity
        // already on top.
        if (host == null) logIn();
        // Profilo is clicked only when the Documenti entry is not already visible.
        if (!shows("Documenti")) click("Profilo");
        host.waitFor(() -> shows("Documenti"), WAIT);
        click("Documenti");
        host.waitFor(() -> shows("Indietro"), WAIT);
        // the stored photos come in behind the page's spinner, in place of any photo picked before
        host.run(100);
        until(() -> !spinner().isShown());
    }

    /**
     * Returns the ProgressBar among the siblings of Salva, and fails the test if the bar holds
     * none.
     */
    private View spinner() {
        ViewGroup bar = (ViewGroup) view("Salva").getParent();
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ProgressBar) return bar.getChildAt(i);
        throw new AssertionError("no spinner");
    }

    /** Fills the new document's number and saves it. */
    private void save(String numero) {
        host.waitForActivity(AggiungiDocTestoActivity.class, WAIT);
        ((EditText) field("Numero")).setText(numero);
        ((EditText) field("Ente di rilascio")).setText("Comune di Stresa");
        click("Salva");
    }

    private View field(String label) {
        View l = view(label);
        ViewGroup form = (ViewGroup) l.getParent();
        // A field is the view right after its label in the same parent, for example the EditText
        // after "Numero".
        return form.getChildAt(form.indexOfChild(l) + 1);
    }

    /** The edit and delete commands of the card that shows this number. */
    private ViewGroup card(String numero) {
        // Three parents up from the number's text is the card; the card's first child is the row
        // holding its commands.
        ViewGroup card = (ViewGroup) view(numero).getParent().getParent().getParent();
        return (ViewGroup) card.getChildAt(0);
    }

    /** A picture in the gallery, as the gallery hands it out: a content:// URI. */
    private static Uri photo(int n) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 40×30 PNG is registered for the URI. The supplier builds a new stream on every
        // open, so the image can be read more than once.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri uri = Uri.parse("content://media/external/images/media/" + n);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    /** Taps the camera, chooses the side, and the gallery hands the photo back. */
    private void pick(String side, Uri photo) throws Exception {
        installApp(Intent.ACTION_PICK, null, "image/*");
        // Started intents are counted first, so a newly started one can be told apart from earlier
        // ones.
        int started = host.started.size();
        ((ViewGroup) view("Salva").getParent()).getChildAt(0).performClick();
        assertTrue(host.waitFor(() -> Host.dialog() != null, WAIT));
        click(side);
        assertTrue(host.waitFor(() -> host.started.size() > started, WAIT));
        // The last started intent is a chooser whose EXTRA_INTENT is the gallery pick. The result
        // goes to the top activity with the photo as its data.
        Intent chooser = host.started.get(host.started.size() - 1);
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(host.top()).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** Taps the photo, reads what the full-screen view shows, and closes it. */
    private String zoom(View image) {
        image.performClick();
        ZoomImageActivity zoom = host.waitForActivity(ZoomImageActivity.class, WAIT);
        // A click on the full-screen image closes it, and the code then waits until the zoom
        // screen is no longer on top.
        zoom.findViewById(R.id.image).performClick();
        host.waitFor(() -> !(host.top() instanceof ZoomImageActivity), WAIT);
        // The answer is the URI the page passed to the zoom screen, which is null when the image
        // has none.
        return zoom.getIntent().getStringExtra(ZoomImageActivity.ARG_URI_IMAGE);
    }
}
