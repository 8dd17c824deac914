/*
 * Binds the profile layout to a ProfiloVM and a ProfiloEvents handler. The profile's nome and
 * cognome fill one TextView as "nome cognome" and its email fills another, while six LinearLayout
 * rows forward clicks to the handler. Setters and observable-change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and
 * rewrites just the views whose mask intersects them. The profile is observed through local field
 * slot 0, so its property notifications arrive in onFieldChange. The handler is not observed; it
 * is read at click time in _internalCallbackOnClick.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each of the six row listeners built in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentProfiloBindingImpl extends FragmentProfiloBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings stores each one at the
        // given index of the bindings array, after the bound views at indices 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profiloTopView, 9);
        sViewsWithIds.put(R.id.profiloTopEnding, 10);
        sViewsWithIds.put(R.id.profiloBottomList, 11);
        sViewsWithIds.put(R.id.separatore, 12);
        sViewsWithIds.put(R.id.appVersion, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback40;

    public FragmentProfiloBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 14 slots: indices 0 to 8 for the bound views and 9 to 13 for the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProfiloBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local field slots, used here by the profile in slot 0;
        // the id-only views follow the superclass constructor's parameter order, not their index
        // order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding as the root view's tag so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 2);
        mCallback39 = new OnClickListener(this, 3);
        mCallback37 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 5);
        mCallback42 = new OnClickListener(this, 6);
        mCallback40 = new OnClickListener(this, 4);
        // Runs after the listeners exist because it sets the initial-binding bit 0x20, which makes
        // the first executeBindings attach them and fill both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.profilo == variableId) {
            setProfilo((app.mhs.mahosy_v2.viewmodels.ProfiloVM) variable);
        }
        else if (BR.events == variableId) {
            setEvents((app.mhs.mahosy_v2.viewmodels.ProfiloVM.ProfiloEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfilo(@Nullable app.mhs.mahosy_v2.viewmodels.ProfiloVM Profilo) {
        updateRegistration(0, Profilo);
        this.mProfilo = Profilo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profilo);
        super.requestRebind();
    }
    @Override
    public void setEvents(@Nullable app.mhs.mahosy_v2.viewmodels.ProfiloVM.ProfiloEvents Events) {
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
                return onChangeProfilo((app.mhs.mahosy_v2.viewmodels.ProfiloVM) object, fieldId);
        }
        return false;
    }
    // field ids 26 and 45 feed the name text, 61 the e-mail text
    private boolean onChangeProfilo(app.mhs.mahosy_v2.viewmodels.ProfiloVM Profilo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nome) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.cognome) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profiloNome = null;
        // Reads the fields once into locals so the whole pass works on one profile and one
        // handler.
        app.mhs.mahosy_v2.viewmodels.ProfiloVM profilo = mProfilo;
        java.lang.String profiloCognome = null;
        java.lang.String profiloEmail = null;
        java.lang.String profiloNomeProfiloCognome = null;
        app.mhs.mahosy_v2.viewmodels.ProfiloVM.ProfiloEvents events = mEvents;

        // 0x3d is every bit except 0x2, so a pass caused only by setEvents reads nothing from the
        // profile.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x2d combines profile 0x1, nome 0x4, cognome 0x8 and initial 0x20; an e-mail change
            // alone (0x10) skips this block.
            if ((dirtyFlags & 0x2dL) != 0) {

                // With a null profile both parts stay null and Java string concatenation turns
                // them into the text "null null".
                if (profilo != null) {
                    // read profilo.cognome
                    profiloCognome = profilo.getCognome();
                    // read profilo.nome
                    profiloNome = profilo.getNome();
                }


                // read profilo.nome + " " + profilo.cognome
                profiloNomeProfiloCognome = (((profiloNome) + (" ")) + (profiloCognome));
            }
            // 0x31 combines profile 0x1, email 0x10 and initial 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                if (profilo != null) {
                    // read profilo.email
                    profiloEmail = profilo.getEmail();
                }
            }
        }
        // Each text is written under the same mask that computed it, so a view is never set from a
        // value this pass skipped.
        if ((dirtyFlags & 0x2dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, profiloNomeProfiloCognome);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, profiloEmail);
        }
        // Only the initial-binding bit attaches listeners; the listener fields are final, so later
        // passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback37);
            this.mboundView4.setOnClickListener(mCallback38);
            this.mboundView5.setOnClickListener(mCallback39);
            this.mboundView6.setOnClickListener(mCallback40);
            this.mboundView7.setOnClickListener(mCallback41);
            this.mboundView8.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                app.mhs.mahosy_v2.viewmodels.ProfiloVM.ProfiloEvents events = mEvents;



                // A click while no handler is set is ignored instead of throwing.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onListItemPressed(app.mhs.mahosy_v2.fragments.ProfileFragment.LIST_ITEM_DATI_PERSONALI);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                app.mhs.mahosy_v2.viewmodels.ProfiloVM.ProfiloEvents events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onListItemPressed(app.mhs.mahosy_v2.fragments.ProfileFragment.LIST_ITEM_DOCUMENTI);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                app.mhs.mahosy_v2.viewmodels.ProfiloVM.ProfiloEvents events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onListItemPressed(app.mhs.mahosy_v2.fragments.ProfileFragment.LIST_ITEM_VIAGGI);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                app.mhs.mahosy_v2.viewmodels.ProfiloVM.ProfiloEvents events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onListItemPressed(app.mhs.mahosy_v2.fragments.ProfileFragment.LIST_ITEM_PERMESSI);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                app.mhs.mahosy_v2.viewmodels.ProfiloVM.ProfiloEvents events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onListItemPressed(app.mhs.mahosy_v2.fragments.ProfileFragment.LIST_ITEM_VALUTACI);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                app.mhs.mahosy_v2.viewmodels.ProfiloVM.ProfiloEvents events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    // The last row, mboundView8, is the only one that does not go through
                    // onListItemPressed.
                    events.onLogoutPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profilo
        flag 1 (0x2L): events
        flag 2 (0x4L): profilo field 26 (name text)
        flag 3 (0x8L): profilo field 45 (name text)
        flag 4 (0x10L): profilo field 61 (e-mail text)
        flag 5 (0x20L): null (initial binding)
    flag mapping end*/
}
