package notice

/**
 * NoticeFragment's message dialog answer; nothing follows it.
 */
object NoticeDismissListener : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
