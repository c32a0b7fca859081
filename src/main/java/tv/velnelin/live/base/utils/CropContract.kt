/*
 * Adapts the uCrop screen to the Activity Result API: createIntent turns a UCropParams into
 * uCrop's intent, and parseResult maps the returned intent back to the cropped image's Uri.
 */
package tv.velnelin.live.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.yalantis.ucrop.UCrop

class CropContract : ActivityResultContract<UCropParams, Uri?>() {

    override fun createIntent(context: Context, input: UCropParams): Intent {
        val intent = UCrop.of(input.sourceUri, input.destinationUri)
            .withOptions(input.options)
            .getIntent(context)

        // 清除任务栈中位于裁剪页之上的 Activity
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // A cancelled crop or any non-OK result yields null, and ImageCropHelper's crop callback
        // ignores null.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            UCrop.getOutput(intent)
        } else {
            null
        }
    }
}
