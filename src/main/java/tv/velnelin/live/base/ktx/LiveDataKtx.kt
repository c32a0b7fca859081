/*
 * Every shorthand ends in the extension observeData, which registers a new lambda through
 * LiveData.observe. Values therefore arrive only while the owner is at least started, and the
 * observer is dropped when the owner is destroyed. The lambda is never returned, so a caller
 * cannot remove it on its own; removeObservers(owner) does.
 */
package tv.velnelin.live.base.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Shorthands for LiveData.observe in the argument orders the screens use. Every form observes with
 * the given owner (not a fragment's view lifecycle owner), like [observeData].
 */

fun <T> LiveData<T>.observeData(owner: LifecycleOwner, block: (T) -> Unit) =
    observe(owner) { block(it) }

/**
 * This top-level twin has the same JVM signature as the extension form, so it needs a separate JVM
 * name.
 */
@JvmName("observeDataOf")
fun <T> observeData(liveData: LiveData<T>, owner: LifecycleOwner, onChangeAction: (T) -> Unit) =
    liveData.observeData(owner, onChangeAction)

fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, block: (T) -> Unit) = observeData(owner, block)

fun <T> LiveData<T>.observeState(owner: LifecycleOwner, block: (T) -> Unit) = observeData(owner, block)

fun <T> LiveData<T>.observeResult(owner: LifecycleOwner, block: (T) -> Unit) = observeData(owner, block)

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, block: (T) -> Unit) =
    liveData.observeData(this, block)

/**
 * On the JVM this clashes with the LifecycleOwner extension above, so it is renamed.
 */
@JvmName("observeOf")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) =
    liveData.observeData(owner, block)

fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) =
    liveData.observeData(owner, block)

fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, block: (T) -> Unit) =
    liveData.observeData(this, block)

@JvmName("observeLiveDataOf")
fun <T> observeLiveData(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) =
    liveData.observeData(owner, block)
