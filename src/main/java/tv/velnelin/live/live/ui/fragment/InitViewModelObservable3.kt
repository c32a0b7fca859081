package tv.velnelin.live.live.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards the new live type to onLiveTypeChange on the LiveSetupFragment receiver
 */
class InitViewModelObservable3(i: Int, obj: Any?, cls: Class<*>, str: String, str2: String, i2: Int) : FunctionReferenceImpl(i, obj, cls, str, str2, i2), Function1<Int, Any?> {
    override fun invoke(i: Int) {
        (this.receiver as LiveSetupFragment).onLiveTypeChange(i)
    }
}
