/*
 * Measures wall-clock milliseconds from start until end, or until the first getInterval call when
 * end was never called.
 */
package com.alibaba.androidspring.utils;

public class Timer {

    long startTime;
    long endTime;
    String message;

    Timer(String message){
        this.message = message;
        this.startTime = System.currentTimeMillis();
    }

    public static Timer start(String message){
       return new Timer(message);
    }

    public void end(){
        endTime = System.currentTimeMillis();
    }

    public long getInterval(){
        // Zero means not ended; the first call freezes the end time.
        if(endTime == 0){
            endTime = System.currentTimeMillis();
        }
        return (endTime-startTime);
    }

}
