/*
 * Answers two connectivity questions: whether the active network reports validated internet
 * access, and whether a request for the API's asset list succeeds. The second is a suspend call,
 * and any exception it throws counts as unreachable.
 */
package com.me.aichat.common

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.proxy.StringDecoder
import com.me.aichat.Hilt_MyApplication
import appfiles.AppPaths
import api.ApiClient

class NetworkChecker(
    private val apiService: AppPaths,
    private val application: Hilt_MyApplication
) {
    fun isNetworkAvailable(): Boolean {
        val cm = application.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ConnectivityManager
        val net = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(net) ?: return false
        // Both capabilities are required, so a network that has internet capability but is not yet
        // validated counts as unavailable.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    suspend fun checkServerReachable(): Boolean {
        return try {
            val resp = ApiClient.getService().fetch(apiService.assetList)
            resp.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        init {
            // Decoded once at class load; the value is not kept
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
