/*
 * Stores and reads back the single "last ongoing booking" in the local Mongo collection
 * "prenotazioni". It also collects the JSON key names for booking, hotel and thermostat data. The
 * booking is kept as a JSON string under "booking" in a record marked lastOngoingBooking = 1.
 * saveLastOngoingBooking deletes before it writes, and getLastOngoingBooking rebuilds a
 * PrenotazioneVM from the first matching record.
 */
package app.mhs.mahosy_v2.models;

import android.util.Log;

import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.util.DbUtil;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

import java.util.ArrayList;

import org.json.JSONObject;

public class Prenotazione {
    private static final String TAG = "Prenotazione";

    private static final String COLLECTION_NAME = "prenotazioni";

    public static final String ID_PRENOTAZIONE = "IDPrenotazione";
    public static final String ID_STRUTTURA = "IDStruttura";
    public static final String DATA_INIZIO_STR = "StartDate";
    public static final String DATA_FINE_STR = "EndDate";
    public static final String ORARIO_INIZIO = "TimeStart";
    public static final String ORARIO_FINE = "TimeEnd";
    public static final String ATTIVA = "BookingActive";
    public static final String CONF_STATO = "BookingStatus";

    public static final String PREZZO_CONCORDATO = "PrezzoConcordato";
    public static final String PREZZO_SERVIZI = "PrezzoServizi";
    public static final String NOME_CAMERA = "NMRoom";
    public static final String NUMERO_CAMERA = "NRoom";
    public static final String NUMERO_PIANO = "NFloor";
    public static final String OSPITI = "Ospiti";
    public static final String ASSISTENZE = "BookingAssistences";
    public static final String ATTIVAZIONI = "BookingActivation";

    public static final String TERMOSTATI = "TemperatureUnits";

    public static final String HOTEL_MAX_OPERATION_DISTANCE = "operationMaxDistance";
    public static final String HOTEL_BLUETOOTH_DEVICES = "HotelBluetoothDevices";
    public static final String HOTEL_CITTA = "HotelCitta";
    public static final String HOTEL_WIFI_KEY = "HotelWFKey";
    public static final String HOTEL_WIFI_SSID = "HotelSSID";
    public static final String TELEFONO = "HotelTelefono";
    public static final String EMAIL_CONTATTO = "HotelEmail";
    public static final String HOTEL_COORDINATE = "HotelCoordinate";
    public static final String HOTEL_INDIRIZZO = "HotelIndirizzo";
    public static final String HOTEL_CAP = "HotelCAP";
    public static final String HOTEL_REGIONE = "HotelRegione";
    public static final String HOTEL_PROVINCIA = "Provincia";
    public static final String HOTEL_NAZIONE = "HotelNazione";
    public static final String CHECK_STATUS = "BookingCheckStatus";
    public static final String CHECK_STATUS_CHECKIN = "Checkin";
    public static final String CHECK_STATUS_CHECKOUT = "Checkout";
    public static final String CHECK_STATUS_NOCHECK = "NoCheck";
    public static final String CLIMA_ATTIVO = "ClimaPresente";

    /**
     * Keys read inside each entry of the TemperatureUnits data.
     */
    public static final String TERMOSTATO_CODE = "code";
    public static final String TERMOSTATO_NAME = "name";
    public static final String TERMOSTATO_PROTOCOL = "protocol";
    public static final String TERMOSTATO_TEMP_MIN = "tempMin";
    public static final String TERMOSTATO_TEMP_MAX = "tempMax";

    /**
     * Records matching lastOngoingBooking = 1 are removed before the save, so the index-0 read in
     * getLastOngoingBooking can only find records written after that removal. All errors are only
     * printed. If the removal works but the save throws, no booking is left stored.
     */
    public static void saveLastOngoingBooking(final Mongo mongo, final PrenotazioneVM prenotazione) {
        try {
            cancellaPrenotazioniDalDB(mongo);
            mongo.saveToDb(COLLECTION_NAME, DbUtil.buildQuery("lastOngoingBooking", 1),
                    DbUtil.buildUpdate(
                            DbUtil.buildQuery("booking", prenotazione.getJsonString())
                    ));
            Log.d(TAG, "saveLastOngoingBooking: lastOngoingBooking: " + prenotazione.getIdprenotazione());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing matches, or when the "booking" key is missing or its text is not
     * valid JSON, because that exception is caught and printed. Only the first matching record is
     * used.
     */
    public static PrenotazioneVM getLastOngoingBooking(final Mongo mongo) {
        try {
            ArrayList<JSONObject> list = mongo.getFromDb(COLLECTION_NAME,
                    DbUtil.buildQuery("lastOngoingBooking", 1));

            if (list != null && list.size() > 0) {
                JSONObject object = list.get(0);
                String json = object.getString("booking");
                return new PrenotazioneVM(new JSONObject(json), true);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Package-private and shared by both the save path and the public clear method. Failures are
     * printed, not thrown.
     */
    static void cancellaPrenotazioniDalDB(final Mongo mongo) {
        try {
            mongo.removeFromDb(COLLECTION_NAME, DbUtil.buildQuery("lastOngoingBooking", 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public entry point for other packages to delete the stored booking.
     */
    public static void clearPrenotazioneInCorsoFromDb(final Mongo mongo) {
        cancellaPrenotazioniDalDB(mongo);
    }
}
