/*
 * Lets the user add free text to an assistance request, shown by its title, and returns that text
 * to the caller. The Assistenza JSON and a booking id arrive in the intent extras. Sending
 * animates the text field away, then sets result code 1 with the text, the Assistenza JSON and the
 * id. A keyboard-visibility listener slides the content up while the keyboard is open and back
 * down when it closes. Closing shrinks the close button and finishes without setting a result.
 */
package app.mhs.mahosy_v2.subactivities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.models.Assistenza;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.json.JSONObject;

public class RichiestaInfoAggiuntiveActivity extends AppCompatActivity {
    public final static String ARG_ASSISTENZA = "assistenza";
    public final static String ARG_ID_PRENOTAZIONE = "idprenotazione";
    private Assistenza assistenza = null;
    private View vContentWrapper, vClose,vEditText, vTitoloRichiesta,vSend;
    /**
     * Filled in onCreate and read by the keyboard listener to choose the slide offset.
     */
    private DisplayMetrics metrics = new DisplayMetrics();
    private String idprenotazione;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_richiesta_info_aggiuntive);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O)setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // A parse failure is only logged, and assistenza stays null.
        try {
            assistenza = new Assistenza(new JSONObject(getIntent().getExtras().getString(ARG_ASSISTENZA)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        idprenotazione = getIntent().getExtras().getString(ARG_ID_PRENOTAZIONE);

        vClose = findViewById(R.id.vClose);
        vContentWrapper = findViewById(R.id.contentWrapper);
        vEditText = findViewById(R.id.etInfoAggiuntive);
        vTitoloRichiesta = findViewById(R.id.tvTitoloRichiesta);
        vSend = findViewById(R.id.vSend);

        vClose.setOnClickListener(view -> manageClose(view));
        ((TextView)vTitoloRichiesta).setText(assistenza.getTitolo());
        vSend.setOnClickListener(view -> manageSend(view));
        KeyboardVisibilityEvent.registerEventListener(this, isOpen -> {
            if(isOpen){
                // The offset is 130 below xxhdpi (480 dpi) and 200 at or above it. The translation
                // puts the wrapper's top movement pixels from the parent's top. For example, with
                // getY 600 and movement 130, translationY becomes -470.
                int movement = (metrics.densityDpi >= DisplayMetrics.DENSITY_XXHIGH) ? 200 : 130;
                //#FIXME: Rendere dinamico lo spostamento
                vContentWrapper.animate().translationY(((vContentWrapper.getY()* -1) + movement)).setInterpolator(new DecelerateInterpolator()).start();
            }else {

                // Returns the wrapper to its laid-out position.
                vContentWrapper.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).start();
            }
        });
    }

    private void manageSend(View view) {
        // The text is read before the animation starts, so the value returned is what was typed
        // when Send was tapped.
        String infoAggiuntive = ((EditText)vEditText).getText().toString();
        // Shrinks the field with a bounce, then slides it 500 px right while fading it out. Only
        // after both steps does it set the result and finish.
        vEditText.animate().scaleX(0.7f).scaleY(0.7f).setInterpolator(new BounceInterpolator()).withEndAction(() -> {
            vEditText.animate().translationX(500).alpha(0f).setInterpolator(new DecelerateInterpolator()).withEndAction(() -> {
                setResult(1,new Intent().putExtra("infoAggiuntive",infoAggiuntive).putExtra("assistenza",assistenza.getJsonString()).putExtra("idprenotazione",idprenotazione));
                finish();
            }).start();
        }).start();

    }

    private void manageClose(View view) {
        // Shrinks the tapped view, then finishes.
        view.animate().setStartDelay(0).scaleY(0f).scaleX(0f).withEndAction(this::finish).start();

    }
}
