// Stand-in for YYEVA (com.yy.yyeva), which Maven does not serve.
package com.yy.yyeva.util;

/** How EvaAnimViewV3 fits the video into itself. */
public enum ScaleType {
    CENTER_CROP
}
