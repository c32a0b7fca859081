/*
 * Collects pairs of form state and an enable flag from a coroutine flow, and passes both to the
 * activity to refresh its submit button.
 */
package tv.velnelin.live.me.ui.activity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import tv.velnelin.live.me.ui.vm.AgencySettlementViewModel;

public final class AgencySettlementSubmitCollector implements FlowCollector {

    public final AgencySettlementInfoActivity activity;

    public AgencySettlementSubmitCollector(AgencySettlementInfoActivity agencySettlementInfoActivity) {
        this.activity = agencySettlementInfoActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Each emitted value must be a kotlin Pair whose first item is a FormState and whose
        // second is a Boolean; otherwise the casts throw.
        Pair pair = (Pair) value;
        AgencySettlementViewModel.FormState formState = (AgencySettlementViewModel.FormState) pair.component1();
        // A null second item would throw NullPointerException when unboxed.
        boolean enabled = ((Boolean) pair.component2()).booleanValue();
        this.activity.updateSubmitButton(formState, enabled);
        return Unit.INSTANCE;
    }
}
