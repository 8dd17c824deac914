/*
 * Implements the personal-data form binding. It pushes a UtenteVM's nome, cognome, luogoNascita,
 * indirizzo, cap, citta, nazione and tel into eight EditTexts, shows a LinearLayout while
 * utente.loading is true, and routes two clicks to the Events handler. Edits flow the other way
 * too: each EditText gets a text watcher that calls an InverseBindingListener, which copies the
 * text into the matching UtenteVM setter. Setters and property notifications OR bits into
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears the mask and
 * updates only the views whose masks match. Listeners are installed only when bit 0x400, the
 * full-rebind bit, is set.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;

public class FragmentDatiPersonaliBindingImpl extends FragmentDatiPersonaliBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // TopBar and containerImmagineProfilo are the only views listed by id, at slots 12 and 13;
        // mapBindings fills the other slots without an entry here.
        sViewsWithIds.put(R.id.TopBar, 12);
        sViewsWithIds.put(R.id.containerImmagineProfilo, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * This is the LinearLayout whose visibility follows utente.loading.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Both click listeners are built in the constructor with ids 2 and 1, and those ids select the
     * case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editText2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of utente.luogoNascita
            //         is utente.setLuogoNascita((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // utente != null
            boolean utenteJavaLangObjectNull = false;
            // utente
            app.mhs.mahosy_v2.viewmodels.UtenteVM utente = mUtente;



            utenteJavaLangObjectNull = (utente) != (null);
            // With no UtenteVM bound, the typed text is not stored anywhere and stays only in the
            // view.
            if (utenteJavaLangObjectNull) {




                // Example: when the text of editText2 changes, the whole current text, not just
                // the changed characters, is passed to setLuogoNascita.
                utente.setLuogoNascita(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as above for editText3, writing into utente.setIndirizzo.
     */
    private androidx.databinding.InverseBindingListener editText3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of utente.indirizzo
            //         is utente.setIndirizzo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText3);
            // localize variables for thread safety
            // utente != null
            boolean utenteJavaLangObjectNull = false;
            // utente
            app.mhs.mahosy_v2.viewmodels.UtenteVM utente = mUtente;



            utenteJavaLangObjectNull = (utente) != (null);
            if (utenteJavaLangObjectNull) {




                utente.setIndirizzo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * editText4 feeds utente.setCap; cap is handled as a String, like every other field here.
     */
    private androidx.databinding.InverseBindingListener editText4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of utente.cap
            //         is utente.setCap((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText4);
            // localize variables for thread safety
            // utente != null
            boolean utenteJavaLangObjectNull = false;
            // utente
            app.mhs.mahosy_v2.viewmodels.UtenteVM utente = mUtente;



            utenteJavaLangObjectNull = (utente) != (null);
            if (utenteJavaLangObjectNull) {




                utente.setCap(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * editText5 feeds utente.setCitta, and the edit is skipped when mUtente is null.
     */
    private androidx.databinding.InverseBindingListener editText5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of utente.citta
            //         is utente.setCitta((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText5);
            // localize variables for thread safety
            // utente != null
            boolean utenteJavaLangObjectNull = false;
            // utente
            app.mhs.mahosy_v2.viewmodels.UtenteVM utente = mUtente;



            utenteJavaLangObjectNull = (utente) != (null);
            if (utenteJavaLangObjectNull) {




                utente.setCitta(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * editText6 feeds utente.setNazione under the same null rule.
     */
    private androidx.databinding.InverseBindingListener editText6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of utente.nazione
            //         is utente.setNazione((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText6);
            // localize variables for thread safety
            // utente != null
            boolean utenteJavaLangObjectNull = false;
            // utente
            app.mhs.mahosy_v2.viewmodels.UtenteVM utente = mUtente;



            utenteJavaLangObjectNull = (utente) != (null);
            if (utenteJavaLangObjectNull) {




                utente.setNazione(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * editText7 feeds utente.setTel under the same null rule.
     */
    private androidx.databinding.InverseBindingListener editText7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of utente.tel
            //         is utente.setTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText7);
            // localize variables for thread safety
            // utente != null
            boolean utenteJavaLangObjectNull = false;
            // utente
            app.mhs.mahosy_v2.viewmodels.UtenteVM utente = mUtente;



            utenteJavaLangObjectNull = (utente) != (null);
            if (utenteJavaLangObjectNull) {




                utente.setTel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView3 has no public field, so this listener reads the private reference and stores the
     * text with utente.setNome.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of utente.nome
            //         is utente.setNome((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // utente != null
            boolean utenteJavaLangObjectNull = false;
            // utente
            app.mhs.mahosy_v2.viewmodels.UtenteVM utente = mUtente;



            utenteJavaLangObjectNull = (utente) != (null);
            if (utenteJavaLangObjectNull) {




                utente.setNome(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The text of mboundView4 goes to utente.setCognome, and the edit is dropped when no UtenteVM
     * is bound.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of utente.cognome
            //         is utente.setCognome((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // utente != null
            boolean utenteJavaLangObjectNull = false;
            // utente
            app.mhs.mahosy_v2.viewmodels.UtenteVM utente = mUtente;



            utenteJavaLangObjectNull = (utente) != (null);
            if (utenteJavaLangObjectNull) {




                utente.setCognome(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentDatiPersonaliBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots: 0 the root FrameLayout, 1 the TextView whose click calls
        // goBack, 2 the save TextView, 3 and 4 the nome and cognome EditTexts, 5 to 10 the six
        // public EditTexts, 11 the loading LinearLayout, 12 and 13 the two views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDatiPersonaliBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which setUtente uses to watch the UtenteVM.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Each view taken from the array has its tag cleared, and the root is then tagged by
        // setRootTag.
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.editText4.setTag(null);
        this.editText5.setTag(null);
        this.editText6.setTag(null);
        this.editText7.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.salvaDatiPersonali.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 2);
        mCallback16 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass, which writes every field and installs the watchers and
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this single bit makes
                // the next pass update every view; the assignment also discards the all-ones
                // starting value.
                mDirtyFlags = 0x400L;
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
        // events
        if (BR.events == variableId) {
            // A value of the wrong type throws ClassCastException at this cast rather than being
            // ignored.
            setEvents((app.mhs.mahosy_v2.fragments.DatiPersonaliFragment.Events) variable);
        }
        // utente
        else if (BR.utente == variableId) {
            setUtente((app.mhs.mahosy_v2.viewmodels.UtenteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable app.mhs.mahosy_v2.fragments.DatiPersonaliFragment.Events Events) {
        this.mEvents = Events;
        synchronized(this) {
            // Bit 0x2 appears in none of the masks in executeBindings. The click handler reads
            // mEvents when a click arrives, so a new handler takes effect without any view being
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }
    @Override
    public void setUtente(@Nullable app.mhs.mahosy_v2.viewmodels.UtenteVM Utente) {
        // Moves observation slot 0 to the new UtenteVM, so that object's property changes arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, Utente);
        this.mUtente = Utente;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new utente makes the next pass reread all
            // fields and the loading state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.utente);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable: the UtenteVM from setUtente.
                return onChangeUtente((app.mhs.mahosy_v2.viewmodels.UtenteVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the UtenteVM to its dirty bit; true tells the base class to schedule
     * a rebind, and false means the change is ignored. Example: BR.cap sets 0x40, so the next pass
     * matches only masks containing 0x40 and rewrites editText4 alone. loading has no branch here,
     * so its visibility is refreshed only through BR._all, a new utente or invalidateAll.
     */
    private boolean onChangeUtente(app.mhs.mahosy_v2.viewmodels.UtenteVM Utente, int fieldId) {
        // whole object
        if (fieldId == BR._all) {
            // BR._all sets the same bit as replacing utente, so every field is reread.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // nome
        if (fieldId == BR.nome) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // cognome
        if (fieldId == BR.cognome) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // luogoNascita
        if (fieldId == BR.luogoNascita) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // indirizzo
        if (fieldId == BR.indirizzo) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // cap
        if (fieldId == BR.cap) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // citta
        if (fieldId == BR.citta) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // nazione
        if (fieldId == BR.nazione) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // tel
        if (fieldId == BR.tel) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads both variables into locals, fetches only the properties whose bits are dirty, then
        // writes each view under the same mask it was read with. A view is therefore never written
        // from a local that this pass left at its default.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock, so changes that arrive during this pass
            // set bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        app.mhs.mahosy_v2.fragments.DatiPersonaliFragment.Events events = mEvents;
        app.mhs.mahosy_v2.viewmodels.UtenteVM utente = mUtente;
        boolean utenteLoading = false;
        java.lang.String utenteTel = null;
        java.lang.String utenteNome = null;
        java.lang.String utenteLuogoNascita = null;
        java.lang.String utenteCognome = null;
        int utenteLoadingViewVISIBLEViewGONE = 0;
        java.lang.String utenteIndirizzo = null;
        java.lang.String utenteNazione = null;
        java.lang.String utenteCap = null;
        java.lang.String utenteCitta = null;

        // 0x7fd is bits 0 through 10 except 0x2, so a change to events alone skips every getter.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // 0x441 is utente (0x1) plus cap (0x40) plus full rebind (0x400); each block below
            // follows the same shape with its own field's bit. A null utente leaves the local at
            // null, so the view gets null text.
            if ((dirtyFlags & 0x441L) != 0) {
                    if (utente != null) {
                        // read utente.cap
                        utenteCap = utente.getCap();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    if (utente != null) {
                        // read utente.citta
                        utenteCitta = utente.getCitta();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    if (utente != null) {
                        // read utente.indirizzo
                        utenteIndirizzo = utente.getIndirizzo();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                    if (utente != null) {
                        // read utente.tel
                        utenteTel = utente.getTel();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                    if (utente != null) {
                        // read utente.nazione
                        utenteNazione = utente.getNazione();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                    if (utente != null) {
                        // read utente.cognome
                        utenteCognome = utente.getCognome();
                    }
            }
            // loading has no bit of its own, so it is read only for a new utente, BR._all or a
            // full rebind; with a null utente it stays false and the LinearLayout becomes GONE.
            if ((dirtyFlags & 0x401L) != 0) {

                        if (utente != null) {
                            // read utente.loading
                            utenteLoading = utente.getLoading();
                        }
                    if((dirtyFlags & 0x401L) != 0) {
                        if(utenteLoading) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read utente.loading ? View.VISIBLE : View.GONE
                        utenteLoadingViewVISIBLEViewGONE = ((utenteLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x405L) != 0) {
                    if (utente != null) {
                        // read utente.nome
                        utenteNome = utente.getNome();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                    if (utente != null) {
                        // read utente.luogoNascita
                        utenteLuogoNascita = utente.getLuogoNascita();
                    }
            }
        }
        // editText2 is written under 0x411, the same mask under which luogoNascita was read.
        if ((dirtyFlags & 0x411L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, utenteLuogoNascita);
        }
        // Only a full rebind installs the text watchers and click listeners, so ordinary property
        // changes do not reattach them. Each watcher calls its matching InverseBindingListener
        // above when the text changes.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText7androidTextAttrChanged);
            // Clicks on mboundView1 go to id 1, goBack; salvaDatiPersonali below goes to id 2,
            // save.
            this.mboundView1.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.salvaDatiPersonali.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, utenteIndirizzo);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText4, utenteCap);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText5, utenteCitta);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText6, utenteNazione);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText7, utenteTel);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // VISIBLE while utente.loading is true, otherwise GONE.
            this.mboundView11.setVisibility(utenteLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, utenteNome);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, utenteCognome);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // events
        app.mhs.mahosy_v2.fragments.DatiPersonaliFragment.Events events = mEvents;


        switch(sourceId) {
            case 2: {
                // events.save()
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.save();
                }
                break;
            }
            case 1: {
                // events.goBack()
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): utente
        flag 1 (0x2L): events
        flag 2 (0x4L): utente.nome
        flag 3 (0x8L): utente.cognome
        flag 4 (0x10L): utente.luogoNascita
        flag 5 (0x20L): utente.indirizzo
        flag 6 (0x40L): utente.cap
        flag 7 (0x80L): utente.citta
        flag 8 (0x100L): utente.nazione
        flag 9 (0x200L): utente.tel
        flag 10 (0x400L): null
        flag 11 (0x800L): utente.loading ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): utente.loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
