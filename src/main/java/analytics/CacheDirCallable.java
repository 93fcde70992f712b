/*
 * Returns the application's cache directory, read from the context stored in SdkContext, whenever
 * the callable is invoked.
 */
package analytics;

import android.content.Context;

import java.util.concurrent.Callable;

public final class CacheDirCallable implements Callable {
    @Override
    public final Object call() {
        Context context = SdkContext.applicationContext;
        return context.getCacheDir();
    }
}
