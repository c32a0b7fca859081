/*
 * Declares a Hilt-injectable view model that adds no state or behavior to BaseViewModel.
 */
package tv.velnelin.live.common.ui.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tv.velnelin.live.base.ui.BaseViewModel

@HiltViewModel
class EmptyViewModel @Inject constructor() : BaseViewModel()
