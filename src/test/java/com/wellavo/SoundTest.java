/*
 * Checks sound handling on an app started without the device. A system sound's end must run the
 * pending sheet move, while an explicit stop skips it. The volume keys must step the music stream
 * between 0 and its maximum. The piano calls must load each instrument's note file into mp04.
 * Expected sources come from rawOffset passed to Host.soundAt.
 */
package com.wellavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sound-end chain, the volume keys and the piano keys' notes. */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {
	@After
	public void stop() {
		StartTest.stopApp();
	}

	@Test
	public void soundEndRunsTheGameStepAndStopDoesNot() {
		MainActivity activity = StartTest.start(null);
		// A move to sheet 4 is queued by hand, to be carried out only when sound 7 completes.
		MainActivity.m_nMoveOtherSheetProcessingSheetNum = 4;
		MainActivity.m_nMoveOtherSheetProcessing = 1;
		activity.PlaySystemImageMP3Change(7);
		// Stopped before its end, the sound must leave the sheet at 0 even after 600 ms.
		activity.StopMP3Process();
		Host.run(600);
		assertEquals(0, activity.m_nCurrentSheetNo);

		activity.PlaySystemImageMP3Change(7);
		long lSound = activity.m_DataStorageSystemSetting.m_DataStorageSystemSettingItem[7].m_nSoundAddress;
		assertEquals(Host.soundAt(lSound), shadowOf(activity.mp).getDataSource());
		// Played to the end, the same sound must move the app to sheet 4.
		assertTrue(Host.until(() -> activity.m_nCurrentSheetNo == 4, 2000));
	}

	@Test
	public void volumeKeysStepWithinBounds() {
		MainActivity activity = StartTest.start(null);
		AudioManager audio = activity.mAudioManager;
		int nMax = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// One below the maximum, so two up presses must stop at nMax.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, nMax - 1, 0);
		activity.mGameView.keyVolumeProcess(0);
		activity.mGameView.keyVolumeProcess(0);
		assertEquals(nMax, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		activity.mGameView.keyVolumeProcess(1);
		assertEquals(nMax - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		// Down at 0 stays at 0.
		activity.mGameView.keyVolumeProcess(1);
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// The circular key goes from 0 to a quarter, wraps from the maximum to a quarter, then
		// steps to a half: with a maximum of 15 that is 3, then 3, then 7 by integer division.
		activity.mGameView.keyVolumeProcessCircule();
		assertEquals(nMax / 4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, nMax, 0);
		activity.mGameView.keyVolumeProcessCircule();
		assertEquals(nMax / 4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		activity.mGameView.keyVolumeProcessCircule();
		assertEquals(nMax / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void pianoKeysPlayTheInstrumentsNotes() throws Exception {
		MainActivity activity = StartTest.start(null);
		activity.mGameView.mThread.SoundPlayPianoWhite(3, 0);
		assertEquals(Host.soundAt(rawOffset(activity, R.raw.piano_04)), shadowOf(activity.mp04).getDataSource());
		assertTrue(activity.mp04.isPlaying());

		activity.nInstrument = 1;
		// SetInstrumentSounds is called after nInstrument changes, and the next black key must
		// then load flute_12.
		activity.SetInstrumentSounds();
		activity.mGameView.mThread.SoundPlayPianoBlack(4, 1);
		assertEquals(Host.soundAt(rawOffset(activity, R.raw.flute_12)), shadowOf(activity.mp04).getDataSource());
		assertTrue(activity.mp04.isPlaying());
	}

	static long rawOffset(MainActivity activity, int nResId) throws Exception {
		// The descriptor is closed by try-with-resources, and only its start offset is returned.
		try (AssetFileDescriptor afd = activity.getResources().openRawResourceFd(nResId)) {
			return afd.getStartOffset();
		}
	}
}
