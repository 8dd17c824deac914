/*
 * Concrete weather-screen binding. It maps the inflated views into fields and records changed
 * inputs as bits in mDirtyFlags. Setters and change callbacks only set bits and request a rebind.
 * executeBindings later reads and clears the mask under the object lock and refreshes just the
 * view groups whose bits were set. Those groups are the hotel name, address and "city, province"
 * text, the temperature and wind text, and the weather icon. A click on close goes through
 * mCallback29 to _internalCallbackOnClick, which forwards to Events.onClose when a handler is
 * present.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;

public class ActivityMeteoBindingImpl extends ActivityMeteoBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression go into slots 8 to 13 of the bindings array;
        // slots 0 to 7 are the views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentWrapper, 8);
        sViewsWithIds.put(R.id.infoWrapper, 9);
        sViewsWithIds.put(R.id.todayMeteoWrapper, 10);
        sViewsWithIds.put(R.id.todayMeteoInfoWrapper, 11);
        sViewsWithIds.put(R.id.icWindDirectionNow, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ActivityMeteoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array: index 0 is the root FrameLayout, 1 to 7 the tagged
        // views, 8 to 13 the entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMeteoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds meteo and 1 holds pvm, matching the cases in
        // onFieldChange; events is never observed.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // The tags used to locate bound views are cleared once each view has been captured.
        this.close.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.todayIconMeteo.setTag(null);
        // Links the root view to this binding so a later DataBindingUtil lookup on the root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback29 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which applies every text, the icon and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet the masks 0x9 and 0xa both contain it (0x8 & 0x9 = 0x8,
                // 0x8 & 0xa = 0x8), so every view group and the listener are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means work is pending; the field starts as all ones, so this is true before
        // the first executeBindings.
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
        // Dispatches on the BR id; an id this layout does not declare leaves everything untouched
        // and returns false.
        if (BR.meteo == variableId) {
            setMeteo((app.mhs.mahosy_v2.viewmodels.MeteoVM) variable);
        }
        else if (BR.events == variableId) {
            setEvents((app.mhs.mahosy_v2.subactivities.MeteoActivity.Events) variable);
        }
        else if (BR.pvm == variableId) {
            setPvm((app.mhs.mahosy_v2.viewmodels.PrenotazioneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeteo(@Nullable app.mhs.mahosy_v2.viewmodels.MeteoVM Meteo) {
        // Moves observation in slot 0 to the new MeteoVM so its notifyChange calls reach
        // onChangeMeteo, and stops listening to the previous one.
        updateRegistration(0, Meteo);
        this.mMeteo = Meteo;
        synchronized(this) {
            // Bit 0x1 marks meteo dirty, guarded by the same lock executeBindings uses to read and
            // clear the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.meteo);
        super.requestRebind();
    }
    @Override
    public void setEvents(@Nullable app.mhs.mahosy_v2.subactivities.MeteoActivity.Events Events) {
        // No registration here because events is not observable; the click callback reads mEvents
        // when the click happens, so a new handler takes effect without touching any view.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }
    @Override
    public void setPvm(@Nullable app.mhs.mahosy_v2.viewmodels.PrenotazioneVM Pvm) {
        // Slot 1 tracks the PrenotazioneVM the same way slot 0 tracks the MeteoVM.
        updateRegistration(1, Pvm);
        this.mPvm = Pvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; notifications from any other
        // slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMeteo((app.mhs.mahosy_v2.viewmodels.MeteoVM) object, fieldId);
            case 1 :
                return onChangePvm((app.mhs.mahosy_v2.viewmodels.PrenotazioneVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeteo(app.mhs.mahosy_v2.viewmodels.MeteoVM Meteo, int fieldId) {
        // Only a whole-object notification (BR._all, as sent by notifyChange()) dirties meteo;
        // single-property notifications return false and leave the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePvm(app.mhs.mahosy_v2.viewmodels.PrenotazioneVM Pvm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so that changes arriving during this pass set
            // fresh bits for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so a setter running meanwhile cannot swap them
        // halfway through the pass.
        app.mhs.mahosy_v2.viewmodels.MeteoVM meteo = mMeteo;
        java.lang.String meteoTemp = null;
        java.lang.String meteoWind = null;
        java.lang.String pvmHotelProvincia = null;
        java.lang.String pvmHotelIndirizzo = null;
        java.lang.String stringFormatMeteoWindKm_h = null;
        java.lang.String pvmHotelNome = null;
        app.mhs.mahosy_v2.subactivities.MeteoActivity.Events events = mEvents;
        app.mhs.mahosy_v2.viewmodels.PrenotazioneVM pvm = mPvm;
        java.lang.String pvmHotelCitta = null;
        java.lang.String stringFormatMeteoTempC = null;
        java.lang.String stringFormatPvmHotelCittaPvmHotelProvincia = null;

        // 0x9 combines the meteo bit 0x1 with the full-invalidation bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // If meteo is null both strings stay null, and Java concatenation then yields
                // "null °C" and "null km/h".
                if (meteo != null) {
                    // read meteo.temp
                    meteoTemp = meteo.getTemp();
                    // read meteo.wind
                    meteoWind = meteo.getWind();
                }


                // read (meteo.temp) + (" °C")
                stringFormatMeteoTempC = (meteoTemp) + (" °C");


                // read (meteo.wind) + (" km/h")
                stringFormatMeteoWindKm_h = (meteoWind) + (" km/h");
        }
        // 0xa combines the pvm bit 0x2 with the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null pvm the name and address views receive null, and the joined location
                // text becomes "null, null".
                if (pvm != null) {
                    // read pvm.hotelIndirizzo
                    pvmHotelIndirizzo = pvm.getHotelIndirizzo();
                    // read pvm.hotelProvincia
                    pvmHotelProvincia = pvm.getHotelProvincia();
                    // read pvm.hotelCitta
                    pvmHotelCitta = pvm.getHotelCitta();
                    // read pvm.hotelNome
                    pvmHotelNome = pvm.getHotelNome();
                }


                // read (pvm.hotelCitta) + (", ")
                stringFormatPvmHotelCittaPvmHotelProvincia = (pvmHotelCitta) + (", ");


                // read ((pvm.hotelCitta) + (", ")) + (pvm.hotelProvincia)
                stringFormatPvmHotelCittaPvmHotelProvincia = (stringFormatPvmHotelCittaPvmHotelProvincia) + (pvmHotelProvincia);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation, since mCallback29 never changes after
            // construction.
            this.close.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pvmHotelNome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pvmHotelIndirizzo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatPvmHotelCittaPvmHotelProvincia);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatMeteoTempC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringFormatMeteoWindKm_h);
            // Choosing the icon is delegated to the static MeteoVM.meteoIcon, which receives the
            // image view and the possibly null view model.
            app.mhs.mahosy_v2.viewmodels.MeteoVM.meteoIcon(this.todayIconMeteo, meteo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events
        app.mhs.mahosy_v2.subactivities.MeteoActivity.Events events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;



        // The handler is read into a local and null-checked, so clicks before setEvents, or after
        // it is set to null, do nothing; sourceId is not checked because there is a single
        // callback.
        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {



            events.onClose(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meteo
        flag 1 (0x2L): pvm
        flag 2 (0x4L): events
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
