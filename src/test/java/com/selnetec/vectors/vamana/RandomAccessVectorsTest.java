/*
 * Implements only the three abstract methods of RandomAccessVectors and checks the defaults: the
 * return buffer counts as shared, segments are unsupported, and vectorSegment yields null.
 */
package com.selnetec.vectors.vamana;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RandomAccessVectorsTest {

    @Test
    void defaultsAreFailClosed() {
        // getVector here returns a fresh array on each call, yet sharesReturnBuffer still reports
        // true because it is not overridden.
        RandomAccessVectors vectors = new RandomAccessVectors() {
            @Override
            public int size() {
                return 1;
            }

            @Override
            public int dimension() {
                return 1;
            }

            @Override
            public float[] getVector(int ordinal) {
                return new float[] {1};
            }
        };

        assertTrue(vectors.sharesReturnBuffer());
        assertFalse(vectors.supportsSegments());
        assertNull(vectors.vectorSegment(0));
    }
}
