package app.agent.callbacks

/**
 * This updater as the suspend action the weather screen hands to onEach: each (kind, text) tip
 * pair from the view model's event flow is shown by invokeSuspend.
 */
@Suppress("UNCHECKED_CAST")
fun WeatherTipsUpdater.tipsUpdater(): suspend (Any?) -> Unit = this as suspend (Any?) -> Unit
