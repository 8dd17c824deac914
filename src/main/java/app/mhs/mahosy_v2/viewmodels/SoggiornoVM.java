/*
 * Holds observable flags for the stay screen: check-in loading, view loading,
 * prenotazioneUnavailable, weather loaded and weather error. Each setter calls notifyChange, so
 * bound views re-read every property, not only the one that changed. The class also declares
 * command codes and a SoggiornoEvents callback interface for the host. The static toCircleEdges
 * animates one icon outward along an arc after a short delay.
 */
package app.mhs.mahosy_v2.viewmodels;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class SoggiornoVM extends BaseObservable {
    public static final int DELAY_ANIMAZIONE_ESPLOSIONE = 300;
    public static final int COMANDO_RICHIESTE_IN_CAMERA = 1;
    public static final int COMANDO_ATTIVAZIONI_VARCHI = 2;
    public static final int COMANDO_ATTIVAZIONI_DOMOTICA = 3;
    public static final int COMANDO_ASSISTENZE = 4;
    public static final int COMANDO_ATTIVAZIONI_MULTIMEDIA = 5;
    public static final int COMANDO_TERMOSTATO = 6;

    public static final int NUMERO_ICONE_SUL_CERCHIO_SOGGIORNO = 5;
    /**
     * All flags start false until the host sets them.
     */
    private boolean checkinLoading = false,viewLoading = false, prenotazioneUnavailable = false, meteoLoaded = false, meteoError = false;
    /**
     * Shared by every caller and rewritten from the screen width on each toCircleEdges run, so it
     * stays 360 only until the first animation fires.
     */
    public static int RAGGIO_ESPLOSIONE_ICONE = 360;

    @Bindable
    public boolean isViewLoading() {
        return viewLoading;
    }

    public void setViewLoading(boolean viewLoading) {
        this.viewLoading = viewLoading;
        notifyChange();
    }

    public interface SoggiornoEvents {
        void onCommandPressed(View btn, int action);
        void onInfoPressed(View btn);
        void onNewsPressed(View btn);
        void onRequestCheckin(View btn);
        void onMeteoPressed(View btn);
    }

    @Bindable
    public boolean isMeteoLoaded() {
        return meteoLoaded;
    }

    public void setMeteoLoaded(boolean meteoLoaded) {
        this.meteoLoaded = meteoLoaded;
        notifyChange();
    }

    @Bindable
    public boolean isMeteoError() {
        return meteoError;
    }

    public void setMeteoError(boolean meteoError) {
        this.meteoError = meteoError;
        notifyChange();
    }

    @Bindable
    public boolean isPrenotazioneUnavailable() {
        return prenotazioneUnavailable;
    }

    public void setPrenotazioneUnavailable(boolean prenotazioneUnavailable) {
        this.prenotazioneUnavailable = prenotazioneUnavailable;
        notifyChange();
    }

    @Bindable
    public boolean isCheckinLoading() {
        return checkinLoading;
    }

    public void setCheckinLoading(boolean checkinLoading) {
        this.checkinLoading = checkinLoading;
        notifyChange();
    }

    /**
     * The view's context must be an Activity, because the delayed block casts it to read the
     * display metrics. A null start alpha falls back to fully opaque.
     */
    public static void toCircleEdges(View v, final int index, Float startAlphaValue) {
        if (startAlphaValue == null) startAlphaValue = 1F;
        final Float finalStartAlphaValue = startAlphaValue;
        // A Handler built with no arguments posts to the calling thread's looper, so this must be
        // called from a looper thread such as the main one.
        new Handler().postDelayed(() -> {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) v.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            // A screen 1080 px wide gives 1080 / 2.9 = 372.4, stored as 372.
            RAGGIO_ESPLOSIONE_ICONE = (int)(width/2.9);

            double posxv = Math.floor(v.getX());
            double posyv = Math.floor(v.getY());

            // Dividing by 210 rather than 180 makes each index step 42/210·180 = 36°. Index 0
            // lands at about −197.6° and index 4 at about −53.6°, which spreads five icons over a
            // 144° arc.
            double angle = (42.0 * index + (-230.5)) * Math.PI / 210.0;

            double posxdest = posxv + RAGGIO_ESPLOSIONE_ICONE * Math.cos(angle);
            double posydest = posyv + RAGGIO_ESPLOSIONE_ICONE * Math.sin(angle);

            // Subtracting the current position cancels it, so the translation is just radius·cos
            // and radius·sin. Each index starts 40 ms later than the one before, which staggers
            // the icons.
            v.animate()
                    .translationX((float) (posxdest - posxv))
                    .translationY((float) (posydest - posyv))
                    .alpha(finalStartAlphaValue)
                    .setStartDelay(index * 40)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();

        }, DELAY_ANIMAZIONE_ESPLOSIONE);

    }

}
