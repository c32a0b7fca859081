/*
 * Empty interface declaring no methods; implementing it adds no members.
 */
package tv.velnelin.live.common.ui.fragment;

public interface AdminFragmentComponent {
}
