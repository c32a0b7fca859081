/*
 * Builds, once at class load, a table from each RefreshState ordinal to a small case number, so
 * switches over refresh states do not depend on the enum's constant order.
 */
package tv.velnelin.live.common.ui.widget;

import com.scwang.smart.refresh.layout.constant.RefreshState;

// Maps RefreshState ordinals to switch case labels
public abstract class RefreshStateMap {
    public static final int[] $SwitchMap$com$scwang$smart$refresh$layout$constant$RefreshState;

    static {
        // Sized to the enum so every ordinal has a slot; states not listed keep 0, which matches
        // no case.
        int[] states = new int[RefreshState.values().length];
        // Catching NoSuchFieldError lets the class still load if a listed constant is absent from
        // the enum at run time; that slot stays 0.
        try {
            states[RefreshState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[RefreshState.PullUpToLoad.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[RefreshState.Loading.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[RefreshState.LoadReleased.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            states[RefreshState.ReleaseToLoad.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            states[RefreshState.Refreshing.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$scwang$smart$refresh$layout$constant$RefreshState = states;
    }
}
