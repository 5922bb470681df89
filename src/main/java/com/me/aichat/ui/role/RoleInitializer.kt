/*
 * Returns a value chosen by the integer variant fixed at construction, so one class can serve as
 * many different no-argument callbacks. Each call runs only the branch for its variant.
 * Side-effect branches return Unit. Other branches return an object they build, such as blur
 * settings, a disk cache, a billing purchases query, an HTTP fetcher factory or a wrapped fetcher
 * list. Nothing is kept between calls, and any variant outside 0–28 falls to the else branch.
 */
package com.me.aichat.ui.role

import android.os.StatFs
import blur.BlurDefaults
import blur.BlurPreset
import blur.BlurState
import blur.BlurStyle
import blur.BlurTint
import cache.LruDiskStore
import app.proxy.StringDecoder
import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget
import collections.ListOps
import com.me.aichat.ui.subscription.SubscriptionActivity
import factories.DefaultFactory
import fetch.FetcherTarget
import files.FileStores
import graphics.ColorOps
import manager.AppManager
import network.HttpFetcherFactory
import okhttp3.OkHttpClient
import sequences.SequenceBuilders
import sequences.SequenceOps
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.text.CharDirectionality

/** Shared no-argument callback; [variant] selects which body runs. */
class RoleInitializer(val variant: Int) : () -> Any? {
    /**
     * Variants 0, 1, 3 and 4 call getRoleTitle before decoding. Variants 2, 20 and 28 return the
     * decoded value itself. Variants 9, 10, 12, 13, 25 and 26 discard it and return Unit.
     */
    override fun invoke(): Any? = when (variant) {
        0 -> {
            getRoleTitle()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Unit
        }
        1 -> {
            getRoleTitle()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Unit
        }
        2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        3 -> {
            getRoleTitle()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Unit
        }
        4 -> {
            getRoleTitle()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Unit
        }
        5 -> Unit
        6 -> Unit
        7 -> {
            // The stability value is only read here; this branch still returns Unit.
            SubscriptionActivity.stability
            Unit
        }
        8 -> {
            SubscriptionActivity.stability
            Unit
        }
        9 -> {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Unit
        }
        10 -> {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Unit
        }
        11 -> Unit
        12 -> {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Unit
        }
        13 -> {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Unit
        }
        14 -> BlurState()
        15 -> BlurPreset(10)
        16 -> {
            BlurDefaults.blurRadius
            // The base colour is reused twice: as the style's own colour, undimmed, and as the
            // source of the tint.
            val baseColor = ColorOps.baseColor
            BlurTint.unspecified
            // 16L is the unspecified colour value; any other colour is dimmed to 70% alpha
            val tintColor = if (baseColor != 16L) ColorOps.copyWithAlpha(baseColor, ColorOps.alpha(baseColor) * 0.7f) else baseColor
            val tint = BlurTint(tintColor)
            val blurRadius = BlurDefaults.blurRadius
            BlurStyle.unspecified
            val fallbackTint = BlurTint.unspecified
            val tints = listOf(tint)
            // The style gets the undimmed base colour, a one-element tint list holding the dimmed
            // tint, the default blur radius, 0.15f, and the unspecified tint as its fallback.
            BlurStyle(baseColor, tints, blurRadius, 0.15f, fallbackTint)
        }
        17 -> BlurPreset(3)
        18 -> {
            val fileStore = FileStores.system
            val context = EmptyCoroutineContext
            val directory = FileStores.tempDir.resolve("coil3_disk_cache")
            // The 10 MB default (10485760 bytes) is used when the directory cannot be created or
            // measured.
            var maxSize = 10485760L
            try {
                val file = directory.toFile()
                // The directory is created so StatFs has a path to measure; any exception in this
                // block leaves maxSize at the default.
                file.mkdir()
                val absolutePath = file.absolutePath
                val stats = StatFs(absolutePath)
                // Block size times block count is the partition's total bytes. For example,
                // 4294967296 × 0.02 ≈ 85899345 stays as is, while a 200 MB partition gives 4 MB
                // and is raised to the 10 MB floor.
                val blockCount = stats.blockCountLong
                // 2% of the partition, clamped between 10 MB and 250 MB
                maxSize = (0.02 * (stats.blockSizeLong * blockCount)).toLong()
                    .coerceIn(10485760L, 262144000L)
            } catch (e: Exception) {
                // keep the default size
            }
            // The cache is built even when measuring failed, and then uses the default size.
            LruDiskStore(maxSize, fileStore, directory, context)
        }
        // Maps each CharDirectionality entry's integer value to that entry, for lookup by value.
        19 -> CharDirectionality.entries.associateBy { it.value }
        20 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        21 -> Unit
        22 -> DefaultFactory
        23 -> {
            val builder = com.android.billingclient.api.QueryPurchasesParams.newBuilder()
            builder.setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            builder.build()
        }
        // Returns the class's simple name as a String.
        24 -> AppManager::class.java.simpleName
        25 -> {
            AppManager.initialize()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Unit
        }
        26 -> {
            AppManager.initialize()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Unit
        }
        27 -> {
            // Each call constructs a new OkHttpClient, so fetcher factories from separate calls do
            // not share a client.
            val client = OkHttpClient()
            HttpFetcherFactory(client)
        }
        28 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else -> {
            // Any failure while building the one-element iterator is rethrown as a
            // ServiceConfigurationError, with the original kept as its cause.
            val iterator = try {
                Arrays.asList<FetcherTarget>(OkHttpNetworkFetcherServiceLoaderTarget()).iterator()
            } catch (e: Throwable) {
                val message = e.message
                throw ServiceConfigurationError(message, e)
            }
            // Drains the iterator into a list and wraps it.
            ListOps.wrap(SequenceOps.toList(SequenceBuilders.fromIterator(iterator)))
        }
    }
}
