/*
 * Connects a TextDocumentVM to the document form. Its values go into the views, text typed into
 * the three fields goes back into the model, and clicks on the close icon and the save button go
 * to the Events handler. mDirtyFlags records what changed: the setters and onChangeDocument set
 * bits, requestRebind schedules executeBindings, and that method copies and clears the flags under
 * a lock and then updates only the views whose bits are set. The constructor ends with
 * invalidateAll, so the first pass updates every view and attaches the listeners.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;

/**
 * Implementing Listener lets the two OnClickListener objects made with ids 1 and 2 call back into
 * _internalCallbackOnClick.
 */
public class ActivityAggiungiDocTestoBindingImpl extends ActivityAggiungiDocTestoBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each label's view id to its slot in the bindings array; slots 9 to 12 are the four
        // labels handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lbTipologia, 9);
        sViewsWithIds.put(R.id.lbNumero, 10);
        sViewsWithIds.put(R.id.lbDataRilascio, 11);
        sViewsWithIds.put(R.id.lbEnteRilascio, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of document.numero
            //         is document.setNumero((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // document != null
            boolean documentJavaLangObjectNull = false;
            // document
            app.mhs.mahosy_v2.viewmodels.TextDocumentVM document = mDocument;

            documentJavaLangObjectNull = (document) != (null);
            if (documentJavaLangObjectNull) {

                document.setNumero(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as above for the issue-date field, through setDataRilascio.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of document.dataRilascio
            //         is document.setDataRilascio((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // document
            app.mhs.mahosy_v2.viewmodels.TextDocumentVM document = mDocument;
            // document != null
            boolean documentJavaLangObjectNull = false;

            documentJavaLangObjectNull = (document) != (null);
            if (documentJavaLangObjectNull) {

                document.setDataRilascio(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as above for the issuing-authority field, through setEnteRilascio.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of document.enteRilascio
            //         is document.setEnteRilascio((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // document != null
            boolean documentJavaLangObjectNull = false;
            // document
            app.mhs.mahosy_v2.viewmodels.TextDocumentVM document = mDocument;

            documentJavaLangObjectNull = (document) != (null);
            if (documentJavaLangObjectNull) {

                document.setEnteRilascio(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bit meanings: 0x1 document object, 0x2 events, 0x4 numero, 0x8 dataRilascio, 0x10
     * enteRilascio, 0x20 full refresh. The initial -1 is replaced by 0x20 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityAggiungiDocTestoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 to 12: nine views used by expressions and
        // the four labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAggiungiDocTestoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the one observed object, the document at local field id 0. Slots 11, 12, 10 and 9
        // follow the superclass parameter order: date, authority, number, type.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatSpinner) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 1);
        mCallback88 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 2);
        // Runs last so mCallback87 and mCallback88 already exist when the first binding pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is part of every mask tested in
                // executeBindings (0x3d, 0x25, 0x29, 0x21, 0x31), so this one bit refreshes every
                // view and attaches the listeners.
                mDirtyFlags = 0x20L;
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
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        // events
        if (BR.events == variableId) {
            setEvents((app.mhs.mahosy_v2.viewmodels.TextDocumentVM.Events) variable);
        }
        // document
        else if (BR.document == variableId) {
            setDocument((app.mhs.mahosy_v2.viewmodels.TextDocumentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvents(@Nullable app.mhs.mahosy_v2.viewmodels.TextDocumentVM.Events Events) {
        this.mEvents = Events;
        synchronized(this) {
            // Bit 0x2 is in none of the masks executeBindings tests, so a new handler changes no
            // view. The click callbacks read mEvents when the click happens, so they still use the
            // new handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }
    public void setDocument(@Nullable app.mhs.mahosy_v2.viewmodels.TextDocumentVM Document) {
        // Comes before the field is assigned: it moves the property listener from the old document
        // to this one under local field id 0, so the document's later change notifications reach
        // onFieldChange.
        updateRegistration(0, Document);
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.document);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the document registered in setDocument; nothing else is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeDocument((app.mhs.mahosy_v2.viewmodels.TextDocumentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocument(app.mhs.mahosy_v2.viewmodels.TextDocumentVM Document, int fieldId) {
        // any property
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // document.numero
        else if (fieldId == BR.numero) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // document.dataRilascio
        else if (fieldId == BR.dataRilascio) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // document.enteRilascio
        else if (fieldId == BR.enteRilascio) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // A change notified under any other property id sets no bit, so no refresh happens; edit
        // mode and loading are reread only when bit 0x1 or 0x20 is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // while this pass runs sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentNumero = null;
        app.mhs.mahosy_v2.viewmodels.TextDocumentVM document = mDocument;
        app.mhs.mahosy_v2.viewmodels.TextDocumentVM.Events events = mEvents;
        int documentLoadingViewVISIBLEViewGONE = 0;
        java.lang.String documentDataRilascio = null;
        boolean documentEditMode = false;
        java.lang.String titolo = null;
        boolean documentLoading = false;
        java.lang.String documentEnteRilascio = null;

        // 0x3d covers every bit that depends on the document, so a pass caused only by the events
        // bit skips reading the document altogether.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x25 is document, numero or full refresh; with a null document, documentNumero stays
            // null.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read document != null
                    boolean documentJavaLangObjectNull = (document) != (null);
                    // read document.numero
                    if (documentJavaLangObjectNull) {
                        documentNumero = document.getNumero();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // read document != null
                    boolean documentJavaLangObjectNull = (document) != (null);
                    // read document.dataRilascio
                    if (documentJavaLangObjectNull) {
                        documentDataRilascio = document.getDataRilascio();
                    }
            }
            // Edit mode and loading are read only when the document itself changed or on a full
            // refresh.
            if ((dirtyFlags & 0x21L) != 0) {

                    // read document != null
                    boolean documentJavaLangObjectNull = (document) != (null);
                    if (documentJavaLangObjectNull) {

                        // read document.isEditMode
                        documentEditMode = document.isEditMode();
                        // read document.isLoading
                        documentLoading = document.isLoading();
                    }
                if((dirtyFlags & 0x21L) != 0) {
                    if(documentEditMode) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(documentLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read documentEditMode ? @string/modifica_documento : @string/registra_documento
                    titolo = (documentEditMode) ? (mboundView2.getResources().getString(R.string.modifica_documento)) : (mboundView2.getResources().getString(R.string.registra_documento));
                    // read documentLoading ? View.VISIBLE : View.GONE
                    documentLoadingViewVISIBLEViewGONE = ((documentLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // read document != null
                    boolean documentJavaLangObjectNull = (document) != (null);
                    // read document.enteRilascio
                    if (documentJavaLangObjectNull) {
                        documentEnteRilascio = document.getEnteRilascio();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback87);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titolo);
            // Passes the spinner and the current document, which may be null, to the view model's
            // static method to set up the document-type choices.
            app.mhs.mahosy_v2.viewmodels.TextDocumentVM.handlerTipologiaDocumentoSpinner(this.mboundView3, document);
            this.mboundView8.setVisibility(documentLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The adapter leaves the field alone when the new text equals what is shown, so the
            // inverse listener writing back and this refresh do not keep triggering each other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, documentNumero);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, documentDataRilascio);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, documentEnteRilascio);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events
        app.mhs.mahosy_v2.viewmodels.TextDocumentVM.Events events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;

        // Source 1 closes and source 2 saves; if no Events handler is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {

                    events.onClose();
                }
                break;
            }
            case 2: {
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {

                    events.onSave();
                }
                break;
            }
        }
    }
}
