package androidx.work.impl.model

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import coil.target.Target
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.bean.ImageUploadInfo
import tv.velnelin.live.common.utils.UploadCallback2
import tv.velnelin.live.live.ui.view.ImageUploadHelper

/**
 * One class implements many unrelated callback interfaces, and kind decides which branch of a
 * shared method runs. So host and payload hold different types per kind, and each cast below is
 * only valid for the kinds that reach it.
 *
 * R8 merged library callbacks into it as well (WorkManager's dependency query, a Glide bitmap
 * encoder, CameraX processing futures, Hilt's view-model component builder, Twitter's guest-token
 * wait, SVG path parsing); the served libraries run their own, so only the app's kinds are kept:
 * 13, the image target of the lucky-gift marquee background, and 18, the upload callback of the
 * host application's photo cards. The other app kinds (confirm dialogs, avatar frames, profile
 * uploads) have no creating code left in the tree.
 */
class c_2 : Target, UploadCallback2 {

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

	// Host comes first in this form; the argument order differs from the three-argument
	// constructor.
	constructor(host: Any?, kind: Int, payload: Any?, flag: Boolean) {
		this.kind = kind
		this.host = host
		this.payload = payload
	}

	override fun onUploadSuccess() {
		when(kind){
			18->{
				val helper = host as ImageUploadHelper
				val state=payload as ImageUploadInfo
				helper.uploadViewModel.fileUploadCallback(5, null,
					state.uploadAddress.endPoint,state.uploadAddress.bucket,state.uploadAddress.region,state.uploadAddress.fileName,state.uploadAddress.signature)
			}
		}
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
			}
		}
	}

	override fun onSuccess(result: Drawable) {
		val bitmapDrawable = result as BitmapDrawable
		// With the bitmap marked as 480 dpi, it scales by screenDpi/480; for example, a
		// 300 px bitmap draws at 200 px on a 320 dpi screen. The target density is reset
		// before being set, so the drawable takes the new bitmap density into account.
		bitmapDrawable.bitmap.density = 480
		bitmapDrawable.setTargetDensity(0)
		bitmapDrawable.setTargetDensity((payload as View).context.resources.displayMetrics.densityDpi)
		(host as ImageView).setImageDrawable(result)
	}
}
