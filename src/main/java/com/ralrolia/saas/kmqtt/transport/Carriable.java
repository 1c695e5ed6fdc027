/*
 * Serializable contract that pairs metadata of type M with a payload of type T.
 */
package com.ralrolia.saas.kmqtt.transport;

import java.io.Serializable;

/**
 * 带有元信息
 */
public interface Carriable<M extends Carriable.Meta, T> extends Serializable {

    M meta();

    T payload();


    interface Meta extends TraceNamed, Serializable {
        int INITIAL_CONTEXT_CAPACITY = 8;
    }
}
