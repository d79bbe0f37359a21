/*
 * Checks Screen1 end to end against the stub runtime. Each test starts a fresh screen the way a
 * host does, then fires ball events through EventDispatcher. It reads the results back from the
 * components, the form environment and the global-variable environment. Error paths are seen by
 * capturing standard error, where the stub alert and send-error calls print. The active form and
 * the runtime's current form are static, so each start replaces the screen before it.
 */
package valvadex.ai_Nurvil.TimyB;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appinventor.components.runtime.Ball;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import kawa.lib.misc;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class Screen1Test {
    /**
     * onCreate both declares the screen and fires Initialize, so a screen returned from here has
     * already run its Initialize handler.
     */
    static Screen1 start() {
        Screen1 screen = new Screen1();
        screen.onCreate();
        return screen;
    }

    static Object bound(Screen1 screen, String name) {
        // Names go in as symbols interned by string->symbol, because the form environment is keyed
        // by symbol; the module-method test shows that a plain string key is refused with
        // WrongType.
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
        // Colours are ARGB ints with alpha in the top byte; make-color gives alpha 255 to a
        // three-part list, so 204, 204, 204 shifts in to 0xFFCCCCCC.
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
        // The score is a Kawa IntNum, so it is compared with one: IntNum equality holds only
        // against another IntNum, not against an Integer 0.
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
        // Only the heading's range, -90 to 90 inclusive, is checked; tests that need an exact
        // heading fling the ball first.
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
        // Flung takes x, y, speed, heading and then the two velocities, so 7 is the speed and 45
        // the heading.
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
        // Fixed headings make each bounce exact. Pelota1 goes 30, then -30 at the top, 30 at the
        // bottom and 210 at corner -4 (plus 180). Ball1 goes 60, then -60 at the top, 240 at the
        // right (180 minus -60) and -240 at the bottom.
        screen.Pelota1.Flung(0f, 0f, 4f, 30f, 0f, 0f);
        screen.Ball1.Flung(0f, 0f, 4f, 60f, 0f, 0f);
        // The score rises by one at the top, falls by one at the bottom and stays the same at a
        // side or corner, giving 1, 2, 1, 1, 1, 0.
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
        // Only the alpha byte is fixed; >>> shifts in zeros, so opaque paint gives 0xFF, where >>
        // would give -1.
        assertEquals(0xFF, ball.PaintColor() >>> 24, "opaque paint colour");
        assertEquals(IntNum.make(score), score(screen));
        assertEquals(String.valueOf(score), screen.Etiqueta1.Text());
    }

    static String standardErrorOf(Executable action) throws Throwable {
        // The stub alerts and sent errors print to System.err, so System.err is swapped for an
        // autoflushing buffer. The finally block puts it back even when the action throws.
        PrintStream saved = System.err;
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        System.setErr(new PrintStream(written, true, StandardCharsets.UTF_8));
        try {
            action.execute();
        } finally {
            System.setErr(saved);
        }
        return written.toString(StandardCharsets.UTF_8);
    }

    @Test
    void aFailingHandlerShowsAnAlertAndTheScreenGoesOn() throws Throwable {
        Screen1 screen = start();
        // EdgeReached dispatched with no arguments makes the one-argument handler fail. The screen
        // reports this as an alert instead of throwing, and dispatchEvent returns false.
        String noEdge = standardErrorOf(() -> assertFalse(EventDispatcher.dispatchEvent(screen.Pelota1, "EdgeReached")));
        assertTrue(noEdge.contains("alert: Runtime Error: wrong number of arguments (0) to Pelota1$EdgeReached"
                + " [End Application]"), noEdge);
        // The text "fast" fails number coercion, so the runtime raises a Bad value error naming
        // the Speed property. Speed keeps its 4, and the next EdgeReached still scores.
        String fast = standardErrorOf(() -> assertFalse(
                EventDispatcher.dispatchEvent(screen.Pelota1, "Flung", 1f, 2f, "fast", 30f, 0f, 0f)));
        assertTrue(fast.contains("alert: Bad value: Speed cannot take fast: it is not a number [End Application]"), fast);
        assertEquals(4f, screen.Pelota1.Speed());
        assertTrue(screen.Pelota1.EdgeReached(1));
        assertEquals("1", screen.Etiqueta1.Text());
    }

    @Test
    void theScreensProceduresAnswerThroughTheirModuleMethods() throws Throwable {
        Screen1 screen = start();
        SimpleSymbol name = misc.string$To$Symbol("extra");
        SimpleSymbol unbound = misc.string$To$Symbol("unbound");
        screen.add$Mnto$Mnform$Mnenvironment.apply2(name, "value");
        assertEquals("value", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
        // With one argument, an unbound name looks up as Boolean.FALSE; with two, the second
        // argument is the default that comes back.
        assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
        assertEquals("value", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(name, "default"));
        assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "default"));
        assertSame(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
        assertSame(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));
        screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(name, "global");
        assertEquals("global", screen.global$Mnvar$Mnenvironment.get(name));
        screen.add$Mnto$Mnevents.apply2("Pelota1", "Flung");
        // add-to-events conses a (component . event) pair onto the front of events-to-register, so
        // the newest pair is the car.
        Pair event = (Pair) ((Pair) screen.events$Mnto$Mnregister).getCar();
        assertEquals("Pelota1", event.getCar());
        assertEquals("Flung", event.getCdr());
        screen.add$Mnto$Mncomponents.apply4("Screen1", "Label", name, Boolean.FALSE);
        assertArrayEquals(new Object[] {"Screen1", "Label", name, Boolean.FALSE},
                ((LList) ((Pair) screen.components$Mnto$Mncreate).getCar()).toArray());
        screen.add$Mnto$Mnglobal$Mnvars.apply2(name, "thunk");
        assertArrayEquals(new Object[] {name, "thunk"}, ((LList) ((Pair) screen.global$Mnvars$Mnto$Mncreate).getCar()).toArray());
        screen.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1("promise");
        assertEquals("promise", ((Pair) screen.form$Mndo$Mnafter$Mncreation).getCar());
        // IntNum 7 is sent as the quoted text "7", while null stays unquoted. Any \r is dropped so
        // the match also holds where println ends lines with \r\n.
        assertEquals("error sent: \"7\"\nerror sent: null\n", standardErrorOf(() -> {
            screen.send$Mnerror.apply1(IntNum.make(7));
            screen.send$Mnerror.apply1(null);
        }).replace("\r", ""));
        assertSame(screen.Pelota1$Flung, screen.lookup$Mnhandler.apply2("Pelota1", "Flung"));
        assertSame(Values.empty, screen.android$Mnlog$Mnform.apply1("message"));
        // The arguments are the component, its name, the event and the argument array; edge 1
        // scores, so the label shows 1.
        assertSame(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Pelota1, "Pelota1", "EdgeReached", new Object[] {1}));
        assertEquals("1", screen.Etiqueta1.Text());
        assertTrue(standardErrorOf(() -> screen.process$Mnexception.apply1(new YailRuntimeError("no value", "Bad value")))
                .contains("alert: Bad value: no value [End Application]"));

        // A string where a symbol is needed gives WrongType, and the message names argument 1 and
        // the procedure.
        WrongType wrongType = assertThrows(WrongType.class, () -> screen.add$Mnto$Mnform$Mnenvironment.apply2("extra", 1));
        assertTrue(wrongType.getMessage().startsWith("argument 1 of add-to-form-environment"), wrongType.getMessage());
        wrongType = assertThrows(WrongType.class, () -> screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1("extra"));
        assertTrue(wrongType.getMessage().startsWith("argument 1 of is-bound-in-form-environment"), wrongType.getMessage());

        // Three arguments are more than lookup-in-form-environment takes, and the message gives
        // the count.
        IllegalArgumentException wrongCount = assertThrows(IllegalArgumentException.class,
                () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply3(name, 1, 2));
        assertEquals("wrong number of arguments (3) to lookup-in-form-environment", wrongCount.getMessage());
    }

    @Test
    void symbolAppendJoinsSymbolsIntoOneInternedSymbol() throws Throwable {
        // The joined symbol is interned, so it is the same object string->symbol gives for abcd.
        assertSame(misc.string$To$Symbol("abcd"),
                Screen1.symbolAppend(new Object[] {misc.string$To$Symbol("ab"), misc.string$To$Symbol("cd")}));
        WrongType wrongType = assertThrows(WrongType.class,
                () -> Screen1.symbolAppend(new Object[] {misc.string$To$Symbol("ab"), "cd"}));
        assertTrue(wrongType.getMessage().contains("symbol->string"), wrongType.getMessage());
    }

    @Test
    void withTheReplFlagEachDeclarationTakesEffectAtOnce() {
        // The REPL flag is static, so it is reset in finally; otherwise every later test would
        // start in REPL mode too.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            Screen1 screen = start();
            assertStarted(screen);
            assertTrue(screen.Ball1.Flung(0f, 0f, 5f, 20f, 0f, 0f));
            assertTrue(screen.Ball1.EdgeReached(1));
            assertEdge(screen, screen.Ball1, -20, 1);
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }
}
