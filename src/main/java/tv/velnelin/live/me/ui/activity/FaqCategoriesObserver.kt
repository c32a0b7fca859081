/*
 * Forwards a nullable category list to FAQActivity.onFetchFAQCategories through an unchecked cast.
 */
package tv.velnelin.live.me.ui.activity

class FaqCategoriesObserver(private val faqActivity: FAQActivity): (List<*>?) -> Unit {
    override fun invoke(list: List<*>?) {
        faqActivity.onFetchFAQCategories(list as List<tv.velnelin.live.me.bean.ArticleCategory>?)
    }
}
