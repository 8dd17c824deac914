/*
 * Abstract binding for the activity_meteo layout. It holds direct references to eight id'd views
 * and three bindable variables: a PrenotazioneVM, a MeteoVM and a MeteoActivity.Events. Static
 * factories either inflate R.layout.activity_meteo or bind an existing view. The variable setters
 * are abstract, so the concrete subclass decides how a new value marks views for rebinding, while
 * the getters just return the protected fields. The factories that take no component supply
 * DataBindingUtil's default one and delegate to the overloads that do.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.subactivities.MeteoActivity;
import app.mhs.mahosy_v2.viewmodels.MeteoVM;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

public abstract class ActivityMeteoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final ImageView icWindDirectionNow;

  @NonNull
  public final LinearLayout infoWrapper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView todayIconMeteo;

  @NonNull
  public final LinearLayout todayMeteoInfoWrapper;

  @NonNull
  public final ConstraintLayout todayMeteoWrapper;

  /**
   * Last value handed to setPvm; null until set, and getPvm returns it as stored.
   */
  @Bindable
  protected PrenotazioneVM mPvm;

  @Bindable
  protected MeteoVM mMeteo;

  @Bindable
  protected MeteoActivity.Events mEvents;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount is the number of
   * observable slots the base class tracks, which ActivityMeteoBindingImpl passes as 2.
   */
  protected ActivityMeteoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ConstraintLayout contentWrapper, ImageView icWindDirectionNow,
      LinearLayout infoWrapper, RecyclerView recyclerView, ImageView todayIconMeteo,
      LinearLayout todayMeteoInfoWrapper, ConstraintLayout todayMeteoWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.contentWrapper = contentWrapper;
    this.icWindDirectionNow = icWindDirectionNow;
    this.infoWrapper = infoWrapper;
    this.recyclerView = recyclerView;
    this.todayIconMeteo = todayIconMeteo;
    this.todayMeteoInfoWrapper = todayMeteoInfoWrapper;
    this.todayMeteoWrapper = todayMeteoWrapper;
  }

  /**
   * Abstract so the implementation can register the new value for change notifications and mark
   * the hotel views dirty before assigning mPvm.
   */
  public abstract void setPvm(@Nullable PrenotazioneVM pvm);

  @Nullable
  public PrenotazioneVM getPvm() {
    return mPvm;
  }

  public abstract void setMeteo(@Nullable MeteoVM meteo);

  @Nullable
  public MeteoVM getMeteo() {
    return mMeteo;
  }

  public abstract void setEvents(@Nullable MeteoActivity.Events events);

  @Nullable
  public MeteoActivity.Events getEvents() {
    return mEvents;
  }

  /**
   * Uses the default DataBindingComponent, so any component installed through DataBindingUtil
   * reaches the binding adapters for this layout.
   */
  @NonNull
  public static ActivityMeteoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeteoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it; the type
    // argument assumes that id resolves to this class.
    return ViewDataBinding.<ActivityMeteoBinding>inflateInternal(inflater, R.layout.activity_meteo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeteoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeteoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree unattached, so the caller
    // must add binding.getRoot() itself.
    return ViewDataBinding.<ActivityMeteoBinding>inflateInternal(inflater, R.layout.activity_meteo, null, false, component);
  }

  public static ActivityMeteoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeteoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an already inflated activity_meteo layout, since the
    // result is cast to this type.
    return (ActivityMeteoBinding)bind(component, view, R.layout.activity_meteo);
  }
}
