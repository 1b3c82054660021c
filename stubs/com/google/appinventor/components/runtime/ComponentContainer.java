// Stand-in for the component runtime interface of this name (the runtime is not served): only what
// Screen1 and the other stand-ins call.
package com.google.appinventor.components.runtime;

/** What components are made in: the form, or an arrangement. */
public interface ComponentContainer {
    Form $form();

    /** Shows the component's view in this container. */
    void $add(AndroidViewComponent<?> component);
}
