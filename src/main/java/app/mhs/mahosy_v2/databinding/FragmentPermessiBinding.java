/*
 * Base binding for the fragment_permessi layout. It holds the layout's RecyclerViewBouncy and
 * SwipeRefreshLayout plus the bindable PermessiUiVM and Events variables, whose setters a subclass
 * implements. The static inflate and bind methods all resolve to the same layout resource and
 * return the concrete binding that ViewDataBinding builds for it.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.fragments.PermessiFragment;

import com.chauthai.overscroll.RecyclerViewBouncy;

public abstract class FragmentPermessiBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerViewBouncy recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Protected so the implementing subclass can read it during binding and in click callbacks;
     * getUi returns it as last set, possibly null.
     */
    @Bindable
    protected PermessiFragment.PermessiUiVM mUi;
    @Bindable
    protected PermessiFragment.Events mEvents;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks; it goes straight
     * to ViewDataBinding.
     */
    protected FragmentPermessiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerViewBouncy recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setUi(@Nullable PermessiFragment.PermessiUiVM ui);

    @Nullable
    public PermessiFragment.PermessiUiVM getUi() {
        return mUi;
    }

    public abstract void setEvents(@Nullable PermessiFragment.Events events);

    @Nullable
    public PermessiFragment.Events getEvents() {
        return mEvents;
    }

    @NonNull
    public static FragmentPermessiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPermessiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPermessiBinding>inflateInternal(inflater, R.layout.fragment_permessi, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPermessiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no container layout params apply and
        // the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPermessiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPermessiBinding>inflateInternal(inflater, R.layout.fragment_permessi, null, false, component);
    }

    public static FragmentPermessiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPermessiBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of an inflated fragment_permessi layout.
        return (FragmentPermessiBinding)bind(component, view, R.layout.fragment_permessi);
    }
}
