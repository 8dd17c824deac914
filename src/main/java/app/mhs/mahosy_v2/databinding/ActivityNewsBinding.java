/*
 * Abstract binding for activity_news. It exposes the id'd RecyclerView and top ImageView and keeps
 * two bindable variables behind abstract setters and plain getters: a UiNewsActivityVM for screen
 * state and a UiNewsActivityEvents for clicks. Static factories inflate R.layout.activity_news or
 * bind an existing view. The non-deprecated factories supply DataBindingUtil's default component
 * and delegate to the deprecated overloads that call ViewDataBinding.inflateInternal or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import app.mhs.mahosy_v2.NewsActivity;
import app.mhs.mahosy_v2.R;

public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView topImage;

  /**
   * Screen state last passed to setUi; null until set.
   */
  @Bindable
  protected NewsActivity.UiNewsActivityVM mUi;

  @Bindable
  protected NewsActivity.UiNewsActivityEvents mEvents;

  /**
   * Views are already looked up by the subclass; ActivityNewsBindingImpl passes one observable
   * slot, used for ui.
   */
  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topImage = topImage;
  }

  /**
   * Abstract so the implementation can observe the new state object and mark the loading and error
   * panels dirty.
   */
  public abstract void setUi(@Nullable NewsActivity.UiNewsActivityVM ui);

  @Nullable
  public NewsActivity.UiNewsActivityVM getUi() {
    return mUi;
  }

  public abstract void setEvents(@Nullable NewsActivity.UiNewsActivityEvents events);

  @Nullable
  public NewsActivity.UiNewsActivityEvents getEvents() {
    return mEvents;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree unattached; the caller must
    // add getRoot() itself.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
  }

  public static ActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_news, since the returned binding is cast to this type.
    return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
  }
}
