/*
 * Reads the owner's role config file through its settings loader and converts the JSON text into
 * RoleCfgData with Gson. Read and parse problems come back as a failed Result instead of an
 * exception, so callers such as CheckAndParseLambda branch on isSuccess.
 */
package app.role.loader

import app.proxy.StringDecoder
import com.google.gson.JsonSyntaxException
import com.me.aichat.dataclass.role.RoleCfgData
import logging.Logger2
import java.io.IOException

/** 读取角色配置文件为 RoleCfgData 对象 */
internal class ReadRoleCfgLambda(
    private val owner: RoleConfigSync,
)
{
    /**
     * 读取配置文件文本并反序列化为 RoleCfgData；读取失败时返回带 IOException 的失败结果，
     * 反序列化失败时记录日志并返回失败结果。
     */
    suspend operator fun invoke(): Result<RoleCfgData>
    {
        val query: Result<RoleCfgData> = try
        {
            val fileLoader = owner.settings
            val file = owner.getRoleConfigFile()

            val roleDataJson = fileLoader.readFile(file)
            if (roleDataJson.isSuccess)
            {
                val json = roleDataJson.getOrNull()
                // runCatching captures every Gson error here, including JsonSyntaxException, so
                // the outer catch only sees one thrown outside this block.
                kotlin.runCatching {
                    // If fromJson yields null, the non-null cast throws inside runCatching, so the
                    // caller gets a failure rather than a null value.
                    com.google.gson.GsonBuilder().create().fromJson(json, RoleCfgData::class.java) as RoleCfgData
                }.onFailure {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // Logging is a side effect only; onFailure returns the same failed Result
                    // unchanged.
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "RoleCfgData"
                    )
                }
            }
            else
            {
                roleDataJson.exceptionOrNull()?.let {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                // The loader's own exception is not chained, so callers receive a new IOException.
                Result.failure(IOException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
        }
        catch (e: JsonSyntaxException)
        {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Result.failure(e)
        }

        return query
    }
}
