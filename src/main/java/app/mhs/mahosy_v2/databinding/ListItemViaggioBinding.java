/*
 * Declares the typed binding for the list_item_viaggio layout. It holds five final view
 * references, among them a RoundedImageView from the makeramen library, plus bindable
 * PrenotazioneVM and PrenotazioneVM.PrenotazioneEvents variables. The static inflate and bind
 * overloads resolve through ViewDataBinding with R.layout.list_item_viaggio, and the shorter ones
 * supply the default binding component. The setters are abstract so a concrete subclass can record
 * the change and schedule a rebind, while the getters return the protected fields.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ListItemViaggioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout costo;

  @NonNull
  public final RoundedImageView immagineStruttura;

  @NonNull
  public final TextView lbIdPrenotazione;

  @NonNull
  public final LinearLayout prenotazioneContent;

  @NonNull
  public final LinearLayout rigaIndirizzo;

  /**
   * getPrenotazione reads this field back, and only the subclass setter writes it.
   */
  @Bindable
  protected PrenotazioneVM mPrenotazione;

  @Bindable
  protected PrenotazioneVM.PrenotazioneEvents mEvents;

  /**
   * The five views arrive already located in the inflated hierarchy, and _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected ListItemViaggioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout costo, RoundedImageView immagineStruttura, TextView lbIdPrenotazione,
      LinearLayout prenotazioneContent, LinearLayout rigaIndirizzo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costo = costo;
    this.immagineStruttura = immagineStruttura;
    this.lbIdPrenotazione = lbIdPrenotazione;
    this.prenotazioneContent = prenotazioneContent;
    this.rigaIndirizzo = rigaIndirizzo;
  }

  public abstract void setPrenotazione(@Nullable PrenotazioneVM prenotazione);

  @Nullable
  public PrenotazioneVM getPrenotazione() {
    return mPrenotazione;
  }

  public abstract void setEvents(@Nullable PrenotazioneVM.PrenotazioneEvents events);

  @Nullable
  public PrenotazioneVM.PrenotazioneEvents getEvents() {
    return mEvents;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row stays detached.
   */
  @NonNull
  public static ListItemViaggioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemViaggioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemViaggioBinding>inflateInternal(inflater, R.layout.list_item_viaggio, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemViaggioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, inflateInternal gets null and false, so the row is inflated detached.
   */
  @NonNull
  @Deprecated
  public static ListItemViaggioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemViaggioBinding>inflateInternal(inflater, R.layout.list_item_viaggio, null, false, component);
  }

  public static ListItemViaggioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found or created for an existing view of list_item_viaggio.
   */
  @Deprecated
  public static ListItemViaggioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemViaggioBinding)bind(component, view, R.layout.list_item_viaggio);
  }
}
