/*
 * Holds a Bluetooth device's display name, Bluetooth name and PIN, read from a JSON object.
 */
package app.mhs.mahosy_v2.models;

import org.json.JSONObject;

public class BluetoothDevice {
    public static final String NOME="Name";
    public static final String BT_NAME="BtName";
    public static final String PIN="PIN";

    /**
     * Missing keys fall back to "Noname device" for both names and "0000" for the PIN; a failing
     * read leaves that field and later ones null.
     */
    public BluetoothDevice(JSONObject jsonObject) {
        try {
            this.name = jsonObject.has(NOME)? jsonObject.getString(NOME): "Noname device";
            this.btName = jsonObject.has(BT_NAME)? jsonObject.getString(BT_NAME): "Noname device";
            this.pin = jsonObject.has(PIN)? jsonObject.getString(PIN): "0000";
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private String name,pin,btName;

    public String getName() {
        return name;
    }

    public String getPin() {
        return pin;
    }

    public String getBtName() {
        return btName;
    }
}
