/*
 * Shows the logged-in user's bookings for the current year in a RecyclerView whose adapter is kept
 * for the fragment's lifetime. onCreate registers two local broadcast receivers that add or remove
 * single bookings in that adapter. onCreateView builds the list and starts LoadViaggi, which posts
 * a request with the login object, email and year and waits on a one-slot queue for the callback.
 * Each parsed booking reaches the adapter on the UI thread through publishProgress. A filter
 * dialog scrolls to the first ongoing, upcoming or expired booking, and the host activity must
 * implement ListaViaggiEvents, which is handed to the adapter.
 */
package app.mhs.mahosy_v2.fragments;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mhs.mahosy_v2.BookingCodeActivity;
import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.adapters.ViaggiFragmentRecyclerViewAdapter;
import app.mhs.mahosy_v2.constants.Api;
import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.interfaces.TaggedFragment;
import app.mhs.mahosy_v2.request.AsyncRequest;
import app.mhs.mahosy_v2.util.Comandi;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViaggiFragment extends Fragment implements TaggedFragment {
    private static final String ARG_COLUMN_COUNT = "column-count";
    public static final String TAG = "ViaggiFragment";
    /**
     * Action names for local broadcasts: an added booking arrives as JSON text in the
     * "prenotazione" extra, a cancelled one as its id in the "idprenotazione" extra.
     */
    public static final String PRENOTAZIONE_AGGIUNTA = "PRENOTAZIONE_AGGIUNTA";
    public static final String PRENOTAZIONE_CANCELLATA = "PRENOTAZIONE_CANCELLATA";

    /**
     * One column or less gives a vertical list; any larger value gives a grid with that many
     * columns.
     */
    private int mColumnCount = 1;
    private ListaViaggiEvents events;
    /**
     * These views are assigned in onCreateView and stay null before it, so the receivers and
     * callbacks null-check them.
     */
    private View vNoResults, vAggiungiViaggio, preloader, vFiltra, vError;

    /**
     * Created on the first onCreateView and reused after that, so items and the receivers' target
     * survive recreation of the view.
     */
    private ViaggiFragmentRecyclerViewAdapter viaggiAdapter;
    private LocalBroadcastManager lbm;
    private BroadcastReceiver brPrenotazioneAggiunta, brPrenotazioneCancellata;
    private IntentFilter filterPrenotazioneAggiunta = new IntentFilter(PRENOTAZIONE_AGGIUNTA);
    private IntentFilter filterPrenotazioneCancellata = new IntentFilter(PRENOTAZIONE_CANCELLATA);

    @Override
    public String getCustomTAG() {
        return TAG;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ViaggiFragment() {
    }

    /**
     * The column count goes into the arguments so that it is read back in onCreate even when the
     * fragment manager rebuilds the fragment through the empty constructor.
     */
    @SuppressWarnings("unused")
    public static ViaggiFragment newInstance(int columnCount) {
        ViaggiFragment fragment = new ViaggiFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }

        // Without a context nothing is registered and lbm stays null, which onDestroy checks
        // before unregistering.
        if(getContext() != null) {
            lbm = LocalBroadcastManager.getInstance(getContext());
            brPrenotazioneAggiunta = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        // The list is about to gain an item, so the empty-state label is hidden
                        // first.
                        if(vNoResults != null && vNoResults.getVisibility() == View.VISIBLE)
                            vNoResults.setVisibility(View.GONE);
                        // The extra holds JSON text; a parse failure is logged and that booking is
                        // skipped.
                        JSONObject prenotazione = new JSONObject(intent.getExtras().getString("prenotazione"));
                        // Relies on the adapter built in onCreateView.
                        viaggiAdapter.addPrenotazione(new PrenotazioneVM(prenotazione));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            lbm.registerReceiver(brPrenotazioneAggiunta, filterPrenotazioneAggiunta);

            brPrenotazioneCancellata = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        // Any failure here, such as missing extras, is logged and the broadcast is
                        // ignored.
                        viaggiAdapter.removePrenotazione(intent.getExtras().getString("idprenotazione"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            lbm.registerReceiver(brPrenotazioneCancellata, filterPrenotazioneCancellata);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_viaggi, container, false);
        preloader = view.findViewById(R.id.preloader);
        vNoResults = view.findViewById(R.id.tvNoResults);
        vError = view.findViewById(R.id.labelErroreCaricamentoViaggi);

        // Set the adapter
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViaggi);
        if (mColumnCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), mColumnCount));
        }

        // Reusing the existing adapter keeps the instance the broadcast receivers write into.
        if(viaggiAdapter == null) {
            viaggiAdapter = new ViaggiFragmentRecyclerViewAdapter(getActivity(), events, placeholderItems);
        }

        recyclerView.setAdapter(viaggiAdapter);

        // Each new view starts another load into the same adapter; the task gets only weak
        // references to the views and the broadcast manager.
        new LoadViaggi(vError, vNoResults, preloader, lbm, viaggiAdapter).execute();

        vFiltra = view.findViewById(R.id.filtro);
        vFiltra.setOnClickListener(v -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

            final String inCorso = getContext().getString(R.string.in_corso);
            final String future = getContext().getString(R.string.future);
            final String passate = getContext().getString(R.string.passate);

            builder.setTitle(R.string.filtra_prenotazioni)
                    .setItems(new CharSequence[]{inCorso, future, passate}, (dialog, which) -> {
                        // The which index follows the order of the items array: 0 ongoing, 1
                        // upcoming, 2 expired.
                        switch (which) {
                            case 0:
                                recyclerView.smoothScrollToPosition(viaggiAdapter.getFirstOfOngoingBooking());
                                break;
                            case 1:
                                recyclerView.smoothScrollToPosition(viaggiAdapter.getFirstOfUpcomingBooking());
                                break;
                            case 2:
                                recyclerView.smoothScrollToPosition(viaggiAdapter.getFirstOfExpiredBooking());
                                break;
                        }
                    });

            final AlertDialog d = builder.create();
            d.show();
        });

        vAggiungiViaggio = view.findViewById(R.id.lbAggiungiViaggio);
        // Opens the booking-code screen with a custom scale and fade animation.
        vAggiungiViaggio.setOnClickListener(v -> startActivity(new Intent(getContext(), BookingCodeActivity.class), ActivityOptions.makeCustomAnimation(getContext(), R.anim.scalefadein, R.anim.scalefadeout).toBundle()));

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ListaViaggiEvents; any other context makes attaching fail with a
        // RuntimeException.
        if (context instanceof ListaViaggiEvents) {
            events = (ListaViaggiEvents) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " non implementa l'interfaccia ViaggiFragment.ListaViaggiEvents");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; the check covers the case where no context was
        // available there.
        if(lbm != null) {
            lbm.unregisterReceiver(brPrenotazioneAggiunta);
            lbm.unregisterReceiver(brPrenotazioneCancellata);
        }
        super.onDestroy();
    }

    /**
     * Starting item list handed to the adapter; it is empty, so the list begins with no rows.
     */
    private List<Object> placeholderItems = new ArrayList<>();

    /**
     * Sends the same request as LoadViaggi, with the current year as a decimal string, but
     * delivers the reply to loadViaggiCallback instead of a background task.
     */
    private void loadViaggi() {
        Mongo m = Mongo.getInstance();
        JSONObject apiLoginObj = m.getApiLoginObject();
        JSONObject dati = AsyncRequest.buildDati("email", m.getLoggedEmail(), "anno", String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));

        loading(true);

        AsyncRequest.post("https://www.travel-api.example:10/api/Ex0019", apiLoginObj, dati,
                this::loadViaggiCallback);
    }

    /**
     * The reply can arrive on any thread; when the fragment is detached it is dropped, otherwise
     * all view and adapter work goes through runOnUiThread.
     */
    private void loadViaggiCallback(String result, Object obj) {
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            try {
                loading(false);
                // The trimmed result must equal the success code; any other value shows the error
                // view and leaves the list unchanged.
                if (result.trim().equals(Api.CODE_SUCCESS)) {
                    // Everything Ok ! Hide error views and adding items
                    if (vError != null)
                        vError.setVisibility(View.GONE);
                    if (vNoResults != null)
                        vNoResults.setVisibility(View.GONE);

                    // The bookings are read from an array keyed by the same name as the endpoint,
                    // and a wrong shape throws into the catch below, which shows the error view.
                    JSONArray prenotazioni = ((JSONObject) obj).getJSONArray("Ex0019");
                    for (int i = 0; i < prenotazioni.length(); i++) {
                        JSONObject prenotazione = (JSONObject) prenotazioni.get(i);

                        Log.d("ApiPrenotazioniUtente", prenotazione.toString(2));
                        PrenotazioneVM p = new PrenotazioneVM(prenotazione);
                        viaggiAdapter.addPrenotazione(p);
                    }
                    // The empty-state label appears only if the adapter still holds no items after
                    // the loop.
                    if (viaggiAdapter.getItemCount() == 0 && vNoResults != null)
                        vNoResults.setVisibility(View.VISIBLE);
                } else {
                    // Show error view
                    if (vError != null)
                        vError.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (vError != null)
                    vError.setVisibility(View.VISIBLE);
            }
        });
    }

    private void loading(boolean isLoading) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            if (preloader != null)
                preloader.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Static so the task keeps no implicit reference to the fragment; views and the broadcast
     * manager are held weakly, while the adapter is held strongly because the task returns it.
     */
    static class LoadViaggi extends AsyncTask<Object, PrenotazioneVM, ViaggiFragmentRecyclerViewAdapter> {
        /**
         * Hands the adapter from the request callback to doInBackground: take blocks until the
         * callback offers, and one slot is enough for the single reply.
         */
        private BlockingQueue queue = new LinkedBlockingDeque(1);
        private WeakReference<View> viewErr, viewNoResults, preloader;
        private WeakReference<LocalBroadcastManager> lbm;
        private ViaggiFragmentRecyclerViewAdapter adapter;
        private Mongo m;

        LoadViaggi(View viewErr, View viewNoResults, View preloader, LocalBroadcastManager localBroadcastManager, ViaggiFragmentRecyclerViewAdapter adapter) {
            this.viewErr = new WeakReference<>(viewErr);
            this.viewNoResults = new WeakReference<>(viewNoResults);
            this.preloader = new WeakReference<>(preloader);
            this.lbm = new WeakReference<>(localBroadcastManager);

            this.adapter = adapter;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the background work, so the preloader can be shown
            // directly here.
            m = Mongo.getInstance();
            loading(true);
        }

        @Override
        protected ViaggiFragmentRecyclerViewAdapter doInBackground(Object... args) {
            JSONObject apiLoginObj = m.getApiLoginObject();
            JSONObject dati = AsyncRequest.buildDati("email", m.getLoggedEmail(), "anno", String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));

            try {
                // Waits 200 ms before sending the request; an interrupt only logs and continues.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Bookings are passed through publishProgress rather than added here, so
            // onProgressUpdate changes the adapter on the UI thread.
            AsyncRequest.post("https://www.travel-api.example:10/api/Ex0019", apiLoginObj, dati, (result, obj) -> {
                try {
                    if (result.trim().equals(Api.CODE_SUCCESS)) {
                        // Everything Ok ! Hide error views and adding items
                        if (viewErr.get() != null)
                            viewErr.get().setVisibility(View.GONE);
                        if (viewNoResults.get() != null)
                            viewNoResults.get().setVisibility(View.GONE);
                        JSONArray prenotazioni = ((JSONObject) obj).getJSONArray("Ex0019");
                        for (int i = 0; i < prenotazioni.length(); i++) {
                            JSONObject prenotazione = (JSONObject) prenotazioni.get(i);

                            Log.d("ApiPrenotazioniUtente", prenotazione.toString(2));
                            publishProgress(new PrenotazioneVM(prenotazione));
                        }
                    } else {
                        // Show error view
                        if (viewErr.get() != null)
                            viewErr.get().post(() -> viewErr.get().setVisibility(View.VISIBLE));
                    }
                    // The adapter is offered on success, on a non-success code and in the catch,
                    // so the blocking take below always gets a value once the callback runs.
                    queue.offer(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (viewErr.get() != null)
                        viewErr.get().post(() -> viewErr.get().setVisibility(View.VISIBLE));
                    queue.offer(adapter);
                }
            });

            try {
                // On an interrupted wait the preloader is hidden and the adapter is returned
                // anyway, so onPostExecute still runs with it.
                return (ViaggiFragmentRecyclerViewAdapter) queue.take();
            } catch (Exception e) {
                loading(false);
                return adapter;
            }
        }

        @Override
        protected void onProgressUpdate(PrenotazioneVM... p) {
            PrenotazioneVM progress = p[0];
            // An expired booking that is not yet checked out triggers a broadcast command carrying
            // its id, asking for checkout; the booking is still listed either way.
            if(progress.isBookingExpired() && !progress.getCheckedOut()) {
                if(lbm.get() != null) {
                    // Expired bookings not yet checked out: ask for the checkout via a broadcast command
                    lbm.get().sendBroadcast(Comandi.buildCommandIntent().putExtra(Comandi.F_AZIONE, Comandi.CMD_COLLEGA_PRENOTAZIONE).putExtra("IDPrenotazione", progress.getIdprenotazione()));
                    Log.i(TAG, "onProgressUpdate: Inviato comando collegaPrenotazione per effettuare il checkout.");
                } else
                    Log.e(TAG, "onProgressUpdate: Tried to send checkout but LocalBroadcastManager was null.");
            }

            // Every published booking is added, including expired ones.
            adapter.addPrenotazione(progress);
        }

        @Override
        protected void onPostExecute(ViaggiFragmentRecyclerViewAdapter result) {
            loading(false);
            // Shows the empty-state label only when the finished load left the adapter without
            // items.
            if(result.getItemCount() == 0 && viewNoResults.get() != null)
                viewNoResults.get().setVisibility(View.VISIBLE);
            super.onPostExecute(result);
        }

        /**
         * Touches the preloader only while its weak reference still points to a view.
         */
        private void loading(boolean isLoading) {
            if (preloader != null && preloader.get() != null)
                preloader.get().setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Implemented by the host activity and handed to the adapter; it receives the chosen booking
     * together with a view from the list.
     */
    public interface ListaViaggiEvents {
        void onViaggioScelto(PrenotazioneVM data, View shared);
    }
}
