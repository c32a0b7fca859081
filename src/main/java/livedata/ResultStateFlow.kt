package livedata

import tv.velnelin.live.base.ui.EventLiveData

/**
 * Event LiveData that view models build with [Builder] or [StateBuilder]. By default late observers
 * get no old value and null values pass; see the builder flags.
 */
class ResultStateFlow<T> @JvmOverloads constructor(
    sticky: Boolean = false,
    allowNullValue: Boolean = true
) : EventLiveData<T>(sticky, allowNullValue) {

    /**
     * Builder flags, set as fields: [allowNullValue] false drops nulls; [sticky] (also written
     * [isSticky] or [replay]) true replays the last value to a new observer. [enabled], which
     * GameViewModel sets on its result flows, replays nothing: the timing chest's dialog takes the
     * chest and game list results that come after it opens as new events.
     */
    open class Builder<T> {
        @JvmField
        var allowNullValue: Boolean = true

        @JvmField
        var sticky: Boolean = false

        @JvmField
        var isSticky: Boolean = false

        @JvmField
        var replay: Boolean = false

        @JvmField
        var enabled: Boolean = false

        fun build(): ResultStateFlow<T> =
            ResultStateFlow(sticky || isSticky || replay, allowNullValue)

        fun create(): ResultStateFlow<T> = build()
    }

    /** Same flags as [Builder]. */
    class StateBuilder<T> : Builder<T>()
}
