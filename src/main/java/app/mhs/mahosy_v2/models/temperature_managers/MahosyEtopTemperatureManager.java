/*
 * Keeps a local copy of one air-conditioning unit's state for a booking and turns user changes
 * into command broadcasts. The constructor registers a receiver for CLIMA_UPDATED reports and then
 * broadcasts a forward-key query. Reports whose booking id matches write the fields through the
 * force methods and through the setters with wasReceived true, so nothing is echoed back as a
 * command. After every parsed report, matching or not, a TemperatureManagerVM.TEMP_MANAGER_UPDATED
 * broadcast prompts a re-read of the getters. Setters called with wasReceived false send a
 * CMD_SEND_CLIMA command whose JSON comes from buildValueToSend, and release ends the reports.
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
import app.mhs.mahosy_v2.util.Util;
import app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM;

import org.json.JSONException;
import org.json.JSONObject;

public class MahosyEtopTemperatureManager implements ITemperatureManager {
    private static final String TAG = "MahosyEtopTemperatureMa";
    private String idprenotazione;
    private BroadcastReceiver brClimaUpdated;
    private LocalBroadcastManager lbm;
    private boolean on;
    /**
     * Set to 0 in the constructor and never changed here, so every command carries codice 0.
     */
    private int serialId;
    private int fanspeed;
    private double desiredTemperature;
    private double measuredTemperature;
    private String mode;

    public MahosyEtopTemperatureManager(String idprenotazione){
        this.on = false;
        this.fanspeed = 0;
        this.serialId = 0;
        // Mode code "0" reads back as FAN until the first report arrives.
        this.mode = "0";
        // Both temperatures read 18.0 until a report replaces them.
        this.desiredTemperature = 18.0;
        this.measuredTemperature = 18.0;
        this.idprenotazione = idprenotazione;
        this.lbm = MainActivity.lbm;

        this.brClimaUpdated = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d(TAG, "onReceive: RICEVUTO CLIMA UPDATED!");
                try {
                    JSONObject climaObj = new JSONObject(intent.getExtras().getString("stato"));
                    String idprenotazioneTemp = intent.getExtras().getString("idprenotazione");
                    // The booking ids are compared ignoring case, and a report with no id is
                    // dropped.
                    if (idprenotazioneTemp != null && idprenotazioneTemp.equalsIgnoreCase(MahosyEtopTemperatureManager.this.idprenotazione)){
                        // Only the string "1" counts as on; any other state value turns the unit
                        // off locally.
                        if(climaObj.has("state")) forceOn(climaObj.getString("state").equals("1"));
                        if(climaObj.has("fancoil")) forceFanspeed(climaObj.getInt("fancoil"));
                        // UPDATE_UI_ONLY_ON_RETURN is true and is passed as wasReceived, so
                        // setDesiredTemperature stores the reported value without sending it back
                        // to the unit.
                        if(climaObj.has("realTemp")) setTemperature(climaObj.getDouble("realTemp"), UPDATE_UI_ONLY_ON_RETURN);
                        if(climaObj.has("temp")) setDesiredTemperature(climaObj.getDouble("temp"), UPDATE_UI_ONLY_ON_RETURN);
                        if(climaObj.has("mode")) setMode(climaObj.getString("mode"), UPDATE_UI_ONLY_ON_RETURN);
                    }
                    // Sent even when the report belonged to another booking, so listeners re-read
                    // unchanged values.
                    MahosyEtopTemperatureManager.this.lbm.sendBroadcast(new Intent(TemperatureManagerVM.TEMP_MANAGER_UPDATED));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // Registered before the query goes out, so the reply can reach this receiver.
        lbm.registerReceiver(brClimaUpdated, new IntentFilter(CLIMA_UPDATED));

        /*Asks the clima status*/
        lbm.sendBroadcast(Comandi.buildCommandIntent()
                .putExtra(Comandi.F_AZIONE, Comandi.CMD_FORWARD_KEY)
                .putExtra("IDPrenotazione", this.idprenotazione)
                .putExtra("chiave", "3x000F")
                .putExtra("valore", "?")
        );
    }

    /**
     * Runs the booking constructor first, which registers and queries through MainActivity.lbm,
     * then points later sends and release at the given manager.
     */
    private MahosyEtopTemperatureManager(LocalBroadcastManager lbm, String idprenotazione){
        this(idprenotazione);
        this.idprenotazione = idprenotazione;
        this.lbm = lbm;
    }

    public MahosyEtopTemperatureManager(Context context, String idprenotazione) {
        this(LocalBroadcastManager.getInstance(context), idprenotazione);
    }


    @Override
    public void setTemperature(double temperature, boolean wasReceived) {
        // Values above 100 are read as tenths of a degree, so 215 becomes 21.5, while 21.5 is kept
        // as is.
        if(temperature > 100.0) temperature = temperature / 10;
        measuredTemperature = temperature;
    }

    @Override
    public void setDesiredTemperature(double temperature, boolean wasReceived) {
        if(temperature > 100.0) temperature = temperature / 10;
        this.desiredTemperature = temperature;
        // Only changes that did not come from a report are sent. The sent value goes through
        // getDesiredTemperature, so it is the scaled one.
        if (!wasReceived) lbm.sendBroadcast(
                Comandi.buildCommandIntent()
                        .putExtra(Comandi.F_AZIONE, Comandi.CMD_SEND_CLIMA)
                        .putExtra("climaObject", buildValueToSend("temp", getDesiredTemperature()))
        );
    }

    @Override
    public void setFanSpeed(int fanspeed, boolean wasReceived) {
        // The requested speed is only sent; the fanspeed field changes when a later report passes
        // through forceFanspeed.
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
        // The state goes out under key "stato" as 1 or 0, and the on field follows only from
        // reports.
        if (!wasReceived) lbm.sendBroadcast(
                Comandi.buildCommandIntent()
                        .putExtra(Comandi.F_AZIONE, Comandi.CMD_SEND_CLIMA)
                        .putExtra("climaObject", buildValueToSend("stato", on?1:0))
        );
    }

    private void forceOn(boolean on){
        this.on = on;
    }

    @Override
    public void setMode(String mode, boolean wasReceived) {
        // Kept as the raw code string; getMode maps it to a TempMode on each read.
        this.mode = mode;
    }

    @Override
    public double getTemperature() {
        return measuredTemperature > 100.0 ? measuredTemperature / 10 : measuredTemperature;
    }

    @Override
    public double getDesiredTemperature() {
        return desiredTemperature > 100.0 ? desiredTemperature / 10 : desiredTemperature;
    }

    @Override
    public int getFanspeed() {
        return fanspeed;
    }

    @Override
    public boolean isOn() {
        return on;
    }

    @Override
    public TempMode getMode() {
        // Codes "0" to "3" map to FAN, COLD, HEAT and AUTO, and any other code also gives AUTO.
        switch(mode){
            case "0": return TempMode.FAN;
            case "1": return TempMode.COLD;
            case "2": return TempMode.HEAT;
            case "3": return TempMode.AUTO;
            default: return TempMode.AUTO;
        }
    }

    /**
     * Keys
     * "3x0000" -> ON/OFF
     * "3x0003" -> fan speed
     * "3x0006" -> temperature
     */
    private String KEY_ON_OFF(){
        return "3x"+ Util.padLeft(Integer.toHexString(serialId), '0', 2)+"00";
    }
    private String KEY_FAN_SPEED(){
        return "3x"+ Util.padLeft(Integer.toHexString(serialId), '0', 2)+"03";
    }
    private String KEY_TEMP(){
        return "3x"+ Util.padLeft(Integer.toHexString(serialId), '0', 2)+"06";
    }

    /**
     * Wraps one key and value with the booking id, codice and protocollo MAHOSY, for example
     * "fancoil" with 3. If put fails, for instance on a NaN temperature, it returns an empty
     * object "{}".
     */
    private String buildValueToSend(String key, Object value){
        try {
             return new JSONObject()
                    .put("IDPrenotazione", idprenotazione)
                    .put("codice", serialId)
                    .put("protocollo", "MAHOSY")
                    .put(key, value)
                     .toString();
        } catch (Exception e){
            return new JSONObject().toString();
        }
    }

    @Override
    public void release() {
        // Once this runs, CLIMA_UPDATED reports no longer change this object.
        lbm.unregisterReceiver(brClimaUpdated);
    }
}
