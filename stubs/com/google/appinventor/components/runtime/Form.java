// Stand-in for the component runtime (no phone, no drawing, no animation): it only holds what the screen sets and passes events on.
package com.google.appinventor.components.runtime;

import java.lang.reflect.InvocationTargetException;

/**
 * A screen. onCreate starts it.
 */
public abstract class Form implements Component, HandlesEventDispatching {
    private static Form activeForm;
    private int alignHorizontal;
    private String appName = "";
    private String title = "";

    public static Form getActiveForm() {
        return activeForm;
    }

    /**
     * Declares the screen: its globals, properties, components and events.
     */
    public abstract void $define();

    /**
     * Makes this the active form, declares it, then fires its Initialize event.
     */
    public void onCreate() {
        activeForm = this;
        $define();
        // Initialize fires here before onCreate returns, unlike App Inventor's Form, which posts
        // it to the UI thread to fire once the screen is laid out.
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /**
     * Calls the component's public no-argument Initialize(), when it has one.
     */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException none) {
            // Nothing to initialize.
        } catch (InvocationTargetException thrown) {
            throw thrown.getCause();
        }
    }

    public void AlignHorizontal(int alignment) {
        alignHorizontal = alignment;
    }

    public int AlignHorizontal() {
        return alignHorizontal;
    }

    public void AppName(String name) {
        appName = name;
    }

    public String AppName() {
        return appName;
    }

    public void Title(String text) {
        title = text;
    }

    public String Title() {
        return title;
    }
}
