// Stand-in for the block language's runtime: the members Screen1 calls, computing their values for
// real, with no phone behind them.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;
import java.util.Random;

/**
 * The runtime module. Components are the objects bound under their names in the current form's
 * environment, globals live in its global-variable environment: both are reached through the
 * form's own fields and methods, so the form holds the only copy.
 */
public class runtime implements Runnable {
    /**
     * True when a live-development host runs the screen; it sets this before the screen starts.
     */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /**
     * The form the blocks act on.
     */
    public static Form $Stthis$Mnform$St;
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    private static final Random random = new Random();
    private static final Object unbound = new Object();

    /**
     * (low, high): a random exact integer between the two, both included.
     */
    public static final Procedure random$Mninteger = Procedure.of(args -> {
        // Fractional bounds are cut toward zero here by longValue, so (1.5, 3) can give 1, unlike
        // App Inventor, which rounds the low bound up and the high bound down.
        long low = Math.min(((Number) args[0]).longValue(), ((Number) args[1]).longValue());
        long high = Math.max(((Number) args[0]).longValue(), ((Number) args[1]).longValue());
        return IntNum.make(BigInteger.valueOf(low + random.nextLong(high - low + 1)));
    });

    public static final Procedure make$Mnyail$Mnlist = Procedure.of(args -> LList.makeList(args, 0));

    /**
     * (list of red, green, blue and optional alpha, each 0 to 255): one ARGB colour, alpha 255 when
     * left out.
     */
    public static final Procedure make$Mncolor = Procedure.of(args -> {
        Object[] parts = ((LList) args[0]).toArray();
        int argb = parts.length > 3 ? ((Number) parts[3]).intValue() : 255;
        for (int i = 0; i < 3; i++) {
            argb = argb << 8 | ((Number) parts[i]).intValue();
        }
        return IntNum.make(argb);
    });

    /**
     * (a, b): whether the two are equal; numbers compare by value.
     */
    public static final Procedure yail$Mnequal$Qu = Procedure.of(args -> args[0] instanceof Number a
            && args[1] instanceof Number b ? a.doubleValue() == b.doubleValue() : Objects.equals(args[0], args[1]));

    /**
     * Running the module makes the active form the current one, so it can run any number of times.
     */
    @Override
    public void run() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    /**
     * Component values here are plain numbers, text and booleans, which the blocks take as they are.
     */
    public static Object sanitizeComponentData(Object value) {
        // This stub passes every value through, unlike App Inventor's sanitize-component-data,
        // which turns Java collections into YAIL lists.
        return value;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        Invoke.invoke(lookupComponent(component), property.toString(), coerce(value, type, property));
        return Values.empty;
    }

    public static Object callComponentMethod(Object component, Object method, LList args, LList types) throws Throwable {
        return Invoke.invoke(lookupComponent(component), method.toString(), coerce(args, types, method));
    }

    public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) throws Throwable {
        return primitive.applyN(coerce(args, types, name));
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object object) throws Throwable {
        Invoke.invoke($Stthis$Mnform$St, "addToFormEnvironment", name, object);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        Invoke.invoke($Stthis$Mnform$St, "addToGlobalVarEnvironment", name, value);
        return Values.empty;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    /**
     * Creates the component in its container, binds it and sets the form's field of its name,
     * then runs its properties thunk and calls its Initialize.
     */
    public static Object addComponentWithinRepl(Symbol containerName, Object type, Symbol name, Procedure propertiesThunk)
            throws Throwable {
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        addToCurrentFormEnvironment(name, component);
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        propertiesThunk.apply0();
        $Stthis$Mnform$St.callInitialize(component);
        return Values.empty;
    }

    /**
     * The object bound under that name in the current form's environment; the form's own name
     * gives the form.
     */
    private static Object lookupComponent(Object name) throws Throwable {
        Form form = $Stthis$Mnform$St;
        if (name == SlotGet.field.apply2(form, "form$Mnname$Mnsymbol")) {
            return form;
        }
        Object component = Invoke.invoke(form, "lookupInFormEnvironment", name, unbound);
        if (component == unbound) {
            throw new YailRuntimeError("There is no component named " + name, "Unknown component");
        }
        return component;
    }

    private static Object[] coerce(LList args, LList types, Object where) {
        Object[] values = args.toArray();
        Object[] valueTypes = types.toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], valueTypes[i], where);
        }
        return values;
    }

    /**
     * The value as the type: number, text (an exact integer gives its digits), boolean, list, or
     * any, which takes the value as it is.
     */
    private static Object coerce(Object value, Object type, Object where) {
        if (type.toString().equals("any")) {
            return value;
        }
        Object coerced = switch (type.toString()) {
            case "number" -> value instanceof CharSequence text ? parseNumber(text.toString())
                    : value instanceof Number ? value : null;
            case "text" -> value == null ? null : value.toString();
            case "boolean" -> value instanceof Boolean ? value : null;
            case "list" -> value instanceof LList ? value : null;
            default -> null;
        };
        if (coerced == null) {
            throw new YailRuntimeError(where + " cannot take " + value + ": it is not a " + type, "Bad value");
        }
        return coerced;
    }

    private static Object parseNumber(String text) {
        try {
            BigDecimal number = new BigDecimal(text.trim());
            return number.scale() <= 0 ? IntNum.make(number.toBigIntegerExact()) : (Object) number.doubleValue();
        } catch (NumberFormatException notNumber) {
            return null;
        }
    }
}
