/*
 * Gives typed access to the named views of the list_item_clima layout and to a bound
 * TemperatureManagerVM, with static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with R.layout.list_item_clima, and bind casts whatever binding the base class
 * resolves for an existing view. The views are filled in by the subclass that implements
 * setManager, not here.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM;

public abstract class ListItemClimaBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ImageView buttonMode;

  @NonNull
  public final LinearLayout comandi;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout fanSpeedContainer;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView imageTermometer;

  /**
   * The view model last passed to setManager, or null before the first call. The subclass reads it
   * when refreshing views and when handling clicks, and getManager returns it unchanged.
   */
  @Bindable
  protected TemperatureManagerVM mManager;

  @NonNull
  public final FrameLayout tempHouse;

  /**
   * Each view field is assigned once from a view the caller has already located. _localFieldCount
   * tells the base class how many observable objects this binding may watch.
   */
  protected ListItemClimaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomView, ImageView buttonMode, LinearLayout comandi,
      ConstraintLayout container, LinearLayout fanSpeedContainer, RelativeLayout headerView,
      ImageView imageTermometer, FrameLayout tempHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.buttonMode = buttonMode;
    this.comandi = comandi;
    this.container = container;
    this.fanSpeedContainer = fanSpeedContainer;
    this.headerView = headerView;
    this.imageTermometer = imageTermometer;
    this.tempHouse = tempHouse;
  }

  public abstract void setManager(@Nullable TemperatureManagerVM manager);

  @Nullable
  public TemperatureManagerVM getManager() {
    return mManager;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ListItemClimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemClimaBinding>inflateInternal(inflater, R.layout.list_item_clima, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemClimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the inflated view starts without a parent.
   */
  @NonNull
  @Deprecated
  public static ListItemClimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemClimaBinding>inflateInternal(inflater, R.layout.list_item_clima, null, false, component);
  }

  @NonNull
  public static ListItemClimaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from list_item_clima.
   */
  @NonNull
  @Deprecated
  public static ListItemClimaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemClimaBinding)bind(component, view, R.layout.list_item_clima);
  }
}
