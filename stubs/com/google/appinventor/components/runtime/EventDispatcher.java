// Stand-in for the component runtime (no phone, no drawing, no animation): it only holds what the screen sets and passes events on.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hands each event a component fires to the dispatchers registered for that event name.
 */
public final class EventDispatcher {
    private record Delegation(HandlesEventDispatching dispatcher, String componentName) {
    }

    private static final Map<String, Set<Delegation>> delegations = new HashMap<>();

    private EventDispatcher() {
    }

    public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
            String eventName) {
        delegations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new Delegation(dispatcher, componentName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
            String eventName) {
        Set<Delegation> registered = delegations.get(eventName);
        if (registered != null) {
            registered.remove(new Delegation(dispatcher, componentName));
        }
    }

    /**
     * The name a handler is bound under, such as Pelota1$Flung.
     */
    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Fires the event: each dispatcher registered for it gets it with its registered component
     * name. Tells whether one handled it.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        // Here every registered dispatcher gets the event at once, unlike App Inventor, which
        // first asks the component's dispatch delegate canDispatchEvent and afterwards fires a
        // generic event.
        for (Delegation delegation : List.copyOf(delegations.getOrDefault(eventName, Set.of()))) {
            handled |= delegation.dispatcher().dispatchEvent(component, delegation.componentName(), eventName, args);
        }
        return handled;
    }
}
