package app.live;

import tv.velnelin.live.common.ResultState$Status;

public final class ResultStates {
    private ResultStates() {
    }

    /**
     * The int argument is ignored.
     */
    public ResultStates(int i) {
        this();
    }

    public static ResultState success(Object any) {
        return new ResultState(false, null, any, ResultState$Status.SUCCESS);
    }

    /**
     * The ResultStates argument is unused; only th is stored.
     */
    public static ResultState error(ResultStates resultStates, Throwable th) {
        return new ResultState(false, th, null, ResultState$Status.ERROR);
    }

    /**
     * Only loading sets the first flag to true.
     */
    public static ResultState loading(ResultStates resultStates) {
        return new ResultState(true, null, null, ResultState$Status.LOADING);
    }
}
