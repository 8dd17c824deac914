/*
 * Shows a small alert with a body text and an optional coloured header; it grows in with a scale
 * animation and shrinks out when its acknowledgement button is tapped. Callers create it with a
 * type, set the text and title through the chainable setters, then call show. onCreate inflates
 * the layout, finds the views, starts the grow animation and copies the text into the views. The
 * type only affects the header: INFO hides it, ERRORE turns it red and SUCCESS turns it green.
 */
package app.mhs.mahosy_v2.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import app.mhs.mahosy_v2.R;

public class SimpleAlertDialog extends AlertDialog {
    /**
     * These values are compared with equals in updateView; any other string leaves the header
     * visible in its default colour.
     */
    public static final String TIPO_INFO = "INFO";
    public static final String TIPO_ERRORE = "ERRORE";
    public static final String TIPO_SUCCESSO = "SUCCESS";

    private View corpo;
    private View header;
    private View wrapper;
    private View actionsWrapper;
    /**
     * Must be non-null, because updateView calls equals on it.
     */
    private String tipo = TIPO_INFO;

    private String titolo;
    private String testo;

    private View actionCapito;

    /**
     * Binds the dialog theme; both public constructors delegate here.
     */
    private SimpleAlertDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected SimpleAlertDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public SimpleAlertDialog(@NonNull Context context, String tipo) {
        this(context, R.style.AppTheme_OverlaySimpleAlertDialog);
        this.tipo = tipo;
    }
    public SimpleAlertDialog(@NonNull Context context) {
        this(context, R.style.AppTheme_OverlaySimpleAlertDialog);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_simple_alert);
        initViews();
        animate();
        updateView();
    }

    /**
     * Starts the wrapper at zero scale and decelerates it to full size, so the content appears to
     * grow from the view's pivot.
     */
    private void animate() {
        wrapper.setScaleX(0f);
        wrapper.setScaleY(0f);
        wrapper.setTranslationZ(0);
        wrapper.animate().setStartDelay(0).setInterpolator(new DecelerateInterpolator()).scaleY(1f).scaleX(1f).start();
    }

    /**
     * Both texts are set before any visibility change, so with TIPO_INFO the title is stored in
     * the header but hidden.
     */
    private void updateView(){
        ((TextView) corpo).setText(this.testo);
        ((TextView) header).setText(this.titolo);
        if(tipo.equals(TIPO_INFO)){
            header.setVisibility(View.GONE);
        }
        if(tipo.equals(TIPO_ERRORE)){
            ((TextView) header).setTextColor(Color.RED);
        }
        if(tipo.equals(TIPO_SUCCESSO)){
            ((TextView) header).setTextColor(Color.GREEN);
        }
    }

    /**
     * Call this before show; the text only reaches the view in onCreate.
     */
    public SimpleAlertDialog setText(String testo){
        this.testo = testo;
        return this;
    }

    public SimpleAlertDialog setTitle(String titolo){
        this.titolo = titolo;
        return this;
    }

    private void initViews(){
        wrapper = findViewById(R.id.contentWrapper);
        header = findViewById(R.id.header);
        corpo = findViewById(R.id.corpo);
        actionsWrapper = findViewById(R.id.actionsWrapper);
        actionCapito = findViewById(R.id.actionCapito);
        bindListeners();
    }

    /**
     * The listener is bound only when the layout contains the button.
     */
    private void bindListeners(){
        if(actionCapito != null){
            actionCapito.setOnClickListener((v) -> close());
        }
    }

    public void setActions(){}

    /**
     * Reverses the opening animation; dismiss runs as the end action, so the dialog stays open
     * until the shrink finishes.
     */
    private void close(){
        wrapper.animate().setStartDelay(0).scaleX(0f).scaleY(0f).setInterpolator(new AccelerateInterpolator()).withEndAction(this::dismiss).start();
    }
}
