/*
 * Holds the fully qualified class name of AppVersionViewModel as a string key.
 */
package tv.velnelin.live.appupdate.ui.vm;

public final class AppVersionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static AppVersionViewModel keepFieldType;

    public static String lazyClassKeyName = "tv.velnelin.live.appupdate.ui.vm.AppVersionViewModel";
}
