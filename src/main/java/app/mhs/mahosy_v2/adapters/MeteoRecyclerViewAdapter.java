/*
 * Shows weather entries, one data-bound row per MeteoVM. On every bind the row pops in from zero
 * scale and zero alpha. When that finishes, the wind-direction icon rotates to the entry's wind
 * direction in degrees.
 */
package app.mhs.mahosy_v2.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.databinding.ListItemMeteoBinding;
import app.mhs.mahosy_v2.viewmodels.MeteoVM;

import java.util.List;

public class MeteoRecyclerViewAdapter extends RecyclerView.Adapter<MeteoRecyclerViewAdapter.MeteoViewHolder> {

    private LayoutInflater inflater;
    private List<MeteoVM> list;
    private Context ctx;

    /**
     * The list is held as given, so outside changes appear only after the caller notifies the
     * adapter.
     */
    public MeteoRecyclerViewAdapter(Context ctx, List<MeteoVM> items) {
        list = items;
        this.ctx = ctx;
    }

    @Override
    public MeteoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(ctx);

        ListItemMeteoBinding b = DataBindingUtil.inflate(inflater, R.layout.list_item_meteo, parent, false);
        return new MeteoViewHolder(b);
    }

    @Override
    public void onBindViewHolder(MeteoViewHolder holder, int position) {
        holder.binding.setMeteo(list.get(position));
        animateItemAtPosition(holder, position);
    }

    /**
     * The context must be an Activity, because it is cast to one to post the animation on the UI
     * thread.
     */
    private void animateItemAtPosition(MeteoViewHolder holder, int position) {
        ((Activity) ctx).runOnUiThread(() -> {
            if (holder.container != null) {
                // Resets the row to invisible and zero size first, so a recycled row replays the
                // pop-in instead of starting fully shown.
                holder.container.setScaleX(0);
                holder.container.setScaleY(0);
                holder.container.setAlpha(0);
                // The rotation is chained as the end action, so the arrow turns only after the row
                // has fully appeared. getWindDirection must hold a number as text: "90" turns the
                // icon 90 degrees clockwise, and text that is not a number makes parseFloat throw.
                holder.container
                        .animate()
                        .setStartDelay(50)
                        .scaleX(1).scaleY(1).alpha(1)
                        .setInterpolator(new DecelerateInterpolator())
                        .withEndAction(() ->
                                holder.icWindDirection.animate()
                                        .setStartDelay(0)
                                        .rotation(Float.parseFloat(list.get(position).getWindDirection()))
                                        .setInterpolator(new DecelerateInterpolator())
                                        .start())
                        .start();

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MeteoViewHolder extends RecyclerView.ViewHolder {
        ListItemMeteoBinding binding;
        View container, icWindDirection;

        /**
         * Looks up the animated views once per inflated row.
         */
        MeteoViewHolder(ListItemMeteoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            container = binding.getRoot().findViewById(R.id.container);
            icWindDirection = binding.getRoot().findViewById(R.id.icWindDirection);
        }
    }
}
