/*
 * Bridges IM SDK connection callbacks, which may arrive on any thread, to coroutines launched in
 * the given lifecycle scope on the main dispatcher. There they call the TencentIMManager
 * connect-failure or connect-success handlers. The context is captured at construction and passed
 * only to the success handler.
 */
package tv.velnelin.live.common.manager;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.tencent.imsdk.v2.V2TIMSDKListener;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class IMConnectionListener extends V2TIMSDKListener {

    public final Context context;
    public final LifecycleCoroutineScope lifecycleScope;

    public IMConnectionListener(LifecycleCoroutineScope lifecycleScope, Context context) {
        this.lifecycleScope = lifecycleScope;
        this.context = context;
    }

    @Override
    public final void onConnectFailed(int errorCode, String errorMessage) {
        // 在 lifecycleScope 中启动协程处理连接失败
        BuildersKt.launch(this.lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            TencentIMMangerOnConnectFailedKt.onConnectFailed(TencentIMManager.INSTANCE, errorCode, errorMessage);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onConnectSuccess() {
        BuildersKt.launch(this.lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            TencentIMMangerOnConnectSuccessKt.onConnectSuccess(TencentIMManager.INSTANCE, this.context);
            return Unit.INSTANCE;
        });
    }
}
