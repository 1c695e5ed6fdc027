/*
 * Response wrapper holding one UserInfoDTO, with Lombok-generated accessors.
 */
package com.ralrolia.saas.kposops.client.user.respond;

import com.ralrolia.saas.kposops.client.user.model.UserInfoDTO;
import lombok.Data;

@Data
public class GetUserRespond {
    private UserInfoDTO userInfoDTO;
}
