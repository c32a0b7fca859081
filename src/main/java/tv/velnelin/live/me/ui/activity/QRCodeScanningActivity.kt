/*
 * Camera screen that decodes a QR code, sends its text to QRCodeScanViewModel and then opens the
 * result screen. The first decoded result stops image analysis, stores the first barcode's display
 * value and shows a loading popup. The view model's scanResult reply, observed from initUI,
 * dismisses the popup, routes to /module_me/QRCodeResultActivity with the stored text and a
 * success flag, and finishes this screen.
 */
package tv.velnelin.live.me.ui.activity

import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.google.mlkit.vision.barcode.common.Barcode
import com.king.camera.scan.AnalyzeResult
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import statusbar.StatusBarUtils
import tv.velnelin.live.base.ktx.applyWindowInsetsPadding
import tv.velnelin.live.base.ktx.isGestureNavigation
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.me.ui.vm.QRCodeScanViewModel

@AndroidEntryPoint
class QRCodeScanningActivity : Hilt_QRCodeScanningActivity() {
    private var isScanSuccess: Boolean = false
    private lateinit var ivBack: ImageView
    private var scanResult: String? = null

    private val mViewModel: QRCodeScanViewModel by viewModels()

    private fun initViewModelObservable() {
        mViewModel.scanResult.observeData(this, ::onNewQRCodeScanResult)
    }

    fun onNewQRCodeScanResult(pair: Pair<Int, String>) {
        LoadingPopup.dismiss()
        // Only a first value of 0 counts as success. The stored scan text, not pair.second, is
        // what gets forwarded.
        isScanSuccess = pair.first == 0
        val scanResult = this.scanResult
        TheRouter.build("/module_me/QRCodeResultActivity")
            .withString("scan_qrcode_result", scanResult)
            .withBoolean("scan_qrcode_is_success", isScanSuccess)
            .navigation()
        finish()
    }

    override fun getLayoutId(): Int {
        return 2131559056
    }

    override fun initUI() {
        super.initUI()
        initViewModelObservable()
        ivBack = findViewById<ImageView>(2131362770)!!
        ivBack.applyWindowInsetsPadding()
        ivBack.setOnClickListener { finish() }
    }

    override fun onCreate(bundle: Bundle?) {
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= 29) {
            StatusBarUtils.setLightStatusBar(window, !isGestureNavigation(this))
        }
        super.onCreate(bundle)
    }

    /**
     * Analysis is switched off before anything else so later frames do not repeat the request. A
     * null display value is sent as an empty string.
     */
    override fun onScanResultCallback(result: AnalyzeResult<List<Barcode>>) {
        cameraScan.setAnalyzeImage(false)
        scanResult = result.result[0].displayValue
        mViewModel.qrCodeScanResult(scanResult ?: "")
        LoadingPopup.show(this)
    }

    override fun onScanResultFailure() {
    }
}
