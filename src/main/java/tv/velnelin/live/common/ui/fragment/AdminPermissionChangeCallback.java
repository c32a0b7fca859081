/*
 * Turns a boolean change into a call on one of three AdminPermissionFragment static handlers,
 * chosen by the kind fixed at construction, so one class can serve as several Kotlin one-argument
 * callbacks.
 */
package tv.velnelin.live.common.ui.fragment;

public final class AdminPermissionChangeCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final AdminPermissionFragment fragment;

    public AdminPermissionChangeCallback(AdminPermissionFragment adminPermissionFragment, int kind) {
        this.kind = kind;
        this.fragment = adminPermissionFragment;
    }

    @Override
    public final Object invoke(Object isChecked) {
        // The argument is cast to Boolean, so any other type throws ClassCastException; kind 0
        // maps to option C, 1 to option B and every other value to option D.
        switch (this.kind) {
            case 0:
                return AdminPermissionFragment.setOptionCChecked$lambda$3(this.fragment, (Boolean) isChecked);
            case 1:
                return AdminPermissionFragment.setOptionBChecked$lambda$2(this.fragment, (Boolean) isChecked);
            default:
                return AdminPermissionFragment.setOptionDChecked$lambda$4(this.fragment, (Boolean) isChecked);
        }
    }
}
