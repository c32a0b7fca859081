// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.support;

/** Bridge between the kit and the native renderer; used here as a type only. */
public class FURenderBridge {
}
