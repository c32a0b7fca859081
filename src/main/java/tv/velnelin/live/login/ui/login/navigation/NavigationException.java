/*
 * Declares a checked exception with no members of its own beyond those inherited from Exception.
 */
package tv.velnelin.live.login.ui.login.navigation;

public final class NavigationException extends Exception {
}
