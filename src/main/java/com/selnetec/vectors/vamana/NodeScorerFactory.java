package com.selnetec.vectors.vamana;

/**
 * A factory that yields a {@link NodeScorer} from a query vector.
 */
@FunctionalInterface
public interface NodeScorerFactory {

    /**
     * Build a scorer over candidate corpus vectors for a fixed {@code query}.
     */
    NodeScorer scorer(float[] query);
}
