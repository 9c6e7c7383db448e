package placement;

import android.graphics.Rect;

/**
 * One laid-out child of a row: its rectangle.
 */
public class Item {
    public Rect rect;

    public Item(Rect rect) {
        this.rect = rect;
    }
}
