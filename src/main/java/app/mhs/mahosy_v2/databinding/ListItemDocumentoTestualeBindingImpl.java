/*
 * Keeps one list row in step with a TextDocumentVM. setDocument registers the model in observed
 * slot 0, so replacing it and each of its notifyChange calls set bit 0x1 and request a rebind.
 * executeBindings then copies type and number into the two text views and passes the model to the
 * edit-mode adapters. Listeners are attached once, on the full rebind that the constructor's
 * invalidateAll schedules, and each forwards its view and the current document to events, which is
 * read only when a click arrives. Every read and write of the dirty flags is synchronized on the
 * binding.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.BR;

/**
 * Shows a text document's type and number. In edit mode the card shrinks and the edit and delete
 * commands behind it fade in. Bits in mDirtyFlags: 0x1 document replaced or changed, 0x2 events,
 * 0x4 full rebind.
 */
public class ListItemDocumentoTestualeBindingImpl extends ListItemDocumentoTestualeBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ListItemDocumentoTestualeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven slots, 0 to 6, which the private constructor reads
        // back by index; slots 0, 1 and 4 are the views the base class exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemDocumentoTestualeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only document is observed, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Each bound view's tag is cleared once the view is held in a field, and setRootTag then
        // stores this binding on the root so a later bind on the same view can find it.
        this.container.setTag(null);
        this.hiddenCommands.setTag(null);
        this.innerContainer.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 goes
        // on mboundView2, 2 on mboundView3 and 3 on innerContainer, as wired in executeBindings.
        mCallback19 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 2);
        mCallback20 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 3);
        // Sets only the full-rebind bit, replacing the all-ones start value, so the first pass
        // both fills the views and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone already selects both blocks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; any nonzero value counts as pending,
            // including the events-only bit 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48: document, 16: events
        if (BR.document == variableId) {
            setDocument((app.mhs.mahosy_v2.viewmodels.TextDocumentVM) variable);
        }
        else if (BR.events == variableId) {
            setEvents((app.mhs.mahosy_v2.adapters.DocumentiTestualiRecyclerViewAdapter.Events) variable);
        }
        else {
            // Returning false tells the caller the id is not a variable of this layout, and
            // nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocument(@Nullable app.mhs.mahosy_v2.viewmodels.TextDocumentVM Document) {
        // Moves the observer of slot 0 from the previous document to the new one, so only the
        // current model's changes reach onFieldChange; with null, slot 0 is left unobserved.
        updateRegistration(0, Document);
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.document);
        // requestRebind schedules executeBindings instead of running it, so several setters called
        // in a row are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setEvents(@Nullable app.mhs.mahosy_v2.adapters.DocumentiTestualiRecyclerViewAdapter.Events Events) {
        // Read at click time only.
        this.mEvents = Events;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so a new events object redraws
            // nothing; the listeners already read mEvents on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id returns false and triggers
                // no rebind.
                return onChangeDocument((app.mhs.mahosy_v2.viewmodels.TextDocumentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocument(app.mhs.mahosy_v2.viewmodels.TextDocumentVM Document, int fieldId) {
        // TextDocumentVM's setters all call notifyChange, which arrives as fieldId 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind. A change reported under a
            // specific property id returns false and leaves the row as it was.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // the views are being set raises a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.mhs.mahosy_v2.viewmodels.TextDocumentVM document = mDocument;
        java.lang.String documentTipologiaAsString = null;
        java.lang.String documentNumero = null;

        // Mask 0x5 means the document bit or the full rebind. With document null, both strings
        // stay null, the text views are given null, and the adapters receive null as the model.
        if ((dirtyFlags & 0x5L) != 0) {

                if (document != null) {
                    // read document.tipologiaAsString
                    documentTipologiaAsString = document.getTipologiaAsString();
                    // read document.numero
                    documentNumero = document.getNumero();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            // Both adapters receive the whole view model and animate to its edit mode.
            app.mhs.mahosy_v2.viewmodels.TextDocumentVM.alphaWhenInEditMode(this.hiddenCommands, document);
            app.mhs.mahosy_v2.viewmodels.TextDocumentVM.scaleWhenInEditMode(this.innerContainer, document);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, documentTipologiaAsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, documentNumero);
        }
        // Listeners depend only on fields read at click time, so they are attached on the full
        // rebind alone and are not reset by later document or events changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.innerContainer.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events
        app.mhs.mahosy_v2.adapters.DocumentiTestualiRecyclerViewAdapter.Events events = mEvents;
        // document
        app.mhs.mahosy_v2.viewmodels.TextDocumentVM document = mDocument;
        // events != null
        boolean eventsJavaLangObjectNull = false;

        // 1 edit, 2 delete, 3 the card itself. A click before events is set does nothing.
        eventsJavaLangObjectNull = (events) != (null);
        // Only events is tested, not document, so a row whose document is null still forwards the
        // click with a null model.
        if (eventsJavaLangObjectNull) {
            // A sourceId other than 1, 2 or 3 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    events.onEdit(callbackArg_0, document);
                    break;
                }
                case 2: {
                    events.onDelete(callbackArg_0, document);
                    break;
                }
                case 3: {
                    events.onClick(callbackArg_0, document);
                    break;
                }
            }
        }
    }
}
