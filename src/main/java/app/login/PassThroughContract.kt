/*
 * Activity result contract that launches the given Intent unchanged. It returns the result code
 * and the possibly null result Intent as a Pair.
 */
package app.login

import android.content.Context
import android.content.Intent
import android.util.Pair
import androidx.activity.result.contract.ActivityResultContract

class PassThroughContract : ActivityResultContract<Intent, Pair<Int, Intent?>>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, Intent?> {
        return Pair.create(resultCode, intent)
    }
}
