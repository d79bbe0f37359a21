// Stand-in for the component runtime (no phone, no drawing, no animation): it only holds what the screen sets and passes events on.
package com.google.appinventor.components.runtime;

public class Ball implements Component {
    public final Canvas container;
    private int radius;
    private double x;
    private double y;
    private double heading;
    private float speed;
    private int interval;
    private int paintColor;

    public Ball(Canvas container) {
        this.container = container;
    }

    public void Radius(int pixels) {
        radius = pixels;
    }

    public int Radius() {
        return radius;
    }

    public void X(double position) {
        x = position;
    }

    public double X() {
        return x;
    }

    public void Y(double position) {
        y = position;
    }

    public double Y() {
        return y;
    }

    public void Heading(double degrees) {
        heading = degrees;
    }

    public double Heading() {
        return heading;
    }

    public void Speed(float pixels) {
        speed = pixels;
    }

    public float Speed() {
        return speed;
    }

    public void Interval(int milliseconds) {
        interval = milliseconds;
    }

    public int Interval() {
        return interval;
    }

    public void PaintColor(int argb) {
        paintColor = argb;
    }

    public int PaintColor() {
        return paintColor;
    }
}
