package com.selnetec.vectors.vamana;

import com.selnetec.vectors.quantization.VectorDataset;

import java.util.Objects;

/**
 * Adapts a {@link RandomAccessVectors} to the quantization
 * {@link VectorDataset} interface by delegating every call to it.
 */
public final class RandomAccessVectorDataset implements VectorDataset {

    private final RandomAccessVectors vectors;

    /**
     * The wrapped view is held by reference, so size, dimension and vectors always reflect its
     * current state; a null argument fails here rather than on first use.
     */
    public RandomAccessVectorDataset(RandomAccessVectors vectors) {
        this.vectors = Objects.requireNonNull(vectors, "vectors must not be null");
    }

    @Override
    public int size() {
        return vectors.size();
    }

    @Override
    public int dimension() {
        return vectors.dimension();
    }

    @Override
    public float[] getVector(int ordinal) {
        // Returns the source array as is, so the shared-buffer rule of RandomAccessVectors passes
        // through to dataset callers unchanged.
        return vectors.getVector(ordinal);
    }
}
