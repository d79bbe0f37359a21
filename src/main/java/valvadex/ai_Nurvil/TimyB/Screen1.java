/*
 * Builds a screen holding one Label (Etiqueta1), one Canvas (Lienzo1) and two Ball components
 * (Pelota1 and Ball1) inside the canvas, along with the runtime plumbing that creates them.
 * Loading runs in two phases. run(CallContext) either applies each global, property block,
 * component and event at once, when the runtime flag $Stthis$Mnis$Mnthe$Mnrepl$St is not FALSE, or
 * records it in one of four lists. $define then replays those lists: it registers events, creates
 * globals, forces deferred property promises, instantiates components, runs their property thunks
 * and calls their Initialize. Incoming events pass through dispatchEvent, which calls the handler
 * bound under the name "Component$Event". The ball handlers steer on a fling, and on an edge they
 * bounce, recolour and change the score shown in Etiqueta1.
 */
package valvadex.ai_Nurvil.TimyB;

import com.google.appinventor.components.runtime.Ball;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * It implements Runnable so that $define can call run(), which in turn runs run(CallContext) with
 * output discarded.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * These public ModuleMethods wrap instance methods so Scheme code can call them. The
     * constructor creates each one with a selector that Screen1$frame switches on.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    /**
     * The static thunks are reassigned by every constructor call, so they always point at the
     * frame of the most recently built instance.
     */
    static ModuleMethod nullValueThunk = null;
    public final ModuleMethod $define;
    static ModuleMethod zeroValueThunk = null;
    static ModuleMethod screenPropertiesThunk = null;
    public final ModuleMethod Screen1$Initialize;
    static ModuleMethod etiqueta1InitThunk = null;
    static ModuleMethod etiqueta1InitThunk2 = null;
    static ModuleMethod lienzo1InitThunk = null;
    static ModuleMethod lienzo1InitThunk2 = null;
    static ModuleMethod pelota1InitThunk = null;
    static ModuleMethod pelota1InitThunk2 = null;
    public final ModuleMethod Pelota1$Flung;
    public final ModuleMethod Pelota1$EdgeReached;
    static ModuleMethod ball1InitThunk = null;
    static ModuleMethod ball1InitThunk2 = null;
    public final ModuleMethod Ball1$Flung;
    public final ModuleMethod Ball1$EdgeReached;
    /**
     * Null while run(CallContext) executes. $define sets it to this instance before the creation
     * loops run.
     */
    public static Screen1 Screen1;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Maps symbols to components, handlers and the form itself. dispatchEvent and the container
     * lookups in $define both read it, and run(CallContext) creates it under the screen's name.
     */
    public Environment form$Mnenvironment;
    /**
     * A separate environment for global variable values, named by appending "-global-vars" to the
     * screen name, which gives "Screen1-global-vars".
     */
    public Environment global$Mnvar$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * All four lists are built by consing onto the front, so they hold entries newest first.
     * $define reverses the globals, promises and components lists before use, but walks the events
     * list as it stands.
     */
    public LList events$Mnto$Mnregister;
    public LList components$Mnto$Mncreate;
    public LList global$Mnvars$Mnto$Mncreate;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * The component fields stay null until $define creates each component and stores it into the
     * field whose name matches its symbol. The symbols Etiqueta1, Lienzo1, Pelota1 and Ball1 must
     * therefore match these field names exactly.
     */
    public Ball Ball1;
    public Label Etiqueta1;
    public Canvas Lienzo1;
    public Ball Pelota1;
    static final SimpleSymbol listSymbol;
    static final SimpleSymbol anySymbol;
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol ball1EdgeReachedSymbol;
    static final SimpleSymbol numberSymbol;
    static final PairWithPosition ball1TakePointArgTypes;
    static final PairWithPosition ball1BottomEdgeArgTypes;
    static final PairWithPosition ball1AddPointArgTypes;
    static final PairWithPosition ball1TopEdgeArgTypes;
    static final PairWithPosition ball1MakeColorArgTypes;
    static final PairWithPosition ball1ColorListArgTypes;
    static final PairWithPosition ball1BlueArgTypes;
    static final PairWithPosition ball1GreenArgTypes;
    static final PairWithPosition ball1RedArgTypes;
    static final PairWithPosition ball1BounceArgTypes;
    static final SimpleSymbol ball1FlungSymbol;
    /**
     * There are several equal Ball type names. The flag branch of run(CallContext) passes one copy
     * and the deferred branch passes another, and the same holds for the Label and Canvas names.
     */
    static final FString ballTypeName4;
    static final IntNum int163;
    static final IntNum int180;
    static final FString ballTypeName3;
    static final SimpleSymbol edgeReachedSymbol;
    static final SimpleSymbol pelota1EdgeReachedSymbol;
    static final PairWithPosition pelota1TakePointArgTypes;
    static final PairWithPosition pelota1BottomEdgeArgTypes;
    static final IntNum intNeg1;
    static final SimpleSymbol textPropertySymbol;
    static final PairWithPosition pelota1AddPointArgTypes;
    static final PairWithPosition pelota1TopEdgeArgTypes;
    static final PairWithPosition pelota1MakeColorArgTypes;
    static final PairWithPosition pelota1ColorListArgTypes;
    static final PairWithPosition pelota1BlueArgTypes;
    static final PairWithPosition pelota1GreenArgTypes;
    static final PairWithPosition pelota1RedArgTypes;
    static final IntNum int255;
    static final SimpleSymbol paintColorSymbol;
    static final PairWithPosition pelota1BounceArgTypes;
    static final SimpleSymbol bounceSymbol;
    static final SimpleSymbol flungSymbol;
    static final SimpleSymbol pelota1FlungSymbol;
    static final FString ballTypeName2;
    static final IntNum int55;
    static final SimpleSymbol ySymbol;
    static final IntNum int174;
    static final SimpleSymbol xSymbol;
    static final IntNum int15;
    static final SimpleSymbol radiusSymbol;
    static final FString ballTypeName;
    static final FString canvasTypeName2;
    static final SimpleSymbol widthSymbol;
    static final IntNum intNeg2;
    static final SimpleSymbol heightSymbol;
    static final IntNum canvasBackgroundColor;
    static final SimpleSymbol lienzo1Symbol;
    static final FString canvasTypeName;
    static final FString labelTypeName2;
    static final SimpleSymbol fontTypefaceSymbol;
    static final SimpleSymbol booleanSymbol;
    static final SimpleSymbol fontBoldSymbol;
    static final IntNum labelBackgroundColor;
    static final SimpleSymbol backgroundColorSymbol;
    static final SimpleSymbol etiqueta1Symbol;
    static final FString labelTypeName;
    static final SimpleSymbol initializeSymbol;
    static final SimpleSymbol screen1InitializeSymbol;
    static final PairWithPosition ball1HeadingArgTypes;
    static final SimpleSymbol ball1Symbol;
    static final IntNum int1;
    static final SimpleSymbol intervalSymbol;
    static final IntNum int4;
    static final SimpleSymbol speedSymbol;
    static final PairWithPosition pelota1HeadingArgTypes;
    static final IntNum int90;
    static final IntNum intNeg90;
    static final SimpleSymbol headingSymbol;
    static final SimpleSymbol pelota1Symbol;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol textSymbol;
    static final SimpleSymbol appNameSymbol;
    static final IntNum int3;
    static final SimpleSymbol alignHorizontalSymbol;
    static final IntNum int0;
    static final SimpleSymbol scoreSymbol;
    static final SimpleSymbol nullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol screen1Symbol;

    /**
     * Each selector passed here must equal a case label in Screen1$frame. Selector 3 serves both
     * the one-argument and two-argument lookups.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        // The back-reference is set before any method is created or applied, since the frame's
        // instance cases call through it.
        frame.form = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
        // Selector 15 returns null. $define uses it as the value thunk for *the-null-value*.
        ModuleMethod nullValueMethod = new ModuleMethod(frame, 15, null, 0);
        nullValueMethod.setProperty("source-location", "/tmp/runtime1332073705917759548.scm:542");
        nullValueThunk = nullValueMethod;
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        zeroValueThunk = new ModuleMethod(frame, 17, null, 0);
        screenPropertiesThunk = new ModuleMethod(frame, 18, null, 0);
        this.Screen1$Initialize = new ModuleMethod(frame, 19, screen1InitializeSymbol, 0);
        etiqueta1InitThunk = new ModuleMethod(frame, 20, null, 0);
        etiqueta1InitThunk2 = new ModuleMethod(frame, 21, null, 0);
        lienzo1InitThunk = new ModuleMethod(frame, 22, null, 0);
        lienzo1InitThunk2 = new ModuleMethod(frame, 23, null, 0);
        pelota1InitThunk = new ModuleMethod(frame, 24, null, 0);
        pelota1InitThunk2 = new ModuleMethod(frame, 25, null, 0);
        this.Pelota1$Flung = new ModuleMethod(frame, 26, pelota1FlungSymbol, 24582);
        this.Pelota1$EdgeReached = new ModuleMethod(frame, 27, pelota1EdgeReachedSymbol, 4097);
        ball1InitThunk = new ModuleMethod(frame, 28, null, 0);
        ball1InitThunk2 = new ModuleMethod(frame, 29, null, 0);
        this.Ball1$Flung = new ModuleMethod(frame, 30, ball1FlungSymbol, 24582);
        this.Ball1$EdgeReached = new ModuleMethod(frame, 31, ball1EdgeReachedSymbol, 4097);
    }

    /**
     * The default is Boolean.FALSE, so an unbound name and a name bound to FALSE return the same
     * value. dispatchEvent compares the result to a component by identity, so a FALSE result never
     * matches.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Every block below picks one of two paths on the runtime flag. If the flag is not FALSE, the
     * step is applied now and any value is written to the caller's consumer. Otherwise the step is
     * recorded in a list or environment for $define to carry out later.
     */
    public final void run(CallContext ctx) throws Throwable {
        Consumer result = ctx.consumer;
        // The runtime module is looked up and run before any of its fields are read. A module that
        // is not a Runnable raises WrongType.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            runnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment takes the screen symbol's name, "Screen1".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1Symbol), "-global-vars");
        // The null check only guards the toString call. Environment.make then receives the
        // appended name.
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Screen1 = null;
        this.form$Mnname$Mnsymbol = screen1Symbol;
        // The four lists are reset to empty so that a second run does not keep entries from an
        // earlier one.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        // The runtime module is run a second time here, before the flag is tested for the first
        // time.
        Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
        Runnable runnable2;
        try {
            runnable2 = (Runnable) runtimeModule2;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
        }
        runnable2.run();
        // The score global starts at 0. On the flag path it is stored at once. Otherwise a (name
        // thunk) pair is recorded, and $define later applies zeroValueThunk to get int0.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(scoreSymbol, int0), result);
        } else {
            this.addToGlobalVars(scoreSymbol, zeroValueThunk);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(screen1Symbol, alignHorizontalSymbol, int3, numberSymbol);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "TimyB", textSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "Pelota Rebotando", textSymbol), result);
        } else {
            // On the deferred path the screen properties are wrapped in a Promise. $define forces
            // it only after the globals exist.
            this.addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Each handler is bound under the symbol "Component$Event", which is the same name
            // lookupHandler builds when an event arrives.
            runtime.addToCurrentFormEnvironment(screen1InitializeSymbol, this.Screen1$Initialize);
        } else {
            this.addToFormEnvironment(screen1InitializeSymbol, this.Screen1$Initialize);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            // The deferred path records a (component . event) pair, which $define later hands to
            // EventDispatcher.
            this.addToEvents(screen1Symbol, initializeSymbol);
        }

        // Each component field is cleared first. Etiqueta1 and Lienzo1 go into Screen1, and
        // Pelota1 and Ball1 go into Lienzo1. Lienzo1 must be recorded before the balls, because
        // $define creates the components in recorded order and looks their container up in the
        // form environment.
        this.Etiqueta1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, labelTypeName, etiqueta1Symbol, etiqueta1InitThunk), result);
        } else {
            // A deferred entry is the list (container type name thunk). Each path passes its own
            // copy of the property thunk.
            this.addToComponents(screen1Symbol, labelTypeName2, etiqueta1Symbol, etiqueta1InitThunk2);
        }

        this.Lienzo1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, canvasTypeName, lienzo1Symbol, lienzo1InitThunk), result);
        } else {
            this.addToComponents(screen1Symbol, canvasTypeName2, lienzo1Symbol, lienzo1InitThunk2);
        }

        this.Pelota1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(lienzo1Symbol, ballTypeName, pelota1Symbol, pelota1InitThunk), result);
        } else {
            this.addToComponents(lienzo1Symbol, ballTypeName2, pelota1Symbol, pelota1InitThunk2);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(pelota1FlungSymbol, this.Pelota1$Flung);
        } else {
            this.addToFormEnvironment(pelota1FlungSymbol, this.Pelota1$Flung);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Pelota1", "Flung");
        } else {
            this.addToEvents(pelota1Symbol, flungSymbol);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(pelota1EdgeReachedSymbol, this.Pelota1$EdgeReached);
        } else {
            this.addToFormEnvironment(pelota1EdgeReachedSymbol, this.Pelota1$EdgeReached);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Pelota1", "EdgeReached");
        } else {
            this.addToEvents(pelota1Symbol, edgeReachedSymbol);
        }

        this.Ball1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(lienzo1Symbol, ballTypeName3, ball1Symbol, ball1InitThunk), result);
        } else {
            this.addToComponents(lienzo1Symbol, ballTypeName4, ball1Symbol, ball1InitThunk2);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(ball1FlungSymbol, this.Ball1$Flung);
        } else {
            this.addToFormEnvironment(ball1FlungSymbol, this.Ball1$Flung);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Ball1", "Flung");
        } else {
            this.addToEvents(ball1Symbol, flungSymbol);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(ball1EdgeReachedSymbol, this.Ball1$EdgeReached);
        } else {
            this.addToFormEnvironment(ball1EdgeReachedSymbol, this.Ball1$EdgeReached);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Ball1", "EdgeReached");
        } else {
            this.addToEvents(ball1Symbol, edgeReachedSymbol);
        }

        // The runtime is initialised only after every component, handler and event has been
        // applied or recorded.
        runtime.initRuntime();
    }

    /**
     * Value thunk for the score global, giving a starting score of 0.
     */
    static IntNum returnZero() {
        return int0;
    }

    /**
     * Property thunk forced through a Promise on the deferred path. It repeats the settings the
     * flag path applies inline and returns the result of the last setter.
     */
    static Object screenPropertiesInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(screen1Symbol, alignHorizontalSymbol, int3, numberSymbol);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "TimyB", textSymbol);
        return runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "Pelota Rebotando", textSymbol);
    }

    /**
     * Before any property is set, the current form is set for the runtime. Each ball gets a random
     * integer heading from -90 to 90, a Speed of 4 and an Interval of 1. The second heading call
     * repeats the first, but with Ball1's argument-type list.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(pelota1Symbol, headingSymbol, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(intNeg90, int90), pelota1HeadingArgTypes, "random integer"), numberSymbol);
        runtime.setAndCoerceProperty$Ex(pelota1Symbol, speedSymbol, int4, numberSymbol);
        runtime.setAndCoerceProperty$Ex(pelota1Symbol, intervalSymbol, int1, numberSymbol);
        runtime.setAndCoerceProperty$Ex(ball1Symbol, headingSymbol, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(intNeg90, int90), ball1HeadingArgTypes, "random integer"), numberSymbol);
        runtime.setAndCoerceProperty$Ex(ball1Symbol, speedSymbol, int4, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(ball1Symbol, intervalSymbol, int1, numberSymbol);
    }

    /**
     * Property thunk for Etiqueta1: background colour, bold font and typeface 1. This copy is used
     * on the flag path, and etiqueta1Properties2 is its identical deferred counterpart.
     */
    static Object etiqueta1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(etiqueta1Symbol, backgroundColorSymbol, labelBackgroundColor, numberSymbol);
        runtime.setAndCoerceProperty$Ex(etiqueta1Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
        return runtime.setAndCoerceProperty$Ex(etiqueta1Symbol, fontTypefaceSymbol, int1, numberSymbol);
    }

    static Object etiqueta1Properties2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(etiqueta1Symbol, backgroundColorSymbol, labelBackgroundColor, numberSymbol);
        runtime.setAndCoerceProperty$Ex(etiqueta1Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
        return runtime.setAndCoerceProperty$Ex(etiqueta1Symbol, fontTypefaceSymbol, int1, numberSymbol);
    }

    /**
     * Property thunk for Lienzo1: background colour, and -2 for both Height and Width. Its twin
     * below is the deferred counterpart.
     */
    static Object lienzo1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(lienzo1Symbol, backgroundColorSymbol, canvasBackgroundColor, numberSymbol);
        runtime.setAndCoerceProperty$Ex(lienzo1Symbol, heightSymbol, intNeg2, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(lienzo1Symbol, widthSymbol, intNeg2, numberSymbol);
    }

    static Object lienzo1Properties2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(lienzo1Symbol, backgroundColorSymbol, canvasBackgroundColor, numberSymbol);
        runtime.setAndCoerceProperty$Ex(lienzo1Symbol, heightSymbol, intNeg2, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(lienzo1Symbol, widthSymbol, intNeg2, numberSymbol);
    }

    /**
     * Property thunk for Pelota1: Radius 15 at X 174, Y 55. Its twin below is the deferred
     * counterpart.
     */
    static Object pelota1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(pelota1Symbol, radiusSymbol, int15, numberSymbol);
        runtime.setAndCoerceProperty$Ex(pelota1Symbol, xSymbol, int174, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(pelota1Symbol, ySymbol, int55, numberSymbol);
    }

    static Object pelota1Properties2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(pelota1Symbol, radiusSymbol, int15, numberSymbol);
        runtime.setAndCoerceProperty$Ex(pelota1Symbol, xSymbol, int174, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(pelota1Symbol, ySymbol, int55, numberSymbol);
    }

    /**
     * All six event arguments pass through sanitizeComponentData, but only the speed and the
     * direction are used. The direction becomes the Heading and the speed becomes the Speed, so
     * the ball keeps moving the way it was flung.
     */
    public Object Pelota1$Flung(Object $x, Object $y, Object $velocidad, Object $dirección, Object $velocidadx,
            Object $velocidady) throws Throwable {
        runtime.sanitizeComponentData($x);
        runtime.sanitizeComponentData($y);
        Object velocidad = runtime.sanitizeComponentData($velocidad);
        Object direccion = runtime.sanitizeComponentData($dirección);
        runtime.sanitizeComponentData($velocidadx);
        runtime.sanitizeComponentData($velocidady);
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(pelota1Symbol, headingSymbol, direccion, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(pelota1Symbol, speedSymbol, velocidad, numberSymbol);
    }

    // Bounces off the edge, picks a random paint colour and moves the score on edges 1 and -1.
    public Object Pelota1$EdgeReached(Object $borde) throws Throwable {
        // The edge value is sanitised once and reused for the Bounce call and for both comparisons
        // below.
        Object edge = runtime.sanitizeComponentData($borde);
        runtime.setThisForm();
        runtime.callComponentMethod(pelota1Symbol, bounceSymbol, LList.list1(edge), pelota1BounceArgTypes);
        // The new paint colour comes from three random integers from 0 to 255 made into a list and
        // passed to make-color. For example, 10, 200 and 30 give the list (10 200 30) and one
        // colour value built from it.
        runtime.setAndCoerceProperty$Ex(pelota1Symbol, paintColorSymbol,
                runtime.callYailPrimitive(runtime.make$Mncolor,
                LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                LList.list3(runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(int0, int255), pelota1RedArgTypes, "random integer"),
                runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(int0, int255), pelota1GreenArgTypes, "random integer"),
                runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(int0, int255), pelota1BlueArgTypes, "random integer")),
                pelota1ColorListArgTypes, "make a list")), pelota1MakeColorArgTypes, "make-color"), numberSymbol);
        // The equality primitive returns FALSE when the values differ, so any other result counts
        // as a match. The score is read with *the-null-value* as its default. A score of 2 on edge
        // 1 becomes 3, and the label text becomes "3".
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(edge, int1), pelota1TopEdgeArgTypes, "=") != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(scoreSymbol,
                    runtime.callYailPrimitive(AddOp.$Pl,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
                    int1), pelota1AddPointArgTypes, "+"));
            runtime.setAndCoerceProperty$Ex(etiqueta1Symbol, textPropertySymbol,
                    runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), textSymbol);
        }
        Object result;
        // An edge equal to -1 takes a point away, so a score of 3 becomes 2. The two ifs are
        // independent, and since no edge equals both 1 and -1, at most one runs. The method
        // returns the last label update, or Values.empty when the edge is not -1, even if edge 1
        // has just added a point.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(edge, intNeg1), pelota1BottomEdgeArgTypes, "=") != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(scoreSymbol,
                    runtime.callYailPrimitive(AddOp.$Mn,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
                    int1), pelota1TakePointArgTypes, "-"));
            result = runtime.setAndCoerceProperty$Ex(etiqueta1Symbol, textPropertySymbol,
                    runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), textSymbol);
        } else {
            result = Values.empty;
        }
        return result;
    }

    /**
     * Property thunk for Ball1: Radius 15 at X 180, Y 163. Its twin below is the deferred
     * counterpart.
     */
    static Object ball1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ball1Symbol, radiusSymbol, int15, numberSymbol);
        runtime.setAndCoerceProperty$Ex(ball1Symbol, xSymbol, int180, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(ball1Symbol, ySymbol, int163, numberSymbol);
    }

    static Object ball1Properties2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ball1Symbol, radiusSymbol, int15, numberSymbol);
        runtime.setAndCoerceProperty$Ex(ball1Symbol, xSymbol, int180, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(ball1Symbol, ySymbol, int163, numberSymbol);
    }

    /**
     * Same steering as Pelota1$Flung, applied to Ball1: the direction sets the Heading and the
     * speed sets the Speed.
     */
    public Object Ball1$Flung(Object $x, Object $y, Object $velocidad, Object $dirección, Object $velocidadx,
            Object $velocidady) throws Throwable {
        runtime.sanitizeComponentData($x);
        runtime.sanitizeComponentData($y);
        Object velocidad = runtime.sanitizeComponentData($velocidad);
        Object direccion = runtime.sanitizeComponentData($dirección);
        runtime.sanitizeComponentData($velocidadx);
        runtime.sanitizeComponentData($velocidady);
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(ball1Symbol, headingSymbol, direccion, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(ball1Symbol, speedSymbol, velocidad, numberSymbol);
    }

    // Bounces off the edge, picks a random paint colour and moves the score on edges 1 and -1.
    public Object Ball1$EdgeReached(Object $borde) throws Throwable {
        // Same as Pelota1's edge handler, but it bounces and recolours Ball1. It updates the same
        // score global and the same Etiqueta1 text, so both balls feed one shared score.
        Object edge = runtime.sanitizeComponentData($borde);
        runtime.setThisForm();
        runtime.callComponentMethod(ball1Symbol, bounceSymbol, LList.list1(edge), ball1BounceArgTypes);
        runtime.setAndCoerceProperty$Ex(ball1Symbol, paintColorSymbol,
                runtime.callYailPrimitive(runtime.make$Mncolor,
                LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                LList.list3(runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(int0, int255), ball1RedArgTypes, "random integer"),
                runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(int0, int255), ball1GreenArgTypes, "random integer"),
                runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(int0, int255), ball1BlueArgTypes, "random integer")),
                ball1ColorListArgTypes, "make a list")), ball1MakeColorArgTypes, "make-color"), numberSymbol);
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(edge, int1), ball1TopEdgeArgTypes, "=") != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(scoreSymbol,
                    runtime.callYailPrimitive(AddOp.$Pl,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
                    int1), ball1AddPointArgTypes, "+"));
            runtime.setAndCoerceProperty$Ex(etiqueta1Symbol, textPropertySymbol,
                    runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), textSymbol);
        }
        Object result;
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(edge, intNeg1), ball1BottomEdgeArgTypes, "=") != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(scoreSymbol,
                    runtime.callYailPrimitive(AddOp.$Mn,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
                    int1), ball1TakePointArgTypes, "-"));
            result = runtime.setAndCoerceProperty$Ex(etiqueta1Symbol, textPropertySymbol,
                    runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), textSymbol);
        } else {
            result = Values.empty;
        }
        return result;
    }

    /**
     * The body is empty, so log messages are dropped, although callers still pay for building
     * their formatted strings.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * put replaces any existing binding, so registering a name twice keeps only the last value.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", (new Object[]{name, this.form$Mnenvironment, object})));
        this.form$Mnenvironment.put(name, object);
    }

    // Returns the default value when there is no form environment or the name is unbound.
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // The null check lets a lookup made before run(CallContext) return the default instead of
        // throwing.
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unlike the lookup, this method has no null check, so it needs run(CallContext) to have
     * created the form environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", (new Object[]{name, this.global$Mnvar$Mnenvironment, object})));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Entries are (component . event) pairs consed to the front, so $define registers events in
     * the reverse of the order they were recorded.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * $define reads the entry back by position: car is the container, cadr the type, caddr the
     * name and cadddr the property thunk.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Each entry is (var thunk). $define applies the thunk with no arguments and stores the result
     * in the global variable environment.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Entries here are Promises, which $define forces in the order they were recorded.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is passed on as a null string.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * The message comes from a Kawa named-part lookup of getMessage on ex, which is then applied
     * with no arguments. The alert title is the YailRuntimeError's error type, or "Runtime Error"
     * for any other object. Any Throwable raised along the way is rethrown unchecked through
     * sneakyThrow.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * There are three outcomes. If the name is unbound, the event is unregistered and false is
     * returned. If the name is bound to a different object, false is returned and nothing else
     * happens. If it is bound to componentObject, the handler runs and true is returned, unless
     * the handler throws, in which case the exception is logged, passed to processException and
     * false is returned.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        boolean handled = false;
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        if (this.isBoundInFormEnvironment(registeredSymbol)) {
            if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
                Object handler = this.lookupHandler(registeredComponentName, eventName);
                try {
                    // The args array is turned into a list starting at index 0, and the handler is
                    // applied to it as separate arguments.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable exception) {
                    this.androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    this.processException(exception);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }

        return handled;
    }

    /**
     * The full event name, such as Pelota1$Flung for component Pelota1 and event Flung, is turned
     * into a symbol and looked up with the FALSE default. It must match the names that
     * run(CallContext) binds the handlers under.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Order matters in each step: run records everything, the form is bound under its own name,
     * and the lists are then replayed.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                this.run();
            } catch (Exception exception) {
                this.androidLogForm(exception.getMessage());
                this.processException(exception);
            }

            Screen1 = this;
            // Binding the form under "Screen1" lets the component loop find it as the container
            // for Etiqueta1 and Lienzo1.
            this.addToFormEnvironment(screen1Symbol, this);
            Pair eventPair;
            // The events list is walked newest first without reversing, and each pair is
            // registered for delegation with both names converted to strings.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
            }

            try {
                // The *the-null-value* entry is consed on last, so after the reverse below it is
                // created after the score. For example, ((null thunk15) (score thunk17)) reversed
                // puts the score first.
                this.addToGlobalVars(nullValueSymbol, nullValueThunk);
                Pair varPair;
                for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr()) {
                    try {
                        varPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object varVal = varPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each value thunk is applied with no arguments, and its result becomes the
                    // variable's value.
                    this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }

                Pair thunkPair;
                // The promises are forced oldest first. This is where the screen properties are
                // set on the deferred path, after the globals exist.
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    misc.force(thunkPair.getCar());
                }

                // The components list is reversed once and the result is shared by the next three
                // loops. On the deferred path this gives Etiqueta1, Lienzo1, Pelota1, Ball1.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                Pair createPair;
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
                    try {
                        createPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = createPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be in the form environment. That holds for the
                    // screen and for Lienzo1, since the canvas comes before the balls.
                    Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
                    // The type named in the entry is constructed with the container as its
                    // argument. The new object is written into the field of the same name and
                    // bound in the form environment, so later entries can use it as a container.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    this.addToFormEnvironment(componentSymbol, componentObject);
                }

                Pair initPair;
                // Property thunks run in a second pass, only after every component exists. A thunk
                // equal to FALSE is skipped.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initPair.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }

                Pair initializePair;
                // The third pass reads each component back from its field and hands it to
                // callInitialize, after all properties have been set.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    this.callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                this.processException(exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Value thunk behind *the-null-value*, giving Java null.
     */
    static Object returnNull() {
        return null;
    }

    /**
     * Turns each argument into its symbol's name, joins the names in order and returns the
     * resulting symbol. For example, the symbols a and bc give abc. A non-symbol argument raises
     * WrongType naming symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList names = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // The names are consed in reverse and then reversed in place, which restores the
            // argument order before the strings are appended.
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * The caller's consumer is swapped for VoidConsumer, so any values written by run(CallContext)
     * are discarded. Any failure is captured and passed, with the saved consumer, to
     * ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * The unchecked generic cast is erased, which lets a checked Throwable leave methods that do
     * not declare it. The RuntimeException return type lets callers write "throw sneakyThrow(...)"
     * so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // readResolve returns the shared interned symbol for each name, so symbols built here are
        // the same objects the runtime uses as environment keys.
        try {
            listSymbol = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            ball1EdgeReachedSymbol = (SimpleSymbol) new SimpleSymbol("Ball1$EdgeReached").readResolve();
            numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Each of these lists holds the argument types (number, any or list) of one primitive
            // call, tagged with its source position, and is handed to callYailPrimitive with that
            // call. For example, pelota1HeadingArgTypes is (number number) for random integer.
            ball1TakePointArgTypes = PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 283740), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 283732);
            ball1BottomEdgeArgTypes = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 283620), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 283615);
            ball1AddPointArgTypes = PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 283442), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 283434);
            ball1TopEdgeArgTypes = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 283321), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 283316);
            ball1MakeColorArgTypes = PairWithPosition.make(listSymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 283203);
            ball1ColorListArgTypes = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 283180), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 283176), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 283171);
            ball1BlueArgTypes = PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 283142), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 283134);
            ball1GreenArgTypes = PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 283044), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 283036);
            ball1RedArgTypes = PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 282946), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 282938);
            ball1BounceArgTypes = PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 282712);
            ball1FlungSymbol = (SimpleSymbol) new SimpleSymbol("Ball1$Flung").readResolve();
            ballTypeName4 = new FString("com.google.appinventor.components.runtime.Ball");
            int163 = IntNum.make(163);
            int180 = IntNum.make(180);
            ballTypeName3 = new FString("com.google.appinventor.components.runtime.Ball");
            edgeReachedSymbol = (SimpleSymbol) new SimpleSymbol("EdgeReached").readResolve();
            pelota1EdgeReachedSymbol = (SimpleSymbol) new SimpleSymbol("Pelota1$EdgeReached").readResolve();
            pelota1TakePointArgTypes = PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 222304), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 222296);
            pelota1BottomEdgeArgTypes = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 222184), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 222179);
            intNeg1 = IntNum.make(-1);
            textPropertySymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            pelota1AddPointArgTypes = PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 222006), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 221998);
            pelota1TopEdgeArgTypes = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 221885), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 221880);
            pelota1MakeColorArgTypes = PairWithPosition.make(listSymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 221767);
            pelota1ColorListArgTypes = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 221744), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 221740), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 221735);
            pelota1BlueArgTypes = PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 221706), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 221698);
            pelota1GreenArgTypes = PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 221608), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 221600);
            pelota1RedArgTypes = PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 221510), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 221502);
            int255 = IntNum.make(255);
            paintColorSymbol = (SimpleSymbol) new SimpleSymbol("PaintColor").readResolve();
            pelota1BounceArgTypes = PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 221274);
            bounceSymbol = (SimpleSymbol) new SimpleSymbol("Bounce").readResolve();
            flungSymbol = (SimpleSymbol) new SimpleSymbol("Flung").readResolve();
            pelota1FlungSymbol = (SimpleSymbol) new SimpleSymbol("Pelota1$Flung").readResolve();
            ballTypeName2 = new FString("com.google.appinventor.components.runtime.Ball");
            int55 = IntNum.make(55);
            ySymbol = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
            int174 = IntNum.make(174);
            xSymbol = (SimpleSymbol) new SimpleSymbol("X").readResolve();
            int15 = IntNum.make(15);
            radiusSymbol = (SimpleSymbol) new SimpleSymbol("Radius").readResolve();
            ballTypeName = new FString("com.google.appinventor.components.runtime.Ball");
            canvasTypeName2 = new FString("com.google.appinventor.components.runtime.Canvas");
            widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            intNeg2 = IntNum.make(-2);
            heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            // The two colour values are built from two-word int arrays with only the first word
            // set, and are then passed as BackgroundColor numbers.
            int[] canvasColorWords = new int[2];
            canvasColorWords[0] = -16711681;
            canvasBackgroundColor = IntNum.make(canvasColorWords);
            lienzo1Symbol = (SimpleSymbol) new SimpleSymbol("Lienzo1").readResolve();
            canvasTypeName = new FString("com.google.appinventor.components.runtime.Canvas");
            labelTypeName2 = new FString("com.google.appinventor.components.runtime.Label");
            fontTypefaceSymbol = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            int[] labelColorWords = new int[2];
            labelColorWords[0] = -3355444;
            labelBackgroundColor = IntNum.make(labelColorWords);
            backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            etiqueta1Symbol = (SimpleSymbol) new SimpleSymbol("Etiqueta1").readResolve();
            labelTypeName = new FString("com.google.appinventor.components.runtime.Label");
            initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            screen1InitializeSymbol = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            ball1HeadingArgTypes = PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 70010), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 70002);
            ball1Symbol = (SimpleSymbol) new SimpleSymbol("Ball1").readResolve();
            int1 = IntNum.make(1);
            intervalSymbol = (SimpleSymbol) new SimpleSymbol("Interval").readResolve();
            int4 = IntNum.make(4);
            speedSymbol = (SimpleSymbol) new SimpleSymbol("Speed").readResolve();
            pelota1HeadingArgTypes = PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 69754), "/tmp/1464769870454_0.3017155673709955-0/youngandroidproject/../src/valvadex/ai_DemoUser/TimyB/Screen1.yail", 69746);
            int90 = IntNum.make(90);
            intNeg90 = IntNum.make(-90);
            headingSymbol = (SimpleSymbol) new SimpleSymbol("Heading").readResolve();
            pelota1Symbol = (SimpleSymbol) new SimpleSymbol("Pelota1").readResolve();
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            int3 = IntNum.make(3);
            alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            int0 = IntNum.make(0);
            // This one symbol names the score global for run(CallContext) and both edge handlers,
            // so they all read and write the same variable.
            scoreSymbol = (SimpleSymbol) new SimpleSymbol("g$puntuacion").readResolve();
            nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screen1Symbol = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
