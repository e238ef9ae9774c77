/*
 * Runs the learning modes end to end on an app with the device granted. Keys go in as packets
 * through StartTest.key. Each step waits with until for GameThread fields such as mnMoveDrawStart,
 * mnTutoringCount and m_nGameStartOrNot to reach the state the game loop sets. Right answers are
 * read back from thread fields (mnTutoringAnswer, mnTempRandomValue01/02, mnAnswerValue), so the
 * tests press whatever the game drew. One test calls RandomProcessClass directly.
 */
package com.wellavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tutoring, games, quiz and memory, general games, song-and-chant. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
	private MainActivity activity;
	/**
	 * The game loop, whose fields the test thread polls; set again before every test.
	 */
	private GameThread thread;

	@Before
	public void startWithDevice() {
		activity = StartTest.startWithDevice();
		thread = activity.mGameView.mThread;
		Host.run(800);
	}

	@After
	public void stop() {
		StartTest.stopApp();
	}

	private static void item(int n) {
		// Item keys are M02 plus two digits: item(8) sends M0208.
		StartTest.key(String.format("M02%02d", n));
	}

	private boolean until(java.util.function.BooleanSupplier condition) {
		// Waits up to 15 s, longer than the 3 s used elsewhere. The memory loop ignores the result
		// and just moves on once the limit passes.
		return Host.until(condition, 15000);
	}

	@Test
	public void tutoringGuideAnswersRecordingToClosingGuide() {
		StartTest.key("M0102");
		assertTrue(until(() -> thread.mnTutoringCount == 1 && thread.mnMoveDrawStart == 5));
		DataStorageTutoringItem question = activity.m_DataStorageTutoring.m_aDataStorageTutoringBySheet[1].m_aDataStorageTutoringItem01[1];
		// Question code 02 of round 1 is pressed, and the player must then hold that question's
		// incorrect-answer sound.
		item(question.m_nQuestionCode02);
		assertEquals(Host.soundAt(question.m_lInCorrectAnswerMP3StarAddr), shadowOf(activity.mp).getDataSource());
		// The expected answer is read from mnTutoringAnswer, so the test holds whatever item the
		// round asks for.
		item(thread.mnTutoringAnswer);
		assertTrue(until(() -> thread.mnTutoringCount == 2 && thread.mnMoveDrawStart == 1));
		item(thread.mnTutoringAnswer);
		// After the second correct answer, recording modes 1 and then 2 must both be seen before
		// the closing guide at count 3.
		assertTrue(until(() -> thread.mnRecordingPlayingMode == 1));
		assertTrue(until(() -> thread.mnRecordingPlayingMode == 2));
		assertTrue(until(() -> thread.mnTutoringCount == 3 && thread.mnMoveDrawStart >= 18));

		// A second press of the tutoring key is counted by m_nTotovilButtonCount. Its question
		// comes from the second item list, and the answer must match one of that item's two codes.
		StartTest.key("M0102");
		assertTrue(until(() -> activity.m_nTotovilButtonCount == 1 && thread.mnTutoringCount >= 1 && thread.mnMoveDrawStart > 0));
		DataStorageTutoringItem drawn = activity.m_DataStorageTutoring.m_aDataStorageTutoringBySheet[1].m_aDataStorageTutoringItem02[thread.mnTutoringCount];
		assertTrue(drawn.m_nQuestionCode01 == thread.mnTutoringAnswer || drawn.m_nQuestionCode02 == thread.mnTutoringAnswer);
	}

	@Test
	public void gameQuestionWrongTimeOutRightEnd() {
		// A waiting time of 1 lets the timer count start without a long wait.
		activity.m_DataStorageGameSetting.m_aDataStorageGameSettingItem[0].m_nWaitingTime = 1;
		item(8);
		assertTrue(until(() -> thread.m_nGameStartOrNot == 1 && thread.m_nMP3PlayStateInTotovil == 6));
		assertTrue(until(() -> thread.m_nTimeCurrentCountInTotovilGame > 0));
		// Item 1 must raise the game count to 1, and item 2 must then end the game (state 0).
		item(1);
		assertTrue(until(() -> thread.m_nGameCurrentCountInTotovilGame == 1));
		item(2);
		assertTrue(until(() -> thread.m_nGameStartOrNot == 0));
	}

	@Test
	public void quizThenMemoryThroughAllSets() {
		// Item 10 starts the quiz (state 3). Its answer leads through recording into memory (state
		// 4).
		item(10);
		assertTrue(until(() -> thread.m_nGameStartOrNot == 3 && thread.mnMoveDrawStart == 1));
		item(thread.mnTutoringAnswer);
		assertTrue(until(() -> thread.mnRecordingPlayingMode == 1));
		assertTrue(until(() -> thread.m_nGameStartOrNot == 4));
		long lMemory = activity.m_DataStorageSystemSetting.m_DataStorageSystemSettingItem[38].m_nSoundAddress;
		assertEquals(Host.soundAt(lMemory), shadowOf(activity.mpBackground).getDataSource());
		// Each memory record: its two pictures' items in order.
		for (int i = 0; i < 8 && thread.m_nGameStartOrNot != 0; i++) {
			// At most 8 records. Each pass waits until the game has ended, or a record is drawn
			// with the key lock off. It then presses both picture items and waits for the draw
			// step to leave 4.
			until(() -> thread.m_nGameStartOrNot == 0 || thread.mnMoveDrawStart == 1 && activity.m_boolKeyLock == 0);
			if (thread.m_nGameStartOrNot == 0)
				break;
			item(thread.mnTempRandomValue01);
			item(thread.mnTempRandomValue02);
			until(() -> thread.mnMoveDrawStart != 4);
		}
		// When all records are done, the game is off and mnFingerStartType is 1.
		assertEquals(0, thread.m_nGameStartOrNot);
		assertEquals(1, thread.mnFingerStartType);
	}

	@Test
	public void modeDialStartsTheQuiz() {
		// Set to the value memory leaves, before the mode key M0006 starts the quiz.
		thread.mnFingerStartType = 1;
		StartTest.key("M0006");
		assertTrue(until(() -> thread.m_nGameStartOrNot == 3));
		long lQuiz = activity.m_DataStorageSystemSetting.m_DataStorageSystemSettingItem[37].m_nSoundAddress;
		assertEquals(Host.soundAt(lQuiz), shadowOf(activity.mpBackground).getDataSource());
	}

	@Test
	public void generalGamePictureMatch() {
		item(5);
		assertTrue(until(() -> thread.mnFunction == 0 && thread.mnMoveDrawStart == 5));
		// The matching picture is mnTempRandomValue01, and pressing it must reach step 6 with keys
		// locked.
		item(thread.mnTempRandomValue01);
		assertTrue(until(() -> thread.mnMoveDrawStart == 6 && activity.m_boolKeyLock == 1));
	}

	@Test
	public void generalGamePictureFind() {
		item(6);
		assertTrue(until(() -> thread.mnFunction == 1 && thread.mnMoveDrawStart == 6));
		int nAnswer = thread.mnAnswerValue;
		// With mnAnswerValue 1 or 2, 3 - nAnswer is the other choice (1 gives 2, 2 gives 1), which
		// must play settings sound 11. The right choice is then pressed by key: M0003 for 1, M0004
		// for 2.
		thread.Game01Answer(3 - nAnswer);
		long lWrong = activity.m_DataStorageSystemSetting.m_DataStorageSystemSettingItem[11].m_nSoundAddress;
		assertEquals(Host.soundAt(lWrong), shadowOf(activity.mp).getDataSource());
		StartTest.key(nAnswer == 1 ? "M0003" : "M0004");
		assertTrue(until(() -> thread.mnWordSelect == 1));

		// Its two-second timer ends its own thread once it has fired.
		java.util.Set<Thread> before = Thread.getAllStackTraces().keySet();
		thread.TimerStart();
		Thread timer = Thread.getAllStackTraces().keySet().stream().filter(t -> !before.contains(t) && t.getName().startsWith("Timer-")).findFirst().get();
		assertTrue(until(() -> !timer.isAlive()));
	}

	/** The picture games' draws: each stored value once a round, round after round. */
	@Test
	public void randomPoolHandsOutEachValueOnceARound() {
		RandomProcessClass random = new RandomProcessClass();
		for (int n = 1; n <= 3; n++)
			random.AddRandomValue(n);
		// Values 1, 2 and 3 go in, yet every round of three draws must give exactly {2, 3, 4},
		// with no repeat within a round, for 30 rounds.
		for (int round = 0; round < 30; round++) {
			java.util.Set<Integer> drawn = new java.util.HashSet<>();
			for (int i = 0; i < 3; i++)
				drawn.add(random.GetRandomValue01());
			assertEquals(java.util.Set.of(2, 3, 4), drawn);
		}
	}


	@Test
	public void generalGameFollowSpeak() {
		item(7);
		// Item 1 is pressed only after the prompt player has stopped, and it must start recording.
		assertTrue(until(() -> thread.mnFunction == 2 && !activity.mp.isPlaying()));
		item(1);
		assertTrue(until(() -> thread.mnRecordingPlayingMode == 1));
		assertTrue(until(() -> thread.mnMoveDrawStart >= 8 && activity.m_boolKeyLock == 0));
	}

	@Test
	public void songAndChantItems() {
		StartTest.key("M0103");
		assertTrue(until(() -> thread.mnFunction == 6));
		for (int n = 5; n <= 7; n++) {
			android.graphics.Bitmap shown = thread.m_TotovilBitmap;
			item(n);
			DataStorageSheetItem sheetItem = activity.m_DataStorageSheet.m_aDataStorageSheetItem[n - 1];
			// m_nFunction minus 6 picks the sequence, and the sound checked is at index nSeq * 2 +
			// 1: function 7 gives 1 * 2 + 1 = 3.
			int nSeq = sheetItem.m_nFunction - 6;
			// The bitmap captured before the key must change, so a new image was loaded for this
			// item.
			assertTrue(until(() -> thread.m_TotovilBitmap != shown && thread.mnMoveDrawStart == 1));
			assertEquals(Host.soundAt(sheetItem.m_lStartAddr[nSeq * 2 + 1]), shadowOf(activity.mp).getDataSource());
		}
		// Item 8 on this sheet must start a game (state 1).
		item(8);
		assertTrue(until(() -> thread.m_nGameStartOrNot == 1));
	}
}
