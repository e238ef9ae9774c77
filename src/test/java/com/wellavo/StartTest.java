/*
 * Starts MainActivity and checks start-up: the content loads, sheet 0's title is drawn, and the
 * game thread pauses and resumes. The static helpers start, startWithDevice, key and stopApp are
 * shared by every test class. running holds the single controller that stopApp tears down.
 */
package com.wellavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.usb.UsbDevice;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The app starts, loads its content and draws sheet 0's title. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * Only the controller from the last start is kept.
	 */
	private static ActivityController<MainActivity> running;

	/** MainActivity started and its screen shown, as its users start it. */
	static MainActivity start(ScreenStandIn[] screenOut) {
		// Set before the activity is built, so it already holds for sounds played while starting.
		Host.soundsLast(300);
		running = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = running.get();
		ScreenStandIn screen = ScreenStandIn.install(activity.mGameView);
		screen.fireCreated();
		if (screenOut != null)
			screenOut[0] = screen;
		// Waits up to 8 s for more than two frame posts and the progress dialog gone.
		assertTrue(Host.until(() -> screen.posts > 2 && !activity.progress3.isShowing(), 8000));
		return activity;
	}

	/** The app started and the device plugged in and allowed. */
	static MainActivity startWithDevice() {
		MainActivity activity = start(null);
		UsbDevice device = DeviceStandIn.attach(RuntimeEnvironment.getApplication());
		Host.run(100);
		// Attaching alone must open the device before permission is answered. After the grant, 300
		// ms of reading runs.
		assertTrue(activity.mbHIDOpen);
		DeviceStandIn.answer(RuntimeEnvironment.getApplication(), device, true);
		Host.run(300);
		return activity;
	}

	static void key(String code) {
		// Sends a press packet and then a release packet, waits until both are read, then allows
		// 200 ms for handling.
		DeviceStandIn.press(code);
		DeviceStandIn.release();
		assertTrue(Host.until(DeviceStandIn::allRead, 3000));
		Host.run(200);
	}

	@Test
	public void shortOrMissingDataFileIsNotLoaded() throws Exception {
		MainActivity activity = start(null);
		File data = activity.mDataFile;
		activity.mDataFile = new File(data.getParent(), "missing");
		assertFalse(activity.LoadDataFile());
		File cut = new File(data.getParent(), "cut");
		// A copy cut to 5000 bytes must also fail, and neither failure may replace the header
		// already loaded, still at version 1.0.0.
		Files.write(cut.toPath(), Arrays.copyOf(Files.readAllBytes(data.toPath()), 5000));
		activity.mDataFile = cut;
		assertFalse(activity.LoadDataFile());
		assertEquals("1.0.0", activity.m_DataStorageHeader.m_sDBVersion);
	}

	/** Closes the app started last, which ends its game thread. */
	@After
	public void stop() {
		stopApp();
	}

	static void stopApp() {
		// The null check lets every class's @After call this even when start never ran.
		if (running != null)
			running.pause().stop().destroy();
		running = null;
	}

	@Test
	public void startShowsSheetZeroTitle() {
		ScreenStandIn[] screen = new ScreenStandIn[1];
		MainActivity activity = start(screen);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ProgressDialog);
		assertFalse(dialog.isShowing());
		assertTrue(activity.mGameView.mThread.isAlive());
		assertEquals(0, activity.m_nCurrentSheetNo);
		assertEquals("1.0.0", GGGameView.m_strDBVersion);

		DataStorageSheetSettingItem sheet = activity.m_DataStorageSheetSetting.m_DataStorageSheetSettingItem[0];
		// The title PNG is read at the sheet's stored address and size. Matching centre pixels
		// with the snapshot shows it was drawn.
		byte[] png = activity.ReadData(sheet.m_nImageAddress, sheet.m_nImageSize);
		Bitmap title = BitmapFactory.decodeByteArray(png, 0, png.length);
		Bitmap shown = screen[0].snapshot();
		assertEquals(title.getPixel(title.getWidth() / 2, title.getHeight() / 2), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

		// While paused, the post count must stay the same over 300 ms. After resume it must rise
		// within 1 s.
		activity.mGameView.mThread.PauseNResume(true);
		Host.run(100);
		int nPosts = screen[0].posts;
		Host.run(300);
		assertEquals(nPosts, screen[0].posts);
		activity.mGameView.mThread.PauseNResume(false);
		assertTrue(Host.until(() -> screen[0].posts > nPosts, 1000));
	}
}
