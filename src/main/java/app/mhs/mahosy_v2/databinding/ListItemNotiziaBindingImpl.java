/*
 * Keeps one news row in step with a NewsVM observed in slot 0. setNotizia and the model's
 * notifyChange calls set bit 0x1, and executeBindings then reads image, title and subtitle and
 * pushes them to the three views. The single click listener is attached on the full rebind the
 * constructor schedules. It forwards only the clicked view to events, which is read at click time,
 * so the handler gets no model from this class. Every read and write of the dirty flags is
 * synchronized on the binding.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.BR;

/**
 * Shows a news item's image, title and subtitle; a click on the row goes to events. Bits in
 * mDirtyFlags: 0x1 notizia replaced or changed, 0x2 events, 0x4 full rebind.
 */
public class ListItemNotiziaBindingImpl extends ListItemNotiziaBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ListItemNotiziaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root container at 0 and the image, title and subtitle views at
        // 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemNotiziaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only notizia is observed, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on root so that a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback11 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 1);
        // The id 1 given to mCallback11 is never checked by _internalCallbackOnClick, since the
        // row has one click source. invalidateAll then sets only the full-rebind bit, replacing
        // the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setEvents, which no block in executeBindings
            // acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 100: notizia, 16: events
        if (BR.notizia == variableId) {
            setNotizia((app.mhs.mahosy_v2.viewmodels.NewsVM) variable);
        }
        else if (BR.events == variableId) {
            setEvents((app.mhs.mahosy_v2.adapters.NewsRecyclerAdapter.NotiziaListItemEvents) variable);
        }
        else {
            // Unknown ids leave the row alone and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotizia(@Nullable app.mhs.mahosy_v2.viewmodels.NewsVM Notizia) {
        // Moves the slot-0 observer from the old model to the new one, so only the current model's
        // changes reach onChangeNotizia.
        updateRegistration(0, Notizia);
        this.mNotizia = Notizia;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notizia);
        super.requestRebind();
    }
    @Override
    public void setEvents(@Nullable app.mhs.mahosy_v2.adapters.NewsRecyclerAdapter.NotiziaListItemEvents Events) {
        // Read at click time only.
        this.mEvents = Events;
        synchronized(this) {
            // Bit 0x2 is outside both masks below, so a new handler causes no redraw; the listener
            // already reads mEvents on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered; other ids return false and request nothing.
                return onChangeNotizia((app.mhs.mahosy_v2.viewmodels.NewsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotizia(app.mhs.mahosy_v2.viewmodels.NewsVM Notizia, int fieldId) {
        // Only BR._all marks the row dirty, and a change announced under a single property id is
        // ignored. Returning true is what makes the base class request a rebind.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes during this pass raise
            // new bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.mhs.mahosy_v2.viewmodels.NewsVM notizia = mNotizia;
        java.lang.String notiziaImmagine = null;
        java.lang.String notiziaTitolo = null;
        java.lang.String notiziaSottotitolo = null;

        // Mask 0x5 means the notizia bit or the full rebind. With notizia null, all three values
        // stay null and are still pushed to the views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (notizia != null) {
                    // read notizia.immagine
                    notiziaImmagine = notizia.getImmagine();
                    // read notizia.titolo
                    notiziaTitolo = notizia.getTitolo();
                    // read notizia.sottotitolo
                    notiziaSottotitolo = notizia.getSottotitolo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.container.setOnClickListener(mCallback11);
        }
        // The image goes through NewsVM.loadNewsImage as the image string alone, not as the whole
        // model.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            app.mhs.mahosy_v2.viewmodels.NewsVM.loadNewsImage(this.mboundView1, notiziaImmagine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notiziaTitolo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, notiziaSottotitolo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events
        app.mhs.mahosy_v2.adapters.NewsRecyclerAdapter.NotiziaListItemEvents events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;

        eventsJavaLangObjectNull = (events) != (null);
        // A click before setEvents has supplied a handler is dropped, and the handler receives
        // only the clicked view.
        if (eventsJavaLangObjectNull) {
            events.onClick(callbackArg_0);
        }
    }
}
