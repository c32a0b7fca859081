/*
 * Callback with no arguments or result, invoked through apply().
 */
package builders;

public interface ApplyAction {
    void apply();


}
