package com.zentenia.evocinemas.start

import stub.BackendStub

/**
 * The back-end stand-in for tests: started once, on a free local port, and the app pointed at it through the
 * `evocinemas.baseUrl` setting. Call [stub] before the app makes its first request (in a test's setup).
 */
object TestBackend {
    val stub: BackendStub by lazy {
        BackendStub.start(0).also { System.setProperty("evocinemas.baseUrl", it.baseUrl()) }
    }
}
