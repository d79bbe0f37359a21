// Stand-in for the component runtime (no phone, no drawing, no animation): it only holds what the screen sets and passes events on.
package com.google.appinventor.components.runtime;

public class Canvas implements Component {
    public final Form container;
    private int backgroundColor;
    private int width;
    private int height;

    public Canvas(Form container) {
        this.container = container;
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
    }

    public int BackgroundColor() {
        return backgroundColor;
    }

    public void Width(int pixels) {
        width = pixels;
    }

    public int Width() {
        return width;
    }

    public void Height(int pixels) {
        height = pixels;
    }

    public int Height() {
        return height;
    }
}
