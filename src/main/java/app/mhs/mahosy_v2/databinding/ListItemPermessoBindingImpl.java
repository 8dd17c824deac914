/*
 * Pushes the state of a PermessoVM into the item's text views, status label and progress bar, and
 * sends clicks on the status label to PermessoVM.Events.onToggle. Setters and observer callbacks
 * OR bits into mDirtyFlags under the instance lock and then call requestRebind. executeBindings
 * later takes and clears those bits, reads the view model once, and writes the views whose inputs
 * changed. The status label's text and colour follow isAttivo, while isLoading decides which of
 * the label and the progress bar is shown.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;

public class ListItemPermessoBindingImpl extends ListItemPermessoBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed by id: infos goes into slot 6
        // and toggle into slot 7 of the eight-slot array the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infos, 6);
        sViewsWithIds.put(R.id.toggle, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * A single listener, built in the constructor with source id 1 and attached to the status
     * label, forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    /**
     * Bit 0x1 means permesso changed, 0x2 means events changed and 0x4 means a full refresh; the
     * constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListItemPermessoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemPermessoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable slot, index 0, which setPermesso fills.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Each bound view's tag is cleared once the view has been captured.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        mCallback55 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x4 alone is enough because executeBindings tests
                // 0x5 for the data views and 0x4 for the listener.
                mDirtyFlags = 0x4L;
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
        if (BR.permesso == variableId) {
            setPermesso((app.mhs.mahosy_v2.viewmodels.PermessoVM) variable);
        }
        else if (BR.events == variableId) {
            setEvents((app.mhs.mahosy_v2.viewmodels.PermessoVM.Events) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermesso(@Nullable app.mhs.mahosy_v2.viewmodels.PermessoVM Permesso) {
        // Moves the slot-0 observer to the new view model so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Permesso);
        this.mPermesso = Permesso;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.permesso);
        super.requestRebind();
    }
    @Override
    public void setEvents(@Nullable app.mhs.mahosy_v2.viewmodels.PermessoVM.Events Events) {
        // Events is not observed. The click callback reads mEvents at click time, so a new handler
        // works without redrawing any view.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePermesso((app.mhs.mahosy_v2.viewmodels.PermessoVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermesso(app.mhs.mahosy_v2.viewmodels.PermessoVM Permesso, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; a notification for a single
        // property id returns false and changes nothing.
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
        // Snapshots and clears the bits under the lock, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String permessoNomestruttura = null;
        boolean permessoIsAttivo = false;
        // Reads the view model once into a local so every view in this pass reflects the same
        // object, even if a setter runs meanwhile.
        app.mhs.mahosy_v2.viewmodels.PermessoVM permesso = mPermesso;
        int permessoIsAttivoMboundView4AndroidColorColorSuccessMboundView4AndroidColorColorError = 0;
        java.lang.String permessoNazionestruttura = null;
        java.lang.String permessoIdstruttura = null;
        java.lang.String javaLangStringPermessoIdstruttura = null;
        java.lang.String permessoIsAttivoOKNO = null;
        app.mhs.mahosy_v2.viewmodels.PermessoVM.Events events = mEvents;
        int permessoIsLoadingViewVISIBLEViewGONE = 0;
        int permessoIsLoadingViewGONEViewVISIBLE = 0;
        boolean permessoIsLoading = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null permesso the strings stay null and both flags stay false. The id
                // label then shows "#null", the status reads "NO" in the error colour, the label
                // is visible and the progress bar is gone.
                if (permesso != null) {
                    // read permesso.nomestruttura
                    permessoNomestruttura = permesso.getNomestruttura();
                    // read permesso.isAttivo()
                    permessoIsAttivo = permesso.isAttivo();
                    // read permesso.nazionestruttura
                    permessoNazionestruttura = permesso.getNazionestruttura();
                    // read permesso.isLoading()
                    permessoIsLoading = permesso.isLoading();
                    // read permesso.idstruttura
                    permessoIdstruttura = permesso.getIdstruttura();
                }
            // These branch bits go into the local copy only and are dropped when the method
            // returns.
            if((dirtyFlags & 0x5L) != 0) {
                if(permessoIsAttivo) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(permessoIsLoading) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read (permesso.isAttivo()) ? @color/colorSuccess : @color/colorError
                permessoIsAttivoMboundView4AndroidColorColorSuccessMboundView4AndroidColorColorError = ((permessoIsAttivo) ? (getColorFromResource(mboundView4, R.color.colorSuccess)) : (getColorFromResource(mboundView4, R.color.colorError)));
            // read (permesso.isLoading()) ? View.VISIBLE : View.GONE
            permessoIsLoadingViewVISIBLEViewGONE = ((permessoIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (permesso.isLoading()) ? View.GONE : View.VISIBLE
            permessoIsLoadingViewGONEViewVISIBLE = ((permessoIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read permesso.isAttivo() ? "OK" : "NO"
            permessoIsAttivoOKNO = ((permessoIsAttivo) ? ("OK") : ("NO"));
            // read ("#")+(permesso.idstruttura)
            javaLangStringPermessoIdstruttura = ("#")+(permessoIdstruttura);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringPermessoIdstruttura);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, permessoNomestruttura);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, permessoNazionestruttura);
            this.mboundView4.setVisibility(permessoIsLoadingViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, permessoIsAttivoOKNO);
            this.mboundView4.setTextColor(permessoIsAttivoMboundView4AndroidColorColorSuccessMboundView4AndroidColorColorError);
            this.mboundView5.setVisibility(permessoIsLoadingViewVISIBLEViewGONE);
        }
        // Only a full refresh sets the listener, since the callback object never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback55);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // events
        app.mhs.mahosy_v2.viewmodels.PermessoVM.Events events = mEvents;



        // sourceId is not checked because this layout has a single callback, and a null events
        // handler makes the click do nothing.
        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {




            events.onToggle();
        }
    }
}
