/*
 * Declares an empty interface with no methods or constants.
 */
package tv.velnelin.live.main;

public interface MainComponent {
}
