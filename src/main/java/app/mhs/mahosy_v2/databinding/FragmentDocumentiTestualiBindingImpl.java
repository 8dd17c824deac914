/*
 * Turns the three flags of a DocumentiTestualiUiVM into the visibility of a progress bar and two
 * text views. setUi and notices from the observed ui only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes the bits under the lock and rewrites all three visibilities when
 * the ui bit or the full-rebind bit is set. The add icon, the list and the top view are only
 * handed to the superclass; nothing here binds them.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;

/**
 * Shows the loading bar, the error text and the empty-list text from the ui state. Bits in
 * mDirtyFlags: 0x1 ui replaced or changed, 0x2 full rebind.
 */
public class FragmentDocumentiTestualiBindingImpl extends FragmentDocumentiTestualiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Views with ids and no expression take slots 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cmdAdd, 4);
        sViewsWithIds.put(R.id.listaDocumenti, 5);
        sViewsWithIds.put(R.id.topview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentDocumentiTestualiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 7 slots: 0 to 3 are the bound views cast below and 4 to 6 are the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentiTestualiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only ui is observed, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the tags mapBindings used to find the views, which leaves setTag free for app
        // code.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so a first pass runs even before setUi. With ui still null,
        // that pass hides all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x2 is in the only mask used, so no pending effect is
                // lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 85: ui
        if (BR.ui == variableId) {
            setUi((app.mhs.mahosy_v2.fragments.DocumentiTestualiFragment.DocumentiTestualiUiVM) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable app.mhs.mahosy_v2.fragments.DocumentiTestualiFragment.DocumentiTestualiUiVM Ui) {
        // Moves the slot-0 change listener from the previous ui to the new one; null only removes
        // it.
        updateRegistration(0, Ui);
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds ui, the only observable; any other slot returns false.
                return onChangeUi((app.mhs.mahosy_v2.fragments.DocumentiTestualiFragment.DocumentiTestualiUiVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(app.mhs.mahosy_v2.fragments.DocumentiTestualiFragment.DocumentiTestualiUiVM Ui, int fieldId) {
        // The ui setters all call notifyChange, which arrives as fieldId 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notices for a single property id return false and set no bit, so only whole-object
        // notices refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen in one locked step, so a change during the view writes sets
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.mhs.mahosy_v2.fragments.DocumentiTestualiFragment.DocumentiTestualiUiVM ui = mUi;
        boolean uiIsLoading = false;
        boolean uiIsError = false;
        boolean uiIsEmpty = false;
        int uiIsLoadingViewVISIBLEViewGONE = 0;
        int uiIsErrorViewVISIBLEViewGONE = 0;
        int uiIsEmptyViewVISIBLEViewGONE = 0;

        // 0x3 means ui (0x1) or full rebind (0x2); every pass has at least one of these, so all
        // three visibilities are recomputed each time.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null ui hides all three.
                if (ui != null) {
                    // read ui.isLoading()
                    uiIsLoading = ui.isLoading();
                    // read ui.isError()
                    uiIsError = ui.isError();
                    // read ui.isEmpty()
                    uiIsEmpty = ui.isEmpty();
                }

                // read ui.isLoading() ? View.VISIBLE : View.GONE
                uiIsLoadingViewVISIBLEViewGONE = ((uiIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ui.isError() ? View.VISIBLE : View.GONE
                uiIsErrorViewVISIBLEViewGONE = ((uiIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ui.isEmpty() ? View.VISIBLE : View.GONE
                uiIsEmptyViewVISIBLEViewGONE = ((uiIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(uiIsLoadingViewVISIBLEViewGONE);
            // The flags are applied independently. If isLoading and isEmpty are both true, the bar
            // and the empty text show together; this code puts no one-of rule on them.
            this.mboundView2.setVisibility(uiIsErrorViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(uiIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): null
    flag mapping end*/
}
