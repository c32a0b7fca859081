package tv.velnelin.live.base.ui

import androidx.lifecycle.ViewModel

/**
 * Common parent of the app's view models; BaseActivity and BaseFragment bound their VM type by
 * it. Open and with an empty constructor, so screens that need no own state can get a plain
 * instance through `by viewModels<BaseViewModel>()`.
 */
open class BaseViewModel : ViewModel()
