/*
 * On/off switch for near-cache queries, set from a string; isOpen() reads an unset value as off,
 * while getDefault() starts switched on.
 */
package com.ralrolia.pos.client.domain.nearcache;

import java.util.Objects;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class NearCacheQuerySwitchDTO {

    private volatile Boolean isOpen;


    public boolean isOpen(){
        return BooleanUtils.isTrue(isOpen);
    }


    /**
     * Boolean.valueOf gives false for anything but a case-insensitive "true", so "yes" switches
     * off; only blank input leaves it unchanged.
     */
    public void readFromString(String val){
        if(StringUtils.isBlank(val)){
            return;
        }
        Boolean bool = null;
        try {
            bool = Boolean.valueOf(val);
        } catch (Exception e){

        }
        if(Objects.nonNull(bool)){
            this.isOpen = bool;
        }
    }

    public static NearCacheQuerySwitchDTO getDefault(){
        NearCacheQuerySwitchDTO switchDTO = new NearCacheQuerySwitchDTO();
        switchDTO.isOpen = true;
        return switchDTO;
    }
}
