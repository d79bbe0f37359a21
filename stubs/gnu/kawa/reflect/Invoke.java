// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Calls into Java by name. Numbers are converted to the primitive parameter types they meet.
 */
public class Invoke {
    /**
     * (type name, argument...): a new instance of the named class, through its public constructor
     * that takes those arguments.
     */
    public static final Procedure make = Procedure.of(args -> {
        Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
        // The class is looked up by the text of args[0] only, so a class object fails here because
        // its text starts with "class". Kawa's make also takes a type or class object.
        for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
            if (fits(constructor, constructorArgs)) {
                return call(() -> constructor.newInstance(convert(constructor, constructorArgs)));
            }
        }
        throw new IllegalArgumentException("no constructor of " + args[0] + " takes " + Arrays.toString(constructorArgs));
    });

    private interface Call {
        Object run() throws ReflectiveOperationException;
    }

    /**
     * Calls the target's public method of that name that takes these arguments.
     */
    public static Object invoke(Object target, String name, Object... args) throws Throwable {
        // getMethods has no set order, so with overloads whichever fitting method comes first
        // runs. Kawa chooses the most specific applicable method.
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && fits(method, args)) {
                return call(() -> method.invoke(target, convert(method, args)));
            }
        }
        throw new IllegalArgumentException("no method " + name + " of " + target.getClass().getName() + " takes "
                + Arrays.toString(args));
    }

    private static Object call(Call call) throws Throwable {
        try {
            return call.run();
        } catch (InvocationTargetException thrown) {
            throw thrown.getCause();
        }
    }

    private static boolean fits(Executable executable, Object[] args) {
        Class<?>[] types = executable.getParameterTypes();
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            boolean fits = types[i] == boolean.class ? args[i] instanceof Boolean
                    : types[i].isPrimitive() ? args[i] instanceof Number && types[i] != char.class
                    : args[i] == null || types[i].isInstance(args[i]);
            if (!fits) {
                return false;
            }
        }
        return true;
    }

    private static Object[] convert(Executable executable, Object[] args) {
        Class<?>[] types = executable.getParameterTypes();
        Object[] converted = args.clone();
        for (int i = 0; i < args.length; i++) {
            if (types[i].isPrimitive() && args[i] instanceof Number number) {
                converted[i] = types[i] == int.class ? (Object) number.intValue()
                        : types[i] == long.class ? (Object) number.longValue()
                        : types[i] == float.class ? (Object) number.floatValue()
                        : types[i] == short.class ? (Object) number.shortValue()
                        : types[i] == byte.class ? (Object) number.byteValue()
                        : (Object) number.doubleValue();
            }
        }
        return converted;
    }
}
