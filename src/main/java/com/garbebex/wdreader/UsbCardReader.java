/*
 * Drives a USB card reader on Android through framed bulk transfers. ListHIDReader stores the
 * UsbManager and collects matching devices. OpenHIDReader then uses that stored manager to claim
 * an interface and record its endpoints and packet sizes, and GetReaderType queries the firmware
 * to set readerType. Every exchange ends in HIDTransmitRaw, which splits a command into
 * NAD-prefixed packets, reassembles the chained reply and returns the status word; the other
 * HIDTransmit overloads add thread priority, appended status bytes or hex-string conversion. All
 * instance methods except getopenstate synchronize on one lock object, and nested calls re-enter
 * it.
 */
package com.garbebex.wdreader;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Process;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public class UsbCardReader {

    private UsbInterface usbInterface = null;
    private UsbDeviceConnection deviceConnection = null;
    private UsbDevice usbDevice = null;

    /**
     * Set by OpenHIDReader from interface endpoint 0 (in) and endpoint 1 (out).
     */
    private UsbEndpoint inEndpoint;
    private UsbEndpoint outEndpoint;

    /**
     * Max packet sizes of the endpoints. Each outgoing transfer is exactly outPacketSize bytes,
     * and each incoming one must be inPacketSize bytes or one less. After the 3-byte header, a
     * packet carries at most outPacketSize - 4 bytes going out and inPacketSize - 3 bytes coming
     * in.
     */
    private int inPacketSize;
    private int outPacketSize;

    /**
     * Value 3 makes HIDTransmitRaw do one extra short read after each final block. OpenHIDReader
     * sets it to 1 and GetReaderType overwrites it.
     */
    int readerType = 0;
    private boolean opened = false;

    private UsbManager usbManager;
    /**
     * Copied into byte 0 of every outgoing packet; GetReaderType leaves it at 0x12 or 0x00,
     * whichever it tried last.
     */
    private byte nad;
    /**
     * Guards the connection, endpoints and framing state; every instance method except
     * getopenstate holds it.
     */
    private Object lock = new Object();

    /**
     * Looks the character up in the uppercase digits first, then the lowercase ones. For example,
     * 'b' gives -1 in the uppercase set and then 11. A non-hex character yields -1.
     */
    private static byte CharToNibble(char ch) {
         String digArray = "0123456789ABCDEF";
         byte nibble = (byte)digArray.indexOf(ch);
        if(nibble < 0){
            digArray = "0123456789abcdef";
            nibble = (byte)digArray.indexOf(ch);
        }
        return nibble;
    }
    
    private static String bytesToHex(byte[] bytes) {   
        return bytesToHex(bytes,bytes.length);
    }
    
    /**
     * Each byte becomes two uppercase digits. For example, {0x0A, 0xFF} gives "0a" and "ff", which
     * become "0AFF". realLength must not exceed bytes.length.
     */
    private static String bytesToHex(byte[] bytes,int realLength) {  
        StringBuilder sb = new StringBuilder("");  
        for (int i = 0; i < realLength; i++) {  
            String hex = Integer.toHexString(bytes[i] & 0xFF);  
            if (hex.length() == 1) {  
                hex = '0' + hex;  
            }  
            sb.append(hex);  
        }  
        return sb.toString().toUpperCase().trim();  
    }

    /**
     * Pairs characters from the start and ignores an odd trailing one. For example, "0A1b" gives
     * {0x0A, 0x1B}, and "ABC" gives {0xAB}.
     */
    public static byte[] hexStringToByte(String hex) {
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        char[] achar = hex.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            int pos1 = CharToNibble(achar[pos]) << 4;
            int pos2 = CharToNibble(achar[pos + 1]);
            result[i] = (byte) (pos1|pos2);
        }
        return result;
    }

    /**
     * Close the hid device
     */
    public int CloseHIDReader()
    {
        // Only the connection is dropped; the interface, endpoints and packet sizes keep their
        // values until the next OpenHIDReader.
        synchronized (lock) {
            Log.d("CardReader", "CloseHIDReader");
            if (deviceConnection != null) {
                deviceConnection.close();
                deviceConnection = null;
            }
            opened = false;
            return 0;
        }
    }


    /**
     * Get the Device type
     * @return : reader types
     *           0: other
     *           1: CRW-X
     *           2: CRW-X W2690
     *           3: CRW-X W8280 / W8281 or CRW7280
     */
    public int GetReaderType()
    {
        synchronized (lock) {
            int Type = 0;
            // HIDTransmitRaw looks at the reader type while querying
            readerType = Type;
            byte[] szChallenge = new byte[256];
            int[] iLen = new int[1];
            int iRet = 0;
            String strVer = "";
            int AddMoneyPkgId = 0x0019;        //get version number of the firmware

            // The firmware-version query is tried first with NAD 0x12.
            SetNad((byte) 0x12);


            // Five bytes 00 19 00 00 00, matching the length 0x05 passed below.
            byte[] szCmd = hexStringToByte("0019000000");
            Log.d("CardReader", "start to get ERR Message");


            Log.d("CardReader", "GetType send " + String.format("%04x", AddMoneyPkgId));
            iRet = HIDTransmit(1, szCmd, 0x05, szChallenge, iLen);
            Log.d("CardReader", "GetType response " + String.valueOf(iRet));

            // The query is retried with NAD 0x00 when the first attempt returns anything but
            // 0x9000, including transport error codes.
            if (0x9000 != iRet) {
                SetNad((byte) 0x00);
                szCmd = hexStringToByte("0019000000");
                iRet = HIDTransmit(1, szCmd, 0x05, szChallenge, iLen);
            }

            if (0x9000 == iRet) {
                // Each response byte is cast straight to a char, with no charset decoding; only
                // the data bytes are used, not the status word.
                for (int i = 0; i < iLen[0]; i++)
                    strVer += (char) szChallenge[i];

                Log.d("CardReader", "firmware version: " + strVer);

                // The specific models are tested before the generic "CRW-X" check, because "CRW-X
                // W8280" also contains "CRW-X" and would otherwise be typed as 1.
                if (strVer.contains(" CRW-X W2690")) {
                    Type = 2;
                } else if (strVer.contains("CRW-X W8280") || strVer.contains("CRW-X W8281")) {
                    Type = 3;
                } else if (strVer.contains("CRW-X")) {
                    Type = 1;
                } else if (strVer.contains("CRW7280")) {
                    Type = 3;
                } else if (strVer.contains("CRW_W2386")) {
                    Type = 0;
                } else {
                    Type = 0;
                }
            } else {
                Type = 0;
            }

            Log.d("CardReader", "Type is " + Type);
            readerType = Type;
            // For type 3, one more single-byte read with a 5000 ms timeout follows the query, and
            // its result is discarded.
            if (readerType == 3) {
                deviceConnection.bulkTransfer(inEndpoint, szChallenge, 0x01, 5000);
            }

            return Type;
        }
    }
    /**
     * Receive data from the HID reader
     *@param iTimeOut : Receive data time out, unit: ms
     *@return : Receive data length
     */
    public int HIDTransmit(int iTimeOut)
    {
        synchronized (lock) {
            int iRet = 0;
            // Reads at most one byte into a 65-byte scratch buffer and discards it. The return is
            // the bulkTransfer length, or a negative value on failure.
            int iRecvNum = 64;
            byte[] recvDataBuffer = new byte[iRecvNum + 1];

            iRet = deviceConnection.bulkTransfer(inEndpoint, recvDataBuffer, 0x01, iTimeOut);
            return iRet;
        }
    }

    /**
     * Send data to HID Device, and get command response
     *@param iTimeOut : not used by the transfer
     *@param pSendBuffer : command send to HID device
     *@param iSendLength : command length
     *@param pRecvBuffer : data read from device
     *@param piRecvLength : reponse data length
     *@return : status word of the response, or an error code
     */
    public int HIDTransmit(int iTimeOut, byte[] pSendBuffer, int iSendLength, byte[] pRecvBuffer, int[] piRecvLength)
    {
        synchronized (lock) {
            int iRet = 0;
            //set thread priority, request response speed
            Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND);
            iRet = this.HIDTransmitRaw(iTimeOut, pSendBuffer, iSendLength, pRecvBuffer, piRecvLength);
            return iRet;
        }
    }

    /**
     * Send data to HID Device, fetching the remaining data when SW1 is 0x61.
     *@param pszCommand : the command send to device
     *
     *@return : response data with SW1 SW2 as hex string
     */
    public String HIDTransmit(String pszCommand)
    {
        synchronized (lock) {
            byte[] pSendBuffer = hexStringToByte(pszCommand);
            byte[] pRecvBuffer = this.HIDTransmit(pSendBuffer);
            // A reply always ends in two status bytes, because HIDTransmit(byte[]) appends them,
            // so the index is in range.
            if (pRecvBuffer[pRecvBuffer.length - 2] == 0x61) {
                // GET RESPONSE
                Log.d("wdcomm", "rsp[rsp.length - 2] == 0x61");
                // GET RESPONSE uses Le = SW2. For example, a reply ending 61 1A sends 00 C0 00 00
                // 1A. The second reply replaces the first, so data in the first reply is not
                // returned.
                pSendBuffer = hexStringToByte("00C0000000");
                pSendBuffer[4] = pRecvBuffer[pRecvBuffer.length - 1];// 设置期望长度
                pRecvBuffer = this.HIDTransmit(pSendBuffer);
            }
            return bytesToHex(pRecvBuffer,pRecvBuffer.length);
        }

    }

    /**
     * Send data to HID Device, and return data with SW1 SW2 code.
     *@param pSendBuffer : the command send to device
     *@return : a data sturcture properly transferred
     */
    public byte[] HIDTransmit(byte[] pSendBuffer) {
        synchronized (lock) {
            byte[] recvDataBuffer = new byte[1024];
            int[] ReLen = new int[1];
            int iRet = HIDTransmit(1, pSendBuffer, pSendBuffer.length, recvDataBuffer, ReLen);

            // Data is followed by SW1 and SW2 taken from iRet. For example, 3 data bytes and
            // 0x9000 give 5 bytes ending 90 00. On a transport error ReLen stays 0, so -1 yields
            // just {0xFF, 0xFF}.
            byte[] cmdBuffer = new byte[ReLen[0] + 2];
            System.arraycopy(recvDataBuffer, 0, cmdBuffer, 0, ReLen[0]);
            cmdBuffer[ReLen[0]] = (byte) (iRet >> 8);
            cmdBuffer[ReLen[0] + 1] = (byte) iRet;
            return cmdBuffer;
        }
    }

    /**
     * raw implementation with the bulk transmit
     *@param iTimeOut : not used by the transfer
     *@param pSendBuffer : command send to HID device
     *@param iSendLength : command length
     *@param pRecvBuffer : data read from device
     *@param piRecvLength : reponse data length
     *@return : status word of the response, or an error code
     */
    public int HIDTransmitRaw(int iTimeOut, byte[] pSendBuffer, int iSendLength, byte[] pRecvBuffer, int[] piRecvLength)
    {
        synchronized (lock) {
            int iReturn = 0;
            int wRetCode = 0;

            // Header byte 1 is out_flag (0x20 when more blocks follow) + out_toggle (alternating 0
            // and 0x40) + out_index (block counter). Header byte 2 is the payload length.
            int out_toggle = 0;
            byte out_index = 0;
            int Send_length = 0;
            byte Recv_pos = 0;
            int Recv_length = 0;

            byte[] intransferdata = new byte[64 + 1];
            byte[] outtransferdata = new byte[64 + 1];

            if (deviceConnection == null) {
                Log.i("CardReader", "device not opened");
                return -1;
            }
            do {
                Arrays.fill(outtransferdata, (byte) 0);
                outtransferdata[0] = nad;

                int out_flag;
                // For example, with outPacketSize 64 and 100 command bytes, block 0 carries 60
                // bytes with header 0x20 and block 1 carries 40 bytes with header 0x41.
                if (iSendLength <= (outPacketSize - 4)) {
                    outtransferdata[2] = (byte) iSendLength;
                    out_flag = 0x00;
                } else {
                    // more blocks follow
                    outtransferdata[2] = (byte) (outPacketSize - 4);
                    out_flag = 0x20;
                }

                outtransferdata[1] = (byte) (out_flag + out_toggle + out_index);

                out_index++;
                if (out_toggle == 0) {
                    out_toggle = 0x40;
                } else {
                    out_toggle = 0;
                }

                // The length byte doubles as the copy count, and Send_length advances the read
                // offset into pSendBuffer.
                System.arraycopy(pSendBuffer, Send_length, outtransferdata, 3, outtransferdata[2]);
                iSendLength -= outtransferdata[2];
                Send_length += outtransferdata[2];

                try {
                    Log.d("wdcomm", "USB bulk out>>> ");
                    if (deviceConnection == null) {
                        Log.d("CardReader", "mDeviceConnection is null,break");
                        return 4097;
                    }

                    // The whole zero-padded packet is always sent, whatever the payload length. A
                    // short write returns 28657, and a lost connection or exception returns 4097
                    // or 4098, instead of a status word.
                    iReturn = deviceConnection.bulkTransfer(outEndpoint, outtransferdata, outPacketSize, 1000);

                    Log.d("wdcomm", "USB bulk out return: " + iReturn + "max" + outPacketSize + "endpoint" + outEndpoint);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("CardReader", "this is catch out, " + e.getMessage());
                    return 4098;
                }

                if ((iReturn != outPacketSize)) {
                    Log.w("CardReader", "Bulk out fail " + iReturn + ", writen " + Send_length);
                    return 28657;
                }

            } while (iSendLength > 0);

            // Holds byte 63 of the latest chained block, which is kept in case the final block
            // carries only SW2.
            byte chBlockNumM_1 = 0;
            while (true) {
                intransferdata[0] = 0;
                Log.d("wdcomm", "USB bulk in start");
                try {
                    if (deviceConnection == null) {
                        Log.d("wdcomm", "mDeviceConnection is null,break");
                        return 4099;
                    }

                    iReturn = deviceConnection.bulkTransfer(inEndpoint, intransferdata, inPacketSize, 2000);
                    Log.d("wdcomm", "USB bulk in: " + String.valueOf(iReturn));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("wdcomm", "this is catch in, " + e.getMessage());
                    return 4100;
                }

                // A length of inPacketSize or one less is accepted; any other result, including a
                // negative one, returns 28658.
                if ((iReturn != inPacketSize) && (iReturn != (inPacketSize - 1))) {
                    Log.w("wdcomm", "Bulk in fail " + iReturn + ", block size " + Recv_pos);
                    return 28658;
                }

                // Packets with header 0xC3 carry nothing used here; the loop reads again without
                // touching the offsets or counts.
                if (0xC3 == (intransferdata[1] & 0xFF)) {

                    continue;
                }
                // The length byte is signed, so values above 127 are negative and rejected. The
                // upper bound keeps bytes 3 onward inside both the packet and the 65-byte buffer.
                if (intransferdata[2] < 0
                        || intransferdata[2] > Math.min(inPacketSize, intransferdata.length) - 3) {
                    Log.w("wdcomm", "Bulk in invalid block length " + intransferdata[2]);
                    return 28658;
                }
                // A chained block's payload goes to slot Recv_pos. With inPacketSize 64, each slot
                // is 61 bytes, so block 2 lands at offset 122.
                if ((intransferdata[1] & 0x20) != 0) {
                    if (!fitsInBuffer(pRecvBuffer, (inPacketSize - 3) * Recv_pos, intransferdata[2])) {
                        Log.w("wdcomm", "Bulk in response exceeds buffer, block " + Recv_pos);
                        return 28658;
                    }
                    System.arraycopy(intransferdata, 3, pRecvBuffer, (inPacketSize - 3) * Recv_pos, intransferdata[2]);
                    Recv_length += intransferdata[2];
                    // Byte 63 is the last payload byte only when the block is full; it becomes SW1
                    // if the next block holds only SW2.
                    chBlockNumM_1 = intransferdata[63];
                    Recv_pos++;
                    continue;
                }

                // A final block of length 1 holds only SW2. Its SW1 was already counted as data at
                // the end of the previous block, so it is removed from Recv_length.
                if (intransferdata[2] == 1) {
                    if (Recv_length <= 0) {
                        Log.w("wdcomm", "Bulk in invalid final block");
                        return 28658;
                    }
                    Recv_length--;
                } else {
                    // A final block of length n (n ≥ 2) holds n - 2 data bytes followed by SW1 and
                    // SW2.
                    if (intransferdata[2] < 2
                            || !fitsInBuffer(pRecvBuffer, Recv_pos * (inPacketSize - 3), intransferdata[2] - 2)) {
                        Log.w("wdcomm", "Bulk in invalid final block length " + intransferdata[2]);
                        return 28658;
                    }
                    System.arraycopy(intransferdata, 3, pRecvBuffer, Recv_pos * (inPacketSize - 3), intransferdata[2] - 2);
                    Recv_length += (intransferdata[2] - 2);
                }
                piRecvLength[0] = Recv_length;

                if (intransferdata[2] == 1) {
                    // SW1 was the last byte of the previous block
                    wRetCode = (intransferdata[intransferdata[2] + 2] & 0xFF) | ((chBlockNumM_1 & 0xFF) << 8);
                    if (readerType == 3) {
                        // For type 3 a short extra read of up to 10 ms follows, and its result is
                        // ignored.
                        deviceConnection.bulkTransfer(inEndpoint, intransferdata, inPacketSize, 10);
                    }
                    return wRetCode;
                }

                // For example, length 4 puts data at indexes 3 and 4, SW1 at 5 and SW2 at 6.
                wRetCode = ((intransferdata[intransferdata[2] + 1] & 0xFF) << 8) | (intransferdata[intransferdata[2] + 2] & 0xFF);

                if (readerType == 3) {
                    deviceConnection.bulkTransfer(inEndpoint, intransferdata, inPacketSize, 10);
                }

                // Only the low byte is formatted, so the check below fires whenever SW2 is 0xFF.
                // It only logs, and the code is still returned.
                String tmpString = bytesToHex(new byte[]{(byte) wRetCode});

                if (wRetCode == 0xFFFF || tmpString.toLowerCase().contains("ff")) {
                    Log.d("wdcomm", "wRetCode == 0xffff");
                    Log.d("wdcomm", "USB bulk out: " + bytesToHex(outtransferdata));
                    Log.d("wdcomm", "USB bulk in: " + bytesToHex(intransferdata));
                }

                return wRetCode;
            }
        }

    }

    /**
     * The sum is computed as a long so a large offset plus length cannot wrap to a negative int
     * and pass.
     */
    private static boolean fitsInBuffer(byte[] buffer, int offset, int length) {
        return offset >= 0 && length >= 0 && (long) offset + length <= buffer.length;
    }

    /**
     * list found card reader
     *@param Manager : USB manager used to enumerate the devices
     *@return : found device
     */
    public HashMap ListHIDReader(UsbManager Manager)
    {
        synchronized (lock) {
            HashMap reader = new HashMap();

            // A null manager returns null, while no matching device returns an empty map.
            if (Manager == null) {
                Log.i("CardReader", "UsbManager is null");
                return null;
            }
            // OpenHIDReader uses this stored manager for hasPermission and openDevice, so
            // ListHIDReader must run first.
            usbManager = Manager;
            HashMap deviceList = Manager.getDeviceList();
            Iterator iterator = deviceList.values().iterator();
            UsbDevice usbDevice;
            while (iterator.hasNext()) {
                usbDevice = (UsbDevice) iterator.next();
                // Only one vendor/product pair is collected, keyed by device name.
                if ((usbDevice.getVendorId() == 5692) && (usbDevice.getProductId() == 2600)) {
                    reader.put(usbDevice.getDeviceName(), usbDevice);
                    Log.i("CardReader", usbDevice.getDeviceName());
                }
            }
            return reader;
        }

    }

    /**
     * open card reader device
     *@param device : device to be opened
     *@return : open success or not
     */
    public int OpenHIDReader(UsbDevice device)
    {
        synchronized (lock) {
            Log.d("CardReader", "Open HIDReader Start");
            if (device == null) {
                return -1;
            }
            usbDevice = device;
            int count = usbDevice.getInterfaceCount();
            Log.d("CardReader", "Interface count " + String.valueOf(count));
            if (count <= 0) {
                Log.i("CardReader", "can not find Interface");
                return -1;
            }

            // For this vendor, the listed product IDs use interface 1 and every other product uses
            // interface 0; other vendors are refused.
            if (usbDevice.getVendorId() == 5692) {
                if ((usbDevice.getProductId() == 2578)
                        ||(usbDevice.getProductId() == 2565)
                        ||(usbDevice.getProductId() == 2603)
                        ||(usbDevice.getProductId() == 2591)) {
                    usbInterface = usbDevice.getInterface(1);
                } else {
                    usbInterface = usbDevice.getInterface(0);

                }
            } else {
                usbInterface = null;
            }
            if (usbInterface == null) {
                Log.i("CardReader", "Interface is NULL");
                return -1;
            }
            if (!usbManager.hasPermission(usbDevice)) {
                Log.i("CardReader", "has not usb Permission");
                return -1;
            }
            deviceConnection = usbManager.openDevice(usbDevice);

            if (deviceConnection == null) {
                Log.i("CardReader", "open device failed");
                return -1;
            }

            // Passing true as force lets Android detach a kernel driver holding the interface; on
            // failure the connection is closed so no half-open state remains.
            if (!deviceConnection.claimInterface(usbInterface, true)) {
                deviceConnection.close();
                deviceConnection = null;
                return -1;
            }

            // Endpoint order is fixed: index 1 is used for output and index 0 for input.
            outEndpoint = usbInterface.getEndpoint(1);
            inEndpoint = usbInterface.getEndpoint(0);

            if (outEndpoint == null || inEndpoint == null) {
                deviceConnection.close();
                deviceConnection = null;
                Log.i("CardReader", "get endpoint failed");
                return -1;
            }

            inPacketSize = inEndpoint.getMaxPacketSize();
            outPacketSize = outEndpoint.getMaxPacketSize();

            Log.d("CardReader", "Open GetReaderType");
            // The reader is treated as type 1 until GetReaderType runs, so no type-3 trailing
            // reads happen before then.
            readerType = 1;
            opened = true;

            Log.d("CardReader", "Open process done");
            return 0;
        }

    }

    public void SetNad(byte byNAD)
    {
        synchronized (lock) {
            nad = byNAD;
        }
    }

    /**
     * Only the low 8 bits are kept; for example, 0x112 becomes 0x12.
     */
    public void SetNad(int iNAD)
    {
        synchronized (lock) {
            SetNad((byte) iNAD);
        }
    }

    public boolean  getopenstate(){
        return opened;
    }

}
