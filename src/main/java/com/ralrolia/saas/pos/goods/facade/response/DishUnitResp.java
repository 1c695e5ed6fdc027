/*
 * Returns a list of units. The empty constructor leaves the list null, and toString prints it
 * inside unquoted JSON-like text.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.associate.UnitDTO;

import java.util.List;

public class DishUnitResp {
    private List<UnitDTO> unitList;
    public DishUnitResp(){
        
    }

    public void setUnitList(List<UnitDTO> unitList){
        this.unitList = unitList;
    }

    public List<UnitDTO> getUnitList(){
        return this.unitList;
    }
    @Override
    public String toString(){
        return "{unitList:"+this.unitList+"}";
    }
}
