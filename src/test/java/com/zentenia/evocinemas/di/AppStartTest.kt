/*
 * Checks the app's dependency graph under Robolectric. The running Application is cast to its
 * generated component manager to reach the singleton component, whose Retrofit must point at the
 * TestBackend address. A retained component built from that singleton supplies the network
 * repository. The repository must hold the singleton's own SharedRepo and fetch platform versions
 * from the backend.
 */
package com.zentenia.evocinemas.di

import app.base.AppComponent
import app.base.AppComponent2
import app.network.Result
import com.zentenia.evocinemas.repository.model.PlatformVersionsResponseModel
import com.zentenia.evocinemas.start.TestBackend
import com.zentenia.evocinemas.ui.base.BaseApplication
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun backEnd() {
        // Reads the stub before each test so it exists before the component is used.
        TestBackend.stub
    }

    // The app's own Application builds the singleton component; the repository it provides talks to the back end
    // the evocinemas.baseUrl setting names, and shares the singleton preferences.
    @Test
    fun theAppStartsAndItsRepositoryReachesTheConfiguredBackEnd() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is BaseApplication)
        val singleton = (application as GeneratedComponentManager<*>).generatedComponent() as AppComponent2
        assertEquals(TestBackend.stub.baseUrl(), singleton.retrofitProvider.get().baseUrl().toString())
        // The retained component comes from the singleton's builder. assertSame below checks
        // identity, so the repository must receive the singleton's instance, not an equal copy.
        val retained = singleton.retainedComponentBuilder().build() as AppComponent
        val repository = retained.networkRepositoryProvider.get()
        assertSame(singleton.sharedRepoProvider.get(), repository.sharedRepo)
        // runBlocking waits for the flow's first emission. The cast throws if the answer is
        // anything but Success.
        val answer = runBlocking { repository.getPlatformVersions().first() } as Result.Success<PlatformVersionsResponseModel>
        assertEquals("ANDROID", answer.data.data?.first()?.code)
    }
}
