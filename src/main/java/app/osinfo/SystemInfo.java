package app.osinfo;

/**
 * Facts about the device kept with a session; OsInfo is the operating-system part (OsData takes
 * it from Build).
 */
public final class SystemInfo {

    private SystemInfo() {
    }

    public abstract static class OsInfo {
        public abstract String getOsRelease();

        public abstract String getOsCodeName();

        public abstract boolean isRooted();
    }
}
