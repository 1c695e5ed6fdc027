/*
 * Shared persistence fields, timestamps, shop, environment and id, inherited by setting models;
 * Lombok generates accessors and toString.
 */
package com.ralrolia.saas.pos.base.settings.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class BaseModel {

    private Date gmtCreate;

    private Date gmtModified;

    private String shopId;

    private String env;

    private Long id;
}
