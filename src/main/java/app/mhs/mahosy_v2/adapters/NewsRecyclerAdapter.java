/*
 * Shows news items in three categories (activities, events and places), with only one category's
 * list on screen at a time. addNews sorts each NewsVM into its category list, and each filter
 * method points the shown list at one of them and rebinds. An entry that is the string "NEWS"
 * renders as a header. All other entries render as news rows, and tapping one opens the detail
 * screen with that item's JSON.
 */
package app.mhs.mahosy_v2.adapters;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.databinding.ListItemNotiziaBinding;
import app.mhs.mahosy_v2.subactivities.NewsDetailsActivity;
import app.mhs.mahosy_v2.viewmodels.NewsVM;

import java.util.ArrayList;

public class NewsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder inflates any value other
     * than TIPO_ITEM as a header.
     */
    private static final int TIPO_ITEM        = 4;
    private static final int TIPO_HEADER_NEWS = 1;

    private LayoutInflater inflater;
    private Context context;

    /**
     * Refers to whichever category list is shown rather than a separate copy, so clear and
     * getItemCount act on that category.
     */
    private ArrayList<Object> list;
    private ArrayList<Object> notizie;
    private ArrayList<Object> eventi;
    private ArrayList<Object> luoghi;

    private boolean filteredAttivita;
    private boolean filteredEventi;
    private boolean filteredLuoghi;

    /**
     * Starts with three empty category lists and the activities category selected.
     */
    public NewsRecyclerAdapter(Context context, ArrayList<Object> list) {
        this.context = context;
        this.list = list;

        notizie = new ArrayList<>();
        eventi = new ArrayList<>();
        luoghi = new ArrayList<>();

        filterAttivita();
    }

    /**
     * The checks run in order, so an item flagged as more than one kind goes only into the first
     * matching list. An item matching none is not stored, though the adapter is still notified.
     */
    public void addNews(NewsVM news) {
        if (news.isAttivita())
            notizie.add(news);
        else if (news.isEvento())
            eventi.add(news);
        else if (news.isLuogo())
            luoghi.add(news);
        notifyDataSetChanged();
    }

    /**
     * This filter has no early return, unlike the other two, so selecting it again still rebinds.
     */
    public void filterAttivita() {
        list = notizie;
        filteredAttivita = true;
        filteredEventi = false;
        filteredLuoghi = false;
        notifyDataSetChanged();
    }

    /**
     * Selecting the category already shown returns early and skips the rebind.
     */
    public void filterEventi() {
        if (list == eventi)
            return;

        list = eventi;
        filteredAttivita = false;
        filteredEventi = true;
        filteredLuoghi = false;
        notifyDataSetChanged();
    }

    public void filterLuoghi() {
        if (list == luoghi)
            return;

        list = luoghi;
        filteredAttivita = false;
        filteredEventi = false;
        filteredLuoghi = true;
        notifyDataSetChanged();
    }

    /**
     * Empties only the category list currently shown; the other two keep their items.
     */
    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public boolean attivitaAreShown() {
        return filteredAttivita;
    }

    public boolean luoghiAreShown() {
        return filteredLuoghi;
    }

    public boolean eventiAreShown() {
        return filteredEventi;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TIPO_ITEM) {
            ListItemNotiziaBinding b = DataBindingUtil.inflate(inflater, R.layout.list_item_notizia, parent, false);
            return new NewsViewHolder(b);
        } else {
            View view = inflater.inflate(R.layout.list_header, parent, false);
            return new NewsHeaderViewHolder(view, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An entry is a header only if it is exactly the string "NEWS". Every other entry is
        // treated as a NewsVM and cast in onBindViewHolder.
        if (list.get(position) instanceof String && list.get(position).equals("NEWS"))
            return TIPO_HEADER_NEWS;
        else
            return TIPO_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders need no binding here, because their text is set when they are created.
        if (holder instanceof NewsViewHolder) {
            NewsViewHolder h = (NewsViewHolder) holder;
            h.binding.setNotizia((NewsVM) list.get(position));
            // The click handler reads the entry at the position captured in this bind and passes
            // its JSON string as an extra. It then opens the detail screen with the scalefadein
            // and scalefadeout transitions.
            h.binding.setEvents(view -> {
                String s = ((NewsVM) list.get(position)).getJsonString();
                Intent intent = new Intent(context, NewsDetailsActivity.class);
                intent.putExtra(NewsDetailsActivity.ARG_JSON_STRING_NOTIZIA, s);
                ActivityOptions options = ActivityOptions.makeCustomAnimation(context, R.anim.scalefadein, R.anim.scalefadeout);
                context.startActivity(intent, options.toBundle());
            });
            h.container.setAnimation(AnimationUtils.loadAnimation(context, R.anim.listitem_viaggio));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {

        public ListItemNotiziaBinding binding;
        public View container;

        NewsViewHolder(ListItemNotiziaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            container = binding.getRoot().findViewById(R.id.container);
        }
    }

    public class NewsHeaderViewHolder extends RecyclerView.ViewHolder {

        private String textHeader;
        private TextView tvHeader;

        NewsHeaderViewHolder(View itemView, int type) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.heading);

            // Only the NEWS header type gets a 60 px top margin and the news title; other header
            // types keep the layout's defaults.
            if (type == TIPO_HEADER_NEWS) {
                //Personalizzo il testo dell'header e imposto una lieve spaziatura dal RecyclerView
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvHeader.getLayoutParams();
                params.topMargin = 60;
                tvHeader.setLayoutParams(params);
                tvHeader.setText(R.string.news);
            }
        }
    }

    /**
     * Click hook for a news row; it receives only the tapped view.
     */
    public interface NotiziaListItemEvents {
        void onClick(View view);
    }
}
