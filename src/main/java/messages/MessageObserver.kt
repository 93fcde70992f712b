package messages

/** The loyalty sign-in's message observer: the observers dispatcher under the name the screen uses. */
typealias MessageObserver = observers.CallbackDispatcher
