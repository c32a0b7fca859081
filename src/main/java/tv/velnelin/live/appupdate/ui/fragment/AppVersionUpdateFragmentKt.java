/*
 * Holds two private string keys, "content" and "forceUpgrade", for fragment arguments.
 */
package tv.velnelin.live.appupdate.ui.fragment;

public final class AppVersionUpdateFragmentKt {

    private static final String ARG_CONTENT = "content";
    private static final String ARG_FORCE_UPGRADE = "forceUpgrade";


}
