/*
 * Maps a rectangle into a span between two coordinates and returns the placed result.
 */
package placement;

import android.graphics.Rect;

public interface RectPlacement {
    Rect place(int currentPoint, int newPoint, Rect rect);
}
