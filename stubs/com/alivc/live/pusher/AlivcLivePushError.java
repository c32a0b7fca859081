// Stand-in for the Aliyun live pusher SDK (AlivcLivePusher), which Maven does not serve.
package com.alivc.live.pusher;

public class AlivcLivePushError {

    private final int code;
    private final String msg;

    public AlivcLivePushError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
