/*
 * Holds the int constant DEFAULT, set to 0 in the static initializer.
 */
package app.constants;

public final class Constants {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new Constants();
    }

    private Constants(){}
}
