/*
 * Wraps one of two PKDateSelectorFragment actions as a no-argument Kotlin function, chosen by the
 * kind fixed at construction.
 */
package tv.velnelin.live.live.ui.fragment.pk;

public final class PKDateSelectorSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PKDateSelectorFragment fragment;

    public PKDateSelectorSupplier(PKDateSelectorFragment pKDateSelectorFragment, int kind) {
        this.kind = kind;
        this.fragment = pKDateSelectorFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PKDateSelectorFragment.confirmSelection(this.fragment);
            default:
                // Any kind other than 0 returns the result of findNavController.
                return PKDateSelectorFragment.findNavController(this.fragment);
        }
    }
}
