/*
 * Part of a plain stand-in for the USB datalogger device, for runs and tests on this machine (the
 * device itself is not rebuilt). Robolectric's UsbManager shadow makes a new connection at every
 * openDevice call; this subclass hands each one to the attached DataloggerStandIn, which serves
 * it. Registered with `shadows=` in src/test/resources/robolectric.properties.
 */
package com.example.testnavigationcopy.stubs

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbManager

@Implements(UsbManager::class)
class UsbManagerShadow : ShadowUsbManager() {
    @Implementation
    override fun openDevice(device: UsbDevice?): UsbDeviceConnection? {
        val connection = super.openDevice(device) ?: return null
        val standIn = DataloggerStandIn.current
        if (device != null && standIn != null && standIn.device?.deviceName == device.deviceName) {
            standIn.serve(connection)
        }
        return connection
    }
}
