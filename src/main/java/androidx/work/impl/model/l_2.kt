/*
 * Holds a required name together with a nullable b string.
 */
package androidx.work.impl.model

class l_2(
    val name: String,
    val b: String?
)
