/*
 * Declares the binding type for the activity_info_soggiorno layout: ten public view references,
 * two bindable variables (a PrenotazioneVM and a PageEvents handler), and static factories. The
 * setters are abstract, so a concrete subclass supplies the update logic. The inflate and bind
 * methods return whatever ViewDataBinding produces for that layout id, typed as this class.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.subactivities.InfoSoggiornoActivity;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

/**
 * Views are public final fields and are set once in the constructor; the variables are protected
 * so that a subclass setter can store them.
 */
public abstract class ActivityInfoSoggiornoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView immagineLuogo;

  @NonNull
  public final ImageView immaginePortafoglio;

  @NonNull
  public final ImageView immagineResoconto;

  @NonNull
  public final ImageView immagineServizi;

  @NonNull
  public final ImageView immagineStruttura;

  @NonNull
  public final TextView numeroCamera;

  @NonNull
  public final HorizontalScrollView tabComandi;

  @NonNull
  public final FrameLayout topSection;

  @NonNull
  public final RelativeLayout topViewWrapper;

  @NonNull
  public final ViewPager viewPagerInfoSoggiorno;

  /**
   * Returned by getPrenotazione; set only through the subclass's setPrenotazione.
   */
  @Bindable
  protected PrenotazioneVM mPrenotazione;

  @Bindable
  protected InfoSoggiornoActivity.PageEvents mEvents;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityInfoSoggiornoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView immagineLuogo, ImageView immaginePortafoglio, ImageView immagineResoconto,
      ImageView immagineServizi, ImageView immagineStruttura, TextView numeroCamera,
      HorizontalScrollView tabComandi, FrameLayout topSection, RelativeLayout topViewWrapper,
      ViewPager viewPagerInfoSoggiorno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.immagineLuogo = immagineLuogo;
    this.immaginePortafoglio = immaginePortafoglio;
    this.immagineResoconto = immagineResoconto;
    this.immagineServizi = immagineServizi;
    this.immagineStruttura = immagineStruttura;
    this.numeroCamera = numeroCamera;
    this.tabComandi = tabComandi;
    this.topSection = topSection;
    this.topViewWrapper = topViewWrapper;
    this.viewPagerInfoSoggiorno = viewPagerInfoSoggiorno;
  }

  /**
   * Subclasses store the value and schedule a rebind; the getter only returns the stored field.
   */
  public abstract void setPrenotazione(@Nullable PrenotazioneVM Prenotazione);

  @Nullable
  public PrenotazioneVM getPrenotazione() {
    return mPrenotazione;
  }

  public abstract void setEvents(@Nullable InfoSoggiornoActivity.PageEvents Events);

  @Nullable
  public InfoSoggiornoActivity.PageEvents getEvents() {
    return mEvents;
  }

  @NonNull
  public static ActivityInfoSoggiornoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component that is registered globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoSoggiornoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view tree has no parent, so the
    // caller must attach it, for example as the activity's content view.
    return ViewDataBinding.<ActivityInfoSoggiornoBinding>inflateInternal(inflater, R.layout.activity_info_soggiorno, null, false, component);
  }

  @NonNull
  public static ActivityInfoSoggiornoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoSoggiornoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityInfoSoggiornoBinding>inflateInternal(inflater, R.layout.activity_info_soggiorno, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoSoggiornoBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoSoggiornoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_info_soggiorno.
    return (ActivityInfoSoggiornoBinding)bind(component, view, R.layout.activity_info_soggiorno);
  }
}
