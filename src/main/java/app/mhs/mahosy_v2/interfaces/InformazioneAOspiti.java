/*
 * Read-only contract for a guest information item: texts, link, image and numeric type.
 */
package app.mhs.mahosy_v2.interfaces;

public interface InformazioneAOspiti {
    String getTitle();
    String getBody();
    String getLink();
    String getImageURL();
    String getSubtitle();
    int getTipo();
}
