/*
 * Declares the binding for the activity_booking_code layout: five views exposed as public fields,
 * namely two back commands, an input wrapper and two containers, plus three bindable variables: a
 * BookingCodeVM, BookingCodeActivity's UiVm and its event handler. The static inflate and bind
 * methods pass the layout resource and a binding component to ViewDataBinding, which returns the
 * concrete subclass. The variable setters are abstract, so a subclass stores each value in its
 * protected field and the getters return it.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.BookingCodeActivity;
import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.viewmodels.BookingCodeVM;

public abstract class ActivityBookingCodeBinding extends ViewDataBinding {
  /**
   * Each view field is final, assigned once in the constructor and marked NonNull.
   */
  @NonNull
  public final TextView cmdBack;

  @NonNull
  public final TextView cmdBack2;

  @NonNull
  public final LinearLayout wrapperInput;

  @NonNull
  public final ConstraintLayout wrapperInsertCode;

  @NonNull
  public final ConstraintLayout wrapperStep2;

  /**
   * The three protected variables are written only through the subclass setters, and each getter
   * may return null until its setter has been called.
   */
  @Bindable
  protected BookingCodeVM mBcode;

  @Bindable
  protected BookingCodeActivity.UiVm mUi;

  @Bindable
  protected BookingCodeActivity.BookingCodeActivityEvents mEvents;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the five views come
   * from the inflated layout.
   */
  protected ActivityBookingCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cmdBack, TextView cmdBack2, LinearLayout wrapperInput,
      ConstraintLayout wrapperInsertCode, ConstraintLayout wrapperStep2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmdBack = cmdBack;
    this.cmdBack2 = cmdBack2;
    this.wrapperInput = wrapperInput;
    this.wrapperInsertCode = wrapperInsertCode;
    this.wrapperStep2 = wrapperStep2;
  }

  /**
   * Abstract, so storing bcode and any refresh of the views depend on the subclass that implements
   * it.
   */
  public abstract void setBcode(@Nullable BookingCodeVM bcode);

  @Nullable
  public BookingCodeVM getBcode() {
    return mBcode;
  }

  public abstract void setUi(@Nullable BookingCodeActivity.UiVm ui);

  @Nullable
  public BookingCodeActivity.UiVm getUi() {
    return mUi;
  }

  public abstract void setEvents(
      @Nullable BookingCodeActivity.BookingCodeActivityEvents events);

  @Nullable
  public BookingCodeActivity.BookingCodeActivityEvents getEvents() {
    return mEvents;
  }

  @NonNull
  public static ActivityBookingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component and leaves the inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBookingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_booking_code into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityBookingCodeBinding>inflateInternal(inflater, R.layout.activity_booking_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBookingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityBookingCodeBinding>inflateInternal(inflater, R.layout.activity_booking_code, null, false, component);
  }

  public static ActivityBookingCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBookingCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_booking_code layout; the result is cast
    // to this type.
    return (ActivityBookingCodeBinding)bind(component, view, R.layout.activity_booking_code);
  }
}
