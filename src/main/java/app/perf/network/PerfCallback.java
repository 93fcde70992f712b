/*
 * Wraps another f_2 so each outcome is recorded into a c_2, built from the given transport
 * manager, before the wrapped callback runs. Method a takes an IOException and method b takes a
 * response.
 */
package app.perf.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import c9.j_2;
import http.body.e0_2;
import http.body.f_2;
import http.body.t_2;
import http.body.z_2;
import w8.c_2;

/** Implements a Callback wrapper that records timing and network statistics. */
public final class PerfCallback implements f_2 {
  public final f_2 delegate;
  public final c_2 metrics;
  public final long startMicros;
  public final j_2 timer;

  public PerfCallback(f_2 delegate, b9.e transportManager, j_2 timer, long startMicros) {
    this.delegate = delegate;
    this.metrics = new c_2(transportManager);
    this.startMicros = startMicros;
    this.timer = timer;
  }

  @Override public final void a(ye.e call, IOException e) {
    // The URL and method are recorded only when call.r is non-null, and each of them only if it is
    // non-null itself.
    z_2 request = call.r;
    if (request != null) {
      t_2 url = request.a;
      if (url != null) {
        this.metrics.s(this.toUrl(url).toString());
      }
      String method = request.b;
      if (method != null) {
        this.metrics.d(method);
      }
    }

    this.metrics.g(this.startMicros);
    this.metrics.o(this.timer.a());
    // reportFailure runs before forwarding, so the wrapped callback receives the call only after
    // the failure has been reported.
    NetworkMetricsUtil.reportFailure(this.metrics);
    this.delegate.a(call, e);
  }

  private URL toUrl(t_2 httpUrl) {
    try {
      return new URL(httpUrl.i);
    } catch (MalformedURLException impossible) {
      throw new RuntimeException(impossible);
    }
  }

  @Override public final void b(ye.e call, e0_2 response) throws IOException {
    // endWholeMicros is read before the delegate runs, so the delegate's own work never affects
    // it.
    long endWholeMicros = this.timer.a();
    FirebasePerfOkHttpClient.a(response, this.metrics, this.startMicros,
        endWholeMicros);
    this.delegate.b(call, response);
  }

}
