// Stand-in for the component runtime class of this name (the runtime is not served): only what
// Screen1 and the other stand-ins call.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/** Fires Timer on the main looper every second, from its Initialize on. */
public class Clock implements Component, Runnable {
    private static final int INTERVAL_MS = 1000;
    private final Form form;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Clock(ComponentContainer container) {
        form = container.$form();
    }

    public void Initialize() {
        handler.postDelayed(this, INTERVAL_MS);
    }

    @Override
    public void run() {
        handler.postDelayed(this, INTERVAL_MS);
        EventDispatcher.dispatchEvent(this, "Timer");
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
