/*
 * Loads the cached role configuration through ReadRoleCfgLambda, applies it through the owner, and
 * reports the outcome on the owner's progressFlow as Success or Error.
 */
package app.role.loader

import app.proxy.StringDecoder

internal class CheckAndParseLambda(
    private val owner: RoleConfigSync,
)
{
    /**
     * 配置文件存在时读取并应用缓存配置，通过 progressFlow 发出解析结果。
     */
    suspend operator fun invoke()
    {
        // With no config file the method returns without emitting, so collectors see no state
        // change.
        if (!(owner.getRoleConfigFile().exists()))
        {
            // 更新文件不存在
            return
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val cacheData = ReadRoleCfgLambda(owner)()
        // A read failure skips applyRoleConfig and is reported directly.
        if (cacheData.isSuccess)
        {
            val data = cacheData.getOrThrow()
            val applyResult = owner.applyRoleConfig(data)
            if (applyResult.isFailure)
            {
                // The !! holds because a failed Result always carries an exception.
                owner.progressFlow.emit(RoleConfigState.Error(applyResult.exceptionOrNull()!!))
            }
            else if (applyResult.isSuccess)
            {
                owner.progressFlow.emit(RoleConfigState.Success)
            }
        }
        else if (cacheData.isFailure)
        {
            owner.progressFlow.emit(RoleConfigState.Error(cacheData.exceptionOrNull()!!))
        }
    }
}
