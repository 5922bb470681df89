/*
 * Holds an immutable record of an id, a name, a size and four integer codes, with equality,
 * hashing and copy generated by the data class.
 */
package model

import app.proxy.StringDecoder

data class ChunkSpec(
    val id: Long,
    val name: String,
    val kind: Int,
    val priority: Int,
    val size: Long,
    val retries: Int,
    val status: Int
) {
    /**
     * Replaces the generated text: each of the seven fields, in declaration order, follows a
     * string from StringDecoder.decode, and the result ends with ')'.
     */
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + kind +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + priority +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + size +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + retries +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status + ')'
}
