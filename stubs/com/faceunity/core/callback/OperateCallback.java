// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.callback;

/** Result of an SDK operation such as setup; 200 means the licence was accepted. Minified member. */
public interface OperateCallback {
    void y(int code);
}
