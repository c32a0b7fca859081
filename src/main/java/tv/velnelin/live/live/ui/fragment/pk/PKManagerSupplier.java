/*
 * Wraps one of three PKManagerFragment actions as a no-argument Kotlin function, picked by the
 * kind fixed at construction.
 */
package tv.velnelin.live.live.ui.fragment.pk;

public final class PKManagerSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PKManagerFragment fragment;

    public PKManagerSupplier(PKManagerFragment pKManagerFragment, int i) {
        this.kind = i;
        this.fragment = pKManagerFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PKManagerFragment.navigateToMatchRecord(this.fragment);
            case 1:
                return PKManagerFragment.navigateToPkRules(this.fragment);
            default:
                // Every kind other than 0 or 1 shows the optional dialog.
                return PKManagerFragment.showOptionalDialog(this.fragment);
        }
    }
}
