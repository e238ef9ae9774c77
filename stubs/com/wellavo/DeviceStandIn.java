package com.wellavo;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the USB HID book-and-keyboard device under Robolectric: a USB device with the
 * app's vendor and product ids and one interface with an IN and an OUT endpoint, added to
 * Robolectric's UsbManager. As a connection shadow (named in robolectric.properties), IN bulk
 * transfers hand out the packets queued with press()/release() and OUT transfers are kept for
 * written(), which Robolectric's own connection shadow can't do.
 */
@Implements(UsbDeviceConnection.class)
public class DeviceStandIn extends ShadowUsbDeviceConnection {
	static final String ACTION_USB_PERMISSION = "com.example.company.app.testhid.USB_PERMISSION";
	private static final ArrayDeque<byte[]> incoming = new ArrayDeque<>();
	private static final ByteArrayOutputStream outgoing = new ByteArrayOutputStream();

	/** Plugs the device in. */
	public static UsbDevice attach(Context context) {
		UsbEndpoint in = new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
		UsbEndpoint out = new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
		UsbInterface hid = new UsbInterface(0, 0, "hid", UsbConstants.USB_CLASS_HID, 0, 0);
		hid.setEndpoints(new UsbEndpoint[] {in, out});
		UsbConfiguration configuration = new UsbConfiguration(1, "config", 0x80, 50);
		configuration.setInterfaces(new UsbInterface[] {hid});
		UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002",
				context.getResources().getInteger(R.integer.hid_vendor_id),
				context.getResources().getInteger(R.integer.hid_product_id), 0, 0, 0, "Wellavo", "Book", "1.0",
				new UsbConfiguration[] {configuration}, "1", false, false, false, false, false)
			.build(new IUsbSerialReader.Stub() {
				public String getSerial(String packageName) {
					return "1";
				}
			});
		shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, false);
		context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
		return device;
	}

	/** The system's answer to the app's permission request. */
	public static void answer(Context context, UsbDevice device, boolean granted) {
		if (granted)
			((UsbManager) context.getSystemService(Context.USB_SERVICE)).grantPermission(device);
		context.sendBroadcast(new Intent(ACTION_USB_PERMISSION).putExtra(UsbManager.EXTRA_DEVICE, device)
			.putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, granted));
	}

	/** Unplugs the device. */
	public static void detach(Context context, UsbDevice device) {
		shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).removeUsbDevice(device);
	}

	/** The device sends one packet. */
	public static synchronized void send(byte[] packet) {
		incoming.add(packet);
	}

	/** A key with this code is pressed: its ASCII code after a report byte. */
	public static void press(String code) {
		byte[] packet = new byte[8];
		packet[0] = 1;
		System.arraycopy(code.getBytes(), 0, packet, 1, code.length());
		send(packet);
	}

	/** The key is let go. */
	public static void release() {
		send(new byte[8]);
	}

	/** What the app wrote to the device. */
	public static synchronized byte[] written() {
		return outgoing.toByteArray();
	}

	public static synchronized boolean allRead() {
		return incoming.isEmpty();
	}

	@Resetter
	public static synchronized void reset() {
		incoming.clear();
		outgoing.reset();
	}

	@Implementation
	@Override
	protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
		synchronized (DeviceStandIn.class) {
			if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
				byte[] packet = incoming.poll();
				if (packet == null)
					return -1;
				int n = Math.min(packet.length, length);
				System.arraycopy(packet, 0, buffer, offset, n);
				return n;
			}
			outgoing.write(buffer, offset, length);
			return length;
		}
	}

	@Implementation
	@Override
	protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
		return bulkTransfer(endpoint, buffer, 0, length, timeout);
	}
}
