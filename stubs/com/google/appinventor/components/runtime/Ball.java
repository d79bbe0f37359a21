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

    /**
     * Fired by the host when the ball is flung; tells whether a handler ran.
     */
    public boolean Flung(float x, float y, float speed, float heading, float xVelocity, float yVelocity) {
        return EventDispatcher.dispatchEvent(this, "Flung", x, y, speed, heading, xVelocity, yVelocity);
    }

    /**
     * Fired by the host when the ball reaches an edge; tells whether a handler ran.
     */
    public boolean EdgeReached(int edge) {
        return EventDispatcher.dispatchEvent(this, "EdgeReached", edge);
    }

    /**
     * Turns away from the edge (1 top, -1 bottom, 3 right, -3 left; 2, 4, -2, -4 the corners):
     * off the top or bottom the heading is mirrored vertically, off a side horizontally, and at a
     * corner the ball turns back.
     */
    public void Bounce(int edge) {
        // This stub turns the heading by edge alone and never wraps it (-60 off the right gives
        // 240), unlike App Inventor, which also moves the ball back inside and turns only a ball
        // heading toward that edge.
        switch (Math.abs(edge)) {
            case 1 -> heading = -heading;
            case 3 -> heading = 180 - heading;
            case 2, 4 -> heading += 180;
            default -> {
            }
        }
    }
}
