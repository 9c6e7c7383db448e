package placement;

/**
 * Tells whether laying out has reached the group's border.
 */
public interface OffsetApplier {
    boolean isBorderReached(ItemGroup group);
}
