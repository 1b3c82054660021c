/*
 * Drives the connected app through the Hc06 fixture: picking the module, watching the link on each
 * tick, the lamp and data requests, and the handling of replies. Each test connects first, then
 * alternates app actions, module replies and ticks, because a reply is only read on the next Timer
 * event. Requests and replies are text frames ending in "<EOF>", and the lamp state is checked
 * through the image's red level.
 */
package valvadex.ai_peuge.TSTI2D_SEQ3_SE4_ACT3_Bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 to 6: pick and connect, the clock's watch of the link, the two buttons and the module's replies. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen1LinkTest {
    /**
     * Red levels of the lamp picture used by Screen1StartTest.assertLamp: 0x40 when the lamp is
     * off and 0xFF when it is on.
     */
    private static final int OFF = 0x40;
    private static final int ON = 0xFF;
    private Hc06 hc06;

    @Before
    public void pairAndStart() throws Exception {
        hc06 = new Hc06();
    }

    private void connect() {
        hc06.pick(Hc06.MODULE);
    }

    @Test
    public void pickingListsPairedDevicesAndConnectsToTheChosenOne() {
        // Connecting to the phone would be refused, so a connection shows that the module was chosen.
        shadowOf(hc06.adapter.getRemoteDevice("00:11:22:33:44:55")).setShouldThrowSecurityExceptions(true);
        List<CharSequence> entries = hc06.openPicker();
        // The entries are compared as a set because the order of the picker's entries is not
        // asserted.
        assertEquals(Set.of(Hc06.PHONE, Hc06.MODULE), entries.stream().map(CharSequence::toString).collect(Collectors.toSet()));

        connect();

        assertTrue(hc06.screen.BluetoothClient1.IsConnected());
        // After picking, Selection reads "true" and not the chosen entry.
        assertEquals("true", hc06.screen.ListPicker_BT.Selection());
        // No toast means neither the listing nor the connection raised a permission error.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void tickWhileConnectedShowsConnectedAndTheRawRead() throws Exception {
        connect();
        hc06.reply("bonjour");
        // A read with no "<EOF>" still counts as connected traffic. The whole raw text goes to the
        // debug label.
        hc06.tick();

        assertEquals("Connect\u00e9", hc06.screen.ListPicker_BT.Text());
        assertTrue(hc06.screen.ListPicker_BT.Enabled());
        assertEquals("bonjour", hc06.screen.Label_DEBOG.getView().getText().toString());
    }

    @Test
    public void lampButtonAsksForWhatItsTextSaysAndAcknowledgementsTurnTheLamp() throws Exception {
        connect();
        hc06.screen.BTN_LED.getView().performClick();
        // The button text "ON" becomes the request digit 1. After the acknowledgement the text
        // reads "OFF" and the next tap asks for 0.
        assertEquals("REQ_1ECL<EOF>", hc06.received());

        hc06.reply("ACK_1ECL<EOF>");
        hc06.tick();
        assertEquals("OFF", hc06.screen.BTN_LED.Text());
        Screen1StartTest.assertLamp(hc06.screen, ON);
        hc06.screen.BTN_LED.getView().performClick();
        assertEquals("REQ_0ECL<EOF>", hc06.received());

        hc06.reply("ACK_0ECL<EOF>");
        hc06.tick();
        assertEquals("ON", hc06.screen.BTN_LED.Text());
        Screen1StartTest.assertLamp(hc06.screen, OFF);
    }

    @Test
    public void dataButtonAsksForDataAndTheReplyShowsTemperatureAndLamp() throws Exception {
        connect();
        hc06.screen.BTN_DATA.getView().performClick();
        assertEquals("REQ_DATA<EOF>", hc06.received());

        // The data frame holds a temperature (19, shown as "19 °C") and a lamp flag (1, meaning
        // lamp on and button "OFF"). A second frame with 21 and 0 sets both back.
        hc06.reply("ACK_DATA;19;1;<EOF>");
        hc06.tick();
        assertEquals("19 \u00b0C", hc06.screen.SAI_Temp.getView().getText().toString());
        assertEquals("OFF", hc06.screen.BTN_LED.Text());
        Screen1StartTest.assertLamp(hc06.screen, ON);

        hc06.reply("ACK_DATA;21;0;<EOF>");
        hc06.tick();
        assertEquals("21 \u00b0C", hc06.screen.SAI_Temp.getView().getText().toString());
        assertEquals("ON", hc06.screen.BTN_LED.Text());
        Screen1StartTest.assertLamp(hc06.screen, OFF);
    }

    @Test
    public void readWithoutEndOfFrameOnlyShowsInTheDebugLabel() throws Exception {
        connect();
        // Both ACK texts are present, yet without the end marker only the debug label changes. The
        // button, the temperature and the lamp keep their start values.
        hc06.reply("ACK_1ECL;ACK_DATA;30;1;");
        hc06.tick();

        assertEquals("ACK_1ECL;ACK_DATA;30;1;", hc06.screen.Label_DEBOG.getView().getText().toString());
        assertEquals("ON", hc06.screen.BTN_LED.Text());
        assertEquals("--- \u00b0C", hc06.screen.SAI_Temp.getView().getText().toString());
        Screen1StartTest.assertLamp(hc06.screen, OFF);
    }
}
