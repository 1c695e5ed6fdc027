/*
 * Data holder pairing a role with one permission, its type, and a string-to-string map of rules;
 * Lombok generates accessors.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

import java.util.Map;

@Data
public class RolePermissionModel extends BaseModel {

	private String roleId;

	private String roleName;

	private String permissionCode;

	private String permissionName;

	private String permissionType;

	private Map<String, String> rules;
}
