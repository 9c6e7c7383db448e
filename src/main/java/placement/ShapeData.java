package placement;

/**
 * Shape data passed to StrategyFactory.transform.
 */
public class ShapeData {
}
