/*
 * Declares one inject() call that takes no target and returns nothing.
 */
package app.movies;

public interface MoviesInjector {
    void inject();
}
