/*
 * Declares the typed binding for the list_item_attivazione layout: five view references, among
 * them a TextAround from app.mhs.mahosy_v2.myviews, one bindable AttivazioneVM, and static
 * factories that either inflate the layout or bind a view already inflated from it. The factories
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * overloads, which call ViewDataBinding with R.layout.list_item_attivazione.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.myviews.TextAround;
import app.mhs.mahosy_v2.viewmodels.AttivazioneVM;

public abstract class ListItemAttivazioneBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout attivazioneCircle;

  @NonNull
  public final LinearLayout listItemAttivazioneContainer;

  @NonNull
  public final LinearLayout restrictionWrapper;

  @NonNull
  public final TextView testoCentrale;

  @NonNull
  public final TextAround testoIntorno;

  /**
   * Holds the last value given to setAttivazione; getAttivazione returns it as is, which is null
   * before any set.
   */
  @Bindable
  protected AttivazioneVM mAttivazione;

  /**
   * Stores the views in the order received; the concrete subclass decides which entry of its
   * bindings array fills each parameter.
   */
  protected ListItemAttivazioneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout attivazioneCircle, LinearLayout listItemAttivazioneContainer,
      LinearLayout restrictionWrapper, TextView testoCentrale, TextAround testoIntorno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attivazioneCircle = attivazioneCircle;
    this.listItemAttivazioneContainer = listItemAttivazioneContainer;
    this.restrictionWrapper = restrictionWrapper;
    this.testoCentrale = testoCentrale;
    this.testoIntorno = testoIntorno;
  }

  public abstract void setAttivazione(@Nullable AttivazioneVM Attivazione);

  @Nullable
  public AttivazioneVM getAttivazione() {
    return mAttivazione;
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning.
   */
  @NonNull
  public static ListItemAttivazioneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAttivazioneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemAttivazioneBinding>inflateInternal(inflater, R.layout.list_item_attivazione, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemAttivazioneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAttivazioneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with no attaching inflates the item on its own.
    return ViewDataBinding.<ListItemAttivazioneBinding>inflateInternal(inflater, R.layout.list_item_attivazione, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemAttivazioneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAttivazioneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from list_item_attivazione and casts the result to this type.
    return (ListItemAttivazioneBinding)bind(bindingComponent, view, R.layout.list_item_attivazione);
  }
}
