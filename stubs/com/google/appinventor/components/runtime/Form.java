// Stand-in for the component runtime class of this name (the runtime is not served): only what
// Screen1 and the other stand-ins call.
package com.google.appinventor.components.runtime;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;
import gnu.kawa.reflect.Invoke;

/** A screen: its components stand in one column, and it runs their events' handlers. */
public abstract class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout layout;

    /** Shows an empty column, makes this the running form, then builds the screen with $define. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
        $define();
    }

    public abstract void $define();

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent<?> component) {
        layout.addView(component.getView(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    /** Runs the component's Initialize, if it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            Invoke.invoke.apply2(component, "Initialize");
        } catch (NoSuchMethodException noInitialize) {
            // Nothing to start.
        }
    }

    /** Tells the user which permission the function needed; the screen goes on. */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        // Shows a toast only; App Inventor's Form instead raises its own PermissionDenied event
        // and reports an error when no block handles it.
        String function = component.getClass().getSimpleName() + "." + functionName;
        Toast.makeText(this, function + " needs the permission " + permissionName, Toast.LENGTH_LONG).show();
    }

    public void AlignHorizontal(int alignment) {
        Arrangement.alignHorizontal(layout, alignment);
    }

    public void Title(String title) {
        setTitle(title);
    }

    // AppName, ShowListsAsJson and Sizing are read by the build (the manifest's label, no scaling);
    // no list is shown as text here, so at run time they change nothing.
    public void AppName(String name) {
    }

    /**
     * The flag is dropped here; App Inventor's Form keeps it for showing lists as text.
     */
    public void ShowListsAsJson(boolean json) {
    }

    public void Sizing(String sizing) {
    }
}
