package com.selnetec.vectors.vamana;

import java.lang.foreign.MemorySegment;

/**
 * Random-access view of a vector corpus, indexed by ordinal.
 *
 * <p><strong>Threading.</strong> Implementations must be safe for
 * concurrent {@link #getVector} calls from multiple threads.
 */
public interface RandomAccessVectors {

    /**
     * @return the corpus size — number of vectors exposed (ordinals
     *         {@code 0..size()-1})
     */
    int size();

    /**
     * @return the per-vector dimension. Every {@link #getVector} result is
     *         exactly this long.
     */
    int dimension();

    /**
     * @return the vector at {@code ordinal}.
     * @apiNote <strong>Buffer ownership.</strong> The returned array may
     *          be a <em>shared, reused buffer</em>: an implementation is
     *          permitted to return the same {@code float[]} instance on
     *          every call, with its contents rewritten by the next call.
     *          Callers must either (a) consume the contents before the next
     *          {@code getVector} call or (b) copy. Never retain the array
     *          across a call.
     */
    float[] getVector(int ordinal);

    /**
     * @return whether {@link #getVector} shares one reused buffer across
     *         calls (the {@link #getVector} apiNote contract).
     *
     *         <p>Defaults to {@code true} so that inheriting the
     *         conservative {@link #getVector} contract also yields the
     *         fail-closed answer; only implementations that return
     *         fresh arrays on every call may override to {@code false}.
     *         Orthogonal to {@link #supportsSegments()}: a source may
     *         support segments yet reuse its {@code getVector} buffer.
     */
    default boolean sharesReturnBuffer() {
        // Answering true when unsure only costs callers an extra copy, while a wrong false would
        // let them keep an array the next call overwrites.
        return true;
    }

    /**
     * @return whether this random-access view can expose vectors as native
     *         {@link MemorySegment}s via {@link #vectorSegment}. Defaults to
     *         {@code false}.
     */
    default boolean supportsSegments() {
        // Paired with the null default of vectorSegment: an implementation that overrides one of
        // these must override both.
        return false;
    }

    /**
     * @return a native segment over the vector at {@code ordinal}, or
     *         {@code null} when this implementation does not expose
     *         segments (the default). Callers must consult
     *         {@link #supportsSegments()} first.
     */
    default MemorySegment vectorSegment(int ordinal) {
        // A null here means no segment is exposed, so callers branch on supportsSegments instead
        // of testing for null.
        return null;
    }
}
