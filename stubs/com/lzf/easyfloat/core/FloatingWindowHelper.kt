// Stand-in for EasyFloat (com.lzf.easyfloat), which Maven does not serve.
package com.lzf.easyfloat.core

import com.lzf.easyfloat.data.FloatConfig

/** One float window known to FloatingWindowManager. */
class FloatingWindowHelper(val config: FloatConfig)
