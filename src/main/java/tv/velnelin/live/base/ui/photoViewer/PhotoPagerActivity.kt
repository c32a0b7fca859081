/*
 * Shows a list of image URLs as a swipeable, non-looping banner that opens at a chosen page,
 * closes on a tap and can save the page on screen into the gallery. imageUrlList and index are
 * read in initView, and the banner and the save button are set up only when the list is non-null.
 * A save click goes through requestSaveImagePermission, which on Android 10 and above calls
 * saveImage2Gallery at once; below that it first asks for storage read and write, and
 * onPermissionResult saves only if both are granted. saveImage2Gallery loads the current page's
 * URL through Coil, turns the drawable into a bitmap and writes it as a time-stamped JPEG while a
 * loading popup is shown.
 */
package tv.velnelin.live.base.ui.photoViewer

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import dagger.hilt.android.AndroidEntryPoint
import helper.NavigationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.velnelin.live.base.R
import tv.velnelin.live.base.databinding.ActivityPhotoPagerBinding
import tv.velnelin.live.base.ktx.LifecycleActivityResultLauncher
import tv.velnelin.live.base.ktx.saveBitmap
import tv.velnelin.live.base.ui.BaseActivity
import tv.velnelin.live.base.ui.BaseViewModel2
import tv.velnelin.live.base.ui.widget.LoadingPopup

@AndroidEntryPoint
class PhotoPagerActivity : Hilt_PhotoPagerActivity<ActivityPhotoPagerBinding, BaseViewModel2>() {

    @JvmField
    var imageUrlList: MutableList<String>? = null;
    /**
     * 0-based position in imageUrlList of the page to show first; covertPosition turns it into a
     * banner item position.
     */
    @JvmField
    var index: Int = 0;

    override val mViewModel: BaseViewModel2 by viewModels()

    override val mViewBinding: ActivityPhotoPagerBinding by ActivityViewBinding(ActivityPhotoPagerBinding::class.java, this)

    override fun initData() {
    }

    override fun initParam() {
    }

    override fun initView() {
        imageUrlList?.let { it ->
            mViewBinding.banner.apply {
                // The adapter gets its own copy of the list as Any items, so later edits to
                // imageUrlList don't change the pages shown.
                setAdapter(SlideShowBannerAdapter(imageUrlList!!.toMutableList<Any>(), 0));
                isAutoLoop(false)
                addBannerLifecycleObserver(this@PhotoPagerActivity)
                setIndicator(CircleIndicator(this@PhotoPagerActivity))
                setIndicatorGravity(1)
                setIndicatorNormalColor(Color.parseColor("#66ffffff"))
                setIndicatorSelectedColor(Color.parseColor("#ffffff"))
                setIndicatorWidth(
                    BannerUtils.dp2px(8.0f),
                    BannerUtils.dp2px(8.0f)
                )
                // covertPosition reads the adapter, so this must come after setAdapter; false
                // jumps to the page without animating.
                setCurrentItem(covertPosition(index), false)
                setIndicatorPageChange()
                // A tap on any page closes the viewer.
                setOnBannerListener { data, position ->
                    finish();
                }
            }
            mViewBinding.saveButton.setOnClickListener(::onSaveClick);

        };
    }

    override fun initViewModelObservable() {
    }

    override fun setStatusBarAndNavigationBar() {
        super.setStatusBarAndNavigationBar()
        // Applied after the base class's setup so this status bar appearance is the one that
        // stays.
        val newInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        newInsetsController.isAppearanceLightStatusBars =
            true; // true open the text may dark color
    }

    private fun onSaveClick(view: View) {
        requestSaveImagePermission()
    }

    @Suppress("DEPRECATION")
    private fun requestSaveImagePermission() {
        // From Android 10 on, saving goes ahead with no storage permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImage2Gallery();
            return
        }
        val permissions =
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        for (p in permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                break;
            }
        }
        // The callback is set again on each click so it gets this call's permission array; if
        // launcher is null nothing is requested.
        saveImageLauncherCompat.callback = ActivityResultCallback { result -> onPermissionResult(permissions, result) }
        saveImageLauncherCompat.launcher?.launch(permissions)
    }

    private val saveImageLauncherCompat =
        LifecycleActivityResultLauncher(this, RequestMultiplePermissions(), this)

    /**
     * A permission that is missing from the result map or denied counts as refused: one toast and
     * no save, e.g. {READ=true, WRITE=false} stops at WRITE.
     */
    private fun onPermissionResult(permissions: Array<String>, result: Map<String, @JvmSuppressWildcards Boolean>) {
        for (r in permissions) {
            if (result[r] != true) {
                Toast.makeText(this, R.string.save_failed, Toast.LENGTH_SHORT).show();
                return
            }
        }
        saveImage2Gallery()
    }

    @Suppress("DEPRECATION")
    private fun saveImage2Gallery() {
        LoadingPopup.show(this);
        // getRealData maps the banner's item position back to a list entry; as? String gives null
        // for non-string data, and null or empty ends the save with the popup closed.
        val currentUrl = mViewBinding.banner.adapter.getRealData(mViewBinding.banner.currentItem) as? String
        if (currentUrl.isNullOrEmpty()) {
            LoadingPopup.dismiss();
            return
        };
        currentUrl.let {
            val request = ImageRequest.Builder(this)
                .data(currentUrl)
                .build()
            // Runs on the main thread in the activity's lifecycle scope; execute suspends while
            // Coil loads the image.
            lifecycleScope.launch(Dispatchers.Main) {
                val imageLoader = Coil.imageLoader(this@PhotoPagerActivity)
                val result = imageLoader.execute(request).drawable
                // A failed load gives a null drawable: no toast is shown, and the popup is still
                // closed below.
                result?.run {
                    val drawable = NavigationHelper.drawableToBitmap(
                        this,
                        result.intrinsicWidth,
                        result.intrinsicHeight
                    )

                    // The file name is the current millisecond count from System.currentTimeMillis
                    // plus ".jpg"; a null return from saveBitmap is reported as a failure.
                    saveBitmap(drawable, this@PhotoPagerActivity, System.currentTimeMillis().toString() + ".jpg")?.let {
                        Toast.makeText(this@PhotoPagerActivity, "save success", Toast.LENGTH_SHORT).show();
                    } ?: kotlin.run {
                        Toast.makeText(this@PhotoPagerActivity, "save failed", Toast.LENGTH_SHORT).show();
                    }
                }
                LoadingPopup.dismiss();
            }
        }
    }

    /**
     * Maps a 0-based list index to a banner item: the last index goes to 0 and any other to index
     * + 1, then the result is taken modulo itemCount. E.g. with realCount 3: 0 → 1, 1 → 2, 2 → 0.
     */
    private fun covertPosition(position: Int): Int {
        var position = position;
        position = if (position == mViewBinding.banner.adapter.realCount - 1) 0 else position + 1;
        return position % mViewBinding.banner.adapter.itemCount;
    }

    companion object {
        // The banner tap handler (setOnBannerListener in initView), as CallbackDispatcher kind 0 calls it.
        @JvmStatic
        fun onBannerClick(activity: PhotoPagerActivity, data: Any?, position: Int) = activity.finish()
    }
}
