/*
 * Lombok-generated accessors hold a ticket background's image path, four padding values and a
 * scale region given by point and size.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc;

import lombok.Data;

@Data
public class TicketBackgroundDesc {

    private String backgroundPath;

    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;
    private int scaleXPoint;
    private int scaleYPoint;
    private int scaleXWidth;
    private int scaleYHeight;
}
