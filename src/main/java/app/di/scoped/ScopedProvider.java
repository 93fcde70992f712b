/*
 * Caches the first result of a delegate provider and returns it on every later get, using
 * double-checked locking on the volatile instance field. The static provider method returns a
 * delegate that is already a ScopedProvider as it is, instead of wrapping it again.
 */
package app.di.scoped;

import inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> provider;

    public ScopedProvider(Provider<T> delegate) {
        this.provider = delegate;
    }

    public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        return new ScopedProvider<>(delegate);
    }

    /**
     * Does nothing while no value has been stored. It also accepts a nested call that stored the
     * very same object, and throws only when a different object was stored first.
     */
    public static void checkRecursion(Object old, Object fresh) {
        if (!(old != UNINITIALIZED)) {
            return;
        }
        if (old != fresh) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + old + " & " + fresh + ". This is likely due to a circular dependency.");
        }
    }

    @Override
    public final T get() {
        Object t = this.instance;
        if (t == UNINITIALIZED) {
            synchronized (this) {
                t = this.instance;
                if (t == UNINITIALIZED) {
                    t = this.provider.get();
                    // The monitor is reentrant, so a delegate that calls back into this get on the
                    // same thread may already have stored a value, and that value is compared with
                    // t here.
                    checkRecursion(this.instance, t);
                    this.instance = t;
                    // The delegate can be dropped because instance is no longer UNINITIALIZED, so
                    // later calls never reach it again.
                    this.provider = null;
                }
            }
        }
        return (T) t;
    }
}
