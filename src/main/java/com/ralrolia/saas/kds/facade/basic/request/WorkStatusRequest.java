/*
 * Adds a list of user ids to BaseRequest; the field is package-private, but Lombok still generates
 * its getter and setter.
 */
package com.ralrolia.saas.kds.facade.basic.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class WorkStatusRequest extends BaseRequest {
    List<String> userIdList;
}
