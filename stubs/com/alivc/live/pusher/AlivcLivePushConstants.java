// Stand-in for the Aliyun live pusher SDK (AlivcLivePusher), which Maven does not serve.
package com.alivc.live.pusher;

public class AlivcLivePushConstants {

    /** Result of the licence check reported to AlivcLiveBaseListener.onLicenceCheck. */
    public enum AlivcLiveLicenseCheckResultCode {
        SUCCESS,
        /** The licence is missing or does not match: the SDK refuses to push. */
        FAILED
    }
}
