/*
 * Holds the on/off state of ten assistance slots, indexed by the constants below. Text such as
 * "['1','0',...]" is parsed into the list by resolveStringArray. The counting and lookup methods
 * read that list, and toString writes it back in the same bracketed shape. The no-argument
 * constructor leaves the list null until a setter is called.
 */
package app.mhs.mahosy_v2.models;

import java.util.ArrayList;

public class AssistenzeManager {

    public static final int COLAZIONE_IN_CAMERA=0;
    public static final int PULIZIE=1;
    public static final int IDRAULICO=2;
    public static final int CLIMATIZZAZIONE=3;
    public static final int FALEGNAME =4;
    public static final int ELETTRICISTA=5;
    public static final int GENERICO=6;
    public static final int STIRERIA=7;
    public static final int LAVANDERIA=8;
    public static final int GENERICO4=9;

    /**
     * Ten '0' entries, one per slot from COLAZIONE_IN_CAMERA to GENERICO4.
     */
    public static final String DEFAULT_VALUE = "['0','0','0','0','0','0','0','0','0','0']";
    private ArrayList<Boolean> assistenze;

    public AssistenzeManager() {
    }

    public AssistenzeManager(String assistenze) {
        try {
            this.assistenze = resolveStringArray(assistenze);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
            this.assistenze = resolveStringArray(DEFAULT_VALUE);
        }
    }

    public ArrayList<Boolean> getAssistenze() {
        return assistenze;
    }

    public void setAssistenze(ArrayList<Boolean> assistenze) {
        this.assistenze = assistenze;
    }

    public void setAssistenze(String assistenze) {
        try {
            this.assistenze = resolveStringArray(assistenze);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
            this.assistenze = resolveStringArray(DEFAULT_VALUE);
        }
    }

    /**
     * Keeps only the characters '0' and '1', skipping quotes, commas and brackets, then pads with
     * false up to ten entries. For example, "['1','0']" gives true, false and eight more false
     * values. A string with more than ten digits yields a list longer than ten.
     */
    private ArrayList<Boolean> resolveStringArray(String assistenze){
        ArrayList<Boolean> out = new ArrayList<>();
        for (int i = 0; i < assistenze.length(); i++) {
            if (assistenze.charAt(i) == '0' || assistenze.charAt(i) == '1')
                out.add(assistenze.charAt(i) == '1');
        }

        while (out.size()<10)
            out.add(false);

        return out;
    }

    public Integer getAssistenzeAttive(){
        int assistenzeAttive = 0;
        for (Boolean b : assistenze){
            if (b)
                assistenzeAttive++;
        }
        return assistenzeAttive;
    }

    /**
     * Counts active slots other than indices 0, 1, 7 and 8; counter tracks the current index. With
     * [1,1,0,1,0,0,0,1,1,0] this returns 1 (only index 3), while getAssistenzeAttive returns 5.
     */
    public Integer getAssistenzeAttiveEscusoRichiesteCamera(){
        int assistenzeAttive = 0;
        int counter = 0;
        for (Boolean b : assistenze){
            if (b && counter!=COLAZIONE_IN_CAMERA && counter!=PULIZIE && counter!=LAVANDERIA && counter!=STIRERIA)
                assistenzeAttive++;
            counter++;
        }
        return assistenzeAttive;
    }

    /**
     * A null list reads as inactive; an index outside the list throws from ArrayList.get.
     */
    public boolean isAssistenzaAttiva(int tipoAssistenza){
        return assistenze == null ? false :  assistenze.get(tipoAssistenza);
    }

    @Override
    public String toString() {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("[");
            for (Boolean b : assistenze){
                builder.append(b ? "'1'," : "'0',");
            }
            builder.deleteCharAt(builder.length()-1);
            builder.append("]");
            return builder.toString().trim();
        }catch (Exception e){
            e.printStackTrace();
            return DEFAULT_VALUE;
        }
    }

    /**
     * Indices outside the list are ignored rather than thrown on.
     */
    public void toggleAssistenza(int indice){
        if (indice<0 || indice>assistenze.size()-1){
           return;
        }

        assistenze.set(indice,!assistenze.get(indice));
    }
}
