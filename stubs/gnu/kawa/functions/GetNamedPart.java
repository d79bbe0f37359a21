// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
    /**
     * (object, name): a procedure that calls the object's public method of that name with the
     * arguments it is given.
     */
    public static final Procedure getNamedPart = Procedure.of(
            part -> Procedure.of(args -> Invoke.invoke(part[0], part[1].toString(), args)));
}
