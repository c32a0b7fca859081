/*
 * Shows user search results as a list where each row offers either making that user an admin or
 * editing an existing admin, then opens the admin-selection screen with the row's uid. The retry
 * button, lazyInit and onResume with a pending search all go through refreshLayout.autoRefresh and
 * the onRefresh handler, which sets userSearchPending and calls searchUser. Results arrive through
 * hotWordsState, and onSearchUserState fills the list or shows the error, empty or content state.
 * Row buttons depend on adminViewModel.adminList from an activity-scoped view model, which also
 * supplies the permission passed on edit.
 */
package tv.velnelin.live.common.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.R
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.AdminListInfo
import tv.velnelin.live.common.bean.AdminPermission
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.databinding.CommonFragmentSearchAdminResultBinding
import app.databinding.UserInfoBinding
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel
import tv.velnelin.live.common.ui.vm.AdminViewModel
import tv.velnelin.live.common.ui.vm.SearchViewModel

/**
 * 描述：管理员的搜索
 */
@AndroidEntryPoint
class SearchAdminResultFragment :
  Hilt_SearchAdminResultFragment<CommonFragmentSearchAdminResultBinding, SearchViewModel>(R.layout.common_fragment_search_admin_result) {
  
  /**
   * Activity-scoped, so the search query and userSearchPending are shared with the other screens
   * of the same activity.
   */
  override val mViewModel: SearchViewModel by activityViewModels()
  override val mViewBinding: CommonFragmentSearchAdminResultBinding by viewbind()
  
  /**
   * Its adminList, read on every bind, decides whether a row is an existing admin; rows are not
   * re-bound when it changes.
   */
  private val adminViewModel: AdminViewModel by activityViewModels()
  private val liveDataSharedViewModel: AdminPermissionViewModel by activityViewModels()
  
  override fun initParam() = Unit
  
  /**
   * The adapter setup and the error and refresh handlers are registered here once, before any data
   * arrives.
   */
  override fun initView() {
    with(mViewBinding.recyclerview) {
      linear().setup { setupResultList(this, it) }
    }
    with(mViewBinding.refreshLayout) {
      onError { bindErrorView(this, it) }.onRefresh { onRefreshSearch(this) }
    }
  }
  
  /**
   * Rows must be SimpleUserBean items, since every handler reads the model with
   * getModel<SimpleUserBean>().
   */
  private fun setupResultList(adapter: BindingAdapter, recyclerView: RecyclerView) {
    with(adapter) {
        addType<SimpleUserBean>(R.layout.admin_list_item)
        
        onBind { bindAdminItem(this) }
        
        onClick(R.id.tv_edit) { onEditAdminTap(this) }
        
        onClick(R.id.tv_create) { onCreateAdminTap(this) }
    }
  }
  
  /**
   * Checks run in order and the first match wins. For uid 7 with current user 7, both actions are
   * hidden. For uid 9 with no AdminListInfo entry for 9, only tvCreate is shown.
   */
  private fun bindAdminItem(holder: BindingAdapter.BindingViewHolder) {
    with(holder) {
          val model = getModel<SimpleUserBean>()
          val adminBinding = UserInfoBinding.bind(itemView)
          val tvEdit = adminBinding.levelText
          val tvCreate = adminBinding.nameText
          adminBinding.userInfo.setUserInfo(model)
          // A row whose uid equals pageNumber gets no actions at all.
          val pageNumber = liveDataSharedViewModel.pageNumber.value
          if(pageNumber != null && model.uid == pageNumber){
            tvCreate.hide()
            tvEdit.hide()
            return
          }
          val currentUser = UserSession.getCurrentUser()
          if(currentUser != null && model.uid == currentUser.uid){
            tvCreate.hide()
            tvEdit.hide()
            return
          }
          val adminList = adminViewModel.adminList
          // Only AdminListInfo entries count; any other element type in adminList is ignored.
          if (adminList.filterIsInstance<AdminListInfo>().none { it.user.uid == model.uid }) {
            tvCreate.show()
            tvEdit.hide()
            return
          }
          tvCreate.hide()
          tvEdit.show()
    }
  }
  
  /**
   * Passes isCreate=false, and attaches the stored permission only when adminList holds one for
   * this uid.
   */
  private fun onEditAdminTap(holder: BindingAdapter.BindingViewHolder) {
    with(holder) {
          val model = getModel<SimpleUserBean>()
          val bundle = Bundle().apply {
            putInt("uid", model.uid)
            putBoolean("isCreate", false)
            getUserPermission(model.uid)?.let { putParcelable("permission", it) }
          }
          findNavController().navigate(R.id.action_searchResultAdmin_to_selectLiveAdmin, bundle)
    }
  }
  
  /**
   * Passes isCreate=true with no permission, so the target screen gets only the uid.
   */
  private fun onCreateAdminTap(holder: BindingAdapter.BindingViewHolder) {
    with(holder) {
          val model = getModel<SimpleUserBean>()
          val bundle = Bundle().apply {
            putInt("uid", model.uid)
            putBoolean("isCreate", true)
          }
          findNavController().navigate(R.id.action_searchResultAdmin_to_selectLiveAdmin, bundle)
    }
  }
  
  /**
   * The tag argument is unused; retry marks the search as pending before refreshing so onResume
   * would also repeat it.
   */
  private fun bindErrorView(view: View, tag: Any?) {
    with(view) {
        findViewById<TextView>(R.id.tv_retry).setOnClickListener {
          mViewModel.userSearchPending = true
          refreshData()
        }
    }
  }
  
  /**
   * The layout argument is unused; the search result returns asynchronously through hotWordsState.
   */
  private fun onRefreshSearch(layout: PageRefreshLayout) {
        mViewModel.userSearchPending = true
        mViewModel.searchUser()
  }
  
  override fun initViewModelObservable() {
    observeData(mViewModel.hotWordsState,this,::onSearchUserState)
  }
  
  /**
   * An error takes priority over status, so a state carrying both error and SUCCESS shows the
   * error view.
   */
  private fun onSearchUserState(f: ResultState<*>) {
    val tdata = f.data
    if (f.error != null) {
      mViewBinding.refreshLayout.showError()
    }else if(f.status == ResultState.Status.SUCCESS){
      // A null result clears the list and shows the empty view. A non-null list, even an empty
      // one, shows content.
      mViewBinding.recyclerview.models = tdata as List<*>?
      if(tdata == null)mViewBinding.refreshLayout.showEmpty()
      else mViewBinding.refreshLayout.showContent(false)
    }
  }
  
  override fun initData() = Unit
  
  /**
   * Repeats the search on return when a retry or refresh left userSearchPending set.
   */
  override fun onResume() {
    super.onResume()
    if (mViewModel.userSearchPending) {
      refreshData()
    }
  }
  
  private fun refreshData() {
    mViewBinding.refreshLayout.autoRefresh()
  }
  
  override fun lazyInit() {
    refreshData()
  }
  
  /**
   * Matches the first AdminListInfo entry by user uid. The result is null when there is no match
   * or when the entry has no permission.
   */
  private fun getUserPermission(uid: Int): AdminPermission? {
    return adminViewModel.adminList.filterIsInstance<AdminListInfo>().firstOrNull { it.user?.uid == uid }?.permission
  }
  
  companion object {
    /** Static forms of the list and refresh-layout lambdas (SearchAdminResultFunction1/2). */
    @JvmStatic fun onRefreshRequested(fragment: SearchAdminResultFragment, layout: PageRefreshLayout): Any = fragment.onRefreshSearch(layout)
    /**
     * Each static form forwards to the private handler of the given fragment; the viewId arguments
     * of the click forms are ignored.
     */
    @JvmStatic fun onBindAdminItem(fragment: SearchAdminResultFragment, holder: BindingAdapter.BindingViewHolder): Any = fragment.bindAdminItem(holder)
    @JvmStatic fun onSetupList(fragment: SearchAdminResultFragment, adapter: BindingAdapter, recyclerView: RecyclerView): Any = fragment.setupResultList(adapter, recyclerView)
    @JvmStatic fun onErrorViewBind(fragment: SearchAdminResultFragment, view: View, tag: Any?): Any = fragment.bindErrorView(view, tag)
    @JvmStatic fun onEditAdminClick(fragment: SearchAdminResultFragment, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = fragment.onEditAdminTap(holder)
    @JvmStatic fun onCreateAdminClick(fragment: SearchAdminResultFragment, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = fragment.onCreateAdminTap(holder)
  }
}
