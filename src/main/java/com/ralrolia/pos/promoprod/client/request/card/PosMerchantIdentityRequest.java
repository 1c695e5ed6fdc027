package com.ralrolia.pos.promoprod.client.request.card;

/**
 * Has no fields or methods, so an instance carries no data.
 */
public class PosMerchantIdentityRequest {

}
