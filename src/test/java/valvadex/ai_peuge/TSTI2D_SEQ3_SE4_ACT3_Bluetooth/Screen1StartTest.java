/*
 * Launches Screen1 through Robolectric and checks the startup screen. It checks the nesting and
 * order of the component views, their start texts, hint, alignments and widths, the title, the app
 * label and the dark lamp picture. Native graphics mode lets the window be drawn to a real bitmap,
 * which is saved as a PNG. The test then advances the main looper one second so the clock's first
 * Timer changes the picker text. assertLamp is shared with Screen1LinkTest and reads the red
 * channel of one pixel of the lamp image.
 */
package valvadex.ai_peuge.TSTI2D_SEQ3_SE4_ACT3_Bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 1: Android launches Screen1, which shows its components in order; the clock then ticks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen1StartTest {
    @Test
    public void startShowsTheScreenThenTheClockTicks() throws Exception {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        int screenWidth = screen.getResources().getDisplayMetrics().widthPixels;

        // The content view's first child is the column the form lays its components in.
        LinearLayout column = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // Masking keeps only the horizontal gravity bits, so any vertical alignment on the column
        // does not affect the check.
        assertEquals(Gravity.CENTER_HORIZONTAL, column.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertChildren(column, screen.ListPicker_BT.getView(), screen.Arrangement_horizontal1.getView(),
                screen.Arrangement_horizontal2.getView(), screen.Label_DEBOG.getView());
        assertChildren(screen.Arrangement_horizontal1.getView(), screen.IMG_LED.getView(), screen.BTN_LED.getView());
        assertChildren(screen.Arrangement_horizontal2.getView(), screen.Arrangement_vertical1.getView(), screen.SAI_Temp.getView());
        assertChildren(screen.Arrangement_vertical1.getView(), screen.Label_Temp.getView(), screen.BTN_DATA.getView());

        assertEquals("S\u00e9lectionnez HC06", screen.ListPicker_BT.Text());
        // Integer division matches a 50% width: for a 1080-pixel screen the stub's pixels gives
        // 1080 * 50 / 100 = 540.
        assertEquals(screenWidth / 2, screen.ListPicker_BT.getView().getLayoutParams().width);
        assertEquals("ON", screen.BTN_LED.Text());
        assertEquals("Temp\u00e9rature :", screen.Label_Temp.getView().getText().toString());
        assertEquals("DATA...", screen.BTN_DATA.Text());
        assertEquals("--- \u00b0C", screen.SAI_Temp.getView().getText().toString());
        assertEquals("Nucance pour Zone_de_texte1", screen.SAI_Temp.getView().getHint().toString());
        assertEquals(Gravity.CENTER_HORIZONTAL, screen.SAI_Temp.getView().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals("Zone de d\u00e9bogage", screen.Label_DEBOG.getView().getText().toString());
        // A width equal to the whole screen: with the percentage form that is 100%, giving
        // widthPixels itself.
        assertEquals(screenWidth, screen.Label_DEBOG.getView().getLayoutParams().width);
        assertEquals("Screen1", screen.getTitle().toString());
        assertEquals("Bluetooth", screen.getApplicationInfo().loadLabel(screen.getPackageManager()).toString());
        assertLamp(screen, 0x40);

        // FileOutputStream throws FileNotFoundException if the target directory does not exist.
        // This step therefore needs the build output folder.
        try (OutputStream png = new FileOutputStream("target/Screen1.png")) {
            View window = screen.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(shot));
            shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }

        // Without a connection, the first tick changes the picker text from "Sélectionnez" to
        // "Sélectionner".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("S\u00e9lectionner HC06", screen.ListPicker_BT.Text());
    }

    private static void assertChildren(ViewGroup group, View... children) {
        // The child count is checked first, so an extra view fails even when the listed ones
        // match.
        assertEquals(children.length, group.getChildCount());
        for (int i = 0; i < children.length; i++) {
            // assertSame checks identity, so the group must hold each component's own view and not
            // an equal copy.
            assertSame(children[i], group.getChildAt(i));
        }
    }

    /** The lamp picture shows the placeholder whose red level is given: 0x40 for off (dark grey), 0xFF for on (yellow). */
    static void assertLamp(Screen1 screen, int red) {
        Bitmap lamp = ((BitmapDrawable) screen.IMG_LED.getView().getDrawable()).getBitmap();
        // The red channel is bits 16 to 23 of the ARGB pixel at (24, 24). The delta of 8 accepts
        // 56 to 72 for 0x40, and 247 or more for 0xFF.
        assertEquals(red, (lamp.getPixel(24, 24) >> 16) & 0xFF, 8);
    }
}
