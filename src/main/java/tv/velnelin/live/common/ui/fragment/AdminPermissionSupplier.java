/*
 * Packs six no-argument AdminPermissionFragment callbacks into one Function0 class. The kind given
 * to the constructor decides which static fragment method invoke forwards to, and invoke returns
 * that method's result.
 */
package tv.velnelin.live.common.ui.fragment;

public final class AdminPermissionSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AdminPermissionFragment fragment;

    public AdminPermissionSupplier(AdminPermissionFragment adminPermissionFragment, int kind) {
        this.kind = kind;
        this.fragment = adminPermissionFragment;
    }

    @Override
    public final Object invoke() {
        // Kinds come in pairs per option: 0 and 1 reach option D's click and toggle handlers, 2
        // and 3 option C's, 4 and 5 option B's. A value outside 0 to 4 does not throw; it runs
        // option B's toggle.
        switch (this.kind) {
            case 0:
                return AdminPermissionFragment.handleOptionDClick$lambda$9(this.fragment);
            case 1:
                return AdminPermissionFragment.toggleOptionD$lambda$0(this.fragment);
            case 2:
                return AdminPermissionFragment.handleOptionCClick$lambda$8(this.fragment);
            case 3:
                return AdminPermissionFragment.toggleOptionC$lambda$1(this.fragment);
            case 4:
                return AdminPermissionFragment.handleOptionBClick$lambda$7(this.fragment);
            default:
                return AdminPermissionFragment.toggleOptionB$lambda$2(this.fragment);
        }
    }
}
