/*
 * Adapts the zzik interface onto a zzee service. Calls that return nothing pack their arguments,
 * together with the service, into a task object and pass it to service.b. Query calls (c, d, zza,
 * zzb) return the service's own result directly. The four string getters give a task a fresh zzbz,
 * pass the task to service.b, then return result.j2 with 50 for zzh and 500 for the others.
 */
package app.measurement;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.internal.zzik;

import java.util.List;
import java.util.Map;

import measurementtasks.BundleTask;
import measurementtasks.CachedValueTask;
import app.measurement.GetAppInstanceIdTask;
import app.measurement.GetCurrentScreenNameTask;
import app.measurement.GetGmpAppIdTask;
import app.measurement.LogEventTask;
import measurementtasks.NamedBundleTask;
import app.measurement.SetUserPropertyTask;
import measurementtasks.StringValueTask;

public final class MeasurementBridge implements zzik {
    public final zzee service;

    public MeasurementBridge(zzee service) {
        this.service = service;
    }

    @Override
    public final void a(String name, String event, Bundle params) {
        // The trailing true is the same for every event logged through this bridge.
        this.service.b(new LogEventTask(this.service, name, event, params, true));
    }

    @Override
    public final void b(String name) {
        this.service.b(new StringValueTask(this.service, name));
    }

    @Override
    public final List c(@Nullable String name, @Nullable String query) {
        // The nullable name and query go to service.g unchanged, and its list is returned as is.
        return this.service.g(name, query);
    }

    @Override
    public final Map d(@Nullable String name, @Nullable String query, boolean includeInternal) {
        // includeInternal is forwarded with the other two arguments, and the map comes straight
        // from service.h.
        return this.service.h(name, query, includeInternal);
    }

    @Override
    public final void e(Bundle params) {
        this.service.b(new BundleTask(this.service, params));
    }

    @Override
    public final void f(String name, @Nullable String event, @Nullable Bundle params) {
        this.service.b(new NamedBundleTask(this.service, name, event, params));
    }

    @Override
    public final int zza(String name) {
        return this.service.c(name);
    }

    @Override
    public final long zzb() {
        return this.service.d();
    }

    @Nullable
    @Override
    public final String zzh() {
        // Each call builds its own zzbz, so concurrent getters never share a result holder.
        zzbz result = new zzbz();
        this.service.b(new CachedValueTask(this.service, result));
        return result.j2(50L);
    }

    @Nullable
    @Override
    public final String zzi() {
        zzbz result = new zzbz();
        this.service.b(new GetCurrentScreenNameTask(this.service, result));
        return result.j2(500L);
    }

    @Nullable
    @Override
    public final String zzj() {
        zzbz result = new zzbz();
        this.service.b(new GetGmpAppIdTask(this.service, result));
        return result.j2(500L);
    }

    @Nullable
    @Override
    public final String zzk() {
        zzbz result = new zzbz();
        this.service.b(new GetAppInstanceIdTask(this.service, result));
        return result.j2(500L);
    }

    @Override
    public final void zzr(String event) {
        this.service.b(new SetUserPropertyTask(this.service, event));
    }
}
