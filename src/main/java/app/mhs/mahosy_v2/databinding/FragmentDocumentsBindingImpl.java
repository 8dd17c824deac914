/*
 * Keeps the document screen's views in step with a DocumentsUsVM and sends six kinds of click to a
 * DocumentsUiEvents. Calling setUi, or a change notification from the ui model, sets the ui bit
 * and schedules a rebind. executeBindings then takes a snapshot of the bits, passes the two photo
 * urls to DocumentsFragment.loadDocumentUrl and sets the loading bar's visibility. The events
 * object is stored but read only when a click arrives. Every click enters through one listener
 * method that dispatches on its source id, and the listeners are attached once, on the pass that
 * follows invalidateAll.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;

/**
 * Binds the identity photos and the loading bar to the ui state, and six clickable views to the
 * events. Bits in mDirtyFlags: 0x1 ui replaced or changed, 0x2 events, 0x4 full rebind.
 */
public class FragmentDocumentsBindingImpl extends FragmentDocumentsBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings fills its slots only from this layout's own
     * tagged views and from sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The container of the text documents has no expression, so it is found by id in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.childFragmentContainer, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 takes the back click (source id 1), mboundView4 the add-photo click (4),
     * mboundView5 the save click (5) and mboundView7 the add-text click (6); mboundView6 is the
     * loading bar.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a nine-slot array: slots 0 to 7 hold the tagged
        // views and slot 8 the container found by id. The private constructor then unpacks that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only ui is observed, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags are cleared only after mapBindings has located the views; setRootTag below
        // records this binding on the root, so it can be found again from that view.
        this.imgIdentita1.setTag(null);
        this.imgIdentita2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick receives; each
        // field's suffix is four more than its id, so mCallback6 carries 2.
        mCallback6 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 2);
        mCallback7 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 3);
        mCallback8 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 4);
        mCallback9 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 5);
        mCallback10 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 6);
        // Construction ends with a full rebind pending, so the first executeBindings both loads
        // the images and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone selects both blocks in
                // executeBindings: 0x4 & 0x5 and 0x4 & 0x4 are both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including an events-only 0x2, even though that bit changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller learns this layout has no such variable; a
        // value of the wrong class for ui or events fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 85: ui, 16: events
        if (BR.ui == variableId) {
            setUi((app.mhs.mahosy_v2.fragments.DocumentsFragment.DocumentsUsVM) variable);
        }
        else if (BR.events == variableId) {
            setEvents((app.mhs.mahosy_v2.fragments.DocumentsFragment.DocumentsUiEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable app.mhs.mahosy_v2.fragments.DocumentsFragment.DocumentsUsVM Ui) {
        // Moves the slot-0 observer from the previous ui to the new one, so changes in a replaced
        // model no longer mark this binding dirty.
        updateRegistration(0, Ui);
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setEvents(@Nullable app.mhs.mahosy_v2.fragments.DocumentsFragment.DocumentsUiEvents Events) {
        // Read at click time only.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so a notification for any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((app.mhs.mahosy_v2.fragments.DocumentsFragment.DocumentsUsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(app.mhs.mahosy_v2.fragments.DocumentsFragment.DocumentsUsVM Ui, int fieldId) {
        // The ui setters all call notifyChange, which arrives as fieldId 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed; a notification carrying a
            // single property id falls through, returns false and marks nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.mhs.mahosy_v2.fragments.DocumentsFragment.DocumentsUsVM ui = mUi;
        java.lang.String uiUrlFront = null;
        java.lang.String uiUrlBack = null;
        boolean uiIsLoading = false;
        int uiIsLoadingViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the ui bit plus the full-rebind bit; a pass with only the events bit 0x2
        // skips both blocks and leaves every view as it was.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null ui shows the placeholders of both sides and hides the loading bar.
                if (ui != null) {
                    // read ui.urlFront
                    uiUrlFront = ui.getUrlFront();
                    // read ui.urlBack
                    uiUrlBack = ui.getUrlBack();
                    // read ui.isLoading()
                    uiIsLoading = ui.isLoading();
                }

                // read ui.isLoading() ? View.VISIBLE : View.GONE
                uiIsLoadingViewVISIBLEViewGONE = ((uiIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            app.mhs.mahosy_v2.fragments.DocumentsFragment.loadDocumentUrl(this.imgIdentita1, uiUrlFront);
            app.mhs.mahosy_v2.fragments.DocumentsFragment.loadDocumentUrl(this.imgIdentita2, uiUrlBack);
            this.mboundView6.setVisibility(uiIsLoadingViewVISIBLEViewGONE);
        }
        // The listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.imgIdentita1.setOnClickListener(mCallback6);
            this.imgIdentita2.setOnClickListener(mCallback7);
            // The front photo gets source id 2 and the back photo gets 3.
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView7.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events
        app.mhs.mahosy_v2.fragments.DocumentsFragment.DocumentsUiEvents events = mEvents;
        // ui
        app.mhs.mahosy_v2.fragments.DocumentsFragment.DocumentsUsVM ui = mUi;
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // ui != null
        boolean uiJavaLangObjectNull = false;

        // 1 back, 2 front photo, 3 back photo, 4 add photo, 5 save, 6 add text document. A click
        // before events is set does nothing; a photo click also needs ui.
        eventsJavaLangObjectNull = (events) != (null);
        // A photo click reads its url from ui at click time, not from the last bound values, so
        // while a rebind is still pending it can be newer than the photo on screen.
        uiJavaLangObjectNull = (ui) != (null);
        if (eventsJavaLangObjectNull) {
            // An id outside 1 to 6 matches no case and the click is dropped.
            switch(sourceId) {
                case 1: {
                    events.onBack();
                    break;
                }
                case 2: {
                    if (uiJavaLangObjectNull) {
                        events.onClickOnImage(ui.getUrlFront());
                    }
                    break;
                }
                case 3: {
                    if (uiJavaLangObjectNull) {
                        events.onClickOnImage(ui.getUrlBack());
                    }
                    break;
                }
                case 4: {
                    // The two add cases pass the clicked view on to the handler; back, save and
                    // the photo clicks do not.
                    events.onAddIdentita(callbackArg_0);
                    break;
                }
                case 5: {
                    events.onSave();
                    break;
                }
                case 6: {
                    events.onAddTextDocument(callbackArg_0);
                    break;
                }
            }
        }
    }
}
