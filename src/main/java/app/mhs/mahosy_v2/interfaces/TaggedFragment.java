/*
 * Contract for objects that expose a custom string tag through getCustomTAG.
 */
package app.mhs.mahosy_v2.interfaces;

public interface TaggedFragment {


    String getCustomTAG();
}
