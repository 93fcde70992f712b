/*
 * Holds the app-wide singletons and builds them lazily: a connectivity holder, the app's private
 * SharedPreferences, one shared Editor, a SharedRepo over those two, and a configured Retrofit
 * client. The constructor wraps one AppSwitchingProvider per object in DoubleCheck, so each object
 * is created on its first get() and the same instance is returned afterwards.
 * AppSwitchingProvider.get() switches on its id. For ids 1 and 3 it calls back into sibling
 * providers through the component, so every provider field must be assigned before any get() runs.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.ConnectivityHolder;
import com.zentenia.evocinemas.repository.SharedRepo;
import com.google.gson.Gson;
import network.HeaderInterceptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponent2 extends FragmentComponentBase {
  /**
   * Same object as this. It is handed to every provider so that their get() can read this
   * component's module and provider fields.
   */
  public final AppComponent2 self = this;

  public final ApplicationContextModule module;

  public Provider<ConnectivityHolder> pageCacheProvider;

  public Provider<SharedPreferences> preferencesProvider;

  public Provider<SharedPreferences.Editor> editorProvider;

  public Provider<SharedRepo> sharedRepoProvider;

  public Provider<Retrofit> retrofitProvider;

  public AppComponent2(ApplicationContextModule contextHolderParam) {
    this.module = contextHolderParam;
    // Ids do not follow field order: the SharedRepo field uses id 1, while preferences and editor
    // use 2 and 3. Each id must match its case in AppSwitchingProvider.get().
    this.pageCacheProvider = DoubleCheck.provider(new AppSwitchingProvider<ConnectivityHolder>(this.self, 0));
    this.preferencesProvider = DoubleCheck.provider(new AppSwitchingProvider<SharedPreferences>(this.self, 2));
    this.editorProvider = DoubleCheck.provider(new AppSwitchingProvider<SharedPreferences.Editor>(this.self, 3));
    // SharedRepo needs the preferences and editor providers, but nothing is resolved here.
    // Assignment order inside the constructor therefore does not matter, as long as it finishes
    // before the first get().
    this.sharedRepoProvider = DoubleCheck.provider(new AppSwitchingProvider<SharedRepo>(this.self, 1));
    this.retrofitProvider = DoubleCheck.provider(new AppSwitchingProvider<Retrofit>(this.self, 4));
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  @Override
  public final ApplicationModule retainedComponentBuilder() {
    // A new ApplicationModule is made on each call, and each one is given this component.
    return new ApplicationModule(this.self);
  }

  @Override
  public final void inject() {
  }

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
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(self.module);
          return (T) new ConnectivityHolder(context);
        }
        case 1:  {
          return (T) new SharedRepo(self.preferencesProvider.get(), self.editorProvider.get());
        }
        case 2:  {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(self.module);
          // Mode 0 is Context.MODE_PRIVATE. The file name appends "_preferences" to the package
          // name, so a package a.b reads the file a.b_preferences.
          return (T) context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        }
        case 3:  {
          // This result is cached by DoubleCheck, so every consumer of the editor, SharedRepo
          // included, shares one Editor object and its pending edits.
          return (T) self.preferencesProvider.get().edit();
        }
        case 4:  {
          ApplicationContextModule_ProvideContextFactory.provideContext(self.module);
          Dispatcher dispatcher = new Dispatcher();
          // No more than 3 requests run at once on this client; further calls wait in the
          // dispatcher's queue.
          dispatcher.setMaxRequests(3);
          HashMap<String, String> headers = new HashMap<>();
          headers.put("appversion", "1.0.9");
          headers.put("appplatform", "ANDROID");
          headers.put("dataversion", "en-US");
          // Connecting and writing time out after 60 seconds and reading after 120. The
          // interceptor adds the three fixed headers built above.
          OkHttpClient client = new OkHttpClient.Builder()
              .dispatcher(dispatcher)
              .connectTimeout(60L, TimeUnit.SECONDS)
              .writeTimeout(60L, TimeUnit.SECONDS)
              .readTimeout(120L, TimeUnit.SECONDS)
              .addInterceptor(new HeaderInterceptor(headers))
              .build();
          // The system property evocinemas.baseUrl, when set, replaces the default back end.
          return (T) new Retrofit.Builder()
              .baseUrl(System.getProperty("evocinemas.baseUrl", "https://api-prod.theatre.example"))
              .client(client)
              .addConverterFactory(GsonConverterFactory.create(new Gson()))
              .build();
        }
        default:  {
          // The constructor only creates ids 0 to 4, so any other id means a provider was made
          // with an unhandled value.
          throw new AssertionError(id);
        }
      }
    }
  }
}
