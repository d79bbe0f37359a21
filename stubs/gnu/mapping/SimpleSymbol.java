// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
    private static final Map<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /**
     * Gives the interned symbol of this name, so equal names give the same object everywhere.
     */
    public Object readResolve() {
        return interned.computeIfAbsent(toString(), name -> this);
    }
}
