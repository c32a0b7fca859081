// Stand-in for the Aliyun live pusher SDK (AlivcLivePusher), which Maven does not serve.
package com.alivc.live.pusher;

/** SDK registration. Registration always passes the licence check. */
public class AlivcLiveBase {

    private static volatile AlivcLiveBaseListener listener;

    public static void setListener(AlivcLiveBaseListener baseListener) {
        listener = baseListener;
    }

    /** Reports a successful licence check to the listener, on the calling thread. */
    public static void registerSDK() {
        AlivcLiveBaseListener l = listener;
        if (l != null) {
            l.onLicenceCheck(AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode.SUCCESS, "");
        }
    }
}
