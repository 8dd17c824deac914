/*
 * Drives the permissions screen from a PermessiUiVM. executeBindings reads its loading, info,
 * error and message values and shows or hides the loading row, info row, error row and list to
 * match, while a single click listener on a text view forwards to Events.onBack. Setters OR dirty
 * bits (0x1 ui, 0x2 events, 0x4 full refresh) into mDirtyFlags and request a rebind, and each
 * binding pass reads and clears them. ui is observed as local field 0, so its whole-object change
 * notifications also trigger a rebind.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.BR;

public class FragmentPermessiBindingImpl extends FragmentPermessiBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback56;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentPermessiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the SwipeRefreshLayout root in slot 0, the bound views in slots 1 to 4 and
        // 6, and the RecyclerViewBouncy in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPermessiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // swipeRefresh comes from slot 0, the layout root; the 1 counts the one observed object,
        // ui.
        super(bindingComponent, root, 1
            , (com.chauthai.overscroll.RecyclerViewBouncy) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 visibility test and the 0x4 listener test, so the first
                // pass applies every binding.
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
        // Returns false for any variable id other than ui and events.
        if (BR.ui == variableId) {
            setUi((app.mhs.mahosy_v2.fragments.PermessiFragment.PermessiUiVM) variable);
        }
        else if (BR.events == variableId) {
            setEvents((app.mhs.mahosy_v2.fragments.PermessiFragment.Events) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable app.mhs.mahosy_v2.fragments.PermessiFragment.PermessiUiVM Ui) {
        // Registers ui as local field 0 so its notifications reach onFieldChange.
        updateRegistration(0, Ui);
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setEvents(@Nullable app.mhs.mahosy_v2.fragments.PermessiFragment.Events Events) {
        this.mEvents = Events;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2, since events is read only inside the
            // click callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((app.mhs.mahosy_v2.fragments.PermessiFragment.PermessiUiVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(app.mhs.mahosy_v2.fragments.PermessiFragment.PermessiUiVM Ui, int fieldId) {
        // Only a whole-object notification marks ui dirty; a single-property notification returns
        // false and causes no rebind.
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
        // Reading and clearing under the lock keeps a concurrent setter's bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiInfoMessage = null;
        int uiIsLoadingViewVISIBLEViewGONE = 0;
        boolean uiIsShowInfo = false;
        int uiIsErrorViewGONEViewVISIBLE = 0;
        boolean uiIsLoading = false;
        app.mhs.mahosy_v2.fragments.PermessiFragment.PermessiUiVM ui = mUi;
        boolean uiIsError = false;
        int uiIsShowInfoViewVISIBLEGONE = 0;
        int uiIsErrorViewVISIBLEViewGONE = 0;
        app.mhs.mahosy_v2.fragments.PermessiFragment.Events events = mEvents;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null ui leaves the message null and all three flags false, so the error, info
                // and loading rows are GONE and the list is VISIBLE.
                if (ui != null) {
                    // read ui.infoMessage
                    uiInfoMessage = ui.getInfoMessage();
                    // read ui.isLoading()
                    uiIsLoading = ui.isLoading();
                    // read ui.isShowInfo()
                    uiIsShowInfo = ui.isShowInfo();
                    // read ui.isError()
                    uiIsError = ui.isError();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(uiIsLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(uiIsShowInfo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(uiIsError) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read (ui.isLoading()) ? (View.VISIBLE) : (View.GONE)
                uiIsLoadingViewVISIBLEViewGONE = ((uiIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (ui.isShowInfo()) ? (View.VISIBLE) : (View.GONE)
                uiIsShowInfoViewVISIBLEGONE = ((uiIsShowInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (ui.isError()) ? (View.VISIBLE) : (View.GONE)
                uiIsErrorViewVISIBLEViewGONE = ((uiIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (ui.isError()) ? (View.GONE) : (View.VISIBLE)
                uiIsErrorViewGONEViewVISIBLE = ((uiIsError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: isError and isLoading true with isShowInfo false makes the error and loading
        // rows VISIBLE and the info row and list GONE; the list always takes the opposite
        // visibility of the error row.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(uiIsErrorViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(uiIsShowInfoViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, uiInfoMessage);
            this.mboundView6.setVisibility(uiIsLoadingViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(uiIsErrorViewGONEViewVISIBLE);
        }
        // The listener is attached only on a full refresh, because it never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback56);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events
        app.mhs.mahosy_v2.fragments.PermessiFragment.Events events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;

        // events != null
        eventsJavaLangObjectNull = (events) != (null);
        // A click with a null events handler does nothing, and the clicked view is not passed on
        // to onBack.
        if (eventsJavaLangObjectNull) {
            events.onBack();
        }
    }
}
