/*
 * Keeps one forecast row in step with a MeteoVM observed in slot 0. setMeteo and each notifyChange
 * from the model set bit 0x1, and invalidateAll sets 0x2. executeBindings reads temperature and
 * wind, appends their units, and hands the whole model to the date and icon adapters. The row has
 * no click listeners, and both bits lead to the same work, so every pass redraws the same four
 * views.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;

/**
 * Shows one forecast: date, icon, temperature and wind. Bits in mDirtyFlags: 0x1 meteo replaced
 * or changed, 0x2 full rebind.
 */
public class ListItemMeteoBindingImpl extends ListItemMeteoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The wind arrow is only rotated by the adapter, so it is found by id in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 comes after the root at 0 and the four bound views at 1 to 4, which is why
        // mapBindings is asked for six slots.
        sViewsWithIds.put(R.id.icWindDirection, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemMeteoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemMeteoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only meteo is observed, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The all-ones field initializer runs before this body even though it is declared at the
        // end of the class, so the 0x2 written here is the value that stays. Mask 0x3 in
        // executeBindings covers that bit, so the first pass draws the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 94: meteo
        if (BR.meteo == variableId) {
            setMeteo((app.mhs.mahosy_v2.viewmodels.MeteoVM) variable);
        }
        else {
            // An unknown id leaves the row untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeteo(@Nullable app.mhs.mahosy_v2.viewmodels.MeteoVM Meteo) {
        // Re-points the slot-0 observer at the new model, so later notifyChange calls from it, and
        // not from the previous one, mark the row dirty.
        updateRegistration(0, Meteo);
        this.mMeteo = Meteo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.meteo);
        // Schedules executeBindings instead of running it, so the new model is drawn on the next
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeteo((app.mhs.mahosy_v2.viewmodels.MeteoVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeteo(app.mhs.mahosy_v2.viewmodels.MeteoVM Meteo, int fieldId) {
        // MeteoVM's setters all call notifyChange, which arrives as fieldId 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A specific property id is ignored; only a whole-object change redraws the row, and
        // returning true is what makes the base class request that rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change during the
            // pass sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.mhs.mahosy_v2.viewmodels.MeteoVM meteo = mMeteo;
        java.lang.String meteoTemp = null;
        java.lang.String meteoWind = null;
        java.lang.String stringFormatMeteoTempC = null;
        java.lang.String stringFormatMeteoWindKm_h = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The getters are skipped when meteo is null. For temp "21" and wind "9", the
                // labels become "21 °C" and "9 km/h", built below by plain string concatenation.
                if (meteo != null) {
                    // read meteo.temp
                    meteoTemp = meteo.getTemp();
                    // read meteo.wind
                    meteoWind = meteo.getWind();
                }

                // read (meteo.temp) + (" °C")
                stringFormatMeteoTempC = (meteoTemp) + (" °C");
                // read (meteo.wind) + (" km/h")
                stringFormatMeteoWindKm_h = (meteoWind) + (" km/h");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            // Both adapters receive the whole view model.
            app.mhs.mahosy_v2.viewmodels.MeteoVM.getMeteoPrettyDate(this.mboundView1, meteo);
            app.mhs.mahosy_v2.viewmodels.MeteoVM.meteoIcon(this.mboundView2, meteo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatMeteoTempC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatMeteoWindKm_h);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meteo
        flag 1 (0x2L): null
    flag mapping end*/
}
