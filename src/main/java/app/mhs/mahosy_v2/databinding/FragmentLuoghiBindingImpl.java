/*
 * Binds the luoghi layout's four clickable rows to a PrenotazioneVM and a LuoghiFragment.UiEvents
 * handler. The constructor maps nine views, clears their tags, creates four click listeners with
 * source ids 1 to 4 and marks everything dirty. Setters OR bits into mDirtyFlags and request a
 * rebind, and executeBindings later snapshots those bits to set the first row's alpha and attach
 * the listeners. Clicks return through _internalCallbackOnClick, which routes each source id to
 * one UiEvents method using the view model and handler current at click time. Dirty bits are 0x1
 * for prenotazione, 0x2 for events and 0x4 for a full refresh.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.BR;

public class FragmentLuoghiBindingImpl extends FragmentLuoghiBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(app.mhs.mahosy_v2.R.id.imgConfiguraWifi, 5);
        sViewsWithIds.put(app.mhs.mahosy_v2.R.id.imgPortami, 6);
        sViewsWithIds.put(app.mhs.mahosy_v2.R.id.imgChiama, 7);
        sViewsWithIds.put(app.mhs.mahosy_v2.R.id.imgInviaEmail, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentLuoghiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the total slot count: the root ScrollView and four LinearLayouts in slots 0 to
        // 4, plus the four id-mapped images in slots 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLuoghiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding watches, the view model
        // registered as local field 0 in setPrenotazione; the images go to the base class in its
        // constructor's order, so slot 7 comes first.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing each tag removes the layout tag that mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 3);
        mCallback33 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 4);
        mCallback30 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 1);
        mCallback31 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings pass set both the alpha and the listeners, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of ORing replaces the initial all-ones value; 0x4 passes
                // both the 0x5 alpha test and the 0x4 listener test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than events and prenotazione, so the caller
        // learns the layout has no such variable.
        if (BR.events == variableId) {
            setEvents((app.mhs.mahosy_v2.fragments.LuoghiFragment.UiEvents) variable);
        }
        else if (BR.prenotazione == variableId) {
            setPrenotazione((app.mhs.mahosy_v2.viewmodels.PrenotazioneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable app.mhs.mahosy_v2.fragments.LuoghiFragment.UiEvents Events) {
        this.mEvents = Events;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2, because the handler is read only when a
            // click arrives; the rebind still runs but changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }
    @Override
    public void setPrenotazione(@Nullable app.mhs.mahosy_v2.viewmodels.PrenotazioneVM Prenotazione) {
        // Registers the new view model as local field 0, replacing any earlier registration on
        // that field, so its change notifications reach onFieldChange.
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
                return onChangePrenotazione((app.mhs.mahosy_v2.viewmodels.PrenotazioneVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrenotazione(app.mhs.mahosy_v2.viewmodels.PrenotazioneVM Prenotazione, int fieldId) {
        // Only a whole-object notification (BR._all) marks prenotazione dirty; a notification for
        // a single property returns false and causes no rebind.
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
        // The flags are read and cleared under the lock, so a setter running during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float prenotazioneIsBookingOngoingFloat10fFloat04f = 0f;
        app.mhs.mahosy_v2.fragments.LuoghiFragment.UiEvents events = mEvents;
        boolean prenotazioneIsBookingOngoing = false;
        app.mhs.mahosy_v2.viewmodels.PrenotazioneVM prenotazione = mPrenotazione;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model bookingOngoing stays false and the row gets alpha 0.4;
                // isBookingOngoing() returning true gives 1.0f.
                if (prenotazione != null) {
                    // read prenotazione.bookingOngoing
                    prenotazioneIsBookingOngoing = prenotazione.isBookingOngoing();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(prenotazioneIsBookingOngoing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (prenotazione.bookingOngoing) ? (1.0f) : (0.4f)
                prenotazioneIsBookingOngoingFloat10fFloat04f = ((prenotazioneIsBookingOngoing) ? (1.0f) : (0.4f));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(prenotazioneIsBookingOngoingFloat10fFloat04f);
            }
        }
        // The listeners are attached only on a full refresh (bit 0x4), since the listener objects
        // never change and later setters set only bit 0x1 or 0x2.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback31);
            this.mboundView3.setOnClickListener(mCallback32);
            this.mboundView4.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events
        app.mhs.mahosy_v2.fragments.LuoghiFragment.UiEvents events = mEvents;
        // prenotazione
        app.mhs.mahosy_v2.viewmodels.PrenotazioneVM prenotazione = mPrenotazione;
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // prenotazione != null
        boolean prenotazioneJavaLangObjectNull = false;
        // prenotazione.bookingOngoing
        boolean prenotazioneIsBookingOngoing = false;

        // The locals above read mEvents and mPrenotazione once, so the null checks and the call
        // use the same objects; with a null handler every click is ignored.
        switch(sourceId) {
            case 3: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);

                if (eventsJavaLangObjectNull) {
                    events.onChiama(callbackArg_0);
                }
                break;
            }
            case 4: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);

                if (eventsJavaLangObjectNull) {
                    events.onInviaEmail(callbackArg_0);
                }
                break;
            }
            // The Wi-Fi row calls onConfiguraWifi only while a booking is ongoing, matching the
            // 0.4 alpha it shows otherwise; a null view model counts as no booking.
            case 1: {
                // prenotazione != null
                prenotazioneJavaLangObjectNull = (prenotazione) != (null);
                // events != null
                eventsJavaLangObjectNull = (events) != (null);

                if (prenotazioneJavaLangObjectNull) {
                    // prenotazione.bookingOngoing
                    prenotazioneIsBookingOngoing = prenotazione.isBookingOngoing();

                    if(prenotazioneIsBookingOngoing) {

                        if (eventsJavaLangObjectNull) {
                            events.onConfiguraWifi(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 2: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);

                if (eventsJavaLangObjectNull) {
                    events.onPortami(callbackArg_0);
                }
                break;
            }
        }
    }
}
