package system;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Device facts for the analytics properties: the brand (kept once read) and the total memory.
 */
public final class SystemInfo {
    public static String brand = "";

    private SystemInfo() {
    }

    /** Total RAM in bytes, from the MemTotal line of /proc/meminfo (given there in kB). */
    public static long getTotalMemory() throws IOException {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    // All non-digits are removed, e.g. "MemTotal: 3801312 kB" gives 3801312, times
                    // 1024 = 3892543488 bytes.
                    return Long.parseLong(line.replaceAll("\\D+", "")) * 1024L;
                }
            }
        }
        // 0 when no MemTotal line exists.
        return 0L;
    }
}
