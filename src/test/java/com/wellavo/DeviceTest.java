/*
 * Drives MainActivity through the DeviceStandIn helpers. Each test starts the app with StartTest,
 * then attaches or detaches the device, answers the permission broadcast and queues key packets.
 * Host then runs the loopers before the test asserts on activity fields. The packet queue and the
 * written bytes are static in DeviceStandIn, and StartTest keeps only the last started controller,
 * so every test must end with stopApp.
 */
package com.wellavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.hardware.usb.UsbDevice;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The device plugged in, book keys and sheet changes: the device's codes reach the game. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
	@After
	public void stop() {
		// StartTest holds a single controller, so the activity started by this test is torn down
		// here before another class or test starts a new one.
		StartTest.stopApp();
	}

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void grantStartsReadingIntroAndVersion() {
		MainActivity activity = StartTest.startWithDevice();
		assertEquals(100, activity.m_nFirstStart2);
		assertTrue(activity.mpBackground.isPlaying());
		// A grant makes the app write its version line to the OUT endpoint, and written() returns
		// every byte sent since the reset, so the prefix check sees that first write.
		assertTrue(new String(DeviceStandIn.written()).startsWith("V1.0.0,WELLAVO,1.0.0,"));
		DeviceStandIn.press("M0001");
		// allRead only shows that the IN queue is empty, meaning the reading loop has polled the
		// packet.
		assertTrue(Host.until(DeviceStandIn::allRead, 3000));
	}

	@Test
	public void denialOrUnplugClosesTheDevice() {
		// Started without the device, so the attach below brings the first permission request.
		MainActivity activity = StartTest.start(null);
		UsbDevice device = DeviceStandIn.attach(app);
		Host.run(100);
		// A denied answer must leave the device closed and the first-start value at 0, unlike the
		// 100 a grant gives.
		DeviceStandIn.answer(app, device, false);
		Host.run(100);
		assertFalse(activity.mbHIDOpen);
		assertEquals(0, activity.m_nFirstStart2);

		activity.mbHIDOpen = true;
		DeviceStandIn.answer(app, device, true);
		Host.run(200);
		DeviceStandIn.detach(app, device);
		assertTrue(Host.until(() -> !activity.mbHIDOpen, 3000));

		// Plugged in again: one permission answer, one version write.
		int nWritten = DeviceStandIn.written().length;
		device = DeviceStandIn.attach(app);
		Host.run(100);
		DeviceStandIn.answer(app, device, true);
		Host.run(200);
		// Counts the occurrences of "V1.0.0," in the bytes written after nWritten. split with
		// limit -1 keeps trailing empty pieces, so the number of pieces minus one is the count,
		// and it must be exactly one.
		assertEquals(1, new String(DeviceStandIn.written()).substring(nWritten).split("V1.0.0,", -1).length - 1);
	}

	@Test
	public void sheetKeyThenBookKeyShowsAndPlaysTheItem() {
		MainActivity activity = StartTest.startWithDevice();
		Host.run(1500);
		StartTest.key("M0105");
		// The sheet key sets the static move flag at once, while the sheet number changes only
		// later.
		assertEquals(1, MainActivity.m_nMoveOtherSheetProcessing);
		assertTrue(Host.until(() -> activity.m_nCurrentSheetNo == 4, 3000));
		assertEquals(7, activity.mGameView.mThread.mnFunction);
		Host.run(1500);

		// Set to a non-zero resource so the assert below shows that selecting an item cleared it.
		activity.mGameView.mThread.mnRIDSound01_02 = R.raw.piano_01;
		StartTest.key("M0201");
		assertTrue(Host.until(() -> activity.mGameView.mThread.mn_SelectNumInSheet == 1 && activity.mGameView.mThread.mnMoveDrawStart > 0, 3000));
		assertEquals(0, activity.mGameView.mThread.mnRIDSound01_02);

		// In English the item's first letter ('l') plays its letter sound.
		activity.mnLanguage = 0;
		activity.mGameView.mThread.SoundPlayCharacter(1, 1);
		// Letter sounds are consecutive settings entries from index 185, so 'l' maps to 185 + 11 =
		// 196.
		long lLetter = activity.m_DataStorageSystemSetting.m_DataStorageSystemSettingItem[185 + 'l' - 'a'].m_nSoundAddress;
		assertEquals(Host.soundAt(lLetter), shadowOf(activity.mp).getDataSource());
	}

	@Test
	public void unusedAndLockedKeysDoNothing() {
		MainActivity activity = StartTest.startWithDevice();
		activity.mGameView.mThread.mn_SelectNumInSheet = 0;
		// Neither M0269 nor M0201 sent under the key lock may move the selection from 0.
		StartTest.key("M0269");
		activity.m_boolKeyLock = 1;
		StartTest.key("M0201");
		assertEquals(0, activity.mGameView.mThread.mn_SelectNumInSheet);
	}

	@Test
	public void packetsThatAreNoCode() {
		// DecodePacket reads the code after the report byte, upper-cases it ('m0201' gives M0201)
		// and drops the zero padding. An all-zero release packet gives "", and the five-byte
		// packets give null.
		assertEquals("M0201", MainActivity.DecodePacket(new byte[] {1, 'm', '0', '2', '0', '1', 0, 0}));
		assertEquals("", MainActivity.DecodePacket(new byte[8]));
		assertNull(MainActivity.DecodePacket(new byte[] {1, 'M', '0', '2', 0}));
		assertNull(MainActivity.DecodePacket(new byte[] {'x', 'y', 'z', 'z', 'y'}));
	}
}
