// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.controller.prop;

/** Base of the prop controllers; used here as a type only. */
public abstract class BasePropController {
}
