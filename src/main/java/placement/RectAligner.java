/*
 * Returns a moved copy of a rectangle within the span from min to max and never changes the input.
 * Mode 0 centers it vertically after checking that it already lies within the span. Mode 1 pulls
 * its left edge back to min, and any other mode pushes its right edge out to max.
 */
package placement;

import android.graphics.Rect;

public final class RectAligner implements RectPlacement {
    // center, start, end

    public final int mode;

    public RectAligner(int mode) {
        this.mode = mode;
    }

    @Override
    public final Rect place(int min, int max, Rect rect) {
        switch (this.mode) {
            case 0:
                // Vertical centering splits the free space, the span minus the height, evenly on
                // both sides. With min 0, max 100, top 10 and bottom 30, free is 80, giving top 40
                // and bottom 60.
                int rectTop = rect.top;
                if (rectTop >= min) {
                    int rectBottom = rect.bottom;
                    if (rectBottom <= max) {
                        Rect result = new Rect(rect);
                        int bottom = (max - min) - (result.bottom - result.top);
                        result.top = (bottom / 2) + min;
                        result.bottom = max - (bottom / 2);
                        return result;
                    }
                    throw new IllegalArgumentException("bottom point of input rect can't be bigger than maxTop");
                }
                throw new IllegalArgumentException("top point of input rect can't be lower than minTop");
            case 1:
                Rect result2 = new Rect(rect);
                int resultLeft = result2.left;
                // This only moves the rect left; a rect already at or left of min comes back as an
                // unchanged copy. Width is kept because right moves by the same amount.
                if (resultLeft > min) {
                    result2.right -= resultLeft - min;
                    result2.left = min;
                }
                return result2;
            default:
                Rect result3 = new Rect(rect);
                int resultRight = result3.right;
                // This only moves the rect right; width is kept because left shifts by the same
                // distance as right.
                if (resultRight < max) {
                    result3.left = (result3.left + max) - resultRight;
                    result3.right = max;
                }
                return result3;
        }
    }
}
