// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package gnu.mapping;

/**
 * An argument or value of the wrong type, named by procedure and position (1 and up).
 */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedureName, int argumentPosition, Object value) {
        super((argumentPosition >= 1 ? "argument " + argumentPosition + " of " : "a value in ") + procedureName
                + " has the wrong type: " + value, cause);
    }
}
