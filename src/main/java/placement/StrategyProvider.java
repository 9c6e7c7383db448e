/*
 * Creates a spacing distributor chosen by an integer type code.
 */
package placement;

public interface StrategyProvider {
    SpacingDistributor createStrategy(int type);
}
