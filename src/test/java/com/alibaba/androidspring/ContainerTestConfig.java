package com.alibaba.androidspring;

public class ContainerTestConfig {

    String name;

    String url;

    ContainerTestRepo repo;
}
