/*
 * Concrete binding for the news list screen. It shows a loading panel while ui.loading is true and
 * an error panel only when loading is false and ui.error is true. Clicks on the top image go to
 * onBack and clicks on a button go to onRefresh. State changes only set bits in mDirtyFlags and
 * request a rebind; executeBindings snapshots and clears the mask, derives the two visibilities
 * and applies them. Bits 0x1 to 0x10 are inputs, while bits 0x20 to 0x400 are set only in the
 * local copy to record which branch each conditional took.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;

public class ActivityNewsBindingImpl extends ActivityNewsBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by id into slot 5; slots 0 to
        // 4 hold the tagged views.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public ActivityNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for ui; events is not observed.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.topImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 2);
        mCallback57 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 gates listener setup and is also part of the masks 0x15 and 0x1d, so a
                // full invalidation recomputes both panels too.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; unknown ids change nothing and return false.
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

    @Override
    public void setUi(@Nullable app.mhs.mahosy_v2.NewsActivity.UiNewsActivityVM Ui) {
        // Moves observation in slot 0 to the new state object so its property notifications reach
        // onChangeUi.
        updateRegistration(0, Ui);
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setEvents(@Nullable app.mhs.mahosy_v2.NewsActivity.UiNewsActivityEvents Events) {
        // Not observed; click callbacks read mEvents when the click happens.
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
        // Separate bits let partial updates skip work: an error-only notification sets 0x8, and
        // since 0x8 & 0x15 = 0 the loading panel is left alone, while 0x8 & 0x1d = 0x8 updates the
        // error panel.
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
            // Snapshot and reset under the lock so changes arriving during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.mhs.mahosy_v2.NewsActivity.UiNewsActivityVM ui = mUi;
        boolean uiLoading = false;
        int uiErrorViewVISIBLEViewGONE = 0;
        int uiLoadingViewVISIBLEViewGONE = 0;
        app.mhs.mahosy_v2.NewsActivity.UiNewsActivityEvents events = mEvents;
        boolean uiLoadingNotUiErrorBooleanFalse = false;
        boolean uiError = false;
        boolean uiLoadingNot = false;

        // 0x1d is ui, loading, error and full invalidation together; loading is read for any of
        // them because the error visibility depends on it as well.
        if ((dirtyFlags & 0x1dL) != 0) {


                if (ui != null) {
                    // read ui.loading
                    uiLoading = ui.isLoading();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(uiLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

            // 0x15 is ui, loading and full invalidation, the inputs the loading panel depends on.
            if ((dirtyFlags & 0x15L) != 0) {
                // read ui.loading ? View.VISIBLE : View.GONE
                uiLoadingViewVISIBLEViewGONE = ((uiLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // read !ui.loading
                uiLoadingNot = !uiLoading;
                // 0x400 means not loading, the only case in which ui.error is read; 0x200 means
                // loading, so error is skipped and treated as false.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(uiLoadingNot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // ui.error is only read while not loading
        if((dirtyFlags & 0x400L) != 0) {

                    // With a null ui both flags stay false, so loading is hidden, the 0x400 branch
                    // is taken, and error is hidden too.
                    if (ui != null) {
                        // read ui.error
                        uiError = ui.isError();
                    }
        }

        if ((dirtyFlags & 0x1dL) != 0) {

                // read !ui.loading ? ui.error : false
                uiLoadingNotUiErrorBooleanFalse = ((uiLoadingNot) ? (uiError) : (false));
                if((dirtyFlags & 0x1dL) != 0) {
                    if(uiLoadingNotUiErrorBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read (!ui.loading ? ui.error : false) ? View.VISIBLE : View.GONE
                uiErrorViewVISIBLEViewGONE = ((uiLoadingNotUiErrorBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // The loading panel follows ui.loading directly.
            this.mboundView1.setVisibility(uiLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The error panel is shown only while not loading, so the two panels are never visible
            // together.
            this.mboundView3.setVisibility(uiErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full invalidation, because both callbacks are fixed at
            // construction.
            this.mboundView4.setOnClickListener(mCallback58);
            this.topImage.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events
        app.mhs.mahosy_v2.NewsActivity.UiNewsActivityEvents events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;


        // Dispatches by source id; a null events handler makes either click a no-op, and ids other
        // than 1 and 2 are ignored.
        if (sourceId == 1) {
            // events != null
            eventsJavaLangObjectNull = (events) != (null);
            if (eventsJavaLangObjectNull) {
                // events.onBack(_view_)
                events.onBack(callbackArg_0);
            }
        }
        else if (sourceId == 2) {
            // events != null
            eventsJavaLangObjectNull = (events) != (null);
            if (eventsJavaLangObjectNull) {
                // events.onRefresh(_view_)
                events.onRefresh(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): events
        flag 2 (0x4L): ui.loading
        flag 3 (0x8L): ui.error
        flag 4 (0x10L): null
        flag 5 (0x20L): ui.loading ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ui.loading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (!ui.loading ? ui.error : false) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (!ui.loading ? ui.error : false) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !ui.loading ? ui.error : false
        flag 10 (0x400L): !ui.loading ? ui.error : false
    flag mapping end*/
    //end
}
