/*
 * Shows TemperatureManagerVM items in a RecyclerView, binding each row through
 * ListItemClimaBinding and fading it in on every bind. The adapter displays the list passed to its
 * constructor and has no methods that add or remove items, so rows change only when the caller
 * edits that list and notifies the adapter.
 */
package app.mhs.mahosy_v2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.databinding.ListItemClimaBinding;
import app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM;

import java.util.ArrayList;
import java.util.List;

public class TermostatoRecyclerViewAdapter extends RecyclerView.Adapter<TermostatoRecyclerViewAdapter.TermostatoViewHolder> {

    private LayoutInflater inflater;
    /**
     * The empty list created here is replaced by the constructor argument, which is the list
     * actually displayed.
     */
    private List<TemperatureManagerVM> list = new ArrayList<>();
    private Context ctx;

    public TermostatoRecyclerViewAdapter(Context ctx, List<TemperatureManagerVM> list) {
        this.ctx = ctx;
        this.list = list;
    }


    @Override
    public TermostatoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created on the first call and reused for every later row.
        if (inflater == null)
            inflater = LayoutInflater.from(ctx);
        ListItemClimaBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_clima, parent,false);
        return new TermostatoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TermostatoViewHolder holder, final int position) {
        holder.binding.setManager(list.get(position));
        // The fade-in is set on each bind, so recycled rows fade in again when they come back on
        // screen.
        holder.container.setAnimation(AnimationUtils.loadAnimation(ctx, R.anim.fadein));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TermostatoViewHolder extends RecyclerView.ViewHolder{
        private ListItemClimaBinding binding;
        private View container;
        TermostatoViewHolder(ListItemClimaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Target view for the fade-in, found by id inside the inflated row.
            this.container = this.binding.getRoot().findViewById(R.id.container);

        }
    }


}
