package api

import com.me.aichat.dataclass.model.HttpModelListData
import com.me.aichat.dataclass.model.ModelExampleListData
import com.me.aichat.dataclass.role.BotList
import com.me.aichat.dataclass.role.BotType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The app backend's Retrofit service. The backend's host and paths are hidden strings, so every
 * endpoint takes its address as a [Url] argument (the callers pass the hidden value).
 */
interface ApiService {

    /**
     * The streamed chat completion: the reply arrives as `data:` lines (see ChatStreamParser).
     * The header names are not in the tree (the original interface is missing); each is named
     * after the value that ChatTextFlowImpl passes.
     */
    @Streaming
    @POST
    fun chatCompletions(
        @Header("Authorization") authorization: String,
        @Header("X-Request-Id") requestId: String,
        @Header("X-Nonce") nonce: String,
        @Header("X-App") app: String,
        @Header("X-Version") version: String,
        @Header("X-Account-Id") accountId: String,
        @Url url: String,
        @Body body: RequestBody,
    ): Call<ResponseBody>

    @POST
    suspend fun botTypeList(@Url url: String, @Body body: RequestBody): BotType

    @POST
    suspend fun botList(@Url url: String, @Body body: RequestBody): BotList

    @POST
    suspend fun modelList(@Url url: String, @Body body: RequestBody): HttpModelListData

    @POST
    suspend fun modelExample(@Url url: String, @Body body: RequestBody): ModelExampleListData

    /** Any file (photos, encrypted role/config JSON) by its full address. */
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody

    /** Reachability check of the server (NetworkChecker). */
    @GET
    suspend fun fetch(@Url url: String): Response<ResponseBody>
}
