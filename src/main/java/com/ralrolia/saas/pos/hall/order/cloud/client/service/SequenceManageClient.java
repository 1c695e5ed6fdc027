/*
 * Declares a single call that returns the next long id for a given business key.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service;

public interface SequenceManageClient {
    long nextId(String bizKey);

}
