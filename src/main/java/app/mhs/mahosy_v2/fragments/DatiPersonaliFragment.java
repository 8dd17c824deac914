/*
 * Shows and edits the logged-in user's personal data through data binding. onCreateView inflates
 * the binding, installs the back and save handlers, binds a blank user marked as loading, and
 * starts LoadUtente. LoadUtente posts the logged email to the backend and replaces the bound user
 * with the one the server returns. Saving goes through UtenteVM.saveOnServer, and a full-page
 * success or error dialog is shown on the UI thread. If loading fails, the save button is greyed
 * out.
 */
package app.mhs.mahosy_v2.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.constants.Api;
import app.mhs.mahosy_v2.databinding.FragmentDatiPersonaliBinding;
import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.dialogs.CustomFullPageDialog;
import app.mhs.mahosy_v2.models.Utente;
import app.mhs.mahosy_v2.request.AsyncRequest;
import app.mhs.mahosy_v2.viewmodels.UtenteVM;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingDeque;

import org.json.JSONObject;

/**
 * Use the {@link DatiPersonaliFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DatiPersonaliFragment extends Fragment {
    public static final String TAG = "DatiPersonaliFragment";
    /**
     * Shared with LoadUtente, which swaps the bound UtenteVM once the server answers.
     */
    private FragmentDatiPersonaliBinding dpBinding;
    /**
     * The save button, dimmed or restored by disableSaveCommand and enableSaveCommand.
     */
    private View cmdSalva;


    public DatiPersonaliFragment() {
        // Required empty public constructor
    }

    /**
     * @return A new instance of fragment DatiPersonaliFragment.
     */
    public static DatiPersonaliFragment newInstance() {
        return new DatiPersonaliFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        dpBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dati_personali, container, false);
        cmdSalva = dpBinding.getRoot().findViewById(R.id.salvaDatiPersonali);
        // The layout's bound handlers call into this Events implementation.
        dpBinding.setEvents(new Events() {
            @Override
            public void goBack() {
                if(getActivity() != null){
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void save() {
                // Saves whichever UtenteVM is bound at click time, which is the server-loaded one
                // after a successful load.
                dpBinding.getUtente().saveOnServer(new UtenteVM.SaveCallback() {
                    @Override
                    public void onSuccess() {
                        // The callbacks may arrive off the main thread, hence runOnUiThread. If
                        // the fragment is detached, getActivity is null and the result is dropped.
                        Activity activity = getActivity();
                        if(activity == null) return;
                        activity.runOnUiThread(()->{
                            new CustomFullPageDialog(activity).show();
                        });
                    }

                    @Override
                    public void onError(String errMsg) {
                        Activity activity = getActivity();
                        if(activity == null) return;
                        activity.runOnUiThread(()->{
                            new CustomFullPageDialog(activity, CustomFullPageDialog.Tipo.ERRORE).show();
                        });
                    }
                });
            }
        });

        // A blank user gives the bindings an object to read while the real data loads.
        UtenteVM u = new UtenteVM(new Utente("",""));
        dpBinding.setUtente(u);

        // Load dati profilo
        dpBinding.getUtente().setLoading(true);
        // The argument order matters: doInBackground expects the binding first and the events
        // second.
        new LoadUtente().execute(dpBinding, new LoadEvents() {
            @Override
            public void onError() {
                Activity activity = getActivity();
                if(activity == null) return;
                activity.runOnUiThread(()->{
                    // Disables save so the blank placeholder cannot be sent after a failed load.
                    disableSaveCommand();
                    new CustomFullPageDialog(activity, CustomFullPageDialog.Tipo.ERRORE)
                            .setMessage(R.string.caricamento_dati_fallito)
                            .show();
                });
            }

            @Override
            public void onSuccess() {
            }
        });

        return dpBinding.getRoot();
    }

    private void disableSaveCommand(){
        if(cmdSalva != null){
            cmdSalva.setClickable(false);
            // A reduced alpha of 0.3 is the visual cue that the button is disabled.
            cmdSalva.setAlpha(0.3f);
        }
    }

    private void enableSaveCommand(){
        if(cmdSalva != null){
            cmdSalva.setClickable(true);
            cmdSalva.setAlpha(1.0f);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface Events {
        void goBack();
        void save();
    }

    /**
     * Being static, it holds no implicit fragment reference; it receives the binding and callbacks
     * through execute arguments.
     */
    static class LoadUtente extends AsyncTask<Object, Object, Object>{
        Mongo m;
        LoadEvents loadEvents;
        FragmentDatiPersonaliBinding binding;
        /**
         * A capacity-one deque acts as a handoff: the request callback offers 1, and the
         * background thread blocks in take until then.
         */
        LinkedBlockingDeque<Integer> queue = new LinkedBlockingDeque<>(1);

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground and fetches the Mongo singleton used for
            // the logged email.
            m = Mongo.getInstance();
        }

        @Override
        protected Object doInBackground(Object... args) {
            try {
                // A fixed 300 ms pause before the request starts.
                java.lang.Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // If either argument has the wrong type, no request is made and -2 is returned.
            if (args[0] instanceof FragmentDatiPersonaliBinding && args[1] instanceof LoadEvents) {
                binding = (FragmentDatiPersonaliBinding) args[0];
                loadEvents = (LoadEvents) args[1];
                String email = m.getLoggedEmail();

                HashMap<String, String> postParams = new HashMap<>();
                postParams.put("email", email);

                // On the success code, the response JSONObject becomes a new bound UtenteVM before
                // onSuccess fires; any other status calls onError. Either way the queue is
                // released.
                AsyncRequest.rawPost("https://www.backend.example:10/api/Ex0012", postParams, (status, o) ->{
                    if(status.equals(Api.CODE_SUCCESS)){
                        if(binding != null){
                            binding.setUtente(new UtenteVM(new Utente((JSONObject) o)));
                        }
                        loadEvents.onSuccess();
                    }else{
                        loadEvents.onError();
                    }

                    queue.offer(1);
                });

                try {
                    // Returns 1 once the callback has run, or -1 if interrupted; onPostExecute
                    // ignores the value.
                    return queue.take();
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                    return -1;
                }
            }

            return -2;
        }

        @Override
        protected void onPostExecute(Object o) {
            // Runs on the UI thread after the request has completed, because take blocked until
            // then.
            binding.getUtente().setLoading(false);
        }
    }

    /**
     * A private contract between the fragment and LoadUtente for reporting the load outcome.
     */
    private interface LoadEvents{
        void onError();
        void onSuccess();
    }

}
