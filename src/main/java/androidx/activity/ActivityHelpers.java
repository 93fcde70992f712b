/*
 * Static helpers that share no state: hash mixing, string concatenation, JSON decoding, error
 * logging, small integer range checks and a fixed service iterator.
 */
package androidx.activity;

import android.util.Log;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import app.dispatch.UncaughtExceptionDispatcher;
import app.services.ServiceProvider;
import json.JsonConverter;

public final class ActivityHelpers {

  /**
   * Adds offset to the string's hash, then multiplies, and int overflow wraps silently. For
   * example, hash 10, offset 3 and multiplier 31 give (10 + 3) * 31 = 403.
   */
  public static int hashString(String value, int offset, int multiplier) {
    return (value.hashCode() + offset) * multiplier;
  }

  public static int hashList(List list, int offset, int multiplier) {
    return (list.hashCode() + offset) * multiplier;
  }

  /**
   * A new converter is built on every call, so nothing is cached between calls.
   */
  public static Object fromJson(Class<?> type, String json) {
    return new JsonConverter().fromJson(type, json);
  }

  public static String concatInt(String prefix, int value) {
    return prefix + value;
  }

  public static String concatObject(String prefix, Object value) {
    return prefix + value;
  }

  public static String appendPair(StringBuilder builder, String first, String second) {
    builder.append(first);
    builder.append(second);
    return builder.toString();
  }

  /**
   * The value is appended before logging, so the caller's builder keeps the extra text afterwards.
   * A null Integer appends "null".
   */
  public static void appendAndLogError(StringBuilder builder, Integer value, String tag) {
    builder.append(value);
    Log.e(tag, builder.toString());
  }

  /**
   * Returns its input unchanged for 1 to 4. Any other value reaches throw null, which raises
   * NullPointerException.
   */
  public static int toCode4(int i) {
    if (i == 1) {
      return 1;
    } else if (i == 2) {
      return 2;
    } else if (i == 3) {
      return 3;
    } else if (i == 4) {
      return 4;
    }
    throw null;
  }

  /**
   * Works like toCode4, but only 1 and 2 are accepted.
   */
  public static int toCode2(int i) {
    if (i == 1) {
      return 1;
    } else if (i == 2) {
      return 2;
    }
    throw null;
  }

  // Fixed list of service implementations, used instead of a ServiceLoader lookup.
  public static Iterator loadServices() {
    // Any failure while building the list is rethrown as ServiceConfigurationError, keeping the
    // original message and cause.
    try {
      return Arrays.asList(
        new ServiceProvider[]{new UncaughtExceptionDispatcher()}).iterator();
    } catch (Throwable th) {
      throw new ServiceConfigurationError(th.getMessage(), th);
    }
  }
}
