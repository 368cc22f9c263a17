/*
 * Replacement for the usb-serial library's CDC-ACM driver: moves bytes through Android's
 * UsbDeviceConnection (bulk OUT) and UsbRequest (bulk IN), and sets the line coding with the
 * CDC SET_LINE_CODING request.
 */
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbRequest;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CdcAcmSerialDriver implements UsbSerialDriver {
    private static final int USB_RT_ACM = UsbConstants.USB_TYPE_CLASS | 0x01;
    private static final int SET_LINE_CODING = 0x20;

    private final Port port;

    private CdcAcmSerialDriver(UsbInterface dataInterface, UsbEndpoint readEndpoint, UsbEndpoint writeEndpoint) {
        port = new Port(dataInterface, readEndpoint, writeEndpoint);
    }

    static CdcAcmSerialDriver find(UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            UsbEndpoint in = null;
            UsbEndpoint out = null;
            for (int e = 0; e < usbInterface.getEndpointCount(); e++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(e);
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) in = endpoint;
                else out = endpoint;
            }
            if (in != null && out != null) return new CdcAcmSerialDriver(usbInterface, in, out);
        }
        return null;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return Collections.singletonList(port);
    }

    private static class Port implements UsbSerialPort {
        private final UsbInterface dataInterface;
        private final UsbEndpoint readEndpoint;
        private final UsbEndpoint writeEndpoint;
        private UsbDeviceConnection connection;
        private UsbRequest readRequest;

        Port(UsbInterface dataInterface, UsbEndpoint readEndpoint, UsbEndpoint writeEndpoint) {
            this.dataInterface = dataInterface;
            this.readEndpoint = readEndpoint;
            this.writeEndpoint = writeEndpoint;
        }

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            if (connection == null) throw new IOException("Connection is null");
            if (!connection.claimInterface(dataInterface, true)) throw new IOException("Could not claim the data interface");
            UsbRequest request = new UsbRequest();
            // Initialised here, so data the device sends right after a write is not missed.
            if (!request.initialize(connection, readEndpoint)) throw new IOException("Could not initialise the read request");
            this.connection = connection;
            this.readRequest = request;
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            // Any stop-bit value other than 2 is sent as code 0 (one stop bit), so 1.5 stop bits
            // cannot be set. The library's driver sends code 1 for 1.5 stop bits and throws
            // IllegalArgumentException for unknown values, as it also does for a baud rate of zero
            // or less, data bits outside 5 to 8 and unknown parity; this stub checks none of
            // these.
            byte stopBitsCode = (byte) (stopBits == 2 ? 2 : 0);
            byte[] lineCoding = {(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                    stopBitsCode, (byte) parity, (byte) dataBits};
            int result = requireConnection().controlTransfer(USB_RT_ACM, SET_LINE_CODING, 0, dataInterface.getId(),
                    lineCoding, lineCoding.length, 5000);
            if (result < 0) throw new IOException("Setting the line coding failed: " + result);
        }

        @Override
        public void write(byte[] src, int timeout) throws IOException {
            int offset = 0;
            while (offset < src.length) {
                int length = Math.min(src.length - offset, writeEndpoint.getMaxPacketSize());
                byte[] packet = Arrays.copyOfRange(src, offset, offset + length);
                int written = requireConnection().bulkTransfer(writeEndpoint, packet, length, timeout);
                if (written <= 0) throw new IOException("Write failed after " + offset + " of " + src.length + " bytes");
                offset += written;
            }
        }

        @Override
        public int read(byte[] dest, int timeout) throws IOException {
            // The timeout argument is ignored, and the call waits until the queued request
            // completes. The library's port runs a timed bulk transfer when the timeout is
            // nonzero.
            ByteBuffer buffer = ByteBuffer.wrap(dest);
            if (!readRequest.queue(buffer)) throw new IOException("Queueing the read request failed");
            UsbRequest done = requireConnection().requestWait();
            if (done == null) throw new IOException("Waiting for the read request failed");
            return buffer.position();
        }

        @Override
        public UsbEndpoint getReadEndpoint() {
            return readEndpoint;
        }

        @Override
        public void close() throws IOException {
            UsbDeviceConnection open = requireConnection();
            readRequest.close();
            open.releaseInterface(dataInterface);
            open.close();
            connection = null;
        }

        private UsbDeviceConnection requireConnection() throws IOException {
            if (connection == null) throw new IOException("Port not open");
            return connection;
        }
    }
}
