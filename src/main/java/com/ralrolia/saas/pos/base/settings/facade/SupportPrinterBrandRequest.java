/*
 * Empty request type for getSupportPrinterBrand, carrying only BaseRequest's fields.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class SupportPrinterBrandRequest extends BaseRequest {
}
