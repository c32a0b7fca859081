/*
 * Wraps a lambda, cast to Callbacks.ZeroArgFunction, as a FunctionAdapter, so that equals and
 * hashCode are both taken from that delegate. kind picks a branch, but every branch gives the same
 * result.
 */
package tv.velnelin.live.common.ui.activity

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda
import tv.velnelin.live.live.ui.fragment.Callbacks

/**
 * Wraps a Kotlin lambda so that equality and hashing follow the wrapped function.
 */
public class LambdaFunctionWrapper(
  lambda: Lambda<*>,
  @JvmField public val kind: Int,
) : FunctionAdapter {
  /**
   * The cast throws ClassCastException at construction if the lambda is not a
   * Callbacks.ZeroArgFunction.
   */
  private val delegate: Callbacks.ZeroArgFunction = lambda as Callbacks.ZeroArgFunction

  public override fun getFunctionDelegate(): kotlin.Function<*> = delegate as kotlin.Function<*>

  /**
   * The result is true only for another LambdaFunctionWrapper whose delegate is equal to this
   * one's, for any kind on either side.
   */
  public override fun equals(other: Any?): Boolean = when (kind) {
    0 -> other is LambdaFunctionWrapper && other is FunctionAdapter && getFunctionDelegate() ==
        other.getFunctionDelegate()
    1 -> other is LambdaFunctionWrapper && other is FunctionAdapter && getFunctionDelegate() ==
        other.getFunctionDelegate()
    else -> other is LambdaFunctionWrapper && other is FunctionAdapter && getFunctionDelegate() ==
        other.getFunctionDelegate()
  }

  /**
   * Hashing the same delegate that equals compares keeps equal wrappers at equal hash codes.
   */
  public override fun hashCode(): Int = when (kind) {
    0 -> getFunctionDelegate().hashCode()
    1 -> getFunctionDelegate().hashCode()
    else -> getFunctionDelegate().hashCode()
  }
}
