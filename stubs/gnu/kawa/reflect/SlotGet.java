// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
    /**
     * (object, name): the value of the object's public field of that name.
     */
    public static final Procedure field = Procedure.of(args -> args[0].getClass().getField(args[1].toString()).get(args[0]));
}
