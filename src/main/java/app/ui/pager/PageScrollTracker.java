/*
 * Tracks page-scroll state for a pager host and passes selection, deselection and in/out
 * transforms to the title views in the host's title container. The host is cast to
 * ScrollablePager, so it must be one; with a null host, only the local maps are updated.
 * loadedPages records per page whether it was last selected or scrolled away from. pageOffsets
 * keeps the last transform fraction, which updateEnteringPage reads to skip neighbours that have
 * already fully entered.
 */
package app.ui.pager;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import model.PageItemInfo;
import navigator.ScrollablePager;
import pager.PageTransformView;

public final class PageScrollTracker {
    public PagerHost host;
    public int lastPage;
    public int currentPage;
    /**
     * A value of 1 counts like dragging in both the enter and exit checks.
     */
    public int scrollState;
    public int targetPage;
    public float positionOffset;
    public SparseBooleanArray loadedPages = new SparseBooleanArray();
    public SparseArray<Float> pageOffsets = new SparseArray<>();
    public boolean dragging;

    public interface PagerHost {
    }

    /**
     * Title children that are not PageTransformView are skipped, but the page is still marked true
     * in loadedPages.
     */
    public final void selectPage(int i) {
        PagerHost pagerHost = this.host;
        if (pagerHost != null) {
            ViewGroup titleContainer = ((ScrollablePager) pagerHost).titleContainer;
            if (titleContainer != null) {
                View childAt = titleContainer.getChildAt(i);
                if (childAt instanceof PageTransformView) {
                    ((PageTransformView) childAt).select();
                }
            }
        }
        this.loadedPages.put(i, true);
    }

    public final void updateExitingPage(int i, float f, boolean leftToRight, boolean force) {
        View childAt;
        // Runs while dragging, for the target page, in state 1, or when forced. Otherwise nothing
        // is done, not even recording the offset.
        if ((this.dragging || i == this.targetPage || this.scrollState == 1) || force) {
            PagerHost pagerHost = this.host;
            if (pagerHost != null) {
                ScrollablePager scrollablePager = (ScrollablePager) pagerHost;
                if (!(scrollablePager.titleContainer == null || (childAt = scrollablePager.titleContainer.getChildAt(i)) == null || !(childAt instanceof PageTransformView))) {
                    ((PageTransformView) childAt).transformOut(f, leftToRight);
                }
            }
            // Stores the remaining fraction: exiting by f = 0.25 records 0.75.
            this.pageOffsets.put(i, Float.valueOf(1.0f - f));
        }
    }

    public final void updateEnteringPage(int i, float f, boolean leftToRight, boolean force) {
        View childAt;
        // When not dragging, not in state 1 and i is not lastPage, only neighbours of targetPage
        // whose stored offset is not 1 go on; others need force. For example, with targetPage 3,
        // page 2 holding 0.4 runs, while page 5 returns unless forced.
        if (!this.dragging && i != this.lastPage && this.scrollState != 1) {
            int i2 = this.targetPage;
            if ((i != i2 - 1 && i != i2 + 1) || this.pageOffsets.get(i, Float.valueOf(0.0f)).floatValue() == 1.0f) {
                if (!force) {
                    return;
                }
            }
        }
        PagerHost pagerHost = this.host;
        if (pagerHost != null) {
            ScrollablePager scrollablePager = (ScrollablePager) pagerHost;
            if (!(scrollablePager.titleContainer == null || (childAt = scrollablePager.titleContainer.getChildAt(i)) == null || !(childAt instanceof PageTransformView))) {
                ((PageTransformView) childAt).transformIn(f, leftToRight);
            }
        }
        // Stored as given, so a page that has fully entered records 1 and is skipped by the
        // neighbour check above.
        this.pageOffsets.put(i, Float.valueOf(f));
    }

    // Also scrolls the title strip so the page's title stays visible.
    public final void scrollToPage(int i) {
        View childAt;
        PagerHost pagerHost = this.host;
        if (pagerHost != null) {
            ScrollablePager scrollablePager = (ScrollablePager) pagerHost;
            if (!(scrollablePager.titleContainer == null || (childAt = scrollablePager.titleContainer.getChildAt(i)) == null || !(childAt instanceof PageTransformView))) {
                ((PageTransformView) childAt).deselect();
            }
            // Scrolling the title strip needs auto-scroll enabled, no suppression, a scroll view
            // and at least one measured position.
            if (!scrollablePager.autoScrollDisabled && !scrollablePager.scrollSuppressed && scrollablePager.scrollView != null && scrollablePager.positions.size() > 0) {
                // The index is clamped to the last measured position: page 7 with 5 positions uses
                // position 4.
                int min = Math.min(scrollablePager.positions.size() - 1, i);
                PageItemInfo pageItemInfo = scrollablePager.positions.get(min);
                if (scrollablePager.centerOnSelect) {
                    // Centring puts the item's centre at scrollPivot of the strip width: centre
                    // 400, width 300 and pivot 0.5 scroll to 250.
                    float target = pageItemInfo.centerX() - (scrollablePager.scrollView.getWidth() * scrollablePager.scrollPivot);
                    if (scrollablePager.smoothScroll) {
                        scrollablePager.scrollView.smoothScrollTo((int) target, 0);
                    } else {
                        scrollablePager.scrollView.scrollTo((int) target, 0);
                    }
                } else if (scrollablePager.scrollView.getScrollX() > pageItemInfo.left) {
                    if (scrollablePager.smoothScroll) {
                        scrollablePager.scrollView.smoothScrollTo(pageItemInfo.left, 0);
                    } else {
                        scrollablePager.scrollView.scrollTo(pageItemInfo.left, 0);
                    }
                } else if (scrollablePager.scrollView.getScrollX() + scrollablePager.getWidth() < pageItemInfo.right) {
                    if (scrollablePager.smoothScroll) {
                        scrollablePager.scrollView.smoothScrollTo(pageItemInfo.right - scrollablePager.getWidth(), 0);
                    } else {
                        scrollablePager.scrollView.scrollTo(pageItemInfo.right - scrollablePager.getWidth(), 0);
                    }
                }
            }
        }
        // Marks the page false in loadedPages, the opposite of selectPage.
        this.loadedPages.put(i, false);
    }

    /**
     * Sets currentPage and drops all selection and offset history.
     */
    public final void resetToPage(int i) {
        this.currentPage = i;
        this.loadedPages.clear();
        this.pageOffsets.clear();
    }
}
