/*
 * Keeps the login form and a LoginVM in step both ways. executeBindings copies username, password,
 * fastLogin and the two loading flags into the text fields, the check box, the login button and
 * two progress bars, and three InverseBindingListener fields copy edits back through the LoginVM
 * setters. Three buttons report clicks through OnClickListener objects with ids 1 to 3 to
 * _internalCallbackOnClick, which calls LoginEvents. Every change meets in mDirtyFlags: setters
 * and onChangeLogin set bits under the lock and request a rebind, and executeBindings takes and
 * clears the bits before it writes any view.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;

/**
 * Binds the login form to a LoginVM (login) both ways and its buttons to LoginEvents (events).
 * Bits in mDirtyFlags: 0x1 login replaced or changed, 0x2 events, 0x4 full rebind.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id take slots 9 to 12 after the eight bound ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.formWrapper, 10);
        sViewsWithIds.put(R.id.socialContainer, 11);
        sViewsWithIds.put(R.id.appVersion, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse of login.username, login.password and login.fastLogin. Nothing is stored while
    // login is null.
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher attached in executeBindings and stores the whole current
            // text, not just the typed change.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // mLogin is read once into a local, so the null check and the setter use the same
            // object even if setLogin runs in between.
            app.mhs.mahosy_v2.viewmodels.LoginVM login = mLogin;
            if ((login) != (null)) {
                login.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            app.mhs.mahosy_v2.viewmodels.LoginVM login = mLogin;
            if ((login) != (null)) {
                login.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the checked-change listener set in executeBindings and stores the box's
            // current state.
            boolean callbackArg_0 = mboundView3.isChecked();
            app.mhs.mahosy_v2.viewmodels.LoginVM login = mLogin;
            if ((login) != (null)) {
                login.setFastLogin(callbackArg_0);
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 13 slots: 0 to 8 are the bound views cast below and 9 to 12 are the id-only views
        // from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only login is observed, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Slots by role: 1 username, 2 password, 3 fastLogin, 4 login button, 5 login progress, 6
        // sign-up button, 7 booking-code button, 8 booking progress.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 1);
        mCallback3 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 2);
        mCallback4 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 3);
        // Only 0x4 is set, and it passes both masks of executeBindings, so the first pass writes
        // every value and attaches the watchers and click listeners once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 is in both masks, so it covers any bits it replaces.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any bit, including 0x2 alone, which leads to no view write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51: login, 16: events
        if (BR.login == variableId) {
            setLogin((app.mhs.mahosy_v2.viewmodels.LoginVM) variable);
        }
        else if (BR.events == variableId) {
            setEvents((app.mhs.mahosy_v2.viewmodels.LoginVM.LoginEvents) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogin(@Nullable app.mhs.mahosy_v2.viewmodels.LoginVM Login) {
        // Moves the slot-0 change listener from the old LoginVM to the new one; null only removes
        // it.
        updateRegistration(0, Login);
        this.mLogin = Login;
        synchronized(this) {
            // The bit is set even when the same LoginVM is passed again, so the next pass rewrites
            // all six view values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.login);
        super.requestRebind();
    }
    @Override
    public void setEvents(@Nullable app.mhs.mahosy_v2.viewmodels.LoginVM.LoginEvents Events) {
        // Read at click time only, so bit 0x2 is in no mask below.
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
            // Slot 0 holds login, the only observable; other slots are ignored.
            case 0 :
                return onChangeLogin((app.mhs.mahosy_v2.viewmodels.LoginVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogin(app.mhs.mahosy_v2.viewmodels.LoginVM Login, int fieldId) {
        // LoginVM's setters all call notifyChange, which arrives as fieldId 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notice for a single property id sets no bit, so only whole-object notices reach the
        // views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen in one locked step, so bits set while the views are being
            // written are kept for a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.mhs.mahosy_v2.viewmodels.LoginVM login = mLogin;
        java.lang.String loginUsername = null;
        java.lang.String loginPassword = null;
        boolean loginFastLogin = false;
        boolean loginLoading = false;
        boolean loginLoadingRedirectBooking = false;
        int loginLoadingViewVISIBLEViewGONE = 0;
        int loginLoadingRedirectBookingViewVISIBLEViewGONE = 0;

        // 0x5 means login (0x1) or full rebind (0x4). A pass caused only by setEvents (0x2) skips
        // both the reads and the writes.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null login clears both fields and hides both progress bars.
                if (login != null) {
                    // read login.username
                    loginUsername = login.getUsername();
                    // read login.password
                    loginPassword = login.getPassword();
                    // read login.fastLogin
                    loginFastLogin = login.isFastLogin();
                    // read login.loading
                    loginLoading = login.isLoading();
                    // read login.loadingRedirectBooking
                    loginLoadingRedirectBooking = login.isLoadingRedirectBooking();
                }

                // read login.loading ? View.VISIBLE : View.GONE
                loginLoadingViewVISIBLEViewGONE = ((loginLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read login.loadingRedirectBooking ? View.VISIBLE : View.GONE
                loginLoadingRedirectBookingViewVISIBLEViewGONE = ((loginLoadingRedirectBooking) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            // setText and setChecked skip a view that already shows the value, so the echo of a
            // typed change does not move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginPassword);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, loginFastLogin);
            // Example: loading true disables the login button and shows progress bar 5.
            // loadingRedirectBooking true shows bar 8 and changes no button; buttons 6 and 7 are
            // never disabled here.
            this.mboundView4.setEnabled(!loginLoading);
            this.mboundView5.setVisibility(loginLoadingViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(loginLoadingRedirectBookingViewVISIBLEViewGONE);
        }
        // Watchers and click listeners depend on no variable, so they are set only on a full
        // rebind. The inverse listeners read mLogin each time they fire, so a later setLogin needs
        // no new watcher.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            // mCallback2 carries id 1, so this button calls onLoginPressed.
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events
        app.mhs.mahosy_v2.viewmodels.LoginVM.LoginEvents events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;

        // 1 login, 2 sign up, 3 booking code. A click before events is set does nothing.
        eventsJavaLangObjectNull = (events) != (null);
        // Example: tapping button 7 arrives with sourceId 3 and calls onInsertCode. The clicked
        // view is not passed on to LoginEvents.
        if (eventsJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    events.onLoginPressed();
                    break;
                }
                case 2: {
                    events.onSignupPressed();
                    break;
                }
                case 3: {
                    events.onInsertCode();
                    break;
                }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): login
        flag 1 (0x2L): events
        flag 2 (0x4L): null
    flag mapping end*/
}
