/*
 * Routes calls on the screen's ModuleMethod objects to the matching Screen1 methods. Kawa first
 * calls a matchN method to check the arguments and store them in the CallContext, then calls the
 * applyN method of the same arity. Each switch dispatches on the selector number that the Screen1
 * constructor gave the ModuleMethod. Instance cases go through the shared form back-reference, and
 * static cases call Screen1's static thunks directly. Argument types are checked twice: matchN
 * rejects them with a negative code, and applyN wraps a failed cast in WrongType naming the
 * procedure and the argument position.
 */
package valvadex.ai_Nurvil.TimyB;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One frame serves every ModuleMethod of a single Screen1 instance. The selector numbers in each
 * switch must stay in step with the ones passed to new ModuleMethod in the Screen1 constructor, or
 * calls reach the wrong method or fall through to ModuleBody.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * Set by the Screen1 constructor right after the frame is built. Every instance case
     * dereferences it, so it must be set before any ModuleMethod is applied.
     */
    Screen1 form;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Selectors 15 to 25, 28 and 29 take no arguments. Selector 16 returns Values.empty
        // because $define is void, and the others return whatever their thunk returns.
        switch (method.selector) {
            case 15:
                return Screen1.returnNull();
            case 16:
                this.form.$define();
                return Values.empty;
            case 17:
                return Screen1.returnZero();
            case 18:
                return Screen1.screenPropertiesInit();
            case 19:
                return this.form.Screen1$Initialize();
            case 20:
                return Screen1.etiqueta1Properties();
            case 21:
                return Screen1.etiqueta1Properties2();
            case 22:
                return Screen1.lienzo1Properties();
            case 23:
                return Screen1.lienzo1Properties2();
            case 24:
                return Screen1.pelota1Properties();
            case 25:
                return Screen1.pelota1Properties2();
            case 28:
                return Screen1.ball1Properties();
            case 29:
                return Screen1.ball1Properties2();
            // Any selector not listed here is handed to the ModuleBody version unchanged.
            default:
                return super.apply0(method);
        }
    }

    @Override
    public int match0(ModuleMethod proc, CallContext context) {
        // For zero arguments nothing needs storing, so a match only records the procedure and sets
        // pc to 0. The pc value equals the argument count for arities 0 to 4, and 5 marks the
        // array form used by matchN. Returning 0 accepts the call.
        switch (proc.selector) {
            case 15:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 16:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 17:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 18:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 19:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 20:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 21:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 22:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 23:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 24:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 25:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 28:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 29:
                context.proc = proc;
                context.pc = 0;
                return 0;
            default:
                return super.match0(proc, context);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        // Selectors 3 and 5 need a Symbol and cast it here, so a bad value surfaces as a WrongType
        // for argument 1 rather than a bare ClassCastException.
        switch (method.selector) {
            case 1:
                this.form.androidLogForm(arg);
                return Values.empty;
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                }

                return this.form.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                }
                // The Java boolean is boxed to the Boolean constants so Scheme code receives #t or
                // #f.
                return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10:
                this.form.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 11:
                this.form.sendError(arg);
                return Values.empty;
            case 12:
                this.form.processException(arg);
                return Values.empty;
            // Selectors 27 and 31 are the single-argument edge handlers, and the argument is the
            // edge number.
            case 27:
                return this.form.Pelota1$EdgeReached(arg);
            case 31:
                return this.form.Ball1$EdgeReached(arg);
            default:
                return super.apply1(method, arg);
        }
    }

    @Override
    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        // Only selectors 3, 5 and 12 check types. On a failed check they return before touching
        // the context, so apply1 never runs with that value.
        switch (proc.selector) {
            case 1:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 3:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }

                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 5:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }

                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 10:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 11:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 12:
                // Selector 12 accepts only a Throwable here, although processException itself
                // takes any Object.
                if (!(value1 instanceof Throwable)) {
                    return -786431;
                }

                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 27:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 31:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            default:
                return super.match1(proc, value1, context);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }

                this.form.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            // Selector 3 also appears in apply1, because one ModuleMethod serves lookups with and
            // without an explicit default. The two-argument form passes arg2 as the value returned
            // when the symbol is unbound.
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }

                return this.form.lookupInFormEnvironment(symbol, arg2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }

                this.form.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 7:
                this.form.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                this.form.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                return this.form.lookupHandler(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        // For selectors 2, 3 and 6, only the first argument is checked, and it must be a Symbol.
        // The second argument is stored as it is.
        switch (proc.selector) {
            case 2:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }

                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 3:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }

                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 6:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }

                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 7:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 9:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 14:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            default:
                return super.match2(proc, value1, value2, context);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        // Selector 13 casts all four arguments in order, so a failure names the first bad
        // position, from 1 to 4.
        switch (method.selector) {
            case 8:
                this.form.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }

                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }

                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }

                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }

                return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }

    @Override
    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
        switch (proc.selector) {
            case 8:
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            // Each value is stored before the next one is checked. A failure on value3 therefore
            // leaves value1 and value2 in the context but returns the code for the third argument.
            // The codes step from -786431 for the first argument to -786428 for the fourth.
            case 13:
                if (!(value1 instanceof Component)) {
                    return -786431;
                }

                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }

                context.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }

                context.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }

                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            default:
                return super.match4(proc, value1, value2, value3, value4, context);
        }
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        // Selectors 26 and 30 read args[0] to args[5], so the array must hold at least six values.
        // Any values past the sixth are ignored.
        switch (method.selector) {
            case 26:
                return this.form.Pelota1$Flung(args[0], args[1], args[2], args[3], args[4], args[5]);
            case 30:
                return this.form.Ball1$Flung(args[0], args[1], args[2], args[3], args[4], args[5]);
            default:
                return super.applyN(method, args);
        }
    }

    @Override
    public int matchN(ModuleMethod proc, Object[] values, CallContext context) {
        // The whole array is stored as is, with no count or type check, and pc 5 marks this array
        // form.
        switch (proc.selector) {
            case 26:
                context.values = values;
                context.proc = proc;
                context.pc = 5;
                return 0;
            case 30:
                context.values = values;
                context.proc = proc;
                context.pc = 5;
                return 0;
            default:
                return super.matchN(proc, values, context);
        }
    }
}
