/*
 * Wraps one Permesso for data binding. It copies the structure id, name and nation at construction
 * and keeps a reference to the model itself. Only the active flag writes back: setAttivo updates
 * both this object and the wrapped Permesso, then notifies bound views. The loading flag exists
 * only in this class, starts false and changes through setLoading.
 */
package app.mhs.mahosy_v2.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.mhs.mahosy_v2.models.Permesso;

public class PermessoVM extends BaseObservable {
    private Permesso permesso;
    private String idstruttura;
    private String nomestruttura;
    private String nazionestruttura;
    private boolean loading;
    private boolean attivo;

    public PermessoVM(Permesso permesso) {
        this.permesso = permesso;
        idstruttura = permesso.getIdstruttura();
        nomestruttura = permesso.getNomeStruttura();
        nazionestruttura = permesso.getNazioneStruttura();
        attivo = permesso.isAttivo();
    }

    @Bindable
    public boolean isAttivo() {
        return attivo;
    }

    public void setAttivo(boolean attivo) {
        // Updates the local copy and the model together, so isAttivo and the Permesso always agree
        // after a toggle.
        this.attivo = attivo;
        this.permesso.setAttivo(attivo);
        notifyChange();
    }

    @Bindable
    public String getIdstruttura() {
        return idstruttura;
    }

    @Bindable
    public String getNomestruttura() {
        return nomestruttura;
    }

    @Bindable
    public String getNazionestruttura() {
        return nazionestruttura;
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // Like setAttivo, this notifies every property, so all bindings on this object re-read
        // their values.
        notifyChange();
    }

    public interface Events {
        void onToggle();
    }
}
