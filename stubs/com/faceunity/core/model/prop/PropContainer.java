// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.model.prop;

/** Container of loaded props; used here as a type only. */
public class PropContainer {
}
