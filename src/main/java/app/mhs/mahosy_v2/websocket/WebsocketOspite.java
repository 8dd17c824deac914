/*
 * Listens on an OkHttp WebSocket for guest messages and turns them into calls on a
 * WebSocketDataHandler. Each message is a JSON envelope: "tipo" names the message and "body"
 * carries its payload. onMessage parses the envelope and switches on tipo. DATI bodies are matched
 * against two line patterns and then routed by key through processChiaveValore. Both the close and
 * failure callbacks end in handler.onFail, and they share the closed flag. formatMessage builds
 * the same envelope for outgoing commands.
 */
package app.mhs.mahosy_v2.websocket;

import android.content.Context;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.mhs.mahosy_v2.interfaces.WebSocketDataHandler;
import app.mhs.mahosy_v2.models.AssistenzeManager;
import app.mhs.mahosy_v2.models.Clima;
import app.mhs.mahosy_v2.models.Modulo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONObject;

public class WebsocketOspite extends WebSocketListener {

    public final static String WRAPPER_TOKEN = "TOKEN";
    public final static String WRAPPER_LOGIN = "LOGIN";
    public final static String WRAPPER_ERRORE = "ERRORE";
    public final static String WRAPPER_DATI = "DATI";

    public final static String WRAPPER_NON_DISTURBARE = "Cx2005";
    public final static String WRAPPER_SEND_SVEGLIA = "Cx2006";

    public final static String WRAPPER_NOTIFICA_ASSISTENZE = "WRAPPER_ASSISTENZE_AGGIORNATE";
    public final static String WRAPPER_NOTIFICA_NON_DISTURBARE = "WRAPPER_NON_DISTURBARE_AGGIORNATO";
    public final static String WRAPPER_NOTIFICA_STATO_CAMERA_AGGIORNATO = "WRAPPER_STATO_CAMERA_AGGIORNATO";
    public final static String WRAPPER_NOTIFICA_PRENOTAZIONE_AGGIUNTA = "WRAPPER_PRENOTAZIONE_AGGIUNTA";
    public final static String WRAPPER_NOTIFICA_PRENOTAZIONE_CANCELLATA = "WRAPPER_PRENOTAZIONE_CANCELLATA";
    public final static String WRAPPER_NOTIFICA_CHECKIN_EFFETTUATO = "WRAPPER_CHECKIN_EFFETTUATO";
    public final static String WRAPPER_ASSISTENZA = "Cx2004";
    public final static String WRAPPER_REDIRECT_TO_LOCAL = "WRAPPER_REDIRECT_TO_LOCAL";
    public final static String WRAPPER_FORWARD_KEY = "Cx2008";
    public final static String WRAPPER_ATTIVAZIONE = "Cx2003";
    public final static String WRAPPER_CLIMA = "CLIMA";
    public final static String WRAPPER_SET_CLIMA = "Cx2009";

    public static final String WS_ERR_PRENOTAZIONE_NOT_FOUND = "200";
    public static final String WS_ERR_CHECKIN_WRONG_SSID = "201";
    public static final String WS_ERR_BOOKING_EXPIRED = "202";

    private static final String MODULO_STATO = "Ex000X";

    private static final String TAG = "WebsocketOspite";

    /**
     * Receives every parsed event and every reconnect request; the no-argument constructor leaves
     * it, lbm and context unset.
     */
    WebSocketDataHandler handler;
    /** Set by onClosed: a failure that this socket reports after its close does not reconnect. */
    private volatile boolean closed;

    LocalBroadcastManager lbm;
    Context context;

    public final static String WRAPPER_NOTIFICA_A_EMAIL = "WRAPPER_TO_EMAIL";
    /**
     * Both constants hold the same string, so an incoming reply with this tipo is matched in
     * onMessage by the NOTIFICA name.
     */
    public final static String WRAPPER_NOTIFICA_COLLEGA_PRENOTAZIONE = "Cx2001";
    public final static String WRAPPER_COLLEGA_PRENOTAZIONE = "Cx2001";
    public final static String WRAPPER_REQUEST_CHECKIN = "Cx2002";
    public static final String WRAPPER_ASK_MITSUBISHI_STATUS = "Cx2010";

    /**
     * The whole DATI body must be "val,KEY,VALUE" with a comma-free key, e.g. "val,a,b,c\n" gives
     * key "a" and value "b,c"; trailing line breaks are allowed.
     */
    public static final Pattern PATTERN_NOTIFICA_CHIAVE =
            Pattern.compile("^val,([^,]+),(.*)\\R*$", Pattern.MULTILINE);
    /**
     * The digit after "set," is discarded, and the greedy groups split at the last comma:
     * "set,3,a,b,c" gives key "a,b" and value "c".
     */
    public static final Pattern PATTERN_NOTIFICA_VALORE2 =
            Pattern.compile("^set,[0-9],(.*),(.*)\\R*$", Pattern.MULTILINE);


    public WebsocketOspite() {
    }

    public WebsocketOspite(Context c, WebSocketDataHandler dataHandler) {
        context = c;
        lbm = LocalBroadcastManager.getInstance(c);
        handler = dataHandler;
        Log.i(TAG, "WebsocketOspite: Initiated.");
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        Log.i(TAG, "onOpen: Websocket Opened");
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        Log.i(TAG, "onMessage: " + text);
        try {
            // A body that is not JSON, or one without "tipo", throws here and the message is
            // dropped by the catch below.
            JSONObject jo = new JSONObject(text);
            String tipo = jo.getString("tipo");
            // A tipo with no matching case is ignored silently.
            switch (tipo) {
                case WRAPPER_NOTIFICA_CHECKIN_EFFETTUATO: {
                    // The body is JSON text carried as a string value, so it is parsed a second
                    // time.
                    JSONObject prenotazione = new JSONObject(jo.getString("body"));
                    handler.onCheckinEffettuato(prenotazione.getString("IDPrenotazione"));
                    break;
                }

                case WRAPPER_DATI: {
                    String bodyx = jo.getString("body");
                    Log.d(TAG, "DATI: onMessage: " + bodyx);

                    Matcher matcher = PATTERN_NOTIFICA_CHIAVE.matcher(bodyx);
                    Matcher matcher2 = PATTERN_NOTIFICA_VALORE2.matcher(bodyx);
                    // matches() must cover the whole body; the val pattern is tried first, and a
                    // body matching neither pattern is ignored.
                    if (matcher.matches()) {
                        processChiaveValore(matcher.group(1), matcher.group(2));
                    } else if (matcher2.matches()) {
                        processChiaveValore(matcher2.group(1), matcher2.group(2));
                    }
                    break;
                }

                case WRAPPER_NOTIFICA_STATO_CAMERA_AGGIORNATO: {
                    String bodyx = jo.getString("body");
                    JSONObject statoCamera = new JSONObject(bodyx);
                    boolean moduloOnline = false;
                    // With no state module present the room counts as offline.
                    if (statoCamera.has(MODULO_STATO)) {
                        String statoModulo = statoCamera.getString(MODULO_STATO);
                        // The module counts as online when its value contains "Ex0000" anywhere.
                        moduloOnline = statoModulo.contains("Ex0000");
                    }
                    // getString throws on a missing key, so a body lacking assistance, alarm,
                    // entrances or exits drops the whole notification. Only the state module,
                    // do-not-disturb and clima keys are optional.
                    String assistenze = statoCamera.getString(Modulo.CHIAVE_ASSISTENZA);

                    String valoreSveglia = statoCamera.getString(Modulo.CHIAVE_SVEGLIA);

                    // Do-not-disturb is true only when the key is present and its value is exactly
                    // "1".
                    boolean nonDisturbare = statoCamera.has(Modulo.CHIAVE_NON_DISTURBARE) && statoCamera.getString(Modulo.CHIAVE_NON_DISTURBARE).equals("1");
                    String statoIngressi = statoCamera.getString(Modulo.CHIAVE_INGRESSI);
                    String statoUscite = statoCamera.getString(Modulo.CHIAVE_USCITE);
                    String clima = statoCamera.has(Modulo.CHIAVE_CLIMA) ? statoCamera.getString(Modulo.CHIAVE_CLIMA) : Clima.DEFAULT;
                    handler.onStatoCamera(moduloOnline, assistenze, valoreSveglia, nonDisturbare, statoIngressi, statoUscite, clima);
                    break;
                }

                case WRAPPER_NOTIFICA_COLLEGA_PRENOTAZIONE: {
                    String errCode = jo.getString("body");
                    // The body is trimmed only for the success test: " 0\n" counts as linked, and
                    // the untrimmed text is passed on as the error code.
                    handler.onPrenotazioneCollegata(errCode.trim().equals("0"), errCode);
                    break;
                }


                case WRAPPER_REDIRECT_TO_LOCAL: {
                    JSONObject body = new JSONObject(jo.getString("body"));
                    handler.onRedirect(body.getString("LocalIP"));
                    break;
                }

                case WRAPPER_NOTIFICA_PRENOTAZIONE_CANCELLATA: {
                    String bodyaggiunta = jo.getString("body");
                    JSONObject pAggiunta = new JSONObject(bodyaggiunta);
                    String idPrenotazione = pAggiunta.getString("IDPrenotazione");
                    handler.onPrenotazioneCancellata(idPrenotazione);
                    break;
                }

                case WRAPPER_NOTIFICA_PRENOTAZIONE_AGGIUNTA: {
                    String bodyaggiunta = jo.getString("body");
                    // The added booking is handed over as raw JSON text, unparsed.
                    handler.onPrenotazioneAggiunta(bodyaggiunta);
                    break;
                }

                case WRAPPER_CLIMA: {
                    JSONObject climaJson = new JSONObject(jo.getString("body"));
                    // The station comes from the envelope's "from" field, not from the body.
                    String postazioneClima = jo.getString("from");
                    handler.onClimaAggiornato(postazioneClima, climaJson);
                    break;
                }


            }
        } catch (Exception ex) {
            // An exception thrown by a handler callback is also caught here, so one bad message
            // never stops the listener. super.onMessage still runs afterwards.
            ex.printStackTrace();
        }
        super.onMessage(webSocket, text);
    }

    private void processChiaveValore(String chiave, String valore) {
        // The key is trimmed before matching, so surrounding spaces captured by the patterns do
        // not matter.
        switch (chiave.trim()) {
            case Modulo.CHIAVE_ASSISTENZA:
                handler.onAssistenza((new AssistenzeManager(valore)));
                break;
            case Modulo.CHIAVE_SVEGLIA:
                handler.onSvegliaAggiornata(valore);
                break;
            case Modulo.CHIAVE_NON_DISTURBARE:
                // Only the exact trimmed value "1" turns do-not-disturb on; any other value turns
                // it off.
                handler.onNonDisturbare(valore.trim().equals("1"));
                break;
            case Modulo.CHIAVE_USCITE:
                handler.onUsciteAggiornate(valore);
                break;
            case Modulo.CHIAVE_INGRESSI:
                handler.onIngressiAggiornati(valore);
                break;
            default:
                Log.w(TAG, "Comando non riconosciuto");
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        // Binary frames get no handling of their own.
        super.onMessage(webSocket, bytes);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        Log.w(TAG, "onClosing: Closing...");
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        Log.w(TAG, "onClosed: Closed.");
        // The flag is set before reconnecting, so a failure reported later on this socket skips a
        // second onFail.
        closed = true;
        // no reconnect after a protocol error (1002)
        if (code != 1002)
            onTryReconnect();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
        super.onFailure(webSocket, t, response);
        Log.w(TAG, "onFailure: Closed due to a " + t.getClass().toString());
        // A failure arriving before any close still requests a reconnect.
        if (!closed)
            onTryReconnect();
    }

    private void onTryReconnect() {
        // Reconnection is left entirely to the handler; this listener keeps no retry state.
        handler.onFail();
    }

    public static String formatMessage(String command, JSONObject data) {
        // The object is serialized first, so the body travels as a JSON string, and the receiver
        // must parse it again.
        return formatMessage(command, data.toString());
    }

    public static String formatMessage(String command, String data) {
        try {
            // put returns the same object, so the chained calls build {"tipo": command, "body":
            // data}.
            return (new JSONObject()).put("tipo", command).put("body", data).toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            // On any exception the caller gets an empty object "{}" instead of a null.
            return (new JSONObject()).toString();
        }

    }
}
