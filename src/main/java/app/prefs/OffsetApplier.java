package app.prefs;

import placement.ItemGroup;

/**
 * Tells whether a group is enabled for the criterion at hand.
 */
public interface OffsetApplier {
    boolean isEnabled(ItemGroup itemGroup);
}
