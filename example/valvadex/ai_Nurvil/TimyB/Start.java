/*
 * Runs Screen1 with no device behind it. onCreate makes the screen the active form, declares it
 * and fires Initialize. main then fires Flung and EdgeReached straight on the two balls, and
 * EventDispatcher hands each event to the handlers the screen registered. After each event it
 * prints Etiqueta1's text and the ball's state, so each print has to follow the event it reports.
 */
package valvadex.ai_Nurvil.TimyB;

import com.google.appinventor.components.runtime.Ball;

/**
 * Does the host's part: creates the screen, starts it, plays a few ball events, and prints what
 * the screen shows after each.
 */
public class Start {
    public static void main(String[] args) {
        Screen1 screen = new Screen1();
        screen.onCreate();
        System.out.println("Title: " + screen.Title() + ", app: " + screen.AppName());
        System.out.println("Etiqueta1: \"" + screen.Etiqueta1.Text() + "\"");
        show("Pelota1", screen.Pelota1);
        show("Ball1", screen.Ball1);
        screen.Pelota1.Flung(100f, 120f, 7f, 45f, 3f, 4f);
        event(screen, "Pelota1 flung at speed 7, heading 45", "Pelota1", screen.Pelota1);
        screen.Pelota1.EdgeReached(1);
        event(screen, "Pelota1 at the top edge", "Pelota1", screen.Pelota1);
        screen.Ball1.EdgeReached(1);
        event(screen, "Ball1 at the top edge", "Ball1", screen.Ball1);
        screen.Pelota1.EdgeReached(-1);
        event(screen, "Pelota1 at the bottom edge", "Pelota1", screen.Pelota1);
        screen.Ball1.EdgeReached(3);
        event(screen, "Ball1 at the right edge", "Ball1", screen.Ball1);
    }

    private static void event(Screen1 screen, String event, String name, Ball ball) {
        System.out.println(event + ": Etiqueta1 \"" + screen.Etiqueta1.Text() + "\"");
        show(name, ball);
    }

    private static void show(String name, Ball ball) {
        // %08X prints the ARGB colour as eight hex digits with alpha first, so opaque paint starts
        // with FF.
        System.out.printf("%s: X %s, Y %s, radius %d, heading %s, speed %s, interval %d, paint colour %08X%n", name,
                ball.X(), ball.Y(), ball.Radius(), ball.Heading(), ball.Speed(), ball.Interval(), ball.PaintColor());
    }
}
