/*
 * Checks that RandomAccessVectorDataset forwards size, dimension and getVector to the
 * RandomAccessVectors it wraps, without copying or caching, and that its constructor rejects null
 * with a fixed message.
 */
package com.selnetec.vectors.vamana;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class RandomAccessVectorDatasetTest {

    /** Row {@code i} is {@code {i, -i}}, written into one reused buffer. */
    private static final class SharedBufferVectors implements RandomAccessVectors {
        /**
         * The same array is rewritten on each getVector call, so an earlier result changes under
         * its holder.
         */
        final float[] buffer = new float[2];
        /**
         * This field is not final, so the test can change it after wrapping and watch the dataset
         * follow.
         */
        int size = 3;

        @Override
        public int size() {
            return size;
        }

        @Override
        public int dimension() {
            return 2;
        }

        @Override
        public float[] getVector(int ordinal) {
            buffer[0] = ordinal;
            buffer[1] = -ordinal;
            return buffer;
        }
    }

    @Test
    void delegatesToTheWrappedViewByReference() {
        SharedBufferVectors source = new SharedBufferVectors();
        RandomAccessVectorDataset dataset = new RandomAccessVectorDataset(source);

        assertEquals(3, dataset.size());
        assertEquals(2, dataset.dimension());
        float[] vector = dataset.getVector(2);
        // This proves the dataset returns the source's own array rather than a copy.
        assertSame(source.buffer, vector);
        assertArrayEquals(new float[] {2, -2}, vector);

        // The size is read live on each call: it was 3 at construction and is now 5.
        source.size = 5;
        assertEquals(5, dataset.size());
    }

    @Test
    void rejectsNullView() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> new RandomAccessVectorDataset(null));
        assertEquals("vectors must not be null", e.getMessage());
    }
}
