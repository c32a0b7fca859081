/*
 * Returns the captured fragment unchanged on every call, acting as an owner producer.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.fragment.app.Fragment

class BaseUserInfoFragmentViewModelsDefault1(private val thisViewModels: Fragment) : () -> Any? {
    override fun invoke(): Any? {
        return thisViewModels
    }
}
