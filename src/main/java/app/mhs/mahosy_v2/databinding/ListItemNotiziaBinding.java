/*
 * Declares the binding for one news row: the container view, the notizia model and the events
 * handler, with factories that either inflate list_item_notizia or bind an existing view. The
 * setters are abstract; the implementing class writes mNotizia and mEvents, observes the model and
 * wires the row's click to events. The getters here only read the fields back.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.adapters.NewsRecyclerAdapter;
import app.mhs.mahosy_v2.viewmodels.NewsVM;

/**
 * Binding for list_item_notizia: one news row, its NewsVM and the row's click handler.
 */
public abstract class ListItemNotiziaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected NewsVM mNotizia;

  /**
   * Null until setEvents runs; the implementing class reads it when the row is clicked.
   */
  @Bindable
  protected NewsRecyclerAdapter.NotiziaListItemEvents mEvents;

  /**
   * The container is the only view exposed, and _localFieldCount tells the base class how many
   * observable slots to keep.
   */
  protected ListItemNotiziaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setNotizia(@Nullable NewsVM notizia);

  @Nullable
  public NewsVM getNotizia() {
    return mNotizia;
  }

  public abstract void setEvents(@Nullable NewsRecyclerAdapter.NotiziaListItemEvents events);

  @Nullable
  public NewsRecyclerAdapter.NotiziaListItemEvents getEvents() {
    return mEvents;
  }

  @NonNull
  public static ListItemNotiziaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component and takes the same inflateInternal path as the
    // overload that names a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotiziaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNotiziaBinding>inflateInternal(inflater, R.layout.list_item_notizia, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNotiziaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotiziaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root stays detached until the caller adds it.
    return ViewDataBinding.<ListItemNotiziaBinding>inflateInternal(inflater, R.layout.list_item_notizia, null, false, component);
  }

  public static ListItemNotiziaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNotiziaBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the list_item_notizia layout id and casts it to this
    // type.
    return (ListItemNotiziaBinding)bind(component, view, R.layout.list_item_notizia);
  }
}
