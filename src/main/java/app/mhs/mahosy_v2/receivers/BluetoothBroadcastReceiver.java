/*
 * Receives Bluetooth broadcasts, starts bonding with each discovered device and supplies the
 * configured PIN when a pairing asks for one. Found and pairing-request events pass the device to
 * onResult, while the end of discovery reports onError.
 */
package app.mhs.mahosy_v2.receivers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Broadcast receiver in ascolto di eventi di tipo Bluetooth.
 */
public class BluetoothBroadcastReceiver extends BroadcastReceiver {
    
    private static final String TAG = "BluetoothBroadcastRecei";
    private Callback callback;
    private byte[] pin;
    
    public interface Callback {
        void onError(String message);
        void onResult(BluetoothDevice device);
    }
    
    public BluetoothBroadcastReceiver(Callback callback, String pin) {
        if(pin == null) pin = "1234";
        this.callback = callback;
        // The PIN is stored as the string's bytes in the platform default charset, the form setPin
        // takes; a null pin falls back to a fixed default.
        this.pin = pin.getBytes();
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        
        // A null action becomes empty, because a switch on a null String throws; an empty string
        // matches no case.
        if(action == null) action = "";
        
        switch (action){
            case BluetoothDevice.ACTION_FOUND:
                Log.i(TAG, "onReceive: Device trovato!");
                
                BluetoothDevice foundDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.d(TAG, "Start Pairing... with: " + foundDevice.getName());
                // Bonding starts for every found device, and onResult fires before the bond
                // completes.
                foundDevice.createBond();
                callback.onResult(foundDevice);
                break;
                
            /**
             * Se il pairing prevede un PIN, viene impostato quello configurato
             */
            case BluetoothDevice.ACTION_PAIRING_REQUEST:
                BluetoothDevice pairingDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // MIN_VALUE stands for a missing variant, so only a PIN variant reaches setPin.
                int pairingVariant = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, Integer.MIN_VALUE);
                if (pairingVariant == BluetoothDevice.PAIRING_VARIANT_PIN) {
                    pairingDevice.setPin(pin);
                    // abortBroadcast takes effect only for ordered broadcasts, where it stops
                    // lower-priority receivers from getting this request.
                    abortBroadcast();
                }
                callback.onResult(pairingDevice);
                break;
                
            case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                Log.i(TAG, "onReceive: Bluetooth Discovery finished");
                callback.onError("Discovery finished");
                break;
        }
        
    }
}
