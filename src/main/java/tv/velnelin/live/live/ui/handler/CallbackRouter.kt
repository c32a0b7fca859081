package tv.velnelin.live.live.ui.handler

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import com.alivc.component.custom.AlivcLivePushCustomFilter
import com.opensource.svgaplayer.i_2
import com.opensource.svgaplayer.p_2
import com.therouter.TheRouter
import config2.FaceUnityManager
import app.image.ImageLoadTarget
import app.encoder.EncodeOptions
import app.encoder.FileEncoder
import coil.request.h_2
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
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import coil.request.ImageRequest
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool

/**
 * One object serves many callback interfaces. The route picks which branch runs and what target is
 * cast to, so target must be the type that route expects or the cast throws ClassCastException.
 */
class CallbackRouter(
    private val target: Any,
    private val route: Int,
) : AlivcLivePushCustomFilter, i_2, h_2, ImageLoadTarget, ConfirmDialogListener, ResultCallback, FileEncoder {
    constructor(context: Context) : this(context.getSharedPreferences("session_store", Context.MODE_PRIVATE), 16)
    override fun customFilterCreate() {
        // The FaceUnityManager listener is attached only when a cameraController exists.
        with(target as AlivcPushStreamHandler) {
            cameraController?.let { controller ->
                (controller.b as FaceUnityManager?)?.setListener(
                    DispatchingCallback(controller, 11)
                )
            }
        }
    }

    /**
     * Release is skipped when either the controller or its b is null.
     */
    override fun customFilterDestroy() {
        (target as AlivcPushStreamHandler).cameraController?.b?.let { host ->
            (host as FaceUnityManager).release()
        }
    }

    /**
     * Frames go through FaceUnityManager when one is present. With no controller or manager, the
     * input texture is returned unchanged.
     */
    override fun customFilterProcess(
        textureId: Int,
        width: Int,
        height: Int,
        extra: Long,
    ): Int = (target as AlivcPushStreamHandler).cameraController?.b?.let { host ->
        (host as FaceUnityManager).processFrame(textureId, width, height)
    } ?: textureId

    /**
     * 复写SvgaImageView解析video item成功
     */
    override fun D(videoItem: p_2) {
        // Routes 1 and 6 play the animation on their join view and then start the user info
        // animator. Any other route expects MountEffectPreviewDialogFragment.
        when (route) {
            1 -> {
                val holder = target as ChristmasUserJoinView
                holder.mBinding.svgaImage.let {
                    it.setVideoItem(videoItem)
                    it.startAnimation()
                }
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
                // The dialog can be detached by the time parsing finishes, so its views are
                // touched only while it is added and has a context.
                if (dialog.isAdded && dialog.context != null) {
                    dialog.mViewBinding.loadingLottie.cancelAnimation()
                    dialog.mViewBinding.loadingLottie.hide()
                    dialog.mViewBinding.svgaImageView.setVideoItem(videoItem)
                    dialog.mViewBinding.svgaImageView.startAnimation()
                }
            }
        }
    }

    override fun onBitmapLoaded(drawable: Drawable?) {
        // The drawable must be a BitmapDrawable. A null or any other type fails this cast.
        val bitmap = (drawable as BitmapDrawable).bitmap

        with(target as CustomChatView) {
            val result = NinePatchChunk.a(context, bitmap)
            chatBinging?.let {
                it.textView.setBackground(result)
            }
        }
    }

    override fun onCodeReceived(code: String?) {
        // Route 7 fills the login fragment, 8 fills registration, and any other route fills
        // password reset. A null code is stored as an empty string, and the button is still
        // enabled.
        when (route) {
            7 -> {
                val mFragment = target as PhoneLoginFragment
                mFragment.setVerficationCode(code ?: "")
                mFragment.binding.btnLogin.setEnabled(true)
            }
            8 -> {
                val mFragment = target as RegisterVerificationFragment
                mFragment.verficationCode = code ?: ""
                mFragment.binding.btnNext.setEnabled(true)
            }
            else -> {
                val mFragment = target as ResetPasswordVerificationFragment
                mFragment.verficationCode = code ?: ""
                mFragment.binding.btnNext.setEnabled(true)
            }
        }
    }

    override fun onDrawableSet(drawable: Drawable?) {
    }

    override fun onPlaceholderSet(drawable: Drawable?) {
    }

    override fun onSuccess() {
        // Route 2 clears the notice background. Other routes show the GiftBuffPropsView.
        when (route) {
            2 -> (target as CommonNoticesBar).mBinding.contentLayout.setBackground(null)
            else -> (target as GiftBuffPropsView).show()
        }
    }

    override fun c(request: ImageRequest) {
        // Route 2 ignores this call. Other routes hide the GiftBuffPropsView.
        when (route) {
            2 -> {
            }
            else -> (target as GiftBuffPropsView).hide()
        }
    }

    override fun onError() {
        when (route) {
            2 -> {
            }
        }
    }

    /**
     * Copies the InputStream into file through a 65536-byte buffer obtained from target. Returns
     * true only when the whole stream was written and closed without an IOException.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val inputStream = data as InputStream
        var fos: FileOutputStream? = null
        var success = false
        val bytesArray =
            (target as ArrayPool).get(
                65536, ByteArray::class.java
            ) as ByteArray
        try {
            fos = FileOutputStream(file)
            var read: Int
            // read() returns -1 at end of stream. Each pass writes only the bytes actually read;
            // for example, a 100000-byte stream is written as 65536 and then 34464.
            while (inputStream.read(bytesArray)
                    .also { read = it } != -1
            ) {
                fos.write(bytesArray, 0, read)
            }
            // Closing inside the try means a failed close counts as a failure, because success is
            // set only after it.
            fos.close()
            success = true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", Log.DEBUG)
        } finally {
            // This runs on every path. fos stays null if the file could not be opened, errors from
            // this close are ignored, and the buffer is handed back to target even after a
            // failure.
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: IOException) {
                    // Do nothing.
                }

            }
            (target as ArrayPool).put(bytesArray)
        }
        return success
    }

    override fun onCancelClick() {
        // Only route 12 acts on cancel, by dropping focus from the amount input.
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
        // The route chooses the confirm action. Unlisted routes open the withdrawal account screen
        // through bindBankAccountLauncher.
        when (route) {
            5 -> (target as NewQuickGiftFloatView).gotoWallet()
            10 -> {
                with(target as JoinAgencyPopup) {
                    // inviteCode must be non-null and numeric here, otherwise !! or toInt()
                    // throws.
                    mViewModel.joinOrganization(inviteCode!!.toInt())
                }
            }
            11 -> {
                with(target as AgencySettlementInfoActivity) {
                    mViewModel.confirmSettlement()
                }
            }
            12 -> {
                with(target as DiamondExchangeActivity) {
                    // The exchange runs only when the amount parses as an Int and an exchange
                    // account is selected. Otherwise confirming does nothing.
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
                val activity = target as WalletWithDrawSubmitActivity
                activity.bindBankAccountLauncher.b(
                    TheRouter.build("/module_me/WithdrawalAccountActivity")
                        .createIntent(activity)
                )
            }
        }
    }
}
