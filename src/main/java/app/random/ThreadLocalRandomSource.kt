// AbstractPlatformRandom is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.random

import java.util.Random
import kotlin.random.AbstractPlatformRandom
import java.util.concurrent.ThreadLocalRandom

/**
 * Random generator backed by the calling thread's [ThreadLocalRandom].
 */
class ThreadLocalRandomSource() : AbstractPlatformRandom() {

    /**
     * The Int argument is ignored, so both constructors build the same generator.
     */
    constructor(unused: Int) : this()

    /**
     * ThreadLocalRandom requires until to be positive.
     */
    override fun nextLong(until: Long): Long =
        ThreadLocalRandom.current().nextLong(until)

    /**
     * Results fall in from inclusive to until exclusive, and from must be less than until.
     */
    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)

    /**
     * impl is read anew on every access, so inherited methods draw from the calling thread's
     * generator, not a captured instance.
     */
    override val impl: Random get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double =
        ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)
}
