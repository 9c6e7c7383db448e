/*
 * Gates another spacing distributor on the group's distributionEnabled flag. distribute passes the
 * group and items to the wrapped delegate only when that flag is true, and otherwise leaves every
 * item untouched.
 */
package placement;

import java.util.List;


public final class ConditionalDistributor implements SpacingDistributor {
    public SpacingDistributor delegate;

    public ConditionalDistributor(SpacingDistributor spacingDistributor) {
        this.delegate = spacingDistributor;
    }

    @Override
    public final void distribute(ItemGroup itemGroup, List<Item> items) {
        if (itemGroup.distributionEnabled) {
            this.delegate.distribute(itemGroup, items);
        }
    }
}
