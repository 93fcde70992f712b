/*
 * Performs one deferred action per run, picking it by kind and casting target and payload to that
 * action's types. The actions tag or clear view tags with timestamps, notify queued holders and
 * batch callbacks of a finished batch, and record which SDK and billing classes are on the
 * classpath. Others hand an EditText to a view tracker, query pending purchases, finish a
 * scheduled job, turn a barcode scan into a result intent with an optional saved image, or queue a
 * preview request on an open camera. Tracker and purchase work is skipped while CrashGuard marks
 * their class as crashing, and any failure there is passed to CrashGuard.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.journeyapps.barcodescanner.b_2$a;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import analytics.EvxOrder;
import analytics.FeaturedOrder;
import analytics.GoBackClickListener;
import barcode.MetadataType;
import billing.PurchaseClient;
import camera.CameraSession;
import camera.FrameCallback;
import checks.PolicyRegistry;
import checks.QueuedTask;
import checks.RuleViolation;
import events.EventLogger;
import safety.CrashGuard;
import scan.FrameData;
import scan.RawImage;
import scan.ScanResult;
import tracking.ViewTracker;

// Runs one of several deferred actions, chosen by kind.
public final class DispatchRunnable implements Runnable {

	public final int kind;
	public final Object target;
	public final Object payload;

	public DispatchRunnable(int i, Object obj, Object obj2) {
		this.kind = i;
		this.target = obj;
		this.payload = obj2;
	}

	@Override
	public final void run() {
		int i = kind;
		// imagePath stays null unless kind 7 saves the captured frame; index counts views in kind
		// 0 and byte segments in kind 7, starting from 0 in each case.
		String imagePath = null;
		int index = 0;
		switch(i) {
			case 0: {
				androidx.constraintlayout.motion.widget.c_2 transition = (androidx.constraintlayout.motion.widget.c_2) target;
				View[] views = (View[]) payload;
				// -1 means no tag key is set; otherwise each view gets its own System.nanoTime
				// stamp under p, and the tag under q is cleared.
				if (transition.p != -1) {
					for (View view : views) {
						view.setTag(transition.p, Long.valueOf(System.nanoTime()));
					}
				}
				if (transition.q != -1) {
					int length = views.length;
					for (; index < length; index++) {
						views[index].setTag(transition.q, null);
					}
				}
				return;
			}
			case 1: {
				PolicyRegistry.StrictPolicy policy = (PolicyRegistry.StrictPolicy) target;
				RuleViolation violation = (RuleViolation) payload;
				PolicyRegistry.StrictPolicy defaultPolicy = PolicyRegistry.defaultPolicy;
				policy.getClass();
				throw null;
			}
			case 2: {
				ArrayList arraylist = (ArrayList) target;
				EvxOrder feature = (EvxOrder) payload;
				Iterator iterator = arraylist.iterator();

				// Each holder is first told of completion along with its paired listener; only
				// after that do the batch callbacks run with the batch itself.
				while (iterator.hasNext()) {
					Pair pair = (Pair) iterator.next();
					FeaturedOrder.TheatreViewHolder first = (FeaturedOrder.TheatreViewHolder) pair.first;
					Object second = pair.second;
					first.onCompleted((GoBackClickListener) second);
				}
				iterator = ((ArrayList) feature.callbacks).iterator();

				while (iterator.hasNext()) {
					EvxOrder.BatchCallback batchCallback = (EvxOrder.BatchCallback) iterator.next();
					batchCallback.onBatchCompleted(feature);
				}
				return;
			}
			case 3: {
				Context context = (Context) target;
				EventLogger logger = (EventLogger) payload;
				Bundle bundle = new Bundle();
				int kitIndex = 0;
				int bitmask = 0;
				String[] classNames = {
					"com.facebook.core.Core",
					"com.facebook.login.Login",
					"com.facebook.share.Share",
					"com.facebook.places.Places",
					"com.facebook.messenger.Messenger",
					"com.facebook.applinks.AppLinks",
					"com.facebook.marketing.Marketing",
					"com.facebook.gamingservices.GamingServices",
					"com.facebook.all.All",
					"com.android.billingclient.api.BillingClient",
					"com.android.vending.billing.IInAppBillingService"
				};
				String[] keys = {
					"core_lib_included",
					"login_lib_included",
					"share_lib_included",
					"places_lib_included",
					"messenger_lib_included",
					"applinks_lib_included",
					"marketing_lib_included",
					"gamingservices_lib_included",
					"all_lib_included",
					"billing_client_lib_included",
					"billing_service_lib_included"
				};

				// Marks each class found on the classpath and logs the bitmask once it changes.
				while (true) {
					// kitIndex walks from 0 to 10 over the 11 class names, and next exceeds 10
					// right after index 10 is checked, which ends the loop.
					int next = kitIndex + 1;
					String className = classNames[kitIndex];
					String key = keys[kitIndex];
					try {
						Class.forName(className);
						bundle.putInt(key, 1);
						// A class that is found sets its key to 1 and sets bit kitIndex; for
						// example, if only the core class and the BillingClient class are present,
						// the mask is 1 | 512 = 513.
						bitmask |= 1 << kitIndex;
					}
					catch(ClassNotFoundException classnotfoundexception) {
					}
					if (next > 10) {
						SharedPreferences sharedpreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
						// The event is logged only when the bitmask differs from the stored one
						// (default 0), so repeated runs with the same classes log nothing, and
						// finding no classes with nothing stored logs nothing either.
						if (sharedpreferences.getInt("kitsBitmask", 0) != bitmask) {
							sharedpreferences.edit().putInt("kitsBitmask", bitmask).apply();
							logger.logEvent("fb_sdk_initialize", bundle);
						}
						return;
					}
					kitIndex = next;
				}
			}
			case 4: {
				View view = (View) target;
				ViewTracker tracker = (ViewTracker) payload;
				HashMap hashmap = ViewTracker.instances;
				// Only EditText views reach handleView, and any Throwable it raises is passed to
				// CrashGuard instead of escaping run.
				if (!CrashGuard.isCrashing(ViewTracker.class)) {
					try {
						if (view instanceof EditText) {
							tracker.handleView(view);
						}
					}
					catch(Throwable throwable) {
						CrashGuard.handle(ViewTracker.class, throwable);
					}
				}
				return;
			}
			case 5: {
				PurchaseClient purchaseClient = (PurchaseClient) target;
				Runnable runnable = (Runnable) payload;
				PurchaseClient.Companion companion = PurchaseClient.Companion;
				if (!CrashGuard.isCrashing(PurchaseClient.class)) {
					try {
						// The pending items are copied into a new list before the query, so the
						// query works on a snapshot of them.
						ArrayList pendingList = new ArrayList(purchaseClient.pendingItems);
						purchaseClient.queryPurchaseDetails(pendingList, runnable);
					}
					catch(Throwable throwable_1) {
						CrashGuard.handle(PurchaseClient.class, throwable_1);
					}
				}
				return;
			}
			case 6: {
				JobInfoSchedulerService jobinfoschedulerservice = (JobInfoSchedulerService) target;
				JobParameters jobparameters = (JobParameters) payload;
				int schedulerFlag = JobInfoSchedulerService.q;
				// Passing false tells the scheduler the job does not need to be rescheduled.
				jobinfoschedulerservice.jobFinished(jobparameters, false);
				return;
			}
			case 7: {
				b_2$a scanCallback = (b_2$a) target;
				ScanResult scanResult = (ScanResult) payload;
				com.journeyapps.barcodescanner.b_2 manager = scanCallback.this$0;
				// The frame is converted and saved only when manager.d is true; otherwise no image
				// path is added to the intent.
				if (manager.d) {
					FrameData frame = scanResult.frame;
					RawImage image = frame.image;
					Rect rect = new Rect(0, 0, image.width, image.height);
					YuvImage yuvimage = new YuvImage((byte[]) frame.image.data, frame.imageFormat, image.width, image.height, null);
					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					// The raw frame is encoded to JPEG at quality 90 and then decoded with
					// inSampleSize 2, which halves each side; a 1280x720 frame becomes a 640x360
					// bitmap.
					yuvimage.compressToJpeg(rect, 90, byteArrayOutputStream);
					byte[] jpegBytes = byteArrayOutputStream.toByteArray();
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inSampleSize = 2;
					Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
					// A non-zero rotation turns the bitmap by that many degrees into a new bitmap.
					if (frame.rotation != 0) {
						Matrix matrix = new Matrix();
						matrix.postRotate(frame.rotation);
						bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
					}
					try {
						// The file goes in the cache directory of manager.a; on an IOException,
						// imagePath stays null and the image extra is left out.
						File file = File.createTempFile("barcodeimage", ".jpg", manager.a.getCacheDir());
						FileOutputStream fileOutputStream = new FileOutputStream(file);
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
						fileOutputStream.close();
						imagePath = file.getAbsolutePath();
					} catch (IOException ioexception) {
						Log.w("b", "Unable to create temporary file and store bitmap! " + ioexception);
					}

				}
				Intent intent = new Intent("com.google.zxing.client.android.SCAN");
				// 524288 is Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
				intent.addFlags(524288);
				intent.putExtra("SCAN_RESULT", scanResult.result.text);
				intent.putExtra("SCAN_RESULT_FORMAT", scanResult.result.format.toString());
				byte[] rawBytes = scanResult.result.rawBytes;
				// The raw bytes are added only when they are present and non-empty.
				if (rawBytes != null && rawBytes.length > 0) {
					intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
				}

				Map<MetadataType, Object> map = scanResult.result.metadata;
				if (map != null) {
					// Each metadata extra is added only when its key holds a value, so readers of
					// the intent must treat every one as optional.
					if (map.containsKey(MetadataType.UPC_EAN_EXTENSION)) {
						intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", map.get(MetadataType.UPC_EAN_EXTENSION).toString());
					}

					Number number = (Number) map.get(MetadataType.ORIENTATION);
					if (number != null) {
						intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
					}

					String errorCorrectionLevel = (String) map.get(MetadataType.ERROR_CORRECTION_LEVEL);
					if (errorCorrectionLevel != null) {
						intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
					}

					Iterable iterable = (Iterable) map.get(MetadataType.BYTE_SEGMENTS);
					if (iterable != null) {
						Iterator segmentIterator = iterable.iterator();

						while (segmentIterator.hasNext()) {
							byte[] segment = (byte[]) segmentIterator.next();
							// Segments get numbered keys starting from 0; for example, two
							// segments produce SCAN_RESULT_BYTE_SEGMENTS_0 and
							// SCAN_RESULT_BYTE_SEGMENTS_1.
							intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + index, segment);
							index++;
						}

					}
				}
				if (imagePath != null) {
					intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
				}

				// -1 is Activity.RESULT_OK, and the result is set before manager.a() is called.
				manager.a.setResult(-1, intent);
				manager.a();
				return;
			}
			default: {
				CameraSession cameraSession = (CameraSession) target;
				FrameCallback frameCallback = (FrameCallback) payload;
				// A closed session logs the request and drops it without calling frameCallback; an
				// open session queues a task on its thread that carries the session and the
				// callback.
				if (!cameraSession.open) {
					Log.d("c", "Camera is closed, not requesting preview");
					return;
				} else {
					cameraSession.thread.enqueue(new QueuedTask(10, cameraSession, frameCallback));
					return;
				}
			}
		}
	}
}
