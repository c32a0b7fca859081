/*
 * Article category whose checked field is mutable selection state, false by default.
 */
package tv.velnelin.live.me.bean

data class ArticleCategory(
    var articles: List<Article>?,
    val id: Int,
    val name: String,
    val sort: Int,
    var checked: Boolean = false
)
