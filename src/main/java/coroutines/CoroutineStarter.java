/*
 * Starts a coroutine block on a receiver and routes any failure at launch into the completion
 * before rethrowing it. The block becomes a continuation that its dispatcher intercepts and that
 * is resumed with Unit in cancellable mode, and a throw anywhere in that sequence lands in the
 * catch.
 */
package coroutines;

import tv.velnelin.live.live.ui.fragment.Callbacks.TwoArgFunction;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.DispatchException;
import tv.velnelin.live.live.ui.fragment.Callbacks;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class CoroutineStarter {

    public static final void startCoroutine(TwoArgFunction block, AbstractCoroutine receiver, AbstractCoroutine completion) {
        try {
            Continuation wrappedContinuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            Result.Companion resultCompanion = Result.Companion;
            kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(wrappedContinuation, Unit.INSTANCE);
        } catch (Throwable e) {
            Throwable cause = e;
            // A DispatchException is unwrapped so the completion and the caller both see the
            // underlying error.
            if (cause instanceof DispatchException) cause = ((DispatchException) cause).getCause();
            Result.Companion resultCompanion = Result.Companion;
            completion.resumeWith(ResultKt.createFailure(cause));
            // sneakyThrow never returns; the outer throw only tells the compiler that this path
            // ends.
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
