// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the one instance of each module class.
 */
public class ModuleInfo {
    private static final Map<String, Object> modules = new ConcurrentHashMap<>();

    public static void register(Object module) {
        modules.put(module.getClass().getName(), module);
    }

    /**
     * The registered instance of that class, made through its public no-argument constructor and
     * registered the first time it is asked for.
     */
    public static synchronized Object find(String className) throws ReflectiveOperationException {
        Object module = modules.get(className);
        if (module == null) {
            module = Class.forName(className).getConstructor().newInstance();
            register(module);
        }
        return module;
    }
}
