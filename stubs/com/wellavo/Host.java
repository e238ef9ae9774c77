package com.wellavo;

import android.app.Activity;
import android.os.Looper;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's clock for the app under Robolectric: the UI looper's time is moved on with real
 * time, because the game thread, the device's reading thread and the timers run in real time.
 */
public class Host {
	/** Every sound lasts ms milliseconds: the host plays no real media. */
	public static void soundsLast(int ms) {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(ms, 0));
		DataSource.setFileDescriptorTransform((fd, offset) -> "at " + offset);
	}

	/** A sound played from offset of its file (the data file, or the app's package for a raw one). */
	public static DataSource soundAt(long offset) {
		return DataSource.toDataSource("at " + offset);
	}

	/**
	 * External storage at /sdcard, as on the device (RecordListActivity reads /sdcard itself): the
	 * host's /sdcard is made a link to target/sdcard, emptied of recordings.
	 */
	public static void sdcard() throws IOException {
		Path dir = Paths.get("target/sdcard").toAbsolutePath();
		Path link = Paths.get("/sdcard");
		if (Files.isSymbolicLink(link))
			Files.delete(link);
		if (!Files.exists(link))
			Files.createSymbolicLink(link, Files.createDirectories(dir));
		File[] recordings = new File(link.toFile(), MainActivity.MIR_FOLDER).listFiles();
		for (File file : recordings == null ? new File[0] : recordings)
			file.delete();
		ShadowEnvironment.setExternalStorageDirectory(link);
	}

	/**
	 * Android's part when the app starts an activity for a result: the next one it started is
	 * launched with its intent and covers the app's screen, whose surface goes; null if none was.
	 */
	public static Activity launchStarted(MainActivity app) throws ClassNotFoundException {
		ShadowActivity.IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
		if (started == null)
			return null;
		Class<? extends Activity> type = Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, started.intent).setup().get();
		((ScreenStandIn) app.mGameView.mHolder).fireDestroyed();
		return activity;
	}

	/**
	 * Once activity has finished, its result is handed back and the app's screen comes back;
	 * whether it had.
	 */
	public static boolean returnResult(MainActivity app, Activity activity) {
		if (!activity.isFinishing())
			return false;
		shadowOf(app).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
		((ScreenStandIn) app.mGameView.mHolder).fireCreated();
		return true;
	}

	/** Runs the UI thread and the other threads together for ms milliseconds. */
	public static void run(long ms) {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end)
			step();
	}

	/** Runs until condition holds, at most ms milliseconds; whether it held. */
	public static boolean until(BooleanSupplier condition, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				return false;
			step();
		}
		return true;
	}

	private static void step() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
		try {
			Thread.sleep(5);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
