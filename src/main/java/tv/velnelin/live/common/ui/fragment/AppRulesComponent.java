/*
 * Declares an interface with no methods; Hilt_AppRulesFragment casts its generated component to
 * this type during injection.
 */
package tv.velnelin.live.common.ui.fragment;

public interface AppRulesComponent {
}
