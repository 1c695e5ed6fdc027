/*
 * Holds two lists of permission strings: one for permissions granted and one for permissions that
 * failed. The fields have package access, so code in the same package can read or replace them
 * without the accessors.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import java.util.List;

public class AuthDTO {
    /**
     * 已获得的权限
     */
    List<String> permissionList;
    /**
     * 失败的权限
     */
    List<String> unPermissionList;

    /**
     * The list reference is stored as passed, not copied, so later changes the caller makes to
     * that list show up here.
     */
    public void setPermissionList(List<String> permissionList) {
        this.permissionList = permissionList;
    }

    public void setUnPermissionList(List<String> unPermissionList) {
        this.unPermissionList = unPermissionList;
    }

    @Override
    public String toString() {
        return "AuthDTO(super=" + super.toString() + ", permissionList=" + this.getPermissionList() + ", unPermissionList=" + this.getUnPermissionList() + ")";
    }

    /**
     * Returns the stored reference itself. This can be null if it was never set, and changes made
     * through it alter this object's state.
     */
    public List<String> getPermissionList() {
        return this.permissionList;
    }

    public List<String> getUnPermissionList() {
        return this.unPermissionList;
    }
}
