/*
 * Shows a full-screen dialog that explains why an activation is restricted (Wi-Fi only, mobile
 * data only or geolocation), with the icon and text chosen by the restriction type. The public
 * constructor stores the title, the restriction type and the booking view model, and setRequestId
 * can optionally be chained after it. onCreate inflates the layout, finds the views and binds the
 * buttons, then calls updateView to fill them from the stored fields. The second button can open
 * ConfiguraWifi, either as a plain launch or for a result.
 */
package app.mhs.mahosy_v2.dialogs;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatTextView;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.models.ActivationRestrictions;
import app.mhs.mahosy_v2.subactivities.ComandoOverlayActivity;
import app.mhs.mahosy_v2.subactivities.ConfiguraWifi;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

public class RestrictionDialog extends AlertDialog {
    private String titolo;
    private int tipoRestrizione;
    /**
     * Decides how toConfiguraWifi launches: null starts ConfiguraWifi plainly,
     * REQUEST_CHECK_DISTANCE_NEAR starts it for a result, and any other value starts nothing.
     */
    private Integer requestId = null;


    private View vTastoPositivo;
    private ImageView vIcona;
    private TextView vTesto;
    private TextView vTitolo;
    private View vTastoConfWifi;

    /**
     * Kept for launching activities; on the request-id path it is cast to Activity, so it must be
     * one there.
     */
    private Context context;
    /**
     * Supplies the booking JSON passed to ConfiguraWifi; only the public four-argument constructor
     * assigns it.
     */
    private PrenotazioneVM pvm;

    protected RestrictionDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected RestrictionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    protected RestrictionDialog(@NonNull Context context) {
        this(context, R.style.AppTheme_LightStatusBar);
    }

    /**
     * The setters here only store values, because the views do not exist until onCreate runs
     * updateView.
     */
    public RestrictionDialog(@NonNull Context context, String titolo, int tipoRestrizione, PrenotazioneVM pvm) {
        this(context, R.style.AppTheme_LightStatusBar);
        this.setTitolo(titolo);
        this.setTipoRestrizione(tipoRestrizione);
        this.pvm = pvm;
    }

    /**
     * Returns this so it can be chained, e.g. new RestrictionDialog(ctx, t, tipo,
     * pvm).setRequestId(code).show().
     */
    public RestrictionDialog setRequestId(Integer requestId){
        this.requestId = requestId;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below depend on this layout defining all five ids.
        setContentView(R.layout.dialog_restriction);

        // init views
        vIcona = findViewById(R.id.icona);
        vTitolo = findViewById(R.id.titoloRestrizione);
        vTesto = findViewById(R.id.testoRestrizione);
        vTastoPositivo = findViewById(R.id.tastoPositivo);
        vTastoConfWifi = findViewById(R.id.tastoConfiguraWifi);

        // bind events
        vTastoConfWifi.setOnClickListener((view) ->
        {
            toConfiguraWifi();
            RestrictionDialog.this.dismiss();
        });

        vTastoPositivo.setOnClickListener((view) -> RestrictionDialog.this.dismiss());

        // Runs after the views are found, so updateView can read the stored title and type into
        // them.
        updateView();
    }

    private void toConfiguraWifi(){
        Intent i = new Intent(context, ConfiguraWifi.class);
        // The booking is passed as a JSON string, together with the restriction type, so the
        // target screen knows what to resolve.
        i.putExtra(ConfiguraWifi.ARG_PRENOTAZIONE, pvm.getJsonString()).putExtra(ConfiguraWifi.ARG_RESTRICTION, tipoRestrizione) ;
        ActivityOptions opts = ActivityOptions.makeCustomAnimation(context, R.anim.slidedownin, R.anim.slidedownout);

        if(requestId == null){
            context.startActivity(i, opts.toBundle());
        } else if(requestId == ComandoOverlayActivity.REQUEST_CHECK_DISTANCE_NEAR) {
            // With the near-distance code, this asks ConfiguraWifi to close by itself once near,
            // and the result returns to the host Activity's onActivityResult under requestId.
            i.putExtra(ConfiguraWifi.ARG_EXIT_WHEN_NEAR, true);
            ((Activity) context).startActivityForResult(i, requestId, opts.toBundle());
        }
    }

    public void setTitolo(String titolo) {
        this.titolo = titolo;
    }

    public void setTipoRestrizione(int tipoRestrizione) {
        this.tipoRestrizione = tipoRestrizione;
    }


    /**
     * The title is set whenever its view exists. Wi-Fi only shows the configure button, mobile
     * data leaves it at the layout default, and geolocation shows it relabelled with the risolvi
     * string. Any other type leaves the icon and text unchanged.
     */
    private void updateView(){
        if(vTitolo != null){
            vTitolo.setText(this.titolo);
        }
        if(vTesto != null){
            switch (tipoRestrizione){
                case ActivationRestrictions.PERMESSO_SOLO_WIFI:
                    vIcona.setImageResource(R.drawable.ic_restriction_wifi);
                    vTesto.setText(R.string.restrizione_solo_wifi);
                    vTastoConfWifi.setVisibility(View.VISIBLE);
                    break;

                case ActivationRestrictions.PERMESSO_SOLO_RETE_DATI:
                    vIcona.setImageResource(R.drawable.ic_restriction_4g);
                    vTesto.setText(R.string.restrizione_solo_rete_mobile);
                    break;

                case ActivationRestrictions.PERMESSO_GEOLOCALIZZAZIONE:
                    vIcona.setImageResource(R.drawable.ic_restriction_gps);
                    vTesto.setText(R.string.restrizione_geolocalizzazione);
                    vTastoConfWifi.setVisibility(View.VISIBLE);
                    ((AppCompatTextView)vTastoConfWifi).setText(R.string.risolvi);
                    break;
            }
        }
    }

}
