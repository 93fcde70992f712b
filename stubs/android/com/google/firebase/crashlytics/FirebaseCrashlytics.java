// Stand-in for Firebase Crashlytics (not served here): it keeps the user id it is given and reports nothing anywhere.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private String userId;

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void setUserId(String identifier) {
    userId = identifier;
  }
}
