/*
 * Binds one list_item_attivazione row to an observed AttivazioneVM. Its on, restricted and active
 * states choose the text color, circle background, restriction visibility, row opacity and whether
 * the row is clickable, and its name fills both a plain TextView and a TextAround. The view model
 * sits in observable slot 0, and only a whole-object change (BR._all) marks it dirty.
 * setAttivazione and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings then rewrites every view at once. A row click is forwarded to the view model's
 * send with the clicked view.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the single row listener created in the constructor calls
 * back into _internalCallbackOnClick.
 */
public class ListItemAttivazioneBindingImpl extends ListItemAttivazioneBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // attivazioneCircle has an id but no expression, so mapBindings puts it at index 7, after
        // the bound views 0 to 6.
        sViewsWithIds.put(R.id.attivazioneCircle, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final View.OnClickListener mCallback67;

    public ListItemAttivazioneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: bound views 0 to 6 plus attivazioneCircle at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemAttivazioneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the view model; bindings[0] is the row's root LinearLayout
        // and becomes listItemAttivazioneContainer.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (app.mhs.mahosy_v2.myviews.TextAround) bindings[4]
            );
        this.listItemAttivazioneContainer.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.restrictionWrapper.setTag(null);
        this.testoCentrale.setTag(null);
        this.testoIntorno.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        // Sets the initial bit so the first pass styles the row and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2, which the 0x3 masks in executeBindings include,
                // so one pass redoes every view.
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
        if (BR.attivazione == variableId) {
            setAttivazione((app.mhs.mahosy_v2.viewmodels.AttivazioneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttivazione(@Nullable app.mhs.mahosy_v2.viewmodels.AttivazioneVM Attivazione) {
        updateRegistration(0, Attivazione);
        this.mAttivazione = Attivazione;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attivazione);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttivazione((app.mhs.mahosy_v2.viewmodels.AttivazioneVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all causes a rebind; a notification with any other property id returns false, so
     * the row refreshes only when the view model reports a change of all its properties or is set
     * again.
     */
    private boolean onChangeAttivazione(app.mhs.mahosy_v2.viewmodels.AttivazioneVM Attivazione, int fieldId) {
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
        // Takes and clears the flags under the lock so bits set during the pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attivazioneNome = null;
        boolean attivazioneIsOnBoolean = false;
        app.mhs.mahosy_v2.viewmodels.AttivazioneVM attivazione = mAttivazione;
        boolean attivazioneIsRestrictedBoolean = false;
        float attivazioneIsActiveBooleanFloat10fFloat03f = 0;
        boolean attivazioneIsActiveBoolean = false;
        int attivazioneRestriction = 0;
        int attivazioneIsOnBooleanTestoCentraleAndroidColorLightTestoCentraleAndroidColorColorDark = 0;
        android.graphics.drawable.Drawable attivazioneIsOnBooleanMboundView1AndroidDrawableBgRoundGreenMboundView1AndroidDrawableBgRoundWhiteBorderPrimary = null;
        int attivazioneIsRestrictedBooleanViewVISIBLEViewGONE = 0;

        // Entered for the view model bit 0x1 or the initial bit 0x2; with a null view model every
        // value keeps its default of false, 0 or null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (attivazione != null) {
                    // read attivazione.isOn
                    attivazioneIsOnBoolean = attivazione.isOn();
                    // read attivazione.isRestricted
                    attivazioneIsRestrictedBoolean = attivazione.isRestricted();
                    // read attivazione.restriction
                    attivazioneRestriction = attivazione.getRestriction();
                    // read attivazione.isActive
                    attivazioneIsActiveBoolean = attivazione.isActive();
                    // read attivazione.nome
                    attivazioneNome = attivazione.getNome();
                }
            // These bits record in the local copy which side of each condition holds, as in the
            // flag map below; mDirtyFlags itself is left unchanged.
            if ((dirtyFlags & 0x3L) != 0) {
                if (attivazioneIsOnBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (attivazioneIsRestrictedBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (attivazioneIsActiveBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read attivazione.isOn ? @color/light : @color/colorDark
                attivazioneIsOnBooleanTestoCentraleAndroidColorLightTestoCentraleAndroidColorColorDark = getColorFromResource(testoCentrale, attivazioneIsOnBoolean ? R.color.light : R.color.colorDark);
                // read attivazione.isOn ? @drawable/bg_round_green : @drawable/bg_round_white_border_primary
                attivazioneIsOnBooleanMboundView1AndroidDrawableBgRoundGreenMboundView1AndroidDrawableBgRoundWhiteBorderPrimary = getDrawableFromResource(mboundView1, attivazioneIsOnBoolean ? R.drawable.bg_round_green : R.drawable.bg_round_white_border_primary);
                // read attivazione.isRestricted ? View.VISIBLE : View.GONE
                attivazioneIsRestrictedBooleanViewVISIBLEViewGONE = ((attivazioneIsRestrictedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read attivazione.isActive ? 1 : 0.3f
                attivazioneIsActiveBooleanFloat10fFloat03f = ((attivazioneIsActiveBoolean) ? (1.0f) : (0.3f));
        }
        // For example, isOn true, isRestricted false and isActive false give light text, the green
        // circle background, a hidden restriction wrapper, alpha 0.3 and a row that does not
        // respond to clicks.
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists only from API 11, so older platforms keep the row fully opaque.
            if (getBuildSdkInt() >= 11) {
                this.listItemAttivazioneContainer.setAlpha(attivazioneIsActiveBooleanFloat10fFloat03f);
            }
            // clickable only while the activation is active
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.listItemAttivazioneContainer, mCallback67, attivazioneIsActiveBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, attivazioneIsOnBooleanMboundView1AndroidDrawableBgRoundGreenMboundView1AndroidDrawableBgRoundWhiteBorderPrimary);
            // The view model's static helpers receive the whole object, possibly null, while
            // adjustIconBasedOnRestriction gets only the restriction value, 0 when there is no
            // view model.
            app.mhs.mahosy_v2.viewmodels.AttivazioneVM.getDefaultIconaAttivazione(this.mboundView3, attivazione);
            app.mhs.mahosy_v2.viewmodels.AttivazioneVM.adjustIconBasedOnRestriction(this.mboundView6, attivazioneRestriction);
            this.restrictionWrapper.setVisibility(attivazioneIsRestrictedBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testoCentrale, attivazioneNome);
            this.testoCentrale.setTextColor(attivazioneIsOnBooleanTestoCentraleAndroidColorLightTestoCentraleAndroidColorColorDark);
            app.mhs.mahosy_v2.viewmodels.AttivazioneVM.hideIfDefaultAvailable(this.testoCentrale, attivazione);
            app.mhs.mahosy_v2.viewmodels.AttivazioneVM.showIfDefaultAvailable(this.testoIntorno, attivazione);
            app.mhs.mahosy_v2.myviews.TextAround.setText(this.testoIntorno, attivazioneNome);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // attivazione != null
        boolean attivazioneJavaLangObjectNull = false;
        // attivazione
        app.mhs.mahosy_v2.viewmodels.AttivazioneVM attivazione = mAttivazione;



        // sourceId is not checked because only one listener exists; the view model is read at
        // click time, and a click while none is set does nothing.
        attivazioneJavaLangObjectNull = (attivazione) != (null);
        if (attivazioneJavaLangObjectNull) {




            // The view passed on is the one clicked, listItemAttivazioneContainer, the only view
            // carrying this listener.
            attivazione.send(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attivazione
        flag 1 (0x2L): null (initial binding)
        flag 2 (0x4L): attivazione.isRestricted false
        flag 3 (0x8L): attivazione.isRestricted true
        flag 4 (0x10L): attivazione.isOn false
        flag 5 (0x20L): attivazione.isOn true
        flag 6 (0x40L): attivazione.isActive false
        flag 7 (0x80L): attivazione.isActive true
        flag 8 (0x100L): attivazione.isOn false
        flag 9 (0x200L): attivazione.isOn true
    flag mapping end*/
}
