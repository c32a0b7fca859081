// Stand-in for BRV (com.github.liangjingkanji:BRV, JitPack only), which Maven does not serve.
package com.drake.brv.reflect

import kotlin.reflect.KType

/**
 * A list model that carries its full generic [type], so that addType<List<X>>() can tell it apart
 * from lists of other element types.
 */
class TypeList<E>(val type: KType, list: List<E>) : ArrayList<E>(list)
