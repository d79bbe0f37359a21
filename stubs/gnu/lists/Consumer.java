// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package gnu.lists;

/**
 * Where a procedure's results are written.
 */
public interface Consumer {
    /**
     * This stub has only writeObject, while Kawa's Consumer has many more write methods.
     */
    void writeObject(Object value);
}
