package interpolators;

import android.animation.TimeInterpolator;

/**
 * 自定义插值器
 */
public final class WaveInterpolator implements TimeInterpolator {

    public WaveInterpolator() {
    }

    @Override
    public float getInterpolation(float input) {
        // Maps the input onto 0..6. The first third, 0..2, rises along a half sine wave, the rest uses a
        // squared sine, and values outside 0..6, including input 1, return 0.
        float x = input * 6.0F;
        double y;
        if (x >= 0.0F && x < (1 - 0.6666666F) * 6) {
            float riseWidth = 6 * 0.33333334F;
            y = Math.sin((double)((x - riseWidth / 2.0F - 0.0F) * (3.1416F / riseWidth))) * 0.5D + 0.5D;
            return (float)y;
        } else if (x >= (1 - 0.6666666F) * 6 && x < (float)6) {
            y = Math.pow(Math.sin((double)((x - 6 * 2.6666667F / 2.0F - 0.0F) * (3.1416F / (0.6666666F * 6)))) * 0.5D + 0.5D, 2.0D);
            return (float)y;
        } else {
            return 0.0F;
        }
    }
}
