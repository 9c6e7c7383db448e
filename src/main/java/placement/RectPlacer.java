/*
 * Returns a moved copy of a rectangle within the span from min to max. Mode 0 slides it down so
 * its bottom meets max, mode 1 centers it horizontally, and any other mode slides it up so its top
 * meets min. Mode 0 and the default reject a rect that is not already vertically inside the span;
 * mode 1 does no bounds check.
 */
package placement;

import android.graphics.Rect;

public final class RectPlacer implements RectPlacement {
    // 0: end, 1: center, 2: start

    public final int mode;

    public RectPlacer(int mode) {
        this.mode = mode;
    }

    @Override
    public final Rect place(int min, int max, Rect rect) {
        switch (this.mode) {
            case 0:
                int rectTop = rect.top;
                // The top is checked first, so a rect that breaks both bounds reports the top
                // message.
                if (rectTop >= min) {
                    int rectBottom = rect.bottom;
                    if (rectBottom <= max) {
                        Rect result = new Rect(rect);
                        int resultBottom = result.bottom;
                        // Height is kept because top moves by the same distance, max minus bottom.
                        // A rect that already ends at max comes back as an unchanged copy.
                        if (resultBottom < max) {
                            result.top = (result.top + max) - resultBottom;
                            result.bottom = max;
                        }
                        return result;
                    }
                    throw new IllegalArgumentException("bottom point of input rect can't be bigger than maxTop");
                }
                throw new IllegalArgumentException("top point of input rect can't be lower than minTop");
            case 1:
                Rect result2 = new Rect(rect);
                // This is half the horizontal slack, rounded toward zero. With min 0, max 100 and
                // width 30: (100 - 30) / 2 = 35, giving left 35 and right 65.
                int width = ((max - min) - (result2.right - result2.left)) / 2;
                result2.left = min + width;
                result2.right = max - width;
                return result2;
            default:
                int rectTop3 = rect.top;
                if (rectTop3 >= min) {
                    int rectBottom3 = rect.bottom;
                    if (rectBottom3 <= max) {
                        Rect result3 = new Rect(rect);
                        int resultTop = result3.top;
                        // Bottom moves up by the same amount as top, so height is preserved. A top
                        // already at min leaves the copy unchanged.
                        if (resultTop > min) {
                            result3.bottom -= resultTop - min;
                            result3.top = min;
                        }
                        return result3;
                    }
                    throw new IllegalArgumentException("bottom point of input rect can't be bigger than maxTop");
                }
                throw new IllegalArgumentException("top point of input rect can't be lower than minTop");
        }
    }
}
