// Stand-in for the Aliyun live pusher SDK (AlivcLivePusher), which Maven does not serve.
package com.alivc.live.pusher;

import android.graphics.Bitmap;

public abstract class AlivcSnapshotListener {

    public abstract void onSnapshot(Bitmap bitmap);
}
