/*
 * MutableLiveData that delivers a value to an observer only if setValue has run since the last
 * delivery, so a newly added observer is not handed the stored value.
 */
package tv.velnelin.live.base.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

//增加一个值set判断，来防重
class ValueTrackingLiveData<T> : MutableLiveData<T>() {
    private val valueSet = AtomicBoolean(false)
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()
        super.observe(owner, Observer<T> { t ->
            if (valueSet.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }
    override fun setValue(value: T?) {
        valueSet.set(true)
        super.setValue(value)
    }

    companion object
}
