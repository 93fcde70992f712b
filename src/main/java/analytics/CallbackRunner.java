/*
 * Runnable that reports progress by calling onProgress on the callback it was built with.
 */
package analytics;

public final class CallbackRunner implements Runnable {
    public final FeaturedOrder.Callback callback;

    public CallbackRunner(FeaturedOrder.Callback callback, long requestStartTime, long recurrentRecorderTimeInMillis) {

        this.callback = callback;

    }

    /**
     * The cast throws ClassCastException unless the stored callback is a
     * FeaturedOrder.ProgressCallback.
     */
    @Override
    public final void run() {
        ((FeaturedOrder.ProgressCallback) callback).onProgress();
    }


}
