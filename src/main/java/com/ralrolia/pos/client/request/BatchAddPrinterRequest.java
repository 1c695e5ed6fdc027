/*
 * Declares nothing of its own; all fields and behavior come from IotBaseRequest.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

public class BatchAddPrinterRequest extends IotBaseRequest
{
}
