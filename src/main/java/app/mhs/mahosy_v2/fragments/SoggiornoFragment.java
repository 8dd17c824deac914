/*
 * Shows the in-stay home screen for one booking. The booking comes from the JSON argument given to
 * newInstance or, when there is none, from the last ongoing booking stored in the database, loaded
 * by the LoadFromDb task. Once loaded, it is bound to the layout and a link command is broadcast
 * for it. Six BroadcastReceivers, registered in onCreate, copy incoming room, climate, link and
 * redirect events into fields such as the assistance state, alarm value, do-not-disturb flag,
 * output state and thermostat flag. Those fields feed sistemaImmagineStatoCamera, which swaps the
 * status icons, and they travel as extras to the overlay activities opened by the data-bound
 * button events. Check-in is a round trip: ConfiguraWifi returns a result, a check-in command is
 * broadcast, and a CHECKIN_EFFETTUATO event for the same booking id hides the card and stores the
 * booking as ongoing.
 */
package app.mhs.mahosy_v2.fragments;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.mhs.mahosy_v2.LoginActivity;
import app.mhs.mahosy_v2.NewsActivity;
import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.constants.Api;
import app.mhs.mahosy_v2.databinding.FragmentSoggiornoBinding;
import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.dialogs.RedirectDialog;
import app.mhs.mahosy_v2.interfaces.TaggedFragment;
import app.mhs.mahosy_v2.models.AssistenzeManager;
import app.mhs.mahosy_v2.models.Clima;
import app.mhs.mahosy_v2.models.Meteo;
import app.mhs.mahosy_v2.models.News;
import app.mhs.mahosy_v2.models.Prenotazione;
import app.mhs.mahosy_v2.models.temperature_managers.ITemperatureManager;
import app.mhs.mahosy_v2.request.AsyncRequest;
import app.mhs.mahosy_v2.subactivities.ComandoOverlayActivity;
import app.mhs.mahosy_v2.subactivities.ConfiguraWifi;
import app.mhs.mahosy_v2.subactivities.InfoSoggiornoActivity;
import app.mhs.mahosy_v2.subactivities.MeteoActivity;
import app.mhs.mahosy_v2.subactivities.SetSvegliaActivity;
import app.mhs.mahosy_v2.util.Comandi;
import app.mhs.mahosy_v2.util.Memory;
import app.mhs.mahosy_v2.util.ModuloIOManager;
import app.mhs.mahosy_v2.viewmodels.MeteoVM;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;
import app.mhs.mahosy_v2.viewmodels.SoggiornoVM;
import app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM;
import app.mhs.mahosy_v2.websocket.WebsocketOspite;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SoggiornoFragment extends Fragment implements TaggedFragment {
    /**
     * Actions of the local broadcasts this fragment listens for; senders attach the extras that
     * the matching receivers in onCreate read.
     */
    public static final String CHECKIN_EFFETTUATO = "CHECKIN_EFFETTUATO";
    public static final String PRENOTAZIONE_COLLEGATA = "PRENOTAZIONE_COLLEGATA";
    public static final String STATO_CAMERA_AGGIORNATO = "STATO_CAMERA_AGGIORNATO";
    public static final String STATO_CLIMA_AGGIORNATO = "STATO_CLIMA_AGGIORNATO";

    /**
     * Intents with this action carry a "serverIp" extra and make brRedirectToLocal offer the
     * redirect dialog.
     */
    public static final String REDIRECT_TO_LOCAL = "REDIRECT_TO_LOCAL";

    public static final String TAG = "SoggiornoFragment";
    /**
     * Bundle keys; newInstance(String) stores the booking JSON under ARG_JSON_PRENOTAZIONE, and
     * onCreateView reads it back to skip the database lookup.
     */
    private static final String ARG_JSON_PRENOTAZIONE = "JSON_PRENOTAZIONE", ARG_ID_PRENOTAZIONE = "ID_PRENOTAZIONE", ARG_NOME_STRUTTURA = "NOME_STRUTTURA", ARG_NUMERO_CAMERA = "NUMERO_CAMERA";
    /**
     * Request code used when ConfiguraWifi is started from manageClickCheckin; onActivityResult
     * ignores results with any other code.
     */
    public static final int REQUEST_CONFIG_WIFI = 1;
    /**
     * Null until onCreateView parses the argument JSON or LoadFromDb delivers a booking, so the
     * receivers check it before comparing booking ids.
     */
    private PrenotazioneVM pvm;
    private SoggiornoVM svm;
    private FragmentSoggiornoBinding fsb;
    private ImageView imgClima;

    //INFO-DATI ASSISTENZA E NON DISTURBARE//
    private ImageView imgAssistenze,
                        imgNondisturbare;
    /**
     * Starts empty so the icon logic can query it before any room-state broadcast arrives; it is
     * replaced whenever an "assistenze" extra comes in.
     */
    private AssistenzeManager assistenze = new AssistenzeManager();
    /**
     * Raw alarm value as received; SetSvegliaVM parses it to decide whether an alarm is active,
     * and it is passed unchanged to the in-room requests overlay.
     */
    private String valoreSveglia = "";
    private boolean nonDisturbare;

    //INFO CLIMA//
    private String statoUscite;
    /**
     * Read only when the thermostat command is opened; it is sent as an extra only when it is not
     * null.
     */
    private Clima clima;
    /**
     * Drives the thermostat icon; it is set from the output state for on-board units and from
     * climate updates that match the shown booking.
     */
    private boolean termostatoAttivo;

    /**
     * Kept as a field so that a second redirect broadcast does not open another dialog while one
     * is still visible.
     */
    private RedirectDialog redirectDialog;

    private ImageView notiziaInEvidenza;
    private View helperIcon, btnLogout;
    /**
     * Filled from the default display in onCreate; drawCircle reads its density to choose the
     * stroke alpha.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    //local broadcast mgr
    private LocalBroadcastManager lbm;
    /**
     * Each receiver is built and registered in onCreate and unregistered in onDestroy;
     * LocalBroadcastManager delivers to them on the main thread, so they may touch views directly.
     */
    private BroadcastReceiver brCheckin,
                                brStatoCamera,
                                brPrenotazioneCollegata,
                                brPrenotazioneCancellata,
                                brClimaAggiornato,
                                brRedirectToLocal;
    /**
     * One filter per receiver; the cancellation and climate actions belong to ViaggiFragment and
     * ITemperatureManager, so senders outside this class use those constants.
     */
    private IntentFilter   filterCheckin=new IntentFilter(CHECKIN_EFFETTUATO),
                            filterStatoCamera = new IntentFilter(STATO_CAMERA_AGGIORNATO),
                            filterPrenotazioneCollegata=new IntentFilter(PRENOTAZIONE_COLLEGATA),
                            filterPrenotazioneCancellata=new IntentFilter(ViaggiFragment.PRENOTAZIONE_CANCELLATA),
                            filterClimaAggiornato = new IntentFilter(ITemperatureManager.CLIMA_UPDATED),
                            filterRedirectToLocal =new IntentFilter(REDIRECT_TO_LOCAL);
    /**
     * Unparsed forecast array from the last successful weather response, handed to MeteoActivity
     * as a string.
     */
    private JSONArray rawMeteoList;
    private List<MeteoVM> listaMeteo;

    public SoggiornoFragment(){}

    /**
     * Builds a fragment that shows the given booking directly; onCreateView parses this JSON
     * instead of querying the database.
     */
    public static SoggiornoFragment newInstance(String jsonPrenotazione){
        Bundle args=new Bundle();
        args.putString(ARG_JSON_PRENOTAZIONE, jsonPrenotazione);

        SoggiornoFragment sf=new SoggiornoFragment();
        sf.setArguments(args);

        return sf;
    }

    /**
     * Without arguments, onCreateView falls back to the last ongoing booking stored in the
     * database.
     */
    public static Fragment newInstance(){ return new SoggiornoFragment(); }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation from saved state, every step below is skipped, so for that instance lbm
        // stays null, no receivers are registered and displayMetrics is not filled.
        if(savedInstanceState!=null) return;

        if(getContext()!=null)
            lbm=LocalBroadcastManager.getInstance(getContext());

        Log.d(TAG, "onCreate: init BroadcastReceivers");
        // Check-in confirmation: the card is hidden only when the event's "IDPrenotazione" equals
        // the id of the booking on screen, so events for other bookings are dropped.
        brCheckin=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String idprenotazione = intent.getExtras().getString("IDPrenotazione");
                Log.d(TAG, "onReceive brCheckin: PVM = " + (pvm == null ? null : pvm.getIdprenotazione()));

                if (idprenotazione != null && pvm != null && idprenotazione.equals(pvm.getIdprenotazione()))
                    manageCheckinEffettuato();
            }
        };
        
        // Room-state updates: each extra is handled on its own, so a broadcast may carry any
        // subset of keys, and every key present triggers an icon refresh.
        brStatoCamera = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d(TAG, "onReceive STATO CAMERA");

                if(intent.getExtras()==null)
                    return;

                //--
                if(intent.getExtras().getString("assistenze")!=null){
                    String assString=intent.getExtras().getString("assistenze");
                    assistenze=new AssistenzeManager(assString);

                    // The alert icon is shown when at least one assistance other than the in-room
                    // requests is active; otherwise the default icon is restored.
                    if(assistenze.getAssistenzeAttiveEscusoRichiesteCamera()>0){
                        //Colorare icona assistenze
                        if(imgAssistenze!=null) imgAssistenze.setImageResource(R.drawable.ic_assistenze_alert);
                    }else{ //Colorare icona predefinita assistenze.
                        if(imgAssistenze!=null) imgAssistenze.setImageResource(R.drawable.ic_assistenze);
                    }

                    sistemaImmagineStatoCamera();
                }
                //--
                if(intent.getExtras().getString("valoreSveglia")!=null){
                    valoreSveglia=intent.getExtras().getString("valoreSveglia");
                    sistemaImmagineStatoCamera();
                }

                // containsKey is used because getBoolean returns false for a missing key, which
                // could not be told apart from an explicit false.
                if(intent.getExtras().containsKey("nonDisturbare")){
                    nonDisturbare=intent.getExtras().getBoolean("nonDisturbare");
                    sistemaImmagineStatoCamera();
                }

                if(intent.getExtras().getString("statoUscite")!=null){
                    statoUscite=intent.getExtras().getString("statoUscite");
                    Log.d(TAG, "onReceive: statoUscite: "+statoUscite);

                    // The outputs decide the thermostat flag only when the booking has no
                    // temperature units or its first unit is on board; otherwise the flag is left
                    // to brClimaAggiornato.
                    if(pvm!=null && (pvm.getTemperatureUnits()==null || pvm.getTemperatureUnits().isEmpty() || pvm.getTemperatureUnits().get(0).isOnBoard()))
                        termostatoAttivo = ModuloIOManager.withOutputs(statoUscite).isClimaActive();

                    sistemaImmagineStatoCamera();
                }
            }
        };
        
        // Link outcome: success ends the loading state; a failure is acted on only for the
        // booking-expired code, which also marks the booking checked out.
        brPrenotazioneCollegata = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getExtras()==null || !intent.getExtras().containsKey("esitoCollegamento"))
                    return;

                if(intent.getExtras().getBoolean("esitoCollegamento")) {
                    Log.d(TAG, "onReceive: Ricevuto esito collegamento. Fine caricamento.");
                    if(svm!=null) svm.setViewLoading(false);
                } else {
                    final String errCode = intent.getExtras().getString("errCode");
                    // Any other error code leaves the view in its loading state.
                    if(errCode!=null && errCode.equals(WebsocketOspite.WS_ERR_BOOKING_EXPIRED)) {
                        Log.d(TAG, "onReceive: Collegamento prenotazione fallito: Il server ha risposto con ERR:202 (prenotazione scaduta)");
                        if(getActivity()!=null) { //Passa l'errore alla view:
                            if(svm!=null) svm.setViewLoading(false);
                            if(pvm!=null) pvm.setCheckedOut(true);
                        }
                    }
                }
            }
        };

        // The screen is closed only when the cancelled id matches the shown booking and that
        // booking has expired. The stored ongoing booking is cleared first, so a later LoadFromDb
        // does not return it. Exceptions such as missing extras are only logged.
        brPrenotazioneCancellata = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    String idprenotazione = intent.getExtras().getString("idprenotazione");
                    Log.d(TAG, "onReceive: Prenotazione cancellata. ID = "+idprenotazione);
                    if(pvm!=null)
                        if(pvm.getIdprenotazione().equals(idprenotazione) && pvm.isBookingExpired()) {
                            Prenotazione.clearPrenotazioneInCorsoFromDb(Mongo.getInstance());
                            getActivity().onBackPressed();
                        }
                }catch (Exception e) {
                    Log.d(TAG, "onReceive brPrenotazioneCancellata Exception: Prenotazione cancellata "+e.toString());
                }
            }
        };

        brClimaAggiornato = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d(TAG, "onReceive: RICEVUTO CLIMA UPDATED!");
                try {
                    // The "stato" extra must be a JSON object string; a parse failure skips both
                    // the icon update and the rebroadcast below.
                    JSONObject stato = new JSONObject(intent.getExtras().getString("stato"));
                    String idprenotazione = intent.getExtras().getString("idprenotazione");

                    // Ids are compared ignoring case; the flag becomes true only when "state" is
                    // exactly "1", and any other value turns the icon off.
                    if(idprenotazione!=null && pvm!=null && idprenotazione.equalsIgnoreCase(pvm.getIdprenotazione())) {
                        if(stato.has("state")) {
                            termostatoAttivo = stato.getString("state").equals("1");
                            sistemaImmagineStatoCamera();
                        }
                    }

                    // Rebroadcast for TemperatureManagerVM listeners whenever the JSON parses,
                    // even when the update belongs to another booking.
                    lbm.sendBroadcast(new Intent(TemperatureManagerVM.TEMP_MANAGER_UPDATED));
                }catch (JSONException e) {e.printStackTrace();}
            }
        };

        brRedirectToLocal=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Captured as final because the dialog callback sends it later in the accept
                // command.
                final String newIp=intent.getExtras().getString("serverIp");
                // While a redirect dialog is on screen, further redirect events are ignored rather
                // than queued.
                if (redirectDialog!=null && redirectDialog.isVisible())
                    return;

                redirectDialog=new RedirectDialog(getContext(), new RedirectDialog.Callback() {
                    @Override
                    public void onConfirmWifiConnection(RedirectDialog dialog) {
                        Intent ci=new Intent(getContext(), ConfiguraWifi.class);
                        // Wi-Fi setup receives the whole booking as JSON, the same extra used for
                        // check-in.
                        ci.putExtra(ConfiguraWifi.ARG_PRENOTAZIONE, pvm.getJsonString());

                        ActivityOptions options = ActivityOptions.makeCustomAnimation(getContext(), R.anim.slideupin, R.anim.slideupout);
                        startActivity(ci, options.toBundle());
                    }

                    @Override
                    public void onAcceptConnection(RedirectDialog dialog) {
                        // Accepting hands the new server address to the command handler through a
                        // local broadcast with the accept-redirect action.
                        Intent commandIntent = Comandi.buildCommandIntent();
                        commandIntent.putExtra(Comandi.F_AZIONE, Comandi.CMD_ACCEPT_REDIRECT)
                                        .putExtra("serverIp", newIp);
                        lbm.sendBroadcast(commandIntent);

                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(RedirectDialog dialog) {
                        dialog.dismiss();
                    }
                });

                // The dialog is built for every event but shown only for a checked-in booking.
                if(pvm!=null && pvm.getCheckedIn())
                    redirectDialog.show();
            }
        };

        // Registration happens after all six receivers exist; onDestroy unregisters the same six
        // when lbm is set.
        lbm.registerReceiver(brCheckin,filterCheckin);
        lbm.registerReceiver(brStatoCamera,filterStatoCamera);
        lbm.registerReceiver(brPrenotazioneCollegata,filterPrenotazioneCollegata);
        lbm.registerReceiver(brPrenotazioneCancellata,filterPrenotazioneCancellata);
        lbm.registerReceiver(brClimaAggiornato, filterClimaAggiornato);
        lbm.registerReceiver(brRedirectToLocal, filterRedirectToLocal);


        // Needed before onCreateView, where drawCircle reads the density from this field.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        Log.d(TAG, "onCreate: Done.");
    }

    //Logica di visualizzazione spie dei comandi//
    private void sistemaImmagineStatoCamera(){
        //Immagine non disturbare//
        if(imgNondisturbare!=null){

            // A new SetSvegliaVM is built on each refresh from the latest raw alarm value.
            SetSvegliaActivity.SetSvegliaVM setSvegliaVM=new SetSvegliaActivity.SetSvegliaVM(valoreSveglia);

            // The in-room requests icon turns to alert when an alarm is active, do-not-disturb is
            // on, or any of the assistance slots 0, 1, 7 or 8 is active.
            if(setSvegliaVM.isAttiva() ||
                    nonDisturbare ||
                    assistenze.isAssistenzaAttiva(0) || assistenze.isAssistenzaAttiva(1) ||
                    assistenze.isAssistenzaAttiva(7) || assistenze.isAssistenzaAttiva(8))
                imgNondisturbare.setImageResource(R.drawable.ic_richieste_in_camera_alert);
            else imgNondisturbare.setImageResource(R.drawable.ic_richieste_in_camera);
        }
        //Image clima//
        if(imgClima!=null){
            // Both icons are null-checked because broadcasts can arrive before onCreateView has
            // found the views.
            imgClima.setImageResource(termostatoAttivo ? R.drawable.ic_termostato_alert : R.drawable.ic_termostato);
            System.out.println("IMMAGINE SETTATA : " + (termostatoAttivo ? "ATTIVO" : "NON ATTIVO"));
        }
    }

    /**
     * Inflates the data-bound layout, caches the status and news views, starts the entry
     * animations, wires the button events, then loads the booking from the arguments or the
     * database and, once it is known, requests the link, news and weather.
     */
    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        fsb= DataBindingUtil.inflate(inflater,R.layout.fragment_soggiorno,container,false);
        View v;
        v=fsb.getRoot();

        notiziaInEvidenza=v.findViewById(R.id.newsEvidenza);

        helperIcon=v.findViewById(R.id.anchorLeft);
        imgAssistenze=v.findViewById(R.id.imgAssistenze);
        //Immagine stato clima//
        imgClima=v.findViewById(R.id.imgClima);
        //Image stato non disturbare//
        imgNondisturbare=v.findViewById(R.id.imgNondisturbare);
        //Bottone Logout//
        btnLogout=v.findViewById(R.id.btnLogout);
        // The logout button is hidden unless the user entered with a booking code; confirming
        // clears the stored code before LoginActivity opens.
        if(!Memory.HAS_ENTERED_WITH_CODE(getContext()) && btnLogout!=null) btnLogout.setVisibility(View.GONE);
        if(btnLogout!=null) btnLogout.setOnClickListener(view -> new AlertDialog.Builder(getContext())
                        .setMessage("Sicuro di voler tornare alla schermata del login?")
                        .setPositiveButton(R.string.si, (dialog, which) -> {
                            Memory.SAVE_LAST_BOOKING_CODE(getContext(), null);
                            startActivity(new Intent(getActivity(), LoginActivity.class),
                                    ActivityOptions.makeCustomAnimation(getContext(),
                                            R.anim.sliderightin, R.anim.sliderightout).toBundle());
                        }).setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                        .create().show());

        View tastoCentrale = v.findViewById(R.id.tastoCentrale);
        // A pulse on entry: after 100 ms the button shrinks to 80% over 250 ms, then the end
        // action grows it back to full size over 100 ms.
        tastoCentrale.animate().scaleY(0.8f).scaleX(0.8f).setStartDelay(100).setDuration(250).setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> tastoCentrale.animate().scaleY(1.0f).scaleX(1.0f).setStartDelay(0).setDuration(100).start()).start();

        View circleBackground=v.findViewById(R.id.circleBackground);
        // The circle starts at zero scale; once drawCircle has set the bitmap, its callback grows
        // it to full size after a 300 ms delay.
        circleBackground.setScaleY(0.0f);
        circleBackground.setScaleX(0.0f);
        drawCircle((ImageView) circleBackground, view -> view.animate().scaleX(1.0f).scaleY(1.0f).setStartDelay(300).setInterpolator(new DecelerateInterpolator()).start());
        //End Background circle stuff...

        fsb.setEvents(new SoggiornoVM.SoggiornoEvents() {
            // Every command overlay receives the type and the booking JSON; the switch adds only
            // the extras that type needs, and other types get none.
            @Override
            public void onCommandPressed(View v, int tipoComando) {
                //Crea intent per la visualizzazione del comando //
                Intent i=new Intent(getActivity(), ComandoOverlayActivity.class);
                i.putExtra("tipoComando", tipoComando);
                i.putExtra(ComandoOverlayActivity.ARG_PRENOTAZIONE, pvm.getJsonString());

                switch (tipoComando) {
                    case SoggiornoVM.COMANDO_ATTIVAZIONI_VARCHI:
                    case SoggiornoVM.COMANDO_ATTIVAZIONI_DOMOTICA:
                    case SoggiornoVM.COMANDO_ATTIVAZIONI_MULTIMEDIA:
                        i.putExtra("attivazioni", pvm.getAttivazioni().toString());
                        break;
                    case SoggiornoVM.COMANDO_ASSISTENZE:
                        i.putExtra("assistenze", pvm.getAssistenze().toString());
                        i.putExtra("valoriAssistenze", assistenze.toString());
                        Log.d(TAG, "onCommandPressed: valori assistenze: "+assistenze.toString());
                        break;
                    case SoggiornoVM.COMANDO_RICHIESTE_IN_CAMERA:
                        i.putExtra("valoriAssistenze", assistenze.toString());
                        i.putExtra("valoreSveglia", valoreSveglia);
                        i.putExtra("nonDisturbare", nonDisturbare);
                        Log.d(TAG, "onCommandPressed: valoreSveglia: "+valoreSveglia+" Non disturbare: "+(nonDisturbare ? "Attivo":"Non Attivo"));
                        break;
                    case SoggiornoVM.COMANDO_TERMOSTATO: //Clima
                        // The thermostat flag sent here is recomputed from statoUscite rather than
                        // taken from termostatoAttivo.
                        i.putExtra("termostatoAttivo", ModuloIOManager.withOutputs(statoUscite).isClimaActive());
                        if(clima!=null)
                            i.putExtra("clima", clima.toString());
                        break;
                }

                //Avvia activity overlay //
                ActivityOptions options= ActivityOptions.makeSceneTransitionAnimation(getActivity(), v, "comando");
                startActivity(i, options.toBundle());
            }

            @Override
            public void onInfoPressed(View v) {
                //Info camera +informazioni pannelli
                View numeroCamera=getView().findViewById(R.id.numeroCamera);
                // NO_HISTORY keeps the info screen off the back stack once the user leaves it.
                Intent i=new Intent(getActivity(), InfoSoggiornoActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                // The room number is read from the displayed TextView, so it matches what the
                // binding shows.
                i.putExtra(InfoSoggiornoActivity.ARG_NUMERO_CAMERA, ((TextView)numeroCamera).getText());
                i.putExtra(InfoSoggiornoActivity.ARG_PRENOTAZIONE, pvm.getJsonString());

                ActivityOptions options = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slideleftin, R.anim.slideleftout);
                startActivity(i, options.toBundle());
            }

            @Override
            public void onNewsPressed(View v) {
                Intent intent=new Intent(getActivity(), NewsActivity.class);
                // News are fetched per property, so only the property id is passed.
                intent.putExtra(NewsActivity.ARG_ID_STRUTTURA,pvm.getIdstruttura());

                ActivityOptions options = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slideupin, R.anim.slideupout);
                startActivity(intent, options.toBundle());
            }

            @Override
            public void onRequestCheckin(View v) { manageClickCheckin(); }

            @Override
            public void onMeteoPressed(View v) {
                // Taps are ignored until a forecast has loaded without error, because
                // MeteoActivity relies on the forecast list.
                if(svm.isMeteoError() || !svm.isMeteoLoaded()) return;

                Intent intent=new Intent(getActivity(), MeteoActivity.class);
                intent.putExtra("prenotazione", pvm.getJsonString());
                if(rawMeteoList!=null) intent.putExtra("listameteo", rawMeteoList.toString());
                startActivity(intent);
            }
        });
        // Created after the events are set but before loading starts, so the loading and
        // unavailable flags below have a target.
        svm=new SoggiornoVM();
        fsb.setSoggiorno(svm);

        //Carica dati dal db//
        try {
            // Database path when there is no argument or the argument has no booking JSON.
            if(getArguments()==null || getArguments().getString(ARG_JSON_PRENOTAZIONE)==null){
                Log.d(TAG, "onCreateView: Carica da DB");

                svm.setViewLoading(true);
                // The spinner shows until the task finishes. A PrenotazioneVM result follows the
                // same steps as the argument path; any other result, such as the empty-string
                // marker, flags the booking as unavailable.
                new LoadFromDb(Mongo.getInstance(), obj -> {
                    if(obj instanceof PrenotazioneVM) {
                        pvm = (PrenotazioneVM) obj;
                        fsb.setPrenotazione(pvm);
                        sendCommandCollegaPrenotazione(pvm.getIdprenotazione());
                        loadNews();
                        loadMeteo();
                    } else svm.setPrenotazioneUnavailable(true);
                }).execute();
            }else {
                Log.d(TAG, "onCreateView: Ricevuta prenotazione");

                // Argument path: the booking is parsed synchronously, with no loading state.
                String json=getArguments().getString(ARG_JSON_PRENOTAZIONE);

                try {
                    pvm = new PrenotazioneVM(new JSONObject(json));
                } catch (JSONException e) { e.printStackTrace(); }

                fsb.setPrenotazione(pvm);
                sendCommandCollegaPrenotazione(pvm.getIdprenotazione());

                loadNews();
                loadMeteo();
            }

            //Init termostato:
            new Handler().postDelayed(() -> {
                        // Thermostats are started one second after the view is built; onDestroy
                        // releases them.
                        if(pvm!=null) pvm.initTermostati();
            }, 1000);
        } catch (Exception e) { e.printStackTrace(); }

        return v;
    }

    /**
     * Requests the property's forecast, keeps the raw array for MeteoActivity and binds the first
     * entry. Weather taps stay disabled until this reaches the success branch.
     */
    private void loadMeteo() {
        // Reset first, so a reload blocks taps until the new response is handled.
        svm.setMeteoLoaded(false);
        final Activity activity=getActivity();
        // The activity is captured here because the response arrives on another thread and must be
        // posted back to the UI thread.
        if(activity==null) return;
        try {
            JSONObject dati=new JSONObject().put("IDStruttura", pvm.getIdstruttura());
            // The callback's first argument is a status code compared after trimming; any code
            // other than success leaves both flags unchanged.
            AsyncRequest.post("https://api.hotel-app.example:10/api/Ex0050", Mongo.getInstance().getApiLoginObject(), dati, (s, o) -> activity.runOnUiThread(() -> {
                try {
                    if (s.trim().equals(Api.CODE_SUCCESS)) {
                        try {
                            JSONObject ex = ((JSONObject) o).getJSONObject("Ex0050");

                            JSONArray meteoList =new JSONArray();
                            // Without a "dati" key the empty array is kept, and the list built
                            // below stays empty.
                            if(ex.has("dati")){
                                meteoList=ex.getJSONArray("dati");
                            }
                            rawMeteoList=meteoList;

                            List<MeteoVM> listaMeteo = new ArrayList<>();
                            for (int i = 0; i < meteoList.length(); i++) {
                                JSONObject meteo = (JSONObject) meteoList.get(i);
                                Meteo m=new Meteo(meteo);
                                listaMeteo.add(new MeteoVM(m));
                            }

                            // Only the first entry is bound. With an empty list, get(0) throws,
                            // and the outer catch sets the meteo error, so taps stay ignored.
                            fsb.setMeteo(listaMeteo.get(0));

                            // A JSONException in the block above is caught inside, which skips
                            // these lines and leaves loaded false without setting the error.
                            svm.setMeteoError(false);
                            svm.setMeteoLoaded(true);

                            Log.d(TAG, "onSuccess: SUCCEDEED.");
                        } catch (JSONException e) {e.printStackTrace();}
                    }
                }catch (Exception e){
                    svm.setMeteoError(true);
                    Log.d(TAG, "onSuccess: "+e.getClass().toString());
                }
            }));
        } catch (Exception e) { e.printStackTrace();}
    }

    /**
     * Fetches the property's news and shows the image of the first item in the highlighted-news
     * view; nothing changes when the request fails or the list is empty.
     */
    private void loadNews() {
        final Activity activity=getActivity();
        if(activity==null) return;
        try {
            AsyncRequest.post("https://api.hotel-app.example:10/api/Ex0035", null, new JSONObject().put("IDStruttura", pvm.getIdstruttura()), (s, o) -> {
                // Unlike the weather request, this post sends no login object, and the UI work is
                // posted only for a success code.
                if(s.trim().equals(Api.CODE_SUCCESS)) activity.runOnUiThread(() -> {
                    try {
                        JSONObject ex0035 = ((JSONObject) o).getJSONObject("Ex0035");
                        JSONArray notizie = ex0035.getJSONArray("notizie");
                        if(notizie.length()>0){
                            News news=new News(notizie.getJSONObject(0));
                            // The image is resized to 500 by 300 and center-cropped; an item whose
                            // image URL is blank after trimming leaves the view untouched.
                            RequestOptions reqOptions=new RequestOptions().override(500, 300).centerCrop();
                            if(!news.getImageURL().trim().isEmpty())
                                Glide.with(notiziaInEvidenza).asBitmap().apply(reqOptions).load(news.getImageURL()).into(notiziaInEvidenza);
                        }
                    } catch (Exception e) { e.printStackTrace(); }
                });
            });
        } catch (Exception e) { e.printStackTrace(); }
    }

    private void sendCommandCollegaPrenotazione(String idprenotazione) {
        // Only ongoing bookings are linked; loading stays on until brPrenotazioneCollegata reports
        // the outcome.
        if(pvm==null || !pvm.isBookingOngoing()) return;
        if(svm!=null) svm.setViewLoading(true);
        lbm.sendBroadcast(Comandi.buildCommandIntent()
                        .putExtra(Comandi.F_AZIONE, Comandi.CMD_COLLEGA_PRENOTAZIONE)
                        .putExtra("IDPrenotazione", idprenotazione)
        );
        Log.d(TAG, "sendCommandCollegaPrenotazione: Richiesta di collegamento alla prenotazione "+idprenotazione);
    }

    /**
     * Opens Wi-Fi setup in check-in mode; its outcome arrives in onActivityResult under
     * REQUEST_CONFIG_WIFI.
     */
    private void manageClickCheckin() {
        Intent i=new Intent(getActivity(), ConfiguraWifi.class);
        i.putExtra(ConfiguraWifi.ARG_PRENOTAZIONE, pvm.getJsonString())
            .putExtra(ConfiguraWifi.ARG_REQUEST_CHECKIN, true);
        startActivityForResult(i, REQUEST_CONFIG_WIFI, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slideleftin, R.anim.slideleftout).toBundle());
    }

    /**
     * Sends the check-in command with either the hotel SSID read during setup or a near-structure
     * flag. The check-in spinner stays on until manageCheckinEffettuato clears it.
     */
    private void dispatchRequestCheckin(String idprenotazione, String serverSsid, boolean nearStructure) {
        // lbm is fetched again when missing, as happens after the early return in onCreate.
        if(lbm==null && getContext()!=null) lbm=LocalBroadcastManager.getInstance(getContext());
        if(svm!=null) svm.setCheckinLoading(true);
        Intent intent = Comandi.buildCommandIntent()
                                .putExtra(Comandi.F_AZIONE, Comandi.CMD_SEND_REQUEST_CHECK_IN)
                                .putExtra("IDPrenotazione", idprenotazione)
                                .putExtra("HotelSSID", serverSsid)
                                .putExtra("nearStructure", nearStructure);
        if(lbm!=null) lbm.sendBroadcast(intent);
    }

    /**
     * Draws a thin oval arc into a screen-wide bitmap, sets it on the view, then hands the view to
     * the callback, which starts the grow animation.
     */
    private void drawCircle(ImageView v, app.mhs.mahosy_v2.interfaces.Handler<View> handler) {
        DisplayMetrics metrics=new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // The radius is the screen width divided by 2.9 and truncated; for a width of 1080, that
        // is (int)372.41 = 372.
        int radius=(int)(metrics.widthPixels/2.9);

        // The bitmap is as wide as the screen and two radii tall; for a width of 1080, that is
        // 1080 by 744.
        Bitmap bm=Bitmap.createBitmap(metrics.widthPixels, radius*2, Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bm);

        Paint paint=new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(10f);
        paint.setColor(Color.parseColor("#00aac3"));

        int alpha;
        // Below extra-high density the alpha is 0, so the arc is invisible; at extra-high density
        // and above, it is 30 out of 255.
        if(displayMetrics.densityDpi<DisplayMetrics.DENSITY_XHIGH) alpha=0;
        else alpha=30;
        paint.setAlpha(alpha);
        paint.setAntiAlias(true);

        RectF rect=new RectF();
        // With width 1080 and radius 372: left 540-372=168, top 372-186+40=226, right 912, bottom
        // 744+372=1116. The bottom lies past the bitmap's 744 rows, so only the upper arc of the
        // oval is drawn.
        rect.set( metrics.widthPixels/2-radius, (radius*2)/2-radius/2 + 40, metrics.widthPixels/2+radius, radius*2+radius );
        canvas.drawOval(rect, paint);

        v.setImageBitmap(bm);
        handler.handle(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Acts only on a cancelled result that carries extras; ConfiguraWifi reports the SSID or
        // near-structure outcome this way.
        if(requestCode==REQUEST_CONFIG_WIFI && resultCode==Activity.RESULT_CANCELED && data!=null && data.getExtras()!=null) {
            Bundle extras=data.getExtras();
            // A read SSID takes precedence; the near-structure case sends an empty SSID with the
            // flag set.
            if (extras.containsKey(ConfiguraWifi.READ_SSID)) {
                String serverSsid = data.getExtras().getString(ConfiguraWifi.READ_SSID);
                dispatchRequestCheckin(pvm.getIdprenotazione(), serverSsid, false);
            } else if (extras.containsKey(ConfiguraWifi.RESULT_NEAR_STRUCTURE)) {
                dispatchRequestCheckin(pvm.getIdprenotazione(), "", true);
            }
        }
    }

    /**
     * Clears the check-in spinner, slides the check-in card down 400 px while fading it, and runs
     * the follow-up steps when the animation ends.
     */
    private void manageCheckinEffettuato() {
        try {
            svm.setCheckinLoading(false);

            getView().findViewById(R.id.cardCheckin).animate().translationY(400).alpha(0).withEndAction(this::postCheckinOperations)
                    .setInterpolator(new AccelerateInterpolator()).start();
        } catch (Exception e) {
            // If the view or card is missing, the follow-up steps still run right away, so the
            // check-in is recorded anyway.
            postCheckinOperations();
            e.printStackTrace();
        }
    }

    private void postCheckinOperations() {
        if(pvm==null) return;
        // Marking the booking checked in comes first, because the link command and the saved copy
        // both depend on that state.
        pvm.setCheckedIn(true);
        sendCommandCollegaPrenotazione(pvm.getIdprenotazione());
        // Saving it as the last ongoing booking lets LoadFromDb restore it when the fragment is
        // later created without arguments.
        Prenotazione.saveLastOngoingBooking(Mongo.getInstance(), pvm);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // The receivers are unregistered only when lbm was set, which matches the case in which
        // onCreate registered them.
        if(lbm!=null) {
            lbm.unregisterReceiver(brCheckin);
            lbm.unregisterReceiver(brPrenotazioneCancellata);
            lbm.unregisterReceiver(brPrenotazioneCollegata);
            lbm.unregisterReceiver(brStatoCamera);
            lbm.unregisterReceiver(brClimaAggiornato);
            lbm.unregisterReceiver(brRedirectToLocal);
        }
        // Releases the thermostats started by the delayed task in onCreateView.
        if(pvm!=null) pvm.releaseTermostati();

        super.onDestroy();
        Log.d(TAG, "onDestroy: Destroyed");
    }

    @Override
    public String getCustomTAG() {
        return TAG;
    }

    /**
     * Callback for LoadFromDb; it receives either the loaded booking or the empty-string marker.
     */
    private interface HandlePrenotazioneLoaded {
        void handle(Object obj);
    }

    /**
     * Reads the last ongoing booking off the main thread and hands the result to the callback on
     * the main thread.
     */
    private static class LoadFromDb extends AsyncTask<Void, Void, Object> {
        /**
         * Holds the database instance through a weak reference, so the task does not keep it
         * reachable.
         */
        private WeakReference<Mongo> weakMongo;
        private HandlePrenotazioneLoaded handler;

        private LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>(1);
        LoadFromDb(Mongo mongo, HandlePrenotazioneLoaded handler) {
            this.weakMongo=new WeakReference<>(mongo);
            this.handler=handler;
        }

        @Override
        protected Object doInBackground(Void... args) {
            Object pvm = Prenotazione.getLastOngoingBooking(weakMongo.get());
            // A null result is replaced by an empty string, since the queue rejects null; the
            // caller's instanceof check then treats it as no booking.
            queue.offer((pvm==null?"":pvm));
            // The queue holds one element and was just filled, so take returns the offered value
            // at once.
            try { return queue.take(); }
            catch (InterruptedException e) { e.printStackTrace(); }
            return null;
        }

        @Override
        protected void onPostExecute(Object obj) {
            // Runs on the main thread, so the callback may touch the binding and the view model
            // directly.
            handler.handle(obj);
        }
    }
}
