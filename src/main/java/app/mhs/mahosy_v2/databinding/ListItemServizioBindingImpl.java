/*
 * Keeps the list_item_servizio row in step with a ServizioVM. The title goes into a TextView, and
 * the image view is handed, together with the view model, to ServizioVM.getServiceIcon. Bit 0x1 of
 * mDirtyFlags records a new or changed view model and 0x2 a full refresh; executeBindings takes
 * and clears the bits under the lock and updates both views when either is set. The view model is
 * observed in slot 0, so only a whole-object notification marks the row dirty.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.BR;

public class ListItemServizioBindingImpl extends ListItemServizioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: mapBindings fills slots 0 to 2 with the root layout,
        // serviceImage and the title view.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;

    public ListItemServizioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemServizioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.serviceImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is a full refresh, since executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.servizio == variableId) {
            setServizio((app.mhs.mahosy_v2.viewmodels.ServizioVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServizio(@Nullable app.mhs.mahosy_v2.viewmodels.ServizioVM Servizio) {
        // Re-registers slot 0 on the new view model so its notifications reach onFieldChange.
        updateRegistration(0, Servizio);
        this.mServizio = Servizio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.servizio);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServizio((app.mhs.mahosy_v2.viewmodels.ServizioVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServizio(app.mhs.mahosy_v2.viewmodels.ServizioVM Servizio, int fieldId) {
        // A change reported for a single property id returns false and leaves the row as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the bits under the lock so changes arriving during the pass set new bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        app.mhs.mahosy_v2.viewmodels.ServizioVM servizio = mServizio;
        java.lang.String servizioTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null servizio leaves the title null, and getServiceIcon still runs with the
                // null view model.
                if (servizio != null) {
                    // read servizio.title
                    servizioTitle = servizio.getTitle();
                }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, servizioTitle);
            // The icon logic lives in ServizioVM's static method, which receives the image view
            // and the view model.
            app.mhs.mahosy_v2.viewmodels.ServizioVM.getServiceIcon(this.serviceImage, servizio);
        }
        }
    }
}
