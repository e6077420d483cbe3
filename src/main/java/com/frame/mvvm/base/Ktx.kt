package com.frame.mvvm.base

import android.app.Application
import android.content.Context

/**
 * Holds the application for code that has no context at hand; the Application sets it first thing
 * in onCreate.
 */
class Ktx {
    companion object {
        /**
         * Reading app, appContext or application before the Application sets it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: Application

        val appContext: Context get() = app

        val application: Application get() = app
    }
}
