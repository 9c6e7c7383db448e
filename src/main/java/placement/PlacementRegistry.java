/*
 * Builds a lookup from integer keys to rectangle placement strategies, choosing one of two fixed
 * tables by the constructor's kind. Kind 1 fills a vertical table: top to min, bottom to max, and
 * vertical centering. Any other kind fills a horizontal table: centering, left to min, and right
 * to max. The strategies hold only a final mode, so one instance can safely serve two keys.
 */
package placement;

import android.util.SparseArray;

public final class PlacementRegistry implements PlacementCatalog {
    public final int kind;
    public SparseArray strategies;

    public PlacementRegistry(int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.strategies = new SparseArray();
            // One horizontally centering placer serves both key 17 and key 1.
            RectPlacer rectPlacer = new RectPlacer(1);
            this.strategies.put(17, rectPlacer);
            this.strategies.put(1, rectPlacer);
            this.strategies.put(3, new RectAligner(1));
            this.strategies.put(5, new RectAligner(2));
            return;
        }
        this.strategies = new SparseArray();
        // RectAligner(0) centers vertically and is shared by keys 17 and 16. Key 48 pins the top
        // to min, and key 80 pins the bottom to max.
        RectAligner rectAligner = new RectAligner(0);
        RectPlacer rectPlacer2 = new RectPlacer(2);
        RectPlacer rectPlacer3 = new RectPlacer(0);
        this.strategies.put(48, rectPlacer2);
        this.strategies.put(80, rectPlacer3);
        this.strategies.put(17, rectAligner);
        this.strategies.put(16, rectAligner);
    }
}
