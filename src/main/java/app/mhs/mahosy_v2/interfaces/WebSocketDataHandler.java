/*
 * Callbacks a receiver implements to react to room and booking events. These cover failures,
 * assistance state, redirects, climate, wake-up, entries and exits, and booking changes. Most
 * events carry only a booking id. onStatoCamera delivers the whole room state at once, as flags
 * and strings, and onNonDisturbare carries a do-not-disturb flag.
 */
package app.mhs.mahosy_v2.interfaces;

import app.mhs.mahosy_v2.models.AssistenzeManager;

import org.json.JSONObject;

public interface WebSocketDataHandler {
    void onFail();

    void onAssistenza(AssistenzeManager assistenza);

    void onRedirect(String url);

    void onClimaAggiornato(String idprenotazione, JSONObject clima);

    void onSvegliaAggiornata(String idPrenotazione);

    void onIngressiAggiornati(String idPrenotazione);

    void onUsciteAggiornate(String idPrenotazione);

    void onPrenotazioneAggiunta(String idprenotazione);

    void onPrenotazioneCollegata(boolean collegata, String errCode);

    void onCheckinEffettuato(String idprenotazione);

    void onPrenotazioneCancellata(String idprenotazione);

    void onStatoCamera(boolean moduloOnline, String assistenze, String valoreSveglia, boolean nonDisturbare, String statoIngressi,String statoUscite,String clima);

    void onNonDisturbare(boolean dnd);
}
