/*
 * Returns a page item's box by index, and builds boxes for indices outside the list by stepping
 * the nearest end item's width.
 */
package app.ui.pager;

import android.annotation.TargetApi;

import model.PageItemInfo;

import java.util.List;

@TargetApi(11)
public final class PagerItems {
    // Outside the list, repeats the width of the nearest end item for every step beyond it.
    public static PageItemInfo interpolateItem(List<PageItemInfo> list, int i) {
        // Any out-of-range index reads the first or last item, so the list must not be empty then.
        if (i >= 0 && i <= list.size() - 1) {
            return list.get(i);
        }
        PageItemInfo pageItemInfo = new PageItemInfo();
        if (i < 0) {
            PageItemInfo first = list.get(0);
            // With a first item of left 10 and right 60 (width 50), i = -2 gives left -90 and
            // right -40.
            pageItemInfo.left = ((first.right - first.left) * i) + first.left;
            pageItemInfo.top = first.top;
            pageItemInfo.right = ((first.right - first.left) * i) + first.right;
            pageItemInfo.innerLeft = ((first.right - first.left) * i) + first.innerLeft;
            pageItemInfo.innerRight = ((first.right - first.left) * i) + first.innerRight;
        } else {
            // Counts steps past the end: with 4 items, index 4 is one step and index 5 is two.
            int size = (i - list.size()) + 1;
            PageItemInfo last = list.get(list.size() - 1);
            pageItemInfo.left = ((last.right - last.left) * size) + last.left;
            // Only left, top, right and the inner edges are set; other fields stay as new
            // PageItemInfo() leaves them.
            pageItemInfo.top = last.top;
            pageItemInfo.right = ((last.right - last.left) * size) + last.right;
            pageItemInfo.innerLeft = ((last.right - last.left) * size) + last.innerLeft;
            pageItemInfo.innerRight = ((last.right - last.left) * size) + last.innerRight;
        }
        return pageItemInfo;
    }
}
