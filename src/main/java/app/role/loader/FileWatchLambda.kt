/*
 * Waits out an in-progress write before reloading: it samples the file's modification time, waits
 * a second, and waits one more second if the file changed meanwhile, then calls runOnIo once.
 */
package app.role.loader

import app.coroutines.CoroutineDelay

/** 用来监听本地配置更新状态 */
internal class FileWatchLambda(
    private val owner: RoleConfigSync,
)
{
    /**
     * 等待一秒后比较配置文件修改时间，期间若被修改则再等一秒，然后调用 runOnIo。
     */
    suspend operator fun invoke()
    {
        val modifyTime = owner.getRoleConfigFile().lastModified()
        CoroutineDelay.delay(1000L)
        if (owner.getRoleConfigFile().lastModified() <= modifyTime)
        {
            owner.runOnIo()
        }
        else
        {
            CoroutineDelay.delay(1000L)
            owner.runOnIo()
        }
    }
}
