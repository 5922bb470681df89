package app.role.loader

import app.proxy.StringDecoder
import com.me.aichat.repository.msgBuild.enum_data.NativeDataStateEnum

internal class CheckAndParseLambda(
    private val owner: RoleConfigSync,
)
{
    /**
     * 配置文件存在时读取并应用缓存配置，通过 progressFlow 发出解析结果。
     */
    suspend operator fun invoke()
    {
        if (!(owner.roleConfigFile.exists()))
        {
            // 更新文件不存在
            return
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val cacheData = owner.readRoleCfg()
        if (cacheData.isSuccess)
        {
            val data = cacheData.getOrThrow()
            val applyResult = owner.applyRoleConfig(data)
            if (applyResult.isFailure)
            {
                owner.progressFlow.emit(NativeDataStateEnum.PARSE_ERROR)
            }
            else if (applyResult.isSuccess)
            {
                owner.progressFlow.emit(NativeDataStateEnum.PARSE_OK)
            }
        }
        else if (cacheData.isFailure)
        {
            owner.progressFlow.emit(NativeDataStateEnum.PARSE_ERROR)
        }
    }
}
