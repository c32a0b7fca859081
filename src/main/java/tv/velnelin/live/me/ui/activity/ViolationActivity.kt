/*
 * Shows a paged list of violation records for one month, chosen through a date dialog. initView
 * wires the refresh layout's error, empty, refresh and load-more callbacks and the list binder,
 * with loads going to mViewModel.loadViolationList along with a page index and the month's first
 * day in "yyyy-MM-01" form. initData sets that month to the current one, and
 * initViewModelObservable turns each violations state into loading, error, empty or appended rows.
 * The companion functions take the activity or view holder as a parameter and perform the same
 * steps as the lambdas in initView.
 */
package tv.velnelin.live.me.ui.activity

import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.load
import coil.transform.RoundedCornersTransformation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import com.therouter.TheRouter
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.consumeWindowInsets
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.formatDateTime
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.ViolationInfo
import tv.velnelin.live.me.databinding.MeActivityViolationBinding
import tv.velnelin.live.me.databinding.MeItemViolationBinding
import tv.velnelin.live.me.ui.fragment.DatePickerDialogFragment
import tv.velnelin.live.me.ui.vm.ViolationViewModel
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout

class ViolationActivity : Hilt_ViolationActivity<MeActivityViolationBinding, ViolationViewModel>() {

    override val mViewModel: ViolationViewModel by viewModels()

    override val mViewBinding: MeActivityViolationBinding by viewbind()

    /**
     * Assigned in initView, so onSecondaryClick must not run before initView has run.
     */
    internal lateinit var datePickerDialogFragment: DatePickerDialogFragment

    /**
     * Month filter passed with every load, always built as a "yyyy-MM" value plus "-01". Being
     * lateinit, reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var date: String

    override fun initParam() {}

    override fun initView() {
        mViewBinding.run {
            toolbar.setNavigationOnClickListener {
                finish()
            }

            refreshLayout
                .onError {
                    // Retrying from the error view reloads page 1, not the layout's current index.
                    // The !! throws if the error layout has no errorText view.
                    findViewById<TextView>(R.id.errorText)!!.setOnClickListener {
                        mViewModel.loadViolationList(1, date)
                    }
                }
                .onEmpty {
                    findViewById<TextView>(2131364277)!!.text = getString(2132019082)
                }
                .onRefresh {
                    // index is read from the PageRefreshLayout receiver, so refresh and load-more
                    // both send whichever page the layout is tracking at that moment.
                    mViewModel.loadViolationList(index, date)
                }
                .onLoadMore {
                    mViewModel.loadViolationList(index, date)
                }
            list.linear().divider {
                setDivider(8, true)
            }.setup {
                addType<ViolationInfo>(R.layout.me_item_violation)
                onBind {
                    val model = getModel<ViolationInfo>()
                    val binding = getBinding<MeItemViolationBinding>()
                    binding.run {
                        // For logType values other than 1 and 4, statusText is not set, so a
                        // recycled row keeps the text of the item it showed before.
                        when (model.logType) {
                            1 -> {
                                statusText.text = getString(2132019087)
                            }

                            4 -> {
                                statusText.text = getString(2132019080)
                            }
                        }

                        countText.text = model.date.formatDateTime()

                        // Only an exact 0 hides the ban rows; any other value, including a
                        // fraction, shows them.
                        if (model.banDays == 0f) {
                            nameText.hide()
                            timeText.hide()
                        } else {
                            nameText.show()
                            timeText.show()
                            // Whole values drop the decimals and others keep one. For example, 3.0
                            // gives "3" and 2.5 gives "2.5", or "2,5" in a locale that uses a
                            // comma.
                            val days = if (model.banDays % 1.0 == 0.0) {
                                model.banDays.toInt().toString()
                            } else {
                                String.format(Locale.getDefault(), "%.1f", model.banDays)
                            }
                            timeText.text = getString(2132019081, days)
                        }
                        priceText.text = model.reason

                        // A null or empty snapshot hides both the image and its description, so
                        // rows without a snapshot keep no stale image space.
                        if (model.snapshot.isNullOrEmpty()) {
                            descText.hide()
                            imageView.hide()
                        } else {
                            descText.show()
                            imageView.show()
                            // The same 4dp radius, converted to pixels, is applied to all four
                            // corners.
                            val radius = 4f.dipToPx()
                            imageView.load(model.snapshot) {
                                transformations(RoundedCornersTransformation(radius, radius, radius, radius))
                            }

                        }
                    }
                }
                onClick(R.id.imageView) {
                    val snapshot = getModel<ViolationInfo>().snapshot
                    // Only null is filtered here. The route then receives a one-element list
                    // holding this snapshot.
                    if (snapshot != null) {
                        TheRouter.build("/base/PhotoPagerActivity").withObject("imageUrlList", listOf(snapshot)).navigation()
                    }
                }
            }
            datePickerDialogFragment = DatePickerDialogFragment("wallet")
            content.setOnClick {
                datePickerDialogFragment.show(supportFragmentManager, "DatePickerDialogFragment")
            }
            // The listener's text is shown as the title and also gets "-01" appended, so it must
            // be a year-month without a day. autoRefresh then fires onRefresh, which reloads using
            // the new date.
            datePickerDialogFragment.setOnDateSelectListener {
                mViewBinding.titleText.text = it
                date = "$it-01"
                mViewBinding.refreshLayout.autoRefresh()
            }
        }
    }

    override fun initData() {
        mViewBinding.refreshLayout.autoRefresh()
        // Locale.US keeps the digits ASCII whatever the device locale is, so the date string sent
        // to the view model has a fixed form.
        val currentDate: String = SimpleDateFormat("yyyy-MM", Locale.US).format(Date())
        date = "$currentDate-01"
        mViewBinding.titleText.text = currentDate
    }

    override fun initViewModelObservable() {
        lifecycleScope.launch {
            // Collection stops when the screen falls below STARTED and starts again from the flow
            // on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.violations.collect { uiState ->
                    val success = uiState.data
                    mViewBinding.run {
                        // Order matters: isLoading is checked first, so a loading state wins even
                        // when it carries data. After that, null data means error, an empty list
                        // means the empty view, and anything else is appended.
                        when {
                            uiState.isLoading -> {
                                refreshLayout.showLoading()
                            }

                            success == null -> {
                                refreshLayout.showError()
                            }

                            success.isEmpty() -> {
                                refreshLayout.showEmpty()
                            }

                            else -> {
                                refreshLayout.addData(success)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setStatusBar() {
        val root = mViewBinding.root
        // Only the top padding takes the inset; left, right and bottom keep their current values.
        root.applyInsets { _, insets ->
            root.setPadding(root.paddingLeft, insets.top, root.paddingRight, root.paddingBottom)
        }
        // The refresh layout then calls consumeWindowInsets, after the root has applied the top
        // inset.
        mViewBinding.refreshLayout.consumeWindowInsets()
    }

    companion object {
        /**
         * Same effect as the toolbar's navigation click.
         */
        @JvmStatic fun onPrimaryClick(activity: ViolationActivity, view: View) = activity.finish()
        @JvmStatic fun onSecondaryClick(activity: ViolationActivity, view: View) =
            activity.datePickerDialogFragment.show(activity.supportFragmentManager, "DatePickerDialogFragment")
        /**
         * Same retry as the onError lambda: page 1 with the current date. The Any result is
         * whatever setOnClickListener returns.
         */
        @JvmStatic fun onViewCallback(activity: ViolationActivity, view: View, value: Any?): Any =
            view.findViewById<TextView>(R.id.errorText)!!.setOnClickListener {
                activity.mViewModel.loadViolationList(1, activity.date)
            }
        /**
         * Same step as the onEmpty lambda; it returns Unit explicitly to satisfy the Any return
         * type.
         */
        @JvmStatic fun onAlternateViewCallback(activity: ViolationActivity, view: View, value: Any?): Any {
            view.findViewById<TextView>(2131364277)!!.text = activity.getString(2132019082)
            return Unit
        }
        /**
         * Mirrors the onRefresh lambda, taking the index from the layout parameter.
         */
        @JvmStatic fun onRefresh(activity: ViolationActivity, layout: PageRefreshLayout): Any =
            activity.mViewModel.loadViolationList(layout.index, activity.date)
        @JvmStatic fun onLoadMore(activity: ViolationActivity, layout: PageRefreshLayout): Any =
            activity.mViewModel.loadViolationList(layout.index, activity.date)
        /**
         * Same steps as the date select listener. The text must be year-month form, and the result
         * is whatever autoRefresh returns.
         */
        @JvmStatic fun handleText(activity: ViolationActivity, text: String): Any {
            activity.mViewBinding.titleText.text = text
            activity.date = "$text-01"
            return activity.mViewBinding.refreshLayout.autoRefresh()
        }
        @JvmStatic fun onItemClick(holder: BindingAdapter.BindingViewHolder, position: Int): Any {
            // A null snapshot returns Unit without navigating.
            val snapshot = holder.getModel<ViolationInfo>().snapshot ?: return Unit
            return TheRouter.build("/base/PhotoPagerActivity").withObject("imageUrlList", listOf(snapshot)).navigation()
        }
        /**
         * Registers the item type, the binder and the image click, delegating to onBindItem and
         * onItemClick.
         */
        @JvmStatic fun setupViolationList(activity: ViolationActivity, adapter: BindingAdapter, recyclerView: RecyclerView): Any = adapter.run {
            addType<ViolationInfo>(R.layout.me_item_violation)
            onBind { onBindItem(activity, this) }
            onClick(R.id.imageView) { onItemClick(this, it) }
        }
        /**
         * Same binding as the onBind lambda in initView, with the activity supplying getString.
         * Unhandled logType values leave statusText unchanged here as well.
         */
        @JvmStatic fun onBindItem(activity: ViolationActivity, holder: BindingAdapter.BindingViewHolder): Any {
            val model = holder.getModel<ViolationInfo>()
            holder.getBinding<MeItemViolationBinding>().run {
                when (model.logType) {
                    1 -> statusText.text = activity.getString(2132019087)
                    4 -> statusText.text = activity.getString(2132019080)
                }
                countText.text = model.date.formatDateTime()
                if (model.banDays == 0f) {
                    nameText.hide()
                    timeText.hide()
                } else {
                    nameText.show()
                    timeText.show()
                    // banDays is a Float, so % 1.0 compares the remainder as a Double; 4.0 gives
                    // 0.0 and prints "4".
                    val days = if (model.banDays % 1.0 == 0.0) {
                        model.banDays.toInt().toString()
                    } else {
                        String.format(Locale.getDefault(), "%.1f", model.banDays)
                    }
                    timeText.text = activity.getString(2132019081, days)
                }
                priceText.text = model.reason
                // isNullOrEmpty also treats an empty string as no snapshot, while onItemClick
                // checks only for null.
                if (model.snapshot.isNullOrEmpty()) {
                    descText.hide()
                    imageView.hide()
                } else {
                    descText.show()
                    imageView.show()
                    val radius = 4f.dipToPx()
                    imageView.load(model.snapshot) {
                        transformations(RoundedCornersTransformation(radius, radius, radius, radius))
                    }
                }
            }
            return Unit
        }
    }
}
