/*
 * Hosts the aristocrat unlock dialog fragment and finishes once it is dismissed. A first create
 * shows the fragment with the parcelable extra. After recreation, the fragment the framework
 * restores is found by tag and given a listener tied to this activity instance.
 */
package tv.velnelin.live.common.ui.activity

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import tv.velnelin.live.common.bean.AristocratsUnlockInfo
import tv.velnelin.live.common.ui.fragment.AristocratUnlockDialogFragment

class AristocratsUnlockDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            showAristocratUnlockDialog()
        } else {
            (supportFragmentManager.findFragmentByTag("AristocratUnlockDialogFragment") as? AristocratUnlockDialogFragment)?.setOnDismissListener { finish() }
        }
    }

    private fun showAristocratUnlockDialog() {
        val data = intent.getParcelableExtra<AristocratsUnlockInfo>(EXTRA_DATA)
        (supportFragmentManager.findFragmentByTag("AristocratUnlockDialogFragment") as? AristocratUnlockDialogFragment)?.dismiss()
        AristocratUnlockDialogFragment.newInstance(data).apply {
            setOnDismissListener { finish() }
        }.show(supportFragmentManager, "AristocratUnlockDialogFragment")
    }

    companion object {
        private const val EXTRA_DATA = "extra_data"

        /** Static form of the dialog's dismiss lambda (DismissListener). */
        @JvmStatic fun onDialogDismiss(a: AristocratsUnlockDialogActivity, dialog: DialogInterface) = a.finish()

    }

}
