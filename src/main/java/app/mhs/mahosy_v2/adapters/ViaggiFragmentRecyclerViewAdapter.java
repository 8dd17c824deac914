/*
 * Lists bookings grouped under string headers, in the order ongoing ("INCORSO"), upcoming
 * ("FUTURE") and expired ("PASSATE"). mValues mixes header strings and PrenotazioneVM objects.
 * sort() rebuilds it from the bookings it holds, getItemViewType maps each string to a header type
 * and every other item to a booking row, and the create and bind methods build the matching
 * holder. Adding or removing a booking re-sorts and redraws the list. Tapping a booking briefly
 * raises its card and reports it to the fragment's events.
 */
package app.mhs.mahosy_v2.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.databinding.ListItemViaggioBinding;
import app.mhs.mahosy_v2.fragments.ViaggiFragment;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ViaggiFragmentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static String TAG = "ViaggiFragmentRecyclerV";
    /**
     * View types: three header kinds, plus TIPO_VIAGGIO for booking rows.
     */
    private final static int TIPO_IN_CORSO = 1;
    private final static int TIPO_PASSATA = 2;
    private final static int TIPO_FUTURA = 3;
    private final static int TIPO_VIAGGIO = 4;

    /**
     * Holds items in the order passed to the constructor until the first add or remove calls
     * sort(); after that it holds the sorted list with headers.
     */
    private List<Object> mValues;
    private ViaggiFragment.ListaViaggiEvents events;
    private Activity activity;
    private LayoutInflater inflater = null;
    ArrayList<Object> onGoing, expired, upcoming;
    /**
     * firstOngoingPosition always stays 0. sort() sets each of the other two to the index just
     * after its header, or leaves it at 0 when that group is empty.
     */
    int firstOngoingPosition = 0, firstUpcomingPosition = 0, firstExpiredPosition = 0;

    public ViaggiFragmentRecyclerViewAdapter(Activity activity, ViaggiFragment.ListaViaggiEvents events, List<Object> items) {
        mValues = items;
        this.activity = activity;
        this.events = events;
    }

    public void addPrenotazione (PrenotazioneVM prenotazione) {
        // Any entry with the same booking id is removed first, so adding an updated booking
        // replaces it instead of duplicating it.
        this.removePrenotazione(prenotazione.getIdprenotazione());
        mValues.add(prenotazione);
        sort();
        notifyDataSetChanged();
    }

    public void removePrenotazione (String idPrenotazione) {
         // Items are removed through the iterator so the list can change while it is being walked
         // without a ConcurrentModificationException.
         for (Iterator<Object> iterator = mValues.iterator(); iterator.hasNext();) {
             Object object = iterator.next();
             if (object instanceof PrenotazioneVM && ((PrenotazioneVM)object).getIdprenotazione().equals(idPrenotazione))
                 iterator.remove();
         }
         sort();
         notifyDataSetChanged();
    }

    private void sort() {
        onGoing = new ArrayList<>();
        expired = new ArrayList<>();
        upcoming = new ArrayList<>();
        final ArrayList<Object> finalArray = new ArrayList<>();

        // The ongoing header is always added first, even when no booking is ongoing.
        onGoing.add("INCORSO");
        firstOngoingPosition = firstUpcomingPosition = firstExpiredPosition = 0;
        // Only bookings are distributed; header strings left from an earlier sort are dropped here
        // and added again below.
        for(Object item: mValues) {
            if(item instanceof PrenotazioneVM) {
                PrenotazioneVM viaggio = (PrenotazioneVM)item;

                // Expiry is checked first, so a booking that reports both expired and ongoing goes
                // in the expired group.
                if (viaggio.isBookingExpired())
                    expired.add(viaggio);
                else if (viaggio.isBookingOngoing())
                    onGoing.add(viaggio);
                else
                    upcoming.add(viaggio);
            }
        }

        // Fai l'append alla lista finale
        finalArray.addAll(onGoing);
        // Example: 2 ongoing, 3 upcoming and 1 expired give [INCORSO, o1, o2, FUTURE, u1, u2, u3,
        // PASSATE, e1], so firstUpcomingPosition is 4 and firstExpiredPosition is 8.
        if(upcoming.size()>0) {
            // Aggiungi l'intestazione dei futuri
            finalArray.add("FUTURE");
            firstUpcomingPosition = finalArray.size();
            finalArray.addAll(upcoming);
        }
        if(expired.size()>0) {
            // Aggiungi l'intestazione dei passati
            Collections.reverse(expired);
            finalArray.add("PASSATE");
            firstExpiredPosition = finalArray.size();
            finalArray.addAll(expired);
        }

        // From here on the adapter holds this new list, not the list the caller passed in.
        mValues = finalArray;

        Log.d(TAG, "sort: Sorted");

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        // Only booking rows use the booking layout; every header type shares list_header, and
        // VHHeader sets its text from the view type.
        if (viewType == TIPO_VIAGGIO) {
            ListItemViaggioBinding  binding = DataBindingUtil.inflate(inflater, R.layout.list_item_viaggio, parent,false);
            return new ViaggioViewHolder(binding);
        }
        // Anything else is a header
        View view = inflater.inflate(R.layout.list_header, parent, false);
        return new VHHeader(view, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Any other string, such as "FUTURE", maps to TIPO_FUTURA.
        if(getItem(position) instanceof String)
            if(getItem(position).equals("INCORSO"))
                return TIPO_IN_CORSO;
            else if (getItem(position).equals("PASSATE"))
                return TIPO_PASSATA;
            else
                return TIPO_FUTURA;
        return TIPO_VIAGGIO;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Headers need no binding because their text is fixed when the header holder is
        // constructed.
        if (holder instanceof ViaggioViewHolder) {
            ViaggioViewHolder viaggioViewHolder = (ViaggioViewHolder) holder;
            viaggioViewHolder.binding.setPrenotazione((PrenotazioneVM) mValues.get(position));
            viaggioViewHolder.container.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.listitem_viaggio)); // carica l'animazione per gli elementi della lista
            viaggioViewHolder.binding.setEvents(v -> {
                View view = holder.itemView.findViewById(R.id.prenotazioneContent);
                float initialZTranslation = view.getTranslationZ();
                // Raises the card's Z translation to 1 over 150 ms, then after a 170 ms delay
                // returns it to its starting value over 150 ms.
                view.animate().translationZ(1.0F).setStartDelay(0).withEndAction(() -> view.animate().translationZ(initialZTranslation).setStartDelay(170).setDuration(150).withEndAction(() -> {}).start()).setDuration(150).start();

                // The booking and its structure image view are passed to the fragment's callback,
                // looked up by the position this row was bound with.
                events.onViaggioScelto((PrenotazioneVM) getItem(position), view.findViewById(R.id.immagineStruttura));
            });
        }
    }

    private Object getItem(int position) {
        return mValues.get(position);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public int getFirstOfOngoingBooking() {
        return firstOngoingPosition;
    }

    public int getFirstOfUpcomingBooking() {
        return firstUpcomingPosition;
    }

    public int getFirstOfExpiredBooking() {
        return firstExpiredPosition;
    }

    public class ViaggioViewHolder extends RecyclerView.ViewHolder {
        private final ListItemViaggioBinding binding;
        public View container;

        ViaggioViewHolder(ListItemViaggioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.container = this.binding.getRoot().findViewById(R.id.prenotazioneContent);
        }


        @Override
        public String toString() {
            return super.toString();
        }
    }

    public class VHHeader extends RecyclerView.ViewHolder{
        private TextView tv;

        VHHeader(View itemView, int viewType) {
            this(itemView, viewType, null);
        }

        VHHeader(View itemView, int viewType, Integer count) {
            super(itemView);

            tv = itemView.findViewById(R.id.heading);

            // The ongoing header, which sort() always places first, gets no top margin.
            if (viewType == TIPO_IN_CORSO) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();
                params.topMargin = 0;
                tv.setLayoutParams(params);
                tv.setText(R.string.in_corso);
            }
            else if (viewType == TIPO_FUTURA)
                tv.setText(R.string.future);
            else if (viewType == TIPO_PASSATA)
                tv.setText(R.string.passate);

            // With a count of 3 the heading reads, for example, "<text> (3)". The two-argument
            // constructor passes null, so no count is appended.
            if (count != null) {
                tv.setText(tv.getText() + " (" + count.toString() + ")");
            }

        }
    }
}
