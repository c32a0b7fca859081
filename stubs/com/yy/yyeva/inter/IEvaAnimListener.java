// Stand-in for YYEVA (com.yy.yyeva), which Maven does not serve.
package com.yy.yyeva.inter;

import com.yy.yyeva.EvaAnimConfig;

/** Playback events of EvaAnimViewV3, delivered on the main thread. */
public interface IEvaAnimListener {
    /** The file opened; return false to not play it (then onFailed follows). */
    boolean onVideoConfigReady(EvaAnimConfig config);

    void onVideoStart(boolean isRestart);

    void onVideoRestart();

    void onVideoRender(int frameIndex, EvaAnimConfig config);

    /** Playback reached the end of the file. */
    void onVideoComplete(boolean isPlayCompletion);

    /** The player let go of the file (after completion, failure or stopPlay). */
    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
