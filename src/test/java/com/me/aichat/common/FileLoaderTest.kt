package com.me.aichat.common

import android.app.Application
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileLoaderTest {
    /** A file's text is read whole; a file that isn't there gives a failure, not an exception. */
    @Test
    fun readFileTextReadsTheFileOrFails() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val file = File(dir, "role_config.json").apply { writeText("{\"data\":[]}") }
        assertEquals("{\"data\":[]}", FileLoader().readFileText(file).getOrNull())
        assertTrue(FileLoader.readFileText(File(dir, "missing.json")).isFailure)
    }

    /** An asset's text is read through the context's assets; an asset that isn't there gives a failure. */
    @Test
    fun readAssetTextReadsTheAssetOrFails() {
        val context = RuntimeEnvironment.getApplication()
        val assets = context.assets
        // the app has no asset of its own here: take the first one served with the platform
        val top = assets.list("")!!.asSequence()
        val name = (top + top.flatMap { dir -> assets.list(dir)!!.asSequence().map { "$dir/$it" } })
            .first { path -> runCatching { assets.open(path).close() }.isSuccess }
        val expected = assets.open(name).bufferedReader().use { it.readText() }
        assertEquals(expected, FileLoader.readAssetText(context, name).getOrNull())
        assertTrue(FileLoader.readAssetText(context, "no_such_asset.json").isFailure)
    }
}
