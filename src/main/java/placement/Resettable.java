/*
 * Declares one method, reset, taking nothing and returning nothing.
 */
package placement;

public interface Resettable {
    void reset();
}
