// Stand-in for the component runtime (no phone, no drawing, no animation): it only holds what the screen sets and passes events on.
package com.google.appinventor.components.runtime;

public class Label implements Component {
    public final Form container;
    private String text = "";
    private int backgroundColor;
    private boolean fontBold;
    private int fontTypeface;

    public Label(Form container) {
        this.container = container;
    }

    public void Text(String text) {
        this.text = text;
    }

    public String Text() {
        return text;
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
    }

    public int BackgroundColor() {
        return backgroundColor;
    }

    public void FontBold(boolean bold) {
        fontBold = bold;
    }

    public boolean FontBold() {
        return fontBold;
    }

    public void FontTypeface(int typeface) {
        fontTypeface = typeface;
    }

    public int FontTypeface() {
        return fontTypeface;
    }
}
