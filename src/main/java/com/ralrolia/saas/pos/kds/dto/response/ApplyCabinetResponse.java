/*
 * Response that holds a list of CabinetDto entries. The list is stored and returned by reference,
 * and it is null until setCabinets is called.
 */
package com.ralrolia.saas.pos.kds.dto.response;

import com.ralrolia.saas.pos.kds.dto.CabinetDto;

import java.util.List;

public class ApplyCabinetResponse {
    private List<CabinetDto> cabinets;

    public List<CabinetDto> getCabinets() {
        return cabinets;
    }

    public void setCabinets(List<CabinetDto> cabinets) {
        this.cabinets = cabinets;
    }
}
