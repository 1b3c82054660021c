// Stand-in for the component runtime interface of this name (the runtime is not served): only what
// Screen1 and the other stand-ins call.
package com.google.appinventor.components.runtime;

/** A form that runs the handlers of its components' events. */
public interface HandlesEventDispatching {
    /** Runs the handler of componentName's event; false when none ran to its end. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    /** Runs the handler for this event of any component of that kind, if one is bound. */
    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
