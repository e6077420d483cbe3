// Stands in for MagicIndicator's IPagerTitleView (com.github.hackware1993:MagicIndicator, served by
// JitPack only). A title of a CommonNavigator; implementations are Views. The navigator tells each
// title when its page is selected or deselected, and how far its page is entered or left while the
// pager scrolls between two pages (0..1).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent);

    void onEnter(int index, int totalCount, float enterPercent);
}
