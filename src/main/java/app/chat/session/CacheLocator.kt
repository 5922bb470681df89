/*
 * Returns either the session's class name or a File under filesDir, so callers must cast the
 * result.
 */
package app.chat.session

import java.io.File

// op 0：返回类名；其他：返回应用文件目录下的缓存文件
internal class CacheLocator(private val vm: ChatSession, private val op: Int) : () -> Any? {
    override fun invoke(): Any? = when (op) {
        0 -> vm.javaClass.simpleName
        else -> File(vm.application.filesDir, ChatSession.defaultName)
    }
}
