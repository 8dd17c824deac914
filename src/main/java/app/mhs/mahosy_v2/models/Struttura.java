/*
 * Collects the JSON key names used for structure and hotel data. Several values match keys in
 * Prenotazione, so renaming one side should be checked against the other.
 */
package app.mhs.mahosy_v2.models;

public class Struttura {
    /**
     * Same key text as Nota.IDSTRUTTURA and Prenotazione.ID_STRUTTURA.
     */
    public static final String ID = "IDStruttura";
    /**
     * PermessiManager reads this and HOTEL_NAZIONE from every permission entry, so an entry
     * without them fails to parse.
     */
    public static final String NOME = "HotelName";
    public static final String IMMAGINE = "HotelIcon";
    public static final String TIPO = "HotelTipo";

    public static final String HOTEL_EMAIL = "HotelEmail";
    public static final String HOTEL_TELEFONO = "HotelTelefono";
    public static final String HOTEL_CITTA = "HotelCitta";
    public static final String HOTEL_COORDINATE = "HotelCoordinate";
    public static final String HOTEL_INDIRIZZO = "HotelIndirizzo";
    public static final String HOTEL_CAP = "HotelCAP";
    public static final String HOTEL_REGIONE = "HotelRegione";
    public static final String HOTEL_PROVINCIA = "Provincia";
    public static final String HOTEL_NAZIONE = "HotelNazione";
    public static final String HOTEL_OPERATION_MAX_DISTANCE = "operationMaxDistance";
    public static final String HOTEL_BLUETOOTH_DEVICES = "HotelBluetoothDevices";
    public static final String HOTEL_WIFI_KEY = "HotelWFKey";
    public static final String HOTEL_WIFI_SSID = "HotelSSID";
}
