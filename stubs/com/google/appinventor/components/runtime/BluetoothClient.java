// Stand-in for the component runtime class of this name (the runtime is not served): only what
// Screen1 and the other stand-ins call.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Build;
import com.google.appinventor.components.runtime.errors.PermissionException;
import gnu.lists.LList;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** A serial-port (SPP) link to a paired Bluetooth device. */
public class BluetoothClient implements Component {
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private final Form form;
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private BluetoothSocket socket;

    public BluetoothClient(ComponentContainer container) {
        form = container.$form();
    }

    /** One "address name" text for each paired device. */
    public LList AddressesAndNames() {
        List<String> devices = new ArrayList<>();
        if (adapter != null && adapter.isEnabled()) {
            try {
                for (BluetoothDevice device : adapter.getBondedDevices()) {
                    devices.add(device.getAddress() + " " + device.getName());
                }
            } catch (SecurityException refused) {
                throw permissionNeeded();
            }
        }
        return LList.makeList(devices.toArray(), 0);
    }

    /** Connects to the device whose address comes before the first space; false when that fails. */
    public boolean Connect(String address) {
        BluetoothSocket connecting = null;
        try {
            connecting = adapter.getRemoteDevice(address.split(" ", 2)[0]).createRfcommSocketToServiceRecord(SERIAL_PORT);
            connecting.connect();
            socket = connecting;
            return true;
        } catch (SecurityException refused) {
            throw permissionNeeded();
        } catch (IOException failed) {
            close(connecting);
            return false;
        }
    }

    public boolean IsConnected() {
        return socket != null && socket.isConnected();
    }

    public void SendText(String text) throws IOException {
        OutputStream out = connected().getOutputStream();
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    public int BytesAvailableToReceive() throws IOException {
        return connected().getInputStream().available();
    }

    /**
     * A negative numberOfBytes fails here with NegativeArraySizeException, unlike the App Inventor
     * BluetoothClient, where a negative count reads text up to its delimiter byte.
     */
    public String ReceiveText(int numberOfBytes) throws IOException {
        InputStream in = connected().getInputStream();
        byte[] bytes = new byte[numberOfBytes];
        int received = 0;
        while (received < numberOfBytes) {
            int count = in.read(bytes, received, numberOfBytes - received);
            if (count < 0) {
                break;
            }
            received += count;
        }
        return new String(bytes, 0, received, StandardCharsets.UTF_8);
    }

    private BluetoothSocket connected() throws IOException {
        if (socket == null) {
            throw new IOException("Not connected to a Bluetooth device");
        }
        return socket;
    }

    private static void close(BluetoothSocket unused) {
        try {
            if (unused != null) {
                unused.close();
            }
        } catch (IOException ignored) {
            // It was not connected.
        }
    }

    /** Android refused a Bluetooth call: the permission it needs, from Android 12 on BLUETOOTH_CONNECT. */
    private static PermissionException permissionNeeded() {
        return new PermissionException(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? Manifest.permission.BLUETOOTH_CONNECT : Manifest.permission.BLUETOOTH);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
