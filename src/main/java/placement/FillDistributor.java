package placement;

import android.graphics.Rect;

import java.util.List;

/**
 * Stretches the items of a row so together they fill its free space: each grows by an equal share
 * and moves right by the growth of the items before it.
 */
public final class FillDistributor implements SpacingDistributor {
    public final int kind;

    public FillDistributor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void distribute(ItemGroup group, List<Item> items) {
        if (group.rowSize == 0) {
            return;
        }
        int share = group.horizontalFreeSpace() / group.rowSize;
        int shift = 0;
        for (Item item : items) {
            Rect rect = item.rect;
            rect.left += shift;
            shift += share;
            rect.right += shift;
        }
    }
}
