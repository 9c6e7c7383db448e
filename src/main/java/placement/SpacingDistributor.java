/*
 * Adjusts where a group's items sit, for example by shifting their rects in place.
 */
package placement;

import java.util.List;


public interface SpacingDistributor {
    void distribute(ItemGroup itemGroup, List<Item> list);
}
