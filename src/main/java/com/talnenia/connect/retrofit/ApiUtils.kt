/*
 * Builds a new Retrofit UserService on every call. Bodies are converted with Gson, and callbacks
 * are posted to the main looper. This lets callers touch views and set LiveData directly in their
 * callbacks.
 */
package com.talnenia.connect.retrofit

import android.os.Handler
import android.os.Looper
import com.alvalix.talnenia.BuildConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiUtils {
    /** The base_url system property points the app at another backend, such as one on this machine. */
    fun getUserService(): UserService {
        val mainThread = Handler(Looper.getMainLooper())
        return Retrofit.Builder()
            .baseUrl(System.getProperty("base_url", BuildConfig.BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { mainThread.post(it) }
            .build()
            .create(UserService::class.java)
    }
}
