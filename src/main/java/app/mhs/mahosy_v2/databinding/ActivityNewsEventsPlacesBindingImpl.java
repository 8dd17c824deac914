/*
 * Binds the news, events and places list screen to a UiNewsActivityVM (ui) and a
 * UiNewsActivityEvents handler (events). ui is observed in slot 0, and onChangeUi turns its
 * notifications into dirty bits: 0x1 for the whole object, 0x4 for loading and 0x8 for error.
 * executeBindings shows mboundView5 only while loading, and mboundView6 only when not loading and
 * in error, calling isError just in that second case. Five click listeners report back through
 * _internalCallbackOnClick to the current events object and are attached only on a full rebind.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;

public class ActivityNewsEventsPlacesBindingImpl extends ActivityNewsEventsPlacesBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views at indexes 8, 9 and 10 are located by id through this table, not by binding
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rowFilters, 8);
        sViewsWithIds.put(R.id.indicatore, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ActivityNewsEventsPlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total number of views, indexes 0 to 10, found by index tag or by the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewsEventsPlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from bindings in the order the base constructor declares them, so
        // filterNotizie comes from index 2 while filterEventi and filterLuoghi come from 3 and 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[9]
            , (com.chauthai.overscroll.RecyclerViewBouncy) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Only the views found by index have their tag reset; indicatore, recyclerView and
        // rowFilters, found by id, are left untouched.
        this.backImage.setTag(null);
        this.filterEventi.setTag(null);
        this.filterLuoghi.setTag(null);
        this.filterNotizie.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 1);
        mCallback62 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 4);
        mCallback60 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 2);
        mCallback63 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 5);
        mCallback61 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial mDirtyFlags with the full-rebind bit 0x10 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies both masks 0x15 and 0x1d, so a full rebind recomputes both
                // visibilities and reattaches every listener.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than ui or events.
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((app.mhs.mahosy_v2.NewsActivity.UiNewsActivityVM) variable);
        }
        else if (BR.events == variableId) {
            setEvents((app.mhs.mahosy_v2.NewsActivity.UiNewsActivityEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUi(@Nullable app.mhs.mahosy_v2.NewsActivity.UiNewsActivityVM Ui) {
        // Moves the slot-0 observation to the new ui object, so its loading and error
        // notifications arrive in onChangeUi.
        updateRegistration(0, Ui);
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    public void setEvents(@Nullable app.mhs.mahosy_v2.NewsActivity.UiNewsActivityEvents Events) {
        // events is not observed; clicks read mEvents when they happen, so the 0x2 bit triggers no
        // view work.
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
                return onChangeUi((app.mhs.mahosy_v2.NewsActivity.UiNewsActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(app.mhs.mahosy_v2.NewsActivity.UiNewsActivityVM Ui, int fieldId) {
        // Any property other than _all, loading or error returns false; an error change (0x8)
        // falls only inside mask 0x1d, so it recomputes mboundView6 but not mboundView5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.error) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a bit set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.mhs.mahosy_v2.NewsActivity.UiNewsActivityVM ui = mUi;
        boolean isLoading = false;
        boolean uiIsLoadingNot = false;
        boolean isError = false;
        boolean uiIsLoadingNotUiIsErrorBooleanFalse = false;
        int uiIsLoadingViewVISIBLEViewGONE = 0;
        app.mhs.mahosy_v2.NewsActivity.UiNewsActivityEvents events = mEvents;
        int uiIsErrorViewVISIBLEViewGONE = 0;

        // 0x1d covers ui, loading, error and full rebind, everything the error layout depends on;
        // 0x15 leaves out error because the loading layout does not depend on it.
        if ((dirtyFlags & 0x1dL) != 0) {



                // A null ui leaves isLoading false and later isError false, so both layouts end up
                // GONE.
                if (ui != null) {
                    // read ui.isLoading()
                    isLoading = ui.isLoading();
                }


                if ((dirtyFlags & 0x15L) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            // read !ui.isLoading()
            uiIsLoadingNot = !isLoading;
            // Bit 0x400 records that loading is false, the only case in which isError is needed.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (uiIsLoadingNot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                        // read ui.isLoading() ? View.VISIBLE : View.GONE
                        uiIsLoadingViewVISIBLEViewGONE = (isLoading) ? View.VISIBLE : View.GONE;
            }
        }
        // ui.isError() is called only when not loading; while loading, isError keeps its default
        // of false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (ui != null) {
                    // read ui.isError()
                    isError = ui.isError();
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // read !ui.isLoading() ? ui.isError() : false
            uiIsLoadingNotUiIsErrorBooleanFalse = (uiIsLoadingNot) ? (isError) : (false);
            if ((dirtyFlags & 0x1dL) != 0) {
                if (uiIsLoadingNotUiIsErrorBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read (!ui.isLoading() ? ui.isError() : false) ? View.VISIBLE : View.GONE
            uiIsErrorViewVISIBLEViewGONE = (uiIsLoadingNotUiIsErrorBooleanFalse) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners depend on neither variable, so they are attached only when the
            // full-rebind bit is set.
            this.backImage.setOnClickListener(mCallback59);
            this.filterEventi.setOnClickListener(mCallback61);
            this.filterLuoghi.setOnClickListener(mCallback62);
            this.filterNotizie.setOnClickListener(mCallback60);
            this.mboundView7.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView5.setVisibility(uiIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.mboundView6.setVisibility(uiIsErrorViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events
        app.mhs.mahosy_v2.NewsActivity.UiNewsActivityEvents events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;


        // With no events object set, the click is ignored.
        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {



            // Each case matches a source id given to a listener in the constructor; backImage
            // sends 1 (onBack) and mboundView7 sends 5 (onRefresh).
            switch(sourceId) {
                case 1: {
                    events.onBack(callbackArg_0);
                    break;
                }
                case 2: {
                    events.onSelectAttivita(callbackArg_0);
                    break;
                }
                case 3: {
                    events.onSelectEventi(callbackArg_0);
                    break;
                }
                case 4: {
                    events.onSelectLuoghi(callbackArg_0);
                    break;
                }
                case 5: {
                    events.onRefresh(callbackArg_0);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): events
        flag 2 (0x4L): ui field 30
        flag 3 (0x8L): ui field 110
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
