/*
 * Declares the binding type of the documents layout. It exposes three views as public fields and
 * holds the bindable ui and events variables; a subclass implements the setters, and the getters
 * return the stored fields unchanged. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_documents. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.fragments.DocumentsFragment;

/**
 * Binding for fragment_documents: the two identity images, the container of the text documents
 * and the bindable ui state with its events.
 */
public abstract class FragmentDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout childFragmentContainer;

  @NonNull
  public final ImageView imgIdentita1;

  @NonNull
  public final ImageView imgIdentita2;

  /**
   * Written only by the subclass setter; null until setUi runs.
   */
  @Bindable
  protected DocumentsFragment.DocumentsUsVM mUi;

  @Bindable
  protected DocumentsFragment.DocumentsUiEvents mEvents;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves for the subclass.
   */
  protected FragmentDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout childFragmentContainer, ImageView imgIdentita1, ImageView imgIdentita2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childFragmentContainer = childFragmentContainer;
    this.imgIdentita1 = imgIdentita1;
    this.imgIdentita2 = imgIdentita2;
  }

  public abstract void setUi(@Nullable DocumentsFragment.DocumentsUsVM ui);

  @Nullable
  public DocumentsFragment.DocumentsUsVM getUi() {
    return mUi;
  }

  public abstract void setEvents(@Nullable DocumentsFragment.DocumentsUiEvents events);

  @Nullable
  public DocumentsFragment.DocumentsUiEvents getEvents() {
    return mEvents;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, null, false, component);
  }

  public static FragmentDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_documents layout.
    return (FragmentDocumentsBinding)bind(component, view, R.layout.fragment_documents);
  }
}
