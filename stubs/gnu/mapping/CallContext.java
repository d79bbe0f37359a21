// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Per-thread call state: where results go, and the arguments a module's match method stores for
 * its apply method.
 */
public class CallContext {
    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);
    public Consumer consumer;
    public Procedure proc;
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
    public Object[] values;

    public static CallContext getInstance() {
        return current.get();
    }
}
