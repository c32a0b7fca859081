// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.faceunity;

import com.faceunity.core.callback.OperateCallback;

/** Holds the setup callback in the real SDK; the code reaches it only through minified members. */
public class FURenderManager {
    /** The callback of the last setup (minified name). */
    public static OperateCallback b;
}
