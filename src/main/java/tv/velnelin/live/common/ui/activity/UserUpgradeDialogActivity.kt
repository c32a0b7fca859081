/*
 * Hosts the user upgrade dialog fragment and finishes once it is dismissed. A first create builds
 * the fragment from the level extras, each 0 when absent. After recreation, the restored fragment
 * is found by tag and given a listener tied to this activity instance.
 */
package tv.velnelin.live.common.ui.activity

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import tv.velnelin.live.common.ui.fragment.UserUpgradeDialogFragment

class UserUpgradeDialogActivity :AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            showUpgradeDialog()
        } else {
            (supportFragmentManager.findFragmentByTag("userUpgradeDialog") as? UserUpgradeDialogFragment)?.setOnDismissListener {
                finish()
            }
        }
    }
    private fun showUpgradeDialog() {
        val level = intent.getIntExtra(EXTRA_LEVEL,0)
        val oldLevel = intent.getIntExtra(EXTRA_OLD_LEVEL,0)
        // Unlike the unlock dialog, an existing fragment under this tag is kept and no second one
        // is shown.
        if (supportFragmentManager.findFragmentByTag("userUpgradeDialog") == null) {
            val dialog = UserUpgradeDialogFragment.newInstance(level,oldLevel)
            dialog.setOnDismissListener {
                finish()
            }
            dialog.show(supportFragmentManager,"userUpgradeDialog")
        }
    }

    companion object {
        private const val EXTRA_LEVEL = "extra_level"
        private const val EXTRA_OLD_LEVEL = "extra_old_level"

        /** Static form of the dialog's dismiss lambda (DismissListener). */
        @JvmStatic fun onDialogDismiss(a: UserUpgradeDialogActivity, dialog: DialogInterface) = a.finish()

    }
}
