/*
 * Carries a failed result's exception and passes 0 to UtilityBase.
 */
package tv.velnelin.live.common.manager

data class ErrorResult(val exception: Exception) : UtilityBase(0)
