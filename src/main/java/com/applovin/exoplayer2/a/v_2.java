/*
 * Captures one object for three callbacks: a listener forwarder, a display change forwarder and a
 * continuation that finishes activating fetched remote config. The continuation clears the fetched
 * cache and its file, hands any experiment list to the tracker, and returns whether the task
 * succeeded.
 */
package com.applovin.exoplayer2.a;

import android.util.Log;
import android.view.Display;

import abtesting.ExperimentException;

import com.applovin.exoplayer2.m.m_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configstore.ConfigCache;
import configstore.ConfigSnapshot;
import configstore.ConfigStorage;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

import remoteconfig.RemoteConfig;

public final class v_2
        implements
        com.applovin.exoplayer2.l.p_2.a_2,
        m_2.b_2.a_2,
        Continuation
{
    public final Object c;

    @Override  // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.I((b_2.a_2) this.c, (b_2) obj);
    }

    @Override  // com.applovin.exoplayer2.m.m_2.b_2.a_2
    public final void onDefaultDisplayChanged(Display display) {
        m_2.a((m_2) this.c, display);
    }

    @Override  // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        RemoteConfig remoteConfig = (RemoteConfig) this.c;
        Objects.requireNonNull(remoteConfig);
        boolean activated = true;
        // A failed task leaves the cache and the file untouched and returns false.
        if (task.isSuccessful()) {
            ConfigCache cache = remoteConfig.fetchedCache;
            synchronized (cache) {
                // The fetched configs, now activated, are cleared from memory, then their file is
                // deleted, each under its own lock.
                cache.cachedTask = Tasks.forResult(null);
            }
            ConfigStorage storage = cache.storage;
            synchronized (storage) {
                storage.context.deleteFile(storage.fileName);
            }
            // A null result is only logged; the method still returns true.
            if (task.getResult() != null) {
                JSONArray array = ((ConfigSnapshot) task.getResult()).experiments;
                // Experiments are passed on only when a tracker exists. A JSON parse error is
                // logged and an ExperimentException is ignored, and neither changes the returned
                // value.
                if (remoteConfig.experimentTracker != null) {
                    try {
                        List<Map<String, String>> experiments = RemoteConfig.parseExperiments(array);
                        remoteConfig.experimentTracker.replaceExperiments(experiments);
                    } catch (JSONException e9) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e9);
                    } catch (ExperimentException unused) {
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
        } else {
            activated = false;
        }
        // Autoboxed to Boolean as the continuation's result.
        return activated;
    }

    public v_2(Object owner) {
        this.c = owner;
    }
}
