// Stand-in for the component runtime class of this name (the runtime is not served): only what
// Screen1 and the other stand-ins call.
package com.google.appinventor.components.runtime;

/** A button; a tap runs its Click event. */
public class Button extends AndroidViewComponent<android.widget.Button> {
    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        view.setAllCaps(false);
        view.setOnClickListener(tapped -> click());
    }

    protected void click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }

    public String Text() {
        return view.getText().toString();
    }

    public void Text(String text) {
        view.setText(text);
    }
}
