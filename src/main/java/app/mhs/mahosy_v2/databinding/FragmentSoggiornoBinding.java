/*
 * Declares the typed binding for the fragment_soggiorno layout. It holds sixteen view references
 * supplied by a concrete subclass's constructor and four bindable variables (SoggiornoVM, its
 * SoggiornoEvents, MeteoVM and PrenotazioneVM) whose setters the subclass implements. Static
 * factories either inflate the layout or bind an existing view. Each factory without a component
 * argument fetches DataBindingUtil's default component and delegates to its deprecated
 * counterpart, which asks ViewDataBinding to build the binding for R.layout.fragment_soggiorno.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.viewmodels.MeteoVM;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;
import app.mhs.mahosy_v2.viewmodels.SoggiornoVM;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentSoggiornoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView anchorLeft;

  @NonNull
  public final ImageView anchorRight;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final LinearLayout bottonCommandsContainer;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LinearLayout cardCheckin;

  @NonNull
  public final ImageView circleBackground;

  @NonNull
  public final ImageView imgAssistenze;

  @NonNull
  public final ImageView imgClima;

  @NonNull
  public final ImageView imgNondisturbare;

  @NonNull
  public final ImageView immagineStruttura;

  @NonNull
  public final RoundedImageView newsEvidenza;

  @NonNull
  public final TextView numeroCamera;

  @NonNull
  public final ImageView tastoCentrale;

  @NonNull
  public final ImageView tastoNews;

  @NonNull
  public final FrameLayout topview;

  /**
   * Protected so that only the subclass's setter writes it; the matching getter returns whatever
   * was last set, which may be null.
   */
  @Bindable
  protected SoggiornoVM mSoggiorno;

  @Bindable
  protected SoggiornoVM.SoggiornoEvents mEvents;

  @Bindable
  protected MeteoVM mMeteo;

  @Bindable
  protected PrenotazioneVM mPrenotazione;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its slots for observed variables from
   * it; the view arguments are stored as received, without checks.
   */
  protected FragmentSoggiornoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView anchorLeft, ImageView anchorRight, FrameLayout bottomView,
      LinearLayout bottonCommandsContainer, Button btnLogout, LinearLayout cardCheckin,
      ImageView circleBackground, ImageView imgAssistenze, ImageView imgClima,
      ImageView imgNondisturbare, ImageView immagineStruttura, RoundedImageView newsEvidenza,
      TextView numeroCamera, ImageView tastoCentrale, ImageView tastoNews, FrameLayout topview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorLeft = anchorLeft;
    this.anchorRight = anchorRight;
    this.bottomView = bottomView;
    this.bottonCommandsContainer = bottonCommandsContainer;
    this.btnLogout = btnLogout;
    this.cardCheckin = cardCheckin;
    this.circleBackground = circleBackground;
    this.imgAssistenze = imgAssistenze;
    this.imgClima = imgClima;
    this.imgNondisturbare = imgNondisturbare;
    this.immagineStruttura = immagineStruttura;
    this.newsEvidenza = newsEvidenza;
    this.numeroCamera = numeroCamera;
    this.tastoCentrale = tastoCentrale;
    this.tastoNews = tastoNews;
    this.topview = topview;
  }

  /**
   * Abstract so the concrete binding decides how a new value is stored and refreshed; getSoggiorno
   * only reads the field.
   */
  public abstract void setSoggiorno(@Nullable SoggiornoVM Soggiorno);

  @Nullable
  public SoggiornoVM getSoggiorno() {
    return mSoggiorno;
  }

  public abstract void setEvents(@Nullable SoggiornoVM.SoggiornoEvents Events);

  @Nullable
  public SoggiornoVM.SoggiornoEvents getEvents() {
    return mEvents;
  }

  public abstract void setMeteo(@Nullable MeteoVM Meteo);

  @Nullable
  public MeteoVM getMeteo() {
    return mMeteo;
  }

  public abstract void setPrenotazione(@Nullable PrenotazioneVM Prenotazione);

  @Nullable
  public PrenotazioneVM getPrenotazione() {
    return mPrenotazione;
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning; the default component is looked up on
   * every call.
   */
  @NonNull
  public static FragmentSoggiornoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoggiornoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_soggiorno with the given component and returns
    // the binding for it, typed as this class.
    return ViewDataBinding.<FragmentSoggiornoBinding>inflateInternal(inflater, R.layout.fragment_soggiorno, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSoggiornoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoggiornoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root with no attaching, so the layout is inflated on its own and the caller
    // adds it to a parent later.
    return ViewDataBinding.<FragmentSoggiornoBinding>inflateInternal(inflater, R.layout.fragment_soggiorno, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSoggiornoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoggiornoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // For a view already inflated from fragment_soggiorno; the layout id tells the library which
    // binding to build, and the result is cast to this type.
    return (FragmentSoggiornoBinding)bind(bindingComponent, view, R.layout.fragment_soggiorno);
  }
}
