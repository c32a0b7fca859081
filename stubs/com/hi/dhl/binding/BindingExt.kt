// Stand-in for the Binding library (com.hi-dhl:binding), which Maven does not serve.
// Top-level helpers; the tree's own files of this library (ViewGroupViewBinding, DialogDelegate, ...) call them.
package com.hi.dhl.binding

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import java.lang.reflect.Method

/** `val binding: XBinding by viewbind()` in a Fragment. */
inline fun <reified T : ViewBinding> Fragment.viewbind(): FragmentViewBinding<T> =
    FragmentViewBinding(T::class.java, this)

/** `val binding: XBinding by viewbind()` in an Activity. */
inline fun <reified T : ViewBinding> Activity.viewbind(): ActivityViewBinding<T> =
    ActivityViewBinding(T::class.java, this)

/** The binding class's static inflate(LayoutInflater). */
fun <T> Class<T>.inflateMethod(): Method = getMethod("inflate", LayoutInflater::class.java)

/** The binding class's static inflate(LayoutInflater, ViewGroup) (layouts with a merge root). */
fun <T> Class<T>.inflateMethodWithViewGroup(): Method =
    getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)

/** Runs [destroyed] once, when this lifecycle reaches ON_DESTROY. */
fun Lifecycle.observeDestroyed(destroyed: () -> Unit) {
    addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            destroyed()
        }
    })
}

/** Same as [observeDestroyed]. */
fun Lifecycle.doOnDestroy(destroyed: () -> Unit) = observeDestroyed(destroyed)

/** Runs [destroyed] once, when this activity is destroyed (activity-level callbacks, API 29+). */
@RequiresApi(Build.VERSION_CODES.Q)
fun Activity.registerDestroyedCallback(destroyed: () -> Unit) {
    registerActivityLifecycleCallbacks(LifecycleCallbacks(destroyed))
}
