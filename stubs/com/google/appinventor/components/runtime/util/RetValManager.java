// Stand-in for the component runtime class of this name (the runtime is not served): only what
// Screen1 and the other stand-ins call.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    /** Logs the error: the live-development companion it would be reported to is not part of this app. */
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
