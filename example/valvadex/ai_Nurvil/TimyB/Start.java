package valvadex.ai_Nurvil.TimyB;

import com.google.appinventor.components.runtime.Ball;

/**
 * Does the host's part: creates the screen, starts it, and prints what it shows.
 */
public class Start {
    public static void main(String[] args) {
        Screen1 screen = new Screen1();
        screen.onCreate();
        System.out.println("Title: " + screen.Title() + ", app: " + screen.AppName());
        System.out.println("Etiqueta1: \"" + screen.Etiqueta1.Text() + "\"");
        show("Pelota1", screen.Pelota1);
        show("Ball1", screen.Ball1);
    }

    private static void show(String name, Ball ball) {
        System.out.printf("%s: X %s, Y %s, radius %d, heading %s, speed %s, interval %d, paint colour %08X%n", name,
                ball.X(), ball.Y(), ball.Radius(), ball.Heading(), ball.Speed(), ball.Interval(), ball.PaintColor());
    }
}
