package handlers

/** The marketplace's error-message dispatcher, under the name its screen imports. */
typealias ErrorObserver = analytics.CallbackDispatcher
