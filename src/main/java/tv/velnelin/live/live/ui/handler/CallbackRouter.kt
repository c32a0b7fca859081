/*
 * Sends callbacks from the pusher's custom filter, SVGA parsing, Coil image loading, a drawable
 * load target, confirm dialogs and verification-code results into one class. An integer route
 * picks which screen or view handles each event. The filter methods and the drawable target ignore
 * the route. The filter methods always work through an AlivcPushStreamHandler's cameraController:
 * create installs a listener on it, process passes each texture through it, and destroy releases
 * it. The other callbacks branch on route: 1 and 6 drive the user join views, 2 the notices bar,
 * and 5 and 10 to 12 the confirm dialogs. A route with no branch either falls to the method's
 * default target or does nothing.
 */
package tv.velnelin.live.live.ui.handler

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.alivc.component.custom.AlivcLivePushCustomFilter
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.therouter.TheRouter
import config2.FaceUnityManager
import app.image.ImageLoadTarget
import coil.request.ErrorResult
import coil.request.SuccessResult
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.parseIntOrNull
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.ResultCallback
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.common.ui.fragment.DispatchingCallback
import tv.velnelin.live.live.ui.view.ChristmasUserJoinView
import tv.velnelin.live.live.ui.view.CommonNoticesBar
import tv.velnelin.live.live.ui.view.CustomChatView
import tv.velnelin.live.live.ui.view.GiftBuffPropsView
import tv.velnelin.live.live.ui.view.NewQuickGiftFloatView
import tv.velnelin.live.live.ui.view.VIPUserJoinView
import tv.velnelin.live.login.ui.login.fragment.PhoneLoginFragment
import tv.velnelin.live.login.ui.register.fragment.RegisterVerificationFragment
import tv.velnelin.live.login.ui.resetPassword.fragment.ResetPasswordVerificationFragment
import tv.velnelin.live.main.ui.view.JoinAgencyPopup
import tv.velnelin.live.me.ui.activity.AgencySettlementInfoActivity
import tv.velnelin.live.me.ui.activity.DiamondExchangeActivity
import tv.velnelin.live.me.ui.activity.WalletWithDrawSubmitActivity
import tv.velnelin.live.me.ui.fragment.MountEffectPreviewDialogFragment
import ua.anatolii.graphics.ninepatch.NinePatchChunk
import coil.request.ImageRequest

/**
 * One object serves many callback interfaces. (Its Glide StreamEncoder kind, a library lambda, is
 * run by the served library itself.) The route picks which branch runs and what target is
 * cast to, so target must be the type that route expects or the cast throws ClassCastException.
 */
class CallbackRouter(
    private val target: Any,
    private val route: Int,
) : AlivcLivePushCustomFilter, SVGAParser.ParseCompletion, ImageRequest.Listener, ImageLoadTarget, ConfirmDialogListener, ResultCallback {
    /**
     * Uses the app's private "session_store" preferences as the target with route 16, which no
     * when branch in this class names.
     */
    constructor(context: Context) : this(context.getSharedPreferences("session_store", Context.MODE_PRIVATE), 16)
    /**
     * Runs once when the pusher creates the filter and gives the controller a DispatchingCallback
     * with route 11 that wraps the controller itself. If cameraController is null at this point,
     * no listener is set and later frames pass through unprocessed.
     */
    override fun customFilterCreate() {
        with(target as AlivcPushStreamHandler) {
            cameraController?.let { controller ->
                controller.setListener(
                    DispatchingCallback(controller, 11)
                )
            }
        }
    }

    /**
     * Releases the controller when the pusher tears the filter down; a null controller means there
     * is nothing to free.
     */
    override fun customFilterDestroy() {
        (target as AlivcPushStreamHandler).cameraController?.let { host ->
            host.release()
        }
    }

    /**
     * Returns the texture id the controller produces for this frame. With no controller it returns
     * the input textureId, so the frame is pushed unchanged; extra is not used.
     */
    override fun customFilterProcess(
        textureId: Int,
        width: Int,
        height: Int,
        extra: Long,
    ): Int = (target as AlivcPushStreamHandler).cameraController?.let { host ->
        host.processFrame(textureId, width, height)
    } ?: textureId

    /**
     * 复写SvgaImageView解析video item成功
     */
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // Route 1 and route 6 feed the parsed animation to a user join banner; every other route
        // treats the target as the mount preview dialog.
        when (route) {
            1 -> {
                val holder = target as ChristmasUserJoinView
                holder.mBinding.svgaImage.let {
                    it.setVideoItem(videoItem)
                    it.startAnimation()
                }
                // The user info animator starts only after the SVGA has its video item and is
                // playing, so both animations begin together.
                holder.startUserInfoAnimator()
            }
            6 -> {
                val holder = target as VIPUserJoinView
                holder.mBinding.giftAnimation.let {
                    it.setVideoItem(videoItem)
                    it.startAnimation()
                }
                holder.startUserInfoAnimator()
            }
            else -> {
                val dialog = target as MountEffectPreviewDialogFragment
                // Parsing finishes asynchronously, so the dialog may already be dismissed; the
                // views are touched only while the fragment is attached and has a context.
                if (dialog.isAdded && dialog.context != null) {
                    // The loading animation is stopped and hidden before the SVGA is shown, so the
                    // two never appear at once.
                    dialog.mViewBinding.loadingLottie.cancelAnimation()
                    dialog.mViewBinding.loadingLottie.hide()
                    dialog.mViewBinding.svgaView.setVideoItem(videoItem)
                    dialog.mViewBinding.svgaView.startAnimation()
                }
            }
        }
    }

    /**
     * The loaded drawable must be a BitmapDrawable, or the cast throws ClassCastException; the
     * route is not checked and the target is always a CustomChatView.
     */
    override fun onSuccess(result: Drawable) {
        val drawable: Drawable? = result
        val bitmap = (drawable as BitmapDrawable).bitmap

        with(target as CustomChatView) {
            // Turns the bitmap into a nine-patch drawable so the chat bubble background can
            // stretch around text of any length.
            val ninePatch = NinePatchChunk.create9PatchDrawable(context, bitmap, null)
            // If the chat binding is null, the drawable is built but not applied.
            chatBinging?.let {
                it.textView.setBackground(ninePatch)
            }
        }
    }

    /**
     * A null code becomes an empty string, and the action button is enabled either way. Route 7 is
     * phone login, route 8 is registration, and any other route is password reset.
     */
    override fun onCodeReceived(code: String?) {
        when (route) {
            7 -> {
                val mFragment = target as PhoneLoginFragment
                mFragment.setVerficationCode(code ?: "")
                mFragment.binding.registerButton.setEnabled(true)
            }
            8 -> {
                val mFragment = target as RegisterVerificationFragment
                mFragment.verficationCode = code ?: ""
                mFragment.binding.confirmButton.setEnabled(true)
            }
            else -> {
                val mFragment = target as ResetPasswordVerificationFragment
                mFragment.verficationCode = code ?: ""
                mFragment.binding.confirmButton.setEnabled(true)
            }
        }
    }

    /**
     * The drawable load target ignores errors and the start placeholder.
     */
    override fun onError(error: Drawable?) {
    }

    override fun onStart(placeholder: Drawable?) {
    }

    /**
     * Coil success: route 2 clears the notice bar's background, and any other route shows the gift
     * buff view that onStart hid.
     */
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        when (route) {
            2 -> (target as CommonNoticesBar).mBinding.rootLayout.setBackground(null)
            else -> (target as GiftBuffPropsView).show()
        }
    }

    /**
     * For non-2 routes the view is hidden at load start and shown only on success; the Coil error
     * callback below does nothing, so after a failed load it stays hidden.
     */
    override fun onStart(request: ImageRequest) {
        when (route) {
            2 -> {
            }
            else -> (target as GiftBuffPropsView).hide()
        }
    }

    /**
     * SVGA parse failure: routes 1 and 6 end their join banner at once. Route 2 and every other
     * route, including the mount preview, do nothing.
     */
    override fun onError() {
        when (route) {
            1 -> (target as ChristmasUserJoinView).onFinished()
            2 -> {
            }
            6 -> (target as VIPUserJoinView).onFinished()
        }
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
    }

    /**
     * Only route 12 reacts to cancel, by dropping focus from the diamond amount field; routes 5,
     * 10 and 11 ignore it.
     */
    override fun onCancelClick() {
        when (route) {
            5 -> {
            }
            10 -> {
            }
            11 -> {
            }
            12 -> (target as DiamondExchangeActivity).mViewBinding.amountInput.clearFocus()
        }
    }

    override fun onConfirmClick() {
        when (route) {
            5 -> (target as NewQuickGiftFloatView).gotoWallet()
            10 -> {
                with(target as JoinAgencyPopup) {
                    // inviteCode must be non-null and a decimal integer, or this throws a
                    // NullPointerException or a NumberFormatException.
                    mViewModel.joinOrganization(inviteCode!!.toInt())
                }
            }
            11 -> {
                with(target as AgencySettlementInfoActivity) {
                    mViewModel.agencySettlementSubmit()
                }
            }
            12 -> {
                with(target as DiamondExchangeActivity) {
                    // The exchange runs only when the amount parses and an account is selected.
                    // For example, "abc" parses to null, so no request is sent.
                    mViewBinding.amountInput.text.parseIntOrNull()?.let {
                        currentExchangeAccount?.let { accountInfo ->
                            mViewModel.exchangeDiamonds(
                                exchangeType = accountInfo.exchangeType,
                                orgId = accountInfo.orgId,
                                amount = it
                            )
                        }
                    }
                }
            }
            else -> {
                // The default route opens the withdrawal account screen through the activity's
                // result launcher, so the chosen account comes back to that launcher's callback.
                val activity = target as WalletWithDrawSubmitActivity
                activity.bindBankAccountLauncher.launch(
                    TheRouter.build("/module_me/WithdrawalAccountActivity")
                        .createIntent(activity)
                )
            }
        }
    }
}
