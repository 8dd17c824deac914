/*
 * Fills the views of ActivityInfoSoggiornoBinding. A text view takes its value from the observed
 * PrenotazioneVM, and four icons pass clicks through OnClickListener objects that call
 * _internalCallbackOnClick with ids 1 to 4. Setters and change notices do not touch views: they
 * set bits in mDirtyFlags under the lock and request a rebind. executeBindings later takes and
 * clears those bits and writes only the views they cover. Clicks read mEvents when they happen, so
 * events never needs a view update.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;

/**
 * Shows the hotel name of the stay and sends a click on one of the four page icons to
 * events.onSelectItem with that page's index. Bits in mDirtyFlags: 0x1 prenotazione replaced or
 * changed, 0x2 events, 0x4 full rebind.
 */
public class ActivityInfoSoggiornoBindingImpl extends ActivityInfoSoggiornoBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Views with ids and no expression take slots 6 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.immagineStruttura, 6);
        sViewsWithIds.put(R.id.numeroCamera, 7);
        sViewsWithIds.put(R.id.tabComandi, 8);
        sViewsWithIds.put(R.id.topSection, 9);
        sViewsWithIds.put(R.id.topViewWrapper, 10);
        sViewsWithIds.put(R.id.viewPagerInfoSoggiorno, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityInfoSoggiornoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 12-slot array. Slots 0 to 5 hold the views
        // tagged for expressions and slots 6 to 11 hold the id-only views above; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInfoSoggiornoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only prenotazione is observed, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Clears the tag that marked each bound view for mapBindings, which leaves setTag free for
        // app code. The four icons are slots 2 to 5, handed to the superclass above.
        this.immagineLuogo.setTag(null);
        this.immaginePortafoglio.setTag(null);
        this.immagineResoconto.setTag(null);
        this.immagineServizi.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // listeners
        mCallback12 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 1);
        mCallback13 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 2);
        mCallback14 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 3);
        mCallback15 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 4);
        // Sets only the full-rebind bit, so the first pass attaches the listeners and writes the
        // hotel name, which is null while prenotazione is unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Pending bits are dropped, but 0x4 is in both
                // masks of executeBindings, so it covers everything they would have caused.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including 0x2 from setEvents, even though executeBindings
            // writes nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33: prenotazione, 16: events
        if (BR.prenotazione == variableId) {
            setPrenotazione((app.mhs.mahosy_v2.viewmodels.PrenotazioneVM) variable);
        }
        else if (BR.events == variableId) {
            setEvents((app.mhs.mahosy_v2.subactivities.InfoSoggiornoActivity.PageEvents) variable);
        }
        else {
            // Unknown ids change nothing and return false, so the caller can tell the variable
            // does not belong to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrenotazione(@Nullable app.mhs.mahosy_v2.viewmodels.PrenotazioneVM Prenotazione) {
        // Moves the change listener in slot 0 from the previous PrenotazioneVM to the new one, so
        // notices from the old object stop marking this binding. Passing null just removes it.
        updateRegistration(0, Prenotazione);
        this.mPrenotazione = Prenotazione;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prenotazione);
        super.requestRebind();
    }
    @Override
    public void setEvents(@Nullable app.mhs.mahosy_v2.subactivities.InfoSoggiornoActivity.PageEvents Events) {
        // Read at click time only.
        this.mEvents = Events;
        // Bit 0x2 is in neither mask of executeBindings, so this rebind request writes no view.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePrenotazione((app.mhs.mahosy_v2.viewmodels.PrenotazioneVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrenotazione(app.mhs.mahosy_v2.viewmodels.PrenotazioneVM Prenotazione, int fieldId) {
        // Only a whole-object notice counts. A notice for a single property id returns false and
        // sets no bit, so hotelNome is read again only on BR._all or a new prenotazione.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared in one locked step. A change that arrives while the views
            // are being written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.mhs.mahosy_v2.viewmodels.PrenotazioneVM prenotazione = mPrenotazione;
        java.lang.String prenotazioneHotelNome = null;

        // 0x5 means prenotazione (0x1) or full rebind (0x4). Example: after setEvents alone the
        // flags are 0x2, both tests fail and no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {

                if (prenotazione != null) {
                    // read prenotazione.hotelNome
                    prenotazioneHotelNome = prenotazione.getHotelNome();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.immagineLuogo.setOnClickListener(mCallback13);
            this.immaginePortafoglio.setOnClickListener(mCallback14);
            this.immagineResoconto.setOnClickListener(mCallback15);
            // Listeners are set only on a full rebind because they never change. mCallback12 (id
            // 1) goes on immagineServizi, which is why the ids do not follow the field order of
            // the icons.
            this.immagineServizi.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, prenotazioneHotelNome);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events
        app.mhs.mahosy_v2.subactivities.InfoSoggiornoActivity.PageEvents events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;

        // Each icon passes the index of its page. A click before events is set does nothing.
        eventsJavaLangObjectNull = (events) != (null);
        // Example: a tap on immagineLuogo arrives with sourceId 2 and calls onSelectItem with the
        // tapped view and CMD_MOSTRA_LUOGO. Ids outside 1 to 4 match no case and do nothing.
        if (eventsJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    events.onSelectItem(callbackArg_0, app.mhs.mahosy_v2.subactivities.InfoSoggiornoActivity.CMD_MOSTRA_SERVIZI);
                    break;
                }
                case 2: {
                    events.onSelectItem(callbackArg_0, app.mhs.mahosy_v2.subactivities.InfoSoggiornoActivity.CMD_MOSTRA_LUOGO);
                    break;
                }
                case 3: {
                    events.onSelectItem(callbackArg_0, app.mhs.mahosy_v2.subactivities.InfoSoggiornoActivity.CMD_MOSTRA_PORTAFOGLIO);
                    break;
                }
                case 4: {
                    events.onSelectItem(callbackArg_0, app.mhs.mahosy_v2.subactivities.InfoSoggiornoActivity.CMD_RESOCONTO);
                    break;
                }
            }
        }
    }
}
