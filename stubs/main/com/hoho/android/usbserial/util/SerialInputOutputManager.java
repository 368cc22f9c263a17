/*
 * Replacement for the usb-serial library's read loop: only the members this app calls. Run it on
 * its own thread; each read is handed to the listener.
 */
package com.hoho.android.usbserial.util;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.util.Arrays;

public class SerialInputOutputManager implements Runnable {

    public interface Listener {
        void onNewData(byte[] data);

        void onRunError(Exception e);
    }

    private final UsbSerialPort port;
    private final Listener listener;
    private volatile boolean running;

    public SerialInputOutputManager(UsbSerialPort port, Listener listener) {
        this.port = port;
        this.listener = listener;
    }

    @Override
    public void run() {
        running = true;
        byte[] buffer = new byte[port.getReadEndpoint().getMaxPacketSize()];
        try {
            while (running) {
                int length = port.read(buffer, 0);
                if (length > 0 && running) listener.onNewData(Arrays.copyOf(buffer, length));
            }
        } catch (Exception e) {
            if (running) listener.onRunError(e);
        }
        running = false;
    }

    public void stop() {
        running = false;
    }
}
