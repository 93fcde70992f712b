// Stand-in for Firebase Analytics (not served here): it keeps the user id it is given and sends nothing anywhere.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
  private String userId;

  public void setUserId(String id) {
    userId = id;
  }
}
