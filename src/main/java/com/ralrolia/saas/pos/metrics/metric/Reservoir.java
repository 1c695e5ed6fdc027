package com.ralrolia.saas.pos.metrics.metric;

/**
 * A statistically representative reservoir of a data stream.
 *
 */
@SuppressWarnings("Duplicates")
public interface Reservoir {

    /**
     * Clears the stored samples. Whether the count is also cleared is left to the implementation.
     */
    public void reset();

    /**
     * Returns the number of values recorded.
     *
     * @return the number of values recorded
     */
    public int size();

    /**
     * Adds a new recorded value to the reservoir.
     *
     * @param value a new recorded value
     */
    public void collect(long value);

    public SnapshotMetric getSnapshot();


    /**
     * The number of values offered, which may exceed size() once the reservoir is full.
     */
    public long getCount();
}
