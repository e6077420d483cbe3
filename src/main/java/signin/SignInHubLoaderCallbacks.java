package signin;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.zbc;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;

/** A LoaderCallback for the SignInHubActivity to help it clean up its connections on finish. */
public final class SignInHubLoaderCallbacks
        implements LoaderManager.LoaderCallbacks<Void> {
    /** The Activity that creates the loader. Also, the loader manager's Loader Owner. */
    public final SignInHubActivity hubActivity;

    /**
     * Instantiates an LoaderCallback.
     *
     * @param activity The sign in hub activity to be cleaned up.
     */
    public SignInHubLoaderCallbacks(SignInHubActivity activity) {
        hubActivity = activity;
    }

    @Override
    public Loader<Void> onCreateLoader(int id, Bundle args) {
        final Set<GoogleApiClient> clients;
        // The shared set is read under its own lock. The set itself is passed on rather than a
        // copy, so the loader sees the live collection.
        synchronized (GoogleApiClient.a) {
            clients = GoogleApiClient.a;
        }

        // The loader gets the activity and every registered client so it can clean them up.
        return new zbc(hubActivity, clients);
    }

    @Override
    public void onLoadFinished(Loader<Void> loader, Void data) {
        // The result must be set before finish(), or the caller does not receive it.
        hubActivity.setResult(hubActivity.f, hubActivity.g);
        hubActivity.finish();
    }

    @Override
    public void onLoaderReset(Loader<Void> loader) {
        // SignInHubActivity just finishes after loading so this isn't important.
    }
}
