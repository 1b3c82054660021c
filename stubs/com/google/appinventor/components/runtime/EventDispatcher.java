// Stand-in for the component runtime class of this name (the runtime is not served): only what
// Screen1 and the other stand-ins call.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Keeps, for each form, the component names whose events it handles, and hands events on to them. */
public class EventDispatcher {
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        registry.computeIfAbsent(form, key -> new HashMap<>()).computeIfAbsent(eventName, key -> new HashSet<>()).add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        registered(form, eventName).remove(componentName);
    }

    private static Set<String> registered(HandlesEventDispatching form, String eventName) {
        return registry.getOrDefault(form, new HashMap<>()).getOrDefault(eventName, new HashSet<>());
    }

    /**
     * Offers the component's event to each name registered for it until the component's form
     * handles it, then to that form's generic handler. True when a registered handler ran.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // Events are dispatched at once here; App Inventor's EventDispatcher first asks the form's
        // canDispatchEvent and drops the event, generic handler included, when it says no.
        HandlesEventDispatching form = component.getDispatchDelegate();
        boolean handled = false;
        // A copy, since the form may unregister a name while handling.
        for (String name : new ArrayList<>(registered(form, eventName))) {
            if (form.dispatchEvent(component, name, eventName, args)) {
                handled = true;
                break;
            }
        }
        form.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }
}
