/*
 * Checks that SearchResult returns node ids and scores by rank in the order given, that its size
 * follows the arrays, and that reading past the size throws.
 */
package com.selnetec.vectors.vamana;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class SearchResultTest {

    @Test
    void readsRanksInOrderUpToItsOwnSize() {
        // Two results, as when fewer than the k asked for were found.
        SearchResult result = new SearchResult(new int[] {7, 3}, new float[] {0.9f, 0.4f});

        assertEquals(2, result.size());
        assertEquals(7, result.nodeId(0));
        assertEquals(0.9f, result.score(0));
        assertEquals(3, result.nodeId(1));
        assertEquals(0.4f, result.score(1));
        // Index size is one past the last rank, so nodeId(2) throws.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> result.nodeId(result.size()));
    }
}
