/*
 * Lists the services offered by the booked structure. The booking's JSON string arrives in the
 * arguments and is parsed in onCreateView, and its structure id is passed to a LoadServizi task.
 * The task waits 150 ms, posts the request with that id, and appends each returned service to the
 * adapter as a ServizioVM on the UI thread. A one-slot queue holds the background thread until the
 * response callback offers a status. The preloader is hidden when the task ends, whatever the
 * result.
 */
package app.mhs.mahosy_v2.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.adapters.ServiceListAdapter;
import app.mhs.mahosy_v2.constants.Api;
import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.models.Servizio;
import app.mhs.mahosy_v2.request.AsyncRequest;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;
import app.mhs.mahosy_v2.viewmodels.ServizioVM;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiziFragment extends Fragment {

    /**
     * Log tag; the static nested task uses it to log raw responses.
     */
    public static final String TAG = "ServiziFragment";

    /**
     * Key for the booking's JSON string in the arguments, filled by newInstance.
     */
    public static final String ARG_PRENOTAZIONE = "prenotazione";
    private ListView list;
    private ServiceListAdapter adapter;
    private PrenotazioneVM pvm;
    /**
     * Loading indicator, hidden by LoadServizi in onPostExecute.
     */
    private View preloader;

    public static ServiziFragment newInstance(PrenotazioneVM prenotazione) {
        Bundle b = new Bundle();
        b.putString(ARG_PRENOTAZIONE, prenotazione.getJsonString());
        ServiziFragment fragment = new ServiziFragment();
        fragment.setArguments(b);
        return fragment;
    }

    public ServiziFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.fragment_servizi, container, false);

        list = v.findViewById(R.id.listaServizi);
        preloader = v.findViewById(R.id.preloader);
        adapter = new ServiceListAdapter(getContext(), new ArrayList<>());

        list.setAdapter(adapter);

        try {
            // Expects the arguments set by newInstance; malformed JSON leaves pvm unset.
            pvm = new PrenotazioneVM(new JSONObject(getArguments().getString(ARG_PRENOTAZIONE)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A new task runs on each view creation, filling the adapter created just above, so a
        // recreated view reloads the list.
        new LoadServizi(adapter, preloader, pvm.getIdstruttura()).execute();

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The result is 1 or -1 from the queue, or null if waiting on it is interrupted; onPostExecute
     * ignores it.
     */
    static class LoadServizi extends AsyncTask<Void, ServizioVM, Object> {
        private WeakReference<ServiceListAdapter> weakAdapter;
        private WeakReference<View> weakVPreloader;
        private String idStruttura;

        /**
         * Capacity-one queue passing the callback's status to doInBackground; offer never blocks,
         * take waits.
         */
        private LinkedBlockingQueue queue = new LinkedBlockingQueue(1);

        LoadServizi(ServiceListAdapter adapter, View vPreloader, String idStruttura)  {
            weakAdapter = new WeakReference<>(adapter);
            weakVPreloader = new WeakReference<>(vPreloader);
            this.idStruttura = idStruttura;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                // Waits 150 ms before sending the request.
                Thread.sleep(150);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Mongo m = Mongo.getInstance();
                // The body is {"IDStruttura": id}; if building it or sending throws, the outer
                // catch offers -1 so take still returns.
                AsyncRequest.post(
                        "https://www.hostly.example:10/api/Ex0046",
                        m.getApiLoginObject(),
                        new JSONObject().put("IDStruttura", idStruttura),
                        (status, response) -> {
                            if (status != null && status.equals(Api.CODE_SUCCESS)) {
                                Log.d(TAG, response.toString());
                                try {
                                    JSONObject r = (JSONObject) response;
                                    // The services are the elements of the array under the key
                                    // "Ex0046", one Servizio per element.
                                    JSONArray results = r.getJSONArray("Ex0046");
                                    for (int i = 0; i < results.length(); i++) {
                                        JSONObject singleResult = results.getJSONObject(i);
                                        Servizio serv = new Servizio(singleResult);
                                        publishProgress(new ServizioVM(serv));
                                    }
                                    queue.offer(1);
                                } catch (Exception e) {
                                    // A parse error still offers 1, so services published before
                                    // the error stay in the list and the load counts as finished.
                                    queue.offer(1);
                                    e.printStackTrace();
                                }
                            } else {
                                // Unblock the waiting task on a failed request
                                queue.offer(-1);
                            }
                        }
                );
            } catch (Exception e) {
                e.printStackTrace();
                // Unblock the waiting task when the request could not be sent
                queue.offer(-1);
            }

            try {
                // Blocks until the response callback or the catch above offers a status.
                return queue.take();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Object result) {
            // The weak reference is checked because the view may be gone once the task ends; the
            // preloader hides on success and failure alike.
            if (weakVPreloader.get() != null) {
                weakVPreloader.get().setVisibility(View.GONE);
            }
            super.onPostExecute(result);
        }

        @Override
        protected void onProgressUpdate(ServizioVM... values) {
            // Each call appends one service, and only while the adapter is still reachable.
            if (weakAdapter.get() != null)
                weakAdapter.get().addService(values[0]);
        }
    }
}
