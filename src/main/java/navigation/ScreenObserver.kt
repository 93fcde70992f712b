package navigation

/** The loyalty sign-in's guest observer: the analytics dispatcher under the name the screen uses. */
typealias ScreenObserver = analytics.CallbackDispatcher
