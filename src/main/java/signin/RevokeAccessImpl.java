/*
 * Revokes access through the sign-in service. n creates a RevokeCallback for this call, passes it
 * and the client's GoogleSignInOptions into a parcel obtained from the service, and sends that
 * parcel as transaction 103. When RevokeCallback receives a Status, it passes it to a on this
 * object.
 */
package signin;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zba;
import com.google.android.gms.internal.auth_api.zbc;

public final class RevokeAccessImpl extends AuthApiMethodImpl {


    public RevokeAccessImpl(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void n(Api.AnyClient anyClient) throws RemoteException {
        final zbe impl = ((zbe) anyClient);
        zba service = (zbs) impl.getService();
        RevokeCallback callback = new RevokeCallback(this);
        GoogleSignInOptions options = impl.J;
        Parcel parcel = service.m0();
        zbc.d(parcel, callback);
        zbc.c(parcel, options);
        // transaction code 103: revoke access
        service.b1(103, parcel);
    }

    @Override
    public final Result e(Status status) {
        // Status is itself a Result, so it is returned unchanged.
        return status;
    }

}
