/*
 * Collects FormState values from a Kotlin flow and, for each one, stores the result of the view
 * model's isFormValid in the object that get_loading returns.
 */
package tv.velnelin.live.me.ui.vm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SettlementStateCollector implements FlowCollector {
    public final AgencySettlementViewModel viewModel;

    public SettlementStateCollector(AgencySettlementViewModel agencySettlementViewModel) {
        this.viewModel = agencySettlementViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        AgencySettlementViewModel.FormState formState = (AgencySettlementViewModel.FormState) value;
        this.viewModel.get_loading().setValue(this.viewModel.isFormValid(formState));
        // Returning Unit rather than a suspension marker tells the coroutine that emit finished at
        // once.
        return Unit.INSTANCE;
    }
}
