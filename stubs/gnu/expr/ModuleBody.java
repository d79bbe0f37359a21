// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A module whose procedures are ModuleMethods told apart by selector. For a call, matchK checks
 * the K arguments and stores them in the CallContext (0), or rejects them (nonzero); applyK then
 * runs the method. These defaults know no selector and reject every call.
 */
public class ModuleBody {
    static final int NO_MATCH = -1;

    public Object apply0(ModuleMethod method) throws Throwable {
        throw unknown(method);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw unknown(method);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw unknown(method);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw unknown(method);
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw unknown(method);
    }

    public int match0(ModuleMethod proc, CallContext ctx) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod proc, Object value1, CallContext ctx) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext ctx) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext ctx) {
        return NO_MATCH;
    }

    public int matchN(ModuleMethod proc, Object[] values, CallContext ctx) {
        return NO_MATCH;
    }

    static IllegalArgumentException unknown(ModuleMethod method) {
        return new IllegalArgumentException("no method " + method + " (selector " + method.selector + ") in "
                + method.module.getClass().getName());
    }

    /**
     * Ends a module's run: puts the saved consumer back, then rethrows the run's failure, if any.
     */
    public static void runCleanup(CallContext ctx, Throwable failure, Consumer saved) {
        ctx.consumer = saved;
        if (failure != null) {
            // Here a checked failure leaves unwrapped through the unchecked cast in rethrow, and a
            // run with no failure is not first driven to completion. Kawa's runCleanup, by
            // contrast, calls runUntilDone and wraps a checked Throwable in WrappedException.
            throw ModuleBody.<RuntimeException>rethrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
