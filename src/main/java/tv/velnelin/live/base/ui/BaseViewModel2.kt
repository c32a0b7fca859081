package tv.velnelin.live.base.ui

/**
 * Empty view model for screens that have no state of their own; created by the default factory
 * through `by viewModels<BaseViewModel2>()`.
 */
open class BaseViewModel2 : BaseViewModel()
