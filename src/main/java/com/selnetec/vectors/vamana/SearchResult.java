package com.selnetec.vectors.vamana;

/**
 * Top-k search result. Sorted by descending score (highest first) to make
 * downstream "take top-N" trivial.
 *
 * @param nodeIds node ordinals, length = effective k
 * @param scores scores, parallel to nodeIds; weakly decreasing
 */
public record SearchResult(int[] nodeIds, float[] scores) {

    /** @return the number of results (may be less than requested k). */
    public int size() {
        // The length can be smaller than the requested k, so loops over ranks must stop at this
        // value, not at k.
        return nodeIds.length;
    }

    /** @return the node id at the given rank (0 = highest-scoring). */
    public int nodeId(int rank) {
        // Rank 0 is the best match; an out-of-range rank throws ArrayIndexOutOfBoundsException.
        return nodeIds[rank];
    }

    /** @return the score at the given rank. */
    public float score(int rank) {
        return scores[rank];
    }
}
