/*
 * Lazily builds one Retrofit service for the whole process and hands it to every screen. The first
 * call to instance() finds the application context by reflection and reads the base URL from
 * resources. It also makes callbacks post to the main looper, so responses can touch views
 * directly.
 */
package client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.api.ApiService;

import com.welveto.guru777.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client, built on the API base URL in settings.xml. Responses reach their
 * callbacks on the main thread.
 */
public final class ApiClientProvider {

    private static ApiClientProvider instance;

    private final ApiService service;

    private ApiClientProvider(Context context) {
        // Retrofit's callbackExecutor runs each callback through this Handler, so every callback
        // runs on the UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        service = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build()
                .create(ApiService.class);
    }

    /**
     * Synchronized, so two threads making the first call can't build two clients. Later calls
     * return the same instance.
     */
    public static synchronized ApiClientProvider instance() {
        if (instance == null) {
            try {
                // The application of this process, as the framework keeps it.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                instance = new ApiClientProvider((Context) app);
            } catch (ReflectiveOperationException e) {
                // A reflection failure surfaces as an unchecked error, since no client can be
                // built without the context.
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public ApiService service() {
        return service;
    }
}
