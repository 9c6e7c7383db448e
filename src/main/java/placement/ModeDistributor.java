package placement;

import android.graphics.Rect;

import java.util.List;

/**
 * Centres the items of a group: the free space is split into rowSize + 1 equal gaps. Kind 2 works
 * along the row (horizontal), any other kind along the column (vertical).
 */
public final class ModeDistributor implements SpacingDistributor {
    public final int kind;

    public ModeDistributor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void distribute(ItemGroup group, List<Item> items) {
        boolean horizontal = kind == 2;
        int step = (horizontal ? group.horizontalFreeSpace() : group.verticalFreeSpace()) / (group.rowSize + 1);
        int shift = 0;
        for (Item item : items) {
            Rect rect = item.rect;
            shift += step;
            if (horizontal) {
                rect.left += shift;
                rect.right += shift;
            } else {
                rect.top += shift;
                rect.bottom += shift;
            }
        }
    }
}
