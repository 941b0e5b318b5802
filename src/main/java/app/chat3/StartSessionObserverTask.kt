package app.chat3

suspend fun startSessionObserverTask(queue: MessageQueue) {
    // This suspends for as long as collection of Y runs.
    queue.controller.stateHolder.Y.collect(AskInputStateUpdater(queue, 0))
}
