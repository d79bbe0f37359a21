// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package gnu.expr;

/**
 * A language the runtime evaluates; one is the default.
 */
public abstract class Language {
    private static Language defaults;

    public static void setDefaults(Language language) {
        defaults = language;
    }
}
