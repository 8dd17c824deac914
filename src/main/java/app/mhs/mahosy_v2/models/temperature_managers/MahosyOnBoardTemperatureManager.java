/*
 * Tracks an on-board module's air conditioning as on or off only. The constructor registers a
 * receiver for STATO_CAMERA_AGGIORNATO and asks for the module's output key with the value "?". A
 * report with a real output string is decoded by ModuloIOManager to decide whether the clima
 * output is active; that sets on and then broadcasts TEMP_MANAGER_UPDATED. setOn sends an
 * activation command for output index 4. The other setters do nothing, the getters return fixed
 * values (0 and AUTO), and release unregisters the receiver.
 */
package app.mhs.mahosy_v2.models.temperature_managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.mhs.mahosy_v2.MainActivity;
import app.mhs.mahosy_v2.models.Modulo;
import app.mhs.mahosy_v2.util.Comandi;
import app.mhs.mahosy_v2.util.ModuloIOManager;
import app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM;

/**
 *  Se parliamo di climatizzazione sul modulo di bordo, è gestita solo da ON a OFF.
 */
public class MahosyOnBoardTemperatureManager implements ITemperatureManager {
    private String idprenotazione;
    private boolean on;
    private LocalBroadcastManager lbm;
    private BroadcastReceiver brUsciteAggiornate;

    public MahosyOnBoardTemperatureManager(String idprenotazione){
        this.on = false;
        this.lbm = MainActivity.lbm;
        this.idprenotazione = idprenotazione;

        this.brUsciteAggiornate = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Skips reports with no output state and those carrying "?", the value the query
                // itself uses.
                if(intent.getExtras().getString("statoUscite") != null){
                    String statoUscite = (intent.getExtras().getString("statoUscite"));
                    if(statoUscite != null && !statoUscite.equalsIgnoreCase("?")){
                        forceOn(ModuloIOManager.withOutputs(statoUscite).isClimaActive());

                        // Broadcast only after a state was applied, unlike the Etop and Mitsubishi
                        // managers, which broadcast after every parsed report.
                        MahosyOnBoardTemperatureManager.this.lbm.sendBroadcast(new Intent(TemperatureManagerVM.TEMP_MANAGER_UPDATED));
                    }
                }
            }
        };
        this.lbm.registerReceiver(brUsciteAggiornate, new IntentFilter("STATO_CAMERA_AGGIORNATO"));
        this.lbm.sendBroadcast(Comandi.buildCommandIntent()
                .putExtra(Comandi.F_AZIONE, Comandi.CMD_FORWARD_KEY)
                .putExtra("IDPrenotazione", idprenotazione)
                .putExtra("chiave", Modulo.CHIAVE_USCITE)
                .putExtra("valore", "?")
        );
    }

    @Override
    public void setTemperature(double temperature, boolean wasReceived) { }

    @Override
    public void setDesiredTemperature(double temperature, boolean wasReceived) { }

    @Override
    public void setFanSpeed(int fanspeed, boolean wasReceived) { }

    @Override
    public void setOn(boolean on, boolean wasReceived) {
        // The command carries only the booking id, toCamera and index 4, not the requested on
        // value. isOn changes only when a later output report arrives.
        if (!wasReceived)
            lbm.sendBroadcast(Comandi.buildCommandIntent()
                    .putExtra(Comandi.F_AZIONE, Comandi.CMD_SEND_ATTIVAZIONE)
                    .putExtra("idprenotazione", this.idprenotazione)
                    .putExtra("toCamera", true)
                    .putExtra("indice", 4)
            );
    }
    /**
     * Package-private and called only from the receiver, so reported state never triggers a
     * command.
     */
    void forceOn(boolean on){
        this.on = on;
    }

    @Override
    public void setMode(String mode, boolean wasReceived) {}

    @Override
    public double getTemperature() {
        // Temperature, desired temperature and fan speed all read as 0, since this module reports
        // only the output state.
        return 0;
    }

    @Override
    public double getDesiredTemperature() {
        return 0;
    }

    @Override
    public int getFanspeed() {
        return 0;
    }

    @Override
    public boolean isOn() {
        return on;
    }

    @Override
    public TempMode getMode() {
        return TempMode.AUTO;
    }

    @Override
    public void release() {
        lbm.unregisterReceiver(brUsciteAggiornate);
    }
}
