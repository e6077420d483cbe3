/*
 * Immutable snapshot of the device's Android release and codename, read from Build.VERSION when
 * constructed, plus a rooted flag supplied by the caller. Equality compares the three values
 * against any SystemInfo.OsInfo through its getters, and hashCode and toString are built from the
 * same three fields.
 */
package app.osinfo;

import android.os.Build;

import java.util.Objects;

public final class OsData extends SystemInfo.OsInfo {

    public final boolean rooted;

    public final String osRelease;

    public final String osCodeName;

    public OsData(boolean rooted) {
        // Construction fails with NullPointerException naming the field if either build value is
        // null.
        osRelease = Objects.requireNonNull(Build.VERSION.RELEASE, "Null osRelease");
        osCodeName = Objects.requireNonNull(Build.VERSION.CODENAME, "Null osCodeName");
        this.rooted = rooted;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Comparison goes through the getters, so an OsData equals any other OsInfo implementation
        // holding the same three values.
        if (o instanceof SystemInfo.OsInfo) {
            SystemInfo.OsInfo that = (SystemInfo.OsInfo) o;
            return (this.osRelease.equals(that.getOsRelease()))
                    && (this.osCodeName.equals(that.getOsCodeName()))
                    && (this.rooted == that.isRooted());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XOR-ing its hash. 1231 and 1237
        // are the values Boolean.hashCode gives for true and false.
        int h = 1;
        h *= 1000003;
        h ^= this.osRelease.hashCode();
        h *= 1000003;
        h ^= this.osCodeName.hashCode();
        h *= 1000003;
        h ^= rooted ? 1231 : 1237;
        return h;
    }

    @Override
    public final String toString() {
        return "OsData{" +
                "osRelease=" + osRelease + ", " +
                "osCodeName=" + osCodeName + ", " +
                "isRooted=" + rooted +
                "}";
    }

    @Override
    public final boolean isRooted() {
        return rooted;
    }

    @Override
    public final String getOsCodeName() {
        return osCodeName;
    }

    @Override
    public final String getOsRelease() {
        return osRelease;
    }
}
