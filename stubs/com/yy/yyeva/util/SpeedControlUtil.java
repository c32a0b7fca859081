// Stand-in for YYEVA (com.yy.yyeva), which Maven does not serve.
package com.yy.yyeva.util;

/**
 * Frame-pacing helper of YYEVA's decoders. The code only creates it (DecoderSpeedControlUtil2);
 * this stand-in's player paces itself, so the class carries no state.
 */
public class SpeedControlUtil {
    public SpeedControlUtil() {
    }
}
