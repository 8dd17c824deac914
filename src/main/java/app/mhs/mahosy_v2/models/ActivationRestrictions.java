/*
 * Integer permission codes, compared against BookingActivation's statoPermesso by its isAvailable
 * checks.
 */
package app.mhs.mahosy_v2.models;

public class ActivationRestrictions {
    public static final int PERMESSO_SOLO_WIFI = 0;
    public static final int PERMESSO_SOLO_RETE_DATI = 1;
    public static final int PERMESSO_SEMPRE = 2;
    public static final int PERMESSO_GEOLOCALIZZAZIONE = 3;
}
