/*
 * Holds one structure's permission: its id, an active flag that can be changed, and display name
 * and country.
 */
package app.mhs.mahosy_v2.models;

public class Permesso {
    public static final String ATTIVO = "attivo";

    private String idstruttura;
    private boolean attivo;
    private String nomeStruttura;
    private String nazioneStruttura;
    public Permesso(String idstruttura, boolean attivo, String nomeStruttura, String nazioneStruttura) {
        this.idstruttura = idstruttura;
        this.attivo = attivo;
        this.nomeStruttura = nomeStruttura;
        this.nazioneStruttura = nazioneStruttura;
    }

    /**
     * For callers that know only the id. Name and country become empty strings.
     */
    public Permesso(String idstruttura, boolean attivo) {
        this(idstruttura, attivo, "", "");
    }

    public boolean isAttivo() {
        return attivo;
    }

    /**
     * Called by PermessiManager.togglePermission to invert the flag.
     */
    public void setAttivo(boolean attivo) {
        this.attivo = attivo;
    }

    public String getIdstruttura() {
        return idstruttura;
    }

    public String getNomeStruttura() {
        return nomeStruttura;
    }

    public String getNazioneStruttura() {
        return nazioneStruttura;
    }
}
