/*
 * Holds the request origins allowed to stay logged in on several devices at once. It gives value
 * equality over that one list and a factory for the default setting.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.util.ListUtil;

import java.util.List;

public class LoginSettingDTO {
    
    /**
     * 允许多端登录的设备
     * @see com.ralrolia.saas.pos.common.enums.RequestOriginEnum
     */
    private List<String> allowMultiLoginDevices;

    /**
     * Keeps equals symmetric with subclasses: if a subclass overrides this to reject
     * LoginSettingDTO, equals returns false in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof LoginSettingDTO;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LoginSettingDTO)) return false;
        final LoginSettingDTO other = (LoginSettingDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$allowMultiLoginDevices = this.getAllowMultiLoginDevices();
        final Object other$allowMultiLoginDevices = other.getAllowMultiLoginDevices();
        // A null list equals only null. Otherwise List.equals compares element by element in
        // order, so the same origins listed in a different order are unequal.
        if (this$allowMultiLoginDevices == null ? other$allowMultiLoginDevices != null : !this$allowMultiLoginDevices.equals(other$allowMultiLoginDevices))
            return false;
        return true;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $allowMultiLoginDevices = this.getAllowMultiLoginDevices();
        // A null list contributes the constant 43, so an unset instance hashes to 1*59+43 = 102.
        result = result * PRIME + ($allowMultiLoginDevices == null ? 43 : $allowMultiLoginDevices.hashCode());
        return result;
    }

    public void setAllowMultiLoginDevices(List<String> allowMultiLoginDevices) {
        this.allowMultiLoginDevices = allowMultiLoginDevices;
    }

    @java.lang.Override
    public String toString() {
        return "LoginSettingDTO(allowMultiLoginDevices=" + this.getAllowMultiLoginDevices() + ")";
    }

    public List<String> getAllowMultiLoginDevices() {
        return this.allowMultiLoginDevices;
    }
    
    
    public static LoginSettingDTO getDefault(){
        LoginSettingDTO dto = new LoginSettingDTO();
        // The default allows only the PAD origin's value, so a new instance from getDefault is
        // never unset, unlike one from the constructor.
        dto.setAllowMultiLoginDevices(ListUtil.list(true,RequestOriginEnum.PAD.getValue()));
        return dto;
    }
}
