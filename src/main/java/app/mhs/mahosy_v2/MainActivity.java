/*
 * Keeps one WebSocket open to the hotel server and, after a short delay, opens the login screen.
 * Server events reach a WebSocketDataHandler and are rebroadcast as local intents for the
 * fragments. Outgoing commands flow the other way: SEND_COMMAND local broadcasts whose action
 * extra selects a sender that wraps a JSON payload with WebsocketOspite.formatMessage and writes
 * it to the socket. The login credentials and the last linked booking are kept in static fields,
 * so every reconnect, whether after a failure or a redirect, replays the login and the link. The
 * URL in use moves between the default server and a redirect target, and linking a booking away
 * from the default server first reconnects to it.
 */
package app.mhs.mahosy_v2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.mhs.mahosy_v2.fragments.SoggiornoFragment;
import app.mhs.mahosy_v2.fragments.ViaggiFragment;
import app.mhs.mahosy_v2.interfaces.WebSocketDataHandler;
import app.mhs.mahosy_v2.models.AssistenzeManager;
import app.mhs.mahosy_v2.models.temperature_managers.ITemperatureManager;
import app.mhs.mahosy_v2.util.Comandi;
import app.mhs.mahosy_v2.websocket.WebsocketOspite;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    /**
     * Static, so these outlive this activity instance within the process; sendLogin and
     * collegaPrenotazione record them, and tryAgain() replays them on every new socket.
     */
    private static String lastEmail;
    private static String lastPassword;
    private static String lastPrenotazione;

    /**
     * Assigned in onCreate before initWebSocket, because every handler callback and the command
     * receiver broadcast through it.
     */
    public static LocalBroadcastManager lbm;
    private WebSocket ws;
    private OkHttpClient client;
    private BroadcastReceiver commandReceiver;
    /**
     * The command receiver only gets intents with the SEND_COMMAND action; which command runs is
     * then chosen by the F_AZIONE extra.
     */
    private IntentFilter filterSendCommand = new IntentFilter(Comandi.SEND_COMMAND);
    /**
     * Starts at the default server; tryAgain(String) replaces it with a redirect target, and
     * collegaPrenotazione compares it with the default to decide whether to reconnect before
     * linking.
     */
    private String websocketUrlInUso =       "wss://www.hotel-server.example:1212";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStatus();
        setContentView(R.layout.activity_main);
        // Must be set before initWebSocket, since the handler callbacks can fire as soon as the
        // socket delivers data.
        lbm = LocalBroadcastManager.getInstance(this);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);


        // The socket is created before the dispatcher, so every command sender finds ws already
        // assigned.
        initWebSocket();

        initDispatcher();

        toLogin();
    }

    private void logStatus() {
        Log.i(TAG, String.format("Server Addresses: \n%s\n%s\n%s", "https://www.hotel-server.example:10/", "https://www.hotel-server.example:10/api/", "wss://www.hotel-server.example:1212"));
    }

    private void toLogin() {
        // The Handler is built on the main thread here, so changeView runs on the main looper 500
        // ms later.
        new Handler().postDelayed(() -> changeView(), 500);
    }

    private void changeView() {
        try {
            // Uses the view with id logo as a shared element named logoTransition; any exception
            // while starting the activity is only printed.
            runOnUiThread(() -> startActivity(new Intent(this, LoginActivity.class),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, findViewById(R.id.logo), "logoTransition").toBundle()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initWebSocket() {
        // Closes any previous socket so a reconnect does not leave two open; on the first call ws
        // is still null, and the resulting exception is swallowed.
        disconnect();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp pings every 30 seconds, and an unanswered ping fails the socket so the failure
        // reaches the listener.
        builder.pingInterval(30, TimeUnit.SECONDS);
        client = builder.build();
        WebsocketOspite ospite = new WebsocketOspite(this, new WebSocketDataHandler() {
            @Override
            public void onStatoCamera(boolean moduloOnline, String assistenze, String valoreSveglia, boolean nonDisturbare, String statoIngressi, String statoUscite, String clima) {
                Log.d(TAG, "RICEVUTO STATO CAMERA");
                Intent intent = new Intent();
                intent.setAction(SoggiornoFragment.STATO_CAMERA_AGGIORNATO);
                // A full room snapshot carries all seven fields under the same action that the
                // partial updates below reuse.
                intent.putExtra("statoUscite", statoUscite)
                        .putExtra("statoIngressi", statoIngressi)
                        .putExtra("moduloOnline", moduloOnline)
                        .putExtra("assistenze", assistenze)
                        .putExtra("valoreSveglia", valoreSveglia)
                        .putExtra("nonDisturbare",nonDisturbare)
                        .putExtra("clima", clima);
                lbm.sendBroadcast(intent);
            }

            @Override
            public void onAssistenza(AssistenzeManager assistenze) {
                Log.d(TAG, "RICEVUTO STATO ASSISTENZE");
                Intent intent = new Intent();
                // A partial update: the same action carries only the assistenze extra, serialised
                // with toString.
                intent.setAction(SoggiornoFragment.STATO_CAMERA_AGGIORNATO);
                intent.putExtra("assistenze", assistenze.toString());
                lbm.sendBroadcast(intent);
            }

            @Override
            public void onSvegliaAggiornata(String valoreSveglia) {
                Log.d(TAG, "RICEVUTO STATO SVEGLIA");
                Intent intent = new Intent();
                intent.setAction(SoggiornoFragment.STATO_CAMERA_AGGIORNATO);
                intent.putExtra("valoreSveglia", valoreSveglia);
                lbm.sendBroadcast(intent);
            }

            @Override
            public void onCheckinEffettuato(String IDPrenotazione) {
                Log.d(TAG, "RICEVUTA CONFERMA CHECKIN");
                Intent intent = new Intent();
                intent.setAction(SoggiornoFragment.CHECKIN_EFFETTUATO);
                intent.putExtra("IDPrenotazione", IDPrenotazione);
                lbm.sendBroadcast(intent);
            }

            @Override
            public void onPrenotazioneAggiunta(String prenotazione) {
                Log.d(TAG, "RICEVUTA PRENOTAZIONE AGGIUNTA");
                Intent intent = new Intent();
                intent.setAction(ViaggiFragment.PRENOTAZIONE_AGGIUNTA);
                intent.putExtra("prenotazione",prenotazione);
                lbm.sendBroadcast(intent);
            }

            @Override
            public void onPrenotazioneCancellata(String idprenotazione) {
                Log.d(TAG, "RICEVUTA PRENOTAZIONE CANCELLATA");
                Intent intent = new Intent();
                intent.setAction(ViaggiFragment.PRENOTAZIONE_CANCELLATA);
                intent.putExtra("idprenotazione",idprenotazione);
                lbm.sendBroadcast(intent);
            }

            @Override
            public void onNonDisturbare(boolean nonDisturbare) {
                Log.d(TAG, "onNonDisturbare: " + (nonDisturbare ? "Attivo" : "Non Attivo"));
                Intent intent = new Intent();
                intent.setAction(SoggiornoFragment.STATO_CAMERA_AGGIORNATO);
                intent.putExtra("nonDisturbare", nonDisturbare);
                lbm.sendBroadcast(intent);
            }

            @Override
            public void onUsciteAggiornate(String usciteObject) {
                Log.d(TAG, "onUsciteAggiornate: " + usciteObject);
                // Same action as the full snapshot, set through the Intent constructor, carrying
                // only the exits field.
                Intent intent = new Intent(SoggiornoFragment.STATO_CAMERA_AGGIORNATO);
                intent.putExtra("statoUscite", usciteObject);
                lbm.sendBroadcast(intent);
            }

            @Override
            public void onIngressiAggiornati(String ingressiObject) {
                Log.d(TAG, "onIngressiAggiornati: " + ingressiObject);
                Intent intent = new Intent(SoggiornoFragment.STATO_CAMERA_AGGIORNATO);
                intent.putExtra("statoIngressi", ingressiObject);
                lbm.sendBroadcast(intent);
            }

            @Override
            public void onClimaAggiornato(String idPrenotazione, JSONObject climaObject) {
                Log.d(TAG, "onClimaAggiornato: " + climaObject.toString());
                // Climate updates use their own action, and the JSON object travels as its string
                // form together with the booking id.
                Intent intent = new Intent(ITemperatureManager.CLIMA_UPDATED);
                intent.putExtra("stato", climaObject.toString());
                intent.putExtra("idprenotazione", idPrenotazione);
                lbm.sendBroadcast(intent);
            }

            @Override
            public void onFail() {
                // Riprova la connessione dopo 500 ms, se l'activity non è stata distrutta
                MainActivity.this.runOnUiThread(() -> {
                    // The Handler is created inside runOnUiThread, so it is tied to the main
                    // looper. The isDestroyed check stops reconnecting once the activity is gone.
                    // Each failure schedules one retry, so retries repeat every 500 ms for as long
                    // as the connection keeps failing.
                    new Handler().postDelayed(() -> { if (!MainActivity.this.isDestroyed()) tryAgain(); }, 500);
                });
            }

            @Override
            public void onPrenotazioneCollegata(boolean esitoCollegamento, String errCode) {
                if(esitoCollegamento){
                    Log.d(TAG, "onPrenotazioneCollegata: Prenotazione collegata con successo!");
                }else{
                    // On failure errCode must be non-null, because equals is called on it; only
                    // the expired-booking code gets its own log line.
                    if(errCode.equals(WebsocketOspite.WS_ERR_BOOKING_EXPIRED)){
                        Log.i(TAG, "onPrenotazioneCollegata: Booking checkedout");
                    }
                }
                // Broadcast for both outcomes, so listeners receive failures together with their
                // error code.
                Intent intent = new Intent(SoggiornoFragment.PRENOTAZIONE_COLLEGATA);
                intent.putExtra("esitoCollegamento", esitoCollegamento)
                        .putExtra("errCode", errCode);
                lbm.sendBroadcast(intent);
            }

            @Override
            public void onRedirect(String serverIP){
                Log.d(TAG, "onRedirect: Ricevuto redirecto a " + serverIP);
                // The socket is not switched here; a listener has to answer with
                // CMD_ACCEPT_REDIRECT, which reaches acceptRedirect and then tryAgain(serverIp).
                Intent intent = new Intent(SoggiornoFragment.REDIRECT_TO_LOCAL);
                intent.putExtra("serverIp", serverIP);
                lbm.sendBroadcast(intent);
            }
        });
        Request request = new Request.Builder().url(websocketUrlInUso).build();
        // OkHttp queues messages sent before the handshake completes, which is why tryAgain can
        // send the login right after this returns.
        ws = client.newWebSocket(request, ospite);
    }

    private void disconnect() {
        try {
            // Closing with a reason lets the server see an orderly shutdown before the old
            // reference is replaced.
            ws.close(1002, "Socket Chiusa.");
            Log.i(TAG, "disconnect: Websocket closed");
        }catch (Exception e){
            // ignore exception
        }
    }

    private void tryAgain(String serverIP) {
        if(!serverIP.startsWith("ws")) {
            websocketUrlInUso = "wss://" + serverIP + ":1212";
        }else{
            websocketUrlInUso = serverIP;
        }
        Log.i(TAG, "tryAgain: IP RESETTATO A " + websocketUrlInUso);
        tryAgain();
    }

    private void tryAgain() {
        // Rebuilds the client and socket against whatever websocketUrlInUso holds now.
        initWebSocket();

        // Replays the remembered login first, so the booking link that follows is sent on an
        // authenticated session.
        if(ws!=null) {
            sendLogin(lastEmail, lastPassword);

            if (lastPrenotazione != null && !lastPrenotazione.isEmpty()) {
                // resetServer is false, so the link goes out on the current URL and never triggers
                // another reconnect from inside a reconnect.
                collegaPrenotazione(lastPrenotazione, false);
            }
        }
    }

    private void initDispatcher() {
        // Right after initWebSocket ws is normally assigned, so this reconnect only runs if
        // creating the socket left it null.
        if(ws==null) {
            // Nessuna websocket disponibile: proviamo a riconnetterci
            tryAgain();
        }
        // The receiver is kept in a field so onDestroy can unregister the same instance.
        lbm.registerReceiver(commandReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The F_AZIONE extra must be present, because a switch on a null String throws
                // NullPointerException. Unknown actions fall through with no effect.
                switch (intent.getExtras().getString(Comandi.F_AZIONE)) {
                    case Comandi.CMD_SEND_LOGIN:
                        sendLogin(intent.getExtras().getString("email"), intent.getExtras().getString("password"));
                        break;
                    case Comandi.CMD_COLLEGA_PRENOTAZIONE:
                        // A link requested by the user goes through the one-argument overload,
                        // which may first move back to the default server.
                        collegaPrenotazione(intent.getExtras().getString("IDPrenotazione"));
                        break;
                    case Comandi.CMD_SEND_REQUEST_CHECK_IN:
                        sendRequestCheckin(intent.getExtras());
                        break;
                    case Comandi.CMD_SEND_ASSISTENZA:
                        // Bundle.getInt returns 0 when indice is missing, so a missing index is
                        // sent as "0".
                        sendAssistenza(intent.getExtras().getString("idprenotazione"), intent.getExtras().getInt("indice"));
                        break;
                    case Comandi.CMD_SEND_NON_DISTURBARE:
                        sendNonDisturbare(intent.getExtras().getString("idprenotazione"));
                        break;
                    case Comandi.CMD_SEND_ATTIVAZIONE:
                        sendAttivazione(intent);
                        break;
                    case Comandi.CMD_SEND_SVEGLIA:
                        sendSveglia(intent.getExtras().getString("IDPrenotazione"), intent.getExtras().getString("valoreSveglia"));
                        break;
                    case Comandi.CMD_SEND_CLIMA:
                        sendClima(intent);
                        break;
                    case Comandi.CMD_FORWARD_KEY:
                        forwardKey(intent);
                        break;
                    case Comandi.CMD_ACCEPT_REDIRECT:
                        acceptRedirect(intent);
                        break;
                    case Comandi.CMD_ASK_CLIMA_MITSUBISHI:
                        askClimaMitsubishi(intent);
                }
            }

            private void askClimaMitsubishi(Intent intent) {
                try {
                    String idPrenotazione = intent.getExtras().getString("IDPrenotazione");
                    // Same as for indice: a missing code extra is sent as 0.
                    Integer code = intent.getExtras().getInt("code");
                    ws.send(WebsocketOspite.formatMessage(WebsocketOspite.WRAPPER_ASK_MITSUBISHI_STATUS, new JSONObject()
                            .put("IDPrenotazione", idPrenotazione)
                            .put("code", code)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void forwardKey(Intent intent) {
                try {
                    String idPrenotazione = intent.getExtras().getString("IDPrenotazione"),
                            chiave = intent.getExtras().getString("chiave"),
                            valore = intent.getExtras().getString("valore");
                    // Key and value are forwarded as strings exactly as received; a missing extra
                    // becomes a JSON put with null.
                    ws.send(WebsocketOspite.formatMessage(WebsocketOspite.WRAPPER_FORWARD_KEY, new JSONObject()
                            .put("IDPrenotazione", idPrenotazione)
                            .put("chiave",chiave)
                            .put("valore", valore)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void acceptRedirect(Intent intent) {
                try {
                    String serverIp = intent.getExtras().getString("serverIp");
                    // Switches the socket to the redirect target and replays login and link there.
                    tryAgain(serverIp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            private void sendClima(Intent intent) {
                try {
                    // The payload arrives as a JSON string; invalid JSON throws here, is printed,
                    // and nothing is sent.
                    JSONObject climaObject = new JSONObject(intent.getExtras().getString("climaObject"));
                    Log.d(TAG, "Ricevuto comando SEND_CLIMA: " + climaObject.toString());
                    ws.send(WebsocketOspite.formatMessage(WebsocketOspite.WRAPPER_SET_CLIMA, climaObject));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void sendNonDisturbare(String idp) {
                Log.d(TAG, "Ricevuto comando SEND_NON_DISTURBARE - Prenotazione: " + idp);
                try {
                    // Sends only the booking id; the server holds the current do-not-disturb
                    // state, which comes back through onNonDisturbare.
                    ws.send(WebsocketOspite.formatMessage(WebsocketOspite.WRAPPER_NON_DISTURBARE, new JSONObject().put("IDPrenotazione", idp)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void sendAssistenza(String idp, int indice) {
                Log.d(TAG, "Ricevuto comando SEND_ASSISTENZA - Prenotazione: " + idp);
                try {
                    ws.send(WebsocketOspite.formatMessage(WebsocketOspite.WRAPPER_ASSISTENZA, new JSONObject()
                            .put("IDPrenotazione", idp)
                            .put("indice", String.valueOf(indice))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void sendAttivazione(Intent intent) {
                Log.d(TAG, "Ricevuto comando CMD_SEND_ATTIVAZIONE");
                try {
                    // Missing extras default to false, 0 and null, and are sent as they are.
                    boolean toCamera = intent.getExtras().getBoolean("toCamera");
                    int indice = intent.getExtras().getInt("indice");
                    String idprenotazione = intent.getExtras().getString("idprenotazione");

                    ws.send(WebsocketOspite.formatMessage(WebsocketOspite.WRAPPER_ATTIVAZIONE, new JSONObject()
                            .put("toCamera", toCamera)
                            .put("IDPrenotazione", idprenotazione)
                            .put("indice", indice)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void sendRequestCheckin(Bundle b) {
                Log.d(TAG, "Ricevuto comando CMD_RICHIESTA_CHECKIN");
                // A null bundle is ignored silently; otherwise missing SSID and proximity extras
                // default to "" and false.
                if (b != null) {
                    try {
                        String pID = b.getString("IDPrenotazione"),
                               SSID = b.getString("HotelSSID","");
                        boolean isNearStructure = b.getBoolean("nearStructure", false);
                        // The incoming HotelSSID extra goes out under the key HotelWFSSID.
                        ws.send(WebsocketOspite.formatMessage(WebsocketOspite.WRAPPER_REQUEST_CHECKIN, new JSONObject().put("IDPrenotazione", pID).put("HotelWFSSID",SSID).put("nearStructure", isNearStructure)));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            private void sendSveglia(String idp, String valoreSveglia) {
                Log.d(TAG, "Ricevuto comando CMD_SET_SVEGLIA");
                try {
                    // The wake-up value is forwarded as the string it arrived as, without any
                    // parsing.
                    ws.send(WebsocketOspite.formatMessage(WebsocketOspite.WRAPPER_SEND_SVEGLIA, new JSONObject().put("IDPrenotazione", idp).put("valoreSveglia", valoreSveglia)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, filterSendCommand);
    }

    private void sendLogin(String email, String password) {
        try {
            // Recorded before sending, so the next reconnect replays these credentials even when
            // this send fails.
            lastEmail = email;
            lastPassword = password;
            ws.send(WebsocketOspite.formatMessage(WebsocketOspite.WRAPPER_LOGIN, new JSONObject().put("Username", email).put("Password", password)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void collegaPrenotazione(String idp) {
        // resetServer true: if the socket is on a redirect target, the link is done after
        // reconnecting to the default server.
        collegaPrenotazione(idp,true);
    }

    private void collegaPrenotazione(String idp, boolean resetServer) {
        try {
            lastPrenotazione = idp;
            // Example: after a redirect the URL is no longer the default, so a user link with
            // resetServer true takes the else branch. tryAgain then reconnects to the default,
            // replays the login, and, since lastPrenotazione was set just above, calls this method
            // with resetServer false, which sends the link.
            if(websocketUrlInUso.equals("wss://www.hotel-server.example:1212") || !resetServer) {
                // The payload is passed as a string here, while the other senders pass the
                // JSONObject itself.
                ws.send(WebsocketOspite.formatMessage(WebsocketOspite.WRAPPER_COLLEGA_PRENOTAZIONE, new JSONObject().put("IDPrenotazione", idp).toString()));
                Log.d(TAG, "collegaPrenotazione: Inviato comando collegamento prenotazione " + idp);
            }else{
                tryAgain("wss://www.hotel-server.example:1212");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the socket is closed, so no command arrives to a closed ws;
        // isDestroyed then blocks any pending retry from onFail.
        lbm.unregisterReceiver(commandReceiver);
        if(ws != null) ws.close(1003, "Application terminated.");
        super.onDestroy();
    }
}
