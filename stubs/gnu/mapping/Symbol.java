// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package gnu.mapping;

/**
 * A symbol. Its text is its name.
 */
public abstract class Symbol {
    private final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
