/*
 * Connects the booking-code screen's views to three variables: a BookingCodeVM whose code fills
 * the EditText, a UiVm whose step and loading values choose which wrappers show, and an events
 * handler for clicks. Setters and observed property changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes a snapshot of those bits, clears them, and recomputes only
 * the view values whose bit groups are set. Text typed into the EditText flows back to the
 * BookingCodeVM through an inverse listener. Three numbered click callbacks all land in
 * _internalCallbackOnClick, which reads the current events handler at click time.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;

public class ActivityBookingCodeBindingImpl extends ActivityBookingCodeBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    /**
     * Always null, because the layout uses no include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the wrapperInput id to slot 8 of the bindings array, which the private constructor
     * passes to the superclass as its LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrapperInput, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Two-way bound: executeBindings pushes bcode.code into it, and the inverse listener copies
     * edits back.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Click callbacks by source id: 64 is id 1 on cmdBack (onBack), 65 is id 2 on mboundView4
     * (onConfirm), 66 is id 3 on cmdBack2 (onBack).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Called when the EditText text changes. It reads the text as a String and stores it
        // through setCode; if no BookingCodeVM is set, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of bcode.code
            //         is bcode.setCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // bcode
            app.mhs.mahosy_v2.viewmodels.BookingCodeVM bcode = mBcode;
            // bcode != null
            boolean bcodeJavaLangObjectNull = false;



            // Checks a local copy of mBcode, so a concurrent setBcode cannot turn it null between
            // the check and the call.
            bcodeJavaLangObjectNull = (bcode) != (null);
            if (bcodeJavaLangObjectNull) {




                bcode.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityBookingCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 9 views (slots 0 to 8) from the inflated tree, using the layout tags plus
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBookingCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives the observable slots used by updateRegistration: slot 0 for
        // bcode and slot 1 for ui.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.cmdBack.setTag(null);
        this.cmdBack2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.wrapperInsertCode.setTag(null);
        this.wrapperStep2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 2);
        // The id passed to each OnClickListener is the sourceId that _internalCallbackOnClick
        // switches on.
        mCallback64 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 1);
        mCallback66 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 3);
        // Forces the first executeBindings to attach the listeners and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them in. Bit 0x40 is part of every mask
                // checked in executeBindings, so this one bit makes every block run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized because setters and change callbacks can write the flags
            // from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, and changes nothing in
        // that case.
        if (BR.bcode == variableId) {
            setBcode((app.mhs.mahosy_v2.viewmodels.BookingCodeVM) variable);
        }
        else if (BR.ui == variableId) {
            setUi((app.mhs.mahosy_v2.BookingCodeActivity.UiVm) variable);
        }
        else if (BR.events == variableId) {
            setEvents((app.mhs.mahosy_v2.BookingCodeActivity.BookingCodeActivityEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBcode(@Nullable app.mhs.mahosy_v2.viewmodels.BookingCodeVM Bcode) {
        // Moves observation in slot 0 to the new model, so its property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Bcode);
        this.mBcode = Bcode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bcode);
        super.requestRebind();
    }
    @Override
    public void setUi(@Nullable app.mhs.mahosy_v2.BookingCodeActivity.UiVm Ui) {
        updateRegistration(1, Ui);
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setEvents(@Nullable app.mhs.mahosy_v2.BookingCodeActivity.BookingCodeActivityEvents Events) {
        // Not observed and not used by any executeBindings mask: the click handlers read mEvents
        // only when a click happens.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework a dirty bit was set and a rebind is needed; any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBcode((app.mhs.mahosy_v2.viewmodels.BookingCodeVM) object, fieldId);
            case 1 :
                return onChangeUi((app.mhs.mahosy_v2.BookingCodeActivity.UiVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBcode(app.mhs.mahosy_v2.viewmodels.BookingCodeVM Bcode, int fieldId) {
        // BR._all means the whole object changed and is marked like a new variable (0x1). A change
        // to code alone sets 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.code) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Step changes set 0x10 and loading changes set 0x20, so each one refreshes only its own
     * views.
     */
    private boolean onChangeUi(app.mhs.mahosy_v2.BookingCodeActivity.UiVm Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.step) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. Changes made during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.mhs.mahosy_v2.viewmodels.BookingCodeVM bcode = mBcode;
        java.lang.String bcodeCode = null;
        int uiStep = 0;
        int uiStepEq1ViewVISIBLEViewGONE = 0;
        int uiStepGt1ViewVISIBLEViewGONE = 0;
        app.mhs.mahosy_v2.BookingCodeActivity.UiVm ui = mUi;
        boolean uiIsLoading = false;
        int uiIsLoadingMboundView7AndroidViewViewVISIBLEMboundView7AndroidViewViewGONE = 0;
        boolean uiStepGt1 = false;
        boolean uiStepEq1 = false;
        app.mhs.mahosy_v2.BookingCodeActivity.BookingCodeActivityEvents events = mEvents;

        // 0x49 is invalidate-all, bcode code or a new bcode. For example, a code change sets 0x8
        // and the text is refreshed, while a loading change (0x20) skips this block.
        if ((dirtyFlags & 0x49L) != 0) {



                // With no BookingCodeVM, bcodeCode stays null and that null is what gets written
                // into the EditText.
                if (bcode != null) {
                    // read bcode.code
                    bcodeCode = bcode.getCode();
                }
        }
        // 0x72 joins the step group (0x52) and the loading group (0x62), so ui is read only when
        // one of them is dirty.
        if ((dirtyFlags & 0x72L) != 0) {


            if ((dirtyFlags & 0x52L) != 0) {

                    // With no UiVm, uiStep stays 0. Then step > 1 and step == 1 are both false,
                    // and both wrappers are hidden.
                    if (ui != null) {
                        // read ui.step
                        uiStep = ui.getStep();
                    }


                    // read ui.step > 1
                    uiStepGt1 = (uiStep) > (1);
                    // read ui.step == 1
                    uiStepEq1 = (uiStep) == (1);
                if((dirtyFlags & 0x52L) != 0) {
                    // Worked values: step 1 shows wrapperInsertCode and hides wrapperStep2, step 3
                    // does the reverse, and step 0 or less hides both.
                    if(uiStepGt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(uiStepEq1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read ui.step > 1 ? View.VISIBLE : View.GONE
                    uiStepGt1ViewVISIBLEViewGONE = ((uiStepGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ui.step == 1 ? View.VISIBLE : View.GONE
                    uiStepEq1ViewVISIBLEViewGONE = ((uiStepEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x62L) != 0) {

                    // With no UiVm, uiIsLoading stays false and mboundView7 is hidden.
                    if (ui != null) {
                        // read ui.isLoading
                        uiIsLoading = ui.isLoading();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(uiIsLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read ui.isLoading ? View.VISIBLE : View.GONE
                    uiIsLoadingMboundView7AndroidViewViewVISIBLEMboundView7AndroidViewViewGONE = ((uiIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.cmdBack.setOnClickListener(mCallback64);
            this.cmdBack2.setOnClickListener(mCallback66);
            // These listeners are attached only on a full rebind (bit 0x40). Until then, edits in
            // the EditText do not reach bcode and the clicks are not handled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback65);
        }
        // Runs whenever the code or the model changes, which keeps the EditText in step with
        // values set from code.
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bcodeCode);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(uiIsLoadingMboundView7AndroidViewViewVISIBLEMboundView7AndroidViewViewGONE);
        }
        // Both wrappers are set together from the same uiStep, so at most one of them is visible.
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1

            this.wrapperInsertCode.setVisibility(uiStepEq1ViewVISIBLEViewGONE);
            this.wrapperStep2.setVisibility(uiStepGt1ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events.onBack()
        boolean eventsOnBackJavaLangObjectNull = false;
        // events
        app.mhs.mahosy_v2.BookingCodeActivity.BookingCodeActivityEvents events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;



        // The events handler is read once into a local; if none is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // events.onBack()
                eventsOnBackJavaLangObjectNull = (events) != (null);
                if (eventsOnBackJavaLangObjectNull) {


                    events.onBack();
                }
                break;
            }
            case 2: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    // The clicked view is passed to onConfirm as the argument; the two back
                    // buttons call onBack with no argument.
                    events.onConfirm(callbackArg_0);
                }
                break;
            }
            case 3: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
