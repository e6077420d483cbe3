/*
 * Serves as the base for sign-in API calls: passes Auth.a and the client to the base class, and
 * routes a(Object) to the a overload that takes a Result, after a cast.
 */
package signin;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class AuthApiMethodImpl extends BaseImplementation.ApiMethodImpl {

    public AuthApiMethodImpl(GoogleApiClient googleApiClient) {
        super(Auth.a, googleApiClient);
    }

    @KeepForSdk
    @Override
    public final void a(Object obj) {
        a((Result) obj);
    }
}
