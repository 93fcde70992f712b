/*
 * Hilt entry point that the favourites base fragment casts its generated component to before
 * injecting.
 */
package app.favourite;

public interface FavouriteFragmentEntryPoint {
    void injectFragment2();
}
