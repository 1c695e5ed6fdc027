/*
 * Empty serializable type with its serialVersionUID fixed at 1.
 */
package com.ralrolia.saas.business.model.common.req;

import java.io.Serializable;

public class BusinessReq implements Serializable {

  private static final long serialVersionUID = 1L;

}
