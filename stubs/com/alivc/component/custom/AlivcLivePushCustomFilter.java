// Stand-in for the Aliyun live pusher SDK (AlivcLivePusher), which Maven does not serve.
package com.alivc.component.custom;

/** Hook that lets the app process each camera texture before it is encoded. */
public interface AlivcLivePushCustomFilter {

    void customFilterCreate();

    /** Returns the texture to encode; returning textureId leaves the frame unchanged. */
    int customFilterProcess(int textureId, int width, int height, long extra);

    void customFilterDestroy();
}
