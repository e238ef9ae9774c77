package com.wellavo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the device's screen under Robolectric, whose surface gives no canvas: a surface
 * holder whose lockCanvas gives a Canvas over a Bitmap of the display's size, so the game thread
 * can draw every frame and what it drew can be read or saved as a PNG.
 */
public class ScreenStandIn extends ShadowSurfaceView.FakeSurfaceHolder {
	private final Bitmap bitmap;
	private final ReentrantLock lock = new ReentrantLock();
	public volatile int posts;

	private ScreenStandIn(int width, int height) {
		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	/** Puts a screen of the game thread's size in place of the game view's surface holder. */
	public static ScreenStandIn install(GGGameView view) {
		ShadowSurfaceView shadow = Shadow.extract(view);
		ScreenStandIn screen = new ScreenStandIn(view.mThread.width, view.mThread.height);
		for (SurfaceHolder.Callback callback : shadow.getFakeSurfaceHolder().getCallbacks())
			screen.addCallback(callback);
		ReflectionHelpers.setField(shadow, "fakeSurfaceHolder", screen);
		view.mHolder = screen;
		view.mThread.mHolder = screen;
		return screen;
	}

	/** The surface is created, as when the screen is shown. */
	public void fireCreated() {
		for (SurfaceHolder.Callback callback : getCallbacks())
			callback.surfaceCreated(this);
		emitSurfaceChanged(PixelFormat.RGBA_8888, bitmap.getWidth(), bitmap.getHeight());
	}

	/** The surface is destroyed, as when another activity covers the screen. */
	public void fireDestroyed() {
		for (SurfaceHolder.Callback callback : getCallbacks())
			callback.surfaceDestroyed(this);
	}

	@Override
	public Canvas lockCanvas() {
		lock.lock();
		return new Canvas(bitmap);
	}

	@Override
	public Canvas lockCanvas(Rect dirty) {
		return lockCanvas();
	}

	/** Shows the frame; like a display, it takes the next frame at most 60 times a second. */
	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
		posts++;
		lock.unlock();
		try {
			Thread.sleep(16);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public Rect getSurfaceFrame() {
		return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	/** A copy of what the screen shows now. */
	public Bitmap snapshot() {
		lock.lock();
		try {
			return bitmap.copy(Bitmap.Config.ARGB_8888, false);
		} finally {
			lock.unlock();
		}
	}

	public void save(File png) throws IOException {
		try (FileOutputStream out = new FileOutputStream(png)) {
			snapshot().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
