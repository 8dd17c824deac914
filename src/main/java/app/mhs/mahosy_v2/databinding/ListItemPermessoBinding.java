/*
 * Declares the typed binding for the list_item_permesso layout. It holds final references to the
 * container, infos and toggle views, plus two bindable variables: a PermessoVM and its
 * PermessoVM.Events handler. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.list_item_permesso, and returns the
 * concrete subclass that the binding component maps to that layout. The setters are abstract so
 * that subclass can mark its dirty state and schedule a rebind, while the getters only return the
 * protected fields.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.viewmodels.PermessoVM;

public abstract class ListItemPermessoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout infos;

  @NonNull
  public final FrameLayout toggle;

  /**
   * Only the subclass setter writes this field; getPermesso and the binding pass read it back.
   */
  @Bindable
  protected PermessoVM mPermesso;

  @Bindable
  protected PermessoVM.Events mEvents;

  protected ListItemPermessoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout infos, FrameLayout toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.infos = infos;
    this.toggle = toggle;
  }

  public abstract void setPermesso(@Nullable PermessoVM permesso);

  @Nullable
  public PermessoVM getPermesso() {
    return mPermesso;
  }

  public abstract void setEvents(@Nullable PermessoVM.Events events);

  @Nullable
  public PermessoVM.Events getEvents() {
    return mEvents;
  }

  /**
   * Uses the default binding component, and the four-argument overload passes root and
   * attachToRoot straight to inflateInternal.
   */
  @NonNull
  public static ListItemPermessoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPermessoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPermessoBinding>inflateInternal(inflater, R.layout.list_item_permesso, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPermessoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPermessoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPermessoBinding>inflateInternal(inflater, R.layout.list_item_permesso, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ListItemPermessoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPermessoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPermessoBinding)bind(component, view, R.layout.list_item_permesso);
  }
}
