/*
 * Plays an entry effect when a user joins a room. playJoinAnimation first applies the block
 * settings, then chooses by effect id. Ids 22 (VIP only), 31, 38 and 39 play bundled SVGA assets.
 * Ids 13 to 17 play Lottie level animations filled with the user's name and avatar. Ids above 39
 * that have a URL play a remote SVGA. Everything else falls back to the sliding banner on
 * userJoinView. The Lottie and SVGA views are created on first use, added to userJoinView's parent
 * and reused, with their listeners reset before each play.
 */
package tv.velnelin.live.live.manager

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.TextDelegate
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import transform.CircleCropTransformation
import java.util.concurrent.ConcurrentLinkedQueue
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.ui.view.SvgaUserJoinView
import tv.velnelin.live.live.ui.view.UserJoinView

class UserJoinAnimManager(
    val userJoinView: UserJoinView
) {
    /**
     * Built on the first banner join, then cancelled and restarted for each later one.
     */
    var simpleAnimatorSet: AnimatorSet? = null
    /**
     * Also read by EntryEffectCompositionListener when it places the avatar.
     */
    var lottieView: LottieAnimationView? = null
    var textDelegate: TextDelegate? = null
    /**
     * The avatar load for the current Lottie effect; it is disposed before the next one starts.
     */
    var imageRequest: Disposable? = null
    var svgaView: SvgaUserJoinView? = null
    @JvmField
    val pendingQueue = ConcurrentLinkedQueue<SimpleUserBean>()

    fun playJoinAnimation(user: SimpleUserBean?) {
        user ?: return
        // 阻止所有进场特效
        if (LiveEffectBlockConfig.isBlockAllEffect()) {
            showSimpleJoinAnimator(user)
            return
        }
        // 阻止其它用户进场特效
        val currentUser = UserSession.getCurrentUser()
        // Blocking other users' effects also applies when nobody is logged in, but never to the
        // current user's own join.
        if (currentUser == null || user.uid != currentUser.uid) {
            // The stored preference is read only while the cached value is null, so a changed
            // setting is seen only after that cache is updated or cleared.
            if (LiveEffectBlockConfig.blockEffectExtra == null) {
                LiveEffectBlockConfig.blockEffectExtra =
                    MmkvUtils.getBoolean("live_block_other_mount_effect", false) ?: false
            }
            if (LiveEffectBlockConfig.blockEffectExtra!!) {
                showSimpleJoinAnimator(user)
                return
            }
        }

        // Only effect 22 requires VIP; ids 31, 38 and 39 play for anyone.
        if (user.isVIP && user.entryEffectId == 22) {
            if (userJoinView.visibility != View.GONE) {
                userJoinView.hide()
            }
            playSvgaAnimation(user, "feima.svga")
            return
        }

        if (user.entryEffectId == 31) {
            if (userJoinView.visibility != View.GONE) {
                userJoinView.hide()
            }
            playSvgaAnimation(user, "christmas_mount.svga")
            return
        }

        if (user.entryEffectId == 38) {
            if (userJoinView.visibility != View.GONE) {
                userJoinView.hide()
            }
            playSvgaAnimation(user, "user_join_eighty.svga")
            return
        }

        if (user.entryEffectId == 39) {
            if (userJoinView.visibility != View.GONE) {
                userJoinView.hide()
            }
            playSvgaAnimation(user, "user_join_ninety.svga")
            return
        }

        if (user.entryEffectId in 13..17) {
            if (userJoinView.visibility != View.GONE) {
                userJoinView.hide()
            }
            // The Lottie view is added to userJoinView's parent, so without a parent the join is
            // dropped with no animation at all.
            if (userJoinView.parent == null) return
            // Removing the old listeners stops the previous join's avatar or finish callback from
            // acting on this one.
            imageRequest?.dispose()

            lottieView?.cancelAnimation()
            lottieView?.removeAllLottieOnCompositionLoadedListener()
            lottieView?.removeAllAnimatorListeners()

            val lottieAnim = when (user.entryEffectId) {
                13 -> "user_join_thirty_level.json"
                14 -> "user_join_forty_level.json"
                15 -> "user_join_fifty_level.json"
                16 -> "user_join_sixty_level.json"
                17 -> "user_join_seventy_level.json"
                else -> null
            }
            if (lottieAnim.isNullOrBlank()) {
                showSimpleJoinAnimator(user)
                return
            }
            val context = userJoinView.context

            val lv = lottieView ?: LottieAnimationView(context).apply {
                // Compositions are not kept in Lottie's cache, so each play parses its file again.
                setCacheComposition(false)
                setTextDelegate(TextDelegate(this).also { textDelegate = it })
            }
            lottieView = lv

            if (lv.parent == null) {
                (userJoinView.parent as ViewGroup).addView(lv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            // Exactly one join listener is attached, since the earlier ones were removed above.
            lv.addAnimatorListener(UserJoinAnimManagerAdvancedJoinListener(this))
            lv.setAnimation(lottieAnim)
            lv.setFontAssetDelegate(FallbackFontDelegate())
            // Names over 8 characters become their first 7 plus "...", e.g. "Alexandria" becomes
            // "Alexand..."; both placeholders get the same text.
            textDelegate?.setText("velnelin123456", if (user.name.length > 8) user.name.substring(0, 7) + "..." else user.name)
            textDelegate?.setText("Woolive123456", if (user.name.length > 8) user.name.substring(0, 7) + "..." else user.name)
            // Lottie runs a composition-loaded listener at once if the composition is already
            // loaded, so the avatar is placed whether it arrives before or after parsing.
            val request = ImageRequest.Builder(context)
                .data(user.avatar)
                .transformations(CircleCropTransformation())
                .target { drawable ->
                    // Put the avatar into the animation once its composition is loaded
                    lottieView?.addLottieOnCompositionLoadedListener(
                        EntryEffectCompositionListener(drawable.toBitmap(), user, this@UserJoinAnimManager)
                    )
                }
                .build()
            imageRequest = context.imageLoader.enqueue(request)
            lv.playAnimation()
            return
        }

        // A remote effect needs both a non-empty URL and an id above 39; e.g. id 40 without a URL,
        // or id 20, falls through to the banner.
        if (!user.entryEffectSVGAUrl.isNullOrEmpty() && user.entryEffectId > 39) {
            if (userJoinView.visibility != View.GONE) {
                userJoinView.hide()
            }
            if (userJoinView.parent == null) return
            val svga = (svgaView ?: SvgaUserJoinView(userJoinView.context)).apply {
                // The SVGA view is created once and reused, and its finish listener fires once per
                // registration, so the listener is set again before every effect.
                setOnFinishedListener(SvgaUserJoinCallback(this, this@UserJoinAnimManager, 0))
            }
            svgaView = svga
            if (svga.parent == null) {
                (userJoinView.parent as ViewGroup).addView(svga, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            svga.setUser(user).startSVGAUrlAnimation(user.entryEffectSVGAUrl!!)
            return
        }
        showSimpleJoinAnimator(user)
    }

    /**
     * Plays a bundled SVGA asset by name in the shared SVGA view; it does nothing if the user is
     * null or the banner has no parent.
     */
    fun playSvgaAnimation(user: SimpleUserBean?, animation: String) {
        user ?: return
        if (userJoinView.parent == null) return
        val svga = (svgaView ?: SvgaUserJoinView(userJoinView.context)).apply {
            setOnFinishedListener(SvgaUserJoinCallback(this, this@UserJoinAnimManager, 1))
        }
        svgaView = svga
        if (svga.parent == null) {
            (userJoinView.parent as ViewGroup).addView(svga, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        svga.setUser(user).startAnimation(animation)
    }

    fun showSimpleJoinAnimator(user: SimpleUserBean?) {
        user ?: return
        userJoinView.setUser(user)

        // The fade starts once both the 1000 ms delay and the 500 ms slide-in from -266 dp have
        // ended, so the banner fades from 1000 to 2000 ms.
        if (simpleAnimatorSet == null) {
            userJoinView.alpha = 1.0f
            userJoinView.translationX = -266.0f.dipToPx()
            val slideIn = ObjectAnimator.ofFloat(
                userJoinView,
                "translationX",
                -266.0f.dipToPx(),
                0.0f
            ).apply {
                duration = 500
            }
            val alpha = ObjectAnimator.ofFloat(userJoinView, "alpha", 1.0f, 0.0f).apply {
                duration = 1000
            }
            simpleAnimatorSet = AnimatorSet().apply {
                play(alpha).after(1000).after(slideIn)
            }
            simpleAnimatorSet?.addListener(UserJoinAnimManagerSimpleJoinListener(this))
        } else {
            // cancel leaves alpha and translation mid-animation, so both are reset below before
            // the set restarts.
            simpleAnimatorSet?.cancel()
        }
        userJoinView.alpha = 1.0f
        userJoinView.translationX = -266.0f.dipToPx()
        if (userJoinView.visibility != View.VISIBLE) {
            userJoinView.show()
        }
        simpleAnimatorSet?.start()
    }
}

/** The name the room overlay and the effect lambda group use for the same manager. */
typealias UserJoinAnimator = UserJoinAnimManager
