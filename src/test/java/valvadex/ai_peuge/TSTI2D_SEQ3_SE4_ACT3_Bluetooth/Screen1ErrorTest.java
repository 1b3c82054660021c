/*
 * Covers what happens when a handler fails. An exception inside an event handler must end in an
 * alert dialog with a title, a message and an "End Application" button. A permission refused by
 * Android instead gives a toast and leaves the screen running. assertDialog checks all three
 * dialog texts on the most recent dialog and returns it for pressing.
 */
package valvadex.ai_peuge.TSTI2D_SEQ3_SE4_ACT3_Bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 7: a runtime error in a handler ends in a dialog that can end the screen; a refused permission is only reported. */
@RunWith(RobolectricTestRunner.class)
public class Screen1ErrorTest {
    @Test
    public void shortDataFrameShowsTheErrorDialogWhoseButtonEndsTheScreen() throws Exception {
        Hc06 hc06 = new Hc06();
        hc06.pick(Hc06.MODULE);
        // This frame has only two ';' pieces, so the handler's request for a third piece fails
        // with the message asserted below.
        hc06.reply("ACK_DATA;21<EOF>");
        // Nothing is read until the clock's Timer runs, so the reply has no effect before this
        // tick.
        hc06.tick();

        AlertDialog dialog = assertDialog("Index out of range", "Item 3 asked of a list of 2 items");
        assertFalse(hc06.screen.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The button's effect only shows once the main looper has run the work the click queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hc06.screen.isFinishing());
    }

    @Test
    public void otherErrorsAreTitledRuntimeError() throws Exception {
        Hc06 hc06 = new Hc06();
        // With no connection the stub's connected() throws IOException, and its message becomes
        // the dialog text.
        hc06.screen.BTN_LED.getView().performClick();

        assertDialog("Runtime Error", "Not connected to a Bluetooth device");
    }

    @Test
    public void refusedPermissionIsReportedAndTheScreenGoesOn() throws Exception {
        Hc06 hc06 = new Hc06();
        // Only the module throws, yet reading the bonded names touches every device, so the whole
        // list is refused.
        shadowOf(hc06.module).setShouldThrowSecurityExceptions(true);
        hc06.openPicker();

        assertEquals("ListPicker.BeforePicking needs the permission android.permission.BLUETOOTH_CONNECT",
                ShadowToast.getTextOfLatestToast());
        assertFalse(hc06.screen.isFinishing());
        // A later tick still changes the picker text, which shows the clock and handlers keep
        // running after the refusal.
        hc06.tick();
        assertEquals("S\u00e9lectionner HC06", hc06.screen.ListPicker_BT.Text());
    }

    private static AlertDialog assertDialog(String title, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        return dialog;
    }
}
