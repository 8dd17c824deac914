/*
 * Abstract binding for the fragment_documenti_testuali layout. It exposes the add ImageView, a
 * RecyclerView and the top RelativeLayout, plus one bindable variable, a DocumentiTestualiUiVM.
 * The subclass implements setUi, and getUi returns the stored field as it is. The static inflate
 * and bind overloads all resolve R.layout.fragment_documenti_testuali through ViewDataBinding,
 * falling back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.fragments.DocumentiTestualiFragment;

public abstract class FragmentDocumentiTestualiBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cmdAdd;
    @NonNull
    public final RecyclerView listaDocumenti;
    @NonNull
    public final RelativeLayout topview;
    @Bindable
    protected DocumentiTestualiFragment.DocumentiTestualiUiVM mUi;

    /**
     * Stores the three views handed in by the caller; _localFieldCount goes to the base class as
     * the number of observable objects to track.
     */
    protected FragmentDocumentiTestualiBinding(Object _bindingComponent, View _root,
                int _localFieldCount, ImageView cmdAdd, RecyclerView listaDocumenti,
                RelativeLayout topview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cmdAdd = cmdAdd;
        this.listaDocumenti = listaDocumenti;
        this.topview = topview;
    }

    /**
     * Abstract, so the implementing subclass decides how a new UI model reaches the views.
     */
    public abstract void setUi(@Nullable DocumentiTestualiFragment.DocumentiTestualiUiVM Ui);

    @Nullable
    public DocumentiTestualiFragment.DocumentiTestualiUiVM getUi() {
        return mUi;
    }

    @NonNull
    public static FragmentDocumentiTestualiBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDocumentiTestualiBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentDocumentiTestualiBinding>inflateInternal(inflater, R.layout.fragment_documenti_testuali, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDocumentiTestualiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDocumentiTestualiBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentDocumentiTestualiBinding>inflateInternal(inflater, R.layout.fragment_documenti_testuali, null, false, component);
    }
    @NonNull
    public static FragmentDocumentiTestualiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDocumentiTestualiBinding bind(@NonNull View view,
                @Nullable Object component) {
        // The cast expects the view to have been inflated from fragment_documenti_testuali.
        return (FragmentDocumentiTestualiBinding)bind(component, view, R.layout.fragment_documenti_testuali);
    }
}
