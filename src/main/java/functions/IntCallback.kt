package functions

/**
 * A callback told yes or no. Kept as an alias: it names a function type, which has no class that ClickHandler's
 * import could point at; its cast `(target as IntCallback)` would have to be rewritten.
 */
typealias IntCallback = (Boolean) -> Unit
