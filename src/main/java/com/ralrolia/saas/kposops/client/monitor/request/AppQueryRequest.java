/*
 * Request for listing applications; it adds no fields to IotBaseRequest.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.ToString;

@ToString(callSuper = true)
public class AppQueryRequest extends IotBaseRequest {

}
