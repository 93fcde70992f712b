package app.base;

import android.content.Context;

import com.zentenia.evocinemas.repository.NetworkRepository;
import com.zentenia.evocinemas.repository.SharedRepo;

import app.network.ApiService;
import retrofit.callbacks.b0_2;
import retrofit.callbacks.c0;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

/**
 * The activity-retained component. Its two providers are created once, in the constructor, and
 * reused for every request.
 */
public final class AppComponent extends ActivityRetainedComponentBase {
    public final AppComponent self;
    public final AppComponent2 singletonCImpl;

    public ud.a_2<kd.a_2> lifecycleProvider;
    public ud.a_2<NetworkRepository> networkRepositoryProvider;

    /**
     * One provider class serves several bindings, selected by id: 0 gives the lifecycle object and
     * 1 gives the NetworkRepository. A new binding needs a new case and a matching id in the
     * constructor. An unknown id raises AssertionError.
     */
    public static final class SwitchingProvider<T> implements ud.a_2<T> {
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
                    return (T) new od.e();

                case 1: {
                    c0 retrofit = singletonCImpl.retrofitProvider.get();
                    // Creates the API proxy after validating the interface, as the HTTP client does
                    if (!ApiService.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Walks ApiService and all of its super-interfaces breadth-first, rejecting
                    // any that declares type parameters.
                    ArrayDeque deque = new ArrayDeque<>(1);
                    deque.add(ApiService.class);
                    while (!deque.isEmpty()) {
                        Class candidate = (Class) deque.removeFirst();
                        if (candidate.getTypeParameters().length != 0) {
                            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                            builder.append(candidate.getName());
                            if (candidate != ApiService.class) {
                                builder.append(" which is an interface of ");
                                builder.append(ApiService.class.getName());
                            }
                            String message = builder.toString();
                            throw new IllegalArgumentException(message);
                        }
                        Collections.addAll(deque, candidate.getInterfaces());
                    }
                    // When retrofit.f is set, every non-static declared method is passed to
                    // retrofit.b up front. Default methods are skipped only when platform.a is
                    // true.
                    if (retrofit.f) {
                        if_.x_2 platform = if_.x_2.c;
                        for (Method method : ApiService.class.getDeclaredMethods()) {
                            if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                                retrofit.b(method);
                            }
                        }
                    }
                    Object proxy = Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                            new Class[]{ApiService.class}, new b0_2(retrofit));
                    ApiService api = (ApiService) proxy;
                    SharedRepo repo = singletonCImpl.sharedRepoProvider.get();
                    Context context = singletonCImpl.applicationContextModule.a;
                    // A null application context fails here, before any NetworkRepository is
                    // built.
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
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
        // The ids passed here must match the cases in SwitchingProvider.get().
        this.lifecycleProvider = sd.a_2.a(new SwitchingProvider<>(singletonCImpl, 0));
        this.networkRepositoryProvider = sd.a_2.a(new SwitchingProvider<>(singletonCImpl, 1));
    }

    @Override
    public final ModuleBundle a() {
        // Every call builds a fresh bundle pointing at the same two components.
        return new ModuleBundle(singletonCImpl, self);
    }

    @Override
    public final kd.a_2 b() {
        return lifecycleProvider.get();
    }
}
