/*
 * Checks the music sheet on an app started with the device: piano keys, instrument, duck and tempo
 * keys, touch on notes, the song and recording list activities, and the .mir reader. Host.sdcard
 * is called before the app starts. Each list test opens its activity with a device key, answers it
 * with another key, and hands the result back through Host.returnResult.
 */
package com.wellavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Music play, the song list, the recordings, and the .mir reader. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
	private MainActivity activity;
	private GameThread thread;

	@Before
	public void startOnTheMusicSheet() throws Exception {
		Host.sdcard();
		activity = StartTest.startWithDevice();
		thread = activity.mGameView.mThread;
		StartTest.key("M0104");
		// Music mode (function 4) with notes loaded and draw step 3 is the state every test here
		// begins from.
		assertTrue(Host.until(() -> thread.mnFunction == 4 && thread.mnMusicLoadCount > 0 && thread.mnMoveDrawStart == 3, 3000));
	}

	@After
	public void stop() {
		StartTest.stopApp();
	}

	@Test
	public void pianoInstrumentAndTempoKeys() throws Exception {
		StartTest.key("M0701");
		// Expected sources are a raw resource's start offset passed to Host.soundAt, so another
		// instrument's file gives another source.
		assertEquals(Host.soundAt(SoundTest.rawOffset(activity, R.raw.piano_04)), shadowOf(activity.mp04).getDataSource());
		assertTrue(thread.mbDecreaseVolStart);

		// M0302 selects instrument 1, after which the same key M0701 must load the flute note.
		StartTest.key("M0302");
		assertEquals(1, activity.nInstrument);
		StartTest.key("M0701");
		assertEquals(Host.soundAt(SoundTest.rawOffset(activity, R.raw.flute_04)), shadowOf(activity.mp04).getDataSource());

		// M0403 turns duck mode on and plays settings sound 160, and M0005 turns it off.
		StartTest.key("M0403");
		assertEquals(1, thread.mnDuckMode);
		long lDuck = activity.m_DataStorageSystemSetting.m_DataStorageSystemSettingItem[160].m_nSoundAddress;
		assertEquals(Host.soundAt(lDuck), shadowOf(activity.mp).getDataSource());
		StartTest.key("M0005");
		assertEquals(0, thread.mnDuckMode);

		// Six tempo-up presses must reach 12, and one M0010 steps back to 11.
		for (int i = 0; i < 6; i++)
			StartTest.key("M0009");
		assertEquals(12, thread.mnTempo);
		StartTest.key("M0010");
		assertEquals(11, thread.mnTempo);
	}

	@Test
	public void touchOnNoKeyBreaksNoNote() {
		thread.canRun2 = false;
		Host.run(100);
		for (int i = 0; i < thread.mnMusicLoadCount; i++)
			thread.mnGameEumpyoDataClass[i].mboolDraw = false;
		GameEumpyoDataClass note = thread.mnGameEumpyoDataClass[0];
		note.mboolDraw = true;
		note.mboolBreak = false;
		thread.mnPressType = note.mnGunBanType;
		thread.mnPressNum = note.mnGunBanNum;
		thread.ProcessTouchScreen2(0, 0);
		Host.run(200);
		assertFalse(note.mboolBreak);
	}

	/** The song list opened from the device and answered with code; its result handed back. */
	private void songList(String code) throws Exception {
		StartTest.key("M0011");
		// launchStarted returns the list activity started from the key, which must be the song
		// list.
		Activity list = Host.launchStarted(activity);
		assertTrue(list instanceof ListMainActivitySong);
		StartTest.key(code);
		// Polls until Host.returnResult reports that the list's result reached the activity.
		assertTrue(Host.until(() -> Host.returnResult(activity, list), 3000));
	}

	@Test
	public void songCodePlaysThatSongCancelAndOtherCodes() throws Exception {
		DataSource song = Host.soundAt(SoundTest.rawOffset(activity, R.raw.n08_smallzoo));
		// Only the chosen song gets a duration of 10000 ms, others 300 ms, so the song is still
		// playing when checked.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(source.equals(song) ? 10000 : 300, 0));
		songList("M0703");
		// M0703 selects song 7, loading its file, notes and four lyric lines.
		assertEquals(7, thread.mnSongListSelectedNum);
		assertEquals(song, shadowOf(activity.mPlayer).getDataSource());
		assertTrue(thread.mnMusicLoadCount > 0);
		assertEquals(4, activity.mstringLyics.length);
		assertTrue(Host.until(() -> thread.mnMoveDrawStart == 3, 3000));
		assertTrue(activity.mPlayer.isPlaying());

		StartTest.key("M0011");
		ListMainActivitySong touched = (ListMainActivitySong) Host.launchStarted(activity);
		// A touch clears mCanRun, and a result is still returned.
		touched.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertFalse(touched.mCanRun);
		assertTrue(Host.returnResult(activity, touched));

		activity.mPlayer.pause();
		// With the song paused, M0005 on the list must not restart it, and M0010 must lower the
		// tempo by one.
		songList("M0005");
		assertFalse(activity.mPlayer.isPlaying());
		int nTempo = thread.mnTempo;
		songList("M0010");
		assertEquals(nTempo - 1, thread.mnTempo);
	}

	@Test
	public void recordListPlaysTheSecondRecording() throws Exception {
		StartTest.key("M0012");
		RecordListActivity list = (RecordListActivity) Host.launchStarted(activity);
		// The list must hold two recordings. M0014 and M0015 must then load the second one and
		// sound piano_04.
		assertEquals(2, list.mListRecord.size());
		StartTest.key("M0014");
		StartTest.key("M0015");
		assertTrue(Host.until(() -> list.mListRecord.get(1).equals(activity.mstrReadFileName) && thread.mnMusicLoadCount > 0, 3000));
		DataSource note = Host.soundAt(SoundTest.rawOffset(activity, R.raw.piano_04));
		assertTrue(Host.until(() -> note.equals(shadowOf(activity.mp04).getDataSource()), 8000));
		StartTest.key("M0005");
		assertTrue(Host.returnResult(activity, list));
	}

	@Test
	public void mirReaderHeaderAndEnd() throws Exception {
		File folder = new File(SunUtil.makeDir(MainActivity.MIR_FOLDER));
		try (FileWriter out = new FileWriter(new File(folder, "one.mir"))) {
			// one.mir has an MIR1 header line and one note line, while bad.mir has only a note
			// line.
			out.write("MIR1,1,10,one\n0,3,2,0,4\n");
		}
		try (FileWriter out = new FileWriter(new File(folder, "bad.mir"))) {
			out.write("0,3,2,0,4\n");
		}
		activity.OpenReadFileNameSet("one.mir");
		activity.OpenReadFile();
		// ReadFileSoundFirst reads the header and ReadFileSound one note per call. The second,
		// third and fifth values of 0,3,2,0,4 become nPlayOctave, nPlayKey and nBakja, and the
		// next call returns false at the end.
		assertTrue(activity.ReadFileSoundFirst());
		assertTrue(activity.ReadFileSound());
		assertEquals(3, activity.nPlayOctave);
		assertEquals(2, activity.nPlayKey);
		assertEquals(4, activity.nBakja);
		assertFalse(activity.ReadFileSound());
		activity.CloseReadFile();

		activity.OpenReadFileNameSet("bad.mir");
		activity.OpenReadFile();
		// Without the header the first read fails and mReadFile is left null.
		assertFalse(activity.ReadFileSoundFirst());
		assertEquals(null, activity.mReadFile);

		activity.OpenReadFileNameSet("none.mir");
		try {
			// A missing file throws from OpenReadFile, and the header read afterwards returns
			// false instead of throwing.
			activity.OpenReadFile();
			throw new AssertionError("no file");
		} catch (FileNotFoundException e) {
			assertFalse(activity.ReadFileSoundFirst());
		}
	}
}
