/*
 * Short toast-like alert whose message slides up START_Y pixels into place and stays. After
 * TIME_BEFORE_DISMISS ms it fades out, and the dialog dismisses when the fade ends. The text from
 * setMessage is written to the view only in onCreate, so it must be set before the dialog is
 * shown.
 */
package app.mhs.mahosy_v2.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.R;

public class PopAlert extends AlertDialog {

    private static final long TIME_BEFORE_DISMISS = 1500L;
    private static final float START_Y = 100f;

    private String msg;
    private TextView vMessage;

    public PopAlert(Context context) {
        this(context, R.style.AppTheme_OverlayPopAlert);
    }

    protected PopAlert(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected PopAlert(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this runs even before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_notification);
        initViews();
        updateView();
        animateView();
        // dismiss runs from the fade's end action, so the dialog closes only after the text is
        // fully transparent.
        new Handler().postDelayed(() -> vMessage.animate().alpha(0f).withEndAction(this::dismiss)
                .start(), TIME_BEFORE_DISMISS);
    }

    private void animateView(){
        vMessage.animate().translationY(0).start();
    }

    private void updateView(){
        vMessage.setText(msg);
    }

    private void initViews(){
        vMessage = findViewById(R.id.message);
        // The message starts START_Y (100 px) below its place; animateView then slides it back to
        // 0.
        vMessage.setTranslationY(START_Y);
    }

    public PopAlert setMessage(String msg){
        this.msg = msg;
        return this;
    }
}
