/*
 * Returns a random whole number from 0 to 99, because Math.random is below 1.0 and the cast
 * truncates the fraction.
 */
package com.ralrolia.saas.kds.context.boot;

/**
 * 没有指定进度的，随机生成一个进度
 * 
 */
public class RandomActuateRateCalculater {

    public static int getRandomRate() {
        return (int) (Math.random() * 100.0);
    }
}
