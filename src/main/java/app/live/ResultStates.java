/*
 * Static factories for success, error and loading ResultState values; the overloads that take a
 * ResultStates forward to the plain ones.
 */
package app.live;

import androidx.annotation.Nullable;

import tv.velnelin.live.common.ResultState;

public final class ResultStates {
    private ResultStates() {
    }

    /**
     * The int is not read; it only gives outside code a way to create an instance.
     */
    public ResultStates(int ignored) {
        this();
    }

    public static <T> ResultState<T> success(@Nullable T any) {
        return ResultState.success(any);
    }

    /**
     * The ResultStates argument is unused; only any is stored.
     */
    public static <T> ResultState<T> success(ResultStates resultStates, @Nullable T any) {
        return ResultState.success(any);
    }

    /**
     * The ResultStates argument is unused; only throwable is stored.
     */
    public static <T> ResultState<T> error(ResultStates resultStates, Throwable throwable) {
        return error(throwable);
    }

    public static <T> ResultState<T> error(Throwable throwable) {
        // Error states carry false, the throwable, null and Status.ERROR; loading below passes
        // true, no throwable and Status.LOADING.
        return new ResultState<>(false, throwable, null, ResultState.Status.ERROR);
    }

    public static <T> ResultState<T> loading(ResultStates resultStates) {
        return loading();
    }

    public static <T> ResultState<T> loading() {
        return new ResultState<>(true, null, null, ResultState.Status.LOADING);
    }
}
