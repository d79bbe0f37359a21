// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = path("a");
    public static final Procedure cdr = path("d");
    public static final Procedure cadr = path("ad");
    public static final Procedure caddr = path("add");
    public static final Procedure cadddr = path("addd");

    public static Pair cons(Object car, Object cdr) {
        return Pair.make(car, cdr);
    }

    /**
     * A new list with the elements in the other order.
     */
    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest instanceof Pair pair; rest = pair.getCdr()) {
            reversed = cons(pair.getCar(), reversed);
        }
        return reversed;
    }

    /**
     * A procedure that takes the car (a) or cdr (d) of its argument for each letter, rightmost
     * first, as cadr is the car of the cdr.
     */
    private static Procedure path(String letters) {
        return Procedure.of(args -> {
            Object value = args[0];
            for (int i = letters.length() - 1; i >= 0; i--) {
                // A non-pair throws ClassCastException in this stub, while Kawa's car and cdr
                // report WrongType.
                Pair pair = (Pair) value;
                value = letters.charAt(i) == 'a' ? pair.getCar() : pair.getCdr();
            }
            return value;
        });
    }
}
