// Stand-in for the FaceUnity demo UI module (com.faceunity.nama), which Maven does not serve.
package com.faceunity.nama.checkbox;

/** Minified listener type of the beauty panel; app.makeup.FaceBeautyListener implements it and no caller uses a member. */
public interface b_2 {
}
