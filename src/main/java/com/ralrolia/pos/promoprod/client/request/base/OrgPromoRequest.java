/*
 * Declares the brand and shop lookups that an organization-scoped request exposes.
 */
package com.ralrolia.pos.promoprod.client.request.base;

public interface OrgPromoRequest {
    String getBrandId();

    String getShopId();
}
