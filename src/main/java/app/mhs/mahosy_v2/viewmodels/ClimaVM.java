/*
 * Data-binding view model for a climate unit's on state, desired and real temperature, and fancoil
 * level. The setters for desired temperature and fancoil clamp the value, notify bound views and
 * then call changed. changed debounces the Callback on a background thread, so a burst of edits
 * produces one onChanged after the values settle. setTempReale, setOn and update only refresh
 * bindings and never start the countdown.
 */
package app.mhs.mahosy_v2.viewmodels;

import android.util.Log;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.mhs.mahosy_v2.models.Clima;

import java.util.Locale;

public class ClimaVM extends BaseObservable {

    private static final String TAG = "ClimaVM";

    public interface Events {
        void onTempDesiderataUp(View view);
        void onTempDesiderataDown(View view);
        void onFancoilChanged(int level);
    }

    public interface Callback {
        void onChanged(ClimaVM vm);
    }

    private Integer tempDesiderata;
    private Integer tempReale;
    private Integer fancoil;
    private boolean on;

    private Callback callback;
    /**
     * The countdown sleeps half of this value per tick, so with ticks at 2 the callback fires at
     * least 700 ms after the last change.
     */
    private int CALLBACK_COUNTDOWN_TIME = 700;
    private volatile Thread callbackCountdown = null;
    private int ticks = 2;

    public ClimaVM(Clima clima, Callback callback) {
        this.tempDesiderata = clima.getTempDesiderata();
        this.tempReale = clima.getTempReale();
        this.fancoil = clima.getFancoil();
        this.on = clima.isOn();
        this.callback = callback;
    }

    // notifica il callback solo dopo che i valori sono rimasti fermi per CALLBACK_COUNTDOWN_TIME ms
    private void changed() {

        try {

            // Only one countdown thread runs at a time; later changes just reset ticks below,
            // pushing the callback further out.
            if (this.callbackCountdown == null) {

                this.callbackCountdown = new Thread() {
                    @Override
                    public void run() {

                        // Example: a change at 0 ms, then the sleep ending at 350 ms leaves ticks
                        // at 1. Another change at 500 ms resets it to 2. ticks reach 1 at 700 ms
                        // and 0 at 1050 ms, and onChanged runs then.
                        while (ticks > 0 && !isInterrupted()) {

                            try {
                                Thread.sleep(CALLBACK_COUNTDOWN_TIME / 2);
                                ticks--;
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                // An interruption during sleep calls the callback at once. Because
                                // sleep clears the interrupt flag, the loop keeps counting down
                                // and the callback runs again at the end.
                                callback.onChanged(ClimaVM.this);
                            }
                        }

                        // Cleared before the callback, so a change made from here on starts a new
                        // countdown.
                        callbackCountdown = null;
                        // onChanged runs on this background thread, not on the UI thread.
                        callback.onChanged(ClimaVM.this);
                        interrupt();
                        ticks = 2;
                    }
                };

                callbackCountdown.start();
            }

            ticks = 2;

        } catch (Exception e) {
            Log.d(TAG, "changed: Error in climaVM");
            e.printStackTrace();
        }

    }

    @Bindable
    public Integer getTempDesiderata() {
        return this.tempDesiderata;
    }

    public void setTempDesiderata(Integer tempDesiderata) {
        if (tempDesiderata > Clima.TEMP_DESIDERATA_MAX) tempDesiderata = Clima.TEMP_DESIDERATA_MAX;
        if (tempDesiderata < Clima.TEMP_DESIDERATA_MIN) tempDesiderata = Clima.TEMP_DESIDERATA_MIN;
        this.tempDesiderata = tempDesiderata;
        notifyChange();
        changed();
    }

    @Bindable
    public Integer getTempReale() {
        return this.tempReale;
    }

    public void setTempReale(Integer tempReale) {
        this.tempReale = tempReale;
        notifyChange();
    }

    @Bindable
    public Integer getFancoil() {
        return this.fancoil;
    }

    public void setFancoil(Integer fancoil) {
        if (fancoil < 0) fancoil = 0;
        // Selecting the level already set turns the fancoil off, and other values are capped to
        // 0..3. Example: at level 2, setFancoil(2) gives 0 and setFancoil(5) gives 3.
        if (this.fancoil == fancoil)
            this.fancoil = 0;
        else {
            if (fancoil > 3) fancoil = 3;
            this.fancoil = fancoil;
        }
        notifyChange();
        changed();
    }

    @Bindable
    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
        notifyChange();
    }

    // comandi

    @Override
    public String toString() {
        // Serialises as on|desired|real|fancoil, with 1 or 0 for on, e.g. "1|22|20|2";
        // Locale.ENGLISH keeps the digits ASCII.
        return String.format(
                Locale.ENGLISH,
                "%d|%d|%d|%d",
                this.isOn() ? 1 : 0,  // on | off
                this.getTempDesiderata(),   // temp desiderata
                this.getTempReale(),   // temp reale
                this.getFancoil());   // numero fancoil
    }

    public void update(ClimaVM clima) {
        this.tempDesiderata = clima.getTempDesiderata();
        this.tempReale = clima.getTempReale();
        this.fancoil = clima.getFancoil();
        this.on = clima.isOn();
        this.notifyChange();
    }

}
