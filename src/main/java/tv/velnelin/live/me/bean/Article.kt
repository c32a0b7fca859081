/*
 * Article model holding its category id, id, title and body content.
 */
package tv.velnelin.live.me.bean

data class Article(
    val categoryID: Int,
    val content: String,
    val id: Int,
    val title: String
)
