/*
 * Holds the string constants for a command intent (its action, a field name and the command
 * values) and a factory for an intent that carries only that action.
 */
package app.mhs.mahosy_v2.util;

import android.content.Intent;

public class Comandi {
    /**
     * The action that buildCommandIntent sets, so a receiver filtering on this string matches
     * those intents.
     */
    public static final String SEND_COMMAND = "COMMAND";
    public static final String F_AZIONE = "azione";
    // COMANDI
    public static final String CMD_SEND_NON_DISTURBARE = "SEND_NON_DISTURBARE";
    public static final String CMD_SEND_ASSISTENZA = "SEND_ASSISTENZA";
    public static final String CMD_SEND_SVEGLIA = "SEND_SVEGLIA";
    public static final String CMD_SEND_LOGIN = "SEND_LOGIN";
    public static final String CMD_SEND_ATTIVAZIONE = "SEND_ATTIVAZIONE";
    public static final String CMD_ASK_CLIMA_MITSUBISHI = "ASK_CLIMA_MITSUBISHI";
    public static final String CMD_SEND_CLIMA = "SEND_CLIMA";
    public static final String CMD_FORWARD_KEY = "FORWARD_KEY";
    public static final String CMD_COLLEGA_PRENOTAZIONE = "COLLEGA_PRENOTAZIONE";
    public static final String CMD_ACCEPT_REDIRECT = "ACCEPT_REDIRECT";
    public static final String CMD_SEND_REQUEST_CHECK_IN = "SEND_CHECKIN_REQUEST";

    /**
     * Returns an implicit intent with only the action set; the caller must add any extras, such as
     * an F_AZIONE value.
     */
    public static Intent buildCommandIntent() {

        return new Intent().setAction(SEND_COMMAND);
    }
}
