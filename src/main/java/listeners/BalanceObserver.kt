package listeners

/** The marketplace's balance dispatcher, under the name its screen imports. */
typealias BalanceObserver = observers.CallbackDispatcher
