package queue

/** TextChatViewModel's task queue; nothing in this build submits a task to it. */
class TaskQueue
