/*
 * Replacement for the usb-serial library's port (the library is not served by any registry here):
 * only the members this app calls.
 */
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import java.io.IOException;

public interface UsbSerialPort {
    int PARITY_EVEN = 2;

    void open(UsbDeviceConnection connection) throws IOException;

    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    void write(byte[] src, int timeout) throws IOException;

    /** Blocks until data arrives; returns the number of bytes put in dest. */
    int read(byte[] dest, int timeout) throws IOException;

    UsbEndpoint getReadEndpoint();

    void close() throws IOException;
}
