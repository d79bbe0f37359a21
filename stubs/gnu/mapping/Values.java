// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Multiple values; only the empty one, meaning no value, is used here.
 */
public class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    /**
     * Writes the value to the consumer; the empty value writes nothing.
     */
    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
