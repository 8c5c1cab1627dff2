package com.selnetec.vectors.vamana;

/**
 * Scores corpus vectors against the query fixed by its {@link NodeScorerFactory}.
 */
@FunctionalInterface
public interface NodeScorer {

    /**
     * @return the score of the vector at {@code ordinal}; higher means closer, as
     *         {@link SearchResult} orders scores highest first
     */
    float score(int ordinal);
}
