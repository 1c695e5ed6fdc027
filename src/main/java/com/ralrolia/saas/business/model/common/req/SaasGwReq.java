/*
 * Empty class with no fields, methods or supertype besides Object.
 */
package com.ralrolia.saas.business.model.common.req;

public class SaasGwReq {
}
