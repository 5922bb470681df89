package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Random generator backed by the calling thread's [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : H7.if__2(0) {

    constructor(unused: Int) : this()

    override fun nextLong(until: Long): Long =
        ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)

    override fun if__4(): Random = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double =
        ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)
}
