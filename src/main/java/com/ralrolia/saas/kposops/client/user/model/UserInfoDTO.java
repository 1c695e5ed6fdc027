/*
 * Lombok @Data bean with five string fields describing a user.
 */
package com.ralrolia.saas.kposops.client.user.model;

import lombok.Data;

@Data
public class UserInfoDTO {

    private String workId;

    private String realName;

    private String nickName;

    private String desc;

    private String roleName;
}
