// Stand-in for the component runtime class of this name (the runtime is not served): only what
// Screen1 and the other stand-ins call.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/** A component that shows a view, in the container it is made in. */
public abstract class AndroidViewComponent<V extends View> implements Component {
    protected final Form form;
    protected final V view;

    protected AndroidViewComponent(ComponentContainer container, V view) {
        form = container.$form();
        this.view = view;
        container.$add(this);
    }

    public V getView() {
        return view;
    }

    /** The width in pixels, or as -1000 minus a percentage of the screen's width. */
    public void Width(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = pixels(width, view.getResources().getDisplayMetrics().widthPixels);
        view.setLayoutParams(params);
    }

    /** The height in pixels, or as -1000 minus a percentage of the screen's height. */
    public void Height(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = pixels(height, view.getResources().getDisplayMetrics().heightPixels);
        view.setLayoutParams(params);
    }

    private static int pixels(int size, int screen) {
        return size <= -1000 ? screen * (-1000 - size) / 100 : size;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
