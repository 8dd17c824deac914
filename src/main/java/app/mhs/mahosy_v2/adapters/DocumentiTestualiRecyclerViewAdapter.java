/*
 * Lists text documents, matched case-insensitively by their number, and lets the user toggle one
 * into edit mode, hand it to an outside editor, or delete it from the server. Deleting first asks
 * for confirmation in a dialog and then runs the DeleteDocument task. That task marks the document
 * as loading, posts the document's save JSON with a delete flag, and blocks its worker thread
 * until a response code arrives. On success the row is removed from the list. Every change to the
 * list calls notifyDataSetChanged, so the whole list is rebound.
 */
package app.mhs.mahosy_v2.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.constants.Api;
import app.mhs.mahosy_v2.databinding.ListItemDocumentoTestualeBinding;
import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.request.AsyncRequest;
import app.mhs.mahosy_v2.viewmodels.TextDocumentVM;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

public class DocumentiTestualiRecyclerViewAdapter extends RecyclerView.Adapter<DocumentiTestualiRecyclerViewAdapter.ViewHolder> {

    private static final String TAG = "DocumentiTestualiRecycl";
    private LayoutInflater inflater;
    ArrayList<TextDocumentVM> lista;
    Context context;
    Callbacks callback;

    public DocumentiTestualiRecyclerViewAdapter(Context ctx, Callbacks callback) {
        this(ctx, new ArrayList<>(), callback);
    }

    public DocumentiTestualiRecyclerViewAdapter(Context ctx, ArrayList<TextDocumentVM> lista, Callbacks callback) {
        this.context = ctx;
        this.lista = lista;
        this.callback = callback;
    }

    /**
     * Inserts or replaces by number, ignoring case. An entry with the same number is replaced in
     * place; otherwise the document is appended. For example, adding "a12" while "A12" is listed
     * replaces that entry instead of adding a second one.
     */
    public void addDocument(TextDocumentVM doc) {
        boolean found = false;
        // The condition assigns found, so the loop stops right after the first match and any later
        // duplicates are left alone.
        for (int i = 0; i < lista.size() && !found; i++)
            if (found = lista.get(i).getNumero().toLowerCase().equals(doc.getNumero().toLowerCase()))
                lista.set(i, doc);

        if (!found)
            lista.add(doc);

        notifyDataSetChanged();
    }

    public void removeDocument(TextDocumentVM doc) {
        removeDocument(doc.getNumero());
    }

    /**
     * Removes only the first match, ignoring case. The break right after the remove matters,
     * because continuing a for-each over a list changed inside it can throw
     * ConcurrentModificationException.
     */
    public void removeDocument(String id) {
        for (TextDocumentVM d : lista) {
            if (d.getNumero().toLowerCase().equals(id.toLowerCase())) {
                lista.remove(d);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void clearDocuments() {
        lista.clear();
        notifyDataSetChanged();
    }

    /**
     * Linear search by number, ignoring case; returns null when no document matches.
     */
    private TextDocumentVM getDocFromId(String id) {
        for (TextDocumentVM doc : lista)
            if (doc.getNumero().toLowerCase().equals(id.toLowerCase()))
                return doc;
        return null;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ListItemDocumentoTestualeBinding binding;
        private View container;

        public ViewHolder(ListItemDocumentoTestualeBinding binding) {
            super(binding.getRoot());
            View view = binding.getRoot();
            this.binding = binding;
            container = view.findViewById(R.id.container);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(context);

        ListItemDocumentoTestualeBinding b = DataBindingUtil.inflate(inflater, R.layout.list_item_documento_testuale, parent, false);
        return new ViewHolder(b);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setDocument(lista.get(position));
        // A new Events object is built on every bind, and each handler receives the row's view
        // model.
        holder.binding.setEvents(new Events() {
            @Override
            public void onClick(View view, TextDocumentVM vm) {
                // Edit mode is exclusive: every other document leaves it, then the tapped one
                // flips, so a second tap on the same row closes it.
                for (TextDocumentVM doc : lista)
                    if (!doc.equals(vm))
                        doc.setEditMode(false);
                vm.setEditMode(!vm.isEditMode());
            }

            @Override
            public void onDelete(View view, TextDocumentVM vm) {
                Log.d(TAG, "onDelete: " + vm.getNumero());
                // The document leaves edit mode before the dialog appears. The task starts only if
                // the user confirms; "no" just dismisses the dialog.
                vm.setEditMode(false);
                ifConsent(() -> (new DeleteDocument(vm, new DeleteDocument.Callbacks() {
                    @Override
                    public void onError(int errorCode) {
                        Log.d(TAG, "onError: Errore durante l'eliminazione: ERR:" + errorCode);
                    }

                    @Override
                    public void onSuccess() {
                        // Runs from onPostExecute on the main thread, so the list can be changed
                        // and notified here.
                        removeDocument(vm);
                    }
                })).execute());
            }

            @Override
            public void onEdit(View view, TextDocumentVM vm) {
                // Editing is handed to the registered callback; with no callback, the tap does
                // nothing.
                if(callback!=null) callback.onEdit(vm);
            }

            private void ifConsent(Runnable onConfirm) {
                new AlertDialog.Builder(context)
                        .setTitle(null)
                        .setMessage(R.string.sei_sicuro_cancella_documento)
                        .setPositiveButton(R.string.si, (dialog, which) -> onConfirm.run())
                        .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
            }

        });
        // The row's entry animation is applied again each time a holder is bound.
        holder.container.setAnimation(AnimationUtils.loadAnimation(context, R.anim.listitem_viaggio));
    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    /**
     * A result of 0 means success. Any other value is an error code: either the server's numeric
     * code, or -1 when the response is missing or non-numeric, or when the request throws.
     */
    static class DeleteDocument extends AsyncTask<Void, Integer, Integer> {
        /**
         * Capacity-one hand-off between the request callback and doInBackground, which waits on
         * take() for the single code.
         */
        private LinkedBlockingQueue<Integer> queue = new LinkedBlockingQueue<>(1);
        /**
         * Held weakly so that the task does not keep the view model alive.
         */
        private WeakReference<TextDocumentVM> weakDoc;
        private Mongo m;
        private Callbacks callback;

        interface Callbacks {
            void onSuccess();

            void onError(int errorCode);
        }

        DeleteDocument(TextDocumentVM doc, Callbacks callback) {
            this.weakDoc = new WeakReference<>(doc);
            this.m = Mongo.getInstance();
            this.callback = callback;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so the row can show its loading state
            // while the request is in flight.
            weakDoc.get().setLoading(true);
        }

        @Override
        protected Integer doInBackground(Void... nothing) {

            try {
                JSONObject loginObj = m.getApiLoginObject();
                JSONObject requestObj = weakDoc.get().getApiSaveJson();
                // The delete is sent as the document's normal save payload with delete set to 1.
                requestObj.put("delete",1);
                AsyncRequest.post("https://www.app-backend.example:10/api/Ex0049", loginObj, requestObj,
                        (result, exception) -> {
                            // A response equal to Api.CODE_SUCCESS maps to 0. Anything else is
                            // parsed as the error code, and null or non-numeric text makes
                            // parseInt throw, which maps to -1.
                            if (result != null && result.equals(Api.CODE_SUCCESS))
                                queue.offer(0);
                            else
                                try {
                                    queue.offer(Integer.parseInt(result));
                                } catch (NumberFormatException e) {
                                    // a missing or non-numeric code is an error too
                                    queue.offer(-1);
                                }
                        });

                // attende il codice di risposta consegnato dalla richiesta asincrona
                return queue.take();

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached only when building the request or waiting for the code throws; this is
            // reported as error -1.
            return -1;
        }

        @Override
        protected void onPostExecute(Integer result) {
            weakDoc.get().setLoading(false);
            // Only 0 counts as success; any non-zero code, including -1, goes to onError.
            if (result != 0)
                callback.onError(result);
            else
                callback.onSuccess();
        }
    }

    /**
     * Implemented by the adapter's owner to open a document for editing.
     */
    public interface Callbacks{
        void onEdit(TextDocumentVM documento);
    }

    /**
     * Handlers used by the data-bound list item for tap, delete and edit on a given document.
     */
    public interface Events {
        void onClick(View view, TextDocumentVM documento);

        void onDelete(View view, TextDocumentVM documento);

        void onEdit(View view, TextDocumentVM documento);
    }

}
