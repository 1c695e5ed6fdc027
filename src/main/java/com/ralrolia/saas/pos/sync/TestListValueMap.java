/*
 * Manual concurrency check for ListValueMap, run through main. init puts three values under
 * "kpos". threadOne then starts 30 threads that add values under "kpos3", and threadTwo starts 30
 * threads that remove "km" from the list returned for "kpos" and then remove that key. Every
 * thread prints the whole container. There are no joins or assertions, so results are judged from
 * the interleaved console output.
 */
package com.ralrolia.saas.pos.sync;

import com.ralrolia.saas.pos.sync.common.struct.ListValueMap;

import java.util.List;

// ListValueMap 多线程并发读写测试
class TestListValueMap {
    private ListValueMap<String, String> container = new ListValueMap<>();

    private void init() {
        container.put("kpos", "cds");
        container.put("kpos", "kpos");
        container.put("kpos", "km");
        String temp = ">>>>> Thread: " +   Thread.currentThread().getName() + ", container: " + container;
        System.out.println(temp);
    }

    private void threadOne() {
        for (int i = 0; i < 30; i++) {
            final int index = i;
            new Thread("threadOne -" + i) {
                @Override
                public void run() {
                    super.run();

                    // Every third index (0, 3, ... 27) stores a "kds" value and then sleeps
                    // index*6 ms, e.g. 162 ms for index 27; the sleep comes after the put, so it
                    // delays only the print.
                    if (index % 3 == 0) {
                        container.put("kpos3", "kds -" + index);
                        try {
                            sleep(index * 6);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        container.put("kpos3", "kpos -" + index);
                    }
                    String temp = ">>>>> Thread: " +   Thread.currentThread().getName() + ", container: " + container;
                    System.out.println(temp);
                }
            }.start();
        }
    }


    private void threadTwo() {
        for (int i = 0; i < 30; i++) {
            final int index = i;
            new Thread("threadTwo - " + i) {
                @Override
                public void run() {
                    super.run();

                    // The null and empty check below covers the case where get finds no list, e.g.
                    // after another thread's remove.
                    List<String> list = container.get("kpos");

                    // 模拟多个线程同时修改同一个List
                    if (null!=list &&  !list.isEmpty()) {
                        list.remove("km");
                    }

                    try {
                        // Staggers removal by index*5 ms, from 0 to 145 ms, so early threads
                        // remove "kpos" while later ones may still be reading it.
                        sleep(index * 5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    container.remove("kpos");

                    String temp = ">>>>> Thread: " +   Thread.currentThread().getName() + ", container: " + container;
                    System.out.println(temp);
                }
            }.start();
        }
    }

    /**
     * main returns right after starting the 60 threads; they are non-daemon threads, so the JVM
     * keeps running until they finish.
     */
    public static void main(String[] args) {
        TestListValueMap testListValueMap = new TestListValueMap();
        testListValueMap.init();
        testListValueMap.threadOne();
        testListValueMap.threadTwo();
    }
}
