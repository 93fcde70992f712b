/*
 * Implements the activity-retained component: it supplies the retained lifecycle and a
 * NetworkRepository on demand, and makes ModuleBundle activity builders. Both providers go through
 * one SwitchingProvider class keyed by an integer id and are wrapped with DoubleCheck, so within
 * one AppComponent each object is built on the first get() and reused afterwards. Every dependency
 * comes from the singleton component passed to the constructor.
 */
package app.base;

import android.content.Context;

import com.zentenia.evocinemas.repository.NetworkRepository;
import com.zentenia.evocinemas.repository.SharedRepo;

import app.network.ApiService;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class AppComponent extends ActivityRetainedComponentBase {
    public final AppComponent self;
    public final AppComponent2 singletonCImpl;

    public Provider<ActivityRetainedLifecycle> lifecycleProvider;
    public Provider<NetworkRepository> networkRepositoryProvider;

    /**
     * Dispatches on id so that one class serves both bindings; 0 and 1 are the only valid ids, and
     * any other id fails with an AssertionError carrying that id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent2 singletonCImpl;

        public final int id;

        public SwitchingProvider(AppComponent2 singletonCImpl, int id) {
            this.singletonCImpl = singletonCImpl;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            switch (id) {
                case 0:
                    return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

                // Creates the API service from the singleton Retrofit, then combines it with the
                // shared repository and the application Context; the Kotlin null checks fail at
                // once if Retrofit or its create() result is null.
                case 1: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    ApiService api = retrofit.create(ApiService.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(ApiInterfaceCommon::class.java)");
                    SharedRepo repo = singletonCImpl.sharedRepoProvider.get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.module);
                    return (T) new NetworkRepository(api, repo, context);
                }

                default:
                    throw new AssertionError(id);
            }
        }
    }

    public AppComponent(AppComponent2 singletonCImpl) {
        this.self = this;
        this.singletonCImpl = singletonCImpl;
        // These ids must match the switch cases: 0 for the lifecycle and 1 for the repository.
        this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
        this.networkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
    }

    @Override
    public final ModuleBundle activityComponentBuilder() {
        return new ModuleBundle(singletonCImpl, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }
}
