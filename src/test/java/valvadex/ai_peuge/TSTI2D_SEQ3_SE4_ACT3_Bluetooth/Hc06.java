/*
 * Builds a Robolectric scene for the tests: an enabled Bluetooth adapter with two paired devices,
 * the shadow of the serial socket, and a started Screen1. The socket shadow is taken before
 * Screen1 starts, so every connection the app makes reads and writes through the same feeder and
 * sink used by reply and received. The helpers then act as the user, the remote module and time.
 * Tests call pick to connect, reply to queue bytes, tick to let the clock read them, and received
 * to drain what the app wrote.
 */
package valvadex.ai_peuge.TSTI2D_SEQ3_SE4_ACT3_Bluetooth;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

/** The HC-06 module, paired beside a phone, as Robolectric's Bluetooth shadows play it, and Screen1 started. */
class Hc06 {
    /**
     * The picker entry for the phone, written as address, one space, name. This is the form the
     * BluetoothClient stub's AddressesAndNames builds.
     */
    static final String PHONE = "00:11:22:33:44:55 Phone";
    static final String MODULE = "98:D3:31:F5:1A:2B HC-06";

    final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    final BluetoothDevice phone = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
    final BluetoothDevice module = ShadowBluetoothDevice.newInstance("98:D3:31:F5:1A:2B");
    final ShadowBluetoothSocket socket;
    final Screen1 screen;

    Hc06() throws IOException {
        shadowOf(adapter).setEnabled(true);
        shadowOf(phone).setName("Phone");
        shadowOf(module).setName("HC-06");
        // LinkedHashSet keeps the phone listed before the module when the bonded devices are
        // returned.
        shadowOf(adapter).setBondedDevices(new LinkedHashSet<>(List.of(phone, module)));
        // Every RFCOMM socket of the shadows is this one.
        socket = shadowOf(module.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")));
        // setup() takes the activity through create, start and resume, so the components exist and
        // the clock's first tick is already posted.
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
    }

    /** Taps the picker: the entries it offers. */
    List<CharSequence> openPicker() {
        screen.ListPicker_BT.getView().performClick();
        return Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
    }

    /** Taps the picker and chooses the entry. */
    void pick(String entry) {
        // List.indexOf gives -1 when the entry is not offered, and that position is still passed
        // to clickOnItem.
        int position = openPicker().indexOf(entry);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
    }

    /** The module sends the text. */
    void reply(String text) throws IOException {
        socket.getInputStreamFeeder().write(text.getBytes(StandardCharsets.UTF_8));
    }

    /** What the app has sent to the module since the last call. */
    String received() throws IOException {
        InputStream sink = socket.getOutputStreamSink();
        // available() sizes the buffer to exactly what has been written so far. Reading it empties
        // the sink, so the next call returns only newer bytes, for example "REQ_1ECL<EOF>" and
        // then "REQ_0ECL<EOF>".
        byte[] bytes = new byte[sink.available()];
        sink.read(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** One second passes: the clock ticks once. */
    void tick() {
        // idleFor runs every task due within the next second. This includes the Clock's run, which
        // was posted 1000 ms ahead and posts itself again for the next second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
