/*
 * Connects a news-details layout to a NewsVM (the notizia variable) and to a NewsDetailsUiEvents
 * handler (the events variable). Each setter records which input changed as a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, copies image, title,
 * subtitle and text into the views, and enables or dims the three action buttons. Four
 * OnClickListener objects use this class as their Listener and pass a source id back to
 * _internalCallbackOnClick, which forwards the click to whatever events object is current at that
 * moment. Only notizia is observed, in slot 0, so its notifications can also mark the views dirty.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.BR;

public class ActivityNewsDetailsBindingImpl extends ActivityNewsDetailsBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts, and mapBindings locates all nine views
     * by binding index alone.
     */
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
    private final com.github.siyamed.shapeimageview.mask.PorterShapeImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public ActivityNewsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for 9 indexed views and returns them in an array indexed 0 to 8,
        // which the private constructor casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single updateRegistration(0, …) in
        // setNotizia.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            );
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 4);
        mCallback81 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 2);
        mCallback82 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 3);
        mCallback80 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 1);
        // The all-ones mDirtyFlags initializer has already run by this point, so invalidateAll
        // narrows it to the full-rebind bit 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 alone satisfies both the notizia mask 0x5 and
                // the close-listener test, so a full rebind redoes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; there are no included bindings whose state must
            // also be checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than notizia or events, telling the caller this
        // layout does not declare it.
        boolean variableSet = true;
        if (BR.notizia == variableId) {
            setNotizia((app.mhs.mahosy_v2.viewmodels.NewsVM) variable);
        }
        else if (BR.events == variableId) {
            setEvents((app.mhs.mahosy_v2.subactivities.NewsDetailsActivity.NewsDetailsUiEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotizia(@Nullable app.mhs.mahosy_v2.viewmodels.NewsVM Notizia) {
        // Moves the slot-0 observation to the new NewsVM, so onFieldChange reports its
        // notifications and no longer those of the previous object.
        updateRegistration(0, Notizia);
        this.mNotizia = Notizia;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notizia);
        super.requestRebind();
    }
    public void setEvents(@Nullable app.mhs.mahosy_v2.subactivities.NewsDetailsActivity.NewsDetailsUiEvents Events) {
        // Events is not observed, and the 0x2 bit triggers no view update in executeBindings,
        // because the click handler reads mEvents only when a click arrives.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotizia((app.mhs.mahosy_v2.viewmodels.NewsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotizia(app.mhs.mahosy_v2.viewmodels.NewsVM Notizia, int fieldId) {
        // Only a whole-object notification (BR._all) marks notizia dirty; a notification for a
        // single property returns false and leaves the views as they are.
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
            // Flags are copied and cleared under the lock, so a setter running concurrently sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notiziaImmagine = null;
        java.lang.String notiziaTitolo = null;
        app.mhs.mahosy_v2.viewmodels.NewsVM notizia = mNotizia;
        java.lang.String notiziaTesto = null;
        java.lang.String notiziaSottotitolo = null;
        boolean notiziaCalendarAvailable = false;
        app.mhs.mahosy_v2.subactivities.NewsDetailsActivity.NewsDetailsUiEvents events = mEvents;
        float notiziaMapAvailableFloat10fFloat04f = 0;
        float notiziaCalendarAvailableFloat10fFloat04f = 0;
        boolean notiziaMapAvailable = false;
        float notiziaLinkAvailableFloat10fFloat04f = 0;
        boolean notiziaLinkAvailable = false;

        // 0x5 means notizia (0x1) or full rebind (0x4) is set; with a null notizia the strings
        // stay null and every availability flag stays false, so the texts are cleared and all
        // three buttons are made unclickable and dimmed.
        if ((dirtyFlags & 0x5L) != 0) {



                if (notizia != null) {
                    // read notizia.immagine
                    notiziaImmagine = notizia.getImmagine();
                    // read notizia.titolo
                    notiziaTitolo = notizia.getTitolo();
                    // read notizia.mapAvailable
                    notiziaMapAvailable = notizia.isMapAvailable();
                    // read notizia.calendarAvailable
                    notiziaCalendarAvailable = notizia.isCalendarAvailable();
                    // read notizia.linkAvailable
                    notiziaLinkAvailable = notizia.isLinkAvailable();
                    // read notizia.testo
                    notiziaTesto = notizia.getTesto();
                    // read notizia.sottotitolo
                    notiziaSottotitolo = notizia.getSottotitolo();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if (notiziaMapAvailable) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (notiziaCalendarAvailable) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (notiziaLinkAvailable) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }


                    // read notizia.mapAvailable ? 1f : 0.4f
                    notiziaMapAvailableFloat10fFloat04f = (notiziaMapAvailable) ? (1f) : (0.4f);
                    // read notizia.calendarAvailable ? 1f : 0.4f
                    notiziaCalendarAvailableFloat10fFloat04f = (notiziaCalendarAvailable) ? (1f) : (0.4f);
                    // read notizia.linkAvailable ? 1f : 0.4f
                    notiziaLinkAvailableFloat10fFloat04f = (notiziaLinkAvailable) ? (1f) : (0.4f);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // The close listener depends on neither variable, so it is attached only on a full
            // rebind.
            this.close.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Worked example: mapAvailable true and linkAvailable false leave mboundView6
            // clickable at alpha 1 and mboundView7 unclickable at alpha 0.4; setOnClick attaches
            // the listener in both cases and sets clickability from its third argument.
            app.mhs.mahosy_v2.viewmodels.NewsVM.loadNewsImage(this.mboundView2, notiziaImmagine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, notiziaTitolo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, notiziaSottotitolo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, notiziaTesto);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView6, mCallback81, notiziaMapAvailable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView7, mCallback82, notiziaLinkAvailable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView8, mCallback83, notiziaCalendarAvailable);
            // Alpha is applied only when getBuildSdkInt reports 11 or higher.
            if(getBuildSdkInt() >= 11) { 
                this.mboundView6.setAlpha(notiziaMapAvailableFloat10fFloat04f);
                this.mboundView7.setAlpha(notiziaLinkAvailableFloat10fFloat04f);
                this.mboundView8.setAlpha(notiziaCalendarAvailableFloat10fFloat04f);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // events
        app.mhs.mahosy_v2.subactivities.NewsDetailsActivity.NewsDetailsUiEvents events = mEvents;


        // With no events object set, the click is dropped.
        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {



            // Ids match the listeners built in the constructor: 1 is the close button, 2 is
            // mboundView6 (map), 3 is mboundView7 (link), 4 is mboundView8 (calendar).
            switch(sourceId) {
                case 1: {
                    events.onClose(callbackArg_0);
                    break;
                }
                case 2: {
                    events.onTakeMeThere(callbackArg_0);
                    break;
                }
                case 3: {
                    events.onGoToLink(callbackArg_0);
                    break;
                }
                case 4: {
                    events.onOpenCalendar(callbackArg_0);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notizia
        flag 1 (0x2L): events
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
