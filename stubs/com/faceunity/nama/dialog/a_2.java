// Stand-in for the FaceUnity demo UI module (com.faceunity.nama), which Maven does not serve.
package com.faceunity.nama.dialog;

/** Minified callback type of the module's dialogs; app.makeup.ImageLoadCallback implements it and no caller uses a member. */
public interface a_2 {
}
