package com.alibaba.androidspring;

public class ContainerTestConfig {

    String name;

    ContainerTestRepo repo;
}
