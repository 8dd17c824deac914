/*
 * Keeps the views of fragment_soggiorno in step with three observed view models and one click
 * handler. A setter, or a change notification from soggiorno, meteo or prenotazione, sets that
 * model's bit and schedules a rebind. executeBindings takes a snapshot of the bits and runs only
 * the groups whose model changed: soggiorno drives four visibilities, meteo the weather icon and
 * temperature text, and prenotazione the photo, room number, check-in card and the five icons on
 * the circle. Events is never observed or drawn; it is read only when one of the ten listeners
 * fires, and all clicks meet in _internalCallbackOnClick. A full rebind, requested by the
 * constructor, runs every group and is the only pass that attaches listeners.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;

/**
 * Binds layout/fragment_soggiorno: the stay's image, room number, check-in card and command icons
 * from prenotazione, today's weather from meteo, the loading and error states from soggiorno, and
 * every button to events. Bits in mDirtyFlags: 0x1 soggiorno, 0x2 events, 0x4 meteo,
 * 0x8 prenotazione (each replaced or changed), 0x10 full rebind.
 */
public class FragmentSoggiornoBindingImpl extends FragmentSoggiornoBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids and no expression take slots 20 to 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topview, 20);
        sViewsWithIds.put(R.id.circleBackground, 21);
        sViewsWithIds.put(R.id.anchorLeft, 22);
        sViewsWithIds.put(R.id.anchorRight, 23);
        sViewsWithIds.put(R.id.bottomView, 24);
        sViewsWithIds.put(R.id.newsEvidenza, 25);
        sViewsWithIds.put(R.id.bottonCommandsContainer, 26);
        sViewsWithIds.put(R.id.btnLogout, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 is the weather container: its visibility follows the meteo-shown state, and a
     * click on it sends source id 10. mboundView3 and mboundView4 inside it carry the icon and the
     * temperature text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView5 shows while soggiorno reports the view as loading, and mboundView6 shows while
     * the booking is unavailable.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * mboundView16 sends source id 9, which goes to onRequestCheckin; mboundView17 is visible
     * while check-in is loading.
     */
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.ProgressBar mboundView17;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * The field suffixes do not follow the source ids: the constructor pairs mCallback43 to 48
     * with ids 1 to 6, and mCallback68 to 71 with ids 7 to 10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public FragmentSoggiornoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 28-slot array: slots 0 to 19 hold the views tagged for an expression
        // or a listener, and slots 20 to 27 the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives slots 22, 23, 24, 26, 27, 14, 21, 10, 19, 7, 1, 25, 13, 12, 18 and
     * 20 in its parameter order; the other numbered slots (0, 2 to 6, 8, 9, 11, 15 to 17) are kept
     * here as mboundView fields.
     */
    private FragmentSoggiornoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: slot 0 soggiorno, slot 1 meteo, slot 2 prenotazione.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            );
        // Tags are cleared only on views from slots 0 to 19; the id-only views in slots 20 to 27
        // are not touched here.
        this.cardCheckin.setTag(null);
        this.imgAssistenze.setTag(null);
        this.imgClima.setTag(null);
        this.imgNondisturbare.setTag(null);
        this.immagineStruttura.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.numeroCamera.setTag(null);
        this.tastoCentrale.setTag(null);
        this.tastoNews.setTag(null);
        setRootTag(root);
        // listeners: source ids 1 to 6 are the command types, 7 info, 8 news, 9 check-in, 10 weather
        mCallback43 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 1);
        mCallback44 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 2);
        mCallback45 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 3);
        mCallback46 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 4);
        mCallback47 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 5);
        mCallback48 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 6);
        mCallback68 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 7);
        mCallback69 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 8);
        mCallback70 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 9);
        mCallback71 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 10);
        // Leaves bit 0x10 pending, so the first pass fills every view and attaches all ten
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies inside each of the masks 0x11, 0x14 and 0x18
                // and is itself the listener mask, so this one bit selects every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including an events-only 0x2, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false; a value of the wrong class for a known id fails the cast
        // with a ClassCastException.
        boolean variableSet = true;
        // 113: soggiorno, 16: events, 94: meteo, 33: prenotazione
        if (BR.soggiorno == variableId) {
            setSoggiorno((app.mhs.mahosy_v2.viewmodels.SoggiornoVM) variable);
        }
        else if (BR.events == variableId) {
            setEvents((app.mhs.mahosy_v2.viewmodels.SoggiornoVM.SoggiornoEvents) variable);
        }
        else if (BR.meteo == variableId) {
            setMeteo((app.mhs.mahosy_v2.viewmodels.MeteoVM) variable);
        }
        else if (BR.prenotazione == variableId) {
            setPrenotazione((app.mhs.mahosy_v2.viewmodels.PrenotazioneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoggiorno(@Nullable app.mhs.mahosy_v2.viewmodels.SoggiornoVM Soggiorno) {
        // Moves the slot-0 observer from the previous soggiorno to the new one, so a replaced
        // model's changes no longer set bit 0x1.
        updateRegistration(0, Soggiorno);
        this.mSoggiorno = Soggiorno;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.soggiorno);
        super.requestRebind();
    }
    @Override
    public void setEvents(@Nullable app.mhs.mahosy_v2.viewmodels.SoggiornoVM.SoggiornoEvents Events) {
        // Read at click time only.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }
    @Override
    public void setMeteo(@Nullable app.mhs.mahosy_v2.viewmodels.MeteoVM Meteo) {
        // Same pattern on slot 1: bit 0x4 reruns only the weather icon and the temperature text.
        updateRegistration(1, Meteo);
        this.mMeteo = Meteo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.meteo);
        super.requestRebind();
    }
    @Override
    public void setPrenotazione(@Nullable app.mhs.mahosy_v2.viewmodels.PrenotazioneVM Prenotazione) {
        // Same pattern on slot 2: bit 0x8 reruns the photo, room number, check-in card and its
        // label, and the five circle icons.
        updateRegistration(2, Prenotazione);
        this.mPrenotazione = Prenotazione;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.prenotazione);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a slot other than 0, 1 or 2
        // returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSoggiorno((app.mhs.mahosy_v2.viewmodels.SoggiornoVM) object, fieldId);
            case 1 :
                return onChangeMeteo((app.mhs.mahosy_v2.viewmodels.MeteoVM) object, fieldId);
            case 2 :
                return onChangePrenotazione((app.mhs.mahosy_v2.viewmodels.PrenotazioneVM) object, fieldId);
        }
        return false;
    }
    // Each view model's setters call notifyChange, which arrives as fieldId 0.
    private boolean onChangeSoggiorno(app.mhs.mahosy_v2.viewmodels.SoggiornoVM Soggiorno, int fieldId) {
        // Only the whole-object notification sets the bit; a notification carrying a single
        // property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeteo(app.mhs.mahosy_v2.viewmodels.MeteoVM Meteo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrenotazione(app.mhs.mahosy_v2.viewmodels.PrenotazioneVM Prenotazione, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.mhs.mahosy_v2.viewmodels.SoggiornoVM soggiorno = mSoggiorno;
        app.mhs.mahosy_v2.viewmodels.MeteoVM meteo = mMeteo;
        app.mhs.mahosy_v2.viewmodels.PrenotazioneVM prenotazione = mPrenotazione;
        int soggiornoMeteoShownViewVISIBLEViewGONE = 0;
        int soggiornoViewLoadingViewVISIBLEViewGONE = 0;
        int soggiornoPrenotazioneUnavailableViewVISIBLEViewGONE = 0;
        int soggiornoCheckinLoadingViewVISIBLEViewGONE = 0;
        java.lang.String stringFormatMeteoTempC = null;
        java.lang.String prenotazioneImgStruttura = null;
        java.lang.String prenotazioneNumeroCamera = null;
        int prenotazioneNotCheckedInViewVISIBLEViewGONE = 0;
        float hasCommand1Alpha = 1.0f;
        float hasCommand2Alpha = 1.0f;
        float hasCommand3Alpha = 1.0f;
        float hasCommand4Alpha = 1.0f;
        float hasCommand5Alpha = 1.0f;

        // Mask 0x11 is the soggiorno bit or a full rebind. With a null soggiorno all four booleans
        // stay false, so all four views end up GONE.
        if ((dirtyFlags & 0x11L) != 0) {
                boolean soggiornoMeteoShown = false;
                boolean soggiornoViewLoading = false;
                boolean soggiornoPrenotazioneUnavailable = false;
                boolean soggiornoCheckinLoading = false;

                if (soggiorno != null) {
                    // read soggiorno.meteoLoaded && !soggiorno.meteoError
                    soggiornoMeteoShown = soggiorno.isMeteoLoaded() && !soggiorno.isMeteoError();
                    // read soggiorno.viewLoading
                    soggiornoViewLoading = soggiorno.isViewLoading();
                    // read soggiorno.prenotazioneUnavailable
                    soggiornoPrenotazioneUnavailable = soggiorno.isPrenotazioneUnavailable();
                    // read soggiorno.checkinLoading
                    soggiornoCheckinLoading = soggiorno.isCheckinLoading();
                }

                // For example, meteoLoaded true with meteoError false shows the weather container;
                // loaded but in error hides it, and so does not yet loaded.
                soggiornoMeteoShownViewVISIBLEViewGONE = ((soggiornoMeteoShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                soggiornoViewLoadingViewVISIBLEViewGONE = ((soggiornoViewLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                soggiornoPrenotazioneUnavailableViewVISIBLEViewGONE = ((soggiornoPrenotazioneUnavailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                soggiornoCheckinLoadingViewVISIBLEViewGONE = ((soggiornoCheckinLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x14 is the meteo bit or a full rebind. The icon adapter below receives the meteo
        // object itself, not a single property.
        if ((dirtyFlags & 0x14L) != 0) {
                java.lang.String meteoTemp = null;

                if (meteo != null) {
                    // read meteo.temp
                    meteoTemp = meteo.getTemp();
                }

                // read (meteo.temp) + (" °C")
                stringFormatMeteoTempC = (meteoTemp) + (" °C");
        }
        // Mask 0x18 is the prenotazione bit or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
                boolean prenotazioneNotCheckedIn = false;

                // safeUnbox turns a null Boolean into false. So a booking whose checkedIn is null
                // counts as not checked in and shows the card, and a null hasAtLeastOneCommand
                // result dims that icon to 0.3f.
                if (prenotazione != null) {
                    // read prenotazione.imgStruttura
                    prenotazioneImgStruttura = prenotazione.getImgStruttura();
                    // read prenotazione.numeroCamera
                    prenotazioneNumeroCamera = prenotazione.getNumeroCamera();
                    // read !prenotazione.checkedIn
                    prenotazioneNotCheckedIn = !androidx.databinding.ViewDataBinding.safeUnbox(prenotazione.getCheckedIn());
                    // read PrenotazioneVM.hasAtLeastOneCommand(prenotazione, tipo) ? 1.0f : 0.3f
                    // A command the booking does not have is dimmed; with no booking yet all
                    // five stay at 1.0f.
                    hasCommand1Alpha = ((androidx.databinding.ViewDataBinding.safeUnbox(app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.hasAtLeastOneCommand(prenotazione, app.mhs.mahosy_v2.viewmodels.SoggiornoVM.COMANDO_RICHIESTE_IN_CAMERA))) ? (1.0f) : (0.3f));
                    hasCommand2Alpha = ((androidx.databinding.ViewDataBinding.safeUnbox(app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.hasAtLeastOneCommand(prenotazione, app.mhs.mahosy_v2.viewmodels.SoggiornoVM.COMANDO_ATTIVAZIONI_VARCHI))) ? (1.0f) : (0.3f));
                    hasCommand3Alpha = ((androidx.databinding.ViewDataBinding.safeUnbox(app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.hasAtLeastOneCommand(prenotazione, app.mhs.mahosy_v2.viewmodels.SoggiornoVM.COMANDO_ATTIVAZIONI_DOMOTICA))) ? (1.0f) : (0.3f));
                    hasCommand4Alpha = ((androidx.databinding.ViewDataBinding.safeUnbox(app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.hasAtLeastOneCommand(prenotazione, app.mhs.mahosy_v2.viewmodels.SoggiornoVM.COMANDO_ASSISTENZE))) ? (1.0f) : (0.3f));
                    hasCommand5Alpha = ((androidx.databinding.ViewDataBinding.safeUnbox(app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.hasAtLeastOneCommand(prenotazione, app.mhs.mahosy_v2.viewmodels.SoggiornoVM.COMANDO_ATTIVAZIONI_MULTIMEDIA))) ? (1.0f) : (0.3f));
                }

                // With no booking yet the card stays hidden.
                prenotazioneNotCheckedInViewVISIBLEViewGONE = ((prenotazioneNotCheckedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(soggiornoMeteoShownViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(soggiornoViewLoadingViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(soggiornoPrenotazioneUnavailableViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(soggiornoCheckinLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            app.mhs.mahosy_v2.viewmodels.MeteoVM.meteoIcon(this.mboundView3, meteo);
            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current one, so a rebind with an unchanged value leaves the view as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatMeteoTempC);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.loadImage(this.immagineStruttura, prenotazioneImgStruttura);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numeroCamera, prenotazioneNumeroCamera);
            this.cardCheckin.setVisibility(prenotazioneNotCheckedInViewVISIBLEViewGONE);
            // Receives the whole booking, null included, rather than a single property, so a null
            // booking reaches the adapter as well.
            app.mhs.mahosy_v2.viewmodels.PrenotazioneVM.getLabeCheckInAvailableFrom(this.mboundView15, prenotazione);
            // The five icons on the circle take the positions 1 to 5 of toCircleEdges.
            app.mhs.mahosy_v2.viewmodels.SoggiornoVM.toCircleEdges(this.imgNondisturbare, 1, hasCommand1Alpha);
            app.mhs.mahosy_v2.viewmodels.SoggiornoVM.toCircleEdges(this.mboundView8, 2, hasCommand2Alpha);
            app.mhs.mahosy_v2.viewmodels.SoggiornoVM.toCircleEdges(this.mboundView9, 3, hasCommand3Alpha);
            app.mhs.mahosy_v2.viewmodels.SoggiornoVM.toCircleEdges(this.imgAssistenze, 4, hasCommand4Alpha);
            app.mhs.mahosy_v2.viewmodels.SoggiornoVM.toCircleEdges(this.mboundView11, 5, hasCommand5Alpha);
        }
        // Mask 0x10 alone: the listeners are final, so attaching them once on a full rebind is
        // enough. imgClima (source id 6) gets a listener here but has no toCircleEdges call above.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.imgNondisturbare.setOnClickListener(mCallback43);
            this.mboundView8.setOnClickListener(mCallback44);
            this.mboundView9.setOnClickListener(mCallback45);
            this.imgAssistenze.setOnClickListener(mCallback46);
            this.mboundView11.setOnClickListener(mCallback47);
            this.imgClima.setOnClickListener(mCallback48);
            this.tastoCentrale.setOnClickListener(mCallback68);
            this.tastoNews.setOnClickListener(mCallback69);
            this.mboundView16.setOnClickListener(mCallback70);
            this.mboundView2.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events
        app.mhs.mahosy_v2.viewmodels.SoggiornoVM.SoggiornoEvents events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;

        // A click before events is set does nothing.
        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {
            switch(sourceId) {
                // Source ids 7 to 10 each have a handler of their own; ids 1 to 6 fall through to
                // default.
                case 7: {
                    events.onInfoPressed(callbackArg_0);
                    break;
                }
                case 8: {
                    events.onNewsPressed(callbackArg_0);
                    break;
                }
                case 9: {
                    events.onRequestCheckin(callbackArg_0);
                    break;
                }
                case 10: {
                    events.onMeteoPressed(callbackArg_0);
                    break;
                }
                // For example, a tap on imgClima reaches this branch with sourceId 6 and calls
                // onCommandPressed(view, 6); any id outside 1 to 10 would also land here.
                default: {
                    // Source ids 1 to 6 equal SoggiornoVM.COMANDO_RICHIESTE_IN_CAMERA to
                    // COMANDO_TERMOSTATO.
                    events.onCommandPressed(callbackArg_0, sourceId);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): soggiorno
        flag 1 (0x2L): events
        flag 2 (0x4L): meteo
        flag 3 (0x8L): prenotazione
        flag 4 (0x10L): null
    flag mapping end*/
}
