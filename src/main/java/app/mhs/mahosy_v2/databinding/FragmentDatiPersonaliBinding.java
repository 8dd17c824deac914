/*
 * Abstract binding for the fragment_dati_personali layout. It holds public references to the top
 * bar, the profile image container, six EditTexts and the save TextView, plus two bindable
 * variables: an Events handler and a UtenteVM. Subclasses store and apply the variables through
 * setEvents and setUtente, and the getters return the stored fields as they are. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_dati_personali.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.fragments.DatiPersonaliFragment;
import app.mhs.mahosy_v2.viewmodels.UtenteVM;

public abstract class FragmentDatiPersonaliBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout TopBar;
    @NonNull
    public final FrameLayout containerImmagineProfilo;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final EditText editText3;
    @NonNull
    public final EditText editText4;
    @NonNull
    public final EditText editText5;
    @NonNull
    public final EditText editText6;
    @NonNull
    public final EditText editText7;
    @Bindable
    protected DatiPersonaliFragment.Events mEvents;
    @Bindable
    protected UtenteVM mUtente;
    @NonNull
    public final TextView salvaDatiPersonali;

    /**
     * Receives views that were already located by the caller. _localFieldCount goes to the base
     * class as the number of observable objects it must track.
     */
    protected FragmentDatiPersonaliBinding(Object _bindingComponent, View _root, int _localFieldCount,
                RelativeLayout TopBar, FrameLayout containerImmagineProfilo, EditText editText2,
                EditText editText3, EditText editText4, EditText editText5, EditText editText6,
                EditText editText7, TextView salvaDatiPersonali) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TopBar = TopBar;
        this.containerImmagineProfilo = containerImmagineProfilo;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.salvaDatiPersonali = salvaDatiPersonali;
    }

    /**
     * The implementation stores the handler, marks its dirty bit and requests a rebind.
     */
    public abstract void setEvents(@Nullable DatiPersonaliFragment.Events Events);

    @Nullable
    public DatiPersonaliFragment.Events getEvents() {
        return mEvents;
    }

    /**
     * The implementation also moves its observation to the new UtenteVM, so later property changes
     * reach the views.
     */
    public abstract void setUtente(@Nullable UtenteVM Utente);

    @Nullable
    public UtenteVM getUtente() {
        return mUtente;
    }

    @NonNull
    public static FragmentDatiPersonaliBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatiPersonaliBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentDatiPersonaliBinding>inflateInternal(inflater, R.layout.fragment_dati_personali, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDatiPersonaliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatiPersonaliBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentDatiPersonaliBinding>inflateInternal(inflater, R.layout.fragment_dati_personali, null, false, component);
    }
    @NonNull
    public static FragmentDatiPersonaliBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDatiPersonaliBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast expects that view to come from
        // fragment_dati_personali.
        return (FragmentDatiPersonaliBinding)bind(component, view, R.layout.fragment_dati_personali);
    }
}
