// Stand-in for the component runtime class of this name (the runtime is not served): only what
// Screen1 and the other stand-ins call.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

/** A row or a column of components. */
public abstract class Arrangement extends AndroidViewComponent<LinearLayout> implements ComponentContainer {
    /** AlignHorizontal 1 is left, 2 right, 3 centre; AlignVertical 1 is top, 2 centre, 3 bottom. */
    private static final int[] HORIZONTAL = {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
    private static final int[] VERTICAL = {0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};

    protected Arrangement(ComponentContainer container, int orientation) {
        super(container, new LinearLayout(container.$form()));
        view.setOrientation(orientation);
    }

    @Override
    public Form $form() {
        return form;
    }

    @Override
    public void $add(AndroidViewComponent<?> component) {
        view.addView(component.getView(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public void AlignHorizontal(int alignment) {
        alignHorizontal(view, alignment);
    }

    public void AlignVertical(int alignment) {
        view.setGravity(view.getGravity() & ~Gravity.VERTICAL_GRAVITY_MASK | VERTICAL[alignment]);
    }

    static void alignHorizontal(LinearLayout layout, int alignment) {
        layout.setGravity(layout.getGravity() & ~Gravity.HORIZONTAL_GRAVITY_MASK | HORIZONTAL[alignment]);
    }
}
