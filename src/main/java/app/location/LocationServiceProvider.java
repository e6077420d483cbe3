/*
 * Supplies the zzam service on demand by casting what the zzi client returns. A
 * DeadObjectException, raised when the remote process has died, passes straight to the caller.
 */
package app.location;

import android.os.DeadObjectException;

import com.google.android.gms.internal.location.zzam;
import com.google.android.gms.internal.location.zzbg;
import com.google.android.gms.internal.location.zzi;

public final class LocationServiceProvider implements zzbg<zzam> {

    public final zzi client;

    public LocationServiceProvider(zzi client) {
        this.client = client;
    }


    public final zzam obtainService() throws DeadObjectException {
        return (zzam) client.getService();
    }
}
