/*
 * Passes the Status that y1 receives straight to the RevokeAccessImpl given at construction, with
 * no checks or changes.
 */
package signin;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zba;
import com.google.android.gms.common.api.Status;

/**
 * Forwards the revoke-access status to its pending {@link RevokeAccessImpl}.
 */
public final class RevokeCallback extends zba {

    public final RevokeAccessImpl impl;

    public RevokeCallback(RevokeAccessImpl impl) {
        this.impl = impl;
    }

    @Override
    public void y1(Status status) throws RemoteException {
        impl.a(status);
    }
}
