package placement;

/**
 * Tells whether the view being added no longer fits the group.
 */
public interface DecorationSpec {
    boolean isOutOfRange(ItemGroup group);
}
