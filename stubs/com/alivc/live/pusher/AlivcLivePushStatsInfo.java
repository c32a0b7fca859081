// Stand-in for the Aliyun live pusher SDK (AlivcLivePusher), which Maven does not serve.
package com.alivc.live.pusher;

/** Push statistics: round-trip time in ms and video loss rate in percent. */
public class AlivcLivePushStatsInfo {

    public int rtt;

    public int videoLostRate;
}
