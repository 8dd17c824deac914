/*
 * Alert dialog that shows a BluetoothDevice's name, Bluetooth name and PIN in the
 * dialog_bluetooth_info layout, with a close view that dismisses it. update copies the device
 * fields into the text views. It is called both from setBtDevice and from onCreate, so a device
 * set before the dialog is created appears once the views exist, and a later call refreshes them.
 */
package app.mhs.mahosy_v2.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.models.BluetoothDevice;

public class BluetoothDialog extends AlertDialog {

    private static final String TAG = "BluetoothDialog";

    private View close;
    private BluetoothDevice device;
    private TextView tvName, tvBtName, tvPin;

    public BluetoothDialog(Context context, BluetoothDevice btDevice) {
        this(context);
        setBtDevice(btDevice);
    }

    public BluetoothDialog(Context context) {
        this(context, R.style.AppTheme_OverlaySimpleAlertDialog);
    }

    private BluetoothDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bluetooth_info);

        close = findViewById(R.id.close);
        tvName = findViewById(R.id.deviceName);
        tvBtName = findViewById(R.id.btDeviceName);
        tvPin = findViewById(R.id.btPin);
        if(close != null) {
            close.setOnClickListener(v -> dismiss());
        }
        update();
    }

    public void setBtDevice(BluetoothDevice device) {
        this.device = device;
        update();
    }

    /**
     * Views are null until onCreate runs, so calls before then change nothing on screen. Once a
     * view exists, device is read without a null check, so with the constructor that takes no
     * device one must be set before onCreate.
     */
    private void update(){
        if(tvName!= null) tvName.setText(device.getName());
        if(tvBtName!= null) tvBtName.setText(device.getBtName());
        if(tvPin != null) tvPin.setText(device.getPin());
    }

}
