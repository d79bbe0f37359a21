// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

/**
 * Addition and subtraction. Exact integers give an exact integer; any other number makes the
 * result a double.
 */
public class AddOp {
    public static final Procedure $Pl = Procedure.of(args -> combine(args, 1));
    public static final Procedure $Mn = Procedure.of(args -> combine(args, -1));

    private static Object combine(Object[] args, int sign) {
        // With no arguments this throws in this stub, while Kawa's + gives 0.
        Number result = (Number) args[0];
        for (int i = 1; i < args.length; i++) {
            Number next = (Number) args[i];
            result = result instanceof IntNum a && next instanceof IntNum b
                    ? IntNum.make(sign > 0 ? a.toBigInteger().add(b.toBigInteger()) : a.toBigInteger().subtract(b.toBigInteger()))
                    : (Number) (result.doubleValue() + sign * next.doubleValue());
        }
        return result;
    }
}
