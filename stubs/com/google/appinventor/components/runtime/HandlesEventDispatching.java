// Stand-in for the component runtime (no phone, no drawing, no animation): it only holds what the screen sets and passes events on.
package com.google.appinventor.components.runtime;

/**
 * Handles the events that were registered for delegation to it.
 */
public interface HandlesEventDispatching {
    /**
     * Runs the handler of the event fired by component, registered under componentName, and tells
     * whether one ran.
     */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
