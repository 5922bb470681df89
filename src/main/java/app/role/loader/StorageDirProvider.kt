/*
 * Supplies, by index, either the application's root asset names or its filesDir, typed Any?, so
 * callers must cast.
 */
package app.role.loader

internal class StorageDirProvider(
    private val owner: RoleConfigSync,
    private val index: Int,
) : () -> Any?
{
    /**
     * index 为 0 时返回 assets 根目录下的文件名列表，否则返回 filesDir。
     */
    override fun invoke(): Any?
    {
        return if (index == 0)
        {
            owner.application.assets.list("")
        }
        else
        {
            owner.application.filesDir
        }
    }
}
