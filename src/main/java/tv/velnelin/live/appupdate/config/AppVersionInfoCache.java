/*
 * Keeps one AppVersionInfo in a static field, reached through the single INSTANCE. The getter
 * returns whatever the setter last stored, or null until something is set, and the value is shared
 * by every caller in the process.
 */
package tv.velnelin.live.appupdate.config;

import tv.velnelin.live.appupdate.bean.AppVersionInfo;

/**
 * 版本更新信息缓存
 */
public final class AppVersionInfoCache {

    private AppVersionInfoCache() {
    }

    public static final AppVersionInfoCache INSTANCE = new AppVersionInfoCache();

    private static AppVersionInfo appVersionInfo;

    public final AppVersionInfo getAppVersionInfo() {
        return appVersionInfo;
    }

    public final void setAppVersionInfo(AppVersionInfo appVersionInfo) {
        AppVersionInfoCache.appVersionInfo = appVersionInfo;
    }
}
