/*
 * Component-annotated class that has only a private constructor.
 */
package com.alibaba.androidspring;

import com.alibaba.androidspring.annotation.Component;

@Component
public class ContainerTestRepo {

    private ContainerTestRepo() {
    }
}
