/*
 * Full-screen redirect prompt whose confirm, cancel and accept views forward to a Callback. Each
 * passes the dialog itself, so the callback decides whether to dismiss it, while the close view
 * dismisses directly. The show and dismiss overrides keep the isVisible flag in step, so callers
 * can ask whether the dialog is up.
 */
package app.mhs.mahosy_v2.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.mhs.mahosy_v2.R;

public class RedirectDialog extends AlertDialog {

    /**
     * Found in onCreate; any view the layout lacks stays null and gets no listener.
     */
    View cmdConfirm, cmdCancel, cmdClose, cmdAccept;

    Callback cb;

    private boolean isVisible;

    public RedirectDialog(@NonNull Context context) {
        this(context, R.style.AppTheme_LightStatusBar);
        // Sets a custom window animation style on the dialog's window right after construction,
        // before it is shown.
        getWindow().getAttributes().windowAnimations = R.style.RedirectDialogAnimation;
    }

    protected RedirectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The callback is set after construction. With the other constructors cb stays null, and the
     * confirm, cancel and accept views do nothing.
     */
    public RedirectDialog(Context context, Callback cb) {
        this(context);
        this.cb = cb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redirect);
        cmdConfirm = findViewById(R.id.cmdConfirm);
        cmdCancel = findViewById(R.id.cmdCancel);
        cmdClose = findViewById(R.id.cmdClose);
        cmdAccept = findViewById(R.id.cmdAccept);
        initListeners();
    }

    @Override
    public void show() {
        super.show();
        setVisible(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setVisible(false);
    }

    /**
     * Only records the flag; it does not show or hide the dialog.
     */
    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isVisible(){
        return isVisible;
    }

    private void initListeners(){
        if(cmdConfirm != null){
            cmdConfirm.setOnClickListener(v -> {
                if(cb != null)
                    cb.onConfirmWifiConnection(RedirectDialog.this);
            });
        }

        if(cmdCancel != null){
            cmdCancel.setOnClickListener(v -> {
                if(cb != null)
                    cb.onCancel(RedirectDialog.this);
            });
        }

        if(cmdClose != null){
            cmdClose.setOnClickListener(v -> dismiss());
        }

        if(cmdAccept != null){
            cmdAccept.setOnClickListener(v -> {
                if(cb != null)
                    cb.onAcceptConnection(RedirectDialog.this);
            });
        }
    }

    public interface Callback {
        void onConfirmWifiConnection(RedirectDialog dialog);
        void onCancel(RedirectDialog dialog);
        void onAcceptConnection(RedirectDialog dialog);
    }

}
