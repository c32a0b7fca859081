/*
 * Handles clicks for the live-room widgets, choosing its action from the clickType given at
 * construction. Types 0 to 3 treat the owner as a DiamondActivityManager, run
 * UserSession.ensureLoggedIn first, and act only when that call returns false. They then read the
 * bound widget's data and either hand it to the manager's addActivity or open a dialog on the
 * activity's fragment manager. Any other type treats the owner as a LivePortraitManager and asks
 * it to exit.
 */
package tv.velnelin.live.live.manager

import android.view.View
import androidx.fragment.app.FragmentActivity
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.ui.fragment.LiveWebViewBottomDialogFragment
import tv.velnelin.live.live.ui.fragment.ReceiveRedEnvelopeListDialogFragment
import android.os.Bundle
import tv.velnelin.live.common.bean.SimpleUserBean

internal class LiveClickListener(private val owner: Any, private val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The owner's type must match the branch: types 0 to 3 need a DiamondActivityManager and
        // every other value needs a LivePortraitManager, or the cast throws.
        when (this.clickType) {
            0 -> {
                val manager = this.owner as DiamondActivityManager
                val act = manager.context
                // Both safe casts yield the same activity, or null when the context is not a
                // FragmentActivity, so the login check then receives null for both arguments.
                val fragmentActivity = act as? FragmentActivity
                val currentActivity = act as? FragmentActivity
                // The action below runs only when ensureLoggedIn returns false; on true, the click
                // does nothing further.
                if (!UserSession.ensureLoggedIn(
                        fragmentActivity,
                        currentActivity?.intent
                    )
                ) {
                    // With no diamond data on the rain box, the click is ignored; otherwise the
                    // data goes to addActivity with true as its second argument.
                    val diamondData = manager.binding.diamondRainBox.getDiamondData()
                    if (diamondData != null) {
                        manager.addActivity(diamondData, true)
                        return
                    }
                    return
                }
                return
            }

            1 -> {
                val manager = this.owner as DiamondActivityManager
                val act = manager.context
                val fragmentActivity = act as? FragmentActivity
                val currentActivity = act as? FragmentActivity
                if (!UserSession.ensureLoggedIn(
                        fragmentActivity,
                        currentActivity?.intent
                    )
                ) {
                    val data = manager.binding.sweetCp.data
                    val url = data?.url
                    // A null or empty URL shows nothing. For example, data present with url ""
                    // takes the silent return.
                    if (!(url == null || url.length == 0)) {
                        // Showing the web dialog needs the context to be a FragmentActivity, since
                        // this cast is not a safe one.
                        LiveWebViewBottomDialogFragment.create(
                            data?.url!!,
                            null,
                            true,
                            false
                        ).show(
                            (act as FragmentActivity).supportFragmentManager,
                            "liveWebViewDialog"
                        )
                        return
                    }
                    return
                }
                return
            }

            2 -> {
                val manager = this.owner as DiamondActivityManager
                val act = manager.context
                val fragmentActivity = act as? FragmentActivity
                val currentActivity = act as? FragmentActivity
                if (!UserSession.ensureLoggedIn(
                        fragmentActivity,
                        currentActivity?.intent
                    )
                ) {
                    val goldenDragonChestData =
                        manager.binding.goldenDragonChest.getGoldenDragonChestData()
                    if (goldenDragonChestData != null) {
                        manager.addActivity(goldenDragonChestData, true)
                        return
                    }
                    return
                }
                return
            }

            3 -> {
                val manager = this.owner as DiamondActivityManager
                val act = manager.context
                val fragmentActivity = act as? FragmentActivity
                val currentActivity = act as? FragmentActivity
                if (!UserSession.ensureLoggedIn(
                        fragmentActivity,
                        currentActivity?.intent
                    )
                ) {
                    val redEnvelopItem =
                        manager.binding.redEnvelope.getRedEnvelopList()
                    // An empty envelope list opens no dialog. The list is copied into an ArrayList
                    // because putParcelableArrayList takes that type.
                    if (!redEnvelopItem.isEmpty()) {
                        val item: SimpleUserBean? = manager.senderInfo
                        val newInstance: ReceiveRedEnvelopeListDialogFragment =
                            ReceiveRedEnvelopeListDialogFragment()
                        val bundle = Bundle()
                        bundle.putParcelableArrayList(
                            "red_envelope_items",
                            ArrayList(redEnvelopItem)
                        )
                        // The manager's senderInfo may be null and is stored as is under its key
                        // next to the envelope list.
                        bundle.putParcelable("zhubo_info", item)
                        newInstance.setArguments(bundle)
                        newInstance.show(
                            (act as FragmentActivity).supportFragmentManager,
                            "RedEnvelopeListDialog"
                        )
                        return
                    }
                    return
                }
                return
            }

            else -> {
                (owner as LivePortraitManager).handleExitRequest(false)
                return
            }
        }
    }
}
