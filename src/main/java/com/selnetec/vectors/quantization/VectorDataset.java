package com.selnetec.vectors.quantization;

/**
 * The vectors a quantizer reads, indexed by ordinal.
 */
public interface VectorDataset {

    /**
     * @return the number of vectors (ordinals {@code 0..size()-1})
     */
    int size();

    /**
     * @return the per-vector dimension
     */
    int dimension();

    /**
     * @return the vector at {@code ordinal}
     */
    float[] getVector(int ordinal);
}
