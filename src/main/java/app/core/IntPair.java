package app.core;

/**
 * Mutable pair of ints.
 */
public final class IntPair {
    /**
     * No validation or copying happens; holders share and mutate both fields directly.
     */
    public int first;

    public int second;
}
