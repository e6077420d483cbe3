package model;

/**
 * Where one pager title sits in the title strip: its outer bounds (left, top, right) and the
 * bounds of its content (innerLeft, innerRight), in pixels.
 */
public class PageItemInfo {
    public int left;
    public int top;
    public int right;
    public int innerLeft;
    public int innerRight;

    /**
     * With left 100 and right 301: 100 + 201 / 2 = 200, because integer division rounds down.
     */
    public int centerX() {
        return left + (right - left) / 2;
    }
}
