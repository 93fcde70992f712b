package observers

/** The loyalty sign-in's "link sent" observer: the event dispatcher under the name the screen uses. */
typealias ActivityStateObserver = app.callbacks.EventDispatcher
