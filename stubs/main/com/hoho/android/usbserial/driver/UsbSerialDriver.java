/*
 * Replacement for the usb-serial library's driver type: only the members this app calls.
 */
package com.hoho.android.usbserial.driver;

import java.util.List;

public interface UsbSerialDriver {
    List<UsbSerialPort> getPorts();
}
