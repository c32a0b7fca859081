/*
 * Declares an empty final class that implements n_2 and adds no members of its own.
 */
package dispatch;

import kotlinx.coroutines.internal.n_2;

public final class NoOpExceptionHandler implements n_2 {
}
