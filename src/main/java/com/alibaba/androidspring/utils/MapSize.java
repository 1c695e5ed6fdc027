package com.alibaba.androidspring.utils;

public class MapSize {
    /**
     * 2^30 = 1073741824, the largest power of two an int can hold.
     */
    public static final int MAX_POWER_OF_TWO = 1 << (Integer.SIZE - 2);

    /**
     * Returns a capacity that is sufficient to keep the map from being resized as
     * long as it grows no larger than expectedSize and the load factor is &gt;= its
     * default (0.75).
     */
    public static int capacity(int expectedSize) {
        // Small sizes just add one: 2 gives 3.
        if (expectedSize < 3) {

            if (expectedSize < 0) {
                throw new IllegalArgumentException("expectedSize cannot be negative but was: " + expectedSize);
            }
            return expectedSize + 1;
        }
        if (expectedSize < MAX_POWER_OF_TWO) {
            // For example, 12 gives 12 / 0.75 + 1 = 17, which holds 12 entries at load factor 0.75
            // without a resize.
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE; // any large value
    }

}
