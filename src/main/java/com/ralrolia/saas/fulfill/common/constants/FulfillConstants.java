/*
 * Holds fulfillment-wide constants; as interface fields they are implicitly public, static and
 * final.
 */
package com.ralrolia.saas.fulfill.common.constants;

public interface FulfillConstants {

    int BATCH_DB_SIZE = 200;

}
