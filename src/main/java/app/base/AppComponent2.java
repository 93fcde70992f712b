package app.base;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.ConnectivityHolder;
import app.di.scoped.DoubleCheck;
import com.zentenia.evocinemas.repository.SharedRepo;
import context.ApplicationContextModule;
import converter.GsonConverterFactory;
import gson.Gson;
import http.body.Dispatcher;
import http.body.HttpUrl;
import http.body.OkHttpClient;
import inject.Provider;
import network.HeaderInterceptor;
import retrofit.callbacks.BuiltInConverters;
import retrofit.callbacks.CallAdapter;
import retrofit.callbacks.CompletableFutureCallAdapterFactory;
import retrofit.callbacks.DefaultCallAdapterFactory;
import retrofit.callbacks.OptionalConverterFactory;
import retrofit.callbacks.Platform;
import retrofit.callbacks.Retrofit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Holds the app-wide providers. Each field wraps an AppSwitchingProvider whose id picks the branch
 * in get() that builds that field's type.
 */
public final class AppComponent2 extends AppComponentBase {
  public final AppComponent2 self = this;

  public final ApplicationContextModule module;

  public Provider<ConnectivityHolder> pageCacheProvider;

  public Provider<SharedPreferences> preferencesProvider;

  public Provider<SharedPreferences.Editor> editorProvider;

  public Provider<SharedRepo> sharedRepoProvider;

  public Provider<Retrofit> retrofitProvider;

  public AppComponent2(ApplicationContextModule contextHolderParam) {
    this.module = contextHolderParam;
    // Ids are not in field order: SharedRepo is 1, while preferences and editor are 2 and 3. Keep
    // each id paired with the case that returns its type, because get() casts unchecked and a
    // mismatch fails only where the result is used.
    this.pageCacheProvider = DoubleCheck.provider(new AppSwitchingProvider<ConnectivityHolder>(this.self, 0));
    this.preferencesProvider = DoubleCheck.provider(new AppSwitchingProvider<SharedPreferences>(this.self, 2));
    this.editorProvider = DoubleCheck.provider(new AppSwitchingProvider<SharedPreferences.Editor>(this.self, 3));
    // SharedRepo is built from preferencesProvider and editorProvider, so both must be assigned
    // before this provider's get() runs; the assignment order here keeps that true.
    this.sharedRepoProvider = DoubleCheck.provider(new AppSwitchingProvider<SharedRepo>(this.self, 1));
    this.retrofitProvider = DoubleCheck.provider(new AppSwitchingProvider<Retrofit>(this.self, 4));
  }

  @Override
  public final Set<Boolean> unusedFlags() {
    return Collections.emptySet();
  }

  @Override
  public final ApplicationModule newSubcomponent() {
    return new ApplicationModule(this.self);
  }

  @Override
  public final void inject() {
  }

  /**
   * One class serves all five bindings. Ids 0 to 4 choose what get() builds, and any other id
   * throws AssertionError.
   */
  public static final class AppSwitchingProvider<T> implements Provider<T> {
    public final AppComponent2 self;

    public final int id;

    public AppSwitchingProvider(final AppComponent2 self, final int id) {
      this.self = self;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        case 0:  {
          // A null application context fails here with a NullPointerException instead of later
          // inside ConnectivityHolder.
          Context context = self.module.applicationContext;
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) new ConnectivityHolder(context);
        }
        case 1:  {
          return (T) new SharedRepo(self.preferencesProvider.get(), self.editorProvider.get());
        }
        case 2:  {
          Context context = self.module.applicationContext;
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // The preferences file is named after the package plus "_preferences" and opened with
          // mode 0 (private). Example: package "a.b" reads "a.b_preferences".
          return (T) context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        }
        case 3:  {
          // The editor comes from preferencesProvider, so it edits the same file that SharedRepo
          // reads in case 1.
          return (T) self.preferencesProvider.get().edit();
        }
        case 4:  {
          // The context is only null-checked here; nothing below reads it.
          if (self.module.applicationContext == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          Dispatcher dispatcher = new Dispatcher();
          synchronized (dispatcher) {
            dispatcher.a = 3;
          }
          dispatcher.c();
          clientBuilder.dispatcher = dispatcher;
          TimeUnit unit = TimeUnit.SECONDS;
          clientBuilder.s = ve.b_2.b(60L, unit);
          clientBuilder.u = ve.b_2.b(60L, unit);
          clientBuilder.t = ve.b_2.b(120L, unit);
          // These three headers go to HeaderInterceptor, which is added to the client's
          // interceptor list.
          HashMap headers = new HashMap<>();
          headers.put("appversion", "1.0.9");
          headers.put("appplatform", "ANDROID");
          headers.put("dataversion", "en-US");
          HeaderInterceptor headerInterceptor = new HeaderInterceptor(headers);
          clientBuilder.interceptors.add(headerInterceptor);
          Platform platform = Platform.PLATFORM;
          ArrayList converterFactories = new ArrayList<>();
          ArrayList callAdapterFactories = new ArrayList<>();
          HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
          urlBuilder.parse(null, "https://api-prod.theatre.example");
          HttpUrl baseUrl = urlBuilder.build();
          List<String> pathSegments = baseUrl.pathSegments;
          if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
          }
          OkHttpClient client = new OkHttpClient(clientBuilder);
          Gson gson = new Gson();
          converterFactories.add(new GsonConverterFactory(gson));
          Executor executor = platform.defaultCallbackExecutor();
          ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
          DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(executor);
          // Call adapters run in this order: the caller list (empty here), then the
          // CompletableFuture adapter on platforms with Java 8 types, then the default adapter on
          // the platform callback executor.
          allCallAdapterFactories.addAll(platform.hasJava8Types
              ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory})
              : Collections.singletonList(defaultCallAdapterFactory));
          // The capacity counts the caller converters, the built-in one and an optional one.
          // Example: 1 Gson + 1 built-in + 1 Optional gives 3 on Java 8 platforms, otherwise 2.
          ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
          // BuiltInConverters is placed before Gson so it is consulted first, and the Optional
          // converter goes last.
          allConverterFactories.add(new BuiltInConverters());
          allConverterFactories.addAll(converterFactories);
          allConverterFactories.addAll(platform.hasJava8Types
              ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
              : Collections.emptyList());
          return (T) new Retrofit(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
              Collections.unmodifiableList(allCallAdapterFactories));
        }
        default:  {
          throw new AssertionError(id);
        }
      }
    }
  }
}
