// Stand-in for the FaceUnity demo UI module (com.faceunity.nama), which Maven does not serve.
package com.faceunity.nama.infe

/** Data source of the face beauty control panel; the app's factory extends it. */
abstract class AbstractFaceBeautyDataFactory
