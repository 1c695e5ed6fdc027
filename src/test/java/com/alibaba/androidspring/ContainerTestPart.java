/*
 * Node type that refers to itself through a part, a peer and a list.
 */
package com.alibaba.androidspring;

import java.util.List;

public class ContainerTestPart {

    String label;

    ContainerTestPart part;

    ContainerTestPart peer;

    List<ContainerTestPart> parts;
}
