/*
 * Empty interface that declares no members, so only its type matters.
 */
package tv.velnelin.live.im.ui.activity;

public interface ImActivityBinding {
}
