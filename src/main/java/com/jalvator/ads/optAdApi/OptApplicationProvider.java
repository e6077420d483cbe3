/*
 * Uses a ContentProvider's onCreate as a startup hook to register the shared AdLifecycleTracker's
 * activity lifecycle callbacks on the Application, once per process. Android creates declared
 * providers as the process starts, before Application.onCreate, so the tracker sees activities
 * from the first one. The query, insert, update, delete and getType methods serve no data and
 * return null or 0.
 */
package com.jalvator.ads.optAdApi;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lifecycle.AdLifecycleTracker;

public class OptApplicationProvider extends ContentProvider {

    @Override
    public final boolean onCreate() {
        AdLifecycleTracker tracker = AdLifecycleTracker.Holder.INSTANCE;
        Context context = getContext();
        // Registers the tracker's activity lifecycle callbacks only once per process
        if (!AdLifecycleTracker.initialized) {
            // The second check inside the lock stops two concurrent callers from both registering
            // the callbacks.
            synchronized (AdLifecycleTracker.class) {
                if (!AdLifecycleTracker.initialized) {
                    Application application = null;
                    try {
                        // The provider's context is normally not the Application itself, so the
                        // application context is tried next; if neither is an Application, nothing
                        // is registered and the flag stays false.
                        if (context instanceof Application) {
                            application = (Application) context;
                        } else {
                            Context applicationContext = context.getApplicationContext();
                            if (applicationContext instanceof Application) {
                                application = (Application) applicationContext;
                            }
                        }
                        if (application != null) {
                            context.getPackageName();
                            application.registerActivityLifecycleCallbacks(tracker.activityCallbacks);
                            // Set only after registration succeeds, so a thrown exception (for
                            // example a null context) or a missing Application leaves it false.
                            AdLifecycleTracker.initialized = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Returns true even when registration failed, so provider creation itself never fails
        // here.
        return true;
    }

    @Nullable
    @Override
    public final Cursor query(@NonNull final Uri uri, @Nullable final String[] strings, @Nullable final String s, @Nullable final String[] strings1, @Nullable final String s1) {
        return null;
    }

    @Nullable
    @Override
    public final String getType(@NonNull final Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public final Uri insert(@NonNull final Uri uri, @Nullable final ContentValues contentValues) {
        return null;
    }

    @Override
    public final int delete(@NonNull final Uri uri, @Nullable final String s, @Nullable final String[] strings) {
        return 0;
    }

    @Override
    public final int update(@NonNull final Uri uri, @Nullable final ContentValues contentValues, @Nullable final String s, @Nullable final String[] strings) {
        return 0;
    }
}
