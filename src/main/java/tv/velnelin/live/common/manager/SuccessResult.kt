/*
 * Carries a successful result's videoItem and passes 0 to UtilityBase.
 */
package tv.velnelin.live.common.manager

import com.yy.yyeva.util.e_2

data class SuccessResult(val videoItem: e_2) : UtilityBase(0)
