package com.zentenia.evocinemas.start

import stub.BackendStub

/**
 * The back-end stand-in for tests: started once, on a free local port, and the app pointed at it through the
 * `evocinemas.baseUrl` setting. Call [stub] before the app makes its first request (in a test's setup).
 */
object TestBackend {
    private val started: BackendStub by lazy { BackendStub.start(0) }

    // Set on each use: a test that runs a back end of its own (ValidateTest) points the setting elsewhere.
    val stub: BackendStub get() = started.also { System.setProperty("evocinemas.baseUrl", it.baseUrl()) }
}
