/*
 * Abstract Serializable base for requests, with only a serialVersionUID and no Lombok annotation.
 */
package com.ralrolia.pos.promoprod.client.request.base;


import java.io.Serializable;

public abstract class AbstractBaseRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
