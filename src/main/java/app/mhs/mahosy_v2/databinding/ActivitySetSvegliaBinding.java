/*
 * Declares the views and bindable variables for the activity_set_sveglia layout, plus the static
 * methods that inflate it or attach it to an existing view. A subclass implements setSveglia and
 * setEvents; this class stores imgAlarm and vTimeSelector from its constructor and returns the
 * last-set variables through getters.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.subactivities.SetSvegliaActivity;

public abstract class ActivitySetSvegliaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAlarm;
    @NonNull
    public final TextView vTimeSelector;
    /**
     * Both variables stay null until a subclass setter assigns them, so the getters can return
     * null.
     */
    @Bindable
    protected SetSvegliaActivity.SetSvegliaVM mSveglia;
    @Bindable
    protected SetSvegliaActivity.SetSvegliaActivityEvents mEvents;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the views
     * arrive already cast by the caller.
     */
    protected ActivitySetSvegliaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView imgAlarm, TextView vTimeSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAlarm = imgAlarm;
        this.vTimeSelector = vTimeSelector;
    }

    public abstract void setSveglia(@Nullable SetSvegliaActivity.SetSvegliaVM sveglia);

    public abstract void setEvents(@Nullable SetSvegliaActivity.SetSvegliaActivityEvents events);

    @Nullable
    public SetSvegliaActivity.SetSvegliaVM getSveglia() { return mSveglia; }

    @Nullable
    public SetSvegliaActivity.SetSvegliaActivityEvents getEvents() { return mEvents; }

    @NonNull
    public static ActivitySetSvegliaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetSvegliaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root; the overload without
        // a component delegates here with DataBindingUtil's default component.
        return ViewDataBinding.<ActivitySetSvegliaBinding>inflateInternal(inflater, R.layout.activity_set_sveglia, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetSvegliaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetSvegliaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add getRoot() itself.
        return ViewDataBinding.<ActivitySetSvegliaBinding>inflateInternal(inflater, R.layout.activity_set_sveglia, null, false, component);
    }

    public static ActivitySetSvegliaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetSvegliaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_set_sveglia.
        return (ActivitySetSvegliaBinding)bind(component, view, R.layout.activity_set_sveglia);
    }
}
