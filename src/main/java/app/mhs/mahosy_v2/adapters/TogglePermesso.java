/*
 * Changes a permission's active state on the server and then in its PermessoVM, as an AsyncTask.
 * onPreExecute marks the item as loading. doInBackground posts a request carrying the opposite of
 * the current state, then blocks on a one-slot queue until the request callback or an exception
 * puts a result there. onPostExecute flips the local state only when that result is 1, and then
 * clears the loading flag. The view model is held through a WeakReference.
 */
package app.mhs.mahosy_v2.adapters;

import android.os.AsyncTask;

import app.mhs.mahosy_v2.constants.Api;
import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.request.AsyncRequest;
import app.mhs.mahosy_v2.viewmodels.PermessoVM;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

 class TogglePermesso extends AsyncTask<Void, Integer, Integer> {

    private WeakReference<PermessoVM> weakPermesso;
    private Mongo m;
    /**
     * Carries the outcome from the request callback to the background thread: 1 means success and
     * -1 means failure. take() below waits until one value has been offered.
     */
    private LinkedBlockingQueue<Integer> queue = new LinkedBlockingQueue<>(1);

    public TogglePermesso(PermessoVM permesso) {
        this.weakPermesso = new WeakReference<>(permesso);
        this.m = Mongo.getInstance();
    }

    @Override
    protected void onPreExecute () {
        super.onPreExecute();
        this.weakPermesso.get().setLoading(true);
    }

    @Override
    protected Integer doInBackground(Void... voids) {

        try {
            // Stato is the requested new state, the negation of isAttivo. An active permission
            // therefore sends false, asking for it to be removed.
            AsyncRequest.post("https://www.booking-service.example:10/api/Ex1000", m.getApiLoginObject(),
                    new JSONObject()
                            .put("email", m.getLoggedEmail())
                            .put("Vettore", "App")
                            .put("Stato", !weakPermesso.get().isAttivo())
                            .put("IDStruttura", weakPermesso.get().getIdstruttura()),
                    (data, error) -> {
                        // Only data equal to Api.CODE_SUCCESS counts as success; null data or any
                        // other value offers -1.
                        if (data != null && data.equals(Api.CODE_SUCCESS))
                            queue.offer(1);
                        else
                            queue.offer(-1);
                    });

        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building or sending the request also offers -1, so the take below
            // gets a value instead of waiting.
            queue.offer(-1);
        }
        try {
            return queue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Reached only when the wait on the queue is interrupted; this is treated as a failure.
        return -1;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);

        // On success the local flag is flipped to match what was sent. On failure it is set to its
        // current value, so the row keeps showing the previous state.
        if (integer == 1)
            this.weakPermesso.get().setAttivo(!this.weakPermesso.get().isAttivo());
        else
            this.weakPermesso.get().setAttivo((this.weakPermesso.get().isAttivo()));
        this.weakPermesso.get().setLoading(false);
    }
}
