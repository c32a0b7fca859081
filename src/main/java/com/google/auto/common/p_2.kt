/*
 * Static helpers, exposed to Java through @JvmStatic, that each wrap one short call sequence.
 * These include building and logging messages, moving data in and out of a Parcel, sizing protobuf
 * varints, posting a success state, styling views and closing resources. The object holds no
 * state, so calls are independent of each other. The only ordering rules are within single
 * methods, such as the order of Parcel writes.
 */
package com.google.auto.common

import android.content.ContentProviderClient
import android.content.Context
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.graphics.Color
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import androidx.camera.core.internal.TargetConfig
import androidx.core.os.m_2
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.tencent.liteav.base.util.LiteavLog
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.therouter.TheRouter
import com.therouter.router.interceptor.AutowiredParser
import java.io.Writer
import java.lang.reflect.Modifier
import java.util.concurrent.ExecutorService
import livedata.ResultStateFlow
import okio.Path
import org.webrtc.utils.AlivcLog
import app.live.ResultStates
import retrofit2.Retrofit
import tv.velnelin.live.base.ui.ValueTrackingLiveData

object p_2 {
    @JvmStatic
    fun A(prefix: String, tag: String, e: Throwable?) {
        // The message is prefix followed by the throwable's toString; a null e shows as the text
        // null.
        LiteavLog.e(tag, "$prefix$e")
    }

    @JvmStatic
    fun B(bridge: Enum<*>, builder: StringBuilder, tag: String) {
        // The ordinal is appended to the caller's builder, which keeps that text afterwards; for
        // an enum's third constant the message ends in 2.
        org.webrtc.utils.AlivcLog.i(tag, builder.append(bridge.ordinal).toString())
    }

    @JvmStatic
    fun C(fragment: Fragment, resId: Int, name: String, list: MutableList<String>) {
        // Resolving through the fragment needs it attached to a context, otherwise getString
        // throws IllegalStateException.
        list.add(fragment.getString(resId))
    }

    @JvmStatic
    fun D(adapter: BindingAdapter, adapterName: String, view: RecyclerView, viewName: String, declaringClass: Class<*>): Boolean {
        // True only when declaringClass carries the interface modifier, which annotation types
        // also have.
        return Modifier.isInterface(declaringClass.getModifiers())
    }

    @JvmStatic
    fun TargetConfig<*>.a(): String? {
        return this.getTargetName()
    }

    @JvmStatic
    fun TargetConfig<*>.b(defaultValue: String?): String? {
        return this.getTargetName(defaultValue)
    }

    @JvmStatic
    fun c(value: Float, tag: Int, field: Int): Int {
        // Works on the raw IEEE bits in wrapping Int arithmetic: value 0.0f, tag 3, field 31 gives
        // (0 + 3) * 31 = 93, while -0.0f starts from Int.MIN_VALUE and gives a different result.
        return (java.lang.Float.floatToIntBits(value) + tag) * field
    }

    @JvmStatic
    fun d(value: Int, size1: Int, size2: Int, size3: Int): Int {
        // The first term is the varint byte count of value read as unsigned: 300 needs 2 bytes, so
        // d(300, 1, 2, 3) = 8, and any negative value counts 5.
        return CodedOutputStream.computeUInt32SizeNoTag(value) + size1 + size2 + size3
    }

    @JvmStatic
    fun e(creator: Parcelable.Creator<*>, parcel: Parcel, list: ArrayList<Any?>, version: Int, step: Int): Int {
        // Reads the next element from the parcel's current position, so calls must follow the
        // order the elements were written; the return advances a counter, e.g. version 4 and step
        // 1 give 5.
        list.add(creator.createFromParcel(parcel))
        return version + step
    }

    @JvmStatic
    fun f(): ResultStateFlow<Any?> {
        return ResultStateFlow.StateBuilder<Any?>().build()
    }

    @JvmStatic
    fun h(tag: HashMap<Int?, String>, key: Int?, value: String, secondKey: Int, secondValue: String): Int? {
        // When key equals secondKey the second put replaces the first: h(map, 1, "a", 1, "b")
        // leaves 1 mapped to "b" and returns 1.
        tag.put(key, value)
        val i: Int? = secondKey
        tag.put(i, secondValue)
        return i
    }

    @JvmStatic
    fun <T> Retrofit.i(name: String, metadata: Class<T>, target: String): T {
        // Retrofit builds the proxy from its own configuration and rejects a metadata class that
        // is not an interface with IllegalArgumentException.
        return this.create(metadata)
    }

    @JvmStatic
    fun j(availableCount: Int, tag: String, tagSuffix: String, tag2: String, tagSuffix2: String): String {
        // availableCount only presizes the builder and never appears in the result; a negative
        // value throws NegativeArraySizeException.
        return StringBuilder(availableCount).append(tag).append(tagSuffix).append(tag2).append(tagSuffix2).toString()
    }

    @JvmStatic
    fun k(context: Context, resId: Int, builder: StringBuilder): String {
        // The caller's builder is mutated, so the result also holds any text it already contained.
        return builder.append(context.getString(resId)).toString()
    }

    @JvmStatic
    fun Path.l(tag: String): String {
        return StringBuilder(tag).append(this).toString()
    }

    @JvmStatic
    fun m(field3: Int, tag: String, field4Name: String): StringBuilder {
        // The builder is returned unfinished so the caller can keep appending before toString.
        return StringBuilder(tag).append(field3).append(field4Name)
    }

    @JvmStatic
    fun n(field3: Int, tag: String, field6: String, field8: String, field10: String): StringBuilder {
        return StringBuilder(tag).append(field3).append(field6).append(field8).append(field10)
    }

    @JvmStatic
    fun o(parcel: Parcel, marker: Int, collection: List<*>): Iterator<*> {
        // The caller must write each element from the returned iterator next, so a reader sees
        // marker, size, then exactly size elements.
        parcel.writeInt(marker)
        parcel.writeInt(collection.size)
        return collection.iterator()
    }

    @JvmStatic
    fun p(expression: String): Iterator<AutowiredParser> {
        return TheRouter.parserList.iterator()
    }

    @JvmStatic
    fun q(field5: Int, tag: String, field6: String, field8: String, tagSuffix: String) {
        // tagSuffix serves as the log tag; the message is tag followed by field5, field6 and
        // field8.
        TUIChatLog.e(tagSuffix, StringBuilder(tag).append(field5).append(field6).append(field8).toString())
    }

    @JvmStatic
    fun r(states: ResultStates, totalWeight: Any?, publishResults: ResultStateFlow<Any?>) {
        publishResults.postValue(ResultStates.success(totalWeight))
    }

    @JvmStatic
    fun s(states: ResultStates, totalWeight: Any?, publishResults: MutableLiveData<Any?>) {
        // postValue hands the state to the main thread, so observers see it later; if several
        // posts land before dispatch, only the last is delivered.
        publishResults.postValue(ResultStates.success(totalWeight))
    }

    @JvmStatic
    fun t(states: ResultStates, totalWeight: Any?, publishResults: ValueTrackingLiveData<Any?>) {
        publishResults.postValue(ResultStates.success(totalWeight))
    }

    @JvmStatic
    fun u(array: TypedArray, index: Int, defaultValue: Int, list: ArrayList<Int>) {
        // The default applies when the attribute at index is undefined; the color is stored as a
        // packed ARGB int.
        list.add(array.getColor(index, defaultValue))
    }

    @JvmStatic
    fun v(parcel: Parcel, index: Int, position: Int?) {
        parcel.writeInt(index)
        // index is written before the null check, so a null position throws NullPointerException
        // with one extra int already in the parcel.
        parcel.writeInt(position!!)
    }

    @JvmStatic
    fun w(view: TextView, size: Float, color: String) {
        // Size is in scaled pixels and is applied before parsing, so a color string parseColor
        // rejects throws IllegalArgumentException with the new size already set.
        view.setTextSize(size)
        view.setTextColor(Color.parseColor(color))
    }

    @JvmStatic
    fun x(activity: FragmentActivity, expression: String, dialogFragment: DialogFragment, tag: String) {
        val supportFragmentManager = activity.getSupportFragmentManager()
        // show commits a transaction adding the dialog under tag; calling it after the activity
        // has saved its state throws IllegalStateException.
        dialogFragment.show(supportFragmentManager, tag)
    }

    @JvmStatic
    fun y(writer: Writer?) {
        // Every Writer is Closeable and so AutoCloseable, so any non-null writer is closed here
        // and only null reaches the IllegalArgumentException.
        if (writer is AutoCloseable) {
            (writer as AutoCloseable).close()
        } else if (writer is ExecutorService) {
            m_2.y(writer as ExecutorService)
        } else {
            throw IllegalArgumentException()
        }
    }

    /**
     * Closes or releases the given resource according to its kind.
     */
    @JvmStatic
    fun z(closeable: Any?) {
        // AutoCloseable is tested first, so on platform levels where the later Android types
        // implement it they close through close(); the release or recycle branches serve
        // otherwise, and null or any other type throws IllegalArgumentException.
        if (closeable is AutoCloseable) {
            (closeable as AutoCloseable).close()
        } else if (closeable is ExecutorService) {
            m_2.y(closeable as ExecutorService)
        } else if (closeable is TypedArray) {
            (closeable as TypedArray).recycle()
        } else if (closeable is MediaMetadataRetriever) {
            (closeable as MediaMetadataRetriever).release()
        } else if (closeable is MediaDrm) {
            (closeable as MediaDrm).release()
        } else if (closeable is DrmManagerClient) {
            (closeable as DrmManagerClient).release()
        } else if (closeable is ContentProviderClient) {
            (closeable as ContentProviderClient).release()
        } else {
            throw IllegalArgumentException()
        }
    }
}
