/*
 * Declares the typed view references and the two bindable variables of the sign-up layout, and
 * offers static ways to inflate that layout or attach to an already inflated view. The setters are
 * abstract and filled in by ActivitySignupBindingImpl, which also supplies the three layout
 * references; the getters return what was last stored.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.viewmodels.SignupVM;

public abstract class ActivitySignupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout actionsWrapper;
    @NonNull
    public final android.widget.LinearLayout fieldsWrapper;
    @NonNull
    public final android.widget.LinearLayout wrapper;
    @Bindable
    protected SignupVM mSignup;
    @Bindable
    protected SignupVM.SignupEvents mEvents;
    /**
     * _localFieldCount is the number of observable objects the subclass tracks; the three layouts
     * come from the subclass after it has mapped the views.
     */
    protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout actionsWrapper
        , android.widget.LinearLayout fieldsWrapper
        , android.widget.LinearLayout wrapper
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsWrapper = actionsWrapper;
        this.fieldsWrapper = fieldsWrapper;
        this.wrapper = wrapper;
    }
    public abstract void setSignup(@Nullable SignupVM Signup);
    @Nullable
    public SignupVM getSignup() {
        return mSignup;
    }
    public abstract void setEvents(@Nullable SignupVM.SignupEvents Events);
    @Nullable
    public SignupVM.SignupEvents getEvents() {
        return mEvents;
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless the app has
        // registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, app.mhs.mahosy_v2.R.layout.activity_signup, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, app.mhs.mahosy_v2.R.layout.activity_signup, null, false, component);
    }
    public static ActivitySignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_signup layout for this cast to hold.
        return (ActivitySignupBinding)bind(component, view, app.mhs.mahosy_v2.R.layout.activity_signup);
    }
}
