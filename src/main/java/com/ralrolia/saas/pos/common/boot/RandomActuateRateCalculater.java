/*
 * Produces a pseudo-random int rate from 0 to 99 inclusive.
 */
package com.ralrolia.saas.pos.common.boot;

public class RandomActuateRateCalculater {

    public static int getRandomRate() {
        return (int)(Math.random() *100);
    }
}
