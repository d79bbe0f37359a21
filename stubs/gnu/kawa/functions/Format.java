// Replacement: part of the small Scheme runtime that Screen1 calls, written here from its callers.
package gnu.kawa.functions;

public class Format {
    /**
     * Each ~A in the format takes the next argument's display form.
     */
    public static String formatToString(int column, String format, Object[] args) {
        // Only ~A is expanded in this stub, unlike Kawa's full format.
        String[] parts = format.split("~A", -1);
        StringBuilder text = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            text.append(args[i - 1]).append(parts[i]);
        }
        return text.toString();
    }
}
