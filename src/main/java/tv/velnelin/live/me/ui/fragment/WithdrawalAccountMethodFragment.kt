/*
 * Lets the user pick a country and a withdrawal method, sharing both choices through an
 * activity-scoped WalletViewModel. The country comes from the wallet balance's bank card area, or
 * from PickActivity, whose result is posted to selectedCountry and observed back into
 * onNewCountry. That method shows the flag and name and passes the area to setBankArea. The method
 * list from withdrawalAccountOptions is single-choice, with the first row checked on arrival.
 * Confirming writes step 1 and the checked method code back to the view model.
 */
package tv.velnelin.live.me.ui.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.sahooz.library.countrypicker.Country
import com.sahooz.library.countrypicker.PickActivity
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.common.bean.WalletBalance
import tv.velnelin.live.me.databinding.MeFragmentWithdrawalAccountMethodBinding
import tv.velnelin.live.me.databinding.MeItemSelectWithdrawalMethodBinding
import tv.velnelin.live.me.ui.vm.WalletViewModel
import androidx.recyclerview.widget.RecyclerView

class WithdrawalAccountMethodFragment :
    Hilt_WithdrawalAccountMethodFragment<MeFragmentWithdrawalAccountMethodBinding, WalletViewModel>(2131559092) {
    override val mViewBinding: MeFragmentWithdrawalAccountMethodBinding by FragmentViewBinding(MeFragmentWithdrawalAccountMethodBinding::class.java, this)
    /**
     * Activity-scoped, so other fragments of the same activity see the same country, step and
     * method values.
     */
    override val mViewModel: WalletViewModel by activityViewModels()

    override fun initData() {
    }

    override fun initParam() {
    }

    override fun initView() {
        mViewBinding.cardContainer.setOnClick { launchCountryPicker() }
        mViewBinding.recyclerView.linear().divider { configureDivider(this) }.setup {
            addType<Int>(2131559108)
            // With singleMode, checking a row unchecks the previously checked one, so at most one
            // row is checked.
            singleMode = true
            onBind { bindMethodItem(this@setup, this) }
            // Redrawing the row reruns bindMethodItem, which refreshes the title's selected state.
            onChecked { position, _, _ -> notifyItemChanged(position) }
            onClick(2131364023) { checkItemOnClick(this@setup, this) }
        }
        mViewBinding.actionButton.setOnClick { onConfirmSelection() }
    }

    override fun initViewModelObservable() {
        mViewModel.walletBalance.observeData(this, ::onNewWalletBalance)
        mViewModel.selectedCountry.observeData(this, ::onNewCountry)
        mViewModel.withdrawalAccountOptions.observeData(this, ::onNewWithdrawalAccountOptions)
    }

    override fun lazyInit() {
    }

    /**
     * A null list is ignored. An empty list clears the rows but leaves the button state unchanged.
     * A non-empty list checks row 0 and enables the button.
     */
    private fun onNewWithdrawalAccountOptions(accounts: List<Int>?) {
        if (accounts != null) {
            val methodsRecyclerView = mViewBinding.recyclerView
            methodsRecyclerView.bindingAdapter.models = accounts
            if (accounts.isNotEmpty()) {
                methodsRecyclerView.bindingAdapter.setChecked(0, true)
                mViewBinding.actionButton.isEnabled = true
            }
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches the created state.
     */
    private val mTakeCountryInfoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCountryPicked(it)
        }

    /**
     * Only RESULT_OK is handled, and the "country" extra must hold JSON that Country.fromJson can
     * parse, otherwise the !! throws. Posting makes the observer call onNewCountry later, not in
     * this call.
     */
    internal fun onCountryPicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val country = Country.fromJson(result.data?.getStringExtra("country"))!!
            mViewModel.selectedCountry.postValue(country)
        }
    }

    private fun onNewCountry(country: Country?) {
        if (country != null) {
            var countryName = country.name
            val flagID = country.flag
            // A flag of 0 means no drawable, so the previous image stays.
            if (flagID != 0) {
                mViewBinding.coverImage.setImageResource(flagID)
            }
            mViewBinding.titleText.text = countryName
            // The tag keeps the whole Country object with the shown name.
            mViewBinding.titleText.tag = country
            // Falls back to the name, then to the text shown
            countryName = country.locale ?: countryName ?: mViewBinding.titleText.text.toString()
            mViewModel.setBankArea(countryName)
        }
    }

    private fun launchCountryPicker() {
        if (activity != null) {
            mTakeCountryInfoLauncher.launch(Intent(activity, PickActivity::class.java))
        }
    }

    private fun onConfirmSelection() {
        val model = mViewBinding.recyclerView.bindingAdapter
        // In single mode this loops at most once. With nothing checked, neither value is written,
        // and the step is always set before the method.
        for (index in model.checkedPosition) {
            mViewModel.withdrawalStep.value = 1
            mViewModel.selectedWithdrawalMethod.setValue(model.models?.get(index) as Int)
        }
    }

    /**
     * A missing or empty bank card area falls back to the default country; otherwise the area is
     * looked up as a locale. Both branches use !!, so a failed lookup throws. This calls
     * onNewCountry directly and does not change selectedCountry.
     */
    private fun onNewWalletBalance(walletBalance: WalletBalance?) {
        if (walletBalance != null) {
            val country: Country?
            if (TextUtils.isEmpty(walletBalance.bankcard?.area)) {
                country = Country.defaultCountry!!
            } else {
                country = Country.getCountryByLocale(walletBalance.bankcard?.area)!!
            }
            onNewCountry(country)
        }
    }

    /**
     * Static entry points that forward to the instance and private helpers. setupAdapter applies
     * the same row setup as initView to the given adapter.
     */
    companion object {
        @JvmStatic fun onConfirmSelection(fragment: WithdrawalAccountMethodFragment): Any = fragment.onConfirmSelection()
        @JvmStatic fun launchCountryPicker(fragment: WithdrawalAccountMethodFragment): Any = fragment.launchCountryPicker()
        @JvmStatic fun setupAdapter(adapter: BindingAdapter, recyclerView: RecyclerView): Any = adapter.run {
            addType<Int>(2131559108)
            singleMode = true
            onBind { bindMethodItem(adapter, this) }
            onChecked { position, _, _ -> notifyItemChanged(position) }
            onClick(2131364023) { checkItemOnClick(adapter, this) }
        }
        /** Static form of the row bind (GameRtpBindingListener). */
        @JvmStatic @JvmName("bindMethodItem")
        fun bindMethodItemStatic(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder): Any = bindMethodItem(adapter, holder)
        /**
         * Codes 1 to 4 map to their labels; any other code leaves the subtitle text as it was. The
         * title is selected when the row's layout position is among the checked positions.
         */
        private fun bindMethodItem(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
            val methodType = holder.getModel<Int>()
            val viewBinding = holder.getBinding<MeItemSelectWithdrawalMethodBinding>()
            val titleText = viewBinding.firstText
            val subTitleText = viewBinding.secondText
            titleText.isSelected = adapter.checkedPosition.contains(holder.layoutPosition)

            when (methodType) {
                1 -> subTitleText.text = "Bank"
                2 -> subTitleText.text = "GCash"
                3 -> subTitleText.text = "Epay"
                4 -> subTitleText.text = "USDT"
            }
        }

        /** Static form of the row click (explore.ui.fragment.ExploreAdapterDispatcher). */
        @JvmStatic fun checkItemOnClick(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = checkItemOnClick(adapter, holder)

        private fun checkItemOnClick(
            adapter: BindingAdapter,
            holder: BindingAdapter.BindingViewHolder,
        ) {
            // Uses the model position, the index that checkedPosition and onConfirmSelection work
            // with.
            adapter.setChecked(holder.modelPosition, true)
        }

        private fun configureDivider(divider: DefaultDecoration) {
            // Sets an 8 dp divider between rows; true marks the width as dp.
            divider.setDivider(8, true)
        }
    }
}
