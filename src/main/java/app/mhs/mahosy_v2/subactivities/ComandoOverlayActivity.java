/*
 * Shows a full-screen overlay of command tiles for one booking and turns taps into command
 * broadcasts sent through LocalBroadcastManager. onCreate reads the integer extra tipoComando and
 * parses the booking JSON into pvm. For type 6 it binds the thermostat list; otherwise it fills a
 * reverse grid through fillAttivazioni, fillAssistenze or fillRichiesteCamera, each of which ends
 * in adjustGrid. Tiles that need more input open SetSvegliaActivity,
 * RichiestaInfoAggiuntiveActivity or a RestrictionDialog, and their results come back through
 * onActivityResult. Restricted activations pass through resolveRestriction, which checks the hotel
 * SSID, mobile data or GPS distance, while a receiver from initReceivers keeps tile states in step
 * with room-state broadcasts until onDestroy.
 */
package app.mhs.mahosy_v2.subactivities;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.adapters.AttivazioniRecyclerViewAdapter;
import app.mhs.mahosy_v2.adapters.TermostatoRecyclerViewAdapter;
import app.mhs.mahosy_v2.constants.Api;
import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.dialogs.BluetoothDialog;
import app.mhs.mahosy_v2.dialogs.RestrictionDialog;
import app.mhs.mahosy_v2.fragments.SoggiornoFragment;
import app.mhs.mahosy_v2.interfaces.Handler;
import app.mhs.mahosy_v2.models.ActivationRestrictions;
import app.mhs.mahosy_v2.models.Assistenza;
import app.mhs.mahosy_v2.models.AssistenzeManager;
import app.mhs.mahosy_v2.models.BluetoothDevice;
import app.mhs.mahosy_v2.models.BookingActivation;
import app.mhs.mahosy_v2.models.Nota;
import app.mhs.mahosy_v2.request.AsyncRequest;
import app.mhs.mahosy_v2.util.Comandi;
import app.mhs.mahosy_v2.util.MyLocationListener;
import app.mhs.mahosy_v2.viewmodels.AttivazioneVM;
import app.mhs.mahosy_v2.viewmodels.ClimaVM;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComandoOverlayActivity extends AppCompatActivity {
    /**
     * Extra key under which the caller passes the booking as a JSON string; onCreate parses it
     * into pvm.
     */
    public static final String ARG_PRENOTAZIONE = "arg_prenotazione";
    /**
     * Default column count of the tile grid; adjustGrid narrows it to 1 or 2 when there are that
     * few tiles.
     */
    public static final int ITEMS_PER_ROW = 3;
    private static final String TAG = "ComandoOverlayActivity"; // TAG PER LA CLASSE
    /**
     * Permission request code; it goes to the permission callback, not onActivityResult, so
     * sharing the value 1 with REQ_CODE_RICHIESTA_VALORE_SVEGLIA causes no clash there.
     */
    private static final int REQUEST_ACCESS_FINE_LOCATION = 1;
    private static final int REQUEST_CODE_INFO_AGGIUNTIVE = 0;
    public static final int REQ_CODE_RICHIESTA_VALORE_SVEGLIA = 1;
    public static final int REQUEST_CHECK_DISTANCE_NEAR = 2;
    /**
     * Delay in milliseconds between sending a command and closing the overlay through
     * onBackPressed.
     */
    private static final int TIME_BEFORE_FINISH = 450;

    /**
     * Booking id taken from pvm and added to every command intent; valoreSveglia is the current
     * alarm value, updated from extras, broadcasts and SetSvegliaActivity.
     */
    private String idprenotazione, valoreSveglia;

    private AttivazioniRecyclerViewAdapter adapter;
    private RecyclerView recView, recViewTermostati;
    private TermostatoRecyclerViewAdapter termostatiAdapter;

    private int tipoComando;

    private LocalBroadcastManager lbm;
    /**
     * Command lambdas reach the broadcast manager through this weak reference and skip the send
     * when it has been cleared.
     */
    private WeakReference<LocalBroadcastManager> weakLbm;
    /**
     * Room-state receiver; it is created only by initReceivers, which runs for types 1 and 4.
     */
    private BroadcastReceiver brStatoCamera;

    private boolean nonDisturbare;
    private AttivazioneVM attivazioneSveglia, attivazioneNonDisturbare;
    private PrenotazioneVM pvm;


    private ClimaVM climavm;
    /**
     * Assistance indices in the same order as their tiles in the adapter, so the receiver can map
     * index i of this list to adapter position i.
     */
    private ArrayList<Integer> indiciAssistenze = new ArrayList<>();

    private FusedLocationProviderClient fusedLocationProviderClient;

    // Variabile per mantenere l'istanza dell'azione rimandata
    private Runnable gpsPendingAction = null;


    // VIEWS/LAYOUTS
    private View vLoading, backCommand;
    /**
     * Central icon of the overlay; tapping it closes the overlay like the back button.
     */
    private ImageView v_comandoCentrale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() is dereferenced without a null check, so the activity expects to be started
        // with extras.
        tipoComando = getIntent().getExtras().getInt("tipoComando");

        // PRENDO OGGETTO PRENOTAZIONE
        try {
            // If the JSON does not parse, pvm stays null and later calls such as
            // pvm.initTermostati() or pvm.getAssistenze() will throw.
            pvm = new PrenotazioneVM(new JSONObject(getIntent().getExtras().getString(ARG_PRENOTAZIONE)));
            idprenotazione = pvm.getIdprenotazione();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // lbm is null on a fresh instance, so this always fetches the shared instance; the weak
        // reference wraps the same object.
        if (lbm == null) lbm = LocalBroadcastManager.getInstance(this);
        weakLbm = new WeakReference<>(lbm);

        // Below Android O the overlay is locked to portrait.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Type 6 uses its own layout with a vertical thermostat list instead of the tile grid.
        if (tipoComando == 6) {
            // VIEW PER I TERMOSTATI
            pvm.initTermostati();

            setContentView(R.layout.activity_termostato_overlay);
            v_comandoCentrale = findViewById(R.id.comandoCentraleOverlay);

            bindTermostato();

        } else {
            // VIEW PER FILTRARE I COMANDI DALL'ESTERNO 1 -> RICH. CAMERA
            setContentView(R.layout.activity_comando_overlay);
            v_comandoCentrale = findViewById(R.id.comandoCentraleOverlay);
            // Types 1, 3, 4 and 5 get their own central icon; type 2 keeps whatever the layout
            // defines.
            switch (tipoComando) {
                case 1:
                    v_comandoCentrale.setImageResource(R.drawable.ic_richieste_in_camera);
                    break;
                case 3:
                    v_comandoCentrale.setImageResource(R.drawable.ic_luci);
                    break;
                case 4:
                    v_comandoCentrale.setImageResource(R.drawable.ic_assistenze);
                    break;
                case 5:
                    v_comandoCentrale.setImageResource(R.drawable.ic_tv);
                    break;
            }

            recView = findViewById(R.id.recyclerViewAttivazioni);

            adapter = new AttivazioniRecyclerViewAdapter(this, new ArrayList<>());
            // Reverse layout makes the grid fill from the bottom, next to the central icon.
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, ITEMS_PER_ROW, GridLayoutManager.VERTICAL, true);
            recView.setLayoutManager(mLayoutManager);
            recView.setAdapter(adapter);

            valoreSveglia = "";
            // valoreSveglia defaults to an empty string so SetSvegliaVM and SetSvegliaActivity
            // never receive null.
            if (getIntent().getExtras() != null && getIntent().getExtras().getString("valoreSveglia") != null)
                valoreSveglia = getIntent().getExtras().getString("valoreSveglia");

            // Types 2, 3 and 5 list booking activations of one kind, 4 lists assistances and 1
            // lists room requests; any other value leaves the grid empty.
            if (tipoComando == 2)
                fillAttivazioni(BookingActivation.TIPO_VARCO);
            else if (tipoComando == 3)
                fillAttivazioni(BookingActivation.TIPO_DOMOTICA);
            else if (tipoComando == 5)
                fillAttivazioni(BookingActivation.TIPO_MULTIMEDIA);
            else if (tipoComando == 4)
                fillAssistenze();
            else if (tipoComando == 1)
                fillRichiesteCamera();
        }

        vLoading = findViewById(R.id.vLoading);
        backCommand = findViewById(R.id.backcommand);
        // The back arrow fades in after 300 ms; both it and the central icon close the overlay.
        backCommand.setOnClickListener(v -> onBackPressed());
        backCommand.animate().setStartDelay(300).alpha(1f).start();
        v_comandoCentrale.setOnClickListener(v -> onBackPressed());

        // Created here for later use by isNearTheStructure, which reads the last known fused
        // location.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
    }

    @Override
    public void onBackPressed() {
        // The grid is hidden before the activity finishes, and any exception thrown while going
        // back is only printed.
        try {
            if (recView != null) {
                recView.setVisibility(View.GONE);
            }
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds one tile per booking activation in the "attivazioni" extra whose type equals tipo and
     * that is active. Each tile's handler checks isAttiva() again before sending, and restricted
     * tiles run the send only after resolveRestriction allows it. In both paths the overlay closes
     * TIME_BEFORE_FINISH ms after the broadcast. Any parse error aborts the loop, keeping the
     * tiles added so far and skipping adjustGrid.
     */
    private void fillAttivazioni(int tipo) {
        try {
            JSONArray jAttivazioni = new JSONArray(getIntent().getExtras().getString("attivazioni"));
            for (int i = 0; i < jAttivazioni.length(); i++) {
                JSONObject jAtt = (JSONObject) jAttivazioni.get(i);
                // activation is effectively final per iteration, so each tile's lambda sends the
                // command of its own activation.
                BookingActivation activation = new BookingActivation(jAtt, idprenotazione);

                /** ADAPTER */
                AttivazioneVM attivazioneVM = new AttivazioneVM(
                        (handler, av) -> {
                            if (av.isRestricted()) {
                                // The same send-and-close steps as the unrestricted branch,
                                // deferred into the callback that resolveRestriction runs once the
                                // check passes.
                                resolveRestriction(av.getNome(), av.getRestriction(), () -> {
                                    if (!activation.isAttiva()) return;
                                    if (weakLbm.get() != null) {
                                        weakLbm.get().sendBroadcast(activation.getIntentComandoAttivazione());
                                    }

                                    new android.os.Handler(Looper.getMainLooper()).postDelayed(this::onBackPressed, TIME_BEFORE_FINISH);
                                });
                            } else {
                                if (!activation.isAttiva()) return;
                                if (weakLbm.get() != null) {
                                    weakLbm.get().sendBroadcast(activation.getIntentComandoAttivazione());
                                }
                                new android.os.Handler(Looper.getMainLooper()).postDelayed(this::onBackPressed, TIME_BEFORE_FINISH);

                            }
                        });

                // Restriction and name are copied onto the tile so its handler can read them back
                // through av.
                attivazioneVM.setRestriction(activation.getRestriction());
                attivazioneVM.setNome(activation.getTitolo());

                // Tiles are built for every entry but added only when the activation is active and
                // of the requested kind.
                if (activation.isAttiva() && activation.getTipo() == tipo)
                    adapter.addAttivazione(attivazioneVM);
            }

            // The multimedia view also lists the booking's Bluetooth devices; these tiles open a
            // BluetoothDialog instead of sending a broadcast.
            if (tipo == BookingActivation.TIPO_MULTIMEDIA) {
                for (BluetoothDevice dev : pvm.getBtDevices()) {
                    AttivazioneVM attivazioneVM = new AttivazioneVM((handler, av) -> {
                        BluetoothDialog bluetoothDialog = new BluetoothDialog(ComandoOverlayActivity.this, dev);
                        bluetoothDialog.show();
                    });
                    attivazioneVM.setNome(dev.getName());
                    attivazioneVM.setIcon(R.drawable.ic_bluetooth);
                    adapter.addAttivazione(attivazioneVM);
                }
            }

            adjustGrid();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fills the room-request view with fixed tiles in this order: do-not-disturb, alarm, then
     * breakfast, cleaning, ironing and laundry when enabled. Each tile's on state comes from the
     * launch extras, and initReceivers then keeps the tiles current.
     */
    private void fillRichiesteCamera() {
        try {
            // Tapping sends CMD_SEND_NON_DISTURBARE for this booking, whatever the current state,
            // and closes the overlay after the usual delay.
            attivazioneNonDisturbare = new AttivazioneVM((handler, av) -> {
                Intent intent = Comandi.buildCommandIntent()
                        .putExtra(Comandi.F_AZIONE, Comandi.CMD_SEND_NON_DISTURBARE)
                        .putExtra("idprenotazione", idprenotazione);

                if (weakLbm.get() != null)
                    weakLbm.get().sendBroadcast(intent);

                new android.os.Handler(Looper.getMainLooper()).postDelayed(this::onBackPressed, TIME_BEFORE_FINISH);


            }, getString(R.string.non_disturbare));


            // The first icon is used when the tile is on, the second when it is off.
            attivazioneNonDisturbare.setIcon(R.drawable.ic_non_disturbare_no_bg_active, R.drawable.ic_non_disturbare_no_bg);
            adapter.addAttivazione(attivazioneNonDisturbare);
            // Without the "nonDisturbare" extra the tile keeps the default state set by
            // AttivazioneVM.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("nonDisturbare"))
                attivazioneNonDisturbare.setOn(getIntent().getExtras().getBoolean("nonDisturbare"));


            // Opens SetSvegliaActivity with the current alarm value; the chosen value comes back
            // in onActivityResult under REQ_CODE_RICHIESTA_VALORE_SVEGLIA.
            attivazioneSveglia = new AttivazioneVM((handler, av) -> {
                Intent callSetSveglia = new Intent(this, SetSvegliaActivity.class);
                callSetSveglia.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                callSetSveglia.putExtra("valoreSveglia", valoreSveglia);
                startActivityForResult(callSetSveglia, REQ_CODE_RICHIESTA_VALORE_SVEGLIA,
                        ActivityOptions.makeCustomAnimation(this,
                                R.anim.slideupin, R.anim.slideupout).toBundle());
            }, getString(R.string.sveglia));

            attivazioneSveglia.setIcon(R.drawable.ic_alarm_white, R.drawable.ic_alarm);
            adapter.addAttivazione(attivazioneSveglia);
            // SetSvegliaVM parses the alarm string; the tile is on when it reports an active
            // alarm.
            SetSvegliaActivity.SetSvegliaVM vm = new SetSvegliaActivity.SetSvegliaVM(valoreSveglia);
            attivazioneSveglia.setOn(vm.isAttiva());


            // Parses the "valoriAssistenze" extra so each assistance tile can start with its
            // current active state.
            final AssistenzeManager assistenzemanager = new AssistenzeManager(getIntent().getExtras().getString("valoriAssistenze"));
            // All four flags start enabled and change only if the booking lists an assistance with
            // the matching index; for example, an entry with index 7 and enabled false hides the
            // ironing tile.
            boolean colazioneEnabled = true;
            boolean pulizieEnabled = true;
            boolean stireriaEnabled = true;
            boolean lavanderiaEnabled = true;

            for (int i = 0; i < pvm.getAssistenze().length(); i++) {
                JSONObject j = pvm.getAssistenze().getJSONObject(i);
                Assistenza as = new Assistenza(j);
                switch (as.getIndice()) {
                    case 0:
                        colazioneEnabled = as.isEnabled();
                        break;
                    case 1:
                        pulizieEnabled = as.isEnabled();
                        break;
                    case 7:
                        stireriaEnabled = as.isEnabled();
                        break;
                    case 8:
                        lavanderiaEnabled = as.isEnabled();
                        break;
                }
            }

            // The four tiles are rebuilt from fixed titles and indices 0, 1, 7 and 8, keeping only
            // the enabled flag from the booking data.
            final Assistenza[] assistenzas = {
                    new Assistenza(colazioneEnabled, getString(R.string.colazione_in_camera), 0),
                    new Assistenza(pulizieEnabled, getString(R.string.pulizia), 1),
                    new Assistenza(stireriaEnabled, getString(R.string.stireria), 7),
                    new Assistenza(lavanderiaEnabled, getString(R.string.lavanderia), 8)
            };


            for (Assistenza a : assistenzas) {
                if (a.isEnabled()) {
                    AttivazioneVM attivazioneVM = new AttivazioneVM((handler, av) -> {
                        // An active assistance is toggled by sending its command at once; an
                        // inactive one first opens RichiestaInfoAggiuntiveActivity, whose result
                        // is handled under REQUEST_CODE_INFO_AGGIUNTIVE.
                        if (av.isOn()) {
                            lbm.sendBroadcast(a.getIntentComandoAssistenza(idprenotazione));
                            new android.os.Handler(Looper.getMainLooper()).postDelayed(this::onBackPressed, TIME_BEFORE_FINISH);
                        } else {
                            Intent callRichiesteAggiuntive = new Intent(this, RichiestaInfoAggiuntiveActivity.class);
                            callRichiesteAggiuntive.putExtra(RichiestaInfoAggiuntiveActivity.ARG_ASSISTENZA, a.getJsonString()).putExtra(RichiestaInfoAggiuntiveActivity.ARG_ID_PRENOTAZIONE, idprenotazione);
                            startActivityForResult(callRichiesteAggiuntive, REQUEST_CODE_INFO_AGGIUNTIVE,
                                    ActivityOptions.makeCustomAnimation(this, R.anim.slideupin, R.anim.slideupout).toBundle());
                        }
                    }, a.getTitolo());

                    attivazioneVM.setIcon(Assistenza.getDefaultIcon(a));
                    attivazioneVM.setOn(assistenzemanager.isAssistenzaAttiva(a.getIndice()));
                    adapter.addAttivazione(attivazioneVM);

                }
            }

            // The receiver is registered only after all tiles exist, so its updates always find
            // the tile objects.
            adjustGrid();
            initReceivers();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Lists the enabled assistances from the "assistenze" extra, skipping indices 0 and 1, with
     * their active state from "valoriAssistenze". Each tap sends the assistance command directly
     * and closes the overlay. Every added index is appended to indiciAssistenze so the receiver
     * can update tiles by position.
     */
    private void fillAssistenze() {
        try {
            final JSONArray jAss = new JSONArray(getIntent().getExtras().getString("assistenze"));
            final AssistenzeManager assistenzeManager = new AssistenzeManager(getIntent().getExtras().getString("valoriAssistenze"));

            for (int i = 0; i < jAss.length(); i++) {
                JSONObject j = (JSONObject) jAss.get(i);
                Assistenza as = new Assistenza(j);

                // Indices 0 and 1 are skipped here; those are the breakfast and cleaning tiles
                // that fillRichiesteCamera offers.
                if (as.isEnabled() && as.getIndice() != 1 && as.getIndice() != 0) {
                    AttivazioneVM attivazioneVM = new AttivazioneVM((handler, av) -> {
                        if (weakLbm.get() != null)
                            weakLbm.get().sendBroadcast(as.getIntentComandoAssistenza(idprenotazione));
                        new android.os.Handler(Looper.getMainLooper()).postDelayed(this::onBackPressed, TIME_BEFORE_FINISH);
                    }, as.getTitolo());

                    attivazioneVM.setOn(assistenzeManager.isAssistenzaAttiva(as.getIndice()));
                    attivazioneVM.setIcon(Assistenza.getDefaultIcon(as));
                    adapter.addAttivazione(attivazioneVM);
                    // Appended in the same step as addAttivazione, which keeps list position i
                    // equal to adapter position i.
                    indiciAssistenze.add(as.getIndice());
                }
            }

            adjustGrid();
            initReceivers();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the thermostat list for type 6, using the booking's temperature units and a reversed
     * linear layout.
     */
    private void bindTermostato() {
        try {

            // The delayed runnable sets the list's bottom padding to the measured height of the
            // central icon container, so the last item is not hidden behind it. The 500 ms delay
            // lets layout finish first, and by then recViewTermostati has been assigned below.
            new android.os.Handler().postDelayed(() -> {
                View v = findViewById(R.id.comandoCentraleOverlayContainer);
                recViewTermostati.setPadding(10, 10, 10, v.getHeight());
            }, 500);

            recViewTermostati = findViewById(R.id.recViewTermostato);
            termostatiAdapter = new TermostatoRecyclerViewAdapter(this, pvm.getTemperatureUnits());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setReverseLayout(true);
            recViewTermostati.setLayoutManager(layoutManager);
            recViewTermostati.setAdapter(termostatiAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listens for STATO_CAMERA_AGGIORNATO broadcasts and applies the assistances, alarm value and
     * do-not-disturb flag they carry to the matching tiles. The assistance update runs only for
     * type 4, where every adapter position maps to an entry of indiciAssistenze.
     */
    private void initReceivers() {
        brStatoCamera = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getExtras() != null) {
                    if (intent.getExtras().getString("assistenze") != null) {
                        try {
                            String allAss = intent.getExtras().getString("assistenze");
                            AssistenzeManager assistenzeManager = new AssistenzeManager(allAss);
                            if (tipoComando == 4)
                                for (int i = 0; i < indiciAssistenze.size(); i++)
                                    adapter.setAttivazioneOn(assistenzeManager.isAssistenzaAttiva(indiciAssistenze.get(i)), i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (intent.getExtras().getString("valoreSveglia") != null) {
                        // The new alarm value is also stored, so the next opening of
                        // SetSvegliaActivity starts from it.
                        valoreSveglia = intent.getExtras().getString("valoreSveglia");
                        // sveglia
                        SetSvegliaActivity.SetSvegliaVM vm = new SetSvegliaActivity.SetSvegliaVM(valoreSveglia);
                        if (attivazioneSveglia != null)
                            attivazioneSveglia.setOn(vm.isAttiva());
                    }

                    // Checked with containsKey because getBoolean would return false for a missing
                    // key and wrongly switch the tile off.
                    if (intent.getExtras().containsKey("nonDisturbare"))
                        if (attivazioneNonDisturbare != null)
                            attivazioneNonDisturbare.setOn(intent.getExtras().getBoolean("nonDisturbare"));

                }
            }
        };

        IntentFilter ifStatoCamera = new IntentFilter(SoggiornoFragment.STATO_CAMERA_AGGIORNATO);
        lbm.registerReceiver(brStatoCamera, ifStatoCamera);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Result code 1 carries the assistance JSON, the booking id and the user's extra text.
            // The text is prefixed with the assistance title in brackets and a newline, for
            // example "[Pulizia]\n" followed by the text. It is saved as a note only when it is
            // not blank, and the assistance command is sent before the overlay finishes.
            case REQUEST_CODE_INFO_AGGIUNTIVE:
                try {
                    if (resultCode == 1) {
                        if (data != null && data.getExtras() != null) {
                            Assistenza as = new Assistenza(new JSONObject(data.getExtras().getString("assistenza")));

                            String note = String.format("[%s]\n", as.getTitolo());
                            String infoAggiuntive = data.getExtras().getString("infoAggiuntive");
                            note += infoAggiuntive;

                            if (!infoAggiuntive.trim().isEmpty())
                                salvaNota(note);

                            // This local uses the booking id returned by the child activity and
                            // shadows the field.
                            String idprenotazione = data.getExtras().getString("idprenotazione");
                            lbm.sendBroadcast(as.getIntentComandoAssistenza(idprenotazione));
                            finish();

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
            case REQ_CODE_RICHIESTA_VALORE_SVEGLIA:
                // The alarm value is read only when the result is RESULT_CANCELED and carries
                // extras; it is broadcast as CMD_SEND_SVEGLIA with the booking id under the key
                // "IDPrenotazione".
                if (resultCode == RESULT_CANCELED && data != null && data.getExtras() != null) {
                    String valoreSvegliaFormatted = data.getExtras().getString(SetSvegliaActivity.ARG_VALORE_SVEGLIA);
                    if (weakLbm.get() != null)
                        weakLbm.get().sendBroadcast(Comandi.buildCommandIntent().putExtra(Comandi.F_AZIONE, Comandi.CMD_SEND_SVEGLIA).putExtra("IDPrenotazione", idprenotazione).putExtra("valoreSveglia", valoreSvegliaFormatted));
                }
                break;
            case REQUEST_CHECK_DISTANCE_NEAR:
                try {
                    // Runs the action parked by resolveRestriction once the dialog's check reports
                    // the user near the structure, then clears it so it cannot run twice.
                    if (data.getBooleanExtra(ConfiguraWifi.RESULT_NEAR_STRUCTURE, false)) {
                        if (gpsPendingAction != null) {
                            gpsPendingAction.run();
                            gpsPendingAction = null;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Posts the note to the server together with the room number, floor and structure id, using
     * the login object from Mongo. The room and floor strings must parse as integers, and every
     * failure is swallowed without notice, so the caller never learns whether the note was saved.
     */
    private void salvaNota(String note) {
        try {
            Mongo mongo = Mongo.getInstance();
            Nota nota = new Nota(note, Integer.parseInt(pvm.getNumeroCamera()), Integer.parseInt(pvm.getNumeroPiano()), pvm.getIdstruttura());
            AsyncRequest.post("https://www.hotelsystem.example:10/api/Ex0003", mongo.getApiLoginObject(), nota.asJson(),
                    (response, extras) -> response.trim().equals(Api.CODE_SUCCESS));
        } catch (Exception e) {
        }
    }


    /**
     * Grid sizing by tile count: 1 tile gives a single column, 2 tiles give two columns, and 0 or
     * 3 or more keep ITEMS_PER_ROW columns with the grid shifted down by 90 pixels.
     */
    private void adjustGrid() {
        if (adapter.getItemCount() == 1) {
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, true);
            recView.setLayoutManager(mLayoutManager);
        } else if (adapter.getItemCount() == 2) {
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, true);
            recView.setLayoutManager(mLayoutManager);
        } else {
            recView.setTranslationY(90);
        }
    }

    @Override
    protected void onDestroy() {
        if (lbm != null) {
            // brStatoCamera is assigned only for types 1 and 4, when initReceivers has run.
            lbm.unregisterReceiver(brStatoCamera);
        }
        // Releases the thermostat data that onCreate set up with initTermostati for type 6.
        if (pvm != null) pvm.releaseTermostati();
        lbm = null;
        super.onDestroy();
    }


    /**
     * Checks one restriction type and either runs onAllowed or shows a RestrictionDialog. Wi-Fi
     * requires the hotel SSID and data requires a mobile connection. Geolocation shows the loading
     * view during an asynchronous distance check; if that check fails, onAllowed is parked in
     * gpsPendingAction for onActivityResult. Any other restriction type does nothing, so the
     * command is never sent.
     */
    private void resolveRestriction(String nome, int restrictionType, Runnable onAllowed) {
        RestrictionDialog dialog = new RestrictionDialog(this, nome, restrictionType, pvm);
        switch (restrictionType) {
            case ActivationRestrictions.PERMESSO_SOLO_WIFI:
                // consentito solo se connessi alla rete wifi della struttura
                if (!scanSSID()) {
                    dialog.show();
                } else {
                    onAllowed.run();
                }
                break;
            case ActivationRestrictions.PERMESSO_SOLO_RETE_DATI:
                // consentito solo se connessi tramite rete mobile
                if (!isConnectedViaMobileData()) {
                    dialog.show();
                } else {
                    onAllowed.run();
                }
                break;
            case ActivationRestrictions.PERMESSO_GEOLOCALIZZAZIONE:
                // consentito solo se vicini alla struttura
                AtomicReference<Boolean> allowed = new AtomicReference<>(false);
                setLoading(true);
                isNearTheStructure(isNearStructure -> {
                    setLoading(false);
                    if (allowed.get()) return;

                    if (isNearStructure) {
                        allowed.set(true);
                        onAllowed.run();
                    } else {
                        gpsPendingAction = onAllowed;
                        // The dialog carries REQUEST_CHECK_DISTANCE_NEAR, so its outcome arrives
                        // in onActivityResult under that code.
                        dialog.setRequestId(REQUEST_CHECK_DISTANCE_NEAR).show();
                    }
                });
                break;
        }
    }

    /**
     * Reports through handler whether the device is within the hotel's maximum check-in distance.
     * It answers false at once when permission is missing (after asking for it), when there is no
     * LocationManager, when the GPS provider is off, or on any exception. Otherwise both the live
     * GPS listener and the last fused location feed one listener. For example, a distance of 120
     * against a maximum of 150 gives true, and 200 gives false.
     */
    private void isNearTheStructure(Handler<Boolean> handler) {
        try {
            if (checkGPSPermission()) {
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if (locationManager == null) {
                    handler.handle(false);
                    return;
                }



                // Hotel coordinates are passed as element 1, then element 0, of
                // getHotelCoordinate(). The callback stops GPS updates before answering, so a live
                // fix gives a single result.
                LocationListener gpslistener = new MyLocationListener(pvm.getHotelCoordinate()[1], pvm.getHotelCoordinate()[0], (distance, locationListener) -> {
                    Log.i(TAG, "startProcedure: DISTANCE : " + distance);
                    double maxDistance = pvm.getHotelMaxCheckinDistance();
                    Log.i(TAG, "startProcedure: STRUCTURE MAX CHECKIN DISTANCE : " + maxDistance);
                    locationManager.removeUpdates(locationListener);
                    if (distance <= maxDistance) {
                        handler.handle(true);
                    } else {
                        handler.handle(false);
                    }
                });

                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    handler.handle(false);
                    return;
                }
                // Updates are requested with at least 400 ms and 1 m between fixes; the last known
                // fused location is also sent to the same listener so an answer can come without
                // waiting for a new fix.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 400, 1, gpslistener);
                fusedLocationProviderClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        gpslistener.onLocationChanged(location);

                    }
                });

            } else {
                // The current check answers false without waiting for the permission result, so
                // the user has to tap again after granting it.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_ACCESS_FINE_LOCATION);
                handler.handle(false);
            }
        } catch (Exception e) {
            handler.handle(false);
        }
    }

    private boolean checkGPSPermission() {
        return checkPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private boolean checkPermission(String permission) {
        int result = getPackageManager().checkPermission(permission, getPackageName());
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Compares the connected Wi-Fi SSID with the hotel SSID after trimming it and stripping one
     * pair of surrounding double quotes; for example "\"HotelNet\"" becomes "HotelNet" before the
     * comparison.
     */
    private boolean scanSSID() {
        final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String SSIDRead = wifiManager.getConnectionInfo().getSSID();
        Log.i(TAG, "SSID letto: " + SSIDRead);
        SSIDRead = SSIDRead.trim();
        // l'SSID viene restituito tra virgolette
        if (SSIDRead.charAt(0) == '\"' && SSIDRead.charAt(SSIDRead.length() - 1) == '\"') {
            SSIDRead = SSIDRead.substring(1, SSIDRead.length() - 1);
        }
        return SSIDRead.equals(pvm.getHotelWFSSID());
    }

    /**
     * Only an active network of type TYPE_MOBILE counts; with no active network the result is
     * false.
     */
    private boolean isConnectedViaMobileData() {
        ConnectivityManager manager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private void setLoading(boolean loading) {
        // Runs on the UI thread so location callbacks can call it; requireNonNull throws if the
        // layout has no vLoading view.
        runOnUiThread(() -> Objects.requireNonNull(vLoading).setVisibility(loading ? View.VISIBLE : View.GONE));
    }
}
