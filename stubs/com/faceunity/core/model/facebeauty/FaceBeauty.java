// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.model.facebeauty;

/** Face beauty parameter model; the code only holds and passes it on. */
public class FaceBeauty {
}
