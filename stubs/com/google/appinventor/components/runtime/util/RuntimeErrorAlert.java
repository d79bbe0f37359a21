// Stand-in for the component runtime (no phone, no drawing, no animation): it only holds what the screen sets and passes events on.
package com.google.appinventor.components.runtime.util;

public class RuntimeErrorAlert {
    /**
     * Would show a dialog; here the alert goes to standard error.
     */
    public static void alert(Object context, String message, String title, String buttonText) {
        System.err.println("alert: " + title + ": " + message + " [" + buttonText + "]");
    }
}
