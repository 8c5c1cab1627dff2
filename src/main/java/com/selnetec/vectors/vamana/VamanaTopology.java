package com.selnetec.vectors.vamana;

/**
 * Read-only view of a Vamana graph's topology — what the search algorithm
 * needs from the graph.
 *
 * <h2>Thread safety</h2>
 *
 * <ul>
 *   <li>{@link #size()}, {@link #medoid()}, {@link #maxDegree()} must be
 *       safe to call without external synchronization from any thread.</li>
 *   <li>{@link #neighbors(int, int[])} must fill the caller's buffer
 *       without retaining state between calls (no shared scratch).</li>
 * </ul>
 */
public interface VamanaTopology {

    /** @return the number of nodes in the graph */
    int size();

    /** @return the medoid (entry point for greedy search) */
    int medoid();

    /** @return the fixed out-degree used at build-time (R) */
    int maxDegree();

    /**
     * Copy {@code ordinal}'s neighbor list into {@code buf} and return the
     * count. The buffer must be at least {@code maxDegree()} long.
     *
     * @param ordinal source node
     * @param buf destination buffer (size ≥ maxDegree())
     * @return the number of valid entries written; ignore the tail of {@code buf}
     */
    int neighbors(int ordinal, int[] buf);
}
