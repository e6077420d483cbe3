/*
 * zzaw subclass that declares no members and inherits everything.
 */
package app.location;

import com.google.android.gms.location.zzaw;

public final class LocationRemovalCallback extends zzaw {
}
