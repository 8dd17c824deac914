/*
 * Tests BluetoothBroadcastReceiver through real broadcasts under Robolectric. register installs
 * the receiver with a callback that records every device and error message into reported, plus a
 * lower-priority receiver that plays the system pairing dialog and records into below. Each test
 * sends found, pairing-request or discovery-finished intents and idles the main looper so the
 * receivers run. It then checks the bond state, the PIN set on the device, what was reported and
 * what reached below.
 */
package app.mhs.mahosy_v2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.mhs.mahosy_v2.receivers.BluetoothBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** The receiver as its caller uses it: registered for discovery and pairing, with a callback and a PIN. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothReceiverTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> reported = new ArrayList<>();
    private final List<Intent> below = new ArrayList<>();

    private void register(String pin) {
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // A priority just under SYSTEM_HIGH_PRIORITY puts this receiver ahead of the priority-0
        // one in an ordered broadcast, so aborting there keeps the later receiver from seeing the
        // intent.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY - 1);
        context.registerReceiver(new BluetoothBroadcastReceiver(new BluetoothBroadcastReceiver.Callback() {
            @Override
            public void onError(String message) {
                reported.add(message);
            }

            @Override
            public void onResult(BluetoothDevice device) {
                reported.add(device);
            }
        }, pin), filter);
        // the system's own pairing dialog, which a handled PIN request must not reach
        IntentFilter system = new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST);
        system.setPriority(0);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                below.add(intent);
            }
        }, system);
    }

    private BluetoothDevice pairingRequest(String address, int variant) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        // The pairing request is sent as an ordered broadcast, so priorities and abortBroadcast
        // take effect; in a normal broadcast the lower receiver would get it regardless.
        context.sendOrderedBroadcast(new Intent(BluetoothDevice.ACTION_PAIRING_REQUEST)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, variant), null);
        // Delivery is queued on the main looper, so idling it runs the receivers before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return device;
    }

    @Test
    public void bondsFoundDevicesAnswersThePinAndReportsTheEnd() {
        register("4321");
        BluetoothDevice found = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        // setCreatedBond(true) lets the shadow's createBond succeed, so a bond started by the
        // receiver ends as BOND_BONDED.
        shadowOf(found).setCreatedBond(true);
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BluetoothDevice.BOND_BONDED, found.getBondState());
        assertEquals(List.of(found), reported);

        BluetoothDevice pairing = pairingRequest("00:11:22:33:44:66", BluetoothDevice.PAIRING_VARIANT_PIN);
        assertArrayEquals("4321".getBytes(), shadowOf(pairing).getPin());
        // below staying empty shows that the PIN request was consumed and never reached the
        // lower-priority receiver.
        assertTrue(below.isEmpty());

        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        shadowOf(Looper.getMainLooper()).idle();
        // The order is the found device, then the paired device, then the discovery-end message
        // reported through onError.
        assertEquals(List.of(found, pairing, "Discovery finished"), reported);
    }

    @Test
    public void pinDefaultsWhenNoneIsGivenAndOtherPairingsGoOnToTheSystem() {
        register(null);
        // With a null PIN the receiver answers with "1234".
        assertArrayEquals("1234".getBytes(), shadowOf(pairingRequest("00:11:22:33:44:77", BluetoothDevice.PAIRING_VARIANT_PIN)).getPin());

        BluetoothDevice confirm = pairingRequest("00:11:22:33:44:88", BluetoothDevice.PAIRING_VARIANT_PASSKEY_CONFIRMATION);
        // A passkey-confirmation request gets no PIN and is passed on, so the lower receiver sees
        // exactly that one intent.
        assertNull(shadowOf(confirm).getPin());
        assertEquals(1, below.size());
        // After the two pairing requests, exactly two entries have been reported.
        assertEquals(2, reported.size());
    }
}
