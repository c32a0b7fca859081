/*
 * Wraps one of five startup steps of ApplicationLifecycleImpl as a no-argument function, with the
 * step chosen by type.
 */
package app.live;

import callbacks.ZeroArgFunction;

import tv.velnelin.live.common.ApplicationLifecycleImpl;

public final class LifecycleSupplier implements ZeroArgFunction {
    public final int type;
    public final ApplicationLifecycleImpl lifecycle;

    public LifecycleSupplier(ApplicationLifecycleImpl applicationLifecycleImpl, int type) {
        this.type = type;
        this.lifecycle = applicationLifecycleImpl;
    }

    @Override
    public final Object invoke() {
        // Types 0 to 3 run MMKV, Firebase messaging, skin and SmartRefresh init; any other value,
        // such as 4 or -1, runs Adjust init and returns its result.
        switch (this.type) {
            case 0:
                return ApplicationLifecycleImpl.runMmkvInit(this.lifecycle);
            case 1:
                return ApplicationLifecycleImpl.runFirebaseMessagingInit(this.lifecycle);
            case 2:
                return ApplicationLifecycleImpl.runSkinInit(this.lifecycle);
            case 3:
                return ApplicationLifecycleImpl.runSmartRefreshInit(this.lifecycle);
            default:
                return ApplicationLifecycleImpl.runAdjustInit(this.lifecycle);
        }
    }
}
