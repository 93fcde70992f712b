package observers

/** The marketplace's refresh and loading dispatchers, under the names its screen imports. */
typealias GetRewardsEvents = app.callbacks.EventDispatcher
typealias LoadingIndicatorObserver = app.callbacks.CallbackDispatcher
