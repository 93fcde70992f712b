/*
 * Stands in front of an HttpURLConnection: every accessor forwards to the connection and records
 * what it learns into the shared c_2, using j_2 for timing. The first call to connect, or to any
 * method that runs recordRequestMethod, records the start once, guarded by the -1 sentinel.
 * Streams come back wrapped in MeteredInputStream or MeteredOutputStream so that reading and
 * writing keep recording. Non-stream content finishes its recording at once. An IOException from
 * the connection is recorded, reported through NetworkMetricsUtil.reportFailure and rethrown
 * unchanged.
 */
package app.perf.network;

import c9.j_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import r9.s_2;
import w8.c_2;

/**
 * Wrapper for an {@link HttpURLConnection} that delegates to the underlying connection and gathers
 * request metrics along the way.
 */
public final class PerfHttpUrlConnection {

  public static final v8.a_2 LOGGER = v8.a_2.d();

  /** Time when a connection attempt started, or -1 if not yet recorded. */
  public long connectStartMicros = -1;
  /** Time when the response was first requested, or -1 if not yet recorded. */
  public long responseStartMicros = -1;

  public final HttpURLConnection connection;
  public final c_2 metrics;
  public final j_2 timer;

  public PerfHttpUrlConnection(HttpURLConnection connection, j_2 timer, c_2 clientMetrics) {
    this.connection = connection;
    this.metrics = clientMetrics;
    this.timer = timer;
    // The URL is recorded at construction, so even a failure in the first later call carries it.
    clientMetrics.s(connection.getURL().toString());
  }

  public final void connect() throws IOException {
    // Uses the same sentinel as recordRequestMethod, so whichever runs first records the start and
    // the other leaves it alone.
    if (this.connectStartMicros == -1) {
      // Start the timer if no earlier call has done so
      this.timer.c();
      this.connectStartMicros = this.timer.q;
      this.metrics.g(this.connectStartMicros);
    }

    try {
      this.connection.connect();
    } catch (IOException e) {
      this.metrics.o(this.timer.a());
      NetworkMetricsUtil.reportFailure(this.metrics);
      // Rethrowing the same exception leaves the caller's error handling as it would be on the
      // bare connection.
      throw e;
    }
  }

  public final Object fetchContent() throws IOException {
    this.recordRequestMethod();
    this.metrics.e(this.connection.getResponseCode());

    Object contentObj;
    try {
      contentObj = this.connection.getContent();
    } catch (IOException e) {
      this.metrics.o(this.timer.a());
      NetworkMetricsUtil.reportFailure(this.metrics);
      throw e;
    }

    // For a stream, the remaining recording is left to MeteredInputStream. Any other content is
    // complete now, so its type, its length and the timer value are recorded and b is called.
    if (contentObj instanceof InputStream) {
      this.metrics.i(this.connection.getContentType());
      contentObj = new MeteredInputStream((InputStream) contentObj, this.metrics, this.timer);
    } else {
      this.metrics.i(this.connection.getContentType());
      this.metrics.n(this.connection.getContentLength());
      this.metrics.o(this.timer.a());
      this.metrics.b();
    }

    return contentObj;
  }

  public final Object fetchContentOfTypes(Class[] types) throws IOException {
    this.recordRequestMethod();
    this.metrics.e(this.connection.getResponseCode());

    Object contentObj;
    try {
      contentObj = this.connection.getContent(types);
    } catch (IOException e) {
      this.metrics.o(this.timer.a());
      NetworkMetricsUtil.reportFailure(this.metrics);
      throw e;
    }

    if (contentObj instanceof InputStream) {
      this.metrics.i(this.connection.getContentType());
      contentObj = new MeteredInputStream((InputStream) contentObj, this.metrics, this.timer);
    } else {
      this.metrics.i(this.connection.getContentType());
      this.metrics.n(this.connection.getContentLength());
      this.metrics.o(this.timer.a());
      this.metrics.b();
    }

    return contentObj;
  }

  public final InputStream openErrorStream() {
    this.recordRequestMethod();

    try {
      this.metrics.e(this.connection.getResponseCode());
    } catch (IOException e) {
      LOGGER.a("IOException thrown trying to obtain the response code");
    }

    InputStream inputStream = this.connection.getErrorStream();

    // getErrorStream gives null when there is no error body, and that null is returned unwrapped.
    if (inputStream != null) {
      return new MeteredInputStream(inputStream, this.metrics, this.timer);
    } else {
      return inputStream;
    }
  }

  public final InputStream openInputStream() throws IOException {
    this.recordRequestMethod();
    this.metrics.e(this.connection.getResponseCode());
    // The content type is recorded before getInputStream, so it is kept even when opening the
    // stream fails.
    this.metrics.i(this.connection.getContentType());

    try {
      InputStream inputStream = this.connection.getInputStream();

      if (inputStream != null) {
        return new MeteredInputStream(inputStream, this.metrics, this.timer);
      } else {
        return inputStream;
      }
    } catch (IOException e) {
      this.metrics.o(this.timer.a());
      NetworkMetricsUtil.reportFailure(this.metrics);
      throw e;
    }
  }

  @Override
  public final boolean equals(Object other) {
    return this.connection.equals(other);
  }

  /**
   * Unlike the read paths, this does not run recordRequestMethod, so the start and the method are
   * recorded only if another call has done so.
   */
  public final OutputStream openOutputStream() throws IOException {

    try {
      OutputStream outputStream = this.connection.getOutputStream();
      if (outputStream != null) {
        return new MeteredOutputStream(outputStream, this.metrics, this.timer);
      } else {
        return outputStream;
      }
    } catch (IOException e) {
      this.metrics.o(this.timer.a());
      NetworkMetricsUtil.reportFailure(this.metrics);
      throw e;
    }
  }

  public final int fetchResponseCode() throws IOException {
    this.recordRequestMethod();
    if (this.responseStartMicros == -1) {
      // Set first response time
      responseStartMicros = this.timer.a();
      s_2.a_2 builder = this.metrics.t;
      builder.s();
      d9.h_2.E((d9.h_2) builder.r, this.responseStartMicros);
    }
    try {
      int code = this.connection.getResponseCode();
      this.metrics.e(code);
      return code;
    } catch (IOException e) {
      this.metrics.o(this.timer.a());
      NetworkMetricsUtil.reportFailure(this.metrics);
      throw e;
    }
  }


  public final String fetchResponseMessage() throws IOException {
    this.recordRequestMethod();
    if (this.responseStartMicros == -1) {
      // Set first response time
      responseStartMicros = this.timer.a();
      s_2.a_2 builder = this.metrics.t;
      builder.s();
      d9.h_2.E((d9.h_2) builder.r, this.responseStartMicros);
    }
    try {
      String responseMessage = this.connection.getResponseMessage();
      this.metrics.e(this.connection.getResponseCode());
      return responseMessage;
    } catch (IOException e) {
      this.metrics.o(this.timer.a());
      NetworkMetricsUtil.reportFailure(this.metrics);
      throw e;
    }
  }

  @Override
  public final int hashCode() {
    return this.connection.hashCode();
  }

  public final void recordRequestMethod() {
    if (this.connectStartMicros == -1) {
      // Start the timer if no earlier call has done so
      this.timer.c();
      this.connectStartMicros = this.timer.q;
      this.metrics.g(this.connectStartMicros);
    }
    String method = this.connection.getRequestMethod();
    // Method fallback: an explicit method wins; otherwise doOutput true gives "POST" and false
    // gives "GET".
    if (method != null) {
      this.metrics.d(method);
    } else if (this.connection.getDoOutput()) {
      this.metrics.d("POST");
    } else {
      this.metrics.d("GET");
    }
  }

  @Override
  public final String toString() {
    return this.connection.toString();
  }

}
