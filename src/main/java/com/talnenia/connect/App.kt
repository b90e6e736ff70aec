/*
 * Sets up shared objects when the process starts. onCreate initialises the preferences store, then
 * starts Koin with appModule. After that, inject() and get() calls can resolve the shared helpers
 * and new view models.
 */
package com.talnenia.connect

import android.app.Application
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.admin.views.doubts.FilterFragmentViewModel
import com.talnenia.connect.admin.views.main.viewmodel.MainViewModel
import com.talnenia.connect.data.route.RouteManager
import com.talnenia.connect.utils.ToolbarHelper
import com.talnenia.connect.utils.Utils
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * single entries are built once and shared by everyone who asks. factory entries build a new view
 * model on every request. RouteManager's get() resolves the shared Utils.
 */
val appModule = module {
    single { Utils(androidContext()) }
    single { ToolbarHelper() }
    single { RouteManager(get()) }
    factory { MainViewModel() }
    factory { FilterFragmentViewModel() }
}

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Prefs.init(this)
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        stopKoin()
    }
}
