/*
 * Keeps up to 256 sampled values for a histogram, choosing slots from an external counter that it
 * reads but never increments. Snapshots copy the first min(count, 256) slots.
 */
package com.ralrolia.saas.pos.metrics.metric;

import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;

import java.util.concurrent.ThreadLocalRandom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongArray;

@SuppressWarnings("Duplicates")
public class DefaultReservoir implements Reservoir {
    private static final int DEFAULT_SIZE = 256;

    private AtomicLongArray values = new AtomicLongArray(DEFAULT_SIZE);

    private ICounterMetric counter;

    public DefaultReservoir(ICounterMetric counter) {
        for (int i = 0; i < values.length(); i++) {
            values.set(i, 0);
        }

        this.counter = counter;
    }

    /**
     * Swaps in a zeroed array but leaves the counter untouched, so a later snapshot can include
     * zero slots that were never refilled.
     */
    public void reset() {
        values = new AtomicLongArray(DEFAULT_SIZE);
    }


    public int size() {
        long count = counter.getCount();
        if (count > values.length()) {
            return values.length();
        }
        return (int) count;
    }

    public void collect(long value) {

        long count = counter.getCount();
        // While the count is at most 256, the value goes to slot count-1, clamped to 0. For
        // example, count 1 writes slot 0 and count 256 writes slot 255.
        if (count <= values.length()) {
            values.set(Math.max((int) (counter.getCount() - 1), 0), value);
        } else {
            // Past 256, the slot is drawn uniformly from [0, count), so a new value overwrites
            // one existing sample only when the slot falls below 256.
            final long r = nextLong(count);
            // At count 512 a new value is kept with chance 256/512, one half. This keeps the held
            // values a uniform sample when the count tracks each collected value.
            if (r < values.length()) {
                values.set((int) r, value);
            }
        }
    }

    private static long nextLong(long n) {
        return ThreadLocalRandom.current().nextLong(n);
    }

    @Override
    public SnapshotMetric getSnapshot() {
        int s = size();
        final List<Long> valuesList = new ArrayList<>(s);
        for (int i = 0; i < s; i++) {
            valuesList.add(values.get(i));
        }
        return new SnapshotMetric(valuesList);
    }

    @Override
    public long getCount() {
        return counter.getCount();
    }
}
