/*
 * Declares the binding for one forecast row: the two views it exposes, the meteo variable, and
 * factories that either inflate list_item_meteo or attach to a view that is already inflated.
 * setMeteo is left to the implementing class, which writes mMeteo, observes it and redraws the
 * row; getMeteo only reads that field back.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.viewmodels.MeteoVM;

/**
 * Binding for list_item_meteo: one forecast row and the MeteoVM it shows.
 */
public abstract class ListItemMeteoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icWindDirection;

  /**
   * Null until setMeteo is called; nothing in this class writes it.
   */
  @Bindable
  protected MeteoVM mMeteo;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already resolved from the layout.
   */
  protected ListItemMeteoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView icWindDirection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icWindDirection = icWindDirection;
  }

  public abstract void setMeteo(@Nullable MeteoVM meteo);

  @Nullable
  public MeteoVM getMeteo() {
    return mMeteo;
  }

  @NonNull
  public static ListItemMeteoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and then takes the same inflateInternal path as the
    // overload that names a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeteoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMeteoBinding>inflateInternal(inflater, R.layout.list_item_meteo, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMeteoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeteoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the returned root is not in any view
    // group until the caller adds it.
    return ViewDataBinding.<ListItemMeteoBinding>inflateInternal(inflater, R.layout.list_item_meteo, null, false, component);
  }

  public static ListItemMeteoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMeteoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the list_item_meteo layout id and casts it to this
    // type.
    return (ListItemMeteoBinding)bind(component, view, R.layout.list_item_meteo);
  }
}
