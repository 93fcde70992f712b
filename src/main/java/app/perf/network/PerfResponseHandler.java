/*
 * Records the status, length, type and timer value of an Apache HttpResponse before the wrapped
 * handler runs, then returns that handler's result.
 */
package app.perf.network;

import c9.j_2;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import w8.c_2;

/** ResponseHandler wrapper that records stats about the outgoing request. */
public final class PerfResponseHandler<T> implements ResponseHandler<T> {

  public final ResponseHandler<? extends T> delegate;
  public final j_2 timer;
  public final c_2 metrics;

  public PerfResponseHandler(ResponseHandler<? extends T> delegate, j_2 timer, c_2 metrics) {
    this.delegate = delegate;
    this.timer = timer;
    this.metrics = metrics;
  }

  @Override
  public final T handleResponse(HttpResponse response) throws IOException {
    this.metrics.o(this.timer.a());
    this.metrics.e(response.getStatusLine().getStatusCode());

    // Length and type are optional: each is recorded only when NetworkMetricsUtil finds it in the
    // response.
    Long responseLength = NetworkMetricsUtil.getContentLength(response);
    if (responseLength != null) {
      this.metrics.n(responseLength.longValue());
    }

    String responseContentType = NetworkMetricsUtil.getContentType(response);
    if (responseContentType != null) {
      this.metrics.i(responseContentType);
    }

    // Called before delegating, so any failure in the wrapped handler comes after the recording is
    // done.
    this.metrics.b();

    return this.delegate.handleResponse(response);
  }

}
