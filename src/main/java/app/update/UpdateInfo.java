/*
 * Describes an available update, with four optional launch intents and one mutable isLaunched
 * flag. getPendingIntent picks an intent for the options: update type 0 uses the flexible pair and
 * type 1 the immediate pair. It prefers the primary intent, and uses the fallback only when the
 * options allow it and updateStartTime is not after updateEndTime. Any other type yields null.
 */
package app.update;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

public final class UpdateInfo {
    public final int updateAvailability;

    public final int versionCode;

    public final long updateStartTime;

    public final long updateEndTime;

    @Nullable
    public final PendingIntent immediateIntent;

    @Nullable
    public final PendingIntent flexibleIntent;

    @Nullable
    public final PendingIntent immediateFallbackIntent;

    @Nullable
    public final PendingIntent flexibleFallbackIntent;

    /**
     * Set by AppUpdateManager.startUpdateFlow so that the same info launches only once.
     */
    public boolean isLaunched = false;

    /**
     * versionCode comes first and updateAvailability second, the reverse of the field order.
     */
    public UpdateInfo(
            int versionCode,
            int updateAvailability,
            long updateStartTime,
            long updateEndTime,
            @Nullable PendingIntent immediateIntent,
            @Nullable PendingIntent flexibleIntent,
            @Nullable PendingIntent immediateFallbackIntent,
            @Nullable PendingIntent flexibleFallbackIntent
    ) {
        this.versionCode = versionCode;
        this.updateAvailability = updateAvailability;
        this.updateStartTime = updateStartTime;
        this.updateEndTime = updateEndTime;
        this.immediateIntent = immediateIntent;
        this.flexibleIntent = flexibleIntent;
        this.immediateFallbackIntent = immediateFallbackIntent;
        this.flexibleFallbackIntent = flexibleFallbackIntent;
    }
    @Nullable
    public final PendingIntent getPendingIntent(UpdateOptions type) {
        // The options must be an AppUpdateOptions; any other subclass throws ClassCastException.
        AppUpdateOptions options = (AppUpdateOptions) type;
        int updateType = options.updateType;

        if (updateType == 0) {
            boolean flexAllowed = true;
            if (flexibleIntent != null) {
                return flexibleIntent;
            } else {
              if(options.allowed){
                  // For example, with type 0, no flexible intent, allowed true, start 5 and end 5,
                  // this returns flexibleFallbackIntent. With start 6 and end 5 it returns null.
                  if (updateStartTime <= updateEndTime) {
                      flexAllowed = true;
                  } else {
                      flexAllowed = false;
                  }
              }else{
                  flexAllowed=false;
              }
                // Returns null as well when the fallback itself is null.
                return flexAllowed ? flexibleFallbackIntent : null;
            }
        }

        // If immediate is requested
        if (updateType == 1) {
            if (immediateIntent != null) {
                return immediateIntent;
            } else {

                boolean immediateAllowed = true;
                if (options.allowed) {
                    if (updateStartTime <= updateEndTime) {
                        immediateAllowed = true;
                               }else {
                     immediateAllowed= false;
                    }

                } else {
                    immediateAllowed = false;
                }
                return immediateAllowed ? immediateFallbackIntent : null;
            }
        }

        // No matching intent
        return null;
    }
}
