package content

/**
 * ContentFragment's message dialog answer; nothing follows it.
 */
object IgnoreResultAction : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
