/*
 * Passes the Status that H1 receives unchanged to the SignOutImpl given at construction, with no
 * checks of its own.
 */
package signin;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zba;
import com.google.android.gms.common.api.Status;

/**
 * Forwards the sign-out status to its pending {@link SignOutImpl}.
 */
public final class SignOutCallback extends zba {

    public final SignOutImpl impl;

    public SignOutCallback(SignOutImpl impl) {
        this.impl = impl;
    }

    @Override
    public void H1(Status status) throws RemoteException {
        impl.a(status);
    }
}
