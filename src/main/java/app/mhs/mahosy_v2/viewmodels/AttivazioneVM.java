/*
 * Data-binding view model for one activation control, holding its name, on/off state, enabled
 * flag, access restriction and icon. Each setter calls notifyChange so bound views refresh. send
 * delegates to the SendableObject given at construction, optionally animating the pressed view
 * first. An optional pair of icons, on first and off second, lets setOn switch the displayed icon
 * automatically. The static methods are binding helpers that pick a restriction badge or a default
 * icon, preferring an explicit icon over keyword matches on the name.
 */
package app.mhs.mahosy_v2.viewmodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.interfaces.Handler;
import app.mhs.mahosy_v2.models.ActivationRestrictions;

public class AttivazioneVM extends BaseObservable {

    private static final String TAG = "AttivazioneVM";

    /**
     * Performs the actual activation request; it receives the response handler, which may be null,
     * and this view model.
     */
    public interface SendableObject {
        void send(Handler<Object> onAttivazioneResponse, AttivazioneVM attivazioneVM);
    }

    private SendableObject action;
    private boolean active;
    private String nome;
    /**
     * New instances start off, unrestricted and active. restriction stays 0 until setRestriction
     * sets it, and restricted is derived only there.
     */
    private boolean on = false;
    private boolean restricted = false;
    private int restriction;
    private Integer icon = null;
    /**
     * Icon pair used by refreshIcons, with index 0 for on and index 1 for off; it is null until
     * setIcon(Integer[]) or setIcon(int, int) stores one.
     */
    private Integer[] icons = null;

    public AttivazioneVM(SendableObject action) {
        this.action = action;
        this.nome = "";
        this.active = true;
    }

    public AttivazioneVM(SendableObject action, String nome) {
        this.action = action;
        this.nome = nome;
        this.active = true;
    }

    @Bindable
    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
        // Re-picks the icon from the stored pair, if any, so the displayed icon follows the new
        // state.
        this.refreshIcons();
        notifyChange();
    }

    @Bindable
    public boolean isRestricted() {
        return restricted;
    }

    private void setRestricted(boolean restricted) {
        this.restricted = restricted;
        notifyChange();
    }

    @Bindable
    public int getRestriction() {
        return this.restriction;
    }

    public void setRestriction(int restriction) {
        this.restriction = restriction;
        // Any value other than PERMESSO_SEMPRE marks the activation as restricted.
        this.setRestricted(restriction != ActivationRestrictions.PERMESSO_SEMPRE);
        notifyChange();
    }

    private void refreshIcons() {
        // Only a pair of exactly two icons is used; otherwise the current icon is left unchanged.
        if (this.icons != null && this.icons.length == 2) {
            if (this.isOn()) {
                this.setIcon(this.icons[0]);
            } else {
                this.setIcon(this.icons[1]);
            }
        }
    }

    @Bindable
    public Integer getIcon() {
        return icon;
    }

    /**
     * Stores the pair and shows the entry for the current state, so the array needs index 1 when
     * off and index 0 when on.
     */
    public void setIcon(Integer icons[]) {
        this.icons = icons;
        if (this.isOn()) {
            this.setIcon(icons[0]);
        } else {
            this.setIcon(icons[1]);
        }
    }

    public void setIcon(int iconOn, int iconOff) {
        this.setIcon(new Integer[]{iconOn, iconOff});
    }

    /**
     * Sets a single icon without clearing a stored pair, so a later setOn replaces it with the
     * matching pair entry.
     */
    public void setIcon(Integer icon) {
        this.icon = icon;
        notifyChange();
    }

    @Bindable
    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
        notifyChange();
    }

    @Bindable
    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
        notifyChange();
    }

    public void send() {
        this.send(null, null);
    }

    public void send(View view) {
        this.send(view, null);
    }

    /**
     * @param view       la view da animare come premuta; se null non viene animato nulla
     * @param onResponse gestisce la risposta che mi da il server.
     *                   Se questo parametro è null, allora non fa niente quando gli arriva una risposta
     */
    public void send(View view, Handler<Object> onResponse) {

        // Shrinks the view to 80% over 200 ms, then grows it back over another 200 ms.
        if (view != null)
            view.animate().scaleX(0.8F).scaleY(0.8F).setStartDelay(0).setDuration(200).withEndAction(
                    () -> view.animate().setStartDelay(0).scaleX(1.0F).scaleY(1.0F).setDuration(200).start()
            ).start();

        // The action runs right away rather than after the animation, and it must be non-null
        // because it is called unconditionally.
        this.action.send(onResponse, this);

    }

    // methods and bindings

    /**
     * Scegli una icona restriction prendendola dalla risorsa drawable con id corrispondente
     *
     * @param view        l'ImageView su cui imposto l'icona
     * @param restriction la restrizione effettuare
     */
    public static void adjustIconBasedOnRestriction(View view, int restriction) {

        int output;

        // The view must be an ImageView because of the cast below; any value not listed falls
        // through to the warning icon.
        switch (restriction) {

            case ActivationRestrictions.PERMESSO_SOLO_WIFI:
                output = R.drawable.ic_restriction_wifi;
                break;
            case ActivationRestrictions.PERMESSO_SOLO_RETE_DATI:
                output = R.drawable.ic_restriction_4g;
                break;
            case ActivationRestrictions.PERMESSO_GEOLOCALIZZAZIONE:
                output = R.drawable.ic_restriction_gps;
                break;
            default:
                output = R.drawable.ic_warning_white;
        }

        ((ImageView) view).setImageResource(output);

    }

    /**
     * Hides the view when an explicit or name-matched default icon exists and shows it otherwise;
     * showIfDefaultAvailable does the reverse.
     */
    public static void hideIfDefaultAvailable(View imageView, AttivazioneVM attivazioneVM) {
        if (checkIfDefaultAvailable(imageView.getContext(), attivazioneVM) != null)
            imageView.setVisibility(View.GONE);
        else
            imageView.setVisibility(View.VISIBLE);
    }

    public static void showIfDefaultAvailable(View imageView, AttivazioneVM attivazioneVM) {
        if (checkIfDefaultAvailable(imageView.getContext(), attivazioneVM) != null)
            imageView.setVisibility(View.VISIBLE);
        else
            imageView.setVisibility(View.GONE);
    }

    /**
     * Permette di settare una icone di background ad una attivazione basandomi sul nome
     *
     * @param button      è il bottone su cu imposto l'icona di background
     * @param attivazione è l'attivazione attraverso la quale supporrò se il bottone va o meno
     *                    nascosto
     */
    public static void getDefaultIconaAttivazione(View button, AttivazioneVM attivazione) {

        // With an icon, the button gets it as its background; without one, the button is hidden
        // instead.
        Drawable icon = checkIfDefaultAvailable(button.getContext(), attivazione);
        if (icon != null)
            button.setBackground(icon);
        else
            button.setVisibility(View.GONE);

    }

    /**
     * Returns the explicit icon when one is set. Otherwise it returns the drawable for the first
     * keyword found in the lower-cased name, or null when the view model is null or nothing
     * matches.
     */
    private static Drawable checkIfDefaultAvailable(Context context, AttivazioneVM attivazioneVM) {

        if (attivazioneVM == null) return null;

        // se l'icona è settata allora non sostituisco nulla ed uso l'icona del db

        if (attivazioneVM.getIcon() != null)
            return context.getDrawable(attivazioneVM.getIcon());

        Drawable icon = null;

        String nome = attivazioneVM.getNome().toLowerCase();

        // Order matters because the first match wins: a name containing both the porta and luce
        // strings gets ic_att_default_door. garage and cancello share one drawable, and the
        // literal "tv" also selects the TV icon.
        if (nome.contains(context.getString(R.string.porta).toLowerCase()))
            icon = context.getDrawable(R.drawable.ic_att_default_door);
        else if (nome.contains(context.getString(R.string.garage).toLowerCase()))
            icon = context.getDrawable(R.drawable.ic_att_default_cancello_scorrevole);
        else if (nome.contains(context.getString(R.string.cancello).toLowerCase()))
            icon = context.getDrawable(R.drawable.ic_att_default_cancello_scorrevole);
        else if (nome.contains(context.getString(R.string.finestra).toLowerCase()))
            icon = context.getDrawable(R.drawable.ic_att_default_finestre);
        else if (nome.contains(context.getString(R.string.portone).toLowerCase()))
            icon = context.getDrawable(R.drawable.ic_att_default_portone_ante);
        else if (nome.contains(context.getString(R.string.serranda).toLowerCase()))
            icon = context.getDrawable(R.drawable.ic_att_default_serrande);
        else if (nome.contains(context.getString(R.string.televisione).toLowerCase()) || nome.contains("tv"))
            icon = context.getDrawable(R.drawable.ic_att_default_tv);
        else if (nome.contains(context.getString(R.string.luce).toLowerCase()))
            icon = context.getDrawable(R.drawable.ic_att_default_luce);

        return icon;
    }

}
