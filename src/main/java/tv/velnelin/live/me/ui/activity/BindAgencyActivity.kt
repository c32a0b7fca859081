/*
 * Lets the user join an agency, either by typing an agency id into a search field or by picking
 * one from a recommended list. initView requests the recommendation list and wires up the input,
 * the list adapter and the action button. initViewModelObservable subscribes to the view model's
 * two result streams, which drive the list's state layout, a loading popup and toasts. The typed
 * search and the confirm dialog both end in the same bindAgency call on the shared
 * WalletViewModel, so both outcomes arrive through the one bindAgencyResult handler. The companion
 * holds static helpers that set up an adapter the same way the inline setup does.
 */
package tv.velnelin.live.me.ui.activity

import android.graphics.Color
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.sahooz.library.countrypicker.Country
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.parseIntOrNull
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.AgencyRecommendInfo
import tv.velnelin.live.me.databinding.MeActivityBindAgencyBinding
import tv.velnelin.live.me.databinding.MeItemRecommendAgencyBinding
import tv.velnelin.live.me.ui.vm.WalletViewModel
import com.drake.brv.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@AndroidEntryPoint
class BindAgencyActivity : Hilt_BindAgencyActivity<MeActivityBindAgencyBinding, WalletViewModel>() {

    /**
     * viewModels() scopes the WalletViewModel to this activity, so the recommendation and bind
     * results survive configuration changes.
     */
    override val mViewModel: WalletViewModel by viewModels()
    override val mViewBinding: MeActivityBindAgencyBinding
            by ActivityViewBinding(MeActivityBindAgencyBinding::class.java, this)

    override fun initParam() {

    }

    override fun initData() {

    }

    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener { finish() }

        // Requests the recommendation list once the views are set up; the result comes back
        // through agencyRecommendList and is handled in onNewAgencyRecommendList.
        mViewModel.fetchAgencyRecommendList()
        mViewBinding.searchInput.addTextChangedListener(
            onTextChanged = { _, _, _, _ -> },
            beforeTextChanged = { _, _, _, _ -> },
            afterTextChanged = {
                mViewBinding.actionButton.isEnabled =
                    !(it.isNullOrEmpty())
            }
        )

        mViewBinding.recyclerview.linear().divider {
            setDivider(8, true)
        }.setup {
            addType<AgencyRecommendInfo>(R.layout.me_item_recommend_agency)
            // Country label fallback: a code the country picker knows shows its name and flag;
            // otherwise a non-empty free-text country shows as text with no flag; with neither,
            // both views are hidden. Each branch sets visibility explicitly because recycled rows
            // keep the previous item's state.
            onBind {
                val model = getModel<AgencyRecommendInfo>()
                val binding = getBinding<MeItemRecommendAgencyBinding>()
                binding.footerText.text = model.name
                binding.subtitleText.text = "Host: ${model.hostCount}"

                val countryItem = Country.getCountryByCode(model.code)
                val countryName = countryItem?.name
                val countryTextView = binding.tvCounty
                val countryIconView = binding.ivCountry
                if (countryItem != null) {
                    countryTextView.text = countryName
                    countryTextView.show()
                    countryIconView.setImageResource(countryItem.flag)
                    countryIconView.show()
                } else if (!model.country.isNullOrEmpty()) {
                    countryTextView.show()
                    countryTextView.text = model.country
                    countryIconView.hide()
                } else {
                    countryTextView.hide()
                    countryIconView.hide()
                }
            }
            // Only taps on the item's view with id divider open the dialog, and items whose name
            // is null ignore the tap.
            onClick(R.id.divider) {
                getModel<AgencyRecommendInfo>().apply {
                    if (name != null) {
                        showJoinAgencyConfirmDialog(orgId, name)
                    }
                }
            }
        }
        mViewBinding.actionButton.setOnClick {
            searchAgency()
        }


    }

    override fun initViewModelObservable() {
        observeData(mViewModel.agencyRecommendList, this, ::onNewAgencyRecommendList)
        observeData(mViewModel.bindAgencyResult, this, ::onNewBindAgency)
    }

    internal fun searchAgency() {
        // If parseIntOrNull yields null for the typed text, for example "abc", agency id 0 is sent
        // instead of skipping the request.
        mViewModel.bindAgency(mViewBinding.searchInput.text.toString().parseIntOrNull() ?: 0)
    }

    private fun onNewAgencyRecommendList(resultState: ResultState<List<AgencyRecommendInfo>>) {
        // An error takes precedence over any data: the state layout switches to its error view, a
        // toast appears, and the method returns before the status check. HTTP errors and
        // unresolved hosts get a fixed message; any other exception shows its own message, which
        // may be null.
        resultState.error?.let { exception ->
            val msg = if (exception is HttpException || exception is UnknownHostException) {
                "network failure"
            } else {
                exception.message
            }
            mViewBinding.stateLayout.showError()
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            return
        }
        // A state without an error that is not a success, such as loading, changes nothing here.
        // Null or empty data shows the empty view; otherwise the list replaces the adapter's
        // models.
        if (resultState.status == ResultState.Status.SUCCESS) {
            val list = resultState.data
            if (list.isNullOrEmpty()) {
                mViewBinding.stateLayout.showEmpty()
            } else {
                mViewBinding.recyclerview.setModels(list)
            }
        }
    }

    private fun onNewBindAgency(resultState: ResultState<*>) {
        // A loading state shows the popup. Every later state first dismisses it, so the popup does
        // not outlive the request, and then reports the error or success with a toast.
        if (resultState.loading) {
            LoadingPopup.show(this)
        } else {
            LoadingPopup.dismiss()
            resultState.error?.let { exception ->
                val msg = if (exception is HttpException || exception is UnknownHostException) {
                    "network failure"
                } else {
                    exception.message
                }
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                return
            }
            if (resultState.status == ResultState.Status.SUCCESS) {
                Toast.makeText(
                    this,
                    getString(R.string.msg_succ),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showJoinAgencyConfirmDialog(agencyId: Int, agencyName: String?) {
        // agencyName becomes the dialog body, so the user confirms against the name they tapped.
        ConfirmDialog(this, getString(R.string.join_our_agency), content = agencyName).apply {
            setOnButtonClickListener(object : ConfirmDialogListener {
                // The dialog closes on either button, and only the positive one binds.
                override fun onCancelClick() {}
                override fun onConfirmClick() {
                    mViewModel.bindAgency(agencyId)
                }
            })
            setContentTextColor(Color.parseColor("#FE2BFF"))

            show()
        }
    }

    companion object {
        /**
         * Static form of the item click handler, with the same null-name check as the inline
         * onClick; it returns Unit typed as Any.
         */
        @JvmStatic fun onRecommendItemClick(activity: BindAgencyActivity, holder: BindingAdapter.BindingViewHolder, id: Int): Any {
            holder.getModel<AgencyRecommendInfo>().apply {
                if (name != null) {
                    activity.showJoinAgencyConfirmDialog(orgId, name)
                }
            }
            return Unit
        }
        /**
         * Registers the same item type, bind logic and click target as the inline setup in
         * initView, so the two must be changed together to keep rows alike; the result is whatever
         * the final onClick call returns.
         */
        @JvmStatic fun setupRecommendAdapter(activity: BindAgencyActivity, adapter: BindingAdapter, recyclerView: RecyclerView): Any = adapter.run {
            addType<AgencyRecommendInfo>(R.layout.me_item_recommend_agency)
            onBind {
                val model = getModel<AgencyRecommendInfo>()
                val binding = getBinding<MeItemRecommendAgencyBinding>()
                binding.footerText.text = model.name
                binding.subtitleText.text = "Host: ${model.hostCount}"
                val countryItem = Country.getCountryByCode(model.code)
                if (countryItem != null) {
                    binding.tvCounty.text = countryItem.name
                    binding.tvCounty.show()
                    binding.ivCountry.setImageResource(countryItem.flag)
                    binding.ivCountry.show()
                } else if (!model.country.isNullOrEmpty()) {
                    binding.tvCounty.show()
                    binding.tvCounty.text = model.country
                    binding.ivCountry.hide()
                } else {
                    binding.tvCounty.hide()
                    binding.ivCountry.hide()
                }
            }
            onClick(R.id.divider) { onRecommendItemClick(activity, this, it) }
        }
    }
}
