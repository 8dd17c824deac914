/*
 * Declares the binding for the list_item_documento_testuale layout. It holds typed references to
 * the container, innerContainer and hiddenCommands views, plus two bindable variables: a
 * TextDocumentVM and the adapter's Events object. Every static inflate and bind method resolves to
 * R.layout.list_item_documento_testuale. The abstract setters are left to a subclass that pushes
 * the values into the views.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.adapters.DocumentiTestualiRecyclerViewAdapter;
import app.mhs.mahosy_v2.viewmodels.TextDocumentVM;

public abstract class ListItemDocumentoTestualeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout hiddenCommands;

  @NonNull
  public final ConstraintLayout innerContainer;

  /**
   * The last document passed to setDocument, or null before the first call. getDocument returns it
   * unchanged.
   */
  @Bindable
  protected TextDocumentVM mDocument;

  /**
   * The handler object from DocumentiTestualiRecyclerViewAdapter. It is stored apart from
   * mDocument, so each of the two can be set or replaced on its own.
   */
  @Bindable
  protected DocumentiTestualiRecyclerViewAdapter.Events mEvents;

  /**
   * Each of the three views is stored once. _localFieldCount is passed to the base class as the
   * number of observable objects this binding may watch.
   */
  protected ListItemDocumentoTestualeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, LinearLayout hiddenCommands,
      ConstraintLayout innerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.hiddenCommands = hiddenCommands;
    this.innerContainer = innerContainer;
  }

  public abstract void setDocument(@Nullable TextDocumentVM document);

  @Nullable
  public TextDocumentVM getDocument() {
    return mDocument;
  }

  public abstract void setEvents(@Nullable DocumentiTestualiRecyclerViewAdapter.Events events);

  @Nullable
  public DocumentiTestualiRecyclerViewAdapter.Events getEvents() {
    return mEvents;
  }

  /**
   * Uses the default binding component. Passing a parent with attachToRoot false gives the item
   * the parent's layout parameters without adding it to the parent.
   */
  @NonNull
  public static ListItemDocumentoTestualeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDocumentoTestualeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDocumentoTestualeBinding>inflateInternal(inflater, R.layout.list_item_documento_testuale, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDocumentoTestualeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDocumentoTestualeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDocumentoTestualeBinding>inflateInternal(inflater, R.layout.list_item_documento_testuale, null, false, component);
  }

  @NonNull
  public static ListItemDocumentoTestualeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from list_item_documento_testuale.
   */
  @NonNull
  @Deprecated
  public static ListItemDocumentoTestualeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemDocumentoTestualeBinding)bind(component, view, R.layout.list_item_documento_testuale);
  }
}
