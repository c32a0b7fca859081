// Stand-in for the Aliyun live pusher SDK (AlivcLivePusher), which Maven does not serve.
package com.alivc.live.pusher;

/**
 * SDK registration. This build holds no licence for the SDK, so the licence check always fails, as the
 * SDK's own check fails without one; a pusher then refuses to push (AlivcLivePusher.startPush).
 */
public class AlivcLiveBase {

    private static volatile AlivcLiveBaseListener listener;

    public static void setListener(AlivcLiveBaseListener baseListener) {
        listener = baseListener;
    }

    /** Whether a licence check has passed: never, in this stand-in. */
    static boolean isLicensed() {
        return false;
    }

    /** Reports the failed licence check to the listener, on the calling thread. */
    public static void registerSDK() {
        AlivcLiveBaseListener l = listener;
        if (l != null) {
            l.onLicenceCheck(AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode.FAILED, "no licence");
        }
    }
}
