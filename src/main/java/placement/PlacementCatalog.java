package placement;

/**
 * A set of RectPlacement strategies keyed by gravity.
 */
public interface PlacementCatalog {
}
