// Stand-in for the component runtime (no phone, no drawing, no animation): it only holds what the screen sets and passes events on.
package com.google.appinventor.components.runtime.util;

public class RetValManager {
    /**
     * Would send the error to a live-development host; here it goes to standard error, quoted
     * unless it is null.
     */
    public static void sendError(String error) {
        System.err.println("error sent: " + (error == null ? null : "\"" + error + "\""));
    }
}
