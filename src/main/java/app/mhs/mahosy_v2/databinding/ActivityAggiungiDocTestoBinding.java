/*
 * Declares the binding for the activity_aggiungi_doc_testo layout: four label views as public
 * fields and two bindable variables, a TextDocumentVM and its Events handler. The static inflate
 * and bind methods pass the layout resource and a binding component to ViewDataBinding, which
 * returns the concrete subclass. The variable setters are abstract, so storing a value and
 * scheduling a refresh of the views happens in that subclass.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.viewmodels.TextDocumentVM;

public abstract class ActivityAggiungiDocTestoBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter. The getter returns the last value set, which may be
   * null.
   */
  @Bindable
  protected TextDocumentVM.Events mEvents;

  @Bindable
  protected TextDocumentVM mDocument;

  public final TextView lbDataRilascio;

  public final TextView lbEnteRilascio;

  public final TextView lbNumero;

  public final TextView lbTipologia;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. The four labels are
   * assigned once here and never change.
   */
  protected ActivityAggiungiDocTestoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lbDataRilascio, TextView lbEnteRilascio, TextView lbNumero, TextView lbTipologia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbDataRilascio = lbDataRilascio;
    this.lbEnteRilascio = lbEnteRilascio;
    this.lbNumero = lbNumero;
    this.lbTipologia = lbTipologia;
  }

  public abstract void setEvents(@Nullable TextDocumentVM.Events events);

  @Nullable
  public TextDocumentVM.Events getEvents() {
    return mEvents;
  }

  public abstract void setDocument(@Nullable TextDocumentVM document);

  @Nullable
  public TextDocumentVM getDocument() {
    return mDocument;
  }

  @NonNull
  public static ActivityAggiungiDocTestoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAggiungiDocTestoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_aggiungi_doc_testo into root and attaches it only when attachToRoot is
    // true, following LayoutInflater's rules.
    return ViewDataBinding.<ActivityAggiungiDocTestoBinding>inflateInternal(inflater, R.layout.activity_aggiungi_doc_testo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAggiungiDocTestoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAggiungiDocTestoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityAggiungiDocTestoBinding>inflateInternal(inflater, R.layout.activity_aggiungi_doc_testo, null, false, bindingComponent);
  }

  public static ActivityAggiungiDocTestoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAggiungiDocTestoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in is expected to be the root of an activity_aggiungi_doc_testo layout; the
    // result is cast to this type.
    return (ActivityAggiungiDocTestoBinding)bind(bindingComponent, view, R.layout.activity_aggiungi_doc_testo);
  }
}
