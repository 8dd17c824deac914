/*
 * Lists the user's text documents in a two-column grid and opens AggiungiDocTestoActivity to add
 * or edit one. onCreateView wires the add button to a shrink animation followed by the launch,
 * creates the adapter with an edit callback, binds the UI state model, and starts
 * LoadDocumentiTestuali. The loader fetches the documents from the backend and pushes them into
 * the adapter one at a time, then sets the error or empty flags. Documents returned by the editor
 * arrive in onActivityResult, which parses the returned JSON and appends it to the list.
 * DocumentiTestualiUiVM holds the loading, error and empty flags that the layout observes.
 */
package app.mhs.mahosy_v2.fragments;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.adapters.DocumentiTestualiRecyclerViewAdapter;
import app.mhs.mahosy_v2.constants.Api;
import app.mhs.mahosy_v2.databinding.FragmentDocumentiTestualiBinding;
import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.request.AsyncRequest;
import app.mhs.mahosy_v2.subactivities.AggiungiDocTestoActivity;
import app.mhs.mahosy_v2.viewmodels.TextDocumentVM;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link DocumentiTestualiFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DocumentiTestualiFragment extends Fragment {
    private static final String TAG = "DocumentiTestualiFragme";

    /**
     * Used for both the add and the edit launches, so onActivityResult handles both the same way,
     * by appending the returned document.
     */
    public static final int REQUEST_CODE_AGGIUNGI_DOCUMENTO_DI_TESTO = 100;

    private DocumentiTestualiRecyclerViewAdapter adapter;
    private RecyclerView recyclerView;
    private DocumentiTestualiUiVM ui;
    private FragmentDocumentiTestualiBinding binding;

    private View cmdAdd;

    public DocumentiTestualiFragment() {
    }

    public static DocumentiTestualiFragment newInstance() {
        return new DocumentiTestualiFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_documenti_testuali, container, false);
        View fragmentView = binding.getRoot();

        cmdAdd = fragmentView.findViewById(R.id.cmdAdd);
        // The button shrinks to zero first; its end action starts growing it back and then
        // launches the editor, so the button is visible again on return.
        cmdAdd.setOnClickListener((v) -> {
            Runnable leaveThisActivity = () -> {
                afterScaleUp(cmdAdd, null);
                Intent i = new Intent(getContext(), AggiungiDocTestoActivity.class);
                // This extra marks the launch as creating a new document.
                i.putExtra(AggiungiDocTestoActivity.ARG_NUOVO_DOCUMENTO, 1);
                ActivityOptions opts = ActivityOptions.makeCustomAnimation(getContext(), R.anim.slideupin, R.anim.slideupout);
                startActivityForResult(i, REQUEST_CODE_AGGIUNGI_DOCUMENTO_DI_TESTO, opts.toBundle());
            };
            afterScaleDown(cmdAdd, leaveThisActivity);

        });


        adapter = new DocumentiTestualiRecyclerViewAdapter(getContext(), new DocumentiTestualiRecyclerViewAdapter.Callbacks() {
            @Override
            public void onEdit(TextDocumentVM documento) {
                Intent i = new Intent(getContext(), AggiungiDocTestoActivity.class);
                // The edited document is passed in its toString form.
                i.putExtra(AggiungiDocTestoActivity.ARG_DOCUMENTO_DA_MODIFICARE, documento.toString());

                ActivityOptions opts = ActivityOptions.makeCustomAnimation(getContext(), R.anim.slideupin, R.anim.slideupout);
                startActivityForResult(i, REQUEST_CODE_AGGIUNGI_DOCUMENTO_DI_TESTO, opts.toBundle());
            }
        });
        recyclerView = fragmentView.findViewById(R.id.listaDocumenti);
        recyclerView.setAdapter(adapter);
        // The grid has two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        ui = new DocumentiTestualiUiVM();
        binding.setUi(ui);

        // The loader holds ui and adapter only through weak references.
        new LoadDocumentiTestuali(ui, adapter).execute();

        return fragmentView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_AGGIUNGI_DOCUMENTO_DI_TESTO:
                try {
                    String js = data.getExtras().getString("documento");
                    JSONObject jso = new JSONObject(js);
                    TextDocumentVM documento = new TextDocumentVM(jso);
                    adapter.addDocument(documento);
                    // At least one item is now present, so the empty state is cleared.
                    ui.setEmpty(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                Log.d(TAG, "onActivityResult: Request code non riconosciuto!");
        }
    }

    /**
     * Both helpers animate scale with an accelerating curve and run the runnable when the
     * animation ends; they differ only in the target scale, 0 or 1.
     */
    private void afterScaleDown(View view, Runnable runnable) {
        view.animate().setStartDelay(0).scaleY(0f).scaleX(0f).setInterpolator(new AccelerateInterpolator()).withEndAction(runnable).start();
    }

    private void afterScaleUp(View view, Runnable runnable) {
        view.animate().setStartDelay(0).scaleY(1f).scaleX(1f).setInterpolator(new AccelerateInterpolator()).withEndAction(runnable).start();
    }


    /**
     * Takes no input, publishes each parsed TextDocumentVM as progress, and ends with an integer
     * code where 0 means success.
     */
    static class LoadDocumentiTestuali extends AsyncTask<Void, TextDocumentVM, Integer> {
        private WeakReference<DocumentiTestualiUiVM> weakUi;
        private WeakReference<DocumentiTestualiRecyclerViewAdapter> weakAdapter;
        /**
         * A capacity-one handoff: the request callback offers the result code, and doInBackground
         * blocks on take until it does.
         */
        private LinkedBlockingQueue<Integer> queue = new LinkedBlockingQueue<>(1);
        private Mongo m = Mongo.getInstance();

        public LoadDocumentiTestuali(DocumentiTestualiUiVM ui, DocumentiTestualiRecyclerViewAdapter adapter) {
            weakAdapter = new WeakReference<>(adapter);
            weakUi = new WeakReference<>(ui);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread: the old list is cleared and the loading flag is set before
            // any request is made.
            weakAdapter.get().clearDocuments();
            weakUi.get().setLoading(true);
        }

        @Override
        protected Integer doInBackground(Void... args) {
            try {
                AsyncRequest.post("https://www.backend.example:10/api/Ex0047", m.getApiLoginObject(), null, (s, o) -> {
                    try {
                        // Result codes: 0 for success, the status parsed as an int for other
                        // statuses, and -1 for a null status or any exception, including a
                        // non-numeric status that parseInt rejects.
                        if (s != null) {
                            if (s.equals(Api.CODE_SUCCESS)) {
                                JSONObject jso = (JSONObject)o;
                                JSONObject jsoDocTestuali = jso.getJSONObject("documenti");
                                JSONArray jsa;
                                // A missing documentiTestuali key is treated as an empty list, so
                                // the load still succeeds with no items.
                                if (jsoDocTestuali.has("documentiTestuali")) {
                                    jsa = jsoDocTestuali.getJSONArray("documentiTestuali");
                                } else {
                                    jsa = new JSONArray();
                                }

                                for (int i = 0; i < jsa.length(); i++) {
                                    JSONObject jsoDoc = jsa.getJSONObject(i);
                                    TextDocumentVM d = new TextDocumentVM(jsoDoc);
                                    // Each document is published separately; onProgressUpdate adds
                                    // it on the UI thread, so items appear one at a time.
                                    publishProgress(d);
                                }
                                queue.offer(0);
                            } else {
                                queue.offer(Integer.parseInt(s));
                            }
                        } else {
                            queue.offer(-1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        queue.offer(-1);
                    }
                });

                // Blocks until the callback offers a code; an interruption is caught below and
                // becomes -1.
                return queue.take();

            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }

        @Override
        protected void onProgressUpdate(TextDocumentVM... values) {
            weakAdapter.get().addDocument(values[0]);
        }

        /**
         * Picks the final state: any nonzero code sets error, e.g. status "404" gives 404.
         * Otherwise the flag is empty when the adapter received no items.
         */
        @Override
        protected void onPostExecute(Integer errCode) {
            weakUi.get().setLoading(false);
            if (errCode != 0) {
                weakUi.get().setError(true);
            } else if (weakAdapter.get().getItemCount() == 0) {
                weakUi.get().setEmpty(true);
            } else {
                weakUi.get().setEmpty(false);
            }
            super.onPostExecute(errCode);
        }
    }

    /**
     * An inner observable state model for the layout. Each setter calls notifyChange, which
     * refreshes every binding rather than only the changed property.
     */
    public class DocumentiTestualiUiVM extends BaseObservable {

        private boolean empty;
        private String message = "";
        private boolean error = false;
        private boolean loading = false;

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

        public void setError(boolean error) {
            this.error = error;
            notifyChange();
        }

        @Bindable
        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
            notifyChange();
        }

        @Bindable
        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
            notifyChange();
        }
    }


}
