/*
 * Adapts a single ValueCallback to a LiveData Observer, using an integer kind to pick which
 * concrete callback type the target is cast to before each call. onChanged forwards every emitted
 * value, null included, to that callback's invoke. getFunctionDelegate returns the cast target,
 * and equals and hashCode are both built on it, so two adapters around the same target compare
 * equal and hash alike. This lets a fresh adapter built for the same target be passed to
 * removeObserver to remove an earlier one.
 */
package com.zalrerex.share.ui.fragment

import androidx.lifecycle.Observer
import callback.ValueCallback
import coil.disk.c_2
import kotlin.jvm.internal.FunctionAdapter
import tv.velnelin.live.im.ui.activity.PutActivityClickHandler
import tv.velnelin.live.live.manager.LiveInteractionCallback
import tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallRecordsConsumer
import tv.velnelin.live.live.ui.fragment.call.CallTopUpCallback
import tv.velnelin.live.live.ui.fragment.pk.PKContributionRankingCallback
import tv.velnelin.live.live.ui.fragment.pk.PkRecordsCallback
import tv.velnelin.live.live.ui.fragment.FragmentCallbackDispatcher
import tv.velnelin.live.login.ui.login.activity.ChangePhoneActivityCallback
import tv.velnelin.live.login.ui.resetPassword.activity.ChangePasswordCallback

/**
 * The kind must match the target's real type. A mismatch is not caught here and surfaces as
 * ClassCastException on the first call that casts, including equals and hashCode.
 */
class ObserverAdapter(
    val target: ValueCallback,
    val kind: Int,
) : Observer<Any?>, FunctionAdapter {

    /**
     * Returns the target itself, checked only against the type named by kind. Kinds 0 to 3, 5 and
     * 7 to 9 expect c_2, while 10, 17 and any other value expect FragmentCallbackDispatcher.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> target as c_2
            1 -> target as c_2
            2 -> target as c_2
            3 -> target as c_2
            // Kinds 4, 6 and 11 through 16 each name a distinct callback type.
            4 -> target as PutActivityClickHandler
            5 -> target as c_2
            6 -> target as LiveInteractionCallback
            7 -> target as c_2
            8 -> target as c_2
            9 -> target as c_2
            10 -> target as FragmentCallbackDispatcher
            11 -> target as AudiencePayRtcCallRecordsConsumer
            12 -> target as CallTopUpCallback
            13 -> target as PKContributionRankingCallback
            14 -> target as PkRecordsCallback
            15 -> target as ChangePhoneActivityCallback
            16 -> target as ChangePasswordCallback
            17 -> target as FragmentCallbackDispatcher
            else -> target as FragmentCallbackDispatcher
        }

    /**
     * Dispatches by the same kind table as getFunctionDelegate, so the cast here and the delegate
     * used for equality name the same type. For example, kind 12 casts to CallTopUpCallback in
     * both.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // The value is passed through unchanged, with no null check or conversion.
            0 -> (target as c_2).invoke(value)
            1 -> (target as c_2).invoke(value)
            2 -> (target as c_2).invoke(value)
            3 -> (target as c_2).invoke(value)
            4 -> (target as PutActivityClickHandler).invoke(value)
            5 -> (target as c_2).invoke(value)
            6 -> (target as LiveInteractionCallback).invoke(value)
            7 -> (target as c_2).invoke(value)
            8 -> (target as c_2).invoke(value)
            9 -> (target as c_2).invoke(value)
            10 -> (target as FragmentCallbackDispatcher).invoke(value)
            11 -> (target as AudiencePayRtcCallRecordsConsumer).invoke(value)
            12 -> (target as CallTopUpCallback).invoke(value)
            13 -> (target as PKContributionRankingCallback).invoke(value)
            14 -> (target as PkRecordsCallback).invoke(value)
            15 -> (target as ChangePhoneActivityCallback).invoke(value)
            16 -> (target as ChangePasswordCallback).invoke(value)
            17 -> (target as FragmentCallbackDispatcher).invoke(value)
            else -> (target as FragmentCallbackDispatcher).invoke(value)
        }
    }

    /**
     * Every branch is the same test, so kind does not change the outcome: the other object must be
     * both an Observer and a FunctionAdapter with an equal delegate. An adapter of kind 10 and one
     * of kind 17 around the same target are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            1 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            2 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            3 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            4 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            5 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            6 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            7 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            8 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            9 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            10 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            11 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            12 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            13 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            14 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            15 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            16 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            17 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            else -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    /**
     * Hashes the delegate, which stays consistent with equals: equal adapters hold equal delegates
     * and so produce the same hash.
     */
    override fun hashCode(): Int =
        when (kind) {
            0 -> getFunctionDelegate().hashCode()
            1 -> getFunctionDelegate().hashCode()
            2 -> getFunctionDelegate().hashCode()
            3 -> getFunctionDelegate().hashCode()
            4 -> getFunctionDelegate().hashCode()
            5 -> getFunctionDelegate().hashCode()
            6 -> getFunctionDelegate().hashCode()
            7 -> getFunctionDelegate().hashCode()
            8 -> getFunctionDelegate().hashCode()
            9 -> getFunctionDelegate().hashCode()
            10 -> getFunctionDelegate().hashCode()
            11 -> getFunctionDelegate().hashCode()
            12 -> getFunctionDelegate().hashCode()
            13 -> getFunctionDelegate().hashCode()
            14 -> getFunctionDelegate().hashCode()
            15 -> getFunctionDelegate().hashCode()
            16 -> getFunctionDelegate().hashCode()
            17 -> getFunctionDelegate().hashCode()
            else -> getFunctionDelegate().hashCode()
        }
}
