package text;

/** Builds prefix + value + suffix (the toString form of small event classes). */
public final class StringConcat {
    private StringConcat() {
    }

    public static String enclose(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
