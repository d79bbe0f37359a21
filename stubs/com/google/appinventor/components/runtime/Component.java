// Stand-in for the component runtime (no phone, no drawing, no animation): it only holds what the screen sets and passes events on.
package com.google.appinventor.components.runtime;

/**
 * The type of every component.
 */
public interface Component {
}
