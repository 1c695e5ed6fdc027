/*
 * Lists the ticket template versions V1 (the starting version) through V3, with lookup from an
 * Integer version number.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

public enum TicketTemplateVersionEnum {

    V1(1, "V1版本 起始版本"),
    V2(2, "V2版本"),
    V3(3, "V3版本"),
    ;

    private final Integer version;
    private final String desc;

    TicketTemplateVersionEnum(Integer version, String desc){
        this.version = version;
        this.desc = desc;
    }

    /**
     * Calls equals on each constant's boxed version, so getByVersion(2) returns V2. A null
     * argument returns null rather than throwing, and so does any number outside 1 to 3.
     */
    public static TicketTemplateVersionEnum getByVersion(Integer version){
        for(TicketTemplateVersionEnum ttve : TicketTemplateVersionEnum.values()){
            if(ttve.getVersion().equals(version)){
                return ttve;
            }
        }
        return null;
    }

    public Integer getVersion() {
        return version;
    }

    public String getDesc() {
        return desc;
    }
}
