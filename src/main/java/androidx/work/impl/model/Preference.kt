/*
 * Holds one string key paired with a long value that may be null.
 */
package androidx.work.impl.model

data class Preference(
    val key: String,
    val value: Long?)
