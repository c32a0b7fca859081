/*
 * Wraps the reject or accept action of PKInvitedDialogFragment as a no-argument Kotlin function,
 * chosen by the constructor's kind.
 */
package tv.velnelin.live.live.ui.fragment.pk;

public final class PKInvitedDialogSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PKInvitedDialogFragment fragment;

    public PKInvitedDialogSupplier(PKInvitedDialogFragment pKInvitedDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = pKInvitedDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PKInvitedDialogFragment.onRejectClick(this.fragment);
            default:
                // Every kind except 0 accepts the invitation.
                return PKInvitedDialogFragment.onAcceptClick(this.fragment);
        }
    }
}
