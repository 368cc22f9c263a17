/*
 * Replacement for the usb-serial library's prober: every device with a bulk IN and a bulk OUT
 * endpoint is driven as a CDC-ACM serial device.
 */
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

public class UsbSerialProber {
    private static final UsbSerialProber DEFAULT = new UsbSerialProber();

    public static UsbSerialProber getDefaultProber() {
        return DEFAULT;
    }

    /** Returns null when the device has no bulk endpoint pair. */
    public UsbSerialDriver probeDevice(UsbDevice device) {
        return CdcAcmSerialDriver.find(device);
    }
}
