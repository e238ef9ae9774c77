package com.wellavo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.hardware.usb.UsbManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The start screen. It holds the game view, the content data, the sound players and the USB HID
 * book-and-keyboard device, and turns the device's codes into the game view's key entry points.
 *
 * Content data file (res/raw/mbt_200dbfile, copied to the app's files folder at start):
 * <pre>
 * [0,128)   header, big-endian: "MBT1", int header size (128), 16 bytes custom id, 16 bytes
 *           DB version (ASCII, NUL-padded), int DB type, int language type, int sheet count,
 *           int game count, long contents start, long index offset, long index length
 * [128,I)   pictures (PNG) and sounds back to back; every address is an absolute file offset
 *           and 0 means "none"
 * [I,EOF)   index, UTF-8 text, one record a line, TAB-separated: a tag, then key=value pairs.
 *           Keys are the field names of the DataStorage* item classes (long[] values are
 *           comma-separated), plus the locators id, sheet (0-based), num (1-based item number),
 *           list (1|2) and idx (0-based):
 *           SYS id=..        DataStorageSystemSettingItem[id]
 *           SET sheet=..     DataStorageSheetSettingItem[sheet]
 *           ITEM sheet=.. num=..   DataStorageSheetItem[num-1], loaded when the sheet is current
 *           TUTS sheet=..    DataStorageTutoringBySheet[sheet]
 *           TUT sheet=.. list=.. idx=..   its item01/item02[idx]
 *           GAME             DataStorageGameSettingItem, in file order
 * </pre>
 * System pictures 261..270 are the general games' answer pictures (see PlayGeneralGame_post).
 *
 * Device codes: each packet is a code of one letter and four digits in ASCII (a leading
 * non-printable report byte and trailing NUL bytes are dropped); an all-zero packet is the key
 * release.
 * <pre>
 * M01ss sheet ss (01..12)     M02ii item ii (01..69)      M03nn instrument nn (1..8)
 * M04nn duck nn (1..8)        M07nn white piano key nn (01..08, C3..C4)
 * M08nn black piano key nn (00..04, C#3..A#3)
 * M0001 / M0002 volume up / down      M0003 / M0004 O / X        M0005 back (out of the ducks)
 * M0006 / M0007 mode dial forward / back                         M0008 volume step
 * M0009 / M0010 tempo up / down       M0011 song list            M0012 record list
 * M0013 / M0014 / M0015 record list up / down / select (M0005 closes it)
 * </pre>
 */
public class MainActivity extends Activity {

	static final String TAG = "MainActivity";
	static final String MIR_FOLDER = "MTB-100_SOUND";
	static final int REQUEST_SONG_LIST = 1;
	static final int REQUEST_RECORD_LIST = 2;

	static Context mContext;
	static int m_nMoveOtherSheetProcessing = 0;
	static int m_nMoveOtherSheetProcessingSheetNum = 0;

	GGGameView mGameView;
	ProgressDialog progress3;
	AudioManager mAudioManager;
	HidBridge mHidBridge;
	boolean mbHIDOpen = false;
	int m_nFirstStart = 0;
	int m_nFirstStart2 = 0;

	// Players: mp main (its end moves the game on), mp02 third, mp04 instrument notes,
	// mpBackground background music, mPlayer the chosen song. mYouTubePlayer is not used for now.
	MediaPlayer mp, mp02, mp04, mpBackground, mPlayer, mYouTubePlayer;
	volatile boolean mbSoundEndStep = false;
	int mnVolume = -1;

	File mDataFile;
	RandomAccessFile mDataRaf;
	byte[] m_byImageBuffer = new byte[0];
	DataStorageHeader m_DataStorageHeader = new DataStorageHeader();
	DataStorageSystemSetting m_DataStorageSystemSetting = new DataStorageSystemSetting();
	DataStorageSheetSetting m_DataStorageSheetSetting = new DataStorageSheetSetting();
	DataStorageSheet m_DataStorageSheet = new DataStorageSheet();
	DataStorageTutoring m_DataStorageTutoring = new DataStorageTutoring();
	DataStorageGameSetting m_DataStorageGameSetting = new DataStorageGameSetting();
	ArrayList<Map<String, String>> mSheetItemRecords = new ArrayList<Map<String, String>>();
	HashMap<Integer, Bitmap> mCordiBitmaps = new HashMap<Integer, Bitmap>();

	RandomProcessClass m_RandomProcessClass = new RandomProcessClass();
	RandomProcessClass02 m_RandomProcessClass02 = new RandomProcessClass02();
	RandomProcessClass02 m_RandomProcessClass02_01 = new RandomProcessClass02();

	int m_nCurrentSheetNo = 0;
	int m_nTotovilButtonCount = 0;
	int mnLanguage = 1;
	int m_boolKeyLock = 0;
	int m_nPlayGeneralGameTemp = 0;
	int m_nPlayGeneralGameNum = 0;

	// Instrument: nInstrument picks the family, m_nInstrumentSound_01.._13 are its 13 white notes.
	static final String[] INSTRUMENTS = {"piano", "flute", "trumpet", "violin", "guitar", "eguitar", "xylophone", "har"};
	int nInstrument = 0;
	int m_nInstrumentSound_01, m_nInstrumentSound_02, m_nInstrumentSound_03, m_nInstrumentSound_04,
		m_nInstrumentSound_05, m_nInstrumentSound_06, m_nInstrumentSound_07, m_nInstrumentSound_08,
		m_nInstrumentSound_09, m_nInstrumentSound_10, m_nInstrumentSound_11, m_nInstrumentSound_12,
		m_nInstrumentSound_13;

	// .mir reader
	String mstrReadFileName;
	String mstrPendingReadFileName = null;
	BufferedReader mReadFile;
	int nPlayType, nPlayOctave, nPlayKey, nPlayTime, nBakja;
	String[] mstringLyics = {"", "", "", ""};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		setContentView(R.layout.maingg);
		mGameView = (GGGameView) findViewById(R.id.mGameView);

		mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		mp = NewPlayer();
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer player) {
				if (mbSoundEndStep) {
					mbSoundEndStep = false;
					mGameView.SoundEndGameProcess();
				}
			}
		});
		mp02 = NewPlayer();
		mp04 = NewPlayer();
		mpBackground = NewPlayer();
		mPlayer = NewPlayer();
		SetInstrumentSounds();

		mHidBridge = new HidBridge(this, getResources().getInteger(R.integer.hid_product_id), getResources().getInteger(R.integer.hid_vendor_id));
		mbHIDOpen = mHidBridge.OpenDevice();
		registerReceiver(mUsbAttached, new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED));
	}

	/** A device plugged in later is looked for again. */
	private final BroadcastReceiver mUsbAttached = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			if (!mbHIDOpen)
				mbHIDOpen = mHidBridge.OpenDevice();
		}
	};

	@Override
	protected void onDestroy() {
		unregisterReceiver(mUsbAttached);
		mGameView.mThread.StopThread();
		mHidBridge.CloseTheDevice();
		mp.release();
		mp02.release();
		mp04.release();
		mpBackground.release();
		mPlayer.release();
		super.onDestroy();
	}

	private MediaPlayer NewPlayer() {
		MediaPlayer player = new MediaPlayer();
		player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			public boolean onError(MediaPlayer p, int what, int extra) {
				Log.e(TAG, "player error " + what + "/" + extra);
				return true;
			}
		});
		return player;
	}

	/** Shows the start dialog and runs the game view's start once, off the UI thread. */
	void TimeDialosShow() {
		progress3 = ProgressDialog.show(this, "", "Loading...", true);
		new Thread(new Runnable() {
			public void run() {
				mGameView.ProcessTempStart();
			}
		}).start();
	}

	// ---------------------------------------------------------------- content data

	/** Copies the content data and the .mir tunes to storage and loads the data's tables. */
	void InitCopyProgress() {
		String strMirFolder = SunUtil.makeDir(MIR_FOLDER);
		CopyRaw(R.raw.game_rec_file_new_01, new File(strMirFolder + "GameRecFileNew01.mir"));
		CopyRaw(R.raw.game_rec_file_new_01_jp, new File(strMirFolder + "GameRecFileNew01_jp.mir"));
		mDataFile = new File(getFilesDir(), "mbt_200dbfile");
		CopyRaw(R.raw.mbt_200dbfile, mDataFile);
		if (!LoadDataFile()) {
			runOnUiThread(new Runnable() {
				public void run() {
					new AlertDialog.Builder(MainActivity.this).setMessage("The content data can't be read.").setPositiveButton("OK", null).show();
				}
			});
		}
	}

	private void CopyRaw(int nResId, File file) {
		try {
			InputStream in = getResources().openRawResource(nResId);
			FileOutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
			out.close();
			in.close();
		} catch (IOException e) {
			Log.e(TAG, "copy " + file, e);
		}
	}

	/** Reads mDataFile's header and index into the DataStorage* tables; false if it can't. */
	boolean LoadDataFile() {
		try {
			RandomAccessFile raf = new RandomAccessFile(mDataFile, "r");
			byte[] magic = new byte[4];
			raf.readFully(magic);
			if (!"MBT1".equals(new String(magic, "US-ASCII"))) {
				raf.close();
				return false;
			}
			raf.readInt();
			DataStorageHeader header = new DataStorageHeader();
			header.m_strCustomID = ReadAscii(raf, 16);
			header.m_sDBVersion = ReadAscii(raf, 16);
			header.m_nDBType = raf.readInt();
			header.m_nLangType = raf.readInt();
			header.m_nSheetSizeNo = raf.readInt();
			header.m_nGameSizeNo = raf.readInt();
			header.m_lContentsStartAddress = raf.readLong();
			long lIndexAddr = raf.readLong();
			byte[] index = new byte[(int) raf.readLong()];
			raf.seek(lIndexAddr);
			raf.readFully(index);

			for (String strLine : new String(index, "UTF-8").split("\n")) {
				String[] cols = strLine.split("\t");
				Map<String, String> rec = new LinkedHashMap<String, String>();
				for (int i = 1; i < cols.length; i++) {
					int eq = cols[i].indexOf('=');
					rec.put(cols[i].substring(0, eq), cols[i].substring(eq + 1));
				}
				if (cols[0].equals("SYS")) {
					SetFields(m_DataStorageSystemSetting.m_DataStorageSystemSettingItem[Integer.parseInt(rec.get("id"))], rec);
				} else if (cols[0].equals("SET")) {
					SetFields(m_DataStorageSheetSetting.m_DataStorageSheetSettingItem[Integer.parseInt(rec.get("sheet"))], rec);
				} else if (cols[0].equals("ITEM")) {
					mSheetItemRecords.add(rec);
				} else if (cols[0].equals("TUTS")) {
					SetFields(m_DataStorageTutoring.m_aDataStorageTutoringBySheet[Integer.parseInt(rec.get("sheet"))], rec);
				} else if (cols[0].equals("TUT")) {
					DataStorageTutoring.DataStorageTutoringBySheet tuts = m_DataStorageTutoring.m_aDataStorageTutoringBySheet[Integer.parseInt(rec.get("sheet"))];
					DataStorageTutoringItem[] items = rec.get("list").equals("1") ? tuts.m_aDataStorageTutoringItem01 : tuts.m_aDataStorageTutoringItem02;
					SetFields(items[Integer.parseInt(rec.get("idx"))], rec);
				} else if (cols[0].equals("GAME")) {
					SetFields(m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_DataStorageGameSetting.m_nCountNo++], rec);
				}
			}
			m_DataStorageHeader = header;
			mDataRaf = raf;
			return true;
		} catch (IOException | RuntimeException e) {
			Log.e(TAG, "content data " + mDataFile, e);
			return false;
		}
	}

	private static String ReadAscii(RandomAccessFile raf, int nLength) throws IOException {
		byte[] b = new byte[nLength];
		raf.readFully(b);
		return new String(b, "US-ASCII").trim();
	}

	/** Sets each key that names a field of target; other keys (the locators) are skipped. */
	private static void SetFields(Object target, Map<String, String> rec) {
		for (Map.Entry<String, String> e : rec.entrySet()) {
			Field f;
			try {
				f = target.getClass().getDeclaredField(e.getKey());
			} catch (NoSuchFieldException ex) {
				continue;
			}
			try {
				Class<?> type = f.getType();
				if (type == int.class) {
					f.setInt(target, Integer.parseInt(e.getValue()));
				} else if (type == long.class) {
					f.setLong(target, Long.parseLong(e.getValue()));
				} else if (type == String.class) {
					f.set(target, e.getValue());
				} else if (type == long[].class) {
					long[] values = (long[]) f.get(target);
					String[] parts = e.getValue().split(",");
					for (int i = 0; i < parts.length; i++)
						values[i] = Long.parseLong(parts[i]);
				}
			} catch (IllegalAccessException ex) {
				throw new IllegalStateException(ex);
			}
		}
	}

	/** size bytes from addr of the data file; an empty array if they can't be read. */
	synchronized byte[] ReadData(long lAddr, long lSize) {
		try {
			byte[] data = new byte[(int) lSize];
			mDataRaf.seek(lAddr);
			mDataRaf.readFully(data);
			return data;
		} catch (IOException | RuntimeException e) {
			Log.e(TAG, "read " + lAddr + "+" + lSize, e);
			return new byte[0];
		}
	}

	void ReadImageBuffer(long lAddr, long lSize) {
		m_byImageBuffer = ReadData(lAddr, lSize);
	}

	void PlayOnlySystemImageForOnlyInfo(int nId) {
		DataStorageSystemSettingItem item = m_DataStorageSystemSetting.m_DataStorageSystemSettingItem[nId];
		ReadImageBuffer(item.m_nImageAddress, item.m_nImageSize);
	}

	void PlayOnlySystemImageForSongList(int nId) {
		DataStorageSystemSettingItem item = m_DataStorageSystemSetting.m_DataStorageSystemSettingItem[nId];
		mGameView.mThread.ChangeTitleImageForSongList(item.m_nImageAddress, item.m_nImageSize);
	}

	/**
	 * Draws system picture nId on the game thread's canvas: mode 0 with its top-left corner at
	 * (x, y), mode 1 with its bottom-right corner there, mode 2 with its right edge at x, centred
	 * on y. The pictures are decoded once.
	 */
	void PlayOnlySystemImageByCordi(int nId, Canvas canvas, int x, int y, int nMode) {
		Bitmap bitmap = mCordiBitmaps.get(nId);
		if (bitmap == null) {
			bitmap = SystemBitmap(nId);
			if (bitmap == null)
				return;
			mCordiBitmaps.put(nId, bitmap);
		}
		if (nMode == 1) {
			x -= bitmap.getWidth();
			y -= bitmap.getHeight();
		} else if (nMode == 2) {
			x -= bitmap.getWidth();
			y -= bitmap.getHeight() / 2;
		}
		canvas.drawBitmap(bitmap, x, y, null);
	}

	/** Makes sheet nSheetNo (0-based) current: its items, random pools, title picture and mode. */
	void MoveOtherSheetProcess_temp(int nSheetNo) {
		DataStorageSheetSettingItem setting = m_DataStorageSheetSetting.m_DataStorageSheetSettingItem[nSheetNo];
		if (setting.m_nIsUsed != 1)
			return;
		// A tutoring sheet chosen again while it is current takes its other list (list 2).
		m_nTotovilButtonCount = setting.m_nFunction == 2 && nSheetNo == m_nCurrentSheetNo ? 1 - m_nTotovilButtonCount : 0;
		m_nCurrentSheetNo = nSheetNo;
		DataStorageSheet sheet = new DataStorageSheet();
		sheet.m_nSheetNum = nSheetNo + 1;
		RandomProcessClass random = new RandomProcessClass();
		for (Map<String, String> rec : mSheetItemRecords) {
			if (Integer.parseInt(rec.get("sheet")) != nSheetNo)
				continue;
			int nNum = Integer.parseInt(rec.get("num"));
			DataStorageSheetItem item = sheet.m_aDataStorageSheetItem[nNum - 1];
			SetFields(item, rec);
			if (item.m_nIsUsed == 1 && item.m_nFunction == 0) {
				sheet.AddRandomValue(nNum - 1);
				random.AddRandomValue(nNum - 1);
			}
		}
		m_DataStorageSheet = sheet;
		m_RandomProcessClass = random;

		GameThread thread = mGameView.mThread;
		thread.InitGameInTotovilGame();
		// Tutoring sheets (2) answer content keys as tutoring (theme 4); other sheets play them.
		thread.mThemeMode = setting.m_nFunction == 2 ? 4 : setting.m_nFunction;
		if (setting.m_nFunction == 4) {
			StartMusicPlay(0);
		} else {
			thread.PlayFunctionModeSetting(setting.m_nFunction == 6 || setting.m_nFunction == 7 ? setting.m_nFunction : 3);
			if (setting.m_nFunction == 6)
				thread.ChageTotovilImage();
			else
				thread.CurrentSheetImageSetting();
		}
		if (setting.m_nFunction == 2) {
			// Tutoring starts with the mode's title sound; at its end the opening guide follows.
			thread.mnMoveDrawStart = -2;
			thread.handler.sendEmptyMessage(6100);
		}
	}

	/** Hands the data's version to the game view and tells when it is newer than the app's. */
	void CheckShowUpdateWindow() {
		GGGameView.m_strDBVersion = m_DataStorageHeader.m_sDBVersion;
		String strAppVersion;
		try {
			strAppVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (Exception e) {
			return;
		}
		if (strAppVersion != null && CompareVersions(GGGameView.m_strDBVersion, strAppVersion) > 0) {
			runOnUiThread(new Runnable() {
				public void run() {
					new AlertDialog.Builder(MainActivity.this).setMessage("Content " + GGGameView.m_strDBVersion + " needs a newer app. Please update.").setPositiveButton("OK", null).show();
				}
			});
		}
	}

	/** Compares dotted versions part by part as numbers: below 0 when a is older than b. */
	static int CompareVersions(String a, String b) {
		String[] pa = a.split("\\."), pb = b.split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			int na = i < pa.length ? Integer.parseInt(pa[i]) : 0, nb = i < pb.length ? Integer.parseInt(pb[i]) : 0;
			if (na != nb)
				return na - nb;
		}
		return 0;
	}

	// ---------------------------------------------------------------- sound

	private static boolean PlayerStart(MediaPlayer player, FileDescriptor fd, long lOffset, long lLength) {
		synchronized (player) {
			try {
				player.reset();
				player.setDataSource(fd, lOffset, lLength);
				player.prepare();
				player.start();
				return true;
			} catch (Exception e) {
				Log.e(TAG, "play", e);
				player.reset();
				return false;
			}
		}
	}

	/** Plays size bytes at addr of the data file on player. */
	private boolean PlayerStartData(MediaPlayer player, long lAddr, long lSize) {
		try {
			FileInputStream in = new FileInputStream(mDataFile);
			boolean bStarted = PlayerStart(player, in.getFD(), lAddr, lSize);
			in.close();
			return bStarted;
		} catch (IOException | RuntimeException e) {
			Log.e(TAG, "play data", e);
			return false;
		}
	}

	private boolean PlayerStartRaw(MediaPlayer player, int nResId) {
		if (nResId == 0)
			return false;
		try {
			AssetFileDescriptor afd = getResources().openRawResourceFd(nResId);
			boolean bStarted = PlayerStart(player, afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			return bStarted;
		} catch (IOException | RuntimeException e) {
			Log.e(TAG, "play raw " + nResId, e);
			return false;
		}
	}

	/** Plays on the main player; with bSoundEndStep its end runs the game's sound-end step. */
	private void PlayMain(long lAddr, long lSize, boolean bSoundEndStep) {
		synchronized (mp) {
			mbSoundEndStep = PlayerStartData(mp, lAddr, lSize) && bSoundEndStep;
		}
	}

	void PlaySystemImageMP3Change(int nId) {
		DataStorageSystemSettingItem item = m_DataStorageSystemSetting.m_DataStorageSystemSettingItem[nId];
		PlayMain(item.m_nSoundAddress, item.m_nSoundSize, true);
	}

	void PlayImageMP3Change(int nId) {
		PlaySystemImageMP3Change(nId);
	}

	void PlayOnlySystemMP3(int nId) {
		DataStorageSystemSettingItem item = m_DataStorageSystemSetting.m_DataStorageSystemSettingItem[nId];
		PlayMain(item.m_nSoundAddress, item.m_nSoundSize, false);
	}

	void ReadImageBufferAndMP3Play(long lAddr, long lSize) {
		PlayMain(lAddr, lSize, true);
	}

	void PlayMP3ProcessResouceID(int nResId) {
		synchronized (mp) {
			mbSoundEndStep = PlayerStartRaw(mp, nResId);
		}
	}

	void PlayMP3ProcessResouceID02(int nResId) {
		PlayerStartRaw(mp02, nResId);
	}

	/** Plays a sound from the app's assets (han_*.mp3) on the main player. */
	void PlayMP3Process(String strFileName) {
		synchronized (mp) {
			try {
				AssetFileDescriptor afd = getAssets().openFd(strFileName);
				mbSoundEndStep = PlayerStart(mp, afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
				afd.close();
			} catch (IOException e) {
				Log.e(TAG, "asset " + strFileName, e);
				mbSoundEndStep = false;
			}
		}
	}

	/** Stops the main sound without the sound-end step; safe from any thread. */
	void StopMP3Process() {
		synchronized (mp) {
			mbSoundEndStep = false;
			mp.reset();
		}
	}

	void PlayOnlySystemMP3Background(int nId) {
		DataStorageSystemSettingItem item = m_DataStorageSystemSetting.m_DataStorageSystemSettingItem[nId];
		PlayerStartData(mpBackground, item.m_nSoundAddress, item.m_nSoundSize);
	}

	/** Pauses the background music at its start, so a later mpBackground.start() plays it again. */
	void StopMP3ProcessBackground() {
		synchronized (mpBackground) {
			if (mpBackground.isPlaying()) {
				mpBackground.pause();
				mpBackground.seekTo(0);
			}
		}
	}

	void PlayOnlySystemMP3ThirdMP3(int nId) {
		DataStorageSystemSettingItem item = m_DataStorageSystemSetting.m_DataStorageSystemSettingItem[nId];
		PlayerStartData(mp02, item.m_nSoundAddress, item.m_nSoundSize);
	}

	void StopMP3ProcessThirdMP3() {
		synchronized (mp02) {
			if (mp02.isPlaying())
				mp02.pause();
		}
	}

	void StopVideoProcess() {
		((VideoView) findViewById(R.id.videoView1)).stopPlayback();
	}

	// ---------------------------------------------------------------- instruments

	/** Points m_nInstrumentSound_01.._13 at the raw notes of instrument nInstrument. */
	void SetInstrumentSounds() {
		m_nInstrumentSound_01 = InstrumentSound(0);
		m_nInstrumentSound_02 = InstrumentSound(1);
		m_nInstrumentSound_03 = InstrumentSound(2);
		m_nInstrumentSound_04 = InstrumentSound(3);
		m_nInstrumentSound_05 = InstrumentSound(4);
		m_nInstrumentSound_06 = InstrumentSound(5);
		m_nInstrumentSound_07 = InstrumentSound(6);
		m_nInstrumentSound_08 = InstrumentSound(7);
		m_nInstrumentSound_09 = InstrumentSound(8);
		m_nInstrumentSound_10 = InstrumentSound(9);
		m_nInstrumentSound_11 = InstrumentSound(10);
		m_nInstrumentSound_12 = InstrumentSound(11);
		m_nInstrumentSound_13 = InstrumentSound(12);
	}

	/** The raw note of white key nIndex (0..12, kept within) of instrument nInstrument. */
	private int InstrumentSound(int nIndex) {
		String strNote = String.format("%s_%02d", INSTRUMENTS[nInstrument], Math.max(0, Math.min(12, nIndex)) + 1);
		return getResources().getIdentifier(strNote, "raw", getPackageName());
	}

	/** White key index 0..12 of (octave, key), key 0..6 = C..B; G2 is 0 and E4 is 12. */
	static int WhiteKeyIndex(int nOctave, int nKey) {
		return (nOctave - 2) * 7 + nKey - 4;
	}

	void PlayMP3ProcessResouceIDForInstrument(int nResId) {
		PlayerStartRaw(mp04, nResId);
	}

	void PlayProcess(int nOctave, int nKey) {
		mGameView.mThread.SoundPlayProcessResouceIDForInstrument(InstrumentSound(WhiteKeyIndex(nOctave, nKey)));
	}

	/** A black key is the sharp of key: its white note played a semitone higher. */
	void PlayProcessBlack(int nOctave, int nKey) {
		mGameView.mThread.SoundPlayProcessResouceIDForInstrument(InstrumentSound(WhiteKeyIndex(nOctave, nKey)));
		if (Build.VERSION.SDK_INT >= 23) {
			try {
				mp04.setPlaybackParams(mp04.getPlaybackParams().setPitch(1.0595f));
			} catch (RuntimeException e) {
				Log.e(TAG, "pitch", e);
			}
		}
	}

	// ---------------------------------------------------------------- volume

	/** Keeps the music stream at the level the volume keys chose. */
	void VolControlProcess() {
		if (mnVolume >= 0 && mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != mnVolume)
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mnVolume, 0);
	}

	/** One volume step: 1 up, 0 down. */
	void VolControlProcessNew(int nDirection) {
		mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, nDirection == 1 ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, 0);
		mnVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	/** One volume key: steps through a quarter, half, three quarters and full volume, then round. */
	void VolControlProcessNewCircular() {
		int nMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// The next level is the first of the four that stands above the volume now.
		int nLevel = ((mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + 1) * 4 + nMax - 1) / nMax;
		mnVolume = (nLevel > 4 ? 1 : nLevel) * nMax / 4;
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mnVolume, 0);
	}

	// ---------------------------------------------------------------- the device

	/** Writes the app's version, the data's custom id and version and the device ids to the device. */
	void SendVersionCIDPIDDataInfo() {
		String strInfo;
		try {
			strInfo = String.format("V%s,%s,%s,%04X,%04X", getPackageManager().getPackageInfo(getPackageName(), 0).versionName,
				m_DataStorageHeader.m_strCustomID, m_DataStorageHeader.m_sDBVersion,
				getResources().getInteger(R.integer.hid_vendor_id), getResources().getInteger(R.integer.hid_product_id));
			mHidBridge.WriteData(strInfo.getBytes("US-ASCII"));
		} catch (Exception e) {
			Log.e(TAG, "version info", e);
		}
	}

	/** The code in one packet: "" for a key release, null if it holds none. */
	static String DecodePacket(byte[] packet) {
		int nStart = 0, nEnd = packet.length;
		while (nEnd > 0 && (packet[nEnd - 1] == 0 || packet[nEnd - 1] == ' ' || packet[nEnd - 1] == '\r' || packet[nEnd - 1] == '\n'))
			nEnd--;
		if (nEnd == 0)
			return "";
		if (packet[0] < 0x20)
			nStart = 1;
		String strCode;
		try {
			strCode = new String(packet, nStart, nEnd - nStart, "US-ASCII").trim().toUpperCase();
		} catch (UnsupportedEncodingException e) {
			return null;
		}
		return strCode.matches("[A-Z][0-9]{4}") ? strCode : null;
	}

	/** The next code the device sent, "" for a key release, or null when there is none. */
	String NextHidCode() {
		while (true) {
			byte[] packet = mHidBridge.GetReceivedDataFromQueue();
			if (packet == null)
				return null;
			String strCode = DecodePacket(packet);
			if (strCode != null)
				return strCode;
		}
	}

	/** For the song list: the next code, or null. */
	String HIDProcessDataClassSong() {
		String strCode = NextHidCode();
		return strCode == null || strCode.length() == 0 ? null : strCode;
	}

	/** Books, games and tutoring: the device's codes go to the game view on the UI thread. */
	void HIDProcessBooksRecent16102301() {
		final String strCode = NextHidCode();
		if (strCode == null || strCode.length() == 0)
			return;
		runOnUiThread(new Runnable() {
			public void run() {
				ProcessCode(strCode);
			}
		});
	}

	/** The song-and-chant screen: item keys go to keyProcessBooks_totovil. */
	void HIDProcessBooksTotovilRecent16102101() {
		final String strCode = NextHidCode();
		if (strCode == null || strCode.length() == 0)
			return;
		runOnUiThread(new Runnable() {
			public void run() {
				if (strCode.startsWith("M02") && m_boolKeyLock != 1)
					mGameView.keyProcessBooks_totovil(CodeNumber(strCode));
				else
					ProcessCode(strCode);
			}
		});
	}

	/** Music: piano keys, their release, tempo, instruments, ducks, the song and record lists. */
	void HIDProcessBooksMusicRecent16101201() {
		final String strCode = NextHidCode();
		if (strCode == null)
			return;
		runOnUiThread(new Runnable() {
			public void run() {
				ProcessMusicCode(strCode);
			}
		});
	}

	private static int CodeNumber(String strCode) {
		return Integer.parseInt(strCode.substring(3));
	}

	/** Handles one device code outside music play. */
	void ProcessCode(String strCode) {
		final RecordListActivity recordList = (RecordListActivity) RecordListActivity.mContext;
		if (recordList != null) {
			if (strCode.equals("M0013"))
				recordList.onRecListUp();
			else if (strCode.equals("M0014"))
				recordList.onRecListDown();
			else if (strCode.equals("M0015"))
				recordList.onRecListSelect();
			else if (strCode.equals("M0005"))
				recordList.closeActivityFinish();
			return;
		}
		if (strCode.startsWith("M01")) {
			int nSheet = CodeNumber(strCode) - 1;
			if (nSheet < 0 || nSheet >= m_DataStorageSheetSetting.m_fnSheetSize)
				return;
			DataStorageSheetSettingItem setting = m_DataStorageSheetSetting.m_DataStorageSheetSettingItem[nSheet];
			if (setting.m_nIsUsed != 1)
				return;
			// The sheet's sound announces it; at its end the sound-end step makes the sheet current.
			m_nMoveOtherSheetProcessingSheetNum = nSheet;
			m_nMoveOtherSheetProcessing = 1;
			ReadImageBufferAndMP3Play(setting.m_nSoundAddress, setting.m_nSoundSize);
		} else if (strCode.startsWith("M02")) {
			int nItem = CodeNumber(strCode);
			if (nItem >= 1 && nItem <= m_DataStorageSheet.m_fnMaxSheetItemSize && m_boolKeyLock != 1)
				mGameView.keyProcessBooks_02(nItem);
		} else if (strCode.equals("M0001") || strCode.equals("M0002")) {
			mGameView.keyVolumeProcess(strCode.equals("M0001") ? 0 : 1);
		} else if (strCode.equals("M0008")) {
			mGameView.keyVolumeProcessCircule();
		} else if (strCode.equals("M0003") || strCode.equals("M0004")) {
			mGameView.keyTriUpDownProcess(strCode.equals("M0003") ? 0 : 1);
		} else if (strCode.equals("M0006") || strCode.equals("M0007")) {
			mGameView.MainGameCircular(strCode.equals("M0006") ? 0 : 1);
		}
	}

	/** Handles one device code in music play. */
	void ProcessMusicCode(String strCode) {
		GameThread thread = mGameView.mThread;
		if (strCode.length() == 0) {
			thread.ProcessTouchScreenUp2(0, 0);
		} else if (strCode.startsWith("M07") || strCode.startsWith("M08")) {
			int nIndex = CodeNumber(strCode) + 2;
			int nType = strCode.startsWith("M07") ? 0 : 1;
			if (nInstrument == 7)
				thread.PlayGunbanDuck(nIndex - 2, nType, nIndex);
			else
				thread.PlayGunban(nType, nIndex);
		} else if (strCode.equals("M0009") || strCode.equals("M0010")) {
			thread.TempoControl(strCode.equals("M0009") ? 0 : 1);
		} else if (strCode.startsWith("M03")) {
			int nNum = CodeNumber(strCode);
			if (nNum < 1 || nNum > INSTRUMENTS.length)
				return;
			nInstrument = nNum - 1;
			SetInstrumentSounds();
			thread.mbMusicInstrument = true;
			thread.EffectMusicInstrument(nNum);
		} else if (strCode.startsWith("M04")) {
			if (thread.imgBack2 == null) {
				thread.PlayPlayDuckInit();
				thread.PlayDuck(0);
			}
			mGameView.ProcessDuckPlay(CodeNumber(strCode));
		} else if (strCode.equals("M0005") && thread.mnDuckMode != 0) {
			thread.mnDuckMode = 0;
		} else if (strCode.equals("M0011")) {
			startActivityForResult(new Intent(this, ListMainActivitySong.class), REQUEST_SONG_LIST);
		} else if (strCode.equals("M0012")) {
			startActivityForResult(new Intent(this, RecordListActivity.class), REQUEST_RECORD_LIST);
		} else {
			ProcessCode(strCode);
		}
	}

	@Override
	protected void onActivityResult(int nRequest, int nResult, Intent data) {
		super.onActivityResult(nRequest, nResult, data);
		if (nRequest != REQUEST_SONG_LIST)
			return;
		mGameView.mThread.CurrentSheetImageSetting();
		if (data == null)
			return;
		int nSong = data.getIntExtra("nResultValue", -1);
		String strCode = data.getStringExtra("sResultValueString");
		if (nSong >= 0 && nSong <= 9)
			PlaySong(nSong);
		else if (strCode != null && !strCode.equals("M0005"))
			ProcessMusicCode(strCode);
	}

	// ---------------------------------------------------------------- music

	static final String[] SONGS = {"n01_sanrabbit", "n02_schoolring", "n03_threebear", "n04_butterfly", "n05_same",
		"n06_whitecloud", "n07_smallstar", "n08_smallzoo", "n09_slap", "n10_englishsong"};

	/** Song nSong (0..9) of the song list: its title, sound, lyrics and falling notes. */
	void PlaySong(int nSong) {
		GameThread thread = mGameView.mThread;
		thread.mnSongListSelectedNum = nSong;
		thread.mnLoadingMusicNum = nSong;
		String strSong = SONGS[nSong].substring(4);
		mstringLyics = new String[] {strSong + " 1", strSong + " 2", strSong + " 3", strSong + " 4"};
		PlayerStartRaw(mPlayer, getResources().getIdentifier(SONGS[nSong], "raw", getPackageName()));
		StartMusicPlay(0);
	}

	/**
	 * Enters music play: the notes fall past the keys (nPreviousView 0) or press them (1). The
	 * title sound's end runs the sound-end step, which moves the flow 1 -> 2 -> 3 (notes fall).
	 */
	private void StartMusicPlay(int nPreviousView) {
		GameThread thread = mGameView.mThread;
		thread.mnPreviousView = nPreviousView;
		thread.PlayPlayInstrument(true);
		thread.handler.sendEmptyMessage(6100);
	}

	/** The .mir file to read next: a recording that PlayPianoMusic chose, else strFileName. */
	void OpenReadFileNameSet(String strFileName) {
		mstrReadFileName = mstrPendingReadFileName != null ? mstrPendingReadFileName : strFileName;
		mstrPendingReadFileName = null;
	}

	void OpenReadFile() throws FileNotFoundException, UnsupportedEncodingException {
		mReadFile = new BufferedReader(new InputStreamReader(new FileInputStream(SunUtil.makeDir(MIR_FOLDER) + mstrReadFileName), "UTF-8"));
	}

	/** Reads the .mir header line "MIR1,notes,tempo,title", the title shown; closes the file if it isn't one. */
	boolean ReadFileSoundFirst() {
		try {
			String strLine = mReadFile == null ? null : mReadFile.readLine();
			if (strLine != null && strLine.startsWith("MIR1,")) {
				mGameView.mThread.mstrMusicTitle = strLine.split(",", 4)[3];
				return true;
			}
		} catch (IOException e) {
			Log.e(TAG, "mir header", e);
		}
		CloseReadFile();
		return false;
	}

	/** Reads the next note "type,octave,key,time,beat"; false at the end. */
	boolean ReadFileSound() {
		try {
			String strLine = mReadFile.readLine();
			if (strLine == null || strLine.trim().length() == 0)
				return false;
			String[] v = strLine.trim().split(",");
			nPlayType = Integer.parseInt(v[0]);
			nPlayOctave = Integer.parseInt(v[1]);
			nPlayKey = Integer.parseInt(v[2]);
			nPlayTime = Integer.parseInt(v[3]);
			nBakja = Integer.parseInt(v[4]);
			return true;
		} catch (IOException | RuntimeException e) {
			Log.e(TAG, "mir note", e);
			return false;
		}
	}

	void CloseReadFile() {
		try {
			if (mReadFile != null)
				mReadFile.close();
		} catch (IOException e) {
			Log.e(TAG, "mir close", e);
		}
		mReadFile = null;
	}

	/** Plays the notes of recording strFileName (in MTB-100_SOUND) as falling notes. */
	void PlayPianoMusic(String strFileName) {
		mstringLyics = new String[] {strFileName, strFileName, strFileName, strFileName};
		mstrPendingReadFileName = strFileName;
		StartMusicPlay(1);
	}

	// ---------------------------------------------------------------- learning games

	/** General game n (items of function 1, 2, 3): the item's sound, then PlayGeneralGame_post. */
	void PlayGeneralGame(int n) {
		m_nPlayGeneralGameTemp = 1;
		m_nPlayGeneralGameNum = n;
		DataStorageSheetItem item = m_DataStorageSheet.m_aDataStorageSheetItem[mGameView.mThread.mn_SelectNumInSheet - 1];
		ReadImageBufferAndMP3Play(item.m_lPresentiveMP3StarAddr01, item.m_lPresentiveMP3StartSize01);
	}

	/** Starts general game n: picture match (1), picture find (2), follow-speak (3). */
	void PlayGeneralGame_post(int n) {
		GameThread thread = mGameView.mThread;
		if (thread.mBitmapTriUp == null) {
			// The answer pictures that the games draw: system pictures 261..270.
			thread.mBitmapTriUp = SystemBitmap(261);
			thread.mBitmapTriDown = SystemBitmap(262);
			thread.mBitmapTriUpHi = SystemBitmap(263);
			thread.mBitmapTriDownHi = SystemBitmap(264);
			thread.bitmapWordBag = SystemBitmap(265);
			thread.bitmapWordBagImage = SystemBitmap(266);
			thread.bitmapWordHiNabi = SystemBitmap(267);
			thread.bitmapWordNabiImage = SystemBitmap(268);
			thread.mAniTitle04_10_01 = SystemBitmap(269);
			thread.mAniTitle02_01_01 = SystemBitmap(270);
		}
		thread.PlayFunctionModeSetting(n - 1);
		PlaySystemImageMP3Change(9);
	}

	/** Song-and-chant step nSeq of item nItem: picture m_lStartAddr[2 nSeq], sound [2 nSeq + 1]. */
	private void TotovilProcess(int nItem, int nSeq) {
		GameThread thread = mGameView.mThread;
		StopMP3Process();
		thread.LoadTotovilImage(nItem, nSeq);
		thread.mnMoveDrawStart = 1;
		DataStorageSheetItem item = m_DataStorageSheet.m_aDataStorageSheetItem[nItem - 1];
		ReadImageBufferAndMP3Play(item.m_lStartAddr[nSeq * 2 + 1], item.m_lStartSize[nSeq * 2 + 1]);
	}

	void TotovilProcess01(int nItem) {
		TotovilProcess(nItem, 0);
	}

	void TotovilProcess02(int nItem) {
		TotovilProcess(nItem, 1);
	}

	void TotovilProcess03(int nItem) {
		TotovilProcess(nItem, 2);
	}

	static final int RECORD_MS = 3000;
	MediaRecorder mRecorder;
	final Handler mRecordHandler = new Handler(Looper.getMainLooper());

	/** Records the child's voice into file, then runs whenDone; it ends even if nothing records. */
	private void RecordVoice(final String strFile, final Runnable whenDone) {
		try {
			mRecorder = new MediaRecorder();
			mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
			mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			mRecorder.setOutputFile(strFile);
			mRecorder.prepare();
			mRecorder.start();
		} catch (Exception e) {
			Log.e(TAG, "record", e);
			mRecorder = null;
		}
		mRecordHandler.postDelayed(new Runnable() {
			public void run() {
				if (mRecorder != null) {
					try {
						mRecorder.stop();
					} catch (RuntimeException e) {
						Log.e(TAG, "record stop", e);
					}
					mRecorder.release();
					mRecorder = null;
				}
				whenDone.run();
			}
		}, RECORD_MS);
	}

	/**
	 * Follow-speak practice: records the child, plays it back, then moves the flow on to the draw
	 * state that follows: quiz 5 then 6, picture and follow-speak games 7 then 8, tutoring the
	 * next state.
	 */
	void startRec() {
		final GameThread thread = mGameView.mThread;
		final String strFile = SunUtil.makeDir("rec") + "rec.3gp";
		final boolean bQuiz = thread.m_nGameStartOrNot == 3;
		final int nState = thread.mnMoveDrawStart;
		if (thread.mbitmapRecordingText == null) {
			thread.mbitmapRecordingText = SystemBitmap(27);
			thread.mbitmapPlayingText = SystemBitmap(29);
		}
		thread.mnRecordingPlayingMode = 1;
		RecordVoice(strFile, new Runnable() {
			public void run() {
				thread.mnRecordingPlayingMode = 2;
				if (bQuiz)
					thread.mnMoveDrawStart = 5;
				else if (nState == 6)
					thread.mnMoveDrawStart = 7;
				mRecordHandler.postDelayed(new Runnable() {
					public void run() {
						thread.mnRecordingPlayingMode = 0;
						thread.mnMoveDrawStart = bQuiz ? 6 : nState == 6 ? 8 : nState + 1;
					}
				}, PlayRecording(strFile));
			}
		});
	}

	/** Plays the recording on the third player; its length in ms (a short pause if none). */
	private int PlayRecording(String strFile) {
		synchronized (mp02) {
			try {
				mp02.reset();
				mp02.setDataSource(strFile);
				mp02.prepare();
				mp02.start();
				return Math.max(mp02.getDuration(), 500);
			} catch (Exception e) {
				Log.e(TAG, "play recording", e);
				mp02.reset();
				return 500;
			}
		}
	}

	/** System picture nId, decoded into its own bitmap; m_byImageBuffer is left alone. */
	private Bitmap SystemBitmap(int nId) {
		DataStorageSystemSettingItem item = m_DataStorageSystemSetting.m_DataStorageSystemSettingItem[nId];
		byte[] data = ReadData(item.m_nImageAddress, item.m_nImageSize);
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	/** Follow-speak in game 3: takes the child's voice, then ends the turn. */
	void ProcessVoiceInput() {
		RecordVoice(SunUtil.makeDir("rec") + "voice.3gp", new Runnable() {
			public void run() {
				mGameView.mThread.ProcessVoiceInputEnd();
			}
		});
	}
}
