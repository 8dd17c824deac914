/*
 * Turns module status strings into named boolean flags. withOutputs and withInputs wrap a string
 * split into per-character elements, and each accessor tests whether the element at a fixed
 * position equals "1". A position beyond the array reads as inactive instead of throwing. Outputs
 * reads the element at the constant's own index, while Inputs reads the element at index + 1.
 */
package app.mhs.mahosy_v2.util;

public class ModuloIOManager {

    public static Outputs withOutputs(String uscite) {
        return new Outputs(uscite);
    }

    public static Inputs withInputs(String ingressi) {
        return new Inputs(ingressi);
    }

    public static class Outputs {

        // Individuazione delle uscite (serve solo al codice, anche se la prima uscita è la 1 nel cartaceo
        // nel software l'indice 0 è il primo, l'indice 1 il secondo, etc...)
        static final int SERRATURA = 0;
        public boolean isSerraturaActive() {
            return isIndexActive(SERRATURA);
        }

        static final int CONTATTORE = 1;
        public boolean isContattoreActive() {
            return isIndexActive(CONTATTORE);
        }

        static final int LUCE_DI_CORTESIA = 2;
        public boolean isLuceDiCortesiaActive() {
            return isIndexActive(LUCE_DI_CORTESIA);
        }

        static final int CLIMA = 3;
        public boolean isClimaActive() {
            return isIndexActive(CLIMA);
        }

        static final int AUSILIARE = 4;
        public boolean isAusiliareActive() {
            return isIndexActive(AUSILIARE);
        }

        static final int AUSILIARE2 = 5;
        public boolean isAusiliare2Active() {
            return isIndexActive(AUSILIARE2);
        }

        static final int ATTUATORE_INCENDIO = 6;
        public boolean isAttuatoreIncendioActive() {
            return isIndexActive(ATTUATORE_INCENDIO);
        }

        static final int ELETTROVALVOLA = 7;
        public boolean isElettrovalvolaActive() {
            return isIndexActive(ELETTROVALVOLA);
        }

        /**
         * Holds one element per output position, filled once in the constructor; the accessors
         * only read it.
         */
        String[] uscite;

        Outputs(String uscite) {
            // A null string is replaced by eight "0" characters, so every accessor reports false.
            this.uscite = (uscite != null ? uscite : "00000000").split("");
        }

        private boolean isIndexActive(int index) {
            // Equivalent to index >= uscite.length; an array of 4 elements leaves indexes 4 to 7
            // inactive.
            if (index + 1 > uscite.length) {
                return false;
            }
            // Any element other than "1", such as "0", counts as inactive.
            return uscite[index].equals("1");
        }

    }

    public static class Inputs {
        static final int PORTA = 0;
        public boolean isPortaIngressoAttiva() {
            return isIndexActive(PORTA);
        }

        static final int RIVELATORE_PRESENZA = 1;
        public boolean isRivelatorePresenzaAttivo() {
            return isIndexActive(RIVELATORE_PRESENZA);
        }

        static final int FINESTRA_CAMERA = 2;
        public boolean isFinestraCameraAttiva() {
            return isIndexActive(FINESTRA_CAMERA);
        }

        static final int TERMOSTATO = 3;
        public boolean isTermostatoAttivo() {
            return isIndexActive(TERMOSTATO);
        }

        static final int SOS = 4;
        public boolean isSosAttivo() {
            return isIndexActive(SOS);
        }

        static final int FINESTRA_BAGNO = 5;
        public boolean isFinestraBagnoAttiva() {
            return isIndexActive(FINESTRA_BAGNO);
        }

        static final int RILEVATORE_INCENDIO = 6;
        public boolean isRilevatoreIncendioAttivo() {
            return isIndexActive(RILEVATORE_INCENDIO);
        }

        static final int RILEVATORE_ALLAGAMENTO = 7;
        public boolean isRilevatoreAllagamentoAttivo() {
            return isIndexActive(RILEVATORE_ALLAGAMENTO);
        }

        /**
         * Holds the elements read by the accessors below, filled once in the constructor.
         */
        String[] ingressi;

        public Inputs(String ingressi) {
            // A null string throws NullPointerException from split, unlike Outputs, which
            // substitutes a default.
            this.ingressi = ingressi.split("");
        }

        private boolean isIndexActive(int index) {
            // The shift makes PORTA read element 1 and RILEVATORE_ALLAGAMENTO read element 8, so
            // element 0 is never consulted.
            index++;
            // The check runs after the shift, so an array of 9 elements lets all eight inputs be
            // read; with fewer elements, the highest inputs report false.
            if (index >= ingressi.length) {
                return false;
            }
            return ingressi[index].equals("1");
        }

    }
}
