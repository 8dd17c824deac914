/*
 * Keeps an alarm-settings screen in step with a SetSvegliaVM and an events object. A switch
 * mirrors the attiva flag and writes it back, a text view shows orario, and three clickable views
 * forward taps to the events object. Setters and change notifications from the observed view model
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads those bits and
 * updates only the affected views. The click and switch handlers read mEvents and mSveglia when
 * they fire, so replacing either object needs no re-wiring of listeners.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.generated.callback.OnClickListener;
import app.mhs.mahosy_v2.subactivities.SetSvegliaActivity;

/**
 * Implements OnClickListener.Listener so that each OnClickListener built with a source id sends
 * its clicks back into _internalCallbackOnClick.
 */
public class ActivitySetSvegliaBindingImpl extends ActivitySetSvegliaBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Switch mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback35;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sveglia.isAttiva()
            //         is sveglia.setAttiva((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // sveglia != null
            boolean svegliaJavaLangObjectNull = false;
            // sveglia
            SetSvegliaActivity.SetSvegliaVM sveglia = mSveglia;



            // With no view model bound, the toggle is not stored anywhere, and the switch keeps
            // its new checked state.
            svegliaJavaLangObjectNull = (sveglia) != (null);
            if (svegliaJavaLangObjectNull) {

                sveglia.setAttiva(((boolean) (callbackArg_0)));
            }
        }
    };

    public ActivitySetSvegliaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 tagged views into an array indexed 0 to 4, which the private
        // constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySetSvegliaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed objects: only the view model, registered as local field 0 in
        // setSveglia. Index 4 is the alarm image and index 2 the time-selector text.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imgAlarm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Switch) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.vTimeSelector.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 1);
        mCallback35 = new OnClickListener(this, 2);
        // Called last, after every view and callback field is assigned, because it schedules the
        // first executeBindings pass that uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them: bit 0x8 alone is enough,
                // because every mask tested in executeBindings contains 0x8, so all values are
                // re-read and all listeners re-attached.
                mDirtyFlags = 0x8L;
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
        if (BR.events == variableId) {
            setEvents((SetSvegliaActivity.SetSvegliaActivityEvents) variable);
        }
        else if (BR.sveglia == variableId) {
            setSveglia((SetSvegliaActivity.SetSvegliaVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable SetSvegliaActivity.SetSvegliaActivityEvents Events) {
        this.mEvents = Events;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so this rebind changes no view; clicks
            // pick up the new object because the handlers read mEvents at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }
    @Override
    public void setSveglia(@Nullable SetSvegliaActivity.SetSvegliaVM Sveglia) {
        // Observes the new view model as local field 0 so its notifications reach onFieldChange;
        // any previously observed object is unregistered, and null just unregisters.
        updateRegistration(0, Sveglia);
        this.mSveglia = Sveglia;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sveglia);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSveglia((SetSvegliaActivity.SetSvegliaVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSveglia(SetSvegliaActivity.SetSvegliaVM Sveglia, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A notification for all properties is treated like replacing the view
                        // model, so both orario and attiva are re-read.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // attiva
            case BR.attiva: {
                synchronized(this) {
                        // Only attiva has its own bit; any other field id returns false and sets
                        // no bit.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being updated sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sveglia_attiva = false;
        String sveglia_orario = null;
        app.mhs.mahosy_v2.subactivities.SetSvegliaActivity.SetSvegliaActivityEvents events = mEvents;
        app.mhs.mahosy_v2.subactivities.SetSvegliaActivity.SetSvegliaVM sveglia = mSveglia;

        // 0xd covers sveglia, attiva and all-bindings, while 0x9 leaves out attiva. Example: an
        // attiva notification gives 0x4, which passes 0xd but not 0x9, so only isAttiva is read
        // and only the switch is updated.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (sveglia != null) {
                    // read sveglia.orario
                    sveglia_orario = sveglia.getOrario();
                }
            }
            // With no view model, the defaults false and null are pushed, so the switch is
            // unchecked and the time text is given null.
            if (sveglia != null) {
                // read sveglia.attiva()
                sveglia_attiva = sveglia.isAttiva();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.imgAlarm.setOnClickListener(mCallback36);
            // The switch gets no plain change listener, only the inverse listener that writes
            // attiva back; all listeners here are attached only on a full rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            this.mboundView3.setOnClickListener(mCallback35);
            this.vTimeSelector.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, sveglia_attiva);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTimeSelector, sveglia_orario);
        }
    }
    // Listener Stub Implementations
    @SuppressWarnings("unchecked")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mEvents and skips the call when no events object is set; ids 3 and 2
        // pass the clicked view on, id 1 does not.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                app.mhs.mahosy_v2.subactivities.SetSvegliaActivity.SetSvegliaActivityEvents events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onBack(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                app.mhs.mahosy_v2.subactivities.SetSvegliaActivity.SetSvegliaActivityEvents events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClickSelectTime();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                app.mhs.mahosy_v2.subactivities.SetSvegliaActivity.SetSvegliaActivityEvents events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onSend(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sveglia
        flag 1 (0x2L): events
        flag 2 (0x4L): sveglia.attiva
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
