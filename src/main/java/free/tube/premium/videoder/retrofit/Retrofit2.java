/*
 * restApi and restApi2 read their base URL from Constants on each call and hand it to api. Under
 * the class lock, api builds one RestApi per base URL and caches it in APIS. Every client shares
 * CLIENT, whose interceptor adds the stored session cookie. applySchedulers is applied to a call's
 * Observable so the work runs on the io scheduler and the result arrives on the main thread
 * through MAIN_THREAD.
 */
package free.tube.premium.videoder.retrofit;

import android.os.Handler;
import android.os.Looper;

import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Builds the RestApi clients. The base URLs come from the settings on every call, and one client
 * is kept per base URL.
 */
public final class Retrofit2 {

    /**
     * Written and read only inside the synchronized api method. It gains one entry per distinct
     * base URL and is never cleared.
     */
    private static final Map<String, RestApi> APIS = new HashMap<>();

    // The session cookie is read on each request, so signing in or out applies at once.
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                // When signed out, the request goes on unchanged with no Cookie header.
                if (AppUtils.isLoggedIn()) {
                    // header() replaces any Cookie header the request already had instead of
                    // adding a second one.
                    request = request.newBuilder().header("Cookie", AppUtils.getCookie()).build();
                }
                return chain.proceed(request);
            })
            .build();

    /**
     * Each scheduled action is posted to the main looper, so observeOn(MAIN_THREAD) delivers
     * results on the Android UI thread.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(
            command -> new Handler(Looper.getMainLooper()).post(command));

    private Retrofit2() {
    }

    /** The video service's API, on Constants.getServiceUrl(). */
    public static RestApi restApi() {
        return api(Constants.getServiceUrl());
    }

    /** The sites backend, on Constants.getSitesUrl(). */
    public static RestApi restApi2() {
        return api(Constants.getSitesUrl());
    }

    /** Runs the call on the io scheduler and delivers its result on the Android main thread. */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(MAIN_THREAD);
    }

    /**
     * Synchronized so that two threads asking for the same new base URL cannot build two clients
     * and overwrite one with the other.
     */
    private static synchronized RestApi api(String baseUrl) {
        RestApi api = APIS.get(baseUrl);
        // A base URL changed in the settings misses the cache and gets a new client; the client
        // for the old URL stays in the map.
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(CLIENT)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(RestApi.class);
            APIS.put(baseUrl, api);
        }
        return api;
    }
}
