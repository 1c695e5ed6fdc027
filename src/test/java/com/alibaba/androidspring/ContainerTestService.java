/*
 * Service with a @Resource repository field and an @Autowired config field; its @PostConstruct
 * init sets initialized to true only when both fields are non-null.
 */
package com.alibaba.androidspring;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.alibaba.androidspring.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ContainerTestService {

    @Resource
    ContainerTestRepo containerTestRepo;

    @Autowired
    ContainerTestConfig config;

    boolean initialized;

    @PostConstruct
    void init() {
        initialized = containerTestRepo != null && config != null;
    }
}
