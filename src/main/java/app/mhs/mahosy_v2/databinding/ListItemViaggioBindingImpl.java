/*
 * Binds one booking row layout to a PrenotazioneVM and a PrenotazioneEvents handler using AndroidX
 * data binding. Setters and property-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads from the view model only the
 * values whose bits are set, and pushes them into the views through TextViewBindingAdapter and
 * static PrenotazioneVM helpers. The view model is observed through observable slot 0, so a change
 * to its imgStruttura or nomeCamera updates just the view that shows it. A click on the root row
 * reports the booking id to the events handler.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.generated.callback.OnClickListener;

public class ListItemViaggioBindingImpl extends ListItemViaggioBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no sub-bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression. Their values 11 to 13 are the slots in the
     * bindings array that the second constructor hands to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prenotazioneContent, 11);
        sViewsWithIds.put(R.id.rigaIndirizzo, 12);
        sViewsWithIds.put(R.id.costo, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit set of pending work: 0x1 means prenotazione was replaced or fully changed, 0x2 events
     * replaced, 0x4 imgStruttura changed, 0x8 nomeCamera changed, and 0x10 a full invalidation. It
     * starts at -1 so every bit reads as pending until the constructor's invalidateAll overwrites
     * it.
     */
    private long mDirtyFlags = -1L;

    public ListItemViaggioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 14-slot array, indices 0 to 13, with the
        // views the layout tags or sViewsWithIds lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemViaggioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; only slot 0, for prenotazione, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clearing the tags that mapBindings used to locate each view leaves the tag free for
        // other use.
        this.immagineStruttura.setTag(null);
        this.lbIdPrenotazione.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is in every mask executeBindings checks, so it
                // alone triggers every update and other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from events, even though no view reads
            // events.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // not applied.
        boolean variableSet = true;
        // 16: events
        if (BR.events == variableId) {
            setEvents((app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.PrenotazioneEvents) variable);
        }
        // 33: prenotazione
        else if (BR.prenotazione == variableId) {
            setPrenotazione((app.mhs.mahosy_v2.viewmodels.PrenotazioneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.PrenotazioneEvents Events) {
        // This only sets a bit, because executeBindings never reads mEvents. The click handler
        // reads the field when a click happens, so a new handler takes effect at once.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }
    @Override
    public void setPrenotazione(@Nullable app.mhs.mahosy_v2.viewmodels.PrenotazioneVM Prenotazione) {
        // Registers slot 0 on the new view model, replacing any earlier one, so its property
        // changes arrive in onFieldChange.
        updateRegistration(0, Prenotazione);
        this.mPrenotazione = Prenotazione;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prenotazione);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; returning false for any other slot means no rebind is
                // scheduled.
                return onChangePrenotazione((app.mhs.mahosy_v2.viewmodels.PrenotazioneVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrenotazione(app.mhs.mahosy_v2.viewmodels.PrenotazioneVM Prenotazione, int fieldId) {
        // Each observed property maps to its own bit, and a change to any other property returns
        // false and causes no rebind. For example, a nomeCamera change sets 0x8, which only the
        // 0x19 mask matches, so only mboundView7 is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imgStruttura) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nomeCamera) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes that land while views are
        // being updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.PrenotazioneEvents events = mEvents;
        app.mhs.mahosy_v2.viewmodels.PrenotazioneVM prenotazione = mPrenotazione;
        java.lang.String hotelNome = null;
        java.lang.String strDataInizio = null;
        java.lang.String nomeCamera = null;
        java.lang.String hotelTipo = null;
        org.json.JSONArray ospiti = null;
        java.lang.String imgStruttura = null;
        java.lang.String strDataFine = null;
        java.lang.String idprenotazione = null;

        // 0x1d is the union of every bit that needs a read from the view model (0x1, 0x4, 0x8 and
        // 0x10). A pass with only 0x2 set skips all reads and view updates.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                // When prenotazione is null the locals stay null, and the views below are set from
                // those nulls.
                if (prenotazione != null) {
                    // read prenotazione.hotelNome
                    hotelNome = prenotazione.getHotelNome();
                    // read prenotazione.strDataInizio
                    strDataInizio = prenotazione.getStrDataInizio();
                    // read prenotazione.hotelTipo
                    hotelTipo = prenotazione.getHotelTipo();
                    // read prenotazione.ospiti
                    ospiti = prenotazione.getOspiti();
                    // read prenotazione.strDataFine
                    strDataFine = prenotazione.getStrDataFine();
                    // read prenotazione.idprenotazione
                    idprenotazione = prenotazione.getIdprenotazione();
                }
            }
            // 0x15 covers 0x1, 0x4 and 0x10, so the image is reread only when the model is
            // replaced, its image changes, or on full invalidation.
            if ((dirtyFlags & 0x15L) != 0) {
                if (prenotazione != null) {
                    // read prenotazione.imgStruttura
                    imgStruttura = prenotazione.getImgStruttura();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (prenotazione != null) {
                    // read prenotazione.nomeCamera
                    nomeCamera = prenotazione.getNomeCamera();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x15L) != 0) {

            // Trace: after a lone imgStruttura change dirtyFlags is 0x4, which passes 0x1d and
            // 0x15 but not 0x11 or 0x19, so only this image load runs.
            app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.loadImage(this.immagineStruttura, imgStruttura);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lbIdPrenotazione, idprenotazione);
            // Several helpers take the whole view model rather than one property. They are
            // refreshed only on bits 0x1 or 0x10, not on the 0x4 or 0x8 property changes.
            app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.prenotazionePrezzoTotale(this.mboundView10, prenotazione);
            app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.prettyDate(this.mboundView2, strDataInizio, strDataFine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hotelNome);
            app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.getLabelNumeroNotti(this.mboundView4, prenotazione);
            app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.getIconStar(this.mboundView5, hotelTipo);
            app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.getLabelOspiti(this.mboundView8, ospiti);
            app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.placeString(this.mboundView9, prenotazione);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on full invalidation. It never needs resetting,
            // because it reads mEvents and mPrenotazione at click time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, nomeCamera);
        }
    }
    /**
     * Receives clicks from mCallback1; sourceId is not checked because this is the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // prenotazione != null
        boolean prenotazioneJavaLangObjectNull = false;
        // events
        app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.PrenotazioneEvents events = mEvents;
        // prenotazione
        app.mhs.mahosy_v2.viewmodels.PrenotazioneVM prenotazione = mPrenotazione;



        // Both fields are copied into locals first, so a setter running at the same moment cannot
        // make them null between the check and the call. The click is dropped unless both are set.
        eventsJavaLangObjectNull = (events) != (null);
        prenotazioneJavaLangObjectNull = (prenotazione) != (null);
        if (eventsJavaLangObjectNull) {
            if (prenotazioneJavaLangObjectNull) {

                events.onClickPrenotazione(prenotazione.getIdprenotazione());
            }
        }
    }
}
