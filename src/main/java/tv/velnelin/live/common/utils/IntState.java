package tv.velnelin.live.common.utils;

public final class IntState {

    public int value;

    public IntState() {
        value = 1;
    }
}
