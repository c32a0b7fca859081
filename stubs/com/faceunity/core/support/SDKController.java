// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.support;

/** Native call wrapper; the code reaches it only through minified members. */
public class SDKController {
    /** Called when fuSetup fails; the stand-in has nothing to release. */
    public static void c() {
    }
}
