/*
 * Shows and edits the two sides of an identity document and hosts a child fragment listing text
 * documents. onCreateView builds a DocumentsUsVM bound to the layout, wires a DocumentsUiEvents
 * implementation to it, and starts LoadDocs to fetch the stored front and back links. Adding an
 * image runs a scale-down animation, then a front/back dialog, then the system picker.
 * onActivityResult then copies and compresses the chosen image on a worker thread into fileFronte
 * or fileRetro, ready for manageSave to upload or manageEliminaImmagine to drop. All server
 * replies are parsed by cercaFronteRetroInArrayDoc, which tells the sides apart by a marker inside
 * each link.
 */
package app.mhs.mahosy_v2.fragments;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.constants.Api;
import app.mhs.mahosy_v2.databinding.FragmentDocumentsBinding;
import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.dialogs.PopAlert;
import app.mhs.mahosy_v2.dialogs.SimpleAlertDialog;
import app.mhs.mahosy_v2.interfaces.Handler;
import app.mhs.mahosy_v2.request.AsyncRequest;
import app.mhs.mahosy_v2.subactivities.AggiungiDocTestoActivity;
import app.mhs.mahosy_v2.subactivities.ZoomImageActivity;
import app.mhs.mahosy_v2.util.Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class DocumentsFragment extends Fragment {

    private static final String TAG = "DocumentsFragment";
    /**
     * Each picker launch uses the request code for its side, so onActivityResult knows which file
     * and URL the returned image belongs to.
     */
    private static final int REQUEST_CODE_PICK_IMAGE_FOR_IDENTITY_FRONT = 1;
    private static final int REQUEST_CODE_PICK_IMAGE_FOR_IDENTITY_BACK = 2;
    /**
     * Returned from the text-document editor; its result only triggers a reload of the child
     * fragment.
     */
    private static final int REQUEST_CODE_ADD_TEXT_DOCUMENT = 3;
    private static final int MAX_FILESIZE_BEFORE_COMPRESS = 512 * 1024;
    /**
     * Appended to the generated copy's name; the compressed output is always written as JPEG
     * whatever this says.
     */
    private static final String DEFAULT_FILE_EXTENSION = "jpeg";

    /**
     * Set in onAttach from the host activity; onBack uses it to return to the profile screen.
     */
    private ProfileFragment.ProfiloEvents parentEvents;

    /**
     * Callbacks the layout reaches through binding.setEvents; onLongClick is also called directly
     * by the long-click listeners set in onCreateView.
     */
    public interface DocumentsUiEvents {
        void onBack();

        void onAddIdentita(View view);

        void onSave();

        void onClickOnImage(String uri);

        void onAddTextDocument(View view);

        void onLongClick(FronteRetro fronteRetro);
    }

    /**
     * Static loader taking any source Glide accepts (String, Uri, File). A null source shows the
     * fixed back-side drawable instead of leaving the view empty.
     */
    public static void loadDocumentUrl(View view, Object media) {
        if (media == null) {
            Glide.with(view)
                    .load(R.drawable.img_cdi_retro)
                    .placeholder(R.drawable.img_doc_loading)
                    .into((ImageView) view);
            return;
        }
        Log.d(TAG, "loadDocumentUrl: trying to load from " + media);
        // Decodes at most 450x350 pixels, which keeps memory low for thumbnail-sized previews.
        RequestOptions requestOptions = new RequestOptions()
                .override(450, 350);
        Glide.with(view)
                .load(media)
                .apply(requestOptions)
                .centerCrop()
                .placeholder(R.drawable.img_doc_loading)
                .transform(new CenterCrop(), new RoundedCorners(25))
                .transition(DrawableTransitionOptions.withCrossFade(250))
                .into((ImageView) view);
    }

    public class DocumentsUsVM extends BaseObservable {
        private boolean isLoading = false;
        private boolean isEditing = false;
        private String urlFront = null;
        private String urlBack = null;

        @Bindable
        public boolean isLoading() {
            return isLoading;
        }

        public void setLoading(boolean loading) {
            isLoading = loading;
            notifyChange();
        }

        @Bindable
        public boolean isEditing() {
            return isEditing;
        }

        public void setEditing(boolean editing) {
            isEditing = editing;
            notifyChange();
        }

        @Bindable
        public String getUrlFront() {
            return urlFront;
        }

        public void setUrlFront(String urlFront) {
            this.urlFront = urlFront;
            notifyChange();
        }

        @Bindable
        public String getUrlBack() {
            return urlBack;
        }

        public void setUrlBack(String urlBack) {
            this.urlBack = urlBack;
            notifyChange();
        }

        /**
         * True when the URL for the given side is non-null; manageAddIdentita uses it to refuse
         * picking over an existing image.
         */
        public boolean isDocPresent(FronteRetro fronteRetro) {
            if (fronteRetro.isFronte())
                return urlFront != null;
            else if (fronteRetro.isRetro())
                return urlBack != null;
            else
                return false;
        }
    }

    private FragmentDocumentsBinding binding;
    private ImageView imgIdentitaFronte;
    private ImageView imgIdentitaRetro;
    /**
     * Compressed local copies waiting for upload, one per side. Null means nothing is pending for
     * that side; they are set by the onActivityResult threads and cleared by a successful save or
     * by deleting a local image.
     */
    private File fileFronte, fileRetro;
    private DocumentsUsVM ui;

    public DocumentsFragment() {
        // Required empty public constructor
    }

    public static DocumentsFragment newInstance() {
        return new DocumentsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root itself and the framework
        // attaches it.
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_documents,
                        container, false);
        View root = binding.getRoot();
        imgIdentitaFronte = root.findViewById(R.id.imgIdentita1);
        imgIdentitaRetro = root.findViewById(R.id.imgIdentita2);
        // A fresh view model is made for each view creation, so state is rebuilt from LoadDocs
        // whenever the view is recreated.
        ui = new DocumentsUsVM();
        DocumentsUiEvents events = new DocumentsUiEvents() {
            @Override
            public void onBack() {
                parentEvents.toProfilo();
            }

            @Override
            public void onAddIdentita(View view) {
                manageAddIdentita(view);
            }

            @Override
            public void onSave() {
                manageSave();
            }

            // Opens the zoom screen for the given URI string with custom scale and fade
            // animations.
            @Override
            public void onClickOnImage(String uri) {
                Intent intent = new Intent(getContext(), ZoomImageActivity.class);
                intent.putExtra(ZoomImageActivity.ARG_URI_IMAGE, uri);
                ActivityOptions options = ActivityOptions.
                        makeCustomAnimation(getContext(), R.anim.scalefadein, R.anim.scalefadeout);
                startActivity(intent, options.toBundle());
            }

            @Override
            public void onAddTextDocument(View view) {
                manageAddTextDocument(view);
            }

            //menù per visualizzare o eliminare l'immagine scelta
            @Override
            public void onLongClick(FronteRetro fronteRetro) {
                Log.d(TAG, "onLongClick: onLongClick on " + (fronteRetro.isFronte() ? "Fronte" : "Retro"));
                // Item 0 shows the image and item 1 deletes it. The URL is read when the item is
                // tapped; if that side is empty it is null, and manageEliminaImmagine then returns
                // immediately.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.scegli_operazione)
                        .setItems(new String[]{"Visualizza", "Elimina"}, (dialog, which) -> {
                            String toLoad = fronteRetro.isFronte() ?
                                ui.getUrlFront() : ui.getUrlBack();
                            if(which==0){
                                onClickOnImage(toLoad);
                            }else {
                                manageEliminaImmagine(toLoad);
                            }
                        });
                AlertDialog alertToShow = builder.create();
                alertToShow.show();
            }
        };
        binding.setEvents(events);
        binding.setUi(ui);

        // Returning true consumes the long press, so a normal click is not also delivered.
        imgIdentitaRetro.setOnLongClickListener(v -> {
            events.onLongClick(FronteRetro.RETRO);
            return true;
        });

        imgIdentitaFronte.setOnLongClickListener(v -> {
            events.onLongClick(FronteRetro.FRONTE);
            return true;
        });

        // Both URLs are replaced with whatever the server reports, so a side missing from the
        // reply is cleared to null.
        new LoadDocs(ui, (urlFronte, urlRetro) -> {
            ui.setUrlFront(urlFronte);
            ui.setUrlBack(urlRetro);
        }).execute();
        loadChildFragmentDocumentiTestuali();
        return root;
    }

    /**
     * replace rather than add, so reloading after a new text document swaps in a fresh instance
     * instead of stacking a second one.
     */
    private void loadChildFragmentDocumentiTestuali() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.childFragmentContainer, DocumentiTestualiFragment.newInstance());
        transaction.commit();
    }

    /**
     * Removes one image: local picks are dropped in memory, server links are deleted through a
     * POST and both sides are reset from the reply.
     */
    private void manageEliminaImmagine(String link) {
        if(link == null) return;
        JSONObject loginObj = Mongo.getInstance().getApiLoginObject();
        try {
            ui.setLoading(true);
            // le immagini locali non ancora caricate vengono tolte dalla UI e dal prossimo invio, senza chiamare il server
            if(link.startsWith("content://")){
                // The back side is checked first, so if both sides hold the same URI only the back
                // is cleared.
                if(link.equals(ui.getUrlBack())) {
                    ui.setUrlBack(null);
                    fileRetro = null;
                } else if(link.equals(ui.getUrlFront())) {
                    ui.setUrlFront(null);
                    fileFronte = null;
                }
                ui.setLoading(false);
                return;
            }
            // Sends the login object and a body holding only the link. The reply must be a
            // JSONObject with an array under the endpoint's key; both sides are set from it, so a
            // side absent from the reply becomes null.
            AsyncRequest.post("https://api.records-portal.example:10/api/Ex0037",
                    loginObj,
                    new JSONObject().put("link",link),
                    (state, response) -> {
                        if (state == null || !state.equals(Api.CODE_SUCCESS)) {
                            alert(R.string.operazione_fallita);
                        } else {
                            alert(R.string.operazione_successo);
                            JSONObject obj = null;
                            try {
                                obj = (JSONObject) response;
                                JSONArray docArray = obj.getJSONArray("Ex0037");
                                String[] fronteRetro = null;
                                try {
                                    fronteRetro = cercaFronteRetroInArrayDoc(docArray);
                                    ui.setUrlFront(fronteRetro[0]);
                                    ui.setUrlBack(fronteRetro[1]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    alert(R.string.operazione_fallita);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Cleared in both branches, so the spinner stops whether the request
                        // failed or succeeded.
                        ui.setLoading(false);
                    }
                );
        } catch (JSONException e) {
            e.printStackTrace();
            alert(R.string.operazione_fallita);
        }
    }

    /**
     * Uploads both pending files as one multipart request; either entry may be null when that side
     * has nothing new. This reply arrives as a String and is parsed here, unlike the JSONObject
     * replies of the other requests.
     */
    private void manageSave() {
        try {
            ui.setLoading(true);
            AsyncRequest.multiMimePartRequest(
                    "https://api.records-portal.example:10/api/Ex0032",
                    new JSONObject(),
                    (state, response) -> {
                        ui.setLoading(false);
                        if (state == null || !state.equals(Api.CODE_SUCCESS)) {
                            alert(R.string.errore);
                        } else {
                            alert(R.string.operazione_successo);
                            // caricati, i file sono già stati cancellati: il prossimo invio non li riprende
                            fileFronte = null;
                            fileRetro = null;
                            JSONObject obj = null;
                            try {
                                obj = new JSONObject((String) response);
                                JSONArray docArray = obj.getJSONArray("Ex0032");

                                String[] fronteRetro = null;
                                try {
                                    fronteRetro = cercaFronteRetroInArrayDoc(docArray);
                                    // A side missing from the reply keeps its current value: if
                                    // the reply lists only a front link, the front takes that link
                                    // and the back keeps its earlier URI or link.
                                    ui.setUrlFront((fronteRetro[0] != null) ? fronteRetro[0] : ui.getUrlFront());
                                    ui.setUrlBack((fronteRetro[1] != null) ? fronteRetro[1] : ui.getUrlBack());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    alert(R.string.operazione_fallita);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new File[]{fileFronte,fileRetro});
        } catch (Exception e) {
            ui.setLoading(false);
            e.printStackTrace();
        }
    }

    /**
     * The button shrinks, then the side dialog opens; once a choice or cancel arrives the button
     * grows back before anything else, so it is restored even when the user cancels.
     */
    private void manageAddIdentita(View view) {
        Runnable onScaleDownFinished = () -> askFrontOrBack(fronteRetro -> {
            afterScaleUp(view, () -> {
            });
            if (fronteRetro == null)
                return;
            // An occupied side cannot be replaced here; the dialog tells the user to remove it
            // with a long press first.
            if (ui.isDocPresent(fronteRetro)) {
                SimpleAlertDialog dialog = new SimpleAlertDialog(getContext());
                dialog.setText(getString(R.string.rimuovi_tenendo_premuto));
                dialog.show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
            // If no installed app can handle the pick intent, nothing is launched and the tap has
            // no further effect.
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivityForResult(Intent.createChooser(intent, "Wich app do you wanna use?"),
                        fronteRetro.isFronte() ? REQUEST_CODE_PICK_IMAGE_FOR_IDENTITY_FRONT :
                                REQUEST_CODE_PICK_IMAGE_FOR_IDENTITY_BACK);
            }
        });
        afterScaleDown(view, onScaleDownFinished);
    }

    /**
     * Same shrink-and-restore animation, then opens the editor flagged for a new document; the
     * result reloads the child list.
     */
    private void manageAddTextDocument(View view) {
        afterScaleDown(view, () -> {
            afterScaleUp(view, () -> {
            });
            Intent intent = new Intent(getContext(), AggiungiDocTestoActivity.class);
            intent.putExtra(AggiungiDocTestoActivity.ARG_NUOVO_DOCUMENTO, 1);
            startActivityForResult(intent, REQUEST_CODE_ADD_TEXT_DOCUMENT);
        });
    }

    /**
     * Index 0 maps to FRONTE and any other index to RETRO; cancelling the dialog passes null, so
     * callers must handle a null side.
     */
    private void askFrontOrBack(Handler<FronteRetro> callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.cosa_vuoi_caricare)
                .setItems(new String[]{getString(R.string.fronte), getString(R.string.retro)},
                        (dialog, which) -> {
                            Log.d(TAG, "askFrontOrBack: " + which);
                            callback.handle(which == 0 ? FronteRetro.FRONTE : FronteRetro.RETRO);
                        })
                .setOnCancelListener(dialog -> callback.handle(null));
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void afterScaleDown(final View view, Runnable toDoafter) {
        view.animate()
                .setStartDelay(0)
                .scaleY(0).scaleX(0)
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(toDoafter)
                .start();
    }

    /**
     * Restores the view to full scale with the same interpolator as the shrink.
     */
    private void afterScaleUp(final View view, Runnable toDoAfter) {
        view.animate().setStartDelay(0)
                .scaleY(1).scaleX(1)
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(toDoAfter)
                .start();
    }

    /**
     * The host activity must implement ProfiloEvents; any other host fails here with
     * ClassCastException at attach time.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProfileFragment.ProfiloEvents)
            parentEvents = (ProfileFragment.ProfiloEvents) context;
        else throw new ClassCastException(context.toString()
               + " must implement interface ProfileEvents!");
    }

    /**
     * resultCode is not checked; the image branches act only when data is non-null, and the
     * text-document branch reloads the child list for any result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE_FOR_IDENTITY_FRONT:
                // Runs off the main thread because createFileFromURI blocks on stream copying and
                // on waiting for its compressor thread.
                Thread threadFront = new Thread(){
                    @Override
                    public void run() {
                        ui.setLoading(true);
                        if(data!=null) {
                            // Eight random characters plus the front marker; that marker is what
                            // cercaFronteRetroInArrayDoc searches for in links.
                            fileFronte = createFileFromURI(getContext(), data.getData(),
                                    Util.randomString(8) + "_mahosyIdFront",
                                    DEFAULT_FILE_EXTENSION);
                            ui.setUrlFront(data.getData().toString());
                        }
                        ui.setLoading(false);
                    }
                };
                threadFront.start();
                break;
            case REQUEST_CODE_PICK_IMAGE_FOR_IDENTITY_BACK:
                Thread threadBack = new Thread(){
                    @Override
                    public void run() {
                        ui.setLoading(true);
                        if(data!=null){
                            // Same flow as the front branch, with the back marker in the name.
                            fileRetro = createFileFromURI(getContext(), data.getData(),
                                    Util.randomString(8) + "_mahosyIdBack",
                                    DEFAULT_FILE_EXTENSION);
                            ui.setUrlBack(data.getData().toString());
                        }
                        ui.setLoading(false);
                    }
                };
                threadBack.start();
                break;
            case REQUEST_CODE_ADD_TEXT_DOCUMENT:
                loadChildFragmentDocumentiTestuali();
                break;
        }
    }

    /**
     * Carica la risorsa, da una sorgente generica che può essere un oggetto File,
     * uno StringUrl, o uri in una Imageview passata come argomento.
     *
     * @param resPath la sorgente, può essere un {@link File},{@link String},{@link Uri}...
     * @param view la view dove far riempire l'immagine
     */
    private void loadResIntoView(final Object resPath, View view) {
        // A null source returns without touching the view, so any image already shown stays in
        // place.
        if(resPath==null) return;
        Log.d(TAG, "loadResIntoView: trying to load from " + resPath);
        ((Activity) getContext()).runOnUiThread(() -> {
            // Posted to the UI thread because Glide's into() must run on the main thread;
            // getContext() is cast to Activity for runOnUiThread.
            RequestOptions requestOptions = new RequestOptions()
                    .override(450, 350);
            Glide.with(binding.getRoot())
                    .load(resPath)
                    .apply(requestOptions)
                    .centerCrop()
                    .placeholder(R.drawable.img_doc_loading)
                    .transform(new CenterCrop(), new RoundedCorners(25))
                    .transition(DrawableTransitionOptions.withCrossFade(250))
                    .into((ImageView) view);
        });
    }

    /**
     * Copia il file indicato dall'uri, lo comprime e restituisce il file compresso.
     * @param urifileIn l'uri del file in input
     * @param finalFileName il nome con cui vogliamo che sia salvato il file.
     * @param extension l'estensione dell'output finale: PNG, JPG...
     * @return File compresso in formato JPG relativo all'uri passato, null in caso di errore.
     */
    private static File createFileFromURI(Context c, Uri urifileIn, String finalFileName,String extension) {
        try {
            final String filename = finalFileName + "." + extension;
            // The whole source is copied in 8 KiB chunks into a file in the app's data directory,
            // then decoded and re-encoded by a second thread.
            InputStream in = c.getContentResolver().openInputStream(urifileIn);
            final File file = new File("data/data/"
                    + c.getPackageName() + "/" + filename);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            int read;
            byte[] buffers = new byte[8 * 1024];
            while ((read = in.read(buffers)) != -1) {
                out.write(buffers, 0, read);
            }
            in.close();
            out.close();
            // A single-slot queue hands the compressed file, or null on failure, back to the
            // calling thread.
            final LinkedBlockingQueue<File> queue = new LinkedBlockingQueue<>(1);
            Thread compressor = new Thread() {
                @Override
                public void run() {
                    try {
                        // submit().get() blocks until Glide decodes the bitmap, which is why it
                        // runs on its own thread; CENTER_INSIDE downsampling shrinks the decoded
                        // size and the memory cache is skipped.
                        Bitmap bm = Glide.with(c)
                                .asBitmap()
                                .load(file)
                                .apply(new RequestOptions()
                                        .downsample(DownsampleStrategy.CENTER_INSIDE)
                                        .skipMemoryCache(true))
                                .submit()
                                .get();
                        // The compressed copy takes the same name with a COMP prefix, so it sits
                        // beside the raw copy until that is deleted.
                        final File fileCompress = new File("data/data/"
                                + c.getPackageName() + "/COMP" + filename);
                        if (!fileCompress.exists()) {
                            fileCompress.getParentFile().mkdirs();
                            fileCompress.createNewFile();
                        }
                        FileOutputStream outstream = new FileOutputStream(fileCompress);
                        // Integer division rounds down: a 3.5 MiB copy gives 3 and anything under
                        // 1 MiB gives 0.
                        long fileLengthInMb = file.length()/1024/1024;
                        int quality;
                        switch ((int) fileLengthInMb){
                            default:
                                quality = 5;
                                // Every image is written as JPEG at quality 5 out of 100, whatever
                                // its original format.
                                bm.compress(Bitmap.CompressFormat.JPEG,quality,outstream);
                                outstream.close();
                                Log.d(TAG, String.format("run: fileCompress: " +
                                                "original length = %s ==> compressed length = %d with quality : ",
                                        file.length(),
                                        fileCompress.length(),quality));
                                // Deleting the raw copy leaves only the compressed file on disk.
                                file.delete();
                                queue.offer(fileCompress);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure, including a failed decode, offers null so the waiting
                        // take() always wakes up.
                        queue.offer(null);
                    }
                }
            };
            compressor.start();
            // Blocks until the compressor offers a file or null; an exception anywhere in the copy
            // also ends up returning null.
            return queue.take();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Silently skipped when the fragment is detached; runOnUiThread is needed because it is called
     * from network and worker callbacks.
     */
    private void alert(int message) {
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() ->{
            new PopAlert(activity).setMessage(activity.getString(message)).show();
        });
    }

    /**
     * Scans the links and returns {front, back}; a link containing neither marker is ignored, a
     * later match overwrites an earlier one, and either slot may be null. Example: one front link
     * and one back link give both slots filled, while an empty array gives {null, null}. The cast
     * throws ClassCastException if an element is not a String.
     */
    private static String[] cercaFronteRetroInArrayDoc(JSONArray docArray) throws JSONException {
        String fronte = null, retro = null;
        for (int i = 0; i < docArray.length(); i++) {
            String doc = (String) docArray.get(i);
            if (doc.contains("mahosyIdFront"))//è la fronte
                fronte = doc;
            else if (doc.contains("mahosyIdBack"))//è il retro
                retro = doc;
        }
        return new String[]{fronte, retro};
    }

    /**
     * Identifies an image side; the dialog choice, request codes and long-click listeners all pass
     * it around.
     */
    public enum FronteRetro {
        FRONTE, RETRO;

        protected boolean isFronte() {
            return this.equals(FRONTE);
        }

        protected boolean isRetro() {
            return this.equals(RETRO);
        }
    }

    /**
     * AsyncTask that turns the callback-based request into a blocking call: doInBackground waits
     * on a single-slot deque until the callback offers a status. The view model is held weakly so
     * the task does not keep it alive.
     */
    static class LoadDocs extends AsyncTask<Integer, Void, Integer> {

        public interface DocsLoaderEvents {
            void onCompletionHandler(String urlFronte, String urlRetro);
        }

        private Mongo mongo = Mongo.getInstance();
        private WeakReference<DocumentsUsVM> weakUi;
        private DocsLoaderEvents callback;
        private LinkedBlockingDeque<Integer> queue = new LinkedBlockingDeque<>(1);

        public LoadDocs(DocumentsUsVM ui, DocsLoaderEvents docsLoaderEvents) {
            weakUi = new WeakReference<>(ui);
            callback = docsLoaderEvents;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Loading is shown before the request starts and cleared in onPostExecute once the
            // request has resolved.
            weakUi.get().setLoading(true);
        }

        @Override
        protected Integer doInBackground(Integer... integers) {
            // Sends only the login object with no body; a successful reply must hold a nested
            // object with an array of links inside it.
            AsyncRequest.post("https://api.records-portal.example:10/api/Ex0047",
                    mongo.getApiLoginObject(), null,
                    (state, o) -> {
                        try {
                            if (state == null || !state.equals(Api.CODE_SUCCESS)) {
                                Log.d(TAG, "doInBackground: Caricamento completato con successo.");
                            } else {
                                Log.d(TAG, "doInBackground: Caricamento completato con successo.");
                                JSONObject obj = (JSONObject) o;
                                JSONArray docArray = obj.getJSONObject("documenti").getJSONArray("Documenti");
                                String[] fronteRetro = null;
                                try {
                                    fronteRetro = cercaFronteRetroInArrayDoc(docArray);
                                    // The handler sets the view model URLs from whatever thread
                                    // delivers this response.
                                    callback.onCompletionHandler(fronteRetro[0], fronteRetro[1]);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // 1 is offered for a failed state too, so the task finishes either
                            // way; -1 means the reply could not be read, for example when a key is
                            // missing.
                            queue.offer(1);
                        }catch (Exception e){
                            e.printStackTrace();
                            queue.offer(-1);
                        }
                    });
            //wait response or offer
            try {
                // Blocks the background thread until the callback offers; an interrupt ends the
                // task with a null result.
                return queue.take();
            } catch (InterruptedException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * The status value is ignored; only the loading flag is cleared.
         */
        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            weakUi.get().setLoading(false);
        }
    }
}
