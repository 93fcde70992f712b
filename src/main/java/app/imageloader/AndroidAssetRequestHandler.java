/*
 * Lets the image loader serve requests whose URI is a file URI under android_asset, by opening the
 * named asset. canHandle selects these requests, and load opens them through an AssetManager that
 * is fetched from the context only once.
 */
package app.imageloader;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

public final class AndroidAssetRequestHandler extends RequestHandler {

  public final Context context;
  public AssetManager assetManager;
  public final Object assetLock = new Object();

  public AndroidAssetRequestHandler(Context context) {
    this.context = context;
  }

  @Override
  public final boolean canHandle(Request data) {
    Uri uri = data.uri;
    return "file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0));
  }

  @Override
  public final Result load(Request request, int networkPolicy) throws IOException {
    if (assetManager == null) {
      synchronized (assetLock) {
        if (assetManager == null) {
          assetManager = context.getAssets();
        }
      }
    }

    // 22 is the length of the "file:///android_asset/" prefix
    gf.s_2 source = gf.w_2.f(assetManager.open(request.uri.toString().substring(22)));
    return new Result(source, ImageLoader.LoadedFrom.DISK);
  }
}
