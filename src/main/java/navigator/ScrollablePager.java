package navigator;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.ui.pager.PageScrollTracker;
import model.PageItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A title strip that PageScrollTracker drives: the title views sit in titleContainer inside
 * scrollView, and positions holds each title's bounds. When a page is scrolled to, the strip
 * either centres its title (centerOnSelect, at scrollPivot across the strip) or just brings it
 * into view, unless autoScrollDisabled or scrollSuppressed.
 */
public class ScrollablePager extends FrameLayout implements PageScrollTracker.PagerHost {
    public LinearLayout titleContainer;
    public HorizontalScrollView scrollView;
    public List<PageItemInfo> positions = new ArrayList<>();
    /**
     * When set, a selected page does not move the strip at all.
     */
    public boolean autoScrollDisabled;
    public boolean scrollSuppressed;
    public boolean centerOnSelect;
    /**
     * Scrolling is animated by default.
     */
    public boolean smoothScroll = true;
    /**
     * Where the selected title is centred: 0.5 is the middle of the strip, 0 the left edge and 1
     * the right edge.
     */
    public float scrollPivot = 0.5f;

    public ScrollablePager(Context context) {
        super(context);
    }
}
