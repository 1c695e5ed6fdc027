/*
 * Unannotated holder of a name, url, note and a ContainerTestRepo reference.
 */
package com.alibaba.androidspring;

public class ContainerTestConfig {

    String name;

    String url;

    String note;

    ContainerTestRepo repo;
}
