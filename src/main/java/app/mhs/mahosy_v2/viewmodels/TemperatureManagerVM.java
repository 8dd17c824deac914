/*
 * Wraps an ITemperatureManager for data binding and keeps a local desired temperature that can run
 * ahead of the manager's value. Repeated incTemp calls are debounced: a background thread sends
 * the value to the manager only after about one second with no further change. A local broadcast
 * with TEMP_MANAGER_UPDATED resyncs the local value from the manager. The receiver is registered
 * in the constructor, so every instance needs release() to unregister it and release the manager.
 */
package app.mhs.mahosy_v2.viewmodels;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.mhs.mahosy_v2.MainActivity;
import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.models.temperature_managers.ITemperatureManager;
import app.mhs.mahosy_v2.models.temperature_managers.ITemperatureManager.TempMode;
import app.mhs.mahosy_v2.models.temperature_managers.MahosyOnBoardTemperatureManager;

public class TemperatureManagerVM extends BaseObservable {
    /**
     * Action of the local broadcast that makes every live instance reload the manager's desired
     * temperature.
     */
    public static final String TEMP_MANAGER_UPDATED = "UPDATE_CLIMA_MAHOSY_ETOP";
    private double MIN_TEMP = 15.0;
    private double MAX_TEMP = 27.0;

    private static final String TAG = "TemperatureManagerVM";
    private boolean loading = false;
    /**
     * Local copy of the target value, edited by incTemp before the debounced send reaches the
     * manager.
     */
    private double setTemperature = 0;
    private ITemperatureManager manager;
    private String name;
    /**
     * Both fields are volatile because they are read and written from the UI thread and from the
     * timer thread.
     */
    private volatile Thread updateTimer;
    private volatile int step = 0;
    private BroadcastReceiver brManagerUpdated;

    public TemperatureManagerVM(ITemperatureManager manager) {
        this.manager = manager;
        this.setTemperature = manager.getDesiredTemperature();
        MainActivity.lbm.registerReceiver(brManagerUpdated = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Replaces the local value outright, including any increment not yet sent by the
                // timer.
                setTemperature = manager.getDesiredTemperature();
                notifyChange();
            }
        }, new IntentFilter(TEMP_MANAGER_UPDATED));
    }

    /**
     * Unregisters this view model's receiver and its manager's, once the unit is no longer shown.
     */
    public void release() {
        MainActivity.lbm.unregisterReceiver(brManagerUpdated);
        manager.release();
    }

    public boolean isOnBoard() {
        return manager instanceof MahosyOnBoardTemperatureManager;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        this.notifyChange();
    }
    public void setMinTemp(double temp) {
        this.MIN_TEMP = temp;
    }
    public void setMaxTemp(double temp) {
        this.MAX_TEMP = temp;
    }
    public void setName(String name) { this.name = name; }
    @Bindable
    public String getName() { return (name == null || name.isEmpty()) ? "MAHOSY" : this.name ; }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setOn(boolean on) {
        this.manager.setOn(on, false);
        this.notifyChange();
    }

    @Bindable
    public boolean isOn() {
        return this.manager.isOn();
    }

    @Bindable
    public String getTemperature() {
        return String.valueOf(this.manager.getTemperature());
    }

    @Bindable
    public String getDesiredTemperature() {
        // Only a lower bound is applied for display, so the initial 0 shows as "15.0" while
        // MIN_TEMP is 15.
        return String.valueOf(setTemperature < MIN_TEMP ? MIN_TEMP : setTemperature);
    }

    @Bindable
    public int getFanspeed() {
        return this.manager.getFanspeed();
    }

    @Bindable
    public TempMode getMode() {
        return this.manager.getMode();
    }

    /**
     * Sends to the manager at once, with no debounce, unlike incTemp.
     */
    public void setDesiredTemperature(double unaTemp) {
        this.manager.setDesiredTemperature(unaTemp, false);
        this.setTemperature = unaTemp;
        this.notifyChange();
    }

    public void setFanspeed(int fanSpeed) {
        this.manager.setFanSpeed(fanSpeed, false);
        this.notifyChange();
    }

    /**
     * Clamps after adding; with MAX_TEMP at 27, a value of 26.5 raised by 1.0 becomes 27.5 and is
     * cut to 27.0.
     */
    public void incTemp(double amount) {
        this.setTemperature += amount;
        if(this.setTemperature < MIN_TEMP) this.setTemperature = MIN_TEMP;
        else if (this.setTemperature > MAX_TEMP) this.setTemperature = MAX_TEMP;
        this.startUpdateTimer();
        this.notifyChange();
    }

    private void startUpdateTimer() {
        // Each call resets the countdown to two half-second ticks, so a burst of increments sends
        // only once, about one second after the last one. When a timer is already running, the
        // reset is all that happens.
        step = (2); //mezzi secondi
        if(updateTimer != null) return;
        updateTimer = new Thread(() -> {
            try {
                // Checks every 500 ms and ends when the countdown reaches zero or the thread is
                // interrupted.
                while (step > 0 && !updateTimer.isInterrupted()) {
                    Thread.sleep(500);
                    step--;
                }
                Log.i(TAG, "startUpdateTimer: UPDATE FIRED");
                // Cleared before sending, so a change made from here on starts a new timer.
                this.updateTimer = null;
                // Sends the latest local value, not the value at the moment the timer started.
                this.manager.setDesiredTemperature(this.setTemperature, false);
            } catch (Exception e) {
                e.printStackTrace();
                // Clears the reference only if it still points to this thread, so a newer timer is
                // left in place.
                if (this.updateTimer == Thread.currentThread()) this.updateTimer = null;
            }
        });
        updateTimer.start();
    }

    /**
     * Picks the icon for a mode. HEAT, COLD and FAN get their own icon; null and any other mode
     * get the auto icon.
     */
    public static void adjustTempModeIcon(ImageView v, TempMode m) {
        if(m != null) {
            int val = R.drawable.ic_clima_mode_auto;
            switch (m) {
                case HEAT:
                    val = R.drawable.ic_clima_mode_heat;
                    break;
                case COLD:
                    val = R.drawable.ic_clima_mode_cold;
                    break;
                case FAN:
                    val = R.drawable.ic_clima_mode_fan;
                    break;
            }
            v.setImageResource(val);
        } else v.setImageResource(R.drawable.ic_clima_mode_auto);
    }
}
