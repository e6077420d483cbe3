/*
 * Sorts SplashSort entries by eCPM from highest to lowest, reading a null entry as eCPM 0;
 * INSTANCE is a shared, stateless comparator.
 */
package app.ads2;

import com.obvivex.model.SplashSort;

import java.util.Comparator;

public final class EcpmDescComparator implements Comparator<SplashSort> {

    public static final EcpmDescComparator INSTANCE = new EcpmDescComparator();

    @Override
    public int compare(SplashSort splashSort, SplashSort splashSort2) {
        double ecpm;
        double ecpm2 = 0.0d;
        if (splashSort == null) {
            ecpm = 0.0d;
        } else {
            ecpm = splashSort.getEcpm();
        }
        if (splashSort2 != null) {
            ecpm2 = splashSort2.getEcpm();
        }
        // Negating Double.compare flips the order: eCPMs 5.0 and 2.0 give -1, so 5.0 comes first.
        // A NaN eCPM, which Double.compare ranks above everything, ends up first.
        return -Double.compare(ecpm, ecpm2);
    }
}
