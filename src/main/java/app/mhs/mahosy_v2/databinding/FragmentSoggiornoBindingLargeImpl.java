package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout-large/fragment_soggiorno, which holds the views of layout/fragment_soggiorno in the same
 * slots, in larger sizes, so it binds them the same way.
 */
public class FragmentSoggiornoBindingLargeImpl extends FragmentSoggiornoBindingImpl {

    public FragmentSoggiornoBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
