/*
 * Wraps one UI action as a no-argument function object so it can be handed on and run later, for
 * example by a main-thread poster. Each instance holds a numeric kind, an Int value and an untyped
 * target. invoke() switches on the kind, casts the target to the type that branch needs and uses
 * the value as its parameter.
 */
package app.invite

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import callbacks.ZeroArgFunction
import com.zalrerex.share.ui.fragment.InviteFriendsFragment
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.ui.activity.UserUpgradeDialogActivity
import tv.velnelin.live.common.ui.activity.WebViewActivity
import tv.velnelin.live.common.ui.fragment.UserUpgradeDialogFragment
import tv.velnelin.live.live.manager.AnchorWishController

/**
 * Deferred action; [kind] selects what is done with [target] and [value].
 */
class ActionLambda : ZeroArgFunction {
    @JvmField
    val kind: Int

    @JvmField
    val value: Int

    @JvmField
    val target: Any

    /**
     * The two constructors differ only in parameter order, (Int, Any, Int) versus (Any, Int, Int),
     * and fill the same fields, so Kotlin picks one by the argument types.
     */
    constructor(value: Int, target: Any, kind: Int) {
        this.kind = kind
        this.value = value
        this.target = target
    }

    constructor(target: Any, value: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
    }

    /**
     * Every branch returns Unit, and a kind with no branch does nothing; a target of the wrong
     * type makes the cast throw ClassCastException.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = target as FragmentActivity
                val fragment = InviteFriendsFragment()
                val bundle = Bundle()
                bundle.putInt("invite_type", value)
                fragment.arguments = bundle
                fragment.show(activity.supportFragmentManager, "InviteFriendsFragment")
                return Unit
            }
            1 -> {
                val user = target as User
                // The user's current level is sent as the old level, and value is sent beside it
                // as the new level.
                val oldLevel = user.level
                val activity = ActivityStack.getTop()
                // Nothing is shown when there is no top activity or it is finishing or destroyed;
                // in the else branch, nothing is shown either when the top activity is not a
                // FragmentActivity.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    if (activity is WebViewActivity) {
                        // over a web page the upgrade dialog is shown as its own activity
                        val intent = Intent(activity, UserUpgradeDialogActivity::class.java)
                        intent.putExtra("extra_level", value)
                        intent.putExtra("extra_old_level", oldLevel)
                        activity.startActivity(intent)
                    } else {
                        val manager = (activity as? FragmentActivity)?.supportFragmentManager
                        if (manager != null) {
                            UserUpgradeDialogFragment.newInstance(value, oldLevel).show(manager, "userUpgradeDialog")
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val controller = target as AnchorWishController
                // A value of 1 picks the first string resource and any other value picks the
                // second; the text reaches closeListener only when one is set.
                val string = if (value == 1) {
                    controller.getActivity().getString(2132018160)
                } else {
                    controller.getActivity().getString(2132018022)
                }
                controller.closeListener?.invoke(string)
                return Unit
            }
            // Kinds 2 and 4 (remove-admin confirmations) are shown by AdminActivity and
            // AdminManagerDialogFragment themselves.
            else -> return Unit
        }
    }
}
