/*
 * Shows a list of AttivazioneVM items as animated tiles. On each bind it lifts some tiles upward,
 * plays the scalefadein animation after a random delay, and then grows a restriction badge for
 * restricted items once that animation ends. Items are appended through addAttivazione, which
 * notifies only the inserted row. The list passed to the constructor is held and changed in place;
 * it is not copied.
 */
package app.mhs.mahosy_v2.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.databinding.ListItemAttivazioneBinding;
import app.mhs.mahosy_v2.viewmodels.AttivazioneVM;

import java.util.ArrayList;
import java.util.Random;

public class AttivazioniRecyclerViewAdapter extends RecyclerView.Adapter<AttivazioniRecyclerViewAdapter.AttivazioneViewHolder> {

    private static final int TOTAL_PADDING     = 200;
    private ArrayList<AttivazioneVM> mList;
    private Context mContext;
    private LayoutInflater inflater            = null;
    private DisplayMetrics dm;

    public AttivazioniRecyclerViewAdapter(Context context, ArrayList<AttivazioneVM> items){
        mContext = context;
        mList = items;
        dm = context.getResources().getDisplayMetrics();
    }

    /**
     * Appends at the end, so after the add the new row's index is size - 1. Notifying only that
     * index lets RecyclerView animate one insertion instead of rebinding every row.
     */
    public void addAttivazione(AttivazioneVM attivazione) {
        mList.add(attivazione);
        notifyItemInserted(mList.size() - 1);
    }

    /**
     * An index at or past the end is ignored rather than throwing. This method sends no adapter
     * notification of its own.
     */
    public void setAttivazioneOn(boolean isOn, int position) {
        if (mList.size() > position)
            mList.get(position).setOn(isOn);
    }

    /**
     * Caches the views that onBindViewHolder animates, looking each one up once per inflated row.
     */
    public class AttivazioneViewHolder extends RecyclerView.ViewHolder {

        private final ListItemAttivazioneBinding binding;
        View container;
        View innerCircle;
        View restrictionWrapper;
        View testoCentrale;
        View testoIntorno;

        AttivazioneViewHolder(ListItemAttivazioneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View root = this.binding.getRoot();
            container = root.findViewById(R.id.listItemAttivazioneContainer);
            innerCircle = root.findViewById(R.id.attivazioneCircle);
            restrictionWrapper = root.findViewById(R.id.restriction_wrapper);
            // The restriction badge starts collapsed to zero scale, and onAnimationEnd grows it
            // back to full size for restricted items. findViewById returns null when the layout
            // has no such view, hence the check.
            if (restrictionWrapper != null) {
                restrictionWrapper.setScaleY(0);
                restrictionWrapper.setScaleX(0);
            }
            testoCentrale = root.findViewById(R.id.testoCentrale);
            testoIntorno = root.findViewById(R.id.testoIntorno);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    @Override
    public AttivazioneViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeForList) {

        // ottiene una istanza del binding dalla classe automaticamente generata "ListItemAttivazioneBinding"
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        ListItemAttivazioneBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_attivazione, parent, false);

        return new AttivazioneViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final AttivazioneViewHolder holder, int position)
    {
        // A recycled holder may still carry the previous item's animation, so it is cleared before
        // the new one is set.
        holder.container.clearAnimation();

        // Staggers the tiles when there are more than two items: positions 1, 4, 7 and so on move
        // up 130 px. With 5 items, positions 1 and 4 move and 0, 2 and 3 stay at 0. With 2 items
        // nothing moves. The else branch resets reused holders to 0.
        if (getItemCount() > 2 && (position == 1 || position % 3 == 1))
            holder.container.setTranslationY(-130);
        else
            holder.container.setTranslationY(0);

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.scalefadein);
        // Keeps the animation's end state after it finishes, so the tile does not snap back to its
        // starting values.
        animation.setFillAfter(true);
        // A random delay of 0 to 420 ms makes the tiles pop in at different moments rather than
        // all at once.
        animation.setStartOffset(randomBetween(0,420));
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The binding gets its item further down in this same call, before the animation
                // can run, so it is set by the time this fires.
                if (holder.binding.getAttivazione().isRestricted()) {
                    if (holder.restrictionWrapper != null && holder.restrictionWrapper.getVisibility() == View.VISIBLE) {
                        holder.restrictionWrapper.animate().scaleY(1).scaleX(1).setInterpolator(new DecelerateInterpolator()).start();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        holder.container.setAnimation(animation);

        // lega la UI al corrispondente viewmodel
        holder.binding.setAttivazione(mList.get(position));
        // The central and surrounding texts are switched in opposite directions, according to the
        // item's default-availability state.
        AttivazioneVM.hideIfDefaultAvailable(holder.binding.testoCentrale, mList.get(position));
        AttivazioneVM.showIfDefaultAvailable(holder.binding.testoIntorno, mList.get(position));
    }

    /**
     * Inclusive at both ends: nextInt(max - min + 1) gives 0 to max - min, and min is then added.
     * For example, randomBetween(0, 420) yields 0 to 420.
     */
    private long randomBetween(int min, int max) {
        return  (new Random()).nextInt((max - min) + 1) + min;
    }

    @Override
    public int getItemCount()
    {
        return mList.size();
    }

}
