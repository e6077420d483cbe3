package pager

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A tab title of the bottom navigator: selected or not, and how far its page is entered or left
 * while the pager scrolls (percent 0..1).
 */
interface PageTransformView : IPagerTitleView {
    fun select()
    fun deselect()
    fun transformIn(percent: Float, isLeft: Boolean)
    fun transformOut(percent: Float, isLeft: Boolean)

    /**
     * The index and the total count are dropped; a title sees only its own state.
     */
    override fun onSelected(index: Int, totalCount: Int) = select()
    override fun onDeselected(index: Int, totalCount: Int) = deselect()
    /**
     * Entering always reports isLeft false, and leaving always reports true, whatever the scroll
     * direction.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float) = transformIn(enterPercent, false)
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float) = transformOut(leavePercent, true)
}
