/*
 * Lists the logged-in user's permissions, loaded from a remote API, with pull-to-refresh.
 * onCreateView creates a PermessiUiVM and an empty adapter, wires refresh and scroll handling, and
 * starts a LoadPermessi task. The task empties the adapter and sets loading, sends the request,
 * then appends each parsed item to the adapter on the UI thread. A one-slot queue makes the
 * background thread wait for the response callback's status. onPostExecute clears loading and
 * calls back into the fragment, which switches the view model between list, info message and
 * error. The back event is forwarded to the host activity, which must implement
 * ProfileFragment.ProfiloEvents.
 */
package app.mhs.mahosy_v2.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.adapters.PermessiRecyclerViewAdapter;
import app.mhs.mahosy_v2.constants.Api;
import app.mhs.mahosy_v2.databinding.FragmentPermessiBinding;
import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.models.PermessiManager;
import app.mhs.mahosy_v2.models.Permesso;
import app.mhs.mahosy_v2.request.AsyncRequest;
import app.mhs.mahosy_v2.viewmodels.PermessoVM;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class PermessiFragment extends Fragment {

    private PermessiRecyclerViewAdapter adapter;
    private RecyclerView rvlist;
    /**
     * Host activity, set in onAttach and used only for back navigation.
     */
    private ProfileFragment.ProfiloEvents parentEvents;
    private Events events;
    private SwipeRefreshLayout srl;
    private FragmentPermessiBinding binding;
    private PermessiUiVM ui;

    public interface Events {
        void onBack();
    }

    public PermessiFragment() {
        // Required empty public constructor
    }

    public static PermessiFragment newInstance() {
        return new PermessiFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permessi, container, false);
        View v = binding.getRoot();

        ui = new PermessiUiVM();
        adapter = new PermessiRecyclerViewAdapter(new ArrayList<>(), this.getContext());
        srl = v.findViewById(R.id.swipeRefresh);
        // The spinner is hidden right after the task is started, not when it ends; progress is
        // then shown through the loading flag of ui.
        srl.setOnRefreshListener(() -> {
            loadPermessi(ui, adapter);
            srl.setRefreshing(false);
        });

        // Back returns to the profile screen through the host activity.
        events = () -> parentEvents.toProfilo();

        binding.setUi(ui);
        binding.setEvents(events);

        rvlist = v.findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        rvlist.setLayoutManager(llm);
        rvlist.setAdapter(adapter);
        rvlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Swipe to refresh is enabled only when the list is scrolled to the top
                srl.setEnabled(llm.findFirstVisibleItemPosition() == 0);
            }
        });

        loadPermessi(ui, adapter);

        return v;
    }

    /**
     * Builds a new task on every call, because an AsyncTask instance can execute only once.
     */
    private void loadPermessi(PermessiUiVM ui, PermessiRecyclerViewAdapter adapter) {
        new LoadPermessi(ui, adapter,
                new LoadPermessi.Callbacks() {
                    @Override
                    public void onSuccess() {
                        try {
                            // An empty list after a successful load shows the info message
                            // instead; getString needs the fragment to be attached, hence the try.
                            if (adapter.getItemCount() == 0) {
                                ui.setShowInfo(true);
                                ui.setInfoMessage(getString(R.string.account_non_ospite_presso_nessuno));
                            } else {
                                ui.setShowInfo(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError() {
                        // setError(true) also hides the info message through the setter.
                        ui.setError(true);
                    }
                }
        ).execute();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks the interface fails immediately with ClassCastException.
        if (context instanceof ProfileFragment.ProfiloEvents) {
            parentEvents = (ProfileFragment.ProfiloEvents) context;
        } else {
            throw new ClassCastException(context.toString()
                    + " must implement ProfileFragment.ProfiloEvents interface!");
        }
    }

    /**
     * Progress values are single list items; the Integer result is 1 on success and -1 on any
     * failure.
     */
    static class LoadPermessi extends AsyncTask<Void, PermessoVM, Integer> {
        private Mongo m;
        /**
         * Capacity-one queue that passes the request's outcome from the response callback to
         * doInBackground; offer never blocks, take waits until a value arrives.
         */
        private LinkedBlockingQueue<Integer> queue = new LinkedBlockingQueue<>(1);
        private WeakReference<PermessiUiVM> weakUi;
        private WeakReference<PermessiRecyclerViewAdapter> weakAdapter;

        private Callbacks callback;

        public LoadPermessi(PermessiUiVM uiVM, PermessiRecyclerViewAdapter adapter, Callbacks callback) {
            this.m = Mongo.getInstance();
            this.weakUi = new WeakReference<>(uiVM);
            this.weakAdapter = new WeakReference<>(adapter);
            this.callback = callback;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the request; clearing the adapter first makes a refresh
            // replace the list instead of appending to it.
            weakUi.get().setLoading(true);
            weakAdapter.get().empty();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Sends the login object with no body; parsed items go through publishProgress, so
            // they reach the adapter in onProgressUpdate on the UI thread.
            AsyncRequest.post("https://www.hostly.example:10/api/Ex0047", m.getApiLoginObject(), null, (status, response) -> {
                try {
                    // The list is read from the path documenti.Permessi of the response.
                    if (status != null && status.equals(Api.CODE_SUCCESS)) {
                        JSONObject documenti = ((JSONObject) response).getJSONObject("documenti")
                                .getJSONObject("Permessi");
                        PermessiManager pm = new PermessiManager(documenti);
                        for (Permesso p : pm.getList()) {
                            publishProgress(new PermessoVM(p));
                        }
                        queue.offer(1);
                    } else {
                        // onError is called here and, since -1 is then offered, once more from
                        // onPostExecute.
                        callback.onError();
                        queue.offer(-1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError();
                    queue.offer(-1);
                }
            });

            try {
                // Blocks the background thread until the callback offers a status; an interruption
                // counts as failure.
                return queue.take();
            } catch (InterruptedException e) {
                e.printStackTrace();
                return -1;
            }
        }

        @Override
        protected void onProgressUpdate(PermessoVM... values) {
            // Each publishProgress call carries one item, which is appended in arrival order.
            weakAdapter.get().addPermesso(values[0]);
        }

        @Override
        protected void onPostExecute(Integer result) {
            weakUi.get().setLoading(false);
            // Only 1 counts as success; -1 and any other value go to onError.
            if (result == 1) callback.onSuccess();
            else callback.onError();
        }

        interface Callbacks { void onError(); void onSuccess(); }
    }

    /**
     * Observable screen state; every setter calls notifyChange, so all bound expressions are
     * re-read.
     */
    public class PermessiUiVM extends BaseObservable {
        private boolean loading = false;
        private boolean error = false;
        private boolean showInfo = false;
        private String infoMessage = "";

        @Bindable
        public boolean isLoading() {
            return loading;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
            notifyChange();
        }

        @Bindable
        public boolean isError() {
            return error;
        }

        /**
         * Error and info are mutually exclusive: setting one true sets the other false. The cross
         * call passes false, which does not call back, so setShowInfo(true) runs setError(false)
         * and stops there.
         */
        public void setError(boolean error) {
            this.error = error;
            if (error) setShowInfo(false);
            notifyChange();
        }

        @Bindable
        public boolean isShowInfo() {
            return showInfo;
        }

        public void setShowInfo(boolean showInfo) {
            this.showInfo = showInfo;
            if (showInfo) setError(false);
            notifyChange();
        }

        @Bindable
        public String getInfoMessage() {
            return infoMessage;
        }

        public void setInfoMessage(String infoMessage) {
            this.infoMessage = infoMessage;
            notifyChange();
        }
    }
}
