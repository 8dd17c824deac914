/*
 * Declares the typed binding for the list_item_servizio layout, holding the serviceImage view and
 * one bindable ServizioVM. The inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.list_item_servizio, and the shorter ones fill in the default binding component.
 * setServizio is left to the subclass so it can mark the binding dirty.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.viewmodels.ServizioVM;

public abstract class ListItemServizioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView serviceImage;

  /**
   * Set only through the subclass's setServizio, and getServizio returns it unchanged.
   */
  @Bindable
  protected ServizioVM mServizio;

  protected ListItemServizioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView serviceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceImage = serviceImage;
  }

  /**
   * Implementations store the view model and request a rebind.
   */
  public abstract void setServizio(@Nullable ServizioVM servizio);

  @Nullable
  public ServizioVM getServizio() {
    return mServizio;
  }

  @NonNull
  public static ListItemServizioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemServizioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemServizioBinding>inflateInternal(inflater, R.layout.list_item_servizio, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, since the two-argument path passes null and false to
   * inflateInternal.
   */
  @NonNull
  public static ListItemServizioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemServizioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemServizioBinding>inflateInternal(inflater, R.layout.list_item_servizio, null, false, component);
  }

  /**
   * Attaches to a view already inflated from list_item_servizio rather than inflating one.
   */
  public static ListItemServizioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemServizioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemServizioBinding)bind(component, view, R.layout.list_item_servizio);
  }
}
