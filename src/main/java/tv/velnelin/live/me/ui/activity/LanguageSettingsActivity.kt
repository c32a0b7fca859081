/*
 * Shows a single-choice list of seven language rows and applies the picked one. initView wires the
 * toolbar and lets the companion's setupLanguageList configure the adapter. initData then fills
 * the rows and checks the stored choice, so it must run after initView. A tap on a row's name
 * checks that row, onLanguageChecked copies the state into the row model and rebinds it, and the
 * save menu item hands the checked row to save.
 */
package tv.velnelin.live.me.ui.activity

import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import locale.LanguageLocale
import org.json.JSONObject
import tv.velnelin.live.base.ui.BaseViewModel2
import tv.velnelin.live.base.utils.LocaleUtils
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeActivityLanguageSettingBinding
import tv.velnelin.live.me.databinding.MeItemLanguageBinding

/**
 * Picks the app language (route /module_me/LanguageSettingActivity, from Settings). Index 0
 * follows the system; 1 to 6 are the languages LanguageLocale maps. Saving stores the choice as
 * the "locale" JSON LocaleUtils reads and restarts the main screen so every screen picks it up.
 */
@AndroidEntryPoint
class LanguageSettingsActivity :
    Hilt_LanguageSettingsActivity<MeActivityLanguageSettingBinding, BaseViewModel2>() {

    override val mViewModel: BaseViewModel2 by viewModels()

    override val mViewBinding: MeActivityLanguageSettingBinding by ActivityViewBinding(
        MeActivityLanguageSettingBinding::class.java, this
    )

    /** One row of the list. */
    class LanguageItem(val index: Int, val name: String, var checked: Boolean = false)

    override fun initParam() {
    }

    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener { onNavigationClick(this, it) }
        mViewBinding.toolbar.inflateMenu(R.menu.me_language_setting)
        mViewBinding.toolbar.setOnMenuItemClickListener { onMenuItemClick(this, it) }
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.setup { setupLanguageList(this, mViewBinding.recyclerView) }
    }

    override fun initViewModelObservable() {
    }

    override fun initData() {
        val names = listOf(
            getString(R.string.me_language_follow_system), "English", "Bahasa Indonesia",
            "简体中文", "繁體中文", "Tiếng Việt", "ไทย"
        )
        val current = currentIndex()
        // The cast works only because setup in initView already installed a BindingAdapter.
        mViewBinding.recyclerView.adapter.let { it as BindingAdapter }.apply {
            models = names.mapIndexed { index, name -> LanguageItem(index, name) }
            // Models are assigned first so the position exists; checking goes through onChecked,
            // which sets LanguageItem.checked for the icon.
            setChecked(current, true)
        }
    }

    /** The index of the stored language, 0 when nothing is stored or it matches no entry. */
    private fun currentIndex(): Int {
        val stored = MmkvUtils.getString("locale", null)
        // With no stored choice the list shows "follow system" even if LocaleUtils reports some
        // other locale.
        if (stored.isNullOrBlank()) return 0
        val locale = LocaleUtils.getLocale(this)
        // Indices are tried from 1 to 6 and the first fit wins. A candidate with an empty country
        // matches every country of its language, so it shadows later entries of that language.
        return (1..6).firstOrNull {
            val candidate = LanguageLocale.localeFor(this, it)
            candidate.language == locale.language &&
                (candidate.country.isEmpty() || candidate.country == locale.country)
        } ?: 0
    }

    /** Stores the checked language and restarts the main screen in it. */
    private fun save() {
        val adapter = mViewBinding.recyclerView.adapter as BindingAdapter
        // With no checked row, save returns and nothing is stored or restarted.
        val item = adapter.getCheckedModels<LanguageItem>().firstOrNull() ?: return
        if (item.index == 0) {
            MmkvUtils.remove("locale")
        } else {
            val locale = LanguageLocale.localeFor(this, item.index)
            val json = JSONObject().put("language", locale.language).put("country", locale.country)
            MmkvUtils.put(json.toString(), "locale")
        }
        // Index 0 also goes through localeFor, so the running context is updated even when the
        // stored choice is removed.
        LocaleUtils.updateLocale(applicationContext, LanguageLocale.localeFor(this, item.index))
        // NEW_TASK with CLEAR_TASK drops the whole back stack, so no older screen keeps the
        // previous language. finish then closes this screen.
        TheRouter.build("/module_main/MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation(this)
        finish()
    }

    companion object {
        /** Single-choice list of language rows. */
        @JvmStatic
        fun setupLanguageList(adapter: BindingAdapter, rv: RecyclerView): Any {
            adapter.addType<LanguageItem>(R.layout.me_item_language)
            // In single mode, checking a row unchecks the previous one, and each change reaches
            // onLanguageChecked.
            adapter.setSingleMode(true)
            adapter.onBind { bindLanguageItem(this) }
            adapter.onChecked { position, checked, allChecked ->
                onLanguageChecked(adapter, position, checked, allChecked)
            }
            // Only the name view is clickable for checking, not the whole row.
            adapter.onClick(R.id.name_text) { onLanguageItemClick(adapter, this, it) }
            return Unit
        }

        @JvmStatic
        fun bindLanguageItem(holder: BindingAdapter.BindingViewHolder): Any {
            val item = holder.getModel<LanguageItem>()
            val binding = MeItemLanguageBinding.bind(holder.itemView)
            binding.nameText.text = item.name
            // INVISIBLE keeps the icon's space, so the name does not shift when the check moves.
            binding.checkIcon.visibility = if (item.checked) View.VISIBLE else View.INVISIBLE
            return Unit
        }

        @JvmStatic
        fun onLanguageItemClick(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any {
            adapter.setChecked(holder.bindingAdapterPosition, true)
            return Unit
        }

        @JvmStatic
        fun onLanguageChecked(adapter: BindingAdapter, position: Int, checked: Boolean, allChecked: Boolean): Any {
            // The checked flag lives in the model so that the rebind from notifyItemChanged shows
            // or hides the icon.
            adapter.getModel<LanguageItem>(position).checked = checked
            adapter.notifyItemChanged(position)
            return Unit
        }

        @JvmStatic
        fun onNavigationClick(activity: LanguageSettingsActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onMenuItemClick(activity: LanguageSettingsActivity, item: MenuItem): Boolean {
            if (item.itemId == R.id.menu_save) {
                activity.save()
                return true
            }
            // Any item other than save returns false, leaving it unhandled here.
            return false
        }
    }
}
