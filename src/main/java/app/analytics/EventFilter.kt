/*
 * Returns true only when the SDK context is not usage-limited, processing is not restricted and a
 * purchase service resolves; every other path, including any thrown error, returns false. The
 * resolve result is cached in PurchaseTracker.serviceAvailable, so the lookup runs only while that
 * field is null.
 */
package app.analytics

import analytics.SdkContext
import common.ConfigChecker
import safety.CrashGuard

object EventFilter {

    @JvmField
    val subscriptionEvents: Set<String> = setOf(
        "fb_mobile_purchase",
        "StartTrial",
        "Subscribe"
    )

    @JvmStatic
    fun shouldSkipLogging(): Boolean {

        // A class that CrashGuard has flagged is not run again, and the method returns false.
        if (CrashGuard.isCrashing(EventFilter::class.java)) return false

        return try {

            val context = SdkContext.getContext()
            if (!SdkContext.isUsageLimited(context) && !ConfigChecker.isProcessingRestricted()) {

                var serviceAvailable = false
                if (!CrashGuard.isCrashing(PurchaseTracker::class.java)) {
                    try {
                        // Resolve the service once and cache the result.
                        if (PurchaseTracker.serviceAvailable == null) {
                            val appContext = SdkContext.getContext()
                            PurchaseTracker.serviceAvailable = PurchaseTracker.resolveService(appContext) != null
                        }
                        serviceAvailable = PurchaseTracker.serviceAvailable ?: false
                    } catch (e: Throwable) {
                        // This error is reported against PurchaseTracker rather than EventFilter.
                        // Because the throw skips the assignment, the cached value stays null and
                        // the lookup is tried again on the next call.
                        CrashGuard.handleError(PurchaseTracker::class.java, e)
                        serviceAvailable = false
                    }
                }
                serviceAvailable

            } else {
                false
            }

        } catch (e: Throwable) {
            CrashGuard.handleError(EventFilter::class.java, e)
            false
        }
    }
}
