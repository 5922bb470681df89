/*
 * Fetches the role config remotely and applies it. On success it saves the version and a file copy
 * before emitting PARSE_OK. Every other outcome emits an optional error toast and calls the retry
 * callback. States go out on progressFlow in call order, starting with UPDATE_ACTION.
 */
package app.role.loader

import com.me.aichat.repository.msgBuild.enum_data.NativeDataStateEnum

internal class UpdateRoleLambda(
    private val repository: RoleConfigSync,
    private val showToast: Boolean,
    private val callback: RetryLambda,
)
{
    /**
     * 发出 UPDATE_ACTION 后获取角色配置；应用成功则写入配置文件并发出 PARSE_OK，
     * 否则按 showToast 发出失败提示并调用 callback。
     */
    suspend operator fun invoke()
    {
        repository.progressFlow.emit(NativeDataStateEnum.UPDATE_ACTION)
        val remoteData = repository.fetchRoleConfig()

        // A successful fetch that carries null skips apply and falls through to the error toast
        // and callback.
        remoteData.onSuccess { networkData ->
            if (networkData != null)
            {
                val applyResult = repository.applyRoleConfig(networkData)
                if (applyResult.isSuccess)
                {
                    if (showToast)
                    {
                        repository.progressFlow.emit(NativeDataStateEnum.TOAST_UPDATE_SUCCESS)
                    }
                    setRoleConfigVers(
                        repository.settings, networkData.Vers
                    )
                    // 持久化角色配置到文件
                    repository.writeRoleConfigFile(repository.roleConfigFile, networkData)

                    repository.progressFlow.emit(NativeDataStateEnum.PARSE_OK)
                    // This non-local return from the inline onSuccess exits invoke, skipping the
                    // error toast and callback below.
                    return
                }
                else
                {
                    // After PARSE_ERROR, control still falls through to the toast and callback.
                    repository.progressFlow.emit(NativeDataStateEnum.PARSE_ERROR)
                }
            }
            if (showToast) repository.progressFlow.emit(NativeDataStateEnum.TOAST_UPDATE_ERROR)
            callback()
        }

        // onSuccess and onFailure are exclusive, so each invocation calls callback at most once.
        remoteData.onFailure {
            if (showToast) repository.progressFlow.emit(NativeDataStateEnum.TOAST_UPDATE_ERROR)
            callback()
        }
    }
}
