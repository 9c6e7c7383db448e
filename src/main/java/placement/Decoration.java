package placement;

/**
 * Makes the two DecorationSpec checks of a layout direction.
 */
public interface Decoration {
    DecorationSpec newSpec();

    DecorationSpec createSpacing();
}
