package tv.velnelin.live.base.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off events. Unless [sticky], an observer only gets values set after it started
 * observing, so a screen that subscribes late does not replay an old event. A [sticky] value also
 * reaches a later observer, but only until some observer got it: a screen whose view is made anew
 * does not replay an event it already handled. Unless [allowNullValue], null values are dropped.
 */
open class EventLiveData<T> @JvmOverloads constructor(
    private val sticky: Boolean = false,
    private val allowNullValue: Boolean = true
) : MutableLiveData<T>() {

    /** Counts the values set so far; read and written on the main thread only. */
    private var version = 0

    /** The version some observer last got. */
    private var deliveredVersion = 0

    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        if (observer is EventLiveData<*>.EventObserver) {
            wrappers.entries.removeAll { it.value === observer }
            super.removeObserver(observer)
        } else {
            val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
            super.removeObserver(wrapper)
        }
    }

    override fun setValue(value: T) {
        if (value == null && !allowNullValue) return
        version++
        super.setValue(value)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val wrapper = EventObserver(observer, version)
        wrappers[observer] = wrapper
        return wrapper
    }

    /** Passes on only values newer than the version seen when observing began (if sticky, also one no observer got yet). */
    private inner class EventObserver(
        private val observer: Observer<in T>,
        private val startVersion: Int
    ) : Observer<T> {
        override fun onChanged(value: T) {
            if ((sticky && version > deliveredVersion) || version > startVersion) {
                deliveredVersion = version
                observer.onChanged(value)
            }
        }
    }

    class Builder<T> {
        private var sticky = false
        private var allowNullValue = true

        fun setSticky(sticky: Boolean): Builder<T> = apply { this.sticky = sticky }

        fun setAllowNullValue(allowNullValue: Boolean): Builder<T> =
            apply { this.allowNullValue = allowNullValue }

        fun create(): EventLiveData<T> = EventLiveData(sticky, allowNullValue)

        fun build(): EventLiveData<T> = create()
    }
}
