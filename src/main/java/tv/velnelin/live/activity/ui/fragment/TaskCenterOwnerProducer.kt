/*
 * Supplies the given TaskCenterFragment as the owner each time it is invoked.
 */
package tv.velnelin.live.activity.ui.fragment

import androidx.fragment.app.Fragment

internal class TaskCenterOwnerProducer(private val fragment: TaskCenterFragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
