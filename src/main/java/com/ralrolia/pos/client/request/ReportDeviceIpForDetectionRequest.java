/*
 * Declares a request type that holds no fields of its own.
 */
package com.ralrolia.pos.client.request;

public class ReportDeviceIpForDetectionRequest {
}
