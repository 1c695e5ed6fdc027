package com.ralrolia.saas.pos.metrics.metric;

import java.util.Arrays;
import java.util.Collection;

public class SnapshotMetric {

    private final long[] values;

    /**
     * Create a new {@link SnapshotMetric} with the given values.
     *
     * @param values an unordered set of values in the snapshot
     */
    public SnapshotMetric(Collection<Long> values) {

        // Copies and sorts ascending so quantiles can index directly. A null element throws
        // NullPointerException when unboxed.
        final Object[] copy = values.toArray();
        this.values = new long[copy.length];
        for (int i = 0; i < copy.length; i++) {
            this.values[i] = (Long) copy[i];
        }
        Arrays.sort(this.values);
    }

    /**
     * The array is copied, so later changes by the caller do not affect this snapshot.
     */
    public SnapshotMetric(long[] values) {
        this.values = Arrays.copyOf(values, values.length);
        Arrays.sort(this.values);
    }

    /**
     * Returns the value at the given quantile.
     *
     * @param quantile a given quantile, in {@code [0..1]}
     * @return the value in the distribution at {@code quantile}
     */
    public long getValue(double quantile) {
        if (quantile < 0.0 || quantile > 1.0) {
            throw new IllegalArgumentException(quantile + " is not in [0..1]");
        }

        // An empty snapshot reports 0 for every quantile.
        if (values.length == 0) {
            return 0;
        }

        // Position uses n+1 spacing. With 4 values, quantile 0.5 gives pos 2.5, halfway between
        // values[1] and values[2].
        final double pos = quantile * (values.length + 1);

        // Positions below the first value clamp to the minimum, and positions at or past n clamp
        // to the maximum.
        if (pos < 1) {
            return values[0];
        }

        if (pos >= values.length) {
            return values[values.length - 1];
        }

        final int index = (int) pos;
        final double lower = values[index - 1];
        final double upper = values[index];
        // The interpolated value is truncated toward zero when cast to long.
        return (long) (lower + (pos - Math.floor(pos)) * (upper - lower));
    }

    /**
     * Returns the number of values in the snapshot.
     *
     * @return the number of values
     */
    public int size() {
        return values.length;
    }

    /**
     * With 99 or fewer values, pos reaches n, so this returns the maximum.
     */
    public long get99thPercentile() {
        return getValue(0.99);
    }

    /**
     * With 999 or fewer values, this returns the maximum.
     */
    public long get999thPercentile() {
        return getValue(0.999);
    }

    /**
     * Returns the entire set of values in the snapshot.
     *
     * @return the entire set of values
     */
    public long[] getValues() {
        return Arrays.copyOf(values, values.length);
    }

    /**
     * Returns the mean of values in the snapshot.
     *
     * @return the mean value
     */
    public double getMean() {
        // An empty snapshot has mean 0 rather than NaN.
        if (values.length == 0) {
            return 0;
        }

        double sum = 0;
        for (long value : values) {

            sum += value;
        }
        return sum / values.length;
    }

}
