/*
 * Supplies a fresh SpeedControlUtil each time this object is invoked as a function.
 */
package com.yy.yyeva.decoder

import com.yy.yyeva.util.SpeedControlUtil

object DecoderSpeedControlUtil2 : () -> SpeedControlUtil {

    override fun invoke(): SpeedControlUtil = SpeedControlUtil()
}
