/*
 * Receives each form state emitted by a coroutine flow and hands it to the settlement activity, so
 * the screen is redrawn from that state.
 */
package tv.velnelin.live.me.ui.activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import tv.velnelin.live.me.ui.vm.AgencySettlementViewModel;

public final class AgencySettlementInfoFlowCollector implements FlowCollector {

    public final AgencySettlementInfoActivity activity;

    public AgencySettlementInfoFlowCollector(AgencySettlementInfoActivity agencySettlementInfoActivity) {
        this.activity = agencySettlementInfoActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow emits only FormState values; any other type throws
        // ClassCastException here.
        this.activity.updateUIFromAgencySettlementInfo((AgencySettlementViewModel.FormState) value);
        // Returning Unit.INSTANCE tells the coroutine machinery that emit finished without
        // suspending.
        return Unit.INSTANCE;
    }
}
