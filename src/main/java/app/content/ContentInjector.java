package app.content;

/**
 * Part of the fragment component's contract; no fragment base casts to it yet.
 */
public interface ContentInjector {
}
