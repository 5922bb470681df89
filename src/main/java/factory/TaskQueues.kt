package factory

import queue.TaskQueue

/** Makes the view models' task queues. */
object TaskQueues {
    fun create(): TaskQueue = TaskQueue()
}
