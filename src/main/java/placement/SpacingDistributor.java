package placement;

import java.util.List;

import row.Item;
import row.ItemGroup;

/**
 * Implementations adjust each item's rect in place and return nothing.
 */
public interface SpacingDistributor {
    void distribute(ItemGroup itemGroup, List<Item> list);
}
