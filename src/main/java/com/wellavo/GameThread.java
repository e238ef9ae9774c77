package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.view.SurfaceHolder;
import java.util.Queue;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A Thread object can be started only once. Calling start() again throws
 * IllegalThreadStateException, so running again needs a new instance.
 */
class GameThread extends Thread {

	Bitmap imgFuitAndWord;
	SurfaceHolder mHolder;
	Context mContext;
	/**
	 * This is a blank final. Every constructor must assign it exactly once, and it cannot be
	 * pointed at another Handler afterwards.
	 */
	final Handler handler;
	int width, height;
	float fWidthRatio, fHeightRatio;

	/**
	 * Every final field without an initializer here is a blank final. Each constructor must assign
	 * it exactly once or the class does not compile. The value then stays fixed for the life of
	 * this object.
	 */
	final float m_finalfStartEumpyoYRatio;

	final int m_finalnAnimationDelayTime;
	final int m_finalfTimeWaringTime;

	int nMarginFromRight;

	final int nGameMax;
	final int nOriginalWidth;
	final int nOriginalHeight;

	final int nFuitAndWordSizeWidth;
	final int nFruitAndWordSizeHeight;

	final int nNumberSizeWidth;

	final int nNumberSizeHeight;

	final int nBadSelImagMax;

	final int nMarginFormLeft;
	final int nMarginFromTop;
	final int nMarginFromTop2;

	final int nScoreBoardCount;
	final int nPressFruitCount;

	final float m_ffRatioAdjust;

	final int mf_nStartGap;

	final int nTotalImageMaxSize;

	int nMonkeySizeWidth;
	int nMonkeySizeHeight;
	int nAirplaneSizeWidth;
	int nAirplaneSizeHeight;
	int nScoreBoardSizeWidth;
	int nScoreBoardSizeHeight;
	int nPressFruitSizeWidth;
	int nPressFruitSizeHeight;

	int nSelectFruit;
	int nHeightFromEarch;
	int nFruitLaunchPosX;
	int nFruitLaunchEnable;

	int nGameCount;
	int[] nGameResultArray;
	String[] asFruitName;
	int[] nPressFruitArrayPosX;
	int[] nPressFruitArrayPosY;
	final int fmnEumypoBackRectGap;
	int mnDuckNum;

	int nMarginFormEarthForBoard;
	int nMarginFromLeftForBoard;
	int nSkipGapForBoard;
	int nMarginFormEarthForPressFruit;
	int nSkipGapForPressFruit;

	int nResultGame;

	int nMonkeyState;
	int nAirplaneState;

	int nGameFinished;
	int nGameFinishedOnceDraw;

	boolean isWait;
	int nSountEnable;
	Paint paintMain;

	int nScoreBoardState;
	int nScoreBoardPosX;
	int nScoreBoardPosY;
	int nPressFruitPosY;
	int nMonkeyPosX;
	int nMonkeyPosY;
	int nAirplanePosX;
	int nAirplanePosY;
	int nFruitAndWordState;
	int nFruitAndWordPosX;
	int nFruitAndWordPosY;

	/**
	 * These are also blank finals, so each constructor must set them once. They cannot be adjusted
	 * while the thread runs.
	 */
	final int m_fnTimeMaxCountInTotovilGame;
	final int m_fnGameMaxCountInTotovilGame;

	boolean m_bGameCorrectAnswer;

	int m_nGameCurrentCountInTotovilGame;
	int m_nTimeCurrentCountInTotovilGame;

	int nMonkeyGoodBadSelCount;

	final int mfnImageButtonSize;
	final int mnTotalImageButtonCount;

	final int mfnImageButtonStateModeSize;

	String mstrMusicTitle;

	int mnPlayNumCount;
	int nIsStartProcessing;

	int mnSheetSetNo;
	int mnSheetSetNo_01;

	int nTextSizeTemp;

	boolean mbMusicPlay;
	boolean mbMusicInstrument;

	public boolean mFollowSound;

	public int mnFunction;

	public int mn_SelectNumInSheet;

	Random mRandom;

	/**
	 * A MediaPlayer holds native player resources until release() is called. After release() it
	 * cannot be used again and must be recreated.
	 */
	MediaPlayer mpAirplane;
	/**
	 * A SoundPool also keeps native resources until release(). IDs returned by its load() calls
	 * are valid only for the pool that returned them.
	 */
	SoundPool spAirplane;

	int nddAirplane;
	int nddCurSound;

	int mnMoveDrawStart;

	int mAniDrawImageCount;

	int m_nEffectSoundButtonNormal;
	int m_nEffectSelSection;
	int m_nInstrumentPreNum;

	Bitmap mbitmapRepresentive;
	int mnRepresentiveWidth, mnRepresentiveHeight;
	int mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY;

	int mnGiyukWidth, mnGiyukHeight;
	int mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY;

	int mnAnswerWidth, mnAnswerHeight;
	int mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY;

	int mnAnswerMovingWidth, mnAnswerMovingHeight;
	int mnAnswerMovingWidthCenterPosX, mnAnswerMovingWidthCenterPosY;

	int mnAni02_01_01_Width, mnAni02_01_01_Height;
	int mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY;
	int mnAni02_01_01_WidthCenterPosYMain;

	int mnAni02_01_01_Width_00, mnAni02_01_01_Height_00;
	int mnAni02_01_01_WidthCenterPosX_00, mnAni02_01_01_WidthCenterPosY_00;

	int mnAni04_10_01_Width, mnAni04_10_01_Height;
	int mnAni04_10_01_WidthCenterPosX, mnAni04_10_01_WidthCenterPosY;

	int mnNieunWidth, mnNieunHeight;
	int mnNieunWidthCenterPosX, mnNieunWidthCenterPosY;

	int mnDigeutWidth, mnDigeutHeight;
	int mnDigeutWidthCenterPosX, mnDigeutWidthCenterPosY;

	float mfTotRatioWidth;
	float mfTotRatioHeight;

	float mfTotRatioWidthSongList;
	float mfTotRatioHeightSongList;

	float mfTotRatioWidth2;
	float mfTotRatioHeight2;

	int mnCharMoveGap;
	int mnCharMovePosX;
	int mnCharMovePosY;
	int mnDrawCharCount;

	/**
	 * Each java.util.Timer runs its tasks one after another on its own background thread. A slow
	 * task therefore delays the next one on the same Timer. Once cancel() is called, that Timer
	 * rejects further schedule() calls with IllegalStateException, so a fresh Timer is needed.
	 */
	private Timer mtimerTotovil;

	int mnWordBagWidth, mnWordBagHeight;
	int mnWordHiBagWidth, mnWordHiBagHeight;
	int mnWordBagImageWidth, mnWordBagImageHeight;
	int mnWordBagCenterPosX, mnWordBagCenterPosY;
	int mnWordHiBagCenterPosX, mnWordHiBagCenterPosY;
	int mnWordBagImageCenterPosX, mnWordBagImageCenterPosY;
	int mnBeweenWordBagAndImageCenterPoxX1,
			mnBeweenWordBagAndImageCenterPoxY1;
	int mnBeweenWordBagAndImageCenterPoxX2,
			mnBeweenWordBagAndImageCenterPoxY2;

	int mnWordNabiWidth, mnWordNabiHeight;
	int mnWordHiNabiWidth, mnWordHiNabiHeight;
	int mnWordNabiImageWidth, mnWordNabiImageHeight;
	int mnWordNabiCenterPosX, mnWordNabiCenterPosY;
	int mnWordHiNabiCenterPosX, mnWordHiNabiCenterPosY;
	int mnWordNabiImageCenterPosX, mnWordNabiImageCenterPosY;
	int mnBeweenWordNabiAndImageCenterPoxX1,
			mnBeweenWordNabiAndImageCenterPoxY1;
	int mnBeweenWordNabiAndImageCenterPoxX2,
			mnBeweenWordNabiAndImageCenterPoxY2;

	int mnBlackGunbanWidth, mnBlackGunbanHeight;
	int mnBlackGunbanCenterPosX, mnBlackGunbanCenterPosY;
	int mnBlackGunbanHiWidth, mnBlackGunbanHiHeight;
	int mnBlackGunbanHiCenterPosX, mnBlackGunbanHiCenterPosY;

	int mnWaterWidth, mnWaterHeight;
	int mnWaterCenterPosX, mnWaterCenterPosY;

	int mnPianoImageWidth, mnPianoImageHeight;
	int mnPianoImageCenterPosX, mnPianoImageCenterPosY;

	int mnBigPianoImageWidth, mnBigPianoImageHeight;
	int mnBigPianoImageCenterPosX, mnBigPianoImageCenterPosY;

	int mnTempoWidth, mnTempoHeight;
	int mnTempoCenterPosX, mnTempoCenterPosY;

	int mnRabbitWidth, mnRabbitHeight;
	int mnRabbitCenterPosX, mnRabbitCenterPosY;

	int mnPreviewPlayWidth, mnPreviewPlayHeight;
	int mnPreviewPlayCenterPosX, mnPreviewPlayCenterPosY;

	int mnPreviewPlayPosX, mnPreviewPlayPosY;
	int mnRabbitPlayPosX, mnRabbitPlayPosY;

	int mnInstrumentPosX, mnInstrumentPosY;

	int mnWordSelect;

	int mnPressType;
	int mnPressNum;
	int mnHiPressCount;
	int mnMusicLoadCount;
	int mnSelectionNum;
	int mnWordWriteCount;
	int mnAniSpeed;

	int mnPressReamin;

	public boolean mbDecreaseVolStart;
	public int mnbDecreaseVolCount;
	int mnMaxDecreaseVol;
	int mnLylicsNum;

	int mnPlusBtn_Width, mnPlusBtn_Height;
	int mnPlusBtn_WidthCenterPosX, mnPlusBtn_WidthCenterPosY;
	int mnMinusBtn_Width, mnMinusBtn_Height;
	int mnMinusBtn_WidthCenterPosX, mnMinusBtn_WidthCenterPosY;
	boolean mbGameCorrect;

	int mnTempo;
	int mnTempo2;

	/**
	 * These bounds are blank finals too. Constructors must set them once, and they hold for the
	 * whole lifetime of the thread.
	 */
	final int f_tempo_min;
	final int f_tempo_max;
	int mnVolumeControl;
	final int f_vol_min;
	final int f_vol_max;
	int mnButtonPressed;

	int mnBreakPianoWidth, mnBreakPianoHeight;
	int mnBreakPianoCenterPosX, mnBreakPianoCenterPosY;

	int mnRecordingPlayingMode;
	int mnRecordingText_WidthCenterPosX, mnRecordingText_WidthCenterPosY;
	int mnPlayingText_WidthCenterPosX, mnPlayingText_WidthCenterPosY;

	int mnTempRanDomSelect, mnTempRandomValue01, mnTempRandomValue02;

	int mnDuckMode;
	int mnPreviousView;

	int mnLoadingMusicNum;
	int mnFingerStartType;

	int mnTutoringCount;
	int mnTutoringAnswer;
	int mnTutoringType;
	int mnTutoringModeState;
	int mnSelectionModeStateNum;
	int mnMoveDrawStartModeState;

	boolean m_bTutoringQuestion;

	float m_fFontRatio;

	Bitmap m_TotovilBitmap;
	int m_nTotovilCenterPosX;
	int m_nTotovilCenterPosY;
	Bitmap m_TotovilBitmap2;
	int m_nTotovilCenterPosX2;
	int m_nTotovilCenterPosY2;

	int m_nTotovilWidth;
	int m_nTotovilWidth2;
	int m_nTotovilHeight;
	int m_nTotovilHeight2;

	private Timer mtimerTurtoring;

	private int mnPlayTimerTurtoring;

	private Timer mtimer;
	private int mnPlayTimer;

	private Timer mtimer3;
	private int mnPlayTimer3;

	Timer mtimer2;

	int mnPlayTimer2;

	public int mnPlayTimerTotovil;

	int m_nCountValueTemp;
	int m_nCountValueTemp2;
	int m_nCountValueTemp3;
	int m_nCountValueWarning01;

	int mnRegionX;
	int mnRegionY;
	int mnRegionEndX;
	int mnRegionEndY;

	Bitmap mnPlayingTextBitmap;
	Bitmap mnRecordingTextBitmap;

	int mnPlayingText_Width, mnPlayingText_Height;
	int mnRecordingText_Width, mnRecordingText_Height;

	/**
	 * These are blank finals, assigned once per constructor. Any array sized from them keeps that
	 * length, since Java arrays cannot grow.
	 */
	final int fmnWhiteGunbanMax;
	final int fmnBlackGunbanMax;
	Bitmap bitmapBigPianoImage;
	Bitmap bitmapPianoImage;
	Bitmap bitmapTempo;
	Bitmap bitmapRabbit;
	Bitmap bitmapPreviewPlay;
	Bitmap bitmapWordBagImage;
	Bitmap bitmapWordNabiImage;
	Bitmap bitmapWordBag;
	Bitmap bitmapWordHiBag;
	Bitmap bitmapWordNabi;
	Bitmap bitmapWordHiNabi;
	Bitmap bitmapBlackGunban;
	Bitmap bitmapBlackGunbanHi;
	Bitmap bitmapSongListBack;
	Bitmap bitmapBreakPiano;
	Bitmap bitmapWater;
	Bitmap imgAirplane;
	Bitmap imgMonkey;
	Bitmap imgBack;
	Bitmap imgBack2;

	Bitmap[] imgFruits;

	Bitmap imgScoreBoard;
	Bitmap imgScoreStr;
	Bitmap[] imgScoreNum;

	Bitmap imgScoreBoardSuccess, imgScoreBoardFail;
	Bitmap[] imgBadSel;

	Bitmap[] mbitmapDigeut;
	Bitmap mbitmapCardBack;
	Bitmap mbitmapCardFront;
	Bitmap[] mbitmapGiyuk;
	Bitmap[] mbitmapNieun;
	Bitmap[] mbitmapAnswer;
	Bitmap[] mbitmapAnswerMoving;

	Bitmap[] mbitmapAniTheme02_01_01;
	Bitmap mAniTitle02_01_01_00;
	Bitmap mAniTitle02_01_01;
	Bitmap mAniTitle04_10_01;

	Bitmap mBitmapThemeTitle;
	int mnThemeTitle_Width, mnThemeTitle_Height;
	int mnThemeTitle_WidthCenterPosX, mnThemeTitle_WidthCenterPosY;

	Bitmap mBitmapTriUp;
	int mnTriUp_Width, mnTriUp_Height;
	int mnTriUp_WidthCenterPosX, mnTriUp_WidthCenterPosY;

	Bitmap mBitmapTriUpHi;
	int mnTriUpHi_Width, mnTriUpHi_Height;
	int mnTriUpHi_WidthCenterPosX, mnTriUpHi_WidthCenterPosY;

	Bitmap mBitmapTriDown;
	int mnTriDown_Width, mnTriDown_Height;
	int mnTriDown_WidthCenterPosX, mnTriDown_WidthCenterPosY;

	Bitmap mBitmapTriDownHi;
	int mnTriDownHi_Width, mnTriDownHi_Height;
	int mnTriDownHi_WidthCenterPosX, mnTriDownHi_WidthCenterPosY;

	Bitmap mBitmapPlusBtn;
	Bitmap mBitmapMinusBtn;

	int mTheme1MaxNum, mTheme2MaxNum, mTheme3MaxNum, mTheme4MaxNum;

	int mTheme1AniCount, mTheme2AniCount, mTheme3AniCount, mTheme4AniCount;

	Bitmap[] bitmapSongList;
	int[] mnSongListWidth;
	int[] mnSongListHeight;
	int[] mnSongListCenterPosX;
	int[] mnSongListCenterPosY;

	Bitmap[] bitmapSongListHigh;
	int[] mnSongListHighWidth;
	int[] mnSongListHighHeight;
	int[] mnSongListHighCenterPosX;
	int[] mnSongListHighCenterPosY;

	int mnSongListSelectedNum;

	Bitmap[] bitmapWhiteGunban;
	int[] mnWhiteGunbanWidth;
	int[] mnWhiteGunbanHeight;
	int[] mnWhiteGunbanCenterPosX;
	int[] mnWhiteGunbanCenterPosY;

	Bitmap[] bitmapWhiteGunbanHi;
	int[] mnWhiteGunbanHiWidth;
	int[] mnWhiteGunbanHiHeight;
	int[] mnWhiteGunbanHiCenterPosX;
	int[] mnWhiteGunbanHiCenterPosY;

	Bitmap[] bitmapWhiteGunbanSp;
	int[] mnWhiteGunbanSpWidth;
	int[] mnWhiteGunbanSpHeight;
	int[] mnWhiteGunbanSpCenterPosX;
	int[] mnWhiteGunbanSpCenterPosY;

	int[] mnPianoWhiteStartPosX;
	int[] mnPianoWhiteStartPosY;
	int[] mnPianoWhiteEndPosX;
	int[] mnPianoWhiteEndPosY;

	int[] mnPianoBlackStartPosX;
	int[] mnPianoBlackStartPosY;
	int[] mnPianoBlackEndPosX;
	int[] mnPianoBlackEndPosY;

	Bitmap[] bitmapWaterBreak;
	int[] mnWaterBreakWidth;
	int[] mnWaterBreakHeight;
	int[] mnWaterBreakCenterPosX;
	int[] mnWaterBreakCenterPosY;

	Bitmap[][] bitmapDuck;
	int[][] mnDuckWidth;
	int[][] mnDuckHeight;
	int[][] mnDuckCenterPosX;
	int[][] mnDuckCenterPosY;

	int[] mnImageButtonNum;
	String[] mStrImageTitle;
	String[] mStrImageTitleEng;
	String[] mStrImageTitleStateMode;
	String[] mStrImageTitleStateModeEng;

	int mnSongLIstBackWidth;
	int mnSongListBackHeight;
	int mnSongListBackCenterPosX;
	int mnSongListBackCenterPosY;

	/**
	 * A TimerTask can be scheduled only once. Scheduling the same instance again, even after
	 * cancel(), throws IllegalStateException, so each new run needs a new task object.
	 */
	private TimerTask cTimerTaskDoing;
	private TimerTask cTimerTaskDoing2;
	private TimerTask cTimerTaskDoing3;
	private TimerTask cTimerTaskDoingTotovil;
	private TimerTask cTimerTaskDoingTurtoring;

	int mThemeMode;

	int mThemeCommandAniCount;
	int mThemeCommonMaxNum;

	int[] mnTempoTempCount;

	/**
	 * Through the Queue interface, poll() and peek() return null when the queue is empty. remove()
	 * and element() throw NoSuchElementException in that case.
	 */
	Queue<GameEumpyoDataClass> mMainQueue;
	GameEumpyoDataClass[] mnGameEumpyoDataClass;
	int mnAnswerValue;
	int mnRIDSound01_01;
	int mnRIDSound01_02;
	int mnRIDSound02_01;
	int mnRIDSound02_02;

	int mnLanuageTypeSetting;

	boolean canRun;

	public boolean canRun2;

	Bitmap imageBackPlayMusic;

	Bitmap imageBackPlayList;

	Bitmap imageBackInstrument;
	int mnCharImageNum;

	int mnGameCorrectInCorrectAnswerEnd;

	int m_nCurrentGamePos;

	int m_nGameStartOrNot;

	int m_nMP3PlayStateInTotovil;
}
