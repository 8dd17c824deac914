/*
 * Shows the caller's list of permission entries in a RecyclerView, binding each row to its
 * PermessoVM through data binding. Tapping a row opens a yes/back dialog whose wording depends on
 * whether the permission is currently active. Confirming starts a TogglePermesso task, which
 * changes the state on the server and then in the same view model. The adapter works on the
 * caller's list directly, so addPermesso and empty change that list and then redraw every row.
 */
package app.mhs.mahosy_v2.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.databinding.ListItemPermessoBinding;
import app.mhs.mahosy_v2.viewmodels.PermessoVM;

import java.util.ArrayList;

public class PermessiRecyclerViewAdapter extends RecyclerView.Adapter<PermessiRecyclerViewAdapter.PermessoViewHolder> {

    /**
     * Same list object the caller passed in, so additions and clears made here are visible to the
     * caller as well.
     */
    private ArrayList<PermessoVM> lista;
    /**
     * Created lazily from the stored context on the first onCreateViewHolder call and reused for
     * all later rows.
     */
    private LayoutInflater inflater;
    private Context context;

    public PermessiRecyclerViewAdapter(ArrayList<PermessoVM> lista, Context context) {
        this.lista = lista;
        this.context = context;
    }

    public void addPermesso(PermessoVM permesso){
        this.lista.add(permesso);
        this.notifyDataSetChanged();
    }
    public void empty () {
        lista.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public PermessoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(context);
        ListItemPermessoBinding  binding = DataBindingUtil.inflate(inflater, R.layout.list_item_permesso, parent,false);
        return new PermessoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final PermessoViewHolder holder, final int position) {
        View container = holder.container;
        holder.binding.setPermesso(this.lista.get(position));
        // The tap handler reads the item at the bound position when it runs, not when the row was
        // bound.
        holder.binding.setEvents(() -> {
            PermessoVM permesso = this.lista.get(position);
            // The toggle task runs only from the positive button; the back button just dismisses
            // the dialog and changes nothing.
            this.askForConsent(() -> new TogglePermesso(permesso).execute(), permesso);

        });
        // Set on every bind, so recycled rows replay the entry animation each time they are shown.
        container.setAnimation(AnimationUtils.loadAnimation(this.context, R.anim.list_item_permesso));
    }

    private void askForConsent (Runnable onOkPress, PermessoVM permesso) {

        // An active permission gets the remove question and an inactive one gets the grant
        // question, each filled in with the structure name.
        String message = permesso.isAttivo() ?
                this.context.getString(R.string.rimuovere_permesso_a, permesso.getNomestruttura()) :
                this.context.getString(R.string.concedere_il_permesso_a, permesso.getNomestruttura());
        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);

        builder
                .setTitle(null)
                .setMessage(message)
                .setPositiveButton(R.string.si, (dialog, which) -> onOkPress.run())
                .setNegativeButton(R.string.indietro, (dialog, which) -> {
                    dialog.dismiss();
                });
        // 3. Get the AlertDialog from create()
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return this.lista.size();
    }

    class PermessoViewHolder extends RecyclerView.ViewHolder {
        public ListItemPermessoBinding binding;
        public View container;

        PermessoViewHolder(ListItemPermessoBinding binding) {
            super(binding.getRoot());
            View v = binding.getRoot();
            this.binding = binding;
            // Looked up by id inside the inflated root; onBindViewHolder attaches the row
            // animation to this view.
            this.container = v.findViewById(R.id.container);
        }
    }


}
