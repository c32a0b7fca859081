package com.google.auto.common

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import livedata.ResultStateFlow

/**
 * Outlined helpers of the live screens (the same holder package as [p_2]): event LiveData
 * builders and showing a bottom dialog fragment.
 */
object AndroidUtils {
    /** A non-sticky event LiveData that lets null values through (ResultStateFlow defaults). */
    @JvmStatic
    fun <T> config(): ResultStateFlow<T> = ResultStateFlow.Builder<T>().build()

    /**
     * Shows [dialog] under [tag] in the activity's fragment manager; [managerName] is the name of
     * the call that produced the manager, kept only for the null-check message.
     */
    @JvmStatic
    fun showBottomDialog(activity: FragmentActivity, managerName: String, dialog: DialogFragment, tag: String) {
        dialog.show(activity.supportFragmentManager, tag)
    }
}

/** Same as [AndroidUtils.config]. */
fun <T> createDefaultConfig(): ResultStateFlow<T> = AndroidUtils.config()
