/*
 * onCreate stores the application in instance; reading it before then throws
 * UninitializedPropertyAccessException, and only App can assign it.
 */
package com.telravio.privacy

import android.app.Application

/**
 * Gives the helpers that keep settings (UserManager, the repository) the application context.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: App
            private set
    }
}
