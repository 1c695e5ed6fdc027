/*
 * Declares one operation that yields a long identifier per call.
 */
package com.ralrolia.pos.client.service;

public interface SnowflakeService {
    long getNextId();
}
