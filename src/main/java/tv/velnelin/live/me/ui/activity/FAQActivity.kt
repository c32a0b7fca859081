/*
 * Shows FAQ articles grouped by category: a chip list of categories on top and, below it, an
 * expandable list of question titles with HTML answers, paged through a pull-to-refresh layout.
 * initData asks the view model for categories. When they arrive, the chip list is filled and its
 * first chip is checked. Each check passes the category to the view model, empties the article
 * list and starts a refresh. Refresh and load-more request pages by number, and every page result
 * returns through the pager observer, which appends items, decides whether more pages exist and
 * expands the first item on page one.
 */
package tv.velnelin.live.me.ui.activity

import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.getBindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import androidx.core.text.HtmlCompat
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setMargins2
import tv.velnelin.live.base.utils.DisplayUtils
import tv.velnelin.live.base.utils.FieldAccessor
import tv.velnelin.live.base.utils.ReflectUtils.ReflectException
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.Article
import tv.velnelin.live.me.bean.ArticleCategory
import tv.velnelin.live.me.bean.FAQItem
import tv.velnelin.live.me.databinding.MeActivityFaqBinding
import tv.velnelin.live.me.databinding.MeItemFaqCategoryBinding
import tv.velnelin.live.me.databinding.MeItemFaqContentBinding
import tv.velnelin.live.me.databinding.MeItemFaqTitleBinding
import tv.velnelin.live.me.ui.vm.FaqViewModel
import java.net.UnknownHostException
import android.view.View
import androidx.core.graphics.Insets
import androidx.recyclerview.widget.RecyclerView

@AndroidEntryPoint
class FAQActivity : Hilt_FAQActivity<MeActivityFaqBinding, FaqViewModel>() {

    override val mViewBinding: MeActivityFaqBinding by ActivityViewBinding(MeActivityFaqBinding::class.java, this)

    /**
     * Hilt supplies this view model, which is scoped to the activity and survives configuration
     * changes.
     */
    override val mViewModel: FaqViewModel by viewModels()


    override fun setStatusBar() {
        // The bottom inset becomes root padding so content clears the navigation bar, and the top
        // inset becomes the toolbar's top margin.
        mViewBinding.root.applyInsets { v, insets ->
            v.updatePadding(bottom = insets.bottom)
            mViewBinding.toolbar.setMargins2(top = insets.top)
        }
    }

    override fun initParam() {
    }

    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Lets the avatar drawable flip horizontally in right-to-left layouts.
        mViewBinding.avatarImage.drawable.isAutoMirrored = true

        // Keep the toolbar below the status bar.
        mViewBinding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = DisplayUtils.getStatusBarHeight(this@FAQActivity)
        }

        with(mViewBinding.rvFqaCategories) {
            // Flexbox wraps the category chips onto as many rows as they need.
            layoutManager = FlexboxLayoutManager(this@FAQActivity)
            setup {
                addType<ArticleCategory>(R.layout.me_item_faq_category)
                // Keeps at most one category checked, so checking a chip also delivers an
                // unchecked callback for the chip checked before it.
                setSingleMode(true)
                onBind {
                    val binding = getBinding<MeItemFaqCategoryBinding>()
                    val item = getModel<ArticleCategory>()

                    binding.root.run {
                        text = item.name
                        isSelected = item.checked
                    }
                }
                onChecked { position, checked, allChecked ->
                    val item = getModel<ArticleCategory>(position)
                    // The model flag is written back so that any later rebind draws the chip with
                    // the right selected state.
                    item.checked = checked
                    notifyItemChanged(position)
                    // Only the newly checked chip starts a load; the unchecked callback for the
                    // old chip just redraws it.
                    if (checked) {
                        mViewModel.selectCategory(item.id)
                        val list = mViewBinding.rvFqa
                        // Reset the expanded position so the next category's list starts collapsed.
                        try {
                            val adapter = list.getBindingAdapter() as BindingAdapter
                            val adapterClz = adapter::class.java
                            val adapterAccessor = FieldAccessor(adapterClz, adapter)
                            // A failed field write is wrapped and caught by the outer handler,
                            // which only prints it, so the category switch continues either way.
                            try {
                                adapterAccessor.field("previousExpandPosition").set(adapter, -1)
                            } catch (e: Exception) {
                                throw ReflectException(e)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The old category's items are removed before the refresh so they never
                        // mix with the new category's pages.
                        list.getBindingAdapter().models = null
                        // The chip list stays disabled until onFetchPageFAQListState receives the
                        // next page result.
                        mViewBinding.rvFqaCategories.isEnabled = false
                        // Runs the onRefresh handler, which requests page 1 for the newly selected
                        // category.
                        mViewBinding.refreshLayout.autoRefresh()
                    }
                }
                onClick(R.id.shadow_container) {
                    setChecked(bindingAdapterPosition, true)
                }
            }
        }

        with(mViewBinding.rvFqa.linear()) {
            setup {
                // Title rows bind FAQItem models and answer rows bind String models, and onBind
                // tells the two apart by itemViewType.
                addType<FAQItem>(R.layout.me_item_faq_title)
                addType<String>(R.layout.me_item_faq_content)

                // Expanding one title collapses whichever title was open before.
                setSingleExpandMode(true)

                onBind {
                    when (itemViewType) {
                        R.layout.me_item_faq_content -> {
                            val binding = getBinding<MeItemFaqContentBinding>()
                            binding.text.run {
                                // A flag of 0 parses the HTML answer in legacy mode.
                                text = HtmlCompat.fromHtml(getModel<String>(), 0)
                            }
                        }

                        R.layout.me_item_faq_title -> {
                            val binding = getBinding<MeItemFaqTitleBinding>()
                            val item = getModel<FAQItem>()
                            binding.label.text = item.title
                            // The arrow turns 180 degrees while its item is expanded.
                            binding.image.rotation = if (item.itemExpand) 180f else 0f
                        }
                    }
                }

                onClick(R.id.shadow_container) {
                    expandOrCollapse()
                }
            }
        }

        mViewBinding.submitButton.setOnClickListener {
            TheRouter.build("/module_me/FeedbackActivity").navigation()
        }

        with(mViewBinding.refreshLayout) {
            setEnableLoadMore(true)
            // A refresh always restarts at page 1, while load-more asks for the page after
            // currentPage, so after page 3 it requests page 4.
            onRefresh { mViewModel.loadArticles(1) }
            onLoadMore { mViewModel.loadArticles(mViewModel.currentPage + 1) }
        }
    }

    override fun initData() {
        // Only categories load here; articles wait until onFetchFAQCategories checks a chip.
        mViewModel.loadFaqCategories()
    }

    override fun initViewModelObservable() {
        // The articles stream carries the category list and the pager stream carries page results.
        mViewModel.articles.observeData(this, ::onFetchFAQCategories)
        mViewModel.pager.observeData(this, ::onFetchPageFAQListState)
    }

    internal fun onFetchFAQCategories(data: List<ArticleCategory>?) {
        mViewBinding.rvFqaCategories.setModels(data)
        // Checking index 0 runs the onChecked handler and loads the first category; null or empty
        // data leaves the chips empty and loads nothing.
        if (!data.isNullOrEmpty()) mViewBinding.rvFqaCategories.getBindingAdapter().setChecked(0, true)
    }

    /** addData's hasMore check, also its static form lambda\$initAdapter\$0. */
    private fun hasMorePages(state: ResultState<List<Article>>) = !state.data.isNullOrEmpty() && state.data!!.size >= mViewModel.pageSize

    internal fun onFetchPageFAQListState(state: ResultState<List<Article>>) {
        // reset
        mViewBinding.rvFqaCategories.isEnabled = true

        // Network errors (an HTTP error or an unresolved host) show fixed text, and any other
        // error shows its own message.
        if (state.error != null) {
            Toast.makeText(
                this@FAQActivity, when (state.error) {
                    is HttpException, is UnknownHostException -> "network failure"
                    else -> state.error?.message
                }, Toast.LENGTH_SHORT
            ).show()
            // Ends the running refresh or load-more animation before returning, so the layout
            // never stays stuck in its loading state.
            mViewBinding.refreshLayout.finish(true, true)
            return
        }

        if (state.data != null) {
            // The page is appended as title items. The empty lambda reports the empty state only
            // when both the list and this page are empty. hasMorePages needs a full page: with a
            // pageSize of 20, a page of 20 keeps load-more open and a page of 12 closes it.
            mViewBinding.refreshLayout.addData(state.data?.map { FAQItem(it.title, it.content) },
                mViewBinding.rvFqa.getBindingAdapter(),
                { mViewBinding.rvFqa.getBindingAdapter().itemCount == 0 && state.data.isNullOrEmpty() },
                { hasMorePages(state) })

            // On page 1 the first title opens automatically after the list has laid out its new
            // rows.
            if (mViewModel.currentPage == 1 && mViewBinding.rvFqa.getBindingAdapter().itemCount > 0)
                mViewBinding.rvFqa.post {
                    // The count is checked again because a category switch may have emptied the
                    // list before the posted block runs.
                    if (mViewBinding.rvFqa.getBindingAdapter().itemCount > 0) {
                        mViewBinding.rvFqa.getBindingAdapter().expand(0, false, 0)
                    }
                }
        } else if (state.data == null) {
            // A result with neither data nor error finishes loading and reports that no more pages
            // exist.
            mViewBinding.refreshLayout.finish(true, false)
        }
    }

    companion object {
        /** Static form of the category chip click (explore.ui.fragment.ExploreAdapterDispatcher). */
        @JvmStatic fun onCategoryClick(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = adapter.setChecked(holder.bindingAdapterPosition, true)
        /**
         * Delegates to the instance hasMorePages, so it uses the same full-page rule.
         */
        @JvmStatic @JvmName("lambda\$initAdapter\$0")
        fun hasMorePages(state: ResultState<List<Article>>, activity: FAQActivity, adapter: BindingAdapter): Any = activity.hasMorePages(state)
        /**
         * Matches the onRefresh handler by always requesting page 1.
         */
        @JvmStatic fun onRefreshRequest(activity: FAQActivity, layout: PageRefreshLayout): Any = activity.mViewModel.loadArticles(1)
        @JvmStatic fun onLoadMoreRequest(activity: FAQActivity, layout: PageRefreshLayout): Any =
            activity.mViewModel.loadArticles(activity.mViewModel.currentPage + 1)
        /**
         * Applies the same inset handling as setStatusBar, returning the result of the toolbar
         * margin update.
         */
        @JvmStatic fun applyStatusBarInsets(activity: FAQActivity, v: View, insets: Insets): Any {
            v.updatePadding(bottom = insets.bottom)
            return activity.mViewBinding.toolbar.setMargins2(top = insets.top)
        }
        /**
         * Repeats the category adapter setup from initView, reaching the view model and views
         * through the activity parameter instead of the enclosing instance.
         */
        @JvmStatic fun setupCategoryList(activity: FAQActivity, adapter: BindingAdapter, recyclerView: RecyclerView): Any = adapter.run {
            addType<ArticleCategory>(R.layout.me_item_faq_category)
            setSingleMode(true)
            onBind {
                val item = getModel<ArticleCategory>()
                getBinding<MeItemFaqCategoryBinding>().root.run {
                    text = item.name
                    isSelected = item.checked
                }
            }
            onChecked { position, checked, _ ->
                val item = getModel<ArticleCategory>(position)
                item.checked = checked
                notifyItemChanged(position)
                if (checked) {
                    activity.mViewModel.selectCategory(item.id)
                    val list = activity.mViewBinding.rvFqa
                    try {
                        val listAdapter = list.getBindingAdapter() as BindingAdapter
                        // A failure here is printed and ignored, and the category switch goes on
                        // to clear the list and refresh.
                        FieldAccessor(listAdapter::class.java, listAdapter).field("previousExpandPosition").set(listAdapter, -1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    list.getBindingAdapter().models = null
                    activity.mViewBinding.rvFqaCategories.isEnabled = false
                    activity.mViewBinding.refreshLayout.autoRefresh()
                }
            }
            onClick(R.id.shadow_container) {
                setChecked(bindingAdapterPosition, true)
            }
        }
        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun expandFirstItem(activity: FAQActivity) {
            // Uses the same guard as the block posted on page 1, so an empty list is never
            // expanded.
            if (activity.mViewBinding.rvFqa.getBindingAdapter().itemCount > 0) {
                activity.mViewBinding.rvFqa.getBindingAdapter().expand(0, false, 0)
            }
        }
    }
}
