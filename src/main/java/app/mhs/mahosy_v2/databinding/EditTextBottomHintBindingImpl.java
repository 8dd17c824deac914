/*
 * Shows one String, hintUnder, in the layout's TextView and uses a two-bit dirty mask to decide
 * when to write it. setHintUnder stores the value, sets bit 0x1 and asks for a rebind.
 * invalidateAll sets bit 0x2 to force a full pass. executeBindings takes and clears the mask under
 * the lock and writes the text when either bit is set. The EditText in slot 2 is handed to the
 * superclass, but no value is bound into it here.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;

public class EditTextBottomHintBindingImpl extends EditTextBottomHintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the EditText is looked up by id, and it lands in slot 2; the root and the TextView
        // fill slots 0 and 1.
        sViewsWithIds.put(R.id.editText_, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public EditTextBottomHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: 0 the root ConstraintLayout, 1 the TextView, 2 the
        // EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditTextBottomHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which matches onFieldChange returning false
        // unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: the all-ones starting value is replaced
                // by 0x2, which still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // hintUnder
        if (BR.hintUnder == variableId) {
            setHintUnder((String) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHintUnder(@Nullable String HintUnder) {
        this.mHintUnder = HintUnder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hintUnder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Changes that arrive while this pass runs set bits in the cleared field, so they are
            // picked up by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String hintUnder = mHintUnder;

        // 0x3 covers both bits, so after the constructor (mask 0x2) the TextView is written even
        // while hintUnder is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hintUnder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hintUnder
        flag 1 (0x2L): null
    flag mapping end*/
}
