/*
 * Full-screen result dialog that shows a success or error title, message and picture. It closes
 * itself after DISMISS_AFTER_MS or when its close view is tapped. Type and message must be set
 * before onCreate, since updateView, which turns them into view content, runs only there. onCreate
 * also starts a chained entry animation and schedules the auto-dismiss on a Handler that the close
 * click cancels.
 */
package app.mhs.mahosy_v2.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.R;

public class CustomFullPageDialog extends Dialog {

    public enum Tipo {
        ERRORE, SUCCESSO;

        boolean isSuccess(){
            return equals(SUCCESSO);
        }
    }

    /**
     * 2500 ms after onCreate the dialog dismisses itself unless it was closed earlier.
     */
    private static final int DISMISS_AFTER_MS = 2500;

    /**
     * Defaults to success, so the plain constructors show the success text and keep the layout's
     * image.
     */
    private Tipo tipo = Tipo.SUCCESSO;
    private String message;

    private TextView tvMessage, tvTitle;
    private View vClose;
    private ImageView image;

    public CustomFullPageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomFullPageDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CustomFullPageDialog(@NonNull Context context) {
        this(context, R.style.AppTheme_LightStatusBar);
    }

    public CustomFullPageDialog(@NonNull Context context, Tipo tipo){
        this(context, R.style.AppTheme_LightStatusBar);
        setTipo(tipo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call sits between
        // super.onCreate and it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_fullpage_alert_dialog);
        tvMessage = findViewById(R.id.dialogMessage);
        tvTitle = findViewById(R.id.dialogTitle);
        vClose = findViewById(R.id.dialogClose);
        image = findViewById(R.id.dialogImage);
        animateThis();
        Handler handler = new Handler();
        Runnable task = () -> dismiss();
        vClose.setOnClickListener(view -> {
            // Removing the pending task stops it from calling dismiss a second time after the user
            // has closed the dialog.
            handler.removeCallbacks(task);
            dismiss();
        });
        handler.postDelayed(task, DISMISS_AFTER_MS);
        updateView();

    }

    /**
     * Hides the close view, shifts the title 100 px left and the message 100 px right, then chains
     * three animations through end actions. The title slides in after 100 ms, then the message,
     * then the close view fades in. Any exception, for example from a view the layout lacks, is
     * only logged.
     */
    private void animateThis(){
        try {
            vClose.setAlpha(0f);
            tvTitle.setAlpha(0);
            tvTitle.setTranslationX(-100);
            tvMessage.setAlpha(0f);
            tvMessage.setTranslationX(100);
            tvTitle.animate().translationX(0).alpha(1f).setStartDelay(100)
                    .setInterpolator(new DecelerateInterpolator()).withEndAction(() -> {
                tvMessage.animate().setStartDelay(0).alpha(1f).translationX(0).setInterpolator(new AccelerateInterpolator())
                        .withEndAction(() -> vClose.animate().alpha(1f).start())
                        .start();
            }).start();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Resolves a string resource id; unlike the String overload it returns this for chaining.
     */
    public CustomFullPageDialog setMessage(int string) {
        this.message = getContext().getString(string);
        return this;
    }

    private CustomFullPageDialog setTipo(Tipo tipo){
        this.tipo = tipo;
        return this;
    }

    private void updateView(){
        // Only the error type changes the title; success keeps the layout's title.
        if(tipo.equals(Tipo.ERRORE)){
            tvTitle.setText(R.string.ops);
        }

        if(tvMessage != null){
            // A null or empty message is replaced by the default success or failure text and
            // stored back in the field.
            if(message == null || message.isEmpty()) {
                this.message = tipo.isSuccess() ?
                        getContext().getString(R.string.operazione_successo) : getContext().getString(R.string.operazione_fallita);
            }
            tvMessage.setText(this.message);
        }

        if(image != null && !tipo.isSuccess()){
            image.setImageResource(R.drawable.ill_sad);
        }
    }
}
