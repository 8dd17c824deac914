/*
 * Declares the binding type of the login layout. It exposes four id-only views as public fields
 * and holds the bindable login and events variables; subclasses implement the setters, and the
 * getters return the stored fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.viewmodels.LoginVM;

/**
 * Binding for activity_login: the views LoginActivity looks up, the LoginVM and its events.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout formWrapper;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout socialContainer;

  /**
   * Written only by the subclass setters; getLogin returns it as it is, null until set.
   */
  @Bindable
  protected LoginVM mLogin;

  @Bindable
  protected LoginVM.LoginEvents mEvents;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves; the Impl passes
   * 1, for login.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, LinearLayout formWrapper, ImageView logo,
      LinearLayout socialContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.formWrapper = formWrapper;
    this.logo = logo;
    this.socialContainer = socialContainer;
  }

  public abstract void setLogin(@Nullable LoginVM login);

  @Nullable
  public LoginVM getLogin() {
    return mLogin;
  }

  public abstract void setEvents(@Nullable LoginVM.LoginEvents events);

  @Nullable
  public LoginVM.LoginEvents getEvents() {
    return mEvents;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
