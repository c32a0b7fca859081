package tv.velnelin.live.common.manager;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.tencent.imsdk.v2.V2TIMSDKListener;

import kotlinx.coroutines.B_2;

public final class IMConnectionListener extends V2TIMSDKListener {

    public final Context context;
    public final LifecycleCoroutineScope lifecycleScope;

    public IMConnectionListener(LifecycleCoroutineScope lifecycleScope, Context context) {
        this.lifecycleScope = lifecycleScope;
        this.context = context;
    }

    /**
     * The failure is handled in a coroutine launched in lifecycleScope, so it is tied to that
     * lifecycle rather than done inside the SDK callback.
     */
    @Override
    public final void onConnectFailed(int errorCode, String errorMessage) {
        // 在 lifecycleScope 中启动协程处理连接失败
        B_2.z(this.lifecycleScope, kotlinx.coroutines.internal.o_2.a, null, new ConnectFailedBlock(errorCode, errorMessage, null), 2);
    }

    @Override
    public final void onConnectSuccess() {
        // Same dispatch as onConnectFailed. The success block receives the stored context.
        B_2.z(this.lifecycleScope, kotlinx.coroutines.internal.o_2.a, null, new ConnectSuccessBlock(this.context, null), 2);
    }
}
