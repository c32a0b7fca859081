/*
 * Defers a two-argument callback as a no-argument one. The callback, a DiamondActivityInfo and a
 * SimpleUserBean are captured at construction and passed to the callback when invoke runs.
 */
package tv.velnelin.live.live.ui.fragment;

import callbacks.ZeroArgFunction;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import tv.velnelin.live.common.bean.SimpleUserBean;
import tv.velnelin.live.live.bean.DiamondActivityInfo;

public final class DiamondActivityCallback implements ZeroArgFunction {
    public final int mode;
    /**
     * May be null, in which case invoke does nothing but return Unit.INSTANCE.
     */
    public final Function2<? super DiamondActivityInfo, ? super SimpleUserBean, Unit> callback;
    /**
     * This field and the bean are held by reference, so later changes to either object are visible
     * when the callback runs. Either may be null, since neither is checked.
     */
    public final DiamondActivityInfo info;
    public final SimpleUserBean bean;

    public DiamondActivityCallback(Function2<? super DiamondActivityInfo, ? super SimpleUserBean, Unit> callback, DiamondActivityInfo diamondActivityInfo, SimpleUserBean simpleUserBean, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.info = diamondActivityInfo;
        this.bean = simpleUserBean;
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        // Both branches read the same three fields and make the same call, so every mode value
        // behaves alike. The callback runs with info then bean, and Unit.INSTANCE is returned
        // whether or not it ran.
        switch (this.mode) {
            case 0:
                Function2<? super DiamondActivityInfo, ? super SimpleUserBean, Unit> callback = this.callback;
                DiamondActivityInfo info = this.info;
                SimpleUserBean simpleUserBean = this.bean;
                if (callback != null) {
                    callback.invoke(info, simpleUserBean);
                    // Unit.INSTANCE is returned rather than the callback's own result, which is
                    // also Unit by its declared type.
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                Function2<? super DiamondActivityInfo, ? super SimpleUserBean, Unit> defaultCallback = this.callback;
                DiamondActivityInfo defaultInfo = this.info;
                SimpleUserBean defaultUser = this.bean;
                if (defaultCallback != null) {
                    defaultCallback.invoke(defaultInfo, defaultUser);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
