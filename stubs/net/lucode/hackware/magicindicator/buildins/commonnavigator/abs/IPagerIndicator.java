// Stands in for MagicIndicator's IPagerIndicator (com.github.hackware1993:MagicIndicator, served by
// JitPack only). The indicator of a CommonNavigator: it gets the bounds of the titles (in the
// navigator's content, one Rect per title) and the pager's callbacks.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    /**
     * MagicIndicator has onPositionDataProvide with PositionData in place of this.
     */
    void onTitleBounds(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
