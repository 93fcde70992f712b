package movies

/**
 * This ignores its argument, for callers that need a (Boolean) -> Unit but want no reaction.
 */
internal val BooleanCallback: (Boolean) -> Unit = {
}
