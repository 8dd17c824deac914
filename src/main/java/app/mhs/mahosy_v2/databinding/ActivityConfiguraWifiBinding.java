/*
 * Abstract binding for the activity_configura_wifi layout. It holds final references to nineteen
 * views, which the constructor receives, and three bindable variables (events, prenotazione and
 * conf) that have getters and abstract setters for a subclass to implement. The static inflate and
 * bind factories pass this layout's id to ViewDataBinding. When no binding component is given,
 * they use the default from DataBindingUtil. The returned object's concrete class is whatever the
 * framework creates for this layout.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.subactivities.ConfiguraWifi;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

public abstract class ActivityConfiguraWifiBinding extends ViewDataBinding {

    @NonNull
    public final TextView aggiorna;

    @NonNull
    public final LinearLayout completamento;

    @NonNull
    public final LinearLayout labe4;

    @NonNull
    public final LinearLayout label1;

    @NonNull
    public final LinearLayout label2;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final TextView resultText1;

    @NonNull
    public final TextView resultText2;

    @NonNull
    public final TextView resultText3;

    @NonNull
    public final TextView resultText4;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView testoCompletamento;

    @NonNull
    public final LinearLayout title;

    @NonNull
    public final TextView tvIndietro;

    @NonNull
    public final TextView vTextDistance;

    @NonNull
    public final LinearLayout wifiInfo;

    @NonNull
    public final ConstraintLayout wrapperAccessoWifi;

    @NonNull
    public final ConstraintLayout wrapperDistance;

    @NonNull
    public final ConstraintLayout wrapperPermessoWifi;

    /**
     * Protected so the subclass setters can assign them. They start out null, so each getter
     * returns null until its setter has run.
     */
    @Bindable
    protected ConfiguraWifi.UiEvents mEvents;

    @Bindable
    protected PrenotazioneVM mPrenotazione;

    @Bindable
    protected ConfiguraWifi.ConfiguraWiFiVM mConf;

    /**
     * _localFieldCount is passed to ViewDataBinding and sets how many observable slots the
     * subclass can register. The view arguments must already be found in the inflated tree,
     * because these fields are final and never reassigned.
     */
    protected ActivityConfiguraWifiBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView aggiorna, LinearLayout completamento,
        LinearLayout labe4, LinearLayout label1, LinearLayout label2, TextView pageTitle,
        TextView resultText1, TextView resultText2, TextView resultText3, TextView resultText4,
        SwipeRefreshLayout swipeRefresh, TextView testoCompletamento, LinearLayout title,
        TextView tvIndietro, TextView vTextDistance, LinearLayout wifiInfo,
        ConstraintLayout wrapperAccessoWifi, ConstraintLayout wrapperDistance,
        ConstraintLayout wrapperPermessoWifi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aggiorna = aggiorna;
        this.completamento = completamento;
        this.labe4 = labe4;
        this.label1 = label1;
        this.label2 = label2;
        this.pageTitle = pageTitle;
        this.resultText1 = resultText1;
        this.resultText2 = resultText2;
        this.resultText3 = resultText3;
        this.resultText4 = resultText4;
        this.swipeRefresh = swipeRefresh;
        this.testoCompletamento = testoCompletamento;
        this.title = title;
        this.tvIndietro = tvIndietro;
        this.vTextDistance = vTextDistance;
        this.wifiInfo = wifiInfo;
        this.wrapperAccessoWifi = wrapperAccessoWifi;
        this.wrapperDistance = wrapperDistance;
        this.wrapperPermessoWifi = wrapperPermessoWifi;
    }

    /**
     * The implementing subclass is expected to store the value in mEvents and schedule a rebind.
     * The getter below only returns that field.
     */
    public abstract void setEvents(@Nullable ConfiguraWifi.UiEvents events);

    @Nullable
    public ConfiguraWifi.UiEvents getEvents() {
        return mEvents;
    }

    public abstract void setPrenotazione(@Nullable PrenotazioneVM prenotazione);

    @Nullable
    public PrenotazioneVM getPrenotazione() {
        return mPrenotazione;
    }

    public abstract void setConf(@Nullable ConfiguraWifi.ConfiguraWiFiVM conf);

    @Nullable
    public ConfiguraWifi.ConfiguraWiFiVM getConf() {
        return mConf;
    }

    @NonNull
    public static ActivityConfiguraWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attachToRoot follow LayoutInflater rules: the parent supplies layout params,
        // and the new view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityConfiguraWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating by this layout id ties the returned binding to activity_configura_wifi. The
        // cast is unchecked, so another layout id here would fail only at run time.
        return ViewDataBinding.<ActivityConfiguraWifiBinding>inflateInternal(inflater, R.layout.activity_configura_wifi, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConfiguraWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the view is inflated with null root and attachToRoot false, so it is
        // left detached for the caller to add.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityConfiguraWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityConfiguraWifiBinding>inflateInternal(inflater, R.layout.activity_configura_wifi, null, false, component);
    }

    @NonNull
    public static ActivityConfiguraWifiBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated, such as one set through
        // setContentView, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityConfiguraWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id on the given view; the
        // result is cast to this type.
        return (ActivityConfiguraWifiBinding)bind(component, view, R.layout.activity_configura_wifi);
    }
}
