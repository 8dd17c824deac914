/*
 * Binds the sign-up form to a SignupVM and a SignupEvents handler. Five edit texts show email,
 * nome, cognome, password and confPassword and write them back. A button and a progress bar swap
 * visibility on isLoading, and two clickable views forward taps to the handler. Setters and
 * view-model notifications only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then uses bit masks to re-read just the changed properties, and text watchers and click
 * listeners are attached only on a full rebind.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.generated.callback.OnClickListener;
import app.mhs.mahosy_v2.viewmodels.SignupVM;

/**
 * Receives clicks from the two OnClickListener instances built in the constructor, told apart by
 * source id in _internalCallbackOnClick.
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are listed here so mapBindings places
        // them after the nine tagged views (0 to 8), at slots 9 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.mhs.mahosy_v2.R.id.wrapper, 9);
        sViewsWithIds.put(app.mhs.mahosy_v2.R.id.fieldsWrapper, 10);
        sViewsWithIds.put(app.mhs.mahosy_v2.R.id.actionsWrapper, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback79;
    private final View.OnClickListener mCallback78;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signup.email
            //         is signup.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // signup
            SignupVM signup = mSignup;
            // signup != null
            boolean signupJavaLangObjectNull = false;



            // Runs when the email field's text changes: the text is read as a String and stored
            // through setEmail. With no view model bound, the typed text stays only in the view.
            signupJavaLangObjectNull = (signup) != (null);
            if (signupJavaLangObjectNull) {




                signup.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView2 feeds nome the same way; executeBindings writes nome back into it under mask
     * 0x89.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signup.nome
            //         is signup.setNome((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // signup
            SignupVM signup = mSignup;
            // signup != null
            boolean signupJavaLangObjectNull = false;



            signupJavaLangObjectNull = (signup) != (null);
            if (signupJavaLangObjectNull) {




                signup.setNome(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView3 feeds cognome; the reverse direction uses mask 0x91.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signup.cognome
            //         is signup.setCognome((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // signup
            SignupVM signup = mSignup;
            // signup != null
            boolean signupJavaLangObjectNull = false;



            signupJavaLangObjectNull = (signup) != (null);
            if (signupJavaLangObjectNull) {




                signup.setCognome(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView4 feeds password; the reverse direction uses mask 0xa1.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signup.password
            //         is signup.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // signup
            SignupVM signup = mSignup;
            // signup != null
            boolean signupJavaLangObjectNull = false;



            signupJavaLangObjectNull = (signup) != (null);
            if (signupJavaLangObjectNull) {




                signup.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView5 feeds confPassword; the reverse direction uses mask 0xc1.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signup.confPassword
            //         is signup.setConfPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // signup
            SignupVM signup = mSignup;
            // signup != null
            boolean signupJavaLangObjectNull = false;



            signupJavaLangObjectNull = (signup) != (null);
            if (signupJavaLangObjectNull) {




                signup.setConfPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indices 0 to 8 come from tagged views and 9 to 11 from the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11, 10 and 9 are passed in the order the base constructor expects: actionsWrapper,
        // fieldsWrapper, wrapper. The 1 counts the single observed object, the SignupVM held as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 2);
        mCallback78 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone forces a full pass: every mask in executeBindings contains 0x80,
                // so all values are re-read and all watchers and listeners attached.
                mDirtyFlags = 0x80L;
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
        if (BR.signup == variableId) {
            setSignup((SignupVM) variable);
        }
        else if (BR.events == variableId) {
            setEvents((SignupVM.SignupEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignup(@Nullable SignupVM Signup) {
        // Observes the view model as local field 0, unregistering any earlier one. Bit 0x1 is in
        // every value mask, so a new view model refreshes all five texts and the loading state,
        // but not the listeners.
        updateRegistration(0, Signup);
        this.mSignup = Signup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signup);
        super.requestRebind();
    }
    @Override
    public void setEvents(@Nullable SignupVM.SignupEvents Events) {
        // No mask in executeBindings tests bit 0x2, so this changes no view; the click cases read
        // mEvents at click time.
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
                return onChangeSignup((SignupVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignup(SignupVM Signup, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A notification for all properties maps to bit 0x1, the same as replacing
                        // the view model.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // email
            case BR.email: {
                synchronized(this) {
                        // Each named property has its own bit, 0x4 to 0x40, so only its text field
                        // is rewritten. isLoading has no bit of its own: its views are refreshed
                        // only through bit 0x1 or 0x80.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // nome
            case BR.nome: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // cognome
            case BR.cognome: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // password
            case BR.password: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // confPassword
            case BR.confPassword: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // Field ids not listed return false and set no bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; changes that arrive during this pass set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nome = null;
        int loadingVisible = 0;
        boolean isLoading = false;
        java.lang.String cognome = null;
        java.lang.String email = null;
        java.lang.String confPassword = null;
        java.lang.String password = null;
        int isLoadingViewVISIBLEViewGONE = 0;
        app.mhs.mahosy_v2.viewmodels.SignupVM signup = mSignup;
        app.mhs.mahosy_v2.viewmodels.SignupVM.SignupEvents events = mEvents;
        int isLoadingViewGONEViewVISIBLE = 0;

        // 0xfd is every bit from 0x1 to 0x80 except events (0x2), so a pass with only the events
        // bit set reads nothing.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Example: a confPassword notification gives 0x40. That passes 0xc1 but none of 0x89,
            // 0x91, 0x81, 0x85 or 0xa1, so only confPassword is read and only mboundView5 is
            // rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (signup != null) {
                        // read signup.confPassword
                        confPassword = signup.getConfPassword();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (signup != null) {
                        // read signup.nome
                        nome = signup.getNome();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (signup != null) {
                        // read signup.cognome
                        cognome = signup.getCognome();
                    }
            }
            // isLoading is re-read only under bit 0x1 or 0x80. True hides the button and shows the
            // progress bar, and false does the reverse; a null view model leaves it false.
            if ((dirtyFlags & 0x81L) != 0) {

                        if (signup != null) {
                            // read signup.isLoading
                            isLoading = signup.isLoading();
                        }
                if((dirtyFlags & 0x81L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read isLoading ? android.view.View.VISIBLE : android.view.View.GONE
                    isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isLoading ? android.view.View.GONE : android.view.View.VISIBLE
                    isLoadingViewGONEViewVISIBLE = ((isLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (signup != null) {
                        // read signup.email
                        email = signup.getEmail();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (signup != null) {
                        // read signup.password
                        password = signup.getPassword();
                    }
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, email);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // On a full pass the watchers are attached after the texts above are set, and they
            // stay in place on later passes; each one routes text changes to its field's inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            // Taps on the button at index 6 go through id 1, and taps on the TextView at index 8
            // go through id 2.
            this.mboundView6.setOnClickListener(mCallback78);
            this.mboundView8.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nome);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cognome);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, password);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, confPassword);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The two visibilities come from the same isLoading value with swapped outcomes, so
            // exactly one of the button and the progress bar is shown.
            this.mboundView6.setVisibility(isLoadingViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @SuppressWarnings("unchecked")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases copy mEvents and skip the call when no handler is set; neither passes the
        // clicked view on.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // events
                app.mhs.mahosy_v2.viewmodels.SignupVM.SignupEvents events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.goBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                app.mhs.mahosy_v2.viewmodels.SignupVM.SignupEvents events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onSignupConfirmed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signup
        flag 1 (0x2L): events
        flag 2 (0x4L): signup.email
        flag 3 (0x8L): signup.nome
        flag 4 (0x10L): signup.cognome
        flag 5 (0x20L): signup.password
        flag 6 (0x40L): signup.confPassword
        flag 7 (0x80L): all bindings
        flags 8-11 (0x100L-0x800L): branches of signup.isLoading
    flag mapping end*/
}
