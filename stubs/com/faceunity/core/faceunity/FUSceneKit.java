// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.faceunity;

/** Scene holder; the code reaches its members only through minified names. */
public class FUSceneKit {
}
