/*
 * Lets the user create or edit a text document and save it to the server. onCreate builds the view
 * model, binds it to the layout and wires the close and save events. A blank document of type CDI
 * is used unless the intent carries the JSON of an existing one. On save, SaveDocument runs off
 * the UI thread: it posts the login and document JSON, then waits on a one-slot queue until the
 * response callback supplies a result code. Back on the UI thread it clears the loading flag and
 * calls onSuccess for code 0 or onError with the code otherwise.
 */
package app.mhs.mahosy_v2.subactivities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.constants.Api;
import app.mhs.mahosy_v2.databinding.ActivityAggiungiDocTestoBinding;
import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.dialogs.SimpleAlertDialog;
import app.mhs.mahosy_v2.models.TextDocument;
import app.mhs.mahosy_v2.request.AsyncRequest;
import app.mhs.mahosy_v2.viewmodels.TextDocumentVM;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class AggiungiDocTestoActivity extends AppCompatActivity {

    private static final String TAG = "AggiungiDocTestoActivit";
    /**
     * Intent extra holding an existing document as a JSON string; when it is present and parses,
     * the screen opens in edit mode.
     */
    public static final String ARG_DOCUMENTO_DA_MODIFICARE = "ARG_COD_TO_MODIFY";
    /**
     * Int extra; only the value 1 marks the save as a new document.
     */
    public static final String ARG_NUOVO_DOCUMENTO = "ARG_NUOVO_DOCUMENTO";

    ActivityAggiungiDocTestoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aggiungi_doc_testo);

        // modalita di modifica
        TextDocumentVM documentVM = new TextDocumentVM(TextDocument.TipoDocumento.CDI, "", "", "");
        if(getIntent().getExtras() != null) {
            String docStr = getIntent().getExtras().getString(ARG_DOCUMENTO_DA_MODIFICARE);
            // A null or empty string keeps the blank document, and malformed JSON is printed and
            // likewise keeps it, with edit mode left off.
            if(docStr != null && !docStr.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(docStr);
                    documentVM = new TextDocumentVM(jsonObject);
                    documentVM.setEditMode(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        binding.setDocument(documentVM);

        // Copied into an effectively final local so the anonymous event handlers can capture
        // whichever view model was chosen above.
        TextDocumentVM document = documentVM;
        binding.setEvents(new TextDocumentVM.Events() {
            @Override
            public void onClose() {
                Log.d(TAG, "onClose: Documento creato: " + document.toString());
                finish();
            }

            @Override
            public void onSave() {
                // Read at save time; getInt gives 0 for a missing key, so absent extras or any
                // value but 1 mean "not new".
                boolean isNew = getIntent().getExtras() != null && getIntent().getExtras().getInt(ARG_NUOVO_DOCUMENTO)==1;
                new SaveDocument(document, isNew, new SaveDocument.Callback() {
                    @Override
                    public void onError(int errorCode) {
                        Log.d(TAG, "onError: Salvataggio fallito");
                        String error = Api.getErrorMessage(AggiungiDocTestoActivity.this, String.valueOf(errorCode));
                        // For code 23 the looked-up message is a format string, filled with the
                        // document number.
                        if(errorCode == 23) {
                            error = String.format(error, document.getNumero());
                        }
                        new SimpleAlertDialog(AggiungiDocTestoActivity.this)
                                .setText(error)
                                .show();
                    }

                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "onSuccess: Salvataggio effettuato con successo: \n" + document.toString());
                        Intent intentRet = new Intent();
                        // The saved document's JSON string is handed back to the caller under
                        // "documento".
                        intentRet.putExtra("documento", document.toString());
                        AggiungiDocTestoActivity.this.setResult(0, intentRet );
                        finish();
                    }
                }).execute();
            }
        });

    }


    static class SaveDocument extends AsyncTask<Void, Integer, Integer> {
        /**
         * Capacity-one queue that passes the result code from the request's callback to the
         * waiting doInBackground.
         */
        private LinkedBlockingQueue<Integer> queue = new LinkedBlockingQueue<>(1);
        private WeakReference<TextDocumentVM> weakDocument;
        private Callback callback;
        private Mongo mongo = Mongo.getInstance();
        private boolean isNew;

        private interface Callback {
            void onError(int errorCode);
            void onSuccess();
        }

        SaveDocument(TextDocumentVM document, boolean isNew, Callback callback) {
            this.weakDocument = new WeakReference<>(document);
            this.callback = callback;
            this.isNew = isNew;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the loading state is shown before
            // the request starts.
            this.weakDocument.get().setLoading(true);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            try {
                JSONObject loginObject = mongo.getApiLoginObject();
                JSONObject docApiObject = weakDocument.get().getApiSaveJson();
                if(isNew) {
                    // Only new documents get "newDoc": 1 added to the payload.
                    docApiObject.put("newDoc", 1);
                }

                // The callback maps the response: the success constant gives 0, a numeric string
                // gives its value (for example "23" gives 23), and null or non-numeric text gives
                // -1.
                AsyncRequest.post("https://www.app-server.example:10/api/Ex0049", loginObject, docApiObject, ((response, json) -> {
                    if(response!=null && response.equals(Api.CODE_SUCCESS)) {
                        queue.offer(0); // 0 è usato nell'api per il successo
                    } else {
                        Log.d(TAG, "doInBackground: "+response);
                        try {
                            queue.offer(response == null ? -1 : Integer.parseInt(response));
                        } catch (NumberFormatException e) {
                            queue.offer(-1);
                        }
                    }
                }));

                // await result
                try {
                    // Blocks this background thread until the callback offers a code; without this
                    // wait the task would finish before the response arrives.
                    return queue.take();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return -1;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return -1;
        }

        @Override
        protected void onPostExecute(Integer result) {
            this.weakDocument.get().setLoading(false);
            // Only 0 counts as success; every other value, including -1 for local failures,
            // reaches onError as the error code.
            if(result == 0) {
                callback.onSuccess();
            } else {
                callback.onError(result);
            }
        }
    }

}
