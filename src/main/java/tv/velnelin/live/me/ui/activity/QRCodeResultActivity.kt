/*
 * Shows the result of a QR code scan and, after a successful scan, lets the user confirm a login
 * with the scanned text. initView reads isScanSuccess to pick the footer confirm panel or the
 * header panel. Confirming shows a loading popup and calls confirmLogin on QRCodeScanViewModel.
 * Its loginResult is routed to onNewQRCodeScanConfirmLogin, which dismisses the popup and then
 * either closes the screen or reports the message.
 */
package tv.velnelin.live.me.ui.activity

import android.widget.Toast
import androidx.activity.viewModels
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.me.databinding.MeActivityQrcodeResultBinding
import tv.velnelin.live.me.ui.vm.QRCodeScanViewModel
import android.view.View

@AndroidEntryPoint
class QRCodeResultActivity : Hilt_QRCodeResultActivity<MeActivityQrcodeResultBinding, QRCodeScanViewModel>() {
    /**
     * Read only in initView, so it must be set before that runs.
     */
    @JvmField
    var isScanSuccess: Boolean = false

    /**
     * Confirm does nothing while this is null.
     */
    @JvmField
    var qrCodeResult: String? = null

    override val mViewModel: QRCodeScanViewModel by viewModels()

    override val mViewBinding: MeActivityQrcodeResultBinding by ActivityViewBinding(
        MeActivityQrcodeResultBinding::class.java,
        this
    )

    /**
     * A first value of 0 finishes the screen after a toast from a fixed string resource. Any other
     * value, e.g. (3, msg), keeps the screen open and toasts msg.
     */
    fun onNewQRCodeScanConfirmLogin(pair: Pair<Int, String>) {
        LoadingPopup.dismiss()
        if (pair.first == 0) {
            Toast.makeText(this, getString(2132017569), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        Toast.makeText(this, pair.second, Toast.LENGTH_SHORT).show()
    }

    override fun initData() {
    }

    override fun initParam() {
    }

    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener { finish() }
        // The confirm panel is only offered after a successful scan
        if (isScanSuccess) {
            mViewBinding.footerPanel.root.show()
            mViewBinding.headerPanel.root.hide()
        } else {
            mViewBinding.footerPanel.root.hide()
            mViewBinding.headerPanel.root.show()
        }
        mViewBinding.footerPanel.closeButton.setOnClickListener { finish() }
        mViewBinding.footerPanel.confirmButton.setOnClickListener {
            // The local copy lets the null check smart-cast the mutable field.
            val qrCodeResult = qrCodeResult
            if (qrCodeResult != null) {
                LoadingPopup.show(this)
                mViewModel.confirmLogin(qrCodeResult)
            }
        }
    }

    override fun initViewModelObservable() {
        mViewModel.loginResult.observeData(this, ::onNewQRCodeScanConfirmLogin)
    }

    /**
     * Static click handlers that do the same as the listeners set in initView.
     */
    companion object {
        @JvmStatic fun onNavigationClick(activity: QRCodeResultActivity, view: View) = activity.finish()
        @JvmStatic fun onScanCloseClick(activity: QRCodeResultActivity, view: View) = activity.finish()
        @JvmStatic fun onConfirmLoginClick(activity: QRCodeResultActivity, view: View) {
            val qrCodeResult = activity.qrCodeResult
            if (qrCodeResult != null) {
                LoadingPopup.show(activity)
                activity.mViewModel.confirmLogin(qrCodeResult)
            }
        }
    }
}
