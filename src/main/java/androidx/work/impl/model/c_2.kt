package androidx.work.impl.model

import android.database.Cursor
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.camera.core.ProcessingException
import androidx.camera.core.g0_2
import androidx.camera.core.y0_2
import androidx.lifecycle.SavedStateHandle
import androidx.room.A_2
import androidx.work.impl.WorkDatabase_Impl
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.engine.F_2
import com.faceunity.core.enumeration.CameraFacingEnum
import config2.CameraInputConfig
import app.image.ImageLoadTarget
import java.io.File
import java.util.ArrayList
import java.util.StringTokenizer
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import app.live.ResultState
import app.task2.PrioritizedTask
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.bean.ImageUploadInfo
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.bean.UploadCallback
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.common.ui.fragment.RewardDialogFragment
import tv.velnelin.live.common.ui.fragment.UserManagerDialogFragment
import tv.velnelin.live.common.ui.widget.TaggedRunnable
import tv.velnelin.live.common.ui.widget.UserAvatar
import tv.velnelin.live.common.utils.UploadCallback2
import tv.velnelin.live.live.ui.fragment.BaseUserInfoFragment
import tv.velnelin.live.live.ui.fragment.LiveSetupFragment
import tv.velnelin.live.live.ui.fragment.call.AnchorRtcCallFragment
import tv.velnelin.live.live.ui.fragment.pk.BitmapCompositionListener
import tv.velnelin.live.live.ui.view.ImageUploadHelper
import tv.velnelin.live.me.bean.StoreProductInfo
import tv.velnelin.live.me.ui.activity.DeleteAccountActivity
import tv.velnelin.live.me.ui.activity.PersonInfoEditActivity
import tv.velnelin.live.me.ui.fragment.StoreProductSpecificationDialogFragment

/**
 * One class implements many unrelated callback interfaces, and kind decides which branch of a
 * shared method runs. So host and payload hold different types per kind, and each cast below is
 * only valid for the kinds that reach it.
 */
class c_2
 : n.c_2, q0.l_2, com.lxj.xpopup.photoview.c_2, t3.p_2, ImageLoadTarget, ConfirmDialogListener, com.opensource.svgaplayer.i_2, coil.request.h_2, UploadCallback2 {

	// Selects which of the combined callback behaviours this instance performs.
	@JvmField
	val kind: Int
	@JvmField
	var payload: Any?
	@JvmField
	var host: Any?

	constructor(kind: Int, payload: Any?, host: Any?) {
		this.kind = kind
		this.payload = payload
		this.host = host
	}

	// This form sets host to null, so any branch that reads host will see null.
	constructor(row: B.i_2) {
		kind = 1
		payload = row
		host = null
	}

	// Here host is the database and payload is built from it, which is the layout
	// getDependentWorkIds relies on.
	constructor(workDatabase: WorkDatabase_Impl) {
		kind = 0
		host = workDatabase
		payload = b_2(workDatabase, 0)
	}

	// Host comes first in this form; the argument order differs from the three-argument
	// constructor.
	constructor(host: Any?, kind: Int, payload: Any?, flag: Boolean) {
		this.kind = kind
		this.host = host
		this.payload = payload
	}

	constructor(pathData: String) {
		kind = 2
		payload = null
		// Commas become spaces so that the argument text splits on spaces alone; for example
		// "10,20" becomes "10 20".
		host = if (pathData.contains(",")) pathData.replace(",", " ") else pathData
	}

	companion object {
		// Reads up to six numeric arguments and applies one SVG path command to the path.
		@JvmStatic
		fun applySvgCommand(path: Path, s: String, tokenizer: StringTokenizer) {
			// Arguments fill x1 to y3 by position, and any past the sixth are read but dropped. If
			// a number fails to parse, reading stops, and the remaining slots keep their earlier
			// values or 0.
			var paramPos = 0
			var x1 = 0.0f
			var y1 = 0.0f
			var x2 = 0.0f
			var y2 = 0.0f
			var x3 = 0.0f
			var y3 = 0.0f
			try {
				while (tokenizer.hasMoreTokens()) {
					val arg = tokenizer.nextToken()

					if (arg.length == 0) {
						continue
					}
					if (paramPos == 0) {
						x1 = arg.toFloat()
					}
					if (paramPos == 1) {
						y1 = arg.toFloat()
					}
					if (paramPos == 2) {
						x2 = arg.toFloat()
					}
					if (paramPos == 3) {
						y2 = arg.toFloat()
					}
					if (paramPos == 4) {
						x3 = arg.toFloat()
					}
					if (paramPos == 5) {
						y3 = arg.toFloat()
					}
					paramPos++
				}
			} catch (e: Exception) {
			}
			// pointTo is local and starts at the origin; only M or m in this same call moves it.
			var pointTo = O1.b_2(0.0f, 0.0f)
			if ("M" == s) {
				path.moveTo(x1, y1)
				pointTo = O1.b_2(x1, y1)
			} else if ("m" == s) {
				path.rMoveTo(x1, y1)
				pointTo = O1.b_2(0.0f + x1, 0.0f + y1)
			}
			if ("L" == s) {
				path.lineTo(x1, y1)
			} else if ("l" == s) {
				path.rLineTo(x1, y1)
			}
			if ("C" == s) {
				path.cubicTo(x1, y1, x2, y2, x3, y3)
			} else if ("c" == s) {
				path.rCubicTo(x1, y1, x2, y2, x3, y3)
			}
			if ("Q" == s) {
				path.quadTo(x1, y1, x2, y2)
			} else if ("q" == s) {
				path.rQuadTo(x1, y1, x2, y2)
			}
			// H and V take their single argument from x1; for example "V 30" gives x1 = 30 as the
			// target y.
			if ("H" == s) {
				path.lineTo(x1, pointTo.b)
			} else if ("h" == s) {
				path.rLineTo(x1, 0f)
			}
			if ("V" == s) {
				path.lineTo(pointTo.a, x1)
			} else if ("v" == s) {
				path.rLineTo(0f, x1)
			}
			// A command with no branch here adds nothing to the path.
			if ("Z" == s) {
				path.close()
			} else if ("z" == s) {
				path.close()
			}
		}
	}

	override fun onSuccess() {}

	override fun a(handle: SavedStateHandle): N2.a_2 {
		return this
	}

	override fun b(lifecycle: J2.c_2): N2.a_2 {
		return this
	}

	override fun c(request: coil.request.i_2) {
		val v = host as LiveSetupFragment
		v.mViewBinding.contentView.postDelayed(PrioritizedTask(25, v, payload as UploadCallback), 1000L)
	}

	override fun d(data: Any, file: File, options: q0.j_2): Boolean {
		val resource = data as F_2<*>
		return (payload as com.bumptech.glide.load.resource.bitmap.b_2).d(
			com.bumptech.glide.load.resource.bitmap.d_2((resource.get() as BitmapDrawable).bitmap,
				host as com.bumptech.glide.load.engine.bitmap_recycle.d_2), file, options)
	}

	override fun e(options: q0.j_2): EncodeStrategy {
		return EncodeStrategy.TRANSFORMED
	}

	override fun onUploadSuccess() {
		when(kind){
			18->{
				val helper = host as ImageUploadHelper
				val state=payload as ImageUploadInfo
				helper.uploadViewModel.fileUploadCallback(5, null,
					state.uploadAddress.endPoint,state.uploadAddress.bucket,state.uploadAddress.region,state.uploadAddress.fileName,state.uploadAddress.signature)
			}
			else->{
				val state=payload as ResultState<*>
				val activity = host as PersonInfoEditActivity
				activity.mUploadViewModel.fileUploadCallback(activity.uploadType!!,activity.requestUploadImageId?:0,(state.data!! as ImageUploadInfo).uploadAddress.endPoint,(state.data!! as ImageUploadInfo).uploadAddress.bucket,
					(state.data!! as ImageUploadInfo).uploadAddress.region,(state.data!! as ImageUploadInfo).uploadAddress.fileName,(state.data!! as ImageUploadInfo).uploadAddress.signature)
			}
		}
	}

	fun buildPath(toPath: Path) {
		// Payload caches the parsed path, so the string is parsed only on the first call. Path.set
		// copies the contours, so later edits to toPath never touch the cache.
		var cachedPath = payload as Path?;
		if (cachedPath != null) {
			toPath.set(cachedPath)
			return;
		}
		cachedPath = Path();
		// Returning delimiters makes each command letter its own token followed by its argument
		// run; for example "M10 20L30 40" yields "M", "10 20", "L", "30 40".
		val tokenizer = StringTokenizer(host as String, "MLHVCSQRAZmlhvcsqraz", true);
		var command = "";
		var token: String;
		while (tokenizer.hasMoreTokens()) {
			token = tokenizer.nextToken();
			if (token.length == 0) {
				continue;
			}
			if (N1.b_2.a.contains(token)) {
				// Z and z take no arguments and have no argument run after them, so they are
				// applied as soon as they are seen.
				if ("Z" == token || "z" == token) {
					applySvgCommand(cachedPath, token, StringTokenizer("", ""))
				}
				command = token;
			} else {
				// Each argument run is applied once with the last command seen. Until a command
				// letter appears, the command is empty and nothing is drawn.
				applySvgCommand(cachedPath, command, StringTokenizer(token, " "))
			}
		}
		payload = cachedPath;
		toPath.set(cachedPath);
	}

	override fun onCancelClick() {
		when(kind){
			11-> (payload as ConfirmDialog).dismiss()
			// Kind 15 keeps the dialog in host, while the other dialog kinds keep it in payload.
			15->(host as ConfirmDialog).dismiss()
			17->{}
			19->(payload as ConfirmDialog).dismiss()
		}
	}

	override fun onConfirmClick() {
		when(kind){
			11->{
				val helper=host as UserManagerDialogFragment
				helper.userOperationViewModel.confirmRoomUserOperation(helper.userId,helper.roomId)
				(payload as ConfirmDialog).dismiss()
			}
			15->{
				(host as ConfirmDialog).dismiss()
				(payload as BaseUserInfoFragment).userOperationViewModel.confirmUserOperation((payload as BaseUserInfoFragment).userId)
			}
			17->{
				(host as AnchorRtcCallFragment).viewModel.confirmCall((payload as SimpleUserBean).uid)
			}
			19->{
				(host as DeleteAccountActivity).mViewModel.deleteAccount()
				(payload as ConfirmDialog).dismiss()
			}
			else ->{
				val helper=host as StoreProductSpecificationDialogFragment
				helper.mViewModel.confirmPurchase((payload as StoreProductInfo),helper.mViewBinding.checkBox.isChecked)
			}
		}
	}

	override fun onSuccess(result: Any?) {
		when(kind){
			3->{
				val processed = result as y0_2
				try {
					(payload as androidx.camera.core.processing.v_2).a.onOutputSurface(processed)
				}catch (e:ProcessingException){
					g0_2.c("SurfaceProcessorNode")
				}

			}
			else->{

			}
		}
	}

	override fun onFailure(throwable: Throwable) {
		when(kind){
			3->{
				val nodeState = host as androidx.camera.core.processing.q_2
				val state: Int = nodeState.f
				if (state == 2 && throwable is CancellationException) {
					g0_2.a("SurfaceProcessorNode")
				} else {
					androidx.camera.core.processing.w_2.a(state)
					g0_2.h("SurfaceProcessorNode")
				}
			}
			else->{
				androidx.camera.core.impl.utils.w_2.a()
				val request = host as m.B_2?
				val node = payload as m.m_2
				val current = node.a
				// Identity check, so a failure from an earlier request does not clear a newer
				// current request.
				if (request === current) {
					val requestId = current.a
					g0_2.g("CaptureNode")
					node.e?.c = null
					node.a = null
				}
			}
		}
	}

	override fun onError() {
		val avatar=host as UserAvatar
		// The avatar may have switched to another frame URL while this load ran, so a stale result
		// is ignored.
		if (avatar.mAvatarFrameUrl != payload as String?) {
			return
		}
		hide(avatar.mBinding.svgaFrame)
	}

	override fun D(videoItem: com.opensource.svgaplayer.p_2) {
		val avatar = host as UserAvatar
		if (avatar.mAvatarFrameUrl != payload as String?) {
			return
		}
		show(avatar.mBinding.svgaFrame)
		avatar.mBinding.svgaFrame.setVideoItem(videoItem)
		avatar.mBinding.svgaFrame.startAnimation()
	}

	override fun onBitmapLoaded(drawable: Drawable?) {
		when(kind){
			10->{
				(host as RewardDialogFragment).userVatarDisposable=null
				val bitmap =(drawable as BitmapDrawable).bitmap
				val lottieAnimationView = payload as LottieAnimationView
				lottieAnimationView.addLottieOnCompositionLoadedListener(BitmapCompositionListener(bitmap,lottieAnimationView))
			}
			else->{
				val bitmapDrawable = drawable as BitmapDrawable
				// With the bitmap marked as 480 dpi, it scales by screenDpi/480; for example, a
				// 300 px bitmap draws at 200 px on a 320 dpi screen. The target density is reset
				// before being set, so the drawable takes the new bitmap density into account.
				bitmapDrawable.bitmap.density = 480
				bitmapDrawable.setTargetDensity(0)
				bitmapDrawable.setTargetDensity((payload as View).context.resources.displayMetrics.densityDpi)
				(host as ImageView).setImageDrawable(drawable)
			}
		}

	}

	// Returns the ids of work depending on the given id, or an empty list when there is none.
	fun getDependentWorkIds(id: String): ArrayList<String> {
		val value: A_2 = A_2.z(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
		value.w(1, id)
		(host as WorkDatabase_Impl).b()
		val c: Cursor = kotlin.reflect.q_2.m((host as WorkDatabase_Impl), value, false)
		return try {
			val result = ArrayList<String>(c.count)
			while (c.moveToNext()) {
				result.add(c.getString(0))
			}
			result
		} finally {
			c.close()
			value.release()
		}
	}

	fun setCameraFacing(cameraFacing:Int) {
		val inputConfig = host as CameraInputConfig?
		if (inputConfig != null) {
			// 0 selects the front camera and any other value selects the back; a null host leaves
			// the config untouched.
			inputConfig.cameraFacing = if (cameraFacing == 0) CameraFacingEnum.CAMERA_FRONT else CameraFacingEnum.CAMERA_BACK
		}
	}

	override fun onLoadStarted(drawable: Drawable?) {

	}

	override fun onUploadFailure() {
		when(kind){
			18->{
				val helper = host as ImageUploadHelper
				helper.activity.run {
					Toast.makeText(this,getString(2132018845),Toast.LENGTH_SHORT).show()
				}
				LoadingPopup.dismissDelayed()
				helper.photoCard?.notifyUploadFailed("Upload failed")
			}else ->{
				val helper = host as PersonInfoEditActivity
				helper.mViewBinding.rootView.post(TaggedRunnable(helper, 27))
				LoadingPopup.dismissDelayed()
			}
		}

	}

	 fun awaitOAuthResult() {
		com.twitter.sdk.android.core.i_2.b()
		// Blocks the calling thread until the callback passed below counts the latch down.
		val countDownLatch = CountDownLatch(1)
		(host as com.twitter.sdk.android.core.internal.oauth.e_2).d(com.twitter.sdk.android.core.f_2(this, countDownLatch))

		try {
			countDownLatch.await()
		} catch (e: InterruptedException) {
			(payload as com.twitter.sdk.android.core.g_2).a()
		}

	}
	override fun toString(): String {
		when(kind){
			1->{
				var box = "[ "
				val value=host as B.j_2?
				if (value != null) {
					// Kind 1 prints the nine entries of h, then the value itself.
					for (i in 0 until 9) {
						box += ((host as B.j_2).h[i].toString() + " ")
					}
				}
				return box + "] " + host as B.j_2?
			}
			else->{
				return super.toString()
			}
		}
	}

	override fun onLoadFailed(drawable: Drawable?) {

	}

}
