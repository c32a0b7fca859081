/*
 * Holds three string constants; they are plain val rather than const, so each read goes through a
 * getter.
 */
package tv.velnelin.live.live.bean.pk

object PKTimeType {
    val TYPE = "type"
    val TIME_TYPE = "time"
    val DATE_TYPE = "date"
}
