/*
 * Mirrors one Mitsubishi unit, chosen by booking id and numeric unit code, and sends user changes
 * to it. The constructor registers a CLIMA_UPDATED receiver and then sends
 * CMD_ASK_CLIMA_MITSUBISHI with the booking id and code. A report is applied only if its booking
 * id matches ignoring case and its code string equals serialId. In either case a
 * TEMP_MANAGER_UPDATED broadcast follows. Values are stored exactly as received, with no tenths
 * scaling, and mode is kept as text such as "cool". Commands go out as CMD_SEND_CLIMA carrying the
 * last known mode, and release unregisters the receiver.
 */
package app.mhs.mahosy_v2.models.temperature_managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.mhs.mahosy_v2.MainActivity;
import app.mhs.mahosy_v2.util.Comandi;
import app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  A differenza di Etop, lo stato ricevuto viene filtrato anche per codice
 *  della climatizzazione.
 */
public class MitsubishiTemperatureManager implements ITemperatureManager {
    private static final String TAG = "MitsubishiTemperatureMa";
    private String idprenotazione;
    /**
     * Compared as text with the report's code, so a numeric code 1 read with getString gives "1"
     * and matches serialId 1.
     */
    private Integer serialId;
    private BroadcastReceiver brClimaUpdated;
    private LocalBroadcastManager lbm;

    /**
     * Before the first matching report, the numbers are 0, on is false and mode is null.
     */
    private double temp;
    private int fanspeed;
    private double setTemp;
    private boolean on;
    private String mode;

    public MitsubishiTemperatureManager(String idprenotazione, Integer serialId){
        this.idprenotazione = idprenotazione;
        this.serialId = serialId;
        this.lbm = MainActivity.lbm;

        this.brClimaUpdated = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d(TAG, "onReceive: RICEVUTO CLIMA UPDATED!");
                try {
                    JSONObject climaObj = new JSONObject(intent.getExtras().getString("stato"));
                    String idprenotazioneTemp = intent.getExtras().getString("idprenotazione");
                    // A report without "code" counts as unit 1, so only the manager with serialId
                    // 1 accepts it.
                    String codice = climaObj.has("code") ? climaObj.getString("code") : "1";
                    if(idprenotazioneTemp != null && codice.equals(MitsubishiTemperatureManager.this.serialId.toString()) && idprenotazioneTemp.equalsIgnoreCase(MitsubishiTemperatureManager.this.idprenotazione)){
                        if(climaObj.has("state")) forceOn(climaObj.getString("state").equals("1"));
                        if(climaObj.has("fancoil")) forceFanspeed(climaObj.getInt("fancoil"));
                        if(climaObj.has("realTemp")) setTemperature(climaObj.getDouble("realTemp"),UPDATE_UI_ONLY_ON_RETURN);
                        if(climaObj.has("temp")) setDesiredTemperature(climaObj.getDouble("temp"),UPDATE_UI_ONLY_ON_RETURN);
                        if(climaObj.has("mode")) setMode(climaObj.getString("mode"),UPDATE_UI_ONLY_ON_RETURN);
                    }
                    // Sent even when the report was filtered out by code or booking.
                    MitsubishiTemperatureManager.this.lbm.sendBroadcast(new Intent(TemperatureManagerVM.TEMP_MANAGER_UPDATED));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        this.lbm.registerReceiver(brClimaUpdated, new IntentFilter(CLIMA_UPDATED));

        this.lbm.sendBroadcast(Comandi.buildCommandIntent()
                .putExtra(Comandi.F_AZIONE, Comandi.CMD_ASK_CLIMA_MITSUBISHI)
                .putExtra("IDPrenotazione", idprenotazione)
                .putExtra("code", serialId)
        );
    }

    @Override
    public void setTemperature(double temperature, boolean wasReceived) {
        this.temp = temperature;
    }

    @Override
    public void setDesiredTemperature(double temperature, boolean wasReceived) {
        // Stored unscaled, so a reported 21.5 reads back as 21.5, and the unscaled value is what
        // gets sent.
        this.setTemp = temperature;
        if (!wasReceived) lbm.sendBroadcast(
                Comandi.buildCommandIntent()
                        .putExtra(Comandi.F_AZIONE, Comandi.CMD_SEND_CLIMA)
                        .putExtra("climaObject", buildValueToSend("temp", getDesiredTemperature()))
        );
    }

    @Override
    public void setFanSpeed(int fanspeed, boolean wasReceived) {
        // Only sent; the local fanspeed changes when a report passes through forceFanspeed.
        if (!wasReceived) lbm.sendBroadcast(
                Comandi.buildCommandIntent()
                        .putExtra(Comandi.F_AZIONE, Comandi.CMD_SEND_CLIMA)
                        .putExtra("climaObject", buildValueToSend("fancoil", fanspeed))
        );
    }
    private void forceFanspeed(int fanspeed){
        this.fanspeed = fanspeed;
    }

    @Override
    public void setOn(boolean on, boolean wasReceived) {
        // Sent under "stato" as 1 or 0, while the on field follows reports only.
        if (!wasReceived) lbm.sendBroadcast(
                Comandi.buildCommandIntent()
                        .putExtra(Comandi.F_AZIONE, Comandi.CMD_SEND_CLIMA)
                        .putExtra("climaObject", buildValueToSend("stato", on ? 1 : 0))
        );
    }

    private void forceOn(boolean on){
        this.on = on;
    }

    @Override
    public void setMode(String mode, boolean wasReceived) {
        // Also read by buildValueToSend, so every later command carries this mode text.
        this.mode = mode;
    }

    @Override
    public double getTemperature() {
        return temp;
    }

    @Override
    public double getDesiredTemperature() {
        return setTemp;
    }

    @Override
    public int getFanspeed() {
        return fanspeed;
    }

    @Override
    public boolean isOn() {
        return on;
    }
/*
        {"fancoil":6,"temp":21.5,"realTemp":27,"code":1,"state":0,"mode":"cool","protocollo":"MITSUBISHI"}
 */
    @Override
    public TempMode getMode() {
        // Mode is null until a report carries "mode", and null reads as AUTO.
        if(mode==null) return TempMode.AUTO;
        // Matching ignores case, so "COOL" gives COLD. "dry" and unknown modes both give AUTO.
        switch (mode.toLowerCase()){
            case "fan":  return TempMode.FAN;
            case "dry":  return TempMode.AUTO; //don't care
            case "heat": return TempMode.HEAT;
            case "cool": return TempMode.COLD;
            default:    return TempMode.AUTO;
        }
    }

    /**
     * Carries the unit code and the last reported mode. Before any report the mode is null, and
     * org.json put drops the key.
     */
    private String buildValueToSend(String key, Object value){
        try {
            // After the sample report, buildValueToSend("temp", 22.0) yields IDPrenotazione,
            // protocollo MITSUBISHI, codice 1, mode "cool" and temp 22.0.
            return new JSONObject()
                    .put("IDPrenotazione", idprenotazione)
                    .put("protocollo", "MITSUBISHI")
                    .put("codice", serialId)
                    .put("mode", mode)
                    .put(key, value)
                    .toString();
        } catch (Exception e){
            // Returns "{}" when building the object fails.
            return new JSONObject().toString();
        }

    }

    @Override
    public void release() {
        // After this, CLIMA_UPDATED reports no longer reach this manager.
        lbm.unregisterReceiver(brClimaUpdated);
    }
}
