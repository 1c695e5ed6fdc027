/*
 * Lists the ports a printer can use: network ports as integers and USB entries as pid and vid
 * string pairs. Only plain getters and setters; both lists stay null until set.
 */
package com.ralrolia.saas.pos.base.settings.model;

import java.util.List;

public class PrinterPortModel {

    private List<Integer> netPort;

    private List<Usb> usbPort;

    public List<Integer> getNetPort() {
        return netPort;
    }

    public void setNetPort(List<Integer> netPort) {
        this.netPort = netPort;
    }

    public List<Usb> getUsbPort() {
        return usbPort;
    }

    public void setUsbPort(List<Usb> usbPort) {
        this.usbPort = usbPort;
    }

    /**
     * One USB entry; pid and vid stay null until their setters run.
     */
    public static class Usb {

        private String pid;
        private String vid;

        public Usb() {
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public String getVid() {
            return vid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getPid() {
            return pid;
        }
    }

}
