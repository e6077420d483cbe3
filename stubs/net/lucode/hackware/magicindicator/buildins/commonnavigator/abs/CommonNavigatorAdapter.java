// Stands in for MagicIndicator's CommonNavigatorAdapter (com.github.hackware1993:MagicIndicator,
// served by JitPack only). Gives a CommonNavigator its number of titles, each title view and the
// indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
