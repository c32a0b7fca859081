package coroutines;

import tv.velnelin.live.live.ui.fragment.Callbacks.TwoArgFunction;

import kotlin.Result;
import kotlin.coroutines.e_2;
import kotlin.i_2;
import kotlin.o_2;

import kotlinx.coroutines.DispatchException;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public abstract class CoroutineStarter {

    /**
     * If starting fails, completion is resumed from the cause and that cause is also rethrown, so
     * both the coroutine and the caller see it.
     */
    public static final void startCoroutine(TwoArgFunction block, kotlinx.coroutines.a_2 receiver, kotlinx.coroutines.a_2 completion) {
        try {
            e_2 wrappedContinuation = kotlin.coroutines.intrinsics.a_2.b(kotlin.coroutines.intrinsics.a_2.a(block, receiver, completion));
            Result.a_2 resultCompanion = Result.Companion;
            kotlinx.coroutines.internal.a_2.i(o_2.a, wrappedContinuation);
        } catch (Throwable e) {
            Throwable cause = e;
            // A DispatchException is unwrapped so completion and the caller get its underlying
            // cause.
            if (cause instanceof DispatchException) cause = ((DispatchException) cause).getCause();
            Result.a_2 resultCompanion = Result.Companion;
            completion.resumeWith(i_2.a(cause));
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
