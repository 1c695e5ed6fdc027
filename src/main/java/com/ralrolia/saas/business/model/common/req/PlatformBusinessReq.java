/*
 * Abstract request type that adds nothing beyond BusinessSupport's source, version and industry
 * fields.
 */
package com.ralrolia.saas.business.model.common.req;

public abstract class PlatformBusinessReq extends BusinessSupport {
}
