package placement;

/**
 * A row (or column) being laid out: the edges of its last view, the size of the view being added,
 * how many views it holds, and the borders of the area it fills.
 */
public class ItemGroup {
    public int viewLeft;
    public int viewTop;
    public int viewRight;
    public int viewBottom;
    public int currentSize;
    public int rowSize;
    public int itemCount;
    public boolean distributionEnabled = true;

    public int leftBorder;
    public int topBorder;
    public int rightBorder;
    public int bottomBorder;

    public int getLeftBorder() {
        return leftBorder;
    }

    public int getTopBorder() {
        return topBorder;
    }

    public int getRightBorder() {
        return rightBorder;
    }

    public int getBottomBorder() {
        return bottomBorder;
    }

    /** Space left between the last view and the right border. */
    public int horizontalFreeSpace() {
        return rightBorder - viewRight;
    }

    /** Space left between the last view and the bottom border. */
    public int verticalFreeSpace() {
        return bottomBorder - viewBottom;
    }
}
