/*
 * Abstract options that supply an update type and an allowed flag.
 */
package app.update;

public abstract class UpdateOptions {


    public abstract boolean isAllowed();

    public abstract int getUpdateType();
}
