// Stand-in for the component runtime class of this name (the runtime is not served): only what
// Screen1 and the other stand-ins call.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

/** The activity under every screen; classic mode keeps the device's default look. */
public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        setTheme(classicMode ? android.R.style.Theme_DeviceDefault_Light_DarkActionBar : android.R.style.Theme_Material_Light_DarkActionBar);
        super.onCreate(icicle);
    }
}
