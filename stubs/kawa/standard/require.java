// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /**
     * The one instance of that module class.
     */
    public static Object find(String className) throws ReflectiveOperationException {
        return ModuleInfo.find(className);
    }
}
