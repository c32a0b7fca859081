/*
 * Puts thirteen no-argument LiveSetupFragment helpers behind one Callbacks.Function0 type, so the
 * same class can be created with different indices wherever a supplier is needed. invoke returns
 * whatever the chosen static helper returns for the held fragment.
 */
package tv.velnelin.live.live.ui.fragment;

public final class LiveSetupSupplier implements Callbacks.Function0 {

    /**
     * Fixed at construction. Values 0 to 11 pick a named branch, and anything else, such as 12 or
     * -1, runs o.
     */
    public final int caseIndex;

    public final LiveSetupFragment fragment;

    public LiveSetupSupplier(LiveSetupFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Nothing here caches a result, so each invoke calls the helper again.
        switch (this.caseIndex) {
            case 0:
                return LiveSetupFragment.r(this.fragment);
            case 1:
                return LiveSetupFragment.q(this.fragment);
            case 2:
                return LiveSetupFragment.u(this.fragment);
            case 3:
                return LiveSetupFragment.t(this.fragment);
            case 4:
                return LiveSetupFragment.h(this.fragment);
            case 5:
                return LiveSetupFragment.l(this.fragment);
            case 6:
                return LiveSetupFragment.d(this.fragment);
            case 7:
                return LiveSetupFragment.s(this.fragment);
            case 8:
                return LiveSetupFragment.i(this.fragment);
            case 9:
                return LiveSetupFragment.y(this.fragment);
            case 10:
                return LiveSetupFragment.w(this.fragment);
            case 11:
                return LiveSetupFragment.f(this.fragment);
            default:
                return LiveSetupFragment.o(this.fragment);
        }
    }
}
