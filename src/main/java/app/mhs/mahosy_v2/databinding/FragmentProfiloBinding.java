/*
 * Base binding for the fragment_profilo layout, exposing five named views, an app version label
 * and four LinearLayout sections, plus the bindable ProfiloVM and ProfiloEvents variables whose
 * setters a subclass implements. Its static inflate and bind overloads all lead to the
 * fragment_profilo layout resource through ViewDataBinding, with the forms that take no component
 * using DataBindingUtil's default component.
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
import app.mhs.mahosy_v2.viewmodels.ProfiloVM;

public abstract class FragmentProfiloBinding extends ViewDataBinding {
    @NonNull
    public final TextView appVersion;
    @NonNull
    public final LinearLayout profiloBottomList;
    @NonNull
    public final LinearLayout profiloTopEnding;
    @NonNull
    public final LinearLayout profiloTopView;
    @NonNull
    public final LinearLayout separatore;
    /**
     * Both variables are protected so the subclass can read them while binding; the getters return
     * them as last set, possibly null.
     */
    @Bindable
    protected ProfiloVM mProfilo;
    @Bindable
    protected ProfiloVM.ProfiloEvents mEvents;

    /**
     * The subclass passes in the views after mapping the layout; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentProfiloBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView appVersion, LinearLayout profiloBottomList, LinearLayout profiloTopEnding,
        LinearLayout profiloTopView, LinearLayout separatore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersion = appVersion;
        this.profiloBottomList = profiloBottomList;
        this.profiloTopEnding = profiloTopEnding;
        this.profiloTopView = profiloTopView;
        this.separatore = separatore;
    }

    public abstract void setProfilo(@Nullable ProfiloVM profilo);

    @Nullable
    public ProfiloVM getProfilo() {
        return mProfilo;
    }

    public abstract void setEvents(@Nullable ProfiloVM.ProfiloEvents events);

    @Nullable
    public ProfiloVM.ProfiloEvents getEvents() {
        return mEvents;
    }

    @NonNull
    public static FragmentProfiloBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfiloBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root supplies layout params for the inflated view, and when attachToRoot is true the
        // view is also added to it.
        return ViewDataBinding.<FragmentProfiloBinding>inflateInternal(inflater, R.layout.fragment_profilo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfiloBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfiloBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentProfiloBinding>inflateInternal(inflater, R.layout.fragment_profilo, null, false, component);
    }

    public static FragmentProfiloBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfiloBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of an inflated fragment_profilo layout.
        return (FragmentProfiloBinding)bind(component, view, R.layout.fragment_profilo);
    }
}
