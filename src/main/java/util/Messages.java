package util;

public final class Messages {
    /**
     * No instances; only the static helper is used.
     */
    private Messages() {}

    /** The prefix followed by the value, as the binding error messages print it. */
    public static String format(String prefix, Object value) {
        // A null value prints as "null".
        return prefix + value;
    }
}
