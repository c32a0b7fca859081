/*
 * Acts as an image-load target and an upload callback, and also turns SVG path text into an
 * Android Path, with kind choosing what each callback does. A path instance keeps its path text in
 * host. buildPath splits that text at command letters and hands each argument run to
 * applySvgCommand, which tracks the pen position in two points shared by every instance. The built
 * Path is cached in payload. Upload callbacks act only for kind 18. onSuccess has a branch for
 * kind 10 and treats every other kind as a plain image view.
 */
package androidx.work.impl.model

import android.graphics.Path
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.faceunity.core.enumeration.CameraFacingEnum
import config2.CameraInputConfig
import app.image.ImageLoadTarget
import java.util.StringTokenizer
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.bean.ImageUploadInfo
import tv.velnelin.live.common.ui.fragment.RewardDialogFragment
import tv.velnelin.live.common.utils.UploadCallback2
import tv.velnelin.live.live.ui.fragment.pk.BitmapCompositionListener
import tv.velnelin.live.live.ui.view.ImageUploadHelper

class c_2
 : ImageLoadTarget, UploadCallback2 {

	// Selects which of the combined callback behaviours this instance performs.
	@JvmField
	val kind: Int
	// For path instances this holds the cached Path once built; callback kinds store their own
	// object here.
	@JvmField
	var payload: Any?
	@JvmField
	var host: Any?

	constructor(kind: Int, payload: Any?, host: Any?) {
		this.kind = kind
		this.payload = payload
		this.host = host
	}

	constructor(host: Any?, kind: Int, payload: Any?, flag: Boolean) {
		this.kind = kind
		this.host = host
		this.payload = payload
	}

	// Commas become spaces so a single space tokenizer splits arguments, e.g. "M10,20" is stored
	// as "M10 20".
	constructor(pathData: String) {
		kind = 2
		payload = null
		host = if (pathData.contains(",")) pathData.replace(",", " ") else pathData
	}

	companion object {
		/**
		 * These are shared by all instances and all paths; they are reset only when the target
		 * path is empty.
		 */
		private val currentPoint = PointF(0.0f, 0.0f)
		private val subpathStart = PointF(0.0f, 0.0f)

		// Reads up to six numeric arguments and applies one SVG path command to the path.
		@JvmStatic
		fun applySvgCommand(path: Path, s: String, tokenizer: StringTokenizer) {
			// Arguments fill x1, y1, x2, y2, x3, y3 in order; any beyond the sixth are counted but
			// dropped.
			var paramPos = 0
			var x1 = 0.0f
			var y1 = 0.0f
			var x2 = 0.0f
			var y2 = 0.0f
			var x3 = 0.0f
			var y3 = 0.0f
			// A token that fails to parse ends reading; values read so far stay and the rest
			// remain 0.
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
			// pointTo carries the current point between calls; an empty path starts at the origin.
			if (path.isEmpty) {
				currentPoint.set(0.0f, 0.0f)
				subpathStart.set(0.0f, 0.0f)
			}
			val pointTo = currentPoint
			// Each command letter is tested on its own; only the one equal to s changes the path.
			if ("M" == s) {
				path.moveTo(x1, y1)
				pointTo.set(x1, y1)
				subpathStart.set(pointTo)
			} else if ("m" == s) {
				path.rMoveTo(x1, y1)
				pointTo.offset(x1, y1)
				subpathStart.set(pointTo)
			}
			if ("L" == s) {
				path.lineTo(x1, y1)
				pointTo.set(x1, y1)
			} else if ("l" == s) {
				path.rLineTo(x1, y1)
				pointTo.offset(x1, y1)
			}
			if ("C" == s) {
				path.cubicTo(x1, y1, x2, y2, x3, y3)
				pointTo.set(x3, y3)
			} else if ("c" == s) {
				path.rCubicTo(x1, y1, x2, y2, x3, y3)
				pointTo.offset(x3, y3)
			}
			if ("Q" == s) {
				path.quadTo(x1, y1, x2, y2)
				pointTo.set(x2, y2)
			} else if ("q" == s) {
				path.rQuadTo(x1, y1, x2, y2)
				pointTo.offset(x2, y2)
			}
			if ("H" == s) {
				path.lineTo(x1, pointTo.y)
				pointTo.x = x1
			} else if ("h" == s) {
				path.rLineTo(x1, 0f)
				pointTo.x += x1
			}
			// H and V take their single coordinate from x1, keeping the other axis of the current
			// point.
			if ("V" == s) {
				path.lineTo(pointTo.x, x1)
				pointTo.y = x1
			} else if ("v" == s) {
				path.rLineTo(0f, x1)
				pointTo.y += x1
			}
			// Closing moves the current point back to where the last M or m started the subpath.
			if ("Z" == s) {
				path.close()
				pointTo.set(subpathStart)
			} else if ("z" == s) {
				path.close()
				pointTo.set(subpathStart)
			}
		}
	}

	override fun onUploadSuccess() {
		when(kind){
			// Passes the stored upload address fields to the view model with code 5.
			18->{
				val helper = host as ImageUploadHelper
				val state=payload as ImageUploadInfo
				helper.uploadViewModel.fileUploadCallback(5, null,
					state.uploadAddress.endPoint,state.uploadAddress.bucket,state.uploadAddress.region,state.uploadAddress.fileName,state.uploadAddress.signature)
			}
		}
	}

	fun buildPath(toPath: Path) {
		// A cached Path is copied straight into toPath, so the text is parsed once per instance.
		var cachedPath = payload as Path?;
		if (cachedPath != null) {
			toPath.set(cachedPath)
			return;
		}
		cachedPath = Path();
		// returnDelims is true, so command letters come back as their own tokens between argument
		// runs.
		val tokenizer = StringTokenizer(host as String, "MLHVCSQRAZmlhvcsqraz", true);
		var command = "";
		var token: String;
		while (tokenizer.hasMoreTokens()) {
			token = tokenizer.nextToken();
			if (token.length == 0) {
				continue;
			}
			if ("MLHVCSQRAZmlhvcsqraz".contains(token)) {
				// Z has no arguments, so it is applied at once with an empty tokenizer.
				if ("Z" == token || "z" == token) {
					applySvgCommand(cachedPath, token, StringTokenizer("", ""))
				}
				command = token;
			} else {
				// E.g. "M10 20L30 40Z" gives moveTo(10,20), lineTo(30,40), then close, which
				// resets the current point to (10,20).
				applySvgCommand(cachedPath, command, StringTokenizer(token, " "))
			}
		}
		payload = cachedPath;
		toPath.set(cachedPath);
	}

	// The confirm dialogs (room and user operations, calls, account deletion, purchases) take
	// listeners their own screens build; none is routed through this class.

	override fun onSuccess(result: Drawable) {
		val drawable = result
		when(kind){
			// Clears the fragment's avatar disposable, then hands the loaded bitmap to a listener
			// that runs once the animation's composition loads.
			10->{
				(host as RewardDialogFragment).userVatarDisposable=null
				val bitmap =(drawable as BitmapDrawable).bitmap
				val lottieAnimationView = payload as LottieAnimationView
				lottieAnimationView.addLottieOnCompositionLoadedListener(BitmapCompositionListener(bitmap,lottieAnimationView))
			}
			else->{
				val bitmapDrawable = drawable as BitmapDrawable
				// The bitmap density is fixed at 480 so it is rescaled to the density of payload's
				// display.
				bitmapDrawable.bitmap.density = 480
				bitmapDrawable.setTargetDensity(0)
				bitmapDrawable.setTargetDensity((payload as View).context.resources.displayMetrics.densityDpi)
				(host as ImageView).setImageDrawable(drawable)
			}
		}

	}

	fun setCameraFacing(cameraFacing:Int) {
		val inputConfig = host as CameraInputConfig?
		if (inputConfig != null) {
			// 0 selects the front camera; any other value selects the back camera.
			inputConfig.cameraFacing = if (cameraFacing == 0) CameraFacingEnum.CAMERA_FRONT else CameraFacingEnum.CAMERA_BACK
		}
	}

	override fun onStart(placeholder: Drawable?) {

	}

	override fun onUploadFailure() {
		when(kind){
			18->{
				val helper = host as ImageUploadHelper
				helper.activity.run {
					// Shows a short toast from a string resource and then marks the photo card's
					// upload as failed.
					Toast.makeText(this,getString(2132018845),Toast.LENGTH_SHORT).show()
				}
				LoadingPopup.dismissDelayed()
				helper.photoCard?.notifyUploadFailed("Upload failed")
			}
		}

	}

	override fun onError(error: Drawable?) {

	}

}
