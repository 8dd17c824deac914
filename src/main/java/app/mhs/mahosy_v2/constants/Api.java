/*
 * Holds the server endpoints, operation codes and response codes the client uses, and turns a
 * response code into a localized message. Each full endpoint string is the API base address
 * followed by the matching operation code listed below it. getErrorMessage matches the code
 * against the CODE_ constants and returns a string resource, with a fallback for any code it does
 * not list.
 */
package app.mhs.mahosy_v2.constants;

import android.content.Context;

import app.mhs.mahosy_v2.R;

public class Api {


    public static final String CLOUD_ADDRESS = "https://www.hotel-api.example:10/";
    /**
     * CLOUD_ADDRESS_API is CLOUD_ADDRESS with "api/" appended, and every URL_ constant below is
     * this prefix plus an operation code, all written out in full, so changing the base address
     * means editing each line.
     */
    public static final String CLOUD_ADDRESS_API = "https://www.hotel-api.example:10/api/";
    public static final String URL_LOGIN = "https://www.hotel-api.example:10/api/Ex0010";
    public static final String URL_REGISTRA_NOTE_CAMERA = "https://www.hotel-api.example:10/api/Ex0003";
    public static final String URL_GET_NOTE_CAMERA = "https://www.hotel-api.example:10/api/Ex0004";
    public static final String URL_ATTIVA_USCITE_MODULO_CAMERA = "https://www.hotel-api.example:10/api/Ex0006";
    public static final String URL_MODIFICA_PERMESSO = "https://www.hotel-api.example:10/api/Ex1000";
    public static final String URL_GET_DATI_UTENTE = "https://www.hotel-api.example:10/api/Ex0012";
    public static final String URL_REGISTRAZIONE_ACCOUNT = "https://www.hotel-api.example:10/api/Ex0022";
    public static final String URL_RICHIESTA_PRENOTAZIONI_UTENTE = "https://www.hotel-api.example:10/api/Ex0019";
    public static final String URL_RICHIESTA_GET_DOCUMENTI = "https://www.hotel-api.example:10/api/Ex0047";
    public static final String URL_RICHIESTA_SERVIZI_STRUTTURA = "https://www.hotel-api.example:10/api/Ex0046";
    public static final String URL_RICHIESTA_ASSISTENZA = "https://www.hotel-api.example:10/api/Ex0016";
    public static final String URL_UPLOAD_DOCUMENTO = "https://www.hotel-api.example:10/api/Ex0032";
    public static final String URL_CANCELLA_FILE = "https://www.hotel-api.example:10/api/Ex0037";
    public static final String URL_GET_NEWS_STRUTTURA = "https://www.hotel-api.example:10/api/Ex0035";
    public static final String URL_SALVA_DOCUMENTO_TESTUALE = "https://www.hotel-api.example:10/api/Ex0049";
    public static final String URL_GET_METEO = "https://www.hotel-api.example:10/api/Ex0050";
    public static final String URL_GET_PRENOTAZIONE_CON_CODICE = "https://www.hotel-api.example:10/api/Ex0056";
    public static final String URL_AGGIUNGI_OSPITE_A_PRENOTAZIONE = "https://www.hotel-api.example:10/api/Ex0059";



    /**
     * The socket endpoint uses the wss scheme on its own port, separate from the REST endpoints
     * above.
     */
    public static final String WS_URL = "wss://www.hotel-api.example:1212";

    //ELENCO API
    public static final String LOGIN = "Ex0010";
    /**
     * Each code here is the bare path suffix of the URL_ constant with the matching name, for
     * example LOGIN and URL_LOGIN both end in Ex0010, so a renumbered operation has to be changed
     * in both places.
     */
    public static final String REGISTRA_NOTE_CAMERA = "Ex0003";
    public static final String GET_NOTE_CAMERA = "Ex0004";
    public static final String ATTIVA_USCITE_MODULO_CAMERA = "Ex0006";
    public static final String MODIFICA_PERMESSO = "Ex1000";
    public static final String GET_DATI_UTENTE = "Ex0012";
    public static final String RICHIESTA_PRENOTAZIONI_UTENTE = "Ex0019";
    public static final String REGISTRAZIONE_ACCOUNT = "Ex0022";
    public static final String RICHIESTA_GET_DOCUMENTI = "Ex0047";
    public static final String RICHIESTA_SERVIZI_STRUTTURA = "Ex0046";
    public static final String RICHIESTA_ASSISTENZA = "Ex0016";
    public static final String RICHIESTA_UPLOAD_DOCUMENTO = "Ex0032";
    public static final String CANCELLA_FILE = "Ex0037";
    public static final String GET_NEWS_STRUTTURA = "Ex0035";
    public static final String RICHIESTA_SALVA_DOCUMENTO_TESTUALE = "Ex0049";
    public static final String RICHIESTA_GET_METEO = "Ex0050";
    public static final String RICHIESTA_GET_PRENOTAZIONE_CON_CODICE = "Ex0056";
    public static final String AGGIUNGI_OSPITE_A_PRENOTAZIONE = "Ex0059";



    //COSTANTI DI ERRORE
    public static final String CODE_SUCCESS = "0"; // tutto andato a buon fine
    /**
     * Response codes are strings, not numbers, and getErrorMessage matches them by exact string
     * equality, so "017" or " 17" would not match CODE_ERROR.
     */
    public static final String CODE_ERROR = "17"; // errore generico (da utilizzare solo se non si sa a quale tipologia di errore si è incappati)
    public static final String CODE_PARAMETRI_MANCANTI = "18"; // parametri della richiesta api mancanti
    public static final String CODE_CREDENZIALI_ERRATE = "2"; // credenziali errate durante il login
    /**
     * getErrorMessage gives this code the same parametri_mancanti message it gives
     * CODE_PARAMETRI_MANCANTI.
     */
    public static final String CODE_CREDENZIALI_MANCANTI = "11"; //mancano le credenziali di accesso
    public static final String CODE_RICHIESTA_NON_IMPLEMENTATA = "15"; //richiesta al servizio non implementata
    /**
     * No case in getErrorMessage handles this code, so "21" falls through to the default
     * errore_sconosciuto message.
     */
    public static final String CODE_CANONE_SCADUTO = "21"; //il pagamento della licenza non è stato regolare
    public static final String CODE_DOCUMENTO_GIA_REGISTRATO = "23"; //il documento inviato esiste già
    public static final String CODE_ACCOUNT_ALREADY_REGISTERED = "12"; //l'account è già registrato
    public static final String CODE_BOOKING_CODE_INVALID = "27";


    //FUNZIONE CHE DEVE RACCHIUDERE TUTTE LE POSSIBILI CASISTICHE DI RISPOSTA DA PARTE DEL SERVER, AL FINE DI PRESENTARE UN'ALERT DECENTE
    public static String getErrorMessage(Context context, String code){

        // Every branch below, including default, assigns message, so this empty value is never
        // what gets returned.
        String message = "";

        // A switch on a String throws NullPointerException when code is null, before any case is
        // tested, so callers must pass a non-null code. The case labels must all be distinct
        // constants, so two CODE_ constants with the same value would stop this switch from
        // compiling.
        switch (code){
            case CODE_SUCCESS: message = context.getString(R.string.successo); break;
            case CODE_ERROR: message = context.getString(R.string.errore); break;
            case CODE_PARAMETRI_MANCANTI: message = context.getString(R.string.parametri_mancanti); break;
            case CODE_CREDENZIALI_ERRATE: message = context.getString(R.string.credenziali_errate); break;
            case CODE_CREDENZIALI_MANCANTI: message = context.getString(R.string.parametri_mancanti); break;
            case CODE_RICHIESTA_NON_IMPLEMENTATA: message = context.getString(R.string.richiesta_non_implementata); break;
            case CODE_DOCUMENTO_GIA_REGISTRATO: message = context.getString(R.string.documento_gia_registrato); break;
            case CODE_ACCOUNT_ALREADY_REGISTERED: message = context.getString(R.string.account_gia_registrato); break;
            case CODE_BOOKING_CODE_INVALID: message = context.getString(R.string.codice_invalido); break;
            // Reached for any code not listed above, for example "21" or "99", so an unexpected
            // server reply still yields a readable message.
            default: message = context.getString(R.string.errore_sconosciuto);
        }

        return message;
    }


}
