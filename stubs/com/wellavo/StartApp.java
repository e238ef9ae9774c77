package com.wellavo;

import android.app.Activity;
import android.app.Application;
import android.hardware.usb.UsbDevice;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its users do, on the host (Robolectric): the device stand-in is plugged in
 * and allowed, MainActivity starts and shows its screen on the screen stand-in, the codes given
 * in -Dcodes (comma-separated) are pressed one after another, and the screen is saved to
 * -Dscreen (target/screen.png). An activity that the app starts is opened, and its result handed
 * back once it has finished, as Android does.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Host.sdcard();
		Host.soundsLast(400);
		UsbDevice device = DeviceStandIn.attach(app);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ScreenStandIn screen = ScreenStandIn.install(activity.mGameView);
		screen.fireCreated();
		Host.run(2500);
		DeviceStandIn.answer(app, device, true);
		Host.run(1500);
		Activity opened = null;
		for (String code : System.getProperty("codes", "").split(",")) {
			if (code.isEmpty())
				continue;
			DeviceStandIn.press(code.trim());
			DeviceStandIn.release();
			Host.run(Long.getLong("wait", 2000));
			// As Android does: an activity that the app started opens; once it has finished, its
			// result goes back.
			if (opened == null)
				opened = Host.launchStarted(activity);
			else if (Host.returnResult(activity, opened)) {
				opened = null;
				Host.run(Long.getLong("wait", 2000));
			}
		}
		File png = new File(System.getProperty("screen", "target/screen.png"));
		screen.save(png);
		System.out.println("screen saved to " + png.getAbsolutePath());
		activity.finish();
	}
}
