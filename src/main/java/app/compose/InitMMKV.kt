package app.compose

import android.content.Context
import com.tencent.mmkv.MMKV

/** Opens the key-value store (MMKV) before it is read; opening it again does nothing. */
fun initMMKV(context: Context) {
    MMKV.initialize(context)
}
