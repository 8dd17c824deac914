/*
 * Binds the Wi-Fi setup screen's views to three variables: a ConfiguraWiFiVM, a PrenotazioneVM and
 * a UiEvents click handler. Setters and observable-change callbacks only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later takes a snapshot of those bits and clears them under
 * the lock. It then reads only the model values that the set bits need and pushes them into views
 * through binding adapters and ConfiguraWifi's static helpers. Click wrappers are built once in
 * the constructor and attached on the first full pass. They route each click by a numeric id to
 * whichever UiEvents object is current at click time.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;

/**
 * Implements the callback Listener interface so that each click wrapper can call back into this
 * binding with its own source id.
 */
public class ActivityConfiguraWifiBindingImpl extends ActivityConfiguraWifiBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; each number is the view's slot in
        // the bindings array, so R.id.title goes to index 19 and reaches the superclass as
        // bindings[19].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.pageTitle, 20);
        sViewsWithIds.put(R.id.wifiInfo, 21);
        sViewsWithIds.put(R.id.label1, 22);
        sViewsWithIds.put(R.id.labe4, 23);
        sViewsWithIds.put(R.id.label2, 24);
        sViewsWithIds.put(R.id.wrapperDistance, 25);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Bound views that have no id are kept here rather than in the superclass; each one is cast
     * from the bindings slot with the same number.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    /**
     * mapBindings walks the view tree under root and fills a 26-element array, so valid slots run
     * from 0 to 25, matching the highest index used in sViewsWithIds.
     */
    public ActivityConfiguraWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityConfiguraWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 for conf and slot 1 for prenotazione, as
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // The bound views have now been collected into fields, so their tags are cleared.
        this.aggiorna.setTag(null);
        this.completamento.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.resultText1.setTag(null);
        this.resultText2.setTag(null);
        this.resultText3.setTag(null);
        this.resultText4.setTag(null);
        this.swipeRefresh.setTag(null);
        this.testoCompletamento.setTag(null);
        this.tvIndietro.setTag(null);
        this.vTextDistance.setTag(null);
        this.wrapperAccessoWifi.setTag(null);
        this.wrapperPermessoWifi.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on the same root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback50 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 2);
        // Each wrapper carries a source id from 1 to 6 that _internalCallbackOnClick switches on;
        // the field number and the id differ, for example mCallback54 carries 6 and is attached to
        // aggiorna.
        mCallback51 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 3);
        mCallback49 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 1);
        mCallback52 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 4);
        mCallback54 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 6);
        mCallback53 = new app.mhs.mahosy_v2.generated.callback.OnClickListener(this, 5);
        // Forces the first pass, which reads every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set, yet every mask tested in executeBindings (0x1fb, 0x143,
                // 0x109, 0x181, 0x121, 0x101, 0x111, 0x102) contains 0x100, so one full pass
                // re-reads everything and reattaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the read happens under the same lock that the
            // setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id; returns false for an id this layout does not declare, so the caller
     * can tell that the variable was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.events == variableId) {
            setEvents((app.mhs.mahosy_v2.subactivities.ConfiguraWifi.UiEvents) variable);
        }
        else if (BR.conf == variableId) {
            setConf((app.mhs.mahosy_v2.subactivities.ConfiguraWifi.ConfiguraWiFiVM) variable);
        }
        else if (BR.prenotazione == variableId) {
            setPrenotazione((app.mhs.mahosy_v2.viewmodels.PrenotazioneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * UiEvents is not registered for observation; bit 0x4 appears in no mask in executeBindings,
     * so a new handler changes no view, and clicks pick it up because each click reads mEvents at
     * that moment.
     */
    public void setEvents(@Nullable app.mhs.mahosy_v2.subactivities.ConfiguraWifi.UiEvents Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }
    public void setConf(@Nullable app.mhs.mahosy_v2.subactivities.ConfiguraWifi.ConfiguraWiFiVM Conf) {
        // Moves the observer in slot 0 from the previous VM to this one, so the VM's property
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Conf);
        this.mConf = Conf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.conf);
        super.requestRebind();
    }
    public void setPrenotazione(@Nullable app.mhs.mahosy_v2.viewmodels.PrenotazioneVM Prenotazione) {
        // Same as for conf, but in slot 1; a null value leaves slot 1 unobserved.
        updateRegistration(1, Prenotazione);
        this.mPrenotazione = Prenotazione;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prenotazione);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConf((app.mhs.mahosy_v2.subactivities.ConfiguraWifi.ConfiguraWiFiVM) object, fieldId);
            case 1 :
                return onChangePrenotazione((app.mhs.mahosy_v2.viewmodels.PrenotazioneVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property to its own bit. For example, a distance change sets 0x40, which
     * only the masks 0x1fb and 0x143 contain, so the pass re-reads distance and refreshes
     * vTextDistance alone.
     */
    private boolean onChangeConf(app.mhs.mahosy_v2.subactivities.ConfiguraWifi.ConfiguraWiFiVM Conf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // A whole-object notification marks conf as fully changed, which also covers
                // isCompleted and isConnected, since neither has a per-property bit.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.locationGranted) {
            // location permission state
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.gpsEnabled) {
            // GPS enabled state
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.wifistateGranted) {
            // Wi-Fi state permission
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.distance) {
            // distance
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.gpsLoading) {
            // GPS loading state
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unrecognised property ids are ignored and cause no rebind.
        return false;
    }
    /**
     * Only a whole-object notification from prenotazione is tracked; any single-property change
     * returns false and leaves the views as they are.
     */
    private boolean onChangePrenotazione(app.mhs.mahosy_v2.viewmodels.PrenotazioneVM Prenotazione, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when conf or prenotazione is null: a null conf
        // gives distance 0.0 and every status flag false.
        double conf_distance = 0.0;
        app.mhs.mahosy_v2.subactivities.ConfiguraWifi.UiEvents events = mEvents;
        boolean conf_isLocationGranted = false;
        boolean conf_isGpsLoading = false;
        boolean conf_isWifistateGranted = false;
        boolean conf_isCompleted = false;
        app.mhs.mahosy_v2.subactivities.ConfiguraWifi.ConfiguraWiFiVM conf = mConf;
        int conf_isGpsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String prenotazioneHotelNome = null;
        java.lang.String prenotazioneHotelWFkey = null;
        java.lang.String mboundView12AndroidStringAccessoAllaReteInPrenot = null;
        android.graphics.drawable.Drawable completamentoAndroidDrawableConfCompletedBgBtnRoundCornersPrima = null;
        boolean conf_isConnected = false;
        java.lang.String prenotazioneHotelWFSSID = null;
        boolean conf_isGpsEnabled = false;
        app.mhs.mahosy_v2.viewmodels.PrenotazioneVM prenotazione = mPrenotazione;
        int conf_isGpsLoadingViewGONEViewVISIBLE = 0;

        // 0x1fb is the union of every mask that reads conf; when only bit 0x4 (events) is set, all
        // conf reads are skipped.
        if ((dirtyFlags & 0x1fbL) != 0) {


                // Distance is also re-read on 0x2 because adjustTextBasedOnDistance takes both the
                // distance and the prenotazione.
                if ((dirtyFlags & 0x143L) != 0) {
                        if (conf != null) {
                            // read conf.distance
                            conf_distance = conf.getDistance();
                        }
                }
                if ((dirtyFlags & 0x109L) != 0) {
                        if (conf != null) {
                            // read conf.isLocationGranted
                            conf_isLocationGranted = conf.isLocationGranted();
                        }
                }
                // Loading status drives two opposite visibilities: while loading, the progress bar
                // is VISIBLE and the distance text is GONE, and the reverse applies otherwise.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (conf != null) {
                            // read conf.isGpsLoading
                            conf_isGpsLoading = conf.isGpsLoading();
                        }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(conf_isGpsLoading) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read conf.isGpsLoading ? View.VISIBLE : View.GONE
                        conf_isGpsLoadingViewVISIBLEViewGONE = ((conf_isGpsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read conf.isGpsLoading ? View.GONE : View.VISIBLE
                        conf_isGpsLoadingViewGONEViewVISIBLE = ((conf_isGpsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x121L) != 0) {
                        if (conf != null) {
                            // read conf.isWifistateGranted
                            conf_isWifistateGranted = conf.isWifistateGranted();
                        }
                }
                // isCompleted and isConnected are read only on a whole-conf change (0x1) or a full
                // pass, because onChangeConf has no bit for either of them.
                if ((dirtyFlags & 0x101L) != 0) {
                        if (conf != null) {
                            // read conf.isCompleted
                            conf_isCompleted = conf.isCompleted();
                            // read conf.isConnected
                            conf_isConnected = conf.isConnected();
                        }
                    // The button background is resolved against completamento's context:
                    // bg_btn_round_corners_primary when the flow is completed,
                    // bg_btn_round_disabled otherwise.
                    if((dirtyFlags & 0x101L) != 0) {
                        if(conf_isCompleted) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read conf.isCompleted ? @drawable/bg_btn_round_corners_primary : @drawable/bg_btn_round_disabled
                        completamentoAndroidDrawableConfCompletedBgBtnRoundCornersPrima = getDrawableFromResource(completamento, ((conf_isCompleted) ? (R.drawable.bg_btn_round_corners_primary) : (R.drawable.bg_btn_round_disabled)));
                }
                // Read on a whole-conf change or on the gpsEnabled bit 0x10.
                if ((dirtyFlags & 0x111L) != 0) {
                        if (conf != null) {
                            // read conf.isGpsEnabled
                            conf_isGpsEnabled = conf.isGpsEnabled();
                        }
                }
        }
        if ((dirtyFlags & 0x143L) != 0) {

                // If prenotazione is null, the SSID stays null and Java string concatenation puts
                // the text "null" after the accesso_alla_rete string.
                if ((dirtyFlags & 0x102L) != 0) {
                        if (prenotazione != null) {
                            // read prenotazione.hotelNome
                            prenotazioneHotelNome = prenotazione.getHotelNome();
                            // read prenotazione.hotelWFSSID
                            prenotazioneHotelWFSSID = prenotazione.getHotelWFSSID();
                            // read prenotazione.hotelWFkey
                            prenotazioneHotelWFkey = prenotazione.getHotelWFkey();
                        }


                        // read @string/accesso_alla_rete + " " + prenotazione.hotelWFSSID
                        mboundView12AndroidStringAccessoAllaReteInPrenot = mboundView12.getResources().getString(R.string.accesso_alla_rete) + " " + prenotazioneHotelWFSSID;
                }
        }
        // Listeners are attached only on a full pass; the wrappers are final fields, so attaching
        // them once is enough.
        if ((dirtyFlags & 0x100L) != 0) {

            this.aggiorna.setOnClickListener(mCallback54);
            this.mboundView5.setOnClickListener(mCallback50);
            this.mboundView7.setOnClickListener(mCallback51);
            this.tvIndietro.setOnClickListener(mCallback49);
            this.wrapperAccessoWifi.setOnClickListener(mCallback53);
            this.wrapperPermessoWifi.setOnClickListener(mCallback52);
        }
        // showIfGpsNeeded and adjustTextBasedOnCompletion receive the whole conf, so they run only
        // when conf as a whole changes or on a full pass.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.completamento, completamentoAndroidDrawableConfCompletedBgBtnRoundCornersPrima);
            app.mhs.mahosy_v2.subactivities.ConfiguraWifi.showIfGpsNeeded(this.mboundView7, conf);
            app.mhs.mahosy_v2.subactivities.ConfiguraWifi.adjustTextBasedOnSSID(this.resultText3, conf_isConnected);
            app.mhs.mahosy_v2.subactivities.ConfiguraWifi.adjustTextBasedOnCompletion(this.testoCompletamento, conf);
        }
        // The four hotel texts change only when prenotazione as a whole is replaced or notified.
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12AndroidStringAccessoAllaReteInPrenot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, prenotazioneHotelNome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, prenotazioneHotelWFSSID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, prenotazioneHotelWFkey);
        }
        // Both visibilities are computed together in the 0x181 branch, so they always stay
        // opposite to each other.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView15.setVisibility(conf_isGpsLoadingViewVISIBLEViewGONE);
            this.vTextDistance.setVisibility(conf_isGpsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // Runs on a whole-conf change or on the locationGranted bit 0x8.
            app.mhs.mahosy_v2.subactivities.ConfiguraWifi.adjustTextBasedOnLocationStatus(this.resultText1, conf_isLocationGranted);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Runs on a whole-conf change or on the wifistateGranted bit 0x20.
            app.mhs.mahosy_v2.subactivities.ConfiguraWifi.adjustTextBasedOnWifiStateStatus(this.resultText2, conf_isWifistateGranted);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            app.mhs.mahosy_v2.subactivities.ConfiguraWifi.adjustTextBasedOnGPSStatus(this.resultText4, conf_isGpsEnabled);
        }
        // The distance text depends on both models, so it refreshes when conf, prenotazione or the
        // distance bit changes.
        if ((dirtyFlags & 0x143L) != 0) {

            app.mhs.mahosy_v2.subactivities.ConfiguraWifi.adjustTextBasedOnDistance(this.vTextDistance, conf_distance, prenotazione);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Created in the constructor before the first pass, so they exist by the time the 0x100 branch
     * attaches them.
     */
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    /**
     * Each case reads mEvents at click time and does nothing when no handler is set. Ids map as
     * follows: 1 tvIndietro to onBack, 2 mboundView5 to onClickAbilitaGps, 3 mboundView7 to
     * onClickAttivaGps, 4 wrapperPermessoWifi to onClickAbilitaWifiState, 5 wrapperAccessoWifi to
     * tryAutoConnect, and 6 aggiorna to onRefresh.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // events.onClickAbilitaGps()
                app.mhs.mahosy_v2.subactivities.ConfiguraWifi.UiEvents events = mEvents;
                // events != null
                boolean eventsOnClickAbilitaGpsJavaLangObjectNull = false;
                eventsOnClickAbilitaGpsJavaLangObjectNull = (events) != (null);
                if (eventsOnClickAbilitaGpsJavaLangObjectNull) {


                    events.onClickAbilitaGps(callbackArg_0);
                }
                break;
            }
            case 3: {
                // events.onClickAttivaGps()
                app.mhs.mahosy_v2.subactivities.ConfiguraWifi.UiEvents events = mEvents;
                // events != null
                boolean eventsOnClickAttivaGpsJavaLangObjectNull = false;
                eventsOnClickAttivaGpsJavaLangObjectNull = (events) != (null);
                if (eventsOnClickAttivaGpsJavaLangObjectNull) {


                    events.onClickAttivaGps(callbackArg_0);
                }
                break;
            }
            case 1: {
                // events.onBack()
                app.mhs.mahosy_v2.subactivities.ConfiguraWifi.UiEvents events = mEvents;
                // events != null
                boolean eventsOnBackJavaLangObjectNull = false;
                eventsOnBackJavaLangObjectNull = (events) != (null);
                if (eventsOnBackJavaLangObjectNull) {


                    // onBack is the only handler that is called without the clicked view.
                    events.onBack();
                }
                break;
            }
            case 4: {
                // events.onClickAbilitaWifiState()
                app.mhs.mahosy_v2.subactivities.ConfiguraWifi.UiEvents events = mEvents;
                // events != null
                boolean eventsOnClickAbilitaWifiStateJavaLangObjectNull = false;
                eventsOnClickAbilitaWifiStateJavaLangObjectNull = (events) != (null);
                if (eventsOnClickAbilitaWifiStateJavaLangObjectNull) {


                    events.onClickAbilitaWifiState(callbackArg_0);
                }
                break;
            }
            case 6: {
                // events.onRefresh()
                app.mhs.mahosy_v2.subactivities.ConfiguraWifi.UiEvents events = mEvents;
                // events != null
                boolean eventsOnRefreshJavaLangObjectNull = false;
                eventsOnRefreshJavaLangObjectNull = (events) != (null);
                if (eventsOnRefreshJavaLangObjectNull) {


                    events.onRefresh(callbackArg_0);
                }
                break;
            }
            case 5: {
                // events.tryAutoConnect()
                app.mhs.mahosy_v2.subactivities.ConfiguraWifi.UiEvents events = mEvents;
                // events != null
                boolean eventsTryAutoConnectJavaLangObjectNull = false;
                eventsTryAutoConnectJavaLangObjectNull = (events) != (null);
                if (eventsTryAutoConnectJavaLangObjectNull) {


                    events.tryAutoConnect(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
