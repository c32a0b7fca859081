// Stand-in for YYEVA (com.yy.yyeva), which Maven does not serve.
package com.yy.yyeva;

/** What EvaAnimViewV3 learned about the file it is about to play. */
public class EvaAnimConfig {
    /** Size of the video stream in pixels (0 when unknown). */
    public int videoWidth;
    public int videoHeight;
    /** Length in milliseconds (0 when unknown). */
    public int durationMs;
}
