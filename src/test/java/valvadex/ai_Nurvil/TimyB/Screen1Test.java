package valvadex.ai_Nurvil.TimyB;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appinventor.components.runtime.Ball;
import gnu.math.IntNum;
import kawa.lib.misc;
import org.junit.jupiter.api.Test;

class Screen1Test {
    static Screen1 start() {
        Screen1 screen = new Screen1();
        screen.onCreate();
        return screen;
    }

    static Object bound(Screen1 screen, String name) {
        return screen.lookupInFormEnvironment(misc.string$To$Symbol(name));
    }

    static Object score(Screen1 screen) {
        return screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$puntuacion"));
    }

    /**
     * What a start leaves: the screen's properties, its four components and the score, and the
     * Initialize handler has run.
     */
    static void assertStarted(Screen1 screen) {
        assertEquals("Pelota Rebotando", screen.Title());
        assertEquals("TimyB", screen.AppName());
        assertEquals(3, screen.AlignHorizontal());
        assertSame(screen, bound(screen, "Screen1"));
        assertSame(screen.Etiqueta1, bound(screen, "Etiqueta1"));
        assertSame(screen, screen.Etiqueta1.container);
        assertEquals(0xFFCCCCCC, screen.Etiqueta1.BackgroundColor());
        assertTrue(screen.Etiqueta1.FontBold());
        assertEquals(1, screen.Etiqueta1.FontTypeface());
        assertSame(screen.Lienzo1, bound(screen, "Lienzo1"));
        assertSame(screen, screen.Lienzo1.container);
        assertEquals(0xFF00FFFF, screen.Lienzo1.BackgroundColor());
        assertEquals(-2, screen.Lienzo1.Width());
        assertEquals(-2, screen.Lienzo1.Height());
        assertBall(screen, "Pelota1", screen.Pelota1, 174, 55);
        assertBall(screen, "Ball1", screen.Ball1, 180, 163);
        assertEquals(IntNum.make(0), score(screen));
    }

    static void assertBall(Screen1 screen, String name, Ball ball, double x, double y) {
        assertSame(ball, bound(screen, name));
        assertSame(screen.Lienzo1, ball.container);
        assertEquals(15, ball.Radius());
        assertEquals(x, ball.X());
        assertEquals(y, ball.Y());
        assertEquals(4f, ball.Speed());
        assertEquals(1, ball.Interval());
        assertTrue(ball.Heading() >= -90 && ball.Heading() <= 90, "heading " + ball.Heading());
    }

    @Test
    void startBuildsTheScreenAndRunsInitialize() {
        assertStarted(start());
    }

    @Test
    void aFlingSteersOnlyThatBall() {
        Screen1 screen = start();
        double ball1Heading = screen.Ball1.Heading();
        assertTrue(screen.Pelota1.Flung(10f, 20f, 7f, 45f, 1f, 2f));
        assertEquals(45.0, screen.Pelota1.Heading());
        assertEquals(7f, screen.Pelota1.Speed());
        assertEquals(ball1Heading, screen.Ball1.Heading());
        assertEquals(4f, screen.Ball1.Speed());
        assertTrue(screen.Ball1.Flung(10f, 20f, 2f, -30f, 1f, 2f));
        assertEquals(-30.0, screen.Ball1.Heading());
        assertEquals(2f, screen.Ball1.Speed());
        assertEquals(45.0, screen.Pelota1.Heading());
    }

    @Test
    void anEdgeBouncesRecoloursAndMovesTheOneScore() {
        Screen1 screen = start();
        screen.Pelota1.Flung(0f, 0f, 4f, 30f, 0f, 0f);
        screen.Ball1.Flung(0f, 0f, 4f, 60f, 0f, 0f);
        assertTrue(screen.Pelota1.EdgeReached(1));
        assertEdge(screen, screen.Pelota1, -30, 1);
        assertTrue(screen.Ball1.EdgeReached(1));
        assertEdge(screen, screen.Ball1, -60, 2);
        assertTrue(screen.Pelota1.EdgeReached(-1));
        assertEdge(screen, screen.Pelota1, 30, 1);
        assertTrue(screen.Ball1.EdgeReached(3));
        assertEdge(screen, screen.Ball1, 240, 1);
        assertTrue(screen.Pelota1.EdgeReached(-4));
        assertEdge(screen, screen.Pelota1, 210, 1);
        assertTrue(screen.Ball1.EdgeReached(-1));
        assertEdge(screen, screen.Ball1, -240, 0);
    }

    static void assertEdge(Screen1 screen, Ball ball, double heading, int score) {
        assertEquals(heading, ball.Heading());
        assertEquals(0xFF, ball.PaintColor() >>> 24, "opaque paint colour");
        assertEquals(IntNum.make(score), score(screen));
        assertEquals(String.valueOf(score), screen.Etiqueta1.Text());
    }
}
