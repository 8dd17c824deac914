/*
 * Holds the typed reference to the single EditText of the edit_text_bottom_hint layout and a
 * bindable hintUnder string, and offers static ways to inflate that layout or attach to an
 * existing view. setHintUnder is abstract; getHintUnder returns mHintUnder, which is null until
 * something assigns it.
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

public abstract class EditTextBottomHintBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editText;
    @Bindable
    protected String mHintUnder;
    /**
     * _localFieldCount tells the base class how many observable objects the subclass will track.
     */
    protected EditTextBottomHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
    public abstract void setHintUnder(@Nullable String HintUnder);
    @Nullable
    public String getHintUnder() {
        return mHintUnder;
    }
    @NonNull
    public static EditTextBottomHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app has
        // registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditTextBottomHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditTextBottomHintBinding>inflateInternal(inflater, app.mhs.mahosy_v2.R.layout.edit_text_bottom_hint, root, attachToRoot, component);
    }
    @NonNull
    public static EditTextBottomHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditTextBottomHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<EditTextBottomHintBinding>inflateInternal(inflater, app.mhs.mahosy_v2.R.layout.edit_text_bottom_hint, null, false, component);
    }
    public static EditTextBottomHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditTextBottomHintBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an inflated edit_text_bottom_hint
        // layout.
        return (EditTextBottomHintBinding)bind(component, view, app.mhs.mahosy_v2.R.layout.edit_text_bottom_hint);
    }
}
