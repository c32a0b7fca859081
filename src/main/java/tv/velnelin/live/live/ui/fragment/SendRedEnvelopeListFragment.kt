/*
 * Lets the user pick one red-envelope tier from a two-column grid and send it to a live room
 * through the activity-scoped DiamondActivityViewModel. lazyInit asks the view model for the tier
 * list and the balance. The list observer fills the grid and preselects the first row, and the
 * send observer closes the parent dialog on success. The send button checks the chosen tier's
 * diamond price against the cached balance, then either offers a recharge or sends with the chosen
 * limit and type. Two icons swap an FAQ page or a records page into the container whose id arrives
 * in the arguments.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.invisible
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.RedEnvelopeItem
import app.binding.ImageTextButtonsBinding
import tv.velnelin.live.live.databinding.LiveFragmentSendRedEnvelopseListBinding
import tv.velnelin.live.live.ui.vm.DiamondActivityViewModel

/**
 * 选择红包个数
 */
class SendRedEnvelopeListFragment :
    BaseFragment<LiveFragmentSendRedEnvelopseListBinding, DiamondActivityViewModel>(R.layout.live_fragment_send_red_envelopse_list) {

    override val mViewBinding: LiveFragmentSendRedEnvelopseListBinding by viewbind()

    /**
     * Scoped to the hosting activity, so the balance, tier list and send result are held by the
     * activity's instance rather than by this fragment.
     */
    override val mViewModel: DiamondActivityViewModel by activityViewModels()

    /**
     * Stays null until onCreate reads the arguments; while it is null, the send button does
     * nothing.
     */
    private var mLiveId: Int? = null

    private var mContainerId: Int? = null

    companion object {
        /** Static forms of the radio-button and button clicks (explore.ui.fragment.ExploreAdapterDispatcher): both check the row. */
        @JvmStatic fun onItemClickChecked(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = adapter.setChecked(holder.bindingAdapterPosition, true)
        @JvmStatic fun onItemClickFirst(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = adapter.setChecked(holder.bindingAdapterPosition, true)

        private const val LIVE_ID = "live_id"
        private const val CONTAINER_ID = "container_id"

        @JvmStatic
        fun newInstance(liveId: Int, containerId: Int) = SendRedEnvelopeListFragment().apply {
            arguments = Bundle().apply {
                putInt(LIVE_ID, liveId)
                putInt(CONTAINER_ID, containerId)
            }
        }

        /**
         * with(fragment) puts the fragment in scope so the private extension can run on the
         * adapter; it also writes to this fragment's tvTip.
         */
        @JvmStatic @JvmName("lambda\$initBinder\$0")
        fun bindEnvelope(adapter: BindingAdapter, fragment: SendRedEnvelopeListFragment, holder: BindingAdapter.BindingViewHolder): Any =
            with(fragment) { adapter.bindEnvelope(holder) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so with arguments present but a key absent,
        // the id becomes 0 rather than null.
        arguments?.run {
            mLiveId = getInt(LIVE_ID)
            mContainerId = getInt(CONTAINER_ID)
        }
    }

    override fun initParam() {}

    override fun initView() {

        mViewBinding.root.requestWindowInsets()

        // Two columns, vertical; the true flags make the 8 gap and the 16 margins dp values.
        mViewBinding.recyclerView.grid(2, 1, false, false).divider {
            setDivider(8, true)
            setMargin(16, 16, true)
            orientation = DividerOrientation.GRID
        }.setup {
            addType<RedEnvelopeItem>(R.layout.item_red_envelope)
            // Checking one row unchecks the previous one, and onChecked fires for both, so
            // model.selected always mirrors the check state that bindEnvelope reads.
            singleMode = true
            onBind { bindEnvelope(this) }
            onChecked { position, checked, _ ->
                val model = getModel<RedEnvelopeItem>(position)
                model.selected = checked
                // Rebinding refreshes alpha, background and tip for that row.
                notifyItemChanged(position)
            }
            onClick(R.id.radioButton) {
                setChecked(bindingAdapterPosition, true)
            }
            onClick(R.id.button) {
                setChecked(bindingAdapterPosition, true)
            }
        }

        mViewBinding.btnSend.setOnClick {
            if (mLiveId != null) {
                // singleMode leaves at most one checked model, so index 0 is the chosen tier.
                val checkedModels = mViewBinding.recyclerView.bindingAdapter.getCheckedModels<Any>()
                if (checkedModels.isNotEmpty()) {
                    val item = checkedModels[0] as RedEnvelopeItem
                    // A balance that has not loaded counts as 0: a tier of 100 diamonds gives 100
                    // > 0 and opens the recharge prompt.
                    val balance = mViewModel.balance.value ?: 0.0
                    if (item.diamonds > balance) {
                        showInsufficientBalanceDialog()
                    } else {
                        // onSendReEnvelope dismisses this popup once a non-loading state arrives.
                        context?.let { LoadingPopup.show(it) }
                        // radioButton2 gives limit 6, else 0; radioButton4 gives type 1, else 0.
                        val limit =
                            if (mViewBinding.radioGroup.checkedRadioButtonId == R.id.radioButton2) 6 else 0
                        val type =
                            if (mViewBinding.typeGroup.checkedRadioButtonId == R.id.radioButton4) 1 else 0
                        mViewModel.sendRedEnvelope(
                            mLiveId!!,
                            (checkedModels[0] as RedEnvelopeItem).id,
                            limit,
                            type
                        )
                    }
                }
            }
        }

        mViewBinding.imageView.setOnClick {
            if (mContainerId != null) {
                parentFragmentManager?.run {
                    beginTransaction().run {
                        // Every fragment in the parent manager, including this one, is hidden and
                        // capped at STARTED so only the FAQ page stays resumed.
                        fragments.forEach { fragment ->
                            hide(fragment)
                            setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                        }
                        // Found by tag so repeated taps show the existing FAQ fragment instead of
                        // adding another.
                        var findFragment = findFragmentByTag("FQAFragment")
                        if (findFragment == null) {
                            findFragment = SendRedEnvelopeFQAFragment()
                            add(
                                mContainerId!!,
                                findFragment,
                                "FQAFragment"
                            )
                        } else {
                            show(findFragment)
                        }
                        setMaxLifecycle(findFragment, Lifecycle.State.RESUMED)
                        // The back stack entry lets Back undo the hide, add and lifecycle caps in
                        // one step.
                        addToBackStack(null)
                        commitAllowingStateLoss()
                    }
                }
            }
        }

        mViewBinding.secondImage.setOnClick {
            if (mContainerId != null) {
                parentFragmentManager?.run {
                    beginTransaction().run {
                        // Unlike the FAQ path, a fresh records fragment replaces the container's
                        // contents on every tap; Back restores the previous state.
                        replace(
                            mContainerId!!,
                            RedEnvelopeRecordParentFragment(),
                            "RecordsFragment"
                        )
                        addToBackStack(null)
                        commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Both results come back through the observers set in initViewModelObservable.
     */
    override fun lazyInit() {
        mViewModel.getRedEnvelopeConfigList()
        mViewModel.getBalanceInfo()
    }

    /** One envelope's bind: the grid's onBind, and its static form lambda\$initBinder\$0. */
    private fun BindingAdapter.bindEnvelope(holder: BindingAdapter.BindingViewHolder) = with(holder) {
        val model = getModel<RedEnvelopeItem>()
        val binding = ImageTextButtonsBinding.bind(itemView)
        // Ids of 4 and above share the big icon; 3, 2 and every lower id each get their own
        // smaller icon.
        if (model.id >= 4) {
            binding.ivIcon.setImageResource(R.mipmap.icon_red_envelope_big)
        } else if (model.id == 3) {
            binding.ivIcon.setImageResource(R.mipmap.icon_red_envelope_middle)
        } else if (model.id == 2) {
            binding.ivIcon.setImageResource(R.mipmap.icon_red_envelope_small_3)
        } else {
            binding.ivIcon.setImageResource(R.mipmap.icon_red_envelope_small_2)
        }
        // numbers of 10 shows as "x10".
        binding.textView.text = "x${model.numbers}"
        binding.textImage.text = model.diamonds.toString()
        binding.root.isSelected = model.selected

        // Only the selected tier is fully opaque; the others are dimmed to 0.6.
        if (model.selected) {
            binding.ivIcon.alpha = 1f
            binding.textView.alpha = 1f
            binding.textImage.alpha = 1f
        } else {
            binding.ivIcon.alpha = 0.6f
            binding.textView.alpha = 0.6f
            binding.textImage.alpha = 0.6f
        }

        // The last (largest) envelope gets its own highlighted background and label
        if (model.selected && (modelPosition == this@bindEnvelope.itemCount - 1)) {
            binding.ivIcon.invisible()
            // Lets the background drawable flip in right-to-left layouts.
            binding.ivMaxRedEnvelopeBg.drawable.isAutoMirrored = true
            binding.ivMaxRedEnvelopeBg.show()
            mViewBinding.tvTip.show()
            binding.tvMaxRedEnvelopeLabel.show()
        } else {
            binding.ivIcon.show()
            binding.ivMaxRedEnvelopeBg.hide()
            // tvTip belongs to the fragment, so only the last row toggles it: with 5 tiers,
            // picking position 1 unchecks position 4, whose rebind hides the tip, while other rows
            // leave it alone.
            if (modelPosition == this@bindEnvelope.itemCount - 1) mViewBinding.tvTip.hide()
            binding.tvMaxRedEnvelopeLabel.hide()
        }
    }

    override fun initData() {}

    override fun initViewModelObservable() {
        mViewModel.run {
            // The tier list arrives on sendRedEnvelopeRecords and the send result on
            // rainReceiveResult.
            sendRedEnvelopeRecords.observeData(this@SendRedEnvelopeListFragment, ::onFetchRedEnvelopeConfig)
            rainReceiveResult.observeData(this@SendRedEnvelopeListFragment, ::onSendReEnvelope)
        }
    }

    /**
     * ConfirmDialog's button callback: it opens the recharge dialog on the activity's manager,
     * then closes the enclosing dialog if there is one.
     */
    fun gotoWallet() {
        activity?.let {
            LiveRechargeDialogFragment().apply {
                show(it.supportFragmentManager, "LiveRechargeDialogFragment")
            }
        }
        (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
    }

    private fun onFetchRedEnvelopeConfig(state: ResultState<List<RedEnvelopeItem>>) {
        // Hidden for every state this observer receives, whatever its loading flag.
        mViewBinding.progress.hide()
        val (_, errString, successData) = state
        if (errString != null) {
            // Network and HTTP failures share one generic text; any other error shows its own
            // message.
            val errorMsg = when (errString) {
                is HttpException, is UnknownHostException -> "network failure"
                else -> errString.message
            }
            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
        } else if (successData != null) {
            mViewBinding.recyclerView.models = successData
            // Preselecting goes through onChecked, so the first tier is marked selected; an empty
            // list leaves nothing checked and the send button has no effect.
            if (successData.isNotEmpty()) mViewBinding.recyclerView.bindingAdapter.setChecked(0, true)
            // The conditions area and send button appear only after a successful load.
            mViewBinding.clConditionsSetting.show()
            mViewBinding.btnSend.show()
        }
    }

    internal fun onSendReEnvelope(state: ResultState<Boolean>) {
        val (loadingState, errString, successData) = state
        // Loading emissions are skipped so the popup stays up until the request finishes.
        if (!loadingState) {
            LoadingPopup.dismiss()
            if (errString != null) {
                val errorMsg = when (errString) {
                    is HttpException, is UnknownHostException -> "network failure"
                    else -> errString.message
                }
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
            } else if (successData != null) {
                Toast.makeText(
                    context,
                    getString(R.string.prompt_my_hongbao_send_success),
                    Toast.LENGTH_SHORT
                ).show()

                (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
            }
        }
    }

    private fun showInsufficientBalanceDialog() {

        ConfirmDialog(
            requireContext(),
            getString(R.string.title_insufficient_balance),
            getString(R.string.prompt_to_recharge_check_box_for_points)
        ).run {
            // Confirming goes to gotoWallet; the dialog's own behaviour otherwise decides how it
            // closes.
            setOnButtonClickListener(::gotoWallet)
            show()
        }
    }
}
