// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /**
     * (procedure, argument...): calls the procedure with the arguments.
     */
    public static final Procedure applyToArgs = Procedure.of(
            args -> ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length)));

    /**
     * (procedure, list): calls the procedure with the list's elements.
     */
    public static final Procedure apply = Procedure.of(args -> ((Procedure) args[0]).applyN(((LList) args[1]).toArray()));

    public static Scheme getInstance() {
        return instance;
    }
}
