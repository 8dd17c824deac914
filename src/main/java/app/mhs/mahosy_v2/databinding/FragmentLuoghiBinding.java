/*
 * Declares the typed binding for layout fragment_luoghi: four ImageView handles fixed at
 * construction, plus two bindable holders, the booking and the click handlers. A concrete subclass
 * fills these holders through the abstract setters, and the getters read them back. Every static
 * factory ends in ViewDataBinding with R.layout.fragment_luoghi, either inflating a new view tree
 * or binding one that is already inflated.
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
import app.mhs.mahosy_v2.fragments.LuoghiFragment;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

/**
 * Binding for fragment_luoghi: the four row images and the booking with its click handlers.
 */
public abstract class FragmentLuoghiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChiama;

  @NonNull
  public final ImageView imgConfiguraWifi;

  @NonNull
  public final ImageView imgInviaEmail;

  @NonNull
  public final ImageView imgPortami;

  /**
   * Written by the subclass's setter and returned by getPrenotazione; it is null until a booking
   * is set.
   */
  @Bindable
  protected PrenotazioneVM mPrenotazione;

  @Bindable
  protected LuoghiFragment.UiEvents mEvents;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected FragmentLuoghiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChiama, ImageView imgConfiguraWifi, ImageView imgInviaEmail,
      ImageView imgPortami) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChiama = imgChiama;
    this.imgConfiguraWifi = imgConfiguraWifi;
    this.imgInviaEmail = imgInviaEmail;
    this.imgPortami = imgPortami;
  }

  public abstract void setPrenotazione(@Nullable PrenotazioneVM prenotazione);

  @Nullable
  public PrenotazioneVM getPrenotazione() {
    return mPrenotazione;
  }

  public abstract void setEvents(@Nullable LuoghiFragment.UiEvents events);

  @Nullable
  public LuoghiFragment.UiEvents getEvents() {
    return mEvents;
  }

  @NonNull
  public static FragmentLuoghiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuoghiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLuoghiBinding>inflateInternal(inflater, R.layout.fragment_luoghi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLuoghiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuoghiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new tree comes back detached, for the caller to
    // place.
    return ViewDataBinding.<FragmentLuoghiBinding>inflateInternal(inflater, R.layout.fragment_luoghi, null, false, component);
  }

  public static FragmentLuoghiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuoghiBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that is already inflated; the cast holds only when that view
    // was inflated from fragment_luoghi.
    return (FragmentLuoghiBinding)bind(component, view, R.layout.fragment_luoghi);
  }
}
