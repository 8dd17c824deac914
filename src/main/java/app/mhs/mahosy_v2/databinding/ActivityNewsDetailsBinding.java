/*
 * Abstract binding for activity_news_details. It exposes the close ImageButton and keeps two
 * bindable variables behind abstract setters and plain getters: a NewsVM named notizia and a
 * NewsDetailsUiEvents handler. Static factories inflate R.layout.activity_news_details or bind an
 * existing view of that layout. The factories without a component argument supply
 * DataBindingUtil's default one and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.subactivities.NewsDetailsActivity;
import app.mhs.mahosy_v2.viewmodels.NewsVM;

public abstract class ActivityNewsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  /**
   * News item last passed to setNotizia; null until set, and getNotizia returns it as stored.
   */
  @Bindable
  protected NewsVM mNotizia;

  /**
   * Click handler for the screen; null until setEvents is called.
   */
  @Bindable
  protected NewsDetailsActivity.NewsDetailsUiEvents mEvents;

  /**
   * The close button arrives already looked up; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected ActivityNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  /**
   * Abstract so the implementation decides how a new item is observed and which views it marks for
   * rebinding.
   */
  public abstract void setNotizia(@Nullable NewsVM notizia);

  @Nullable
  public NewsVM getNotizia() {
    return mNotizia;
  }

  public abstract void setEvents(@Nullable NewsDetailsActivity.NewsDetailsUiEvents events);

  @Nullable
  public NewsDetailsActivity.NewsDetailsUiEvents getEvents() {
    return mEvents;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed as this class.
    return ViewDataBinding.<ActivityNewsDetailsBinding>inflateInternal(inflater, R.layout.activity_news_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree unattached, so the caller
    // adds getRoot() to its hierarchy.
    return ViewDataBinding.<ActivityNewsDetailsBinding>inflateInternal(inflater, R.layout.activity_news_details, null, false, component);
  }

  public static ActivityNewsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_news_details layout, since the
    // result is cast to this type.
    return (ActivityNewsDetailsBinding)bind(component, view, R.layout.activity_news_details);
  }
}
