/*
 * Holds the key names and display labels for a guest's identity document. The nested enum maps
 * each document type to its label through toString.
 */
package app.mhs.mahosy_v2.models;

public class TextDocument {

    public static final String TIPO_CDI = "Carta di Identità";
    public static final String TIPO_PASSAPORTO = "Passaporto";
    public static final String TIPO_PATENTE = "Patente";
    public static final String TIPO_SCONOSCIUTO = "Sconosciuto";
    /**
     * JSON keys for the document's type, number, issuing body and issue date.
     */
    public static final String TIPOLOGIA = "docTipo";
    public static final String NUMERO = "docNumero";
    public static final String ENTE_RILASCIO = "docEnteRilascio";
    public static final String DATA_RILASCIO = "docDataRilascio";

    /**
     * The is* helpers compare against one constant each, and toString uses them to pick a label.
     */
    public enum TipoDocumento {
        CDI, PATENTE, PASSAPORTO, SCONOSCIUTO;

        public boolean isCdi() {
            return this.equals(CDI);
        }

        public boolean isPatente() {
            return this.equals(PATENTE);
        }

        public boolean isPassaporto() {
            return this.equals(PASSAPORTO);
        }

        public boolean isSconosciuto() {
            return this.equals(SCONOSCIUTO);
        }

        /**
         * Returns the label string instead of the constant name, so PATENTE prints as
         * TIPO_PATENTE. SCONOSCIUTO reaches the final else.
         */
        @Override
        public String toString() {
            if (isCdi()) {
                return TIPO_CDI;
            } else if (isPatente()) {
                return TIPO_PATENTE;
            } else if (isPassaporto()) {
                return TIPO_PASSAPORTO;
            } else {
                return TIPO_SCONOSCIUTO;
            }
        }
    }
}
