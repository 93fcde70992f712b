/*
 * Runnable that hands the single immediate result held in payload to the registry. It resolves the
 * request code to a key, then either calls the registered callback or stores the result under that
 * key.
 */
package androidx.activity;

import activity.contract.ResultContract;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;

public final class ActivityResultDispatcher implements Runnable {

  public final ComponentActivity.b registry;

  public final int requestCode;

  public final ResultContract.ImmediateResult payload;

  public ActivityResultDispatcher(ComponentActivity.b registry, int requestCode,
    ResultContract.ImmediateResult payload) {
    super();
    this.registry = registry;
    this.requestCode = requestCode;
    this.payload = payload;
  }

  @Override
  public final void run() {
    ActivityResultRegistry registry = this.registry;
    int requestCode = this.requestCode;
    Object result = this.payload.value;
    // If no key is found for requestCode, run does nothing and the result is dropped.
    String key = (String) registry.b.get(requestCode);
    if (key != null) {
      // Deliver now if a callback is registered, otherwise keep the result pending.
      ActivityResultRegistry.CallbackAndContract entry = (ActivityResultRegistry.CallbackAndContract) registry.f.get(key);
      if (entry != null) {
        ActivityResultCallback callback = entry.a;
        if (callback != null) {
          // The callback fires only when this call removes the key from e, so it fires at most
          // once per entry there. If the key is absent, the result is discarded rather than
          // stored.
          if (registry.e.remove(key)) {
            callback.onActivityResult(result);
          }
          return;
        }
      }
      registry.h.remove(key);
      registry.g.put(key, result);
    }
  }
}
