package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint.Style;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.LinkedList;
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

	// 음악재생 목록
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

	final int m_finalnAnimationDelayTime = 10;
	final int m_finalfTimeWaringTime = 10;
//스코어보드가 좌로부터 떨어진 정도
	int  nMarginFromRight;

	final int nGameMax = 10;
	final int nOriginalWidth = 2560;
	final int nOriginalHeight = 1390;

	final int nFuitAndWordSizeWidth = 340;
	final int nFruitAndWordSizeHeight = 200;

	final int nNumberSizeWidth = 60;

	final int nNumberSizeHeight = 60;

	final int nBadSelImagMax = 35;

	final int nMarginFormLeft = 20;
	final int nMarginFromTop = 0;
	final int nMarginFromTop2 = 200;

	final int nScoreBoardCount = 10;
	final int nPressFruitCount = 10;

	final float m_ffRatioAdjust = 0.9f;

	final int mf_nStartGap = 110;

	final int nTotalImageMaxSize;

	int nMonkeySizeWidth = 254;
	int nMonkeySizeHeight = 264;
	int nAirplaneSizeWidth = 450;
	int nAirplaneSizeHeight = 320;
	int nScoreBoardSizeWidth = 80;
	int nScoreBoardSizeHeight = 80;
	int nPressFruitSizeWidth = 115;
	int nPressFruitSizeHeight = 120;
//열매의 X포지션
	int  nSelectFruit;
	int nHeightFromEarch = 480;
	
	//비행기
	int  nFruitLaunchPosX;
	int nFruitLaunchEnable = 1;

	int nGameCount = 0;
	int[] nGameResultArray = new int[nGameMax];
	String[] asFruitName = new String[nGameMax];
	int[] nPressFruitArrayPosX = new int[nPressFruitCount];
	int[] nPressFruitArrayPosY = new int[nPressFruitCount];
	final int fmnEumypoBackRectGap = 20;
	int mnDuckNum = 1;

	int nMarginFormEarthForBoard = 120;
	int nMarginFromLeftForBoard = 20;
	int nSkipGapForBoard = 20;
	int nMarginFormEarthForPressFruit = 135;
	int nSkipGapForPressFruit = 33;

	int nResultGame = -1;

	int nMonkeyState = 0;
	int nAirplaneState = 0;

	int nGameFinished = 0;
	int nGameFinishedOnceDraw = 0;

	boolean isWait = false;
	int nSountEnable = 1;
	Paint paintMain = new Paint(Paint.ANTI_ALIAS_FLAG);

	int nScoreBoardState = 0;
	int nScoreBoardPosX = 0;
	int nScoreBoardPosY = 0;
	int nPressFruitPosY = 0;
	int nMonkeyPosX = 0;
	int nMonkeyPosY = 0;
	int nAirplanePosX = 0;
	int nAirplanePosY = 0;
	int nFruitAndWordState = 0;
	int nFruitAndWordPosX = 0;
	int nFruitAndWordPosY = 0;

	/**
	 * These are also blank finals, so each constructor must set them once. They cannot be adjusted
	 * while the thread runs.
	 */
	final int m_fnTimeMaxCountInTotovilGame = 1;
	final int m_fnGameMaxCountInTotovilGame = 2;

	boolean m_bGameCorrectAnswer = false;

	int m_nGameCurrentCountInTotovilGame = 0;
	int m_nTimeCurrentCountInTotovilGame = 0;

	int nMonkeyGoodBadSelCount = 0;

	final int mfnImageButtonSize;
	final int mnTotalImageButtonCount;

	final int mfnImageButtonStateModeSize;

	String mstrMusicTitle;

	int mnPlayNumCount;
	int nIsStartProcessing = 0;

	int mnSheetSetNo;
	int mnSheetSetNo_01;

	int nTextSizeTemp = 80;

	boolean mbMusicPlay = true;
	boolean mbMusicInstrument = false;

	public boolean mFollowSound = true;

	public int mnFunction = -1;

	public int mn_SelectNumInSheet = 0;

	Random mRandom = new Random();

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

	volatile int mnMoveDrawStart = 0;

	int mAniDrawImageCount;
//게임 오프닝 화면 모드
	int m_nEffectSoundButtonNormal;
	int m_nEffectSelSection;
	int m_nInstrumentPreNum;

	Bitmap mbitmapRepresentive;
	int mnRepresentiveWidth = 0, mnRepresentiveHeight = 0;
	int mnRepresentiveWidthCenterPosX = 0, mnRepresentiveWidthCenterPosY = 0;

	int mnGiyukWidth = 0, mnGiyukHeight = 0;
	int mnGiyukWidthCenterPosX = 0, mnGiyukWidthCenterPosY = 0;

	int mnAnswerWidth = 0, mnAnswerHeight = 0;
	int mnAnswerWidthCenterPosX = 0, mnAnswerWidthCenterPosY = 0;

	int mnAnswerMovingWidth = 0, mnAnswerMovingHeight = 0;
	int mnAnswerMovingWidthCenterPosX = 0, mnAnswerMovingWidthCenterPosY = 0;

	int mnAni02_01_01_Width = 0, mnAni02_01_01_Height = 0;
	int mnAni02_01_01_WidthCenterPosX = 0, mnAni02_01_01_WidthCenterPosY = 0;
	int mnAni02_01_01_WidthCenterPosYMain = 0;

	int mnAni02_01_01_Width_00 = 0, mnAni02_01_01_Height_00 = 0;
	int mnAni02_01_01_WidthCenterPosX_00 = 0, mnAni02_01_01_WidthCenterPosY_00 = 0;

	int mnAni04_10_01_Width = 0, mnAni04_10_01_Height = 0;
	int mnAni04_10_01_WidthCenterPosX = 0, mnAni04_10_01_WidthCenterPosY = 0;

	int mnNieunWidth = 0, mnNieunHeight = 0;
	int mnNieunWidthCenterPosX = 0, mnNieunWidthCenterPosY = 0;

	int mnDigeutWidth = 0, mnDigeutHeight = 0;
	int mnDigeutWidthCenterPosX = 0, mnDigeutWidthCenterPosY = 0;

	float mfTotRatioWidth = 1.0f;
	float mfTotRatioHeight = 1.0f;

	float mfTotRatioWidthSongList = -1.0f;
	float mfTotRatioHeightSongList = 1.0f;

	float mfTotRatioWidth2 = 1.0f;
	float mfTotRatioHeight2 = 1.0f;

	int mnCharMoveGap = 25;
	int mnCharMovePosX = 0;
//움직이는캐릭터이미지 x좌표
	int mnCharMovePosY;
	
	// ***********************   Char Animation Setting  ***********************
	int  mnDrawCharCount;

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

	int mnWordSelect = 0;

	int mnPressType = 0;
	int mnPressNum = 0;
	int mnHiPressCount;
	int mnMusicLoadCount = 0;
	int mnSelectionNum;
	int mnWordWriteCount;
	int mnAniSpeed;

	int mnPressReamin = 0;

	public boolean mbDecreaseVolStart = false;
	public int mnbDecreaseVolCount;
	int mnMaxDecreaseVol;
	int mnLylicsNum = 0;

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
	int mnButtonPressed = 0;

	int mnBreakPianoWidth, mnBreakPianoHeight;
	int mnBreakPianoCenterPosX, mnBreakPianoCenterPosY;

	int mnRecordingPlayingMode;
	int mnRecordingText_WidthCenterPosX, mnRecordingText_WidthCenterPosY;
	int mnPlayingText_WidthCenterPosX, mnPlayingText_WidthCenterPosY;

	int mnTempRanDomSelect, mnTempRandomValue01, mnTempRandomValue02;

	int mnDuckMode;
//백건반 또는 흑건반중 어떤건반을 눌렀는지를 저장하는 변수이다......

    /**
     * 0 is playback, where blocks vanish at the key line; any other value presses the key
     * automatically.
     */
    int mnPreviousView;
//악보데이타 개수를 저장하는 변수......
    int mnLoadingMusicNum;
// 정답 오답 처리의 끝//

	int mnFingerStartType;

	int mnTutoringCount;
	int mnTutoringAnswer;
// 현재 풀고있는 문제수//
	int mnTutoringType;
// 튜토링타입수//

	int mnTutoringModeState;
// 튜토링모드의 수행상태를 캐릭터수행용//
	int mnSelectionModeStateNum;
// 튜토링모드의 수행상태를 결정함// 선택화면 카드수//
	int mnMoveDrawStartModeState;

	boolean m_bTutoringQuestion;

	float m_fFontRatio;

   //토토비를 그리기 위해 필요한 변수들......
    Bitmap m_TotovilBitmap;
	int m_nTotovilCenterPosX = 0;
	int m_nTotovilCenterPosY = 0;
	Bitmap m_TotovilBitmap2;
	int m_nTotovilCenterPosX2 = 0;
	int m_nTotovilCenterPosY2 = 0;

	int m_nTotovilWidth = 0;
	int m_nTotovilWidth2 = 0;
	int m_nTotovilHeight = 0;
	int m_nTotovilHeight2 = 0;

	private Timer mtimerTurtoring;

	private int mnPlayTimerTurtoring;

	private Timer mtimer;

    // Timer 인터럽트 관련 변수
    private volatile int mnPlayTimer;

	private Timer mtimer3;
	private int mnPlayTimer3;

	Timer mtimer2;

	volatile int mnPlayTimer2;

	/**
	 * 1 from scheduling until the countdown ends or is cancelled, otherwise 0. The running task
	 * polls it to stop early.
	 */
	public volatile int mnPlayTimerTotovil;
	
	// ***********************  TimaSong  Setting  ***********************
	int  m_nCountValueTemp;
	int m_nCountValueTemp2;
	int m_nCountValueTemp3;
	int m_nCountValueWarning01 = 0;
//피아노 위치 Y
	
	//이미지가 그려지는 부분 영역	
	int mnRegionX;
//이미지 시작 위치 X
	int mnRegionY;
//이미지 시작 위치 Y
	int mnRegionEndX;
//이미지 끝 위치 X
	int mnRegionEndY;

	Bitmap mbitmapPlayingText;
	Bitmap mbitmapRecordingText;

	int mnPlayingText_Width, mnPlayingText_Height;
	int mnRecordingText_Width, mnRecordingText_Height;

	/**
	 * These are blank finals, assigned once per constructor. Any array sized from them keeps that
	 * length, since Java arrays cannot grow.
	 */
	final int fmnWhiteGunbanMax = 13;
	final int fmnBlackGunbanMax = 9;
	Bitmap bitmapBigPianoImage;
	Bitmap bitmapPianoImage;
	Bitmap bitmapTempo;
//"멈추기" 이미지 	
	Bitmap bitmapRabbit;
//"멈추기" 물보라 이미지
	Bitmap bitmapPreviewPlay;
	Bitmap bitmapWordBagImage;
	Bitmap bitmapWordNabiImage;
	Bitmap bitmapWordBag;
	Bitmap bitmapWordHiBag;
	Bitmap bitmapWordNabi;
	Bitmap bitmapWordHiNabi;
//악기 선택시 배경 그림
	Bitmap bitmapBlackGunban;
//검정 건반 그림
	Bitmap bitmapBlackGunbanHi;
	Bitmap bitmapSongListBack;
//노래제목 이미지
	Bitmap bitmapBreakPiano;
//검정 건반 하이라이트 그림
	Bitmap bitmapWater;
	Bitmap imgAirplane;
	Bitmap imgMonkey;
//악보 선택 부분.
	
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
	
	// **********************************************************
	// *****************   Draw  Array   *****************
	// **********************************************************
	Bitmap[] mbitmapGiyuk;
	Bitmap[] mbitmapNieun;
	Bitmap[] mbitmapAnswer;
// Tutoring Answer
    Bitmap[] mbitmapAnswerMoving;

	Bitmap[] mbitmapAniTheme02_01_01;
	Bitmap mAniTitle02_01_01_00;
	Bitmap mAniTitle02_01_01;
	Bitmap mAniTitle04_10_01;
//임시값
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
//TRUE : 피아노 현악기교 타악기, FALSE : 우쿨렐레 
	
	//목록에서 몇번째 것을 선택했는가
	int mnSongListSelectedNum;
//피아노 그림
	
	Bitmap[] bitmapWhiteGunban;
//곡목 그리기 미리보기 가사 출력 지점		
	
	//하얀색 건반 부분
	int[] mnWhiteGunbanWidth;
//하얀건반 너비
	int[] mnWhiteGunbanHeight;
//하얀건반 높이
	int[] mnWhiteGunbanCenterPosX;
//하얀건반 중심위치 X
	int[] mnWhiteGunbanCenterPosY;
//하얀 건반 그림(7개)
	Bitmap[] bitmapWhiteGunbanHi;
//하얀건반 중심위치 Y
	
	//하얀색 하일라이트 건반 부분
	int[] mnWhiteGunbanHiWidth;
//하얀건반 너비
	int[] mnWhiteGunbanHiHeight;
//하얀건반 높이
	int[] mnWhiteGunbanHiCenterPosX;
//하얀건반 중심위치 X
	int[] mnWhiteGunbanHiCenterPosY;
//하얀 건반 하이라이트 그림(7개)
	Bitmap[] bitmapWhiteGunbanSp;
//하얀건반 중심위치 Y
	
	//하얀색 특수하일라이트 건반 부분
	int[] mnWhiteGunbanSpWidth;
//하얀건반 너비
	int[] mnWhiteGunbanSpHeight;
//하얀건반 높이
	int[] mnWhiteGunbanSpCenterPosX;
//하얀건반 중심위치 X
	int[] mnWhiteGunbanSpCenterPosY;
//선택한 곡목을 저장
	
	//그림 그려줄때 부분만 받아야할 색갈
	int[] mnPianoWhiteStartPosX;

	/**
	 * Filled for indices 0–12, so each white hit array needs length 13 or more.
	 */
	int[] mnPianoWhiteStartPosY;
	int[] mnPianoWhiteEndPosX;
	int[] mnPianoWhiteEndPosY;

	
	/**
	 * Filled for indices 0–8, so each black hit array needs length 9 or more.
	 */
	int[] mnPianoBlackStartPosX;
	int[] mnPianoBlackStartPosY;
	int[] mnPianoBlackEndPosX;
	int[] mnPianoBlackEndPosY;
//하얀 건반 특수 하이라이트 그림(7개)
	/**
	 * Holds 3 frames, indices 0–2, each with its own height factor.
	 */
	Bitmap[] bitmapWaterBreak;
//하얀건반 중심위치 Y		
	
	//물보라 그림 위치 & 크기
	int[] mnWaterBreakWidth;
//물보라 너비
	int[] mnWaterBreakHeight;
//물보라 높이
	int[] mnWaterBreakCenterPosX;
//물보라 중심위치 X
	int[] mnWaterBreakCenterPosY;

	Bitmap[][] bitmapDuck;
	int[][] mnDuckWidth;
	int[][] mnDuckHeight;
	int[][] mnDuckCenterPosX;
	int[][] mnDuckCenterPosY;

	int[] mnImageButtonNum;

	// 이미지 타이틀 (한글/영어).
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
	private volatile TimerTask cTimerTaskDoing2;
	private TimerTask cTimerTaskDoing3;
	private volatile TimerTask cTimerTaskDoingTotovil;
	private TimerTask cTimerTaskDoingTurtoring;

	int mThemeMode;

	int mThemeCommandAniCount;
	int mThemeCommonMaxNum;
//게임결과값
	int[] mnTempoTempCount;

	/**
	 * Through the Queue interface, poll() and peek() return null when the queue is empty. remove()
	 * and element() throw NoSuchElementException in that case.
	 */
	Queue<GameEumpyoDataClass> mMainQueue;
	
	/**
	 * Only the first mnMusicLoadCount entries are read, and each of them must be non-null.
	 */
	GameEumpyoDataClass[] mnGameEumpyoDataClass;
	int mnAnswerValue;
	int mnRIDSound01_01;
	int mnRIDSound01_02;
	int mnRIDSound02_01;
	int mnRIDSound02_02;
//중간 버튼이 눌러졌는지 여부
	int mnLanuageTypeSetting;

	boolean canRun = true;

	public boolean canRun2 = true;

	
	//배경 그림
	Bitmap imageBackPlayMusic;

	Bitmap imageBackPlayList;
//구분자(1:메뉴 그림, 2:곡목 선택, 3: 악기고르기, 4: 연주하기, 5) 확인하기, 문제 틀린 모든내용 보여주는 기능 )
	
	//이미지 Upload
	Bitmap imageBackInstrument;
//선택화면에서 선택한 번호를 저장

	int mnCharImageNum;
// 튜토링모드 캐릭터 수행용//
	int mnGameCorrectInCorrectAnswerEnd;

	int m_nCurrentGamePos = 0;
	/**
	 * Play mode: 0 is the basic flow, 1 ends the game, 2 starts the next game, and 3 and 4 are
	 * tutoring flows.
	 */
	int m_nGameStartOrNot;
	/**
	 * Sound-end state. The values used are 0 to 6, 8 and 9, and each value decides what the next
	 * sound end does.
	 */
	int m_nMP3PlayStateInTotovil;


  /**
   * Sets defaults for the game fields, builds the message handler, allocates the image and key
   * arrays, fills the fruit names and derives screen ratios from a 1280x720 base.
   */
  public GameThread(SurfaceHolder surfaceHolder, Context context){
    int nGetWith = 0,nGetHeight = 0;
    int nLoopCnt1;

    // A final field must be assigned exactly once, here in the constructor.
    m_finalfStartEumpyoYRatio = 0.6f;

    mnCharMovePosY = 0;
    mnDrawCharCount = 0;
    mnWordBagWidth = 0;
    mnWordBagHeight = 0;
    mnWordHiBagWidth = 0;
    mnWordHiBagHeight = 0;
    mnWordBagImageWidth = 0;
    mnWordBagImageHeight = 0;
    mnWordBagCenterPosX = 0;
    mnWordBagCenterPosY = 0;
    mnWordHiBagCenterPosX = 0;
    mnWordHiBagCenterPosY = 0;
    mnWordBagImageCenterPosX = 0;
    mnWordBagImageCenterPosY = 0;
    mnBeweenWordBagAndImageCenterPoxX1 = 0;
    mnBeweenWordBagAndImageCenterPoxY1 = 0;
    mnBeweenWordBagAndImageCenterPoxX2 = 0;
    mnBeweenWordBagAndImageCenterPoxY2 = 0;
    mnWordNabiWidth = 0;
    mnWordNabiHeight = 0;
    mnWordHiNabiWidth = 0;
    mnWordHiNabiHeight = 0;
    mnWordNabiImageWidth = 0;
    mnWordNabiImageHeight = 0;
    mnWordNabiCenterPosX = 0;
    mnWordNabiCenterPosY = 0;
    mnWordHiNabiCenterPosX = 0;
    mnWordHiNabiCenterPosY = 0;
    mnWordNabiImageCenterPosX = 0;
    mnWordNabiImageCenterPosY = 0;
    mnBeweenWordNabiAndImageCenterPoxX1 = 0;
    mnBeweenWordNabiAndImageCenterPoxY1 = 0;
    mnBeweenWordNabiAndImageCenterPoxX2 = 0;
    mnBeweenWordNabiAndImageCenterPoxY2 = 0;
    mnBlackGunbanWidth = 0;
    mnBlackGunbanHeight = 0;
    mnBlackGunbanCenterPosX = 0;
    mnBlackGunbanCenterPosY = 0;
    mnBlackGunbanHiWidth = 0;
    mnBlackGunbanHiHeight = 0;
    mnBlackGunbanHiCenterPosX = 0;
    mnBlackGunbanHiCenterPosY = 0;
    mnWaterWidth = 0;
    mnWaterHeight = 0;
    mnWaterCenterPosX = 0;
    mnWaterCenterPosY = 0;
    mnPianoImageWidth = 0;
    mnPianoImageHeight = 0;
    mnPianoImageCenterPosX = 0;
    mnPianoImageCenterPosY = 0;
    mnBigPianoImageWidth = 0;
    mnBigPianoImageHeight = 0;
    mnBigPianoImageCenterPosX = 0;
    mnBigPianoImageCenterPosY = 0;
    mnTempoWidth = 0;
    mnTempoHeight = 0;
    mnTempoCenterPosX = 0;
    mnTempoCenterPosY = 0;
    mnRabbitWidth = 0;
    mnRabbitHeight = 0;
    mnRabbitCenterPosX = 0;
    mnRabbitCenterPosY = 0;
    mnPreviewPlayWidth = 0;
    mnPreviewPlayHeight = 0;
    mnPreviewPlayCenterPosX = 0;
    mnPreviewPlayCenterPosY = 0;
    mnPreviewPlayPosX = 0;
    mnPreviewPlayPosY = 0;
    mnRabbitPlayPosX = 0;
    mnRabbitPlayPosY = 0;
    mnInstrumentPosX = 0;
    mnInstrumentPosY = 0;
    mnPressType = -1;
    mnPressNum = -1;
    mnHiPressCount = 0;
    mnMusicLoadCount = 0;
    mnPlayNumCount = 0;
    mnRegionX = 0;
    mnRegionY = 0;
    mnRegionEndX = 0;
    mnRegionEndY = 0;
    mnWordSelect = 0;
    mnWordWriteCount = 0;
    mnAniSpeed = 3;
    mnPressReamin = -1;
    mbDecreaseVolStart = false;
    mnbDecreaseVolCount = 30;
    mnMaxDecreaseVol = 30;
    mnLylicsNum = -1;
    mThemeMode = 4;
    mTheme1MaxNum = 28;
    mTheme2MaxNum = 28;
    mTheme3MaxNum = 28;
    mTheme4MaxNum = 28;
    mTheme1AniCount = 1;
    mTheme2AniCount = 5;
    mTheme3AniCount = 1;
    mTheme4AniCount = 5;
    mnThemeTitle_Width = 0;
    mnThemeTitle_Height = 0;
    mnThemeTitle_WidthCenterPosX = 0;
    mnThemeTitle_WidthCenterPosY = 0;
    mnTriUp_Width = 0;
    mnTriUp_Height = 0;
    mnTriUp_WidthCenterPosX = 0;
    mnTriUp_WidthCenterPosY = 0;
    mnTriUpHi_Width = 0;
    mnTriUpHi_Height = 0;
    mnTriUpHi_WidthCenterPosX = 0;
    mnTriUpHi_WidthCenterPosY = 0;
    mnTriDown_Width = 0;
    mnTriDown_Height = 0;
    mnTriDown_WidthCenterPosX = 0;
    mnTriDown_WidthCenterPosY = 0;
    mnTriDownHi_Width = 0;
    mnTriDownHi_Height = 0;
    mnTriDownHi_WidthCenterPosX = 0;
    mnTriDownHi_WidthCenterPosY = 0;
    mnPlusBtn_Width = 0;
    mnPlusBtn_Height = 0;
    mnPlusBtn_WidthCenterPosX = 0;
    mnPlusBtn_WidthCenterPosY = 0;
    mnMinusBtn_Width = 0;
    mnMinusBtn_Height = 0;
    mnMinusBtn_WidthCenterPosX = 0;
    mnMinusBtn_WidthCenterPosY = 0;
    mbGameCorrect = false;
    nTotalImageMaxSize = 5;
    mnTempo = 10;
    mnTempo2 = 9;
    f_tempo_min = 8;
    f_tempo_max = 12;
    mnVolumeControl = 0;
    f_vol_min = -10;
    f_vol_max = 0;
    mnButtonPressed = 0;
    mnBreakPianoWidth = 0;
    mnBreakPianoHeight = 0;
    mnBreakPianoCenterPosX = 0;
    mnBreakPianoCenterPosY = 0;
    mnRecordingPlayingMode = 0;
    mnTempRanDomSelect = 0;
    mnTempRandomValue01 = 0;
    mnTempRandomValue02 = 0;
    mnDuckMode = 0;
    mnPreviousView = 0;
    mnLoadingMusicNum = 0;
    mfnImageButtonSize = 64;
    mnTotalImageButtonCount = 2;
    mnSelectionNum = 0;
    mnCharImageNum = 0;
    mnTutoringCount = 0;
    mnTutoringAnswer = 0;
    mnTutoringType = 0;
    mnTutoringModeState = 0;
    mnSelectionModeStateNum = 0;
    mfnImageButtonStateModeSize = 5;
    mnMoveDrawStartModeState = 0;
    mnGameCorrectInCorrectAnswerEnd = 0;
    m_nCurrentGamePos = -1;
    m_nGameStartOrNot = 0;
    m_nMP3PlayStateInTotovil = 0;
    mnLanuageTypeSetting = 0;
    m_bTutoringQuestion = false;
    mnFingerStartType = 0;
    mnSongListSelectedNum = 0;
    m_fFontRatio = 1.0f;
    m_nCountValueTemp = 0;
    m_nCountValueTemp2 = 0;
    m_nCountValueTemp3 = 0;
    m_nCountValueWarning01 = 0;
    mtimerTurtoring = null;
    mnPlayTimerTurtoring = 0;
    mtimer = null;
    mnPlayTimer = 0;
    mtimer3 = null;
    mnPlayTimer3 = 0;
    mtimer2 = null;
    mnPlayTimer2 = 0;
    mtimerTotovil = null;
    mnPlayTimerTotovil = 0;
    mAniDrawImageCount = 0;
    m_nEffectSoundButtonNormal = 0;
    m_nEffectSelSection = 0;
    m_nInstrumentPreNum = 0;
    mnSheetSetNo = 0;
    mnSheetSetNo_01 = 0;

    // Handler() with no arguments binds to the Looper of the thread running this constructor, not
    // to this GameThread. Every branch below therefore runs on the constructing thread, and it
    // only works if that thread has a Looper.
    handler = new Handler(){
      @Override
      public void handleMessage( Message msg){
        if( msg.what == 1){
          Log.d("test", "thread running");
        }
        //키보드 값을 쓰레드에서 처리
        else if( msg.what == 126){
          ((MainActivity)mContext).mGameView.keyProcessBooks_02_temp(msg.arg1);
        }
        else if( msg.what == 450){
          ((MainActivity)mContext).PlaySystemImageMP3Change(184);
        }
        else if( msg.what == 451){
          ((MainActivity)mContext).PlaySystemImageMP3Change(255);
        }
        else if( msg.what == 533){
          ((MainActivity)mContext).mGameView.keyProcessBooks_totovil_temp(msg.arg1);
        }
        else if( msg.what == 5112){
          // arg1 picks the Totovil image or sound action. Unlisted values do nothing.
          switch( msg.arg1){
            case 1:
              ImageAndPlayCorrectAnswerMP3InTotovilGame_01();
              break;
            case 2:
              ImageAndPlayInCorrectAnswerMP3InTotovilGame_01();
              break;
            case 3:
              ImageAndPlayCorrectAnswerMP3InTotovilGame_02();
              break;
            case 4:
              ImageAndPlayInCorrectAnswerMP3InTotovilGame_02();
              break;
            case 5:
              ImageAndPlayQuestionMP3InTotovilGame();
              //case 6 으로 이어진다.
            case 6:
              // Reached from case 5 as well as case 6, because case 5 has no break. Changing or
              // moving this call also changes what the question sequence plays.
              PlayCorrectAnswerMP3InTotovilGame_01();
              break;
            case 7:
              PlayCorrectAnswerMP3InTotovilGame_02();
              break;
            case 8:
              PlayInCorrectAnswerMP3InTotovilGame_01();
              break;
            case 9:
              PlayInCorrectAnswerMP3InTotovilGame_02();
              break;
            case 15:
              SystemGameInCorrectAnswerImageAndMP3();
              break;
            case 16:
              ((MainActivity)mContext).PlaySystemImageMP3Change(184);
              break;
            default:
              break;
          }
        }
        else if( msg.what == 5113){
          // arg1 picks the time-over, wrong-button or game-end sound. Other values are ignored.
          switch( msg.arg1){
            case 1:
              TimeOverMP3PlayInTotovilGame();
              break;
            case 2:
              WrongButtonMP3PlayInTotovilGame();
              break;
            case 3:
              GameEndMP3PlayInTotovilGame();
              break;
            default:
              break;
          }
        }
        else if( msg.what == 5110){
          // arg1 picks a sheet, tutoring or memory-game sound. Unlisted values are ignored.
          switch( msg.arg1){
            case 1:
              PlayProcessSheetSound();
              break;
            case 2:
              PlayProcessSheetSoundMoving();
              break;
            case 3:
              SoundPlayProcessResouceID( mnRIDSound02_01);
              break;
            case 4:
              SoundPlayProcessResouceID( mnRIDSound02_02);
              break;
            case 5:
              ImageAndPlayCorrectAnswerInTotovilGame_01();
              // The end flag is set before the sheet sound starts, so that call already sees it.
              // Case 12 does the same thing without the image step.
              mnGameCorrectInCorrectAnswerEnd = 1;
              PlayProcessSheetSoundInTutoring();
              break;
            case 6:
              PlayProcessQuestionSoundInTutoring();
              break;
            case 7:
              PlayProcessGuideSoundInTutoring();
              break;
            case 8:
              PlayProcessCorrectAnswerSoundInTutoring();
              break;
            case 9:
              PlayProcessInCorrectAnswerSoundInTutoring();
              break;
            case 10:
              PlayProcessSheetSoundLeftInMemoryGame();
              break;  
            case 11:
              PlayProcessSheetSoundRightInMemoryGame();
              break;  
            case 12:
              // Same flag order as case 5.
              mnGameCorrectInCorrectAnswerEnd = 1;
              PlayProcessSheetSoundInTutoring();
              break;
            default:
              break;
          }
        }
        else if( msg.what == 6100){
          ((MainActivity)mContext).PlaySystemImageMP3Change(9);
        }
        else if( msg.what == 2000){
          // The draw state is set before the sheet sound starts.
          mnMoveDrawStart = 5;
          PlayProcessSheetSound();
        }
        else if( msg.what == 100){
          ((MainActivity)MainActivity.mContext).mpBackground.start();
          ((MainActivity)mContext).m_boolKeyLock = 0;
          // Game states 3 and 4 both go straight to the next Totovil game. Any other state
          // advances the tutoring count and loads the next tutoring step.
          if( m_nGameStartOrNot == 3){
            ((MainActivity)mContext).mGameView.NexgGameStartInTotovilGame();
          }
          else if( m_nGameStartOrNot == 4){
            ((MainActivity)mContext).mGameView.NexgGameStartInTotovilGame();
          } 
          else{
            mnTutoringCount++;
            GoToNextGame_02( 6, 13, 2, 1);
            // The question sound is skipped when mnMoveDrawStart is 18 after GoToNextGame_02 has
            // run.
            if( mnMoveDrawStart != 18){
              PlayProcessQuestionSoundInTutoring();
            }
          }
        }
        else if( msg.what == 101){
          mnTutoringCount++;
          GoToNextGame_02( 5, 6, 2, 0);
          PlayProcessQuestionSoundInTutoring();
        }
        else if( msg.what == 102){
          mnTutoringCount++;
          GoToNextGame_02( 12, 2, 1, 1);
          // The draw state is set after GoToNextGame_02, so it overrides any value that call
          // leaves and is in place before the question sound.
          mnMoveDrawStart = 12;
          PlayProcessQuestionSoundInTutoring();
        }
        else if( msg.what == 103){
          mnTutoringCount++;
          GoToNextGame_02( 19, 10, 1, 0);
          // Same order as message 102: advance, then force the draw state, then play.
          mnMoveDrawStart = 15;
          PlayProcessQuestionSoundInTutoring();
        }
        else if( msg.what == 104){
          mnMoveDrawStart = 19;
          PlayProcessGuideSoundInTutoring();
        }
        else if( msg.what == 2){
          ProcessVoiceInput();
        }
        //터치 이벤트: 검은 건반, 흰 건반 순으로 눌린 건반을 찾는다.
        else if( msg.what == 3){
          int nLoopCnt1;
          int nGunbanNum = -1;
          // Touch coordinates arrive in arg1 and arg2, in the same units as the key rectangles.
          int nTouchX = msg.arg1;
          int nTouchY = msg.arg2;
          // Black keys are searched first. The white search runs only in the default branch, when
          // nGunbanNum is still -1, so a touch inside both a black and a white rectangle counts as
          // the black key.
          for( nLoopCnt1  = 0 ; nLoopCnt1 < fmnBlackGunbanMax ; nLoopCnt1++ ){
            if( nTouchX > mnPianoBlackStartPosX[nLoopCnt1] && nTouchX < mnPianoBlackEndPosX[nLoopCnt1] &&
                nTouchY > mnPianoBlackStartPosY[nLoopCnt1] && nTouchY < mnPianoBlackEndPosY[nLoopCnt1]) {
              nGunbanNum = nLoopCnt1;
              mnPressType = 1;
              mnPressNum = nGunbanNum;
              break;
            }
          }
          int nLoopCnt5 = 0;
          //눌린 건반에 해당하고 바닥까지 내려온 음표를 break 시킨다.
          for( nLoopCnt5 = 0 ; nLoopCnt5 < mnMusicLoadCount ; nLoopCnt5++){
            if( nGunbanNum != -1 && mnGameEumpyoDataClass[nLoopCnt5].mboolDraw == true &&
                mnPressType == mnGameEumpyoDataClass[nLoopCnt5].mnGunBanType && 
                mnPressNum == mnGameEumpyoDataClass[nLoopCnt5].mnGunBanNum && 
                IsMaxBottom( mnPressType, mnPressNum, mnGameEumpyoDataClass[nLoopCnt5].mnPosEndPosY ) == true){

              mnGameEumpyoDataClass[nLoopCnt5].mboolBreak = true;
              Log.d("test", "break press================");

              // The index + 1 write is guarded so it stays inside the loaded range. With
              // mnMusicLoadCount = 10, index 9 never enables index 10. The next note is shown only
              // when IsNoDrawItem reports nothing drawn.
              if( IsNoDrawItem() == true && nLoopCnt5 < mnMusicLoadCount - 1){
                mnGameEumpyoDataClass[nLoopCnt5 + 1].mboolDraw = true;
              }
            }
          }
          // nGunbanNum is -1 when no black key matched, which sends control to default and the
          // white-key search. Black indices 0 to 8 each map to one fixed argument pair.
          switch( nGunbanNum)
          {
            case 0:
              SoundPlayPianoBlack( 2, 4 );
              break;
            case 1:
              SoundPlayPianoBlack( 2, 5 );
              break;
            case 2:
              SoundPlayPianoBlack( 3, 0 );
              break;
            case 3:
              SoundPlayPianoBlack( 3 ,1);
              break;
            case 4:
              SoundPlayPianoBlack( 3, 3 );
              break;
            case 5:
              SoundPlayPianoBlack( 3 ,4);
              break;
            case 6:
              SoundPlayPianoBlack( 3 ,5);
              break;
            case 7:
              SoundPlayPianoBlack(4,0);
              break;
            case 8:
              SoundPlayPianoBlack(4,1);
              break;
            default:
              // Runs only after the black search failed. It covers all fmnWhiteGunbanMax (13) key
              // rectangles.
              for( nLoopCnt1  = 0 ; nLoopCnt1 < fmnWhiteGunbanMax ; nLoopCnt1++ ){
                if( nTouchX > mnPianoWhiteStartPosX[nLoopCnt1] && nTouchX < mnPianoWhiteEndPosX[nLoopCnt1] &&
                    nTouchY > mnPianoWhiteStartPosY[nLoopCnt1] && nTouchY < mnPianoWhiteEndPosY[nLoopCnt1]) {
                  nGunbanNum = nLoopCnt1;
                  mnPressType = 0;
                  mnPressNum = nGunbanNum;
                  break;
                }
              }
              // Same break rule as the black-key loop, now matched against mnPressType 0 and the
              // white key number.
              for( nLoopCnt5 = 0 ; nLoopCnt5 < mnMusicLoadCount ; nLoopCnt5++){
                if( nGunbanNum != -1 && mnGameEumpyoDataClass[nLoopCnt5].mboolDraw == true &&
                    mnPressType == mnGameEumpyoDataClass[nLoopCnt5].mnGunBanType && 
                    mnPressNum == mnGameEumpyoDataClass[nLoopCnt5].mnGunBanNum && 
                    IsMaxBottom( mnPressType, mnPressNum, mnGameEumpyoDataClass[nLoopCnt5].mnPosEndPosY ) == true){

                  mnGameEumpyoDataClass[nLoopCnt5].mboolBreak = true;
                  Log.d("test", "break press================");
                  if( IsNoDrawItem() == true && nLoopCnt5 < mnMusicLoadCount - 1){
                    mnGameEumpyoDataClass[nLoopCnt5 + 1].mboolDraw = true;
                  }
                }
              }
              // If neither search matched, nGunbanNum stays -1 and no sound plays. White indices 0
              // to 12 each map to one fixed argument pair.
              switch( nGunbanNum)
              {
                case 0:
                  SoundPlayPianoWhite( 2 ,4);
                  break;
                case 1:
                  SoundPlayPianoWhite( 2 ,5);
                  break;
                case 2:
                  SoundPlayPianoWhite( 2 ,6);
                  break;
                case 3:
                  SoundPlayPianoWhite( 3 ,0);
                  break;
                case 4:
                  SoundPlayPianoWhite( 3 ,1);
                  break;
                case 5:
                  SoundPlayPianoWhite( 3 ,2);
                  break;
                case 6:
                  SoundPlayPianoWhite( 3 ,3);
                  break;
                case 7:
                  SoundPlayPianoWhite( 3 ,4);
                  break;
                case 8:
                  SoundPlayPianoWhite( 3 ,5);
                  break;
                case 9:
                  SoundPlayPianoWhite( 3 ,6);
                  break;
                case 10:
                  SoundPlayPianoWhite( 4 ,0);
                  break;
                case 11:
                  SoundPlayPianoWhite( 4 ,1);
                  break;
                case 12:
                  SoundPlayPianoWhite( 4 ,2);
                  break;

                default:
                  break;
              }
              break;
          }
        }
        else if( msg.what == 4){
          mnMoveDrawStart = 2;
          SoundPlayCharacter( mnSelectionNum, 1);
        }
        else if( msg.what == 5){
          mnMoveDrawStart = 3;
          PlayProcessSheetSound();
        }
      }
    };

    // Arrays are sized from mfnImageButtonSize and mfnImageButtonStateModeSize, which are assigned
    // above. These allocations must stay after those assignments and before the init calls that
    // follow.
    mnImageButtonNum = new int[mfnImageButtonSize];
    ImageButtonNumInit();
    mStrImageTitle = new String[mfnImageButtonSize];
    mStrImageTitleEng = new String[mfnImageButtonSize];
    mStrImageTitleStateMode = new String[mfnImageButtonStateModeSize];
    mStrImageTitleStateModeEng = new String[mfnImageButtonStateModeSize];
    SetImateTitleandEngTitle();

    bitmapDuck = new Bitmap[8][];
    mnDuckWidth = new int[8][];
    mnDuckHeight = new int[8][];
    mnDuckCenterPosX = new int[8][];
    mnDuckCenterPosY = new int[8][];

    // Builds 8 rows of 4 entries each. Valid duck indices are [0..7][0..3].
    for( nLoopCnt1 = 0 ; nLoopCnt1 < 8; nLoopCnt1++ ){
      bitmapDuck[nLoopCnt1] = new Bitmap[4];
      mnDuckWidth[nLoopCnt1] = new int[4];
      mnDuckHeight[nLoopCnt1] = new int[4];
      mnDuckCenterPosX[nLoopCnt1] = new int[4];
      mnDuckCenterPosY[nLoopCnt1] = new int[4];
    }
    mbitmapGiyuk = new Bitmap[5];
    mbitmapNieun = new Bitmap[5];
    mbitmapAnswer= new Bitmap[5];
    mbitmapAnswerMoving= new Bitmap[5];
    // The handler above reads mContext only when a message arrives. Assigning it here is in time
    // as long as no message is delivered before the constructor returns.
    mHolder = surfaceHolder;
    mContext = context;

    // These ten names fill every slot of asFruitName (nGameMax = 10). Adding a name needs a larger
    // nGameMax, or the write throws ArrayIndexOutOfBoundsException.
    asFruitName[0]="사과";
    asFruitName[1]="바나나";
    asFruitName[2]="포도";
    asFruitName[3]="멜론";
    asFruitName[4]="오렌지";
    asFruitName[5]="복숭아";
    asFruitName[6]="배";
    asFruitName[7]="자두";
    asFruitName[8]="딸기";
    asFruitName[9]="수박";

    // Size comes from the default display of the given context, read once here. Later size changes
    // are not picked up.
    Display display = ((WindowManager)context.getSystemService( Context.WINDOW_SERVICE)).getDefaultDisplay();
    Rect rectgle = new Rect();
    display.getRectSize(rectgle);
    width = rectgle.width();
    height = rectgle.height();
    String.format("width=%d height=%d", width, height);
    // Integer division, so the margin is width minus a truncated quarter. 1280 gives 960, and 1366
    // gives 1366 - 341 = 1025.
    nMarginFromRight = width - (width/4);

    //기준 해상도 1280*720
    int nImageBackRealWidth = 1280;
    int nImageBackRealHeight = 720;

    Log.d("test size3", "size:" + nImageBackRealWidth + "---" +  nImageBackRealHeight);
    // Scale from the 1280x720 base to the real screen. A 1920x1080 display gives 1.5 and 1.5. A
    // 2560x1600 display gives 2.0 and about 2.22, so width and height can scale differently.
    mfTotRatioWidth = (float)width/(float)nImageBackRealWidth;
    mfTotRatioHeight = (float)height/(float)nImageBackRealHeight;

    nGetWith = 1280;
    nGetHeight = 720;
    Log.d("test size3", "size:" + nGetWith + "---" +  nGetHeight);
    // The song list uses the same ratios as the main screen. This replaces its initial width value
    // of -1.
    mfTotRatioWidthSongList = mfTotRatioWidth;
    mfTotRatioHeightSongList = mfTotRatioHeight;

    bitmapSongList = new Bitmap[10];
    mnSongListWidth = new int[10];
    mnSongListHeight = new int[10];
    mnSongListCenterPosX = new int[10];
    mnSongListCenterPosY = new int[10];
    bitmapSongListHigh = new Bitmap[10];

    mnSongListHighWidth = new int[10];
    mnSongListHighHeight = new int[10];
    mnSongListHighCenterPosX = new int[10];
    mnSongListHighCenterPosY = new int[10];

    // Bitmap arrays here hold fmnWhiteGunbanMax - 6 = 7 entries, while the touch rectangles below
    // hold all 13. Indices from the touch search must not be used on these arrays.
    bitmapWhiteGunban = new Bitmap[fmnWhiteGunbanMax - 6];
    mnWhiteGunbanWidth = new int[fmnWhiteGunbanMax - 6];
    mnWhiteGunbanHeight = new int[fmnWhiteGunbanMax - 6];
    mnWhiteGunbanCenterPosX = new int[fmnWhiteGunbanMax - 6];
    mnWhiteGunbanCenterPosY = new int[fmnWhiteGunbanMax - 6];

    bitmapWhiteGunbanHi = new Bitmap[fmnWhiteGunbanMax - 6];
    mnWhiteGunbanHiWidth = new int[fmnWhiteGunbanMax - 6];
    mnWhiteGunbanHiHeight = new int[fmnWhiteGunbanMax - 6];
    mnWhiteGunbanHiCenterPosX = new int[fmnWhiteGunbanMax - 6];
    mnWhiteGunbanHiCenterPosY = new int[fmnWhiteGunbanMax - 6];

    bitmapWhiteGunbanSp = new Bitmap[fmnWhiteGunbanMax - 6];
    mnWhiteGunbanSpWidth = new int[fmnWhiteGunbanMax - 6];
    mnWhiteGunbanSpHeight = new int[fmnWhiteGunbanMax - 6];
    mnWhiteGunbanSpCenterPosX = new int[fmnWhiteGunbanMax - 6];
    mnWhiteGunbanSpCenterPosY = new int[fmnWhiteGunbanMax - 6];

    // Touch rectangles, one per key. The message 3 branch reads them, so they need real bounds
    // before any touch arrives, or every key stays at zero size.
    mnPianoWhiteStartPosX = new int[fmnWhiteGunbanMax];
    mnPianoWhiteStartPosY = new int[fmnWhiteGunbanMax];
    mnPianoWhiteEndPosX = new int[fmnWhiteGunbanMax];
    mnPianoWhiteEndPosY = new int[fmnWhiteGunbanMax];
    mnPianoBlackStartPosX = new int[fmnBlackGunbanMax];
    mnPianoBlackStartPosY = new int[fmnBlackGunbanMax];
    mnPianoBlackEndPosX = new int[fmnBlackGunbanMax];
    mnPianoBlackEndPosY = new int[fmnBlackGunbanMax];

    bitmapWaterBreak = new Bitmap[3];
    mnWaterBreakWidth = new int[3];
    mnWaterBreakHeight = new int[3];
    mnWaterBreakCenterPosX = new int[3];
    mnWaterBreakCenterPosY = new int[3];


    // Runs after all arrays above are allocated.
    GameArrayInit();

    nMonkeyState = 0;
    nAirplaneState = 1;     //0: normal, 1: correct missile fired, 2:missed!

    nFruitAndWordState = 0;     //0: normal, 1: missed!, 2:ok, 3: time!
    // The thread starts out in the finished state.
    nGameFinished = 1;

  }

	 void SetImateTitleandEngTitle() {
		// Korean and English titles share indexes, so the title arrays need at least 28 entries
		// and the state mode arrays at least 5.
		mStrImageTitle[0] = "경찰차";
		mStrImageTitle[1] = "자전거";
		mStrImageTitle[2] = "자동차";
		mStrImageTitle[3] = "버스";
		mStrImageTitle[4] = "전철";

		mStrImageTitle[5] = "구급차";
		mStrImageTitle[6] = "기차";
		mStrImageTitle[7] = "비행기";
		mStrImageTitle[8] = "헬리콥터";
		mStrImageTitle[9] = "굴착기";

		mStrImageTitle[10] = "트럭";
		mStrImageTitle[11] = "배";
		mStrImageTitle[12] = "오토바이";
		mStrImageTitle[13] = "보드";
		mStrImageTitle[14] = "스키";

		mStrImageTitle[15] = "인라인";
		mStrImageTitle[16] = "스케이트";
		mStrImageTitle[17] = "행글라이더";
		mStrImageTitle[18] = "보트";
		mStrImageTitle[19] = "탱크";

		mStrImageTitle[20] = "잠수함";
		mStrImageTitle[21] = "엘리베이터";
		mStrImageTitle[22] = "에스컬레이터";
		mStrImageTitle[23] = "회전목마";
		mStrImageTitle[24] = "소방차";

		mStrImageTitle[25] = "유모차";
		mStrImageTitle[26] = "우주선";
		mStrImageTitle[27] = "눈썰매";

		mStrImageTitleEng[0] = "police car";
		mStrImageTitleEng[1] = "bicycle";
		mStrImageTitleEng[2] = "vehicle";
		mStrImageTitleEng[3] = "bus";
		mStrImageTitleEng[4] = "subway";

		mStrImageTitleEng[5] = "ambulance";
		mStrImageTitleEng[6] = "train";
		mStrImageTitleEng[7] = "airplane";
		mStrImageTitleEng[8] = "helicopter";
		mStrImageTitleEng[9] = "excavator";

		mStrImageTitleEng[10] = "truck";
		mStrImageTitleEng[11] = "cruise";
		mStrImageTitleEng[12] = "motorcycle";
		mStrImageTitleEng[13] = "board";
		mStrImageTitleEng[14] = "ski";
		
		mStrImageTitleEng[15] = "inline";
		mStrImageTitleEng[16] = "skates";
		mStrImageTitleEng[17] = "hang glider";
		mStrImageTitleEng[18] = "boat";
		mStrImageTitleEng[19] = "tank";
	
		mStrImageTitleEng[20] = "submarine";
		mStrImageTitleEng[21] = "elevator";
		mStrImageTitleEng[22] = "escalator";
		mStrImageTitleEng[23] = "carousel";
		mStrImageTitleEng[24] = "fire engine";
	
		mStrImageTitleEng[25] = "baby carriage";
		mStrImageTitleEng[26] = "spacecraft";
		mStrImageTitleEng[27] = "sled";

		mStrImageTitleStateMode[0] = "사자";
		mStrImageTitleStateMode[1] = "토끼";
		mStrImageTitleStateMode[2] = "오리";
		mStrImageTitleStateMode[3] = "기린";
		mStrImageTitleStateMode[4] = "코끼리";

		mStrImageTitleStateModeEng[0] = "lion";
		mStrImageTitleStateModeEng[1] = "rabbit";
		mStrImageTitleStateModeEng[2] = "duck";
		mStrImageTitleStateModeEng[3] = "jiraffe";
		mStrImageTitleStateModeEng[4] = "elephant";
	}

	
	 void ImageButtonNumInit() {
		// mnImageButtonNum must hold at least mfnImageButtonSize entries.
		for (int nLoopCnt = 0; nLoopCnt < mfnImageButtonSize; nLoopCnt++) {
			mnImageButtonNum[nLoopCnt] = 0;
		}
	}

	 void IncreaseTotalImageButtonCount(int mnNum) {

		// mnNum is 1-based. The count goes 0, 1, 2, 1, 2, so after the first press it only toggles
		// between 1 and 2.
		mnImageButtonNum[mnNum - 1]++;
		if (mnImageButtonNum[mnNum - 1] > 2) {
			mnImageButtonNum[mnNum - 1] = 1;
		}
	}

	public void PlayProcessWord(int nWordSelect) {

		if (mnFunction == 2
				&& mnMoveDrawStart == 1) {

			// The second call in this state plays the word's sound, moves to state 2 and resets
			// both counters. Selections other than 0 or 1 only count nothing, and the argument is
			// ignored here.
			if (mnWordSelect == 0) {
				mnWordWriteCount++;
				if (mnWordWriteCount >= 2) {
					SoundPlayProcess("han_gabang.mp3");
					mnMoveDrawStart = 2;
					mnDrawCharCount = 0;
					mnWordWriteCount = 0;
				}
			} else if (mnWordSelect == 1) {
				mnWordWriteCount++;
				if (mnWordWriteCount >= 2) {
					SoundPlayProcess("han_nabi.mp3");
					mnMoveDrawStart = 2;
					mnDrawCharCount = 0;
					mnWordWriteCount = 0;
				}
			}
		} else {
			// In any other state the call stores the selection and restarts the count in state 1.
			mnWordSelect = nWordSelect;
			mnMoveDrawStart = 1;
		}
	}

	void LoadPianoImage() {

		int nImageId;
		// Instrument 5 uses image 260. Instruments 0 to 4 and 6 use 124 to 129, and any other
		// value uses 130.
		switch (((MainActivity) mContext).nInstrument) {
		case 0:
			nImageId = 124;
			break;
		case 1:
			nImageId = 125;
			break;
		case 2:
			nImageId = 126;
			break;
		case 3:
			nImageId = 127;
			break;
		case 4:
			nImageId = 128;
			break;
		case 5:
			nImageId = 260;
			break;

		case 6:
			nImageId = 129;
			break;
			
		default:
			nImageId = 130;
			break;
		}
 
	
		((MainActivity) mContext).PlayOnlySystemImageForOnlyInfo(nImageId); // 클래스 내부에서변경이 일어날수 있습니다.

		// The decode reads whatever m_byImageBuffer holds after the call above, so the call for
		// the wanted id must come first.
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(
				((MainActivity) mContext).m_byImageBuffer, 0,
				((MainActivity) mContext).m_byImageBuffer.length);

		// The small piano uses half the image size and halves it again after scaling: an 800 px
		// wide image at ratio 1.0 gives 200 px.
		int nRealWidth = imsiBitmap.getWidth() / 2;
		int nRealHeight = imsiBitmap.getHeight() / 2;

		mnPianoImageWidth = (int) (nRealWidth * mfTotRatioWidth / 2.0f);
		mnPianoImageHeight = (int) (nRealHeight * mfTotRatioHeight / 2.0f);

		mnPianoImageCenterPosX =
				(int) ((float) width / 2.0f)
						- (int) ((float) mnPianoImageWidth / 2.0f);

		mnPianoImageCenterPosY = 	(int) ((float) height / 2.0f)
		- (int) ((float) mnPianoImageHeight / 2.0f);

		// createScaledBitmap throws if a computed width or height is zero or less, so a very small
		// ratio can stop loading here.
		bitmapPianoImage = Bitmap.createScaledBitmap(imsiBitmap,
				mnPianoImageWidth, mnPianoImageHeight, false);

		// ----------------------------------------------------------------------

		((MainActivity) mContext).PlayOnlySystemImageForOnlyInfo(nImageId); // 클래스 내부에서변경이 일어날수 있습니다.

		imsiBitmap = BitmapFactory.decodeByteArray(
				((MainActivity) mContext).m_byImageBuffer, 0,
				((MainActivity) mContext).m_byImageBuffer.length);

		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();

		// The big piano is 70% of the image size scaled by the screen ratio.
		mnBigPianoImageWidth = (int) (nRealWidth * mfTotRatioWidth * 0.7);
		mnBigPianoImageHeight = (int) (nRealHeight * mfTotRatioHeight * 0.7);

		mnBigPianoImageCenterPosX =
			     (int) ((float) width / 2.0f)
			   - (int) ((float) mnBigPianoImageWidth / 2.0f);

		// Dividing by 1.2 rather than 2 lifts the big piano above the vertical centre.
		mnBigPianoImageCenterPosY =
				(int) ((float) height / 2.0f)
				- (int) ((float) mnBigPianoImageHeight / 1.2f);

		bitmapBigPianoImage = Bitmap.createScaledBitmap(imsiBitmap,
				mnBigPianoImageWidth, mnBigPianoImageHeight, false);
	}

	 public void PlayPlayDuckInit() {

		canRun2 = false;
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inSampleSize = 1;
		option.inPurgeable = true;
		option.inDither = true;

		((MainActivity) mContext).PlayOnlySystemImageForOnlyInfo(75); // 클래스 내부에서변경이 일어날수 있습니다.

		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(
				((MainActivity) mContext).m_byImageBuffer, 0,
				((MainActivity) mContext).m_byImageBuffer.length);

		int nImageBackRealWidth = 1044;
		int nImageBackRealHeight = 800;

		// 해상도 조사.

		Log.d("test size3", "size:" + nImageBackRealWidth + "---"
				+ nImageBackRealHeight);

		// These ratios compare the screen to a fixed 1044 x 800 reference, not to the decoded
		// size; a 2088 px wide screen gives 2.0.
		mfTotRatioWidth2 = (float) width / (float) nImageBackRealWidth;
		mfTotRatioHeight2 = (float) height / (float) nImageBackRealHeight;

		imgBack2 = Bitmap.createScaledBitmap(imsiBitmap, width, height, false);
		
		

		canRun2 = true;

	}

	public void PlayDuck(int nNum) {
		// canRun2 stays false while the duck bitmaps are replaced and turns true only after all 32
		// are built. An interrupted sleep is only logged, and loading still goes on.
		canRun2 = false;

		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		int nUnitWidth = (int) ((float) width / 13.0f);
		int nUnitHeight = height / 3;
		int nDuckScaleSize = (int) (450.0f * (mfTotRatioWidth2 / 3.0f));

		int nRatioSize = (width - 200) / 8;

		// 색상 8종 x 오리 4마리 이미지를 불러온다.
		for (int nLoopCnt2 = 0; nLoopCnt2 < 8; nLoopCnt2++) {
			for (int nLoopCnt = 0; nLoopCnt < 4; nLoopCnt++) {

				((MainActivity) mContext)
						.PlayOnlySystemImageForOnlyInfo(nLoopCnt2 * 4 + nLoopCnt + 76); // 클래스
																			// 내부에서변경이
																			// 일어날수
																			// 있습니다.

				Bitmap imsiBitmap = BitmapFactory
						.decodeByteArray(
								((MainActivity) mContext).m_byImageBuffer, 0,
								((MainActivity) mContext).m_byImageBuffer.length);

				int nRealWidth = 450;
				int nRealHeight = 450;

				// A duck is 450 px times ratio / 2.5, so a ratio of 2.0 gives 360 px.
				mnDuckWidth[nLoopCnt2][nLoopCnt] = (int) ((float) nRealWidth * (float) (mfTotRatioWidth2 / 2.5));
				mnDuckHeight[nLoopCnt2][nLoopCnt] = (int) ((float) nRealHeight * (float) (mfTotRatioHeight2 / 2.5));

				// Each duck column steps right by (width - 200) / 8 from a 30 px margin; with
				// width 1000 that is 30, 130, 230 and so on.
				mnDuckCenterPosX[nLoopCnt2][nLoopCnt] = nRatioSize
						* nLoopCnt2 + 30;

				int nCal1 = height - mnDuckHeight[nLoopCnt2][nLoopCnt];
				int nCal2 = nCal1 - 50;

				int nCal3 = nCal2 / 4;
				if (nLoopCnt2 <= 3) {
					// Rows climb by a quarter of the space left above the duck, and columns 0 to 7
					// are raised by 0, 30, 60, 90, 90, 60, 30, 0 px, so the middle columns sit
					// highest.
					mnDuckCenterPosY[nLoopCnt2][nLoopCnt] = nCal2 - nCal3
							* nLoopCnt
							- (3 - Math.abs(nLoopCnt2 - 3)) * 30;
				} else {
					mnDuckCenterPosY[nLoopCnt2][nLoopCnt] = nCal2 - nCal3
							* nLoopCnt
							- (3 - Math.abs(nLoopCnt2 - 4)) * 30;
				}

				bitmapDuck[nLoopCnt2][nLoopCnt] = Bitmap.createScaledBitmap(
						imsiBitmap, mnDuckWidth[nLoopCnt2][nLoopCnt],
						mnDuckHeight[nLoopCnt2][nLoopCnt], false);
				// -------------------------------------------------------------------
			}
		}

		canRun2 = true;

	}

	public void PlayPlayInstrumet_SongList(boolean bCanRunUse) {

		// When bCanRunUse is false, canRun2 is neither cleared nor set, so the caller's value
		// stays as it was.
		if (bCanRunUse == true) {
			canRun2 = false;

			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		int nUnitPosX = width / 10;
		int nUnitPosX2 = width / 2;
		int nUnitPosY = height / 7;

		int nRealWidth;
		int nRealHeight;

		((MainActivity) mContext).PlayOnlySystemImageForOnlyInfo(137);
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(
				((MainActivity) mContext).m_byImageBuffer, 0,
				((MainActivity) mContext).m_byImageBuffer.length);
		nRealWidth = width;
		nRealHeight = height;
		bitmapSongListBack = Bitmap.createScaledBitmap(imsiBitmap, nRealWidth,
				nRealHeight, false);

		for (int nLoopCnt = 0; nLoopCnt < 10; nLoopCnt++) {

			((MainActivity) mContext).PlayOnlySystemImageForOnlyInfo(148
					+ nLoopCnt);

			imsiBitmap = BitmapFactory.decodeByteArray(
					((MainActivity) mContext).m_byImageBuffer, 0,
					((MainActivity) mContext).m_byImageBuffer.length);

			nRealWidth = imsiBitmap.getWidth();
			nRealHeight = imsiBitmap.getHeight();

			mnSongListWidth[nLoopCnt] = (int) (nRealWidth * mfTotRatioWidthSongList);
			mnSongListHeight[nLoopCnt] = (int) (nRealHeight * mfTotRatioHeightSongList);

			// Ten entries form two columns of five, at width / 10 and width / 2, on rows height /
			// 7 times 1 to 5; with height 700 the rows fall at y 100 to 500.
			if (nLoopCnt < 5) {
				mnSongListCenterPosX[nLoopCnt] = nUnitPosX;
				mnSongListCenterPosY[nLoopCnt] = nUnitPosY * (nLoopCnt + 1);
			} else {
				mnSongListCenterPosX[nLoopCnt] = nUnitPosX2;
				mnSongListCenterPosY[nLoopCnt] = nUnitPosY
						* (nLoopCnt - 5 + 1);
			}

			bitmapSongList[nLoopCnt] = Bitmap.createScaledBitmap(imsiBitmap,
					mnSongListWidth[nLoopCnt], mnSongListHeight[nLoopCnt],
					false);

		}

		for (int nLoopCnt = 0; nLoopCnt < 10; nLoopCnt++) {

			((MainActivity) mContext).PlayOnlySystemImageForOnlyInfo(138
					+ nLoopCnt);

			imsiBitmap = BitmapFactory.decodeByteArray(
					((MainActivity) mContext).m_byImageBuffer, 0,
					((MainActivity) mContext).m_byImageBuffer.length);
			nRealWidth = imsiBitmap.getWidth();
			nRealHeight = imsiBitmap.getHeight();

			mnSongListHighWidth[nLoopCnt] = (int) (nRealWidth * mfTotRatioWidthSongList);
			mnSongListHighHeight[nLoopCnt] = (int) (nRealHeight * mfTotRatioHeightSongList);

			if (nLoopCnt < 5) {
				mnSongListHighCenterPosX[nLoopCnt] = nUnitPosX;
				mnSongListHighCenterPosY[nLoopCnt] = nUnitPosY * (nLoopCnt + 1);
			} else {
				mnSongListHighCenterPosX[nLoopCnt] = nUnitPosX2;
				mnSongListHighCenterPosY[nLoopCnt] = nUnitPosY
						* (nLoopCnt - 5 + 1);
			}

			bitmapSongListHigh[nLoopCnt] = Bitmap.createScaledBitmap(
					imsiBitmap, mnSongListHighWidth[nLoopCnt],
					mnSongListHighHeight[nLoopCnt], false);

		}

		if (bCanRunUse == true) {
			canRun2 = true;
		}

	}

	public void TempoImageLoad() {

		((MainActivity) mContext).PlayOnlySystemImageForOnlyInfo(238 + mnTempo - f_tempo_min); // 클래스 내부에서변경이 일어날수 있습니다.

		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(
				((MainActivity) mContext).m_byImageBuffer, 0,
				((MainActivity) mContext).m_byImageBuffer.length);

		int nRealWidth = imsiBitmap.getWidth();
		int nRealHeight = imsiBitmap.getHeight();

		mnTempoWidth = (int) (nRealWidth * mfTotRatioWidth * 1.6f);
		mnTempoHeight = (int) (nRealHeight * mfTotRatioHeight * 1.6f);

		mnTempoCenterPosX = 10;

		// The image is centred on y = 55 and clamped at 0, so an image 80 px tall starts at 15 and
		// one 140 px tall starts at 0.
		mnTempoCenterPosY = 55 - (int) ((float) mnTempoHeight / 2.0f);

		if (mnTempoCenterPosY < 0) {
			mnTempoCenterPosY = 0;
		}

		bitmapTempo = Bitmap.createScaledBitmap(imsiBitmap, mnTempoWidth,
				mnTempoHeight, false);

	} //물보라 중심위치 Y
	
	
    /**
     * Switches the thread to play mode and loads every bitmap that mode draws, each scaled to the
     * current width and height. When bCanRunUse is true, canRun2 stays false from the start of
     * loading until the end. Before calling, width, height and mnSongListSelectedNum must be set,
     * mContext must be a MainActivity, and all size and position arrays must already be allocated:
     * 7 entries per white-key array, 13 for the white hit arrays, 9 for the black ones and 3 for
     * the water break arrays.
     */
    public void PlayPlayInstrument(boolean bCanRunUse)
    {
        //100%준비 되고 사용하려면 TRUE를 주고 아니면 FALSE를 준다.
        if (bCanRunUse == true)
        {
            //준비가 안돼면 시간이 필요하니 시간을 두고 체크해야 한다.
            canRun2 = false;
            
            try {
				// canRun2 is already false before this pause and before any field below changes.
				// An interrupt only prints the trace, and loading goes on.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

        }
    	
		// The mode flags are set before any image is loaded, so they stay changed even if a later
		// decode throws.
		mnFunction = 4;	//구분자(1:메뉴 그림, 2:곡목 선택, 3: 악기고르기, 4: 연주하기, 5) 확인하기, 문제 틀린 모든내용 보여주는 기능 )
		
		//재생여부
		mbMusicPlay = true; //TRUE : 연주하기, FALSE : 곡목 그리기 	
		
		//악기교를 하기전에 악기 하나를 선택해야함.
		mbMusicInstrument = false; //TRUE : 피아노 현악기교 타악기, FALSE : 우쿨렐레 
		
		//이미지 크기를 알기위한것
		BitmapFactory.Options option = new BitmapFactory.Options();
		//그림 사이즈 - 메모리를 아끼기 위해 이미지 크기 조절 - 1/2,1/4,1/6,1/8,1/10은 2의 제곱수로 하자
		option.inSampleSize = 1;
		option.inPurgeable = true;
		option.inDither = true;
		
		//곡목 그리기 배경 그림(아이콘)
		int nImageBackRealWidth = 2500; //그림 너비
		int nImageBackRealHeight = 1400; //그림 높이
		Log.d( "test size3", "size:" + nImageBackRealWidth + "---" + nImageBackRealHeight);
		
		//그림 비율변환
		mfTotRatioWidth = ((float)width / (float)nImageBackRealWidth); //너비 비율
		mfTotRatioHeight = ((float)height / (float)nImageBackRealHeight); //높이 비율 	
		
		//악기선택시 바탕이미지 - 낙서 그림의 사이즈
		//그림 읽기
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(258);
		// PlayOnlySystemImageForOnlyInfo refills m_byImageBuffer, so it must run before each
		// decode. If the bytes can't be decoded, decodeByteArray returns null and the
		// createScaledBitmap call that follows throws.
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		//화면에 출력하려면 배율변환이 필요하다.
		int nRealWidth = width;
		int nRealHeight = height;
		//적절한 변환기법을 택해서 출력하자.
		imageBackInstrument = Bitmap.createScaledBitmap(imsiBitmap, nRealWidth, nRealHeight, false);
		
		//곡목 그리기
		//악기선택시 바탕이미지 - 낙서 그림의 사이즈
		//그림 읽기
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(259);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		//화면에 출력하려면 배율변환이 필요하다.
		nRealWidth = width;
		nRealHeight = height;
		//적절한 변환기법을 택해서 출력하자.
		imageBackPlayMusic = Bitmap.createScaledBitmap(imsiBitmap, nRealWidth, nRealHeight, false);		
		
		//하얀색 건반	
		int nWhiteGunbanWidthImsi = (int) (width / 16.f); //하얀 건반 그림 너비		
		// Integer division applies here. A 1280×800 screen gives a white key of 80 × 266 (800 / 3
		// = 266), and from that a black key of 40 × 159 ((266 × 3) / 5 = 159.6, truncated).
		int nWhiteGunbanHeightImsi = height / 3;//하얀 건반 그림 높이
		
		//검은색 건반	
		int nBlackGunbanWidthImsi = nWhiteGunbanWidthImsi/2; //검은 건반 그림 너비		
		int nBlackGunbanHeightImsi = (int) ((nWhiteGunbanHeightImsi * 3.f) / 5);//검은 건반 그림 높이	
		
		float fimsiValue = 0.75f;

		//흰색건반 D3 COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(110);
		// Images 110–116 fill indices 0–6 in the order D3, E, F, G, A, B, D4. The highlight set
		// (117–123) and the special set (166–172) use the same order.
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanWidth[0] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHeight[0] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		// The size actually kept for every white, highlight and special key is the screen-derived
		// nWhiteGunbanWidthImsi × nWhiteGunbanHeightImsi, whatever the source image measures. All
		// 21 key bitmaps therefore share one size.
		mnWhiteGunbanWidth[0] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHeight[0] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanCenterPosX[0] = (int) (width/2.f) - (int) (mnWhiteGunbanWidth[0]/2.f);
		mnWhiteGunbanCenterPosY[0] = (int) (height/2.f) - (int) (mnWhiteGunbanHeight[0]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunban[0] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanWidth[0], mnWhiteGunbanHeight[0], false);
				
		//흰색건반 E COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(111);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanWidth[1] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHeight[1] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanWidth[1] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHeight[1] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanCenterPosX[1] = (int) (width/2.f) - (int) (mnWhiteGunbanWidth[1]/2.f);
		mnWhiteGunbanCenterPosY[1] = (int) (height/2.f) - (int) (mnWhiteGunbanHeight[1]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunban[1] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanWidth[1], mnWhiteGunbanHeight[1], false);
		
		//흰색건반 F COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(112);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanWidth[2] = (int) (nRealWidth * mfTotRatioWidth* fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHeight[2] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanWidth[2] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHeight[2] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanCenterPosX[2] = (int) (width/2.f) - (int) (mnWhiteGunbanWidth[2]/2.f);
		mnWhiteGunbanCenterPosY[2] = (int) (height/2.f) - (int) (mnWhiteGunbanHeight[2]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunban[2] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanWidth[2], mnWhiteGunbanHeight[2], false);

		//흰색건반 G COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(113);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanWidth[3] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHeight[3] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanWidth[3] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHeight[3] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanCenterPosX[3] = (int) (width/2.f) - (int) (mnWhiteGunbanWidth[3]/2.f);
		mnWhiteGunbanCenterPosY[3] = (int) (height/2.f) - (int) (mnWhiteGunbanHeight[3]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunban[3] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanWidth[3], mnWhiteGunbanHeight[3], false);		

		//흰색건반 A COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(114);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanWidth[4] = (int) (nRealWidth * mfTotRatioWidth* fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHeight[4] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanWidth[4] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHeight[4] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanCenterPosX[4] = (int) (width/2.f) - (int) (mnWhiteGunbanWidth[4]/2.f);
		mnWhiteGunbanCenterPosY[4] = (int) (height/2.f) - (int) (mnWhiteGunbanHeight[0]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunban[4] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanWidth[4], mnWhiteGunbanHeight[4], false);

		//흰색건반 B COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(115);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanWidth[5] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHeight[5] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanWidth[5] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHeight[5] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanCenterPosX[5] = (int) (width/2.f) - (int) (mnWhiteGunbanWidth[5]/2.f);
		mnWhiteGunbanCenterPosY[5] = (int) (height/2.f) - (int) (mnWhiteGunbanHeight[5]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunban[5] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanWidth[5], mnWhiteGunbanHeight[5], false);

		//흰색건반 D4 COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(116);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanWidth[6] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHeight[6] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanWidth[6] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHeight[6] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanCenterPosX[6] = (int) (width/2.f) - (int) (mnWhiteGunbanWidth[6]/2.f);
		mnWhiteGunbanCenterPosY[6] = (int) (height/2.f) - (int) (mnWhiteGunbanHeight[6]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunban[6] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanWidth[6], mnWhiteGunbanHeight[6], false);				

		//하얀색 하이라이트 건반
		
		//흰색건반 D3 COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(117);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanHiWidth[0] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHiHeight[0] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanHiWidth[0] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHiHeight[0] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanHiCenterPosX[0] = (int) (width/2.f) - (int) (mnWhiteGunbanHiWidth[0]/2.f);
		mnWhiteGunbanHiCenterPosY[0] = (int) (height/2.f) - (int) (mnWhiteGunbanHiHeight[0]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanHi[0] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanHiWidth[0], mnWhiteGunbanHiHeight[0], false);
				
		//흰색건반 E COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(118);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanHiWidth[1] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHiHeight[1] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanHiWidth[1] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHiHeight[1] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanHiCenterPosX[1] = (int) (width/2.f) - (int) (mnWhiteGunbanHiWidth[1]/2.f);
		mnWhiteGunbanHiCenterPosY[1] = (int) (height/2.f) - (int) (mnWhiteGunbanHiHeight[1]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanHi[1] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanHiWidth[1], mnWhiteGunbanHiHeight[1], false);
		
		//흰색건반 F COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(119);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanHiWidth[2] = (int) (nRealWidth * mfTotRatioWidth* fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHiHeight[2] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanHiWidth[2] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHiHeight[2] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanHiCenterPosX[2] = (int) (width/2.f) - (int) (mnWhiteGunbanHiWidth[2]/2.f);
		mnWhiteGunbanHiCenterPosY[2] = (int) (height/2.f) - (int) (mnWhiteGunbanHiHeight[2]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanHi[2] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanHiWidth[2], mnWhiteGunbanHiHeight[2], false);

		//흰색건반 G COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(120);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanHiWidth[3] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHiHeight[3] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanHiWidth[3] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHiHeight[3] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanHiCenterPosX[3] = (int) (width/2.f) - (int) (mnWhiteGunbanHiWidth[3]/2.f);
		mnWhiteGunbanHiCenterPosY[3] = (int) (height/2.f) - (int) (mnWhiteGunbanHiHeight[3]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanHi[3] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanHiWidth[3], mnWhiteGunbanHiHeight[3], false);		

		//흰색건반 A COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(121);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanHiWidth[4] = (int) (nRealWidth * mfTotRatioWidth* fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHiHeight[4] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanHiWidth[4] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHiHeight[4] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanHiCenterPosX[4] = (int) (width/2.f) - (int) (mnWhiteGunbanHiWidth[4]/2.f);
		mnWhiteGunbanHiCenterPosY[4] = (int) (height/2.f) - (int) (mnWhiteGunbanHiHeight[0]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanHi[4] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanHiWidth[4], mnWhiteGunbanHiHeight[4], false);

		//흰색건반 B COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(122);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanHiWidth[5] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHiHeight[5] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanHiWidth[5] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHiHeight[5] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanHiCenterPosX[5] = (int) (width/2.f) - (int) (mnWhiteGunbanHiWidth[5]/2.f);
		mnWhiteGunbanHiCenterPosY[5] = (int) (height/2.f) - (int) (mnWhiteGunbanHiHeight[5]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanHi[5] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanHiWidth[5], mnWhiteGunbanHiHeight[5], false);

		//흰색건반 D4 COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(123);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanHiWidth[6] = (int) (nRealWidth * mfTotRatioWidth* fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHiHeight[6] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanHiWidth[6] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHiHeight[6] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanHiCenterPosX[6] = (int) (width/2.f) - (int) (mnWhiteGunbanHiWidth[6]/2.f);
		mnWhiteGunbanHiCenterPosY[6] = (int) (height/2.f) - (int) (mnWhiteGunbanHiHeight[6]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanHi[6] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanHiWidth[6], mnWhiteGunbanHiHeight[6], false);	

		//하얀색 특수하이라이트 건반

		//흰색건반 D3 COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(166);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanSpWidth[0] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanSpHeight[0] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanSpWidth[0] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanSpHeight[0] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanSpCenterPosX[0] = (int) (width/2.f) - (int) (mnWhiteGunbanSpWidth[0]/2.f);
		mnWhiteGunbanSpCenterPosY[0] = (int) (height/2.f) - (int) (mnWhiteGunbanSpHeight[0]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanSp[0] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanSpWidth[0], mnWhiteGunbanSpHeight[0], false);
				
		//흰색건반 E COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(167);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanSpWidth[1] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanSpHeight[1] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanSpWidth[1] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanSpHeight[1] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanSpCenterPosX[1] = (int) (width/2.f) - (int) (mnWhiteGunbanSpWidth[1]/2.f);
		mnWhiteGunbanSpCenterPosY[1] = (int) (height/2.f) - (int) (mnWhiteGunbanSpHeight[1]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanSp[1] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanSpWidth[1], mnWhiteGunbanSpHeight[1], false);

		//흰색건반 F COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(168);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanSpWidth[2] = (int) (nRealWidth * mfTotRatioWidth* fimsiValue); //하얀 건반 너비
		mnWhiteGunbanSpHeight[2] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanSpWidth[2] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanSpHeight[2] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanSpCenterPosX[2] = (int) (width/2.f) - (int) (mnWhiteGunbanSpWidth[2]/2.f);
		mnWhiteGunbanSpCenterPosY[2] = (int) (height/2.f) - (int) (mnWhiteGunbanSpHeight[2]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanSp[2] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanSpWidth[2], mnWhiteGunbanSpHeight[2], false);

		//흰색건반 G COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(169);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanSpWidth[3] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanSpHeight[3] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanSpWidth[3] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanSpHeight[3] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanSpCenterPosX[3] = (int) (width/2.f) - (int) (mnWhiteGunbanSpWidth[3]/2.f);
		mnWhiteGunbanSpCenterPosY[3] = (int) (height/2.f) - (int) (mnWhiteGunbanSpHeight[3]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanSp[3] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanSpWidth[3], mnWhiteGunbanSpHeight[3], false);		

		//흰색건반 A COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(170);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanSpWidth[4] = (int) (nRealWidth * mfTotRatioWidth* fimsiValue); //하얀 건반 너비
		mnWhiteGunbanSpHeight[4] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanSpWidth[4] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanSpHeight[4] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanSpCenterPosX[4] = (int) (width/2.f) - (int) (mnWhiteGunbanSpWidth[4]/2.f);
		mnWhiteGunbanSpCenterPosY[4] = (int) (height/2.f) - (int) (mnWhiteGunbanSpHeight[0]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanSp[4] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanSpWidth[4], mnWhiteGunbanSpHeight[4], false);

		//흰색건반 B COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(171);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanSpWidth[5] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanSpHeight[5] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanSpWidth[5] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanSpHeight[5] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanSpCenterPosX[5] = (int) (width/2.f) - (int) (mnWhiteGunbanSpWidth[5]/2.f);
		mnWhiteGunbanSpCenterPosY[5] = (int) (height/2.f) - (int) (mnWhiteGunbanSpHeight[5]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanSp[5] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanSpWidth[5], mnWhiteGunbanSpHeight[5], false);

		//흰색건반 D4 COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(172);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanSpWidth[6] = (int) (nRealWidth * mfTotRatioWidth* fimsiValue); //하얀 건반 너비
		mnWhiteGunbanSpHeight[6] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanSpWidth[6] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanSpHeight[6] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanSpCenterPosX[6] = (int) (width/2.f) - (int) (mnWhiteGunbanSpWidth[6]/2.f);
		mnWhiteGunbanSpCenterPosY[6] = (int) (height/2.f) - (int) (mnWhiteGunbanSpHeight[6]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanSp[6] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanSpWidth[6], mnWhiteGunbanSpHeight[6], false);				

		//악기선택용 검은색 건반 그림
		//검은색 건반 그림		
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(108);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로
		nRealHeight = imsiBitmap.getHeight();//원래 이미지 세로
		// The black key is 1.5 × half a white key wide: 40 → 60 for an 80-wide white key. Its
		// height is 3/5 of the white key height.
		mnBlackGunbanWidth = (int)(nBlackGunbanWidthImsi * 1.5f);//임시기준 검정건반 너비
		mnBlackGunbanHeight = nBlackGunbanHeightImsi;//임시기준 검정건반 높이

		
		//CenterPos계산
		mnBlackGunbanCenterPosX = (int) (width/2.f) - (int) (mnBlackGunbanWidth/2.f);
		mnBlackGunbanCenterPosY = (int) (height/2.f) - (int) (mnBlackGunbanHeight/2.f);

		//검은색 건반 그림 rescaling
		bitmapBlackGunban = Bitmap.createScaledBitmap(imsiBitmap, mnBlackGunbanWidth, mnBlackGunbanHeight, false);

		//악기선택용 검은색 하일라이트 건반 그림

		//검은색 건반 그림		
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(109);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로
		nRealHeight = imsiBitmap.getHeight();//원래 이미지 세로
		mnBlackGunbanHiWidth = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnBlackGunbanHiHeight = (int) (nRealHeight * mfTotRatioHeight * 0.75f);//하얀 건반 높이
		// The highlight black key takes the normal black key size exactly, so the two bitmaps
		// overlay pixel for pixel.
		mnBlackGunbanHiWidth = mnBlackGunbanWidth;//임시기준 검정건반 너비
		mnBlackGunbanHiHeight = mnBlackGunbanHeight;//임시기준 검정건반 높이

		//CenterPos계산
		mnBlackGunbanHiCenterPosX = (int) (width/2.f) - (int) (mnBlackGunbanHiWidth/2.f);
		mnBlackGunbanHiCenterPosY = (int) (height/2.f) - (int) (mnBlackGunbanHiHeight/2.f);

		//검은색 건반 그림 rescaling
		bitmapBlackGunbanHi = Bitmap.createScaledBitmap(imsiBitmap, mnBlackGunbanHiWidth, mnBlackGunbanHiHeight, false);
	
		//물보라 그림
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(132);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로
		nRealHeight = imsiBitmap.getHeight();//원래 이미지 세로
		// The int cast happens before the division. A 600×600 source at ratios 0.512 and 0.571
		// gives 307 / 3 = 102 wide and 342 / 6 = 57 high. A result of 0 makes createScaledBitmap
		// throw IllegalArgumentException.
		mnWaterWidth = (int)(nRealWidth * mfTotRatioWidth)/3;//임시기준 물보라 LARGE 너비
		mnWaterHeight = (int)(nRealHeight * mfTotRatioHeight)/6;//임시기준 물보라 높이
		
		
		//CenterPos계산
		mnWaterCenterPosX = (int) (width/2.f) - (int) (mnWaterWidth/2.f);
		mnWaterCenterPosY = (int) (height/2.f) - (int) (mnWaterHeight/2.f);
		
		//물보라 그림 rescaling
		bitmapWater = Bitmap.createScaledBitmap(imsiBitmap, mnWaterWidth, mnWaterHeight, false);
		
		//"멈추기" 물보라 그림
		//물보라 1그림		
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(133);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로
		nRealHeight = imsiBitmap.getHeight();//원래 이미지 세로
		
		// Frames 0 and 2 use a third of the scaled height, while frame 1 uses half. Frame 1 is
		// therefore taller, and its CenterPos Y is higher.
		mnWaterBreakWidth[0] = (int)(nRealWidth * mfTotRatioWidth)/3;//임시기준 물보라 upload 너비
		mnWaterBreakHeight[0] = (int)(nRealHeight * mfTotRatioHeight)/3;//임시기준 물보라 upload 높이
	
		
		//CenterPos계산
		mnWaterBreakCenterPosX[0] = (int) (width/2.f) - (int) (mnWaterBreakWidth[0]/2.f);
		mnWaterBreakCenterPosY[0] = (int) (height/2.f) - (int) (mnWaterBreakHeight[0]/2.f);
		
		//물보라 그림 rescaling
		bitmapWaterBreak[0] = Bitmap.createScaledBitmap(imsiBitmap, mnWaterBreakWidth[0], mnWaterBreakHeight[0], false);

		//물보라 2그림		
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(134);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로
		nRealHeight = imsiBitmap.getHeight();//원래 이미지 세로
		
		mnWaterBreakWidth[1] = (int)(nRealWidth * mfTotRatioWidth)/3;//임시기준 물보라 upload 너비
		mnWaterBreakHeight[1] = (int)(nRealHeight * mfTotRatioHeight)/2;//임시기준 물보라 upload 높이
	
		
		//CenterPos계산
		mnWaterBreakCenterPosX[1] = (int) (width/2.f) - (int) (mnWaterBreakWidth[1]/2.f);
		mnWaterBreakCenterPosY[1] = (int) (height/2.f) - (int) (mnWaterBreakHeight[1]/2.f);
		
		//물보라 그림 rescaling
		bitmapWaterBreak[1] = Bitmap.createScaledBitmap(imsiBitmap, mnWaterBreakWidth[1], mnWaterBreakHeight[1], false);		

		//물보라 3그림		
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(135);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로
		nRealHeight = imsiBitmap.getHeight();//원래 이미지 세로
		
		mnWaterBreakWidth[2] = (int)(nRealWidth * mfTotRatioWidth)/3;//임시기준 물보라 upload 너비
		mnWaterBreakHeight[2] = (int)(nRealHeight * mfTotRatioHeight)/3;//임시기준 물보라 upload 높이
	
		
		//CenterPos계산
		mnWaterBreakCenterPosX[2] = (int) (width/2.f) - (int) (mnWaterBreakWidth[2]/2.f);
		mnWaterBreakCenterPosY[2] = (int) (height/2.f) - (int) (mnWaterBreakHeight[2]/2.f);
		
		//물보라 그림 rescaling
		bitmapWaterBreak[2] = Bitmap.createScaledBitmap(imsiBitmap, mnWaterBreakWidth[2], mnWaterBreakHeight[2], false);
		
		//피아노 그림
		LoadPianoImage();
		
		//노래제목 이미지 (선택한 곡목에 따라 이미지 번호가 달라짐)
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(mnSongListSelectedNum + 211);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		//그림 크기 비율 - 기존그림을 읽어서 변화시킬 비율로 계산
		//Bitmap.createScaledBitmap때문에 여기계산은 불필요함(참고용)
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로
		nRealHeight = imsiBitmap.getHeight();//원래 이미지 세로
		// Full screen width, with a fixed 110 px height that is not scaled by the height ratio.
		mnRabbitWidth = width;
		mnRabbitHeight = 110;//스크롤 레빗 높이
		
		
		
		//CenterPos계산
		mnRabbitCenterPosX = (int) (width/2.f) - (int) (mnRabbitWidth/2.f);
		mnRabbitCenterPosY = (int) (height/2.f) - (int) (mnRabbitHeight/2.f);
		
		//노래제목 이미지 rescaling
		bitmapRabbit = Bitmap.createScaledBitmap(imsiBitmap, mnRabbitWidth, mnRabbitHeight, false);	
		
		
		TempoImageLoad();
		
		
		//연주하기 "멈추기" 그림
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(131);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로크기
		nRealHeight = imsiBitmap.getHeight();//원래이미지 세로크기
		
		// Scaled only by the screen ratios, with no extra factor. A 200×100 source becomes 102×57
		// on a 1280×800 screen.
		mnPreviewPlayWidth = (int)(nRealWidth * mfTotRatioWidth);//임시기준 연주하기 이미지 너비
		mnPreviewPlayHeight = (int)(nRealHeight * mfTotRatioHeight);//임시기준 연주하기 이미지 높이
		
		//CenterPos계산
		mnPreviewPlayCenterPosX = (int) (width/2.f) - (int) (mnPreviewPlayWidth/2.f);
		mnPreviewPlayCenterPosY = (int) (height/2.f) - (int) (mnPreviewPlayHeight/2.f);
		
		//연주하기 "멈추기" 이미지 rescaling
		bitmapPreviewPlay = Bitmap.createScaledBitmap(imsiBitmap, mnPreviewPlayWidth, mnPreviewPlayHeight, false);		
		
		//"멈추기" 위치
		mnPreviewPlayPosX = 50;
		mnPreviewPlayPosY = 50;

		//피아노 위치
		mnInstrumentPosX = width - mnPianoImageWidth - 50;
		mnInstrumentPosY = 55 - (mnPianoImageHeight/2);
		
		//받아야할 범위 지정

		for (int nLoopCnt1 = 0; nLoopCnt1 < fmnWhiteGunbanMax; nLoopCnt1++)
		{			
			mnPianoWhiteStartPosX[nLoopCnt1] = (nWhiteGunbanWidthImsi * nLoopCnt1) + nWhiteGunbanWidthImsi; 
			mnPianoWhiteStartPosY[nLoopCnt1] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/8); 
			
			mnPianoWhiteEndPosX[nLoopCnt1] = mnPianoWhiteStartPosX[nLoopCnt1] + nWhiteGunbanWidthImsi;
			mnPianoWhiteEndPosY[nLoopCnt1] = height - 1;
		}

		//검정건반 지정영역 - 건반 그림 크기 가지고 만들자
		//그림 크기
		nRealWidth = nBlackGunbanWidthImsi;//원래이미지 가로
		// nRealWidth now holds the black hit-rectangle width, not an image width.
		nRealHeight = (int) (nBlackGunbanHeightImsi * 0.45f);//원래 이미지 세로

		// Black-key hit rectangles are built from the black key image size, not from the drawn
		// bitmap. With nBlackGunbanWidthImsi = 40 and nWhiteGunbanHeightImsi = 266 on a 1280×800
		// screen, the start X is (20 × 3) × 2 + 10 = 130, the start Y is 800 − 266 − 38 = 496, the
		// end X is 170 and the end Y is 496 + 159 = 655.
		mnPianoBlackStartPosX[0] = (nBlackGunbanWidthImsi/2 * 3) * 2 + (nBlackGunbanWidthImsi/4);
		mnPianoBlackStartPosY[0] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[0] = mnPianoBlackStartPosX[0] + nRealWidth;
		mnPianoBlackEndPosY[0] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;		

		// Each further black key is shifted from key 0 by 1, 3, 4, 6, 7, 8, 10 and 11 white-key
		// widths, leaving no rectangle at offsets 2, 5 and 9. Start and end X move by the same
		// amount, so every black rectangle keeps the width nBlackGunbanWidthImsi. Every end Y is
		// taken from key 0's start Y, which equals the others.
		mnPianoBlackStartPosX[1] = mnPianoBlackStartPosX[0] + (nWhiteGunbanWidthImsi * 1);
		mnPianoBlackStartPosY[1] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[1] = mnPianoBlackEndPosX[0] + (nWhiteGunbanWidthImsi * 1);
		mnPianoBlackEndPosY[1] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;

		mnPianoBlackStartPosX[2] = mnPianoBlackStartPosX[0] + (nWhiteGunbanWidthImsi * 3);
		mnPianoBlackStartPosY[2] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[2] = mnPianoBlackEndPosX[0] + (nWhiteGunbanWidthImsi * 3);
		mnPianoBlackEndPosY[2] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;

		mnPianoBlackStartPosX[3] = mnPianoBlackStartPosX[0] + (nWhiteGunbanWidthImsi * 4);
		mnPianoBlackStartPosY[3] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[3] = mnPianoBlackEndPosX[0] + (nWhiteGunbanWidthImsi * 4);
		mnPianoBlackEndPosY[3] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;

		mnPianoBlackStartPosX[4] = mnPianoBlackStartPosX[0] + (nWhiteGunbanWidthImsi * 6);
		mnPianoBlackStartPosY[4] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[4] = mnPianoBlackEndPosX[0] + (nWhiteGunbanWidthImsi * 6);
		mnPianoBlackEndPosY[4] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;

		mnPianoBlackStartPosX[5] = mnPianoBlackStartPosX[0] + (nWhiteGunbanWidthImsi * 7);
		mnPianoBlackStartPosY[5] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[5] = mnPianoBlackEndPosX[0] + (nWhiteGunbanWidthImsi * 7);
		mnPianoBlackEndPosY[5] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;

		mnPianoBlackStartPosX[6] = mnPianoBlackStartPosX[0] + (nWhiteGunbanWidthImsi * 8);
		mnPianoBlackStartPosY[6] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[6] = mnPianoBlackEndPosX[0] + (nWhiteGunbanWidthImsi * 8);
		mnPianoBlackEndPosY[6] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;

		mnPianoBlackStartPosX[7] = mnPianoBlackStartPosX[0] + (nWhiteGunbanWidthImsi * 10);
		mnPianoBlackStartPosY[7] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[7] = mnPianoBlackEndPosX[0] + (nWhiteGunbanWidthImsi * 10);
		mnPianoBlackEndPosY[7] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;

		mnPianoBlackStartPosX[8] = mnPianoBlackStartPosX[0] + (nWhiteGunbanWidthImsi * 11);
		mnPianoBlackStartPosY[8] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[8] = mnPianoBlackEndPosX[0] + (nWhiteGunbanWidthImsi * 11);
		mnPianoBlackEndPosY[8] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;		
				
		//이미지 영역지정
		
		mnRegionX = 0;
		mnRegionEndX = width - 1;
		// A full-width band a quarter of a white key tall, lying directly above the bottom
		// white-key-height strip. With a height of 800 and a key height of 266, it spans y
		// 467..533.
		mnRegionY = height - 1  - mnWhiteGunbanHeight[0] - (mnWhiteGunbanHeight[0] / 4);
		mnRegionEndY = height - 1  - mnWhiteGunbanHeight[0];
		
		
		//피아노 그림
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(136);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);

		//그림 크기 비율 - 기존그림을 읽어서 변화시킬 비율로 계산
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로
		nRealHeight = imsiBitmap.getHeight();//원래 이미지 세로
		// Derived from the water size, so the water block above must run first. The result is 40
		// px wider than the water image and the same height.
		mnBreakPianoWidth = mnWaterWidth + 40;//임시기준 피아노 너비
		mnBreakPianoHeight = mnWaterHeight;//임시기준 피아노 높이		
		

		//CenterPos계산		
		mnBreakPianoCenterPosX = (int) (width/2.f) - (int) (mnBreakPianoWidth/2.f);
		mnBreakPianoCenterPosY = (int) (height/2.f) - (int) (mnBreakPianoHeight/2.f);		
		
		//피아노 그림 rescaling
		bitmapBreakPiano = Bitmap.createScaledBitmap(imsiBitmap, mnBreakPianoWidth, mnBreakPianoHeight, false);				
		
		// Runs only after every size, position and hit rectangle above is set.
		GamePlayMusicDataLoad(); //게임 관련 변수들과 중요한 데이터를 불러들임
		
		
		// Lyric and word counters are reset after the data load. The preview draw start begins at
		// 1, not 0.
		mnLylicsNum = 0;
		mnWordSelect = 0; //단어 선택
		mnMoveDrawStart = 1;
	
		//준비가 되면;
        if (bCanRunUse == true)
        {
            //드러났는가를 판별해야 한다.
        	canRun2 = true;

        }

    }			

	
	
	void ChangeTitleImage(long lAddress,long lSize)
	{	
		// canRun2 stays false while the title bitmap is replaced. If decoding or scaling throws,
		// it is never set back to true.
		canRun2 = false;
		
		((MainActivity)mContext).ReadImageBuffer(lAddress,lSize);		
		
		// This decodes the whole of m_byImageBuffer, so ReadImageBuffer must fill it first.
		// decodeByteArray returns null for undecodable bytes, and the scale call below then fails.
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		mBitmapThemeTitle = Bitmap.createScaledBitmap(imsiBitmap, width, height, false);
		
		canRun2 = true;		
	}

	//곡리스트
	void ChangeTitleImageForSongList(long lAddress,long lSize)
	{	
		((MainActivity)mContext).ReadImageBuffer(lAddress,lSize);		
		
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		mBitmapThemeTitle = Bitmap.createScaledBitmap(imsiBitmap, width, height, false);
	}
	
	void CurrentSheetImageSetting()
	{
		BitmapFactory.Options option = new BitmapFactory.Options();
		
		((MainActivity)mContext).ReadImageBuffer(((MainActivity)mContext).m_DataStorageSheetSetting.m_DataStorageSheetSettingItem[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_nImageAddress,((MainActivity)mContext).m_DataStorageSheetSetting.m_DataStorageSheetSettingItem[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_nImageSize);		
		
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		
		// The sheet is drawn at 1.8x its stored size before screen scaling. Example: a 400x300
		// image gives 720x540; on 1920x1080 (ratio 1.5) that is 1080x810, centred at X 420, Y 135.
		int nRealWidth = (int)((float)imsiBitmap.getWidth()*1.8f);
		int nRealHeight = (int)((float)imsiBitmap.getHeight()*1.8f);

		mnThemeTitle_Width = (int)((float)nRealWidth*mfTotRatioWidth);
		mnThemeTitle_Height = (int)((float)nRealHeight*mfTotRatioHeight);

		//최대한 화면 가운데로 출력되도록 수정
		mnThemeTitle_WidthCenterPosX = (int)((float)width/2.0f) - (int)((float)mnThemeTitle_Width/2.0f);	
		mnThemeTitle_WidthCenterPosY = (int)((float)height/2.0f) - (int)((float)mnThemeTitle_Height/2.0f);	
		
		// The stored bitmap is stretched to the full screen; the computed title size is kept only
		// in the fields.
		mBitmapThemeTitle = Bitmap.createScaledBitmap(imsiBitmap, width, height, false);
		
		
	}
	
	
	
		
	
	public void PlayFunctionModeSetting(int nMode)
	{
		BitmapFactory.Options option = new BitmapFactory.Options();				
		
		{			
			// The character starts at the bottom-right screen corner.
			mnCharMovePosX = width;
			mnCharMovePosY = height;
		}
		
		option.inSampleSize = 1;
		option.inPurgeable = true;
		option.inDither = true;
		
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(173);
		
		//배경
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		
		// The background is treated as 1280x720 whatever its decoded size. On a 1920x1080 screen
		// both ratios are 1.5 and the font ratio is 1.0; on 1280x720 they are 1.0 and about 0.667.
		int nImageBackRealWidth = 1280;	
		int nImageBackRealHeight = 720;	
		
		Log.d("test size3","size:" +nImageBackRealWidth+"---"+nImageBackRealHeight);
		
		// These ratios must be set before any title or representative sizing. While they are still
		// 0, the scaled sizes come out 0 and createScaledBitmap throws.
		mfTotRatioWidth = (float)width/(float)nImageBackRealWidth;		
		mfTotRatioHeight = (float)height/(float)nImageBackRealHeight;		
		m_fFontRatio = (float)width/1920.0f;	
		
		//배경의 사이즈는 외부에서 받는 실물사이즈와 상관없이 1280*720으로,,
			//사이즈 관계의 대응 방법은 생각할 필요 없음.
		imgBack = Bitmap.createScaledBitmap(imsiBitmap, width, height, false);
		
		//타이틀 악보
		((MainActivity)mContext).ReadImageBuffer(((MainActivity)mContext).m_DataStorageSheetSetting.m_DataStorageSheetSettingItem[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_nImageAddress,((MainActivity)mContext).m_DataStorageSheetSetting.m_DataStorageSheetSettingItem[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_nImageSize);		
				
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);		
		
				
		int nRealWidth = (int)((float)imsiBitmap.getWidth()*1.8f);
		int nRealHeight = (int)((float)imsiBitmap.getHeight()*1.8f);

		mnThemeTitle_Width = (int)((float)nRealWidth*mfTotRatioWidth);
		mnThemeTitle_Height = (int)((float)nRealHeight*mfTotRatioHeight);

		//최대한 화면 가운데로 출력되도록 수정
		mnThemeTitle_WidthCenterPosX = (int)((float)width/2.0f) - (int)((float)mnThemeTitle_Width/2.0f);	
		mnThemeTitle_WidthCenterPosY = (int)((float)height/2.0f) - (int)((float)mnThemeTitle_Height/2.0f);	
		
		mBitmapThemeTitle = Bitmap.createScaledBitmap(imsiBitmap, width, height, false);
	
		/////////////////////////////
				
		mnLylicsNum = 0;
		mnWordSelect = 0;
		
		mnFunction = nMode;
		
		// -1 resets the move/draw state until an answer is given.
		mnMoveDrawStart = -1;
		
	}
	
	

	/**
	 * Answer 1 maps to mnButtonPressed 2 and any other answer to 1. A wrong answer leaves
	 * mbGameCorrect as ImageLoadPlayAni02 set it.
	 */
	void Game01Answer(int nAnswer)
	{
		//버튼 눌린 것을 표시
		if(nAnswer == 1)	// 1번째(왼쪽) 버튼
			mnButtonPressed = 2;
		else				// 2번째(오른쪽) 버튼
			mnButtonPressed = 1;
	
		if(mnAnswerValue == nAnswer)
		{						
			mbGameCorrect = true;
			mnWordSelect = 1;
			
			if(mnAnswerValue == 1)
			{		
				mnMoveDrawStart = 2;
				((MainActivity)mContext).PlaySystemImageMP3Change(174);	//정답			
			}
			else
			{
				mnMoveDrawStart = 2;
				((MainActivity)mContext).PlaySystemImageMP3Change(174);	//정답			
			}			
		}
		else
		{
			mnMoveDrawStart = 3;
			((MainActivity)mContext).PlaySystemImageMP3Change(11);	//오답
			
		}
		
		
	}
	
	
	/**
	 * Any nAnswer other than 1 counts as the second button. A wrong answer changes neither
	 * mnMoveDrawStart nor mbGameCorrect.
	 */
	void Game02Answer(int nAnswer)
	{
		//버튼 눌린 것을 표시
		if(nAnswer == 1)	// 1번째(왼쪽) 버튼
			mnButtonPressed = 2;
		else				// 2번째(오른쪽) 버튼
			mnButtonPressed = 1;
	
		if(mnAnswerValue == 1)
		{			
			// mnWordSelect is set whenever the answer value is 1, even before checking the press.
			mnWordSelect = 1;
			
			if(nAnswer == 1)
			{
				mnMoveDrawStart = 1;
				mbGameCorrect = true;
			}
		}
		else
		{
			if(nAnswer != 1)
			{
				mnMoveDrawStart = 1;
				mbGameCorrect = true;
			}
		}
		
	}
	
	
	
	public void ImageLoadPlayAni02()
	{		
		int nRandValue  = 0;

		canRun2 = false;
			
		mbGameCorrect = false;
		
		// Any mode outside 1 to 3 uses theme 4's counts.
		switch(mThemeMode)
		{
			case 1:
					mThemeCommonMaxNum = mTheme1MaxNum;
					mThemeCommandAniCount = mTheme1AniCount;
				break;
				
			case 2:
					mThemeCommonMaxNum = mTheme2MaxNum;
					mThemeCommandAniCount = mTheme2AniCount;
				break;
			
			case 3:
					mThemeCommonMaxNum = mTheme3MaxNum;
					mThemeCommandAniCount = mTheme3AniCount;
				break;
		
			case 4:
			default:
					mThemeCommonMaxNum = mTheme4MaxNum;
					mThemeCommandAniCount = mTheme4AniCount;
				break;
		}	
		
		int nRandValue2 = 0;
		
		//0은 안나오도록하고, 1부터 나오도록(파일명이 1~)
		nRandValue = (int)((Math.random() * (mThemeCommonMaxNum - 1 + 1))+1);
		nRandValue2 = (int)((Math.random() * (mThemeCommonMaxNum - 1 + 1))+1);
		// A second draw equal to the first is moved up by one.
		if(nRandValue2 == nRandValue)
		{
			nRandValue2++;			
			if(nRandValue2 > mThemeCommonMaxNum)
				nRandValue2 = 1;
		}		
		//////////////////////////////////////////////////////
						
		String strPathText = 	"";
		
		// Language 1 uses names without the "_e" suffix.
		if(((MainActivity)mContext).mnLanguage == 1)
			strPathText = 	String.format("theme%d_%02d_text",mThemeMode,nRandValue);
		else
			strPathText = 	String.format("theme%d_%02d_text_e",mThemeMode,nRandValue);			
					
		String[] strPathPlayTheme = new String[5];		
					
		for(int i=0;i<5;i++)
		{	
			// With a single animation frame, all five slots repeat frame 01; otherwise they hold
			// frames 01 to 05.
			if(mThemeCommandAniCount == 1)
				strPathPlayTheme[i] = 	String.format("theme%d_%02d_01",mThemeMode,nRandValue);
			else
				strPathPlayTheme[i] = 	String.format("theme%d_%02d_%02d",mThemeMode,nRandValue,i+1);							
		}		
		
		//////////////////////////////////////////
		
		if(((MainActivity)mContext).mnLanguage == 1)
			strPathText = 	String.format("theme%d_%02d_text",mThemeMode,nRandValue2);
		else
			strPathText = 	String.format("theme%d_%02d_text_e",mThemeMode,nRandValue2);			
					
		// This rebuild replaces the first pick's names, so only nRandValue2's names remain.
		strPathPlayTheme = new String[5];		
		
		{
			int j=0;
			for(j=0;j<5;j++)
			{	
				if(mThemeCommandAniCount == 1)
					strPathPlayTheme[j] = 	String.format("theme%d_%02d_01",mThemeMode,nRandValue2);														
				else
					strPathPlayTheme[j] = 	String.format("theme%d_%02d_%02d",mThemeMode,nRandValue2,j+1);							
			}
		}
		
		//////////////////////////////////////////////////////		
		
		long lAddressTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_lPresentiveImageStarAddr;		
		long lSizeTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_lPresentiveImageStartSize;
		
		Log.d("testResult","test:"+lAddressTempThisOnly01 +":"+"test2:"+lSizeTempThisOnly01);
		
								
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inSampleSize = 1;
		
		option.inPurgeable = true;
		option.inDither = true;		
		
		((MainActivity)mContext).ReadImageBuffer(lAddressTempThisOnly01,lSizeTempThisOnly01);		
				
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);		
		
		int nRealWidth = (int)(imsiBitmap.getWidth()/1.0);
		int nRealHeight = (int)(imsiBitmap.getHeight()/1.0);

		// The representative image is scaled to 90% of its screen-scaled size. Example: 600x400 at
		// ratio 1.5 gives 810x540, X = 960 - 405 = 555.
		mnRepresentiveWidth = (int)((float)nRealWidth*mfTotRatioWidth*0.9f);
		mnRepresentiveHeight = (int)((float)nRealHeight*mfTotRatioHeight*0.9f);
		
		mnRepresentiveWidthCenterPosX = (int)((float)width/2.0f) - (int)((float)mnRepresentiveWidth/2.0f);	
		// The image is lifted by a sixth of its height. In the example, Y = 540 - 270 - 90 = 180.
		mnRepresentiveWidthCenterPosY = (int)((float)height/2.0f) - (int)((float)mnRepresentiveHeight/2.0f)- mnRepresentiveHeight/6;			
		
		// This is the line just under the representative image; 720 in the example.
		mnAni02_01_01_WidthCenterPosY = mnRepresentiveWidthCenterPosY+mnRepresentiveHeight;
		
		Log.d("test size","size01:"+nRealWidth+"---"+nRealHeight +"---"+ mnRepresentiveWidth+"---"+mnRepresentiveHeight);
		
		mbitmapRepresentive = Bitmap.createScaledBitmap(imsiBitmap, mnRepresentiveWidth, mnRepresentiveHeight , false);
		
		
		///////////////////////////////////////		
		
		BitmapFactory.Options option1 = new BitmapFactory.Options();
		option1.inSampleSize = 1;
		
		option1.inPurgeable = true;
		option1.inDither = true;
		
		// Picks 1 or 2 with equal chance.
		mnAnswerValue =(int)((Math.random() * (2 - 1 + 1))+1);	
		
		String strImageFileConvert1 = "";
		String strImageFileConvert2 = "";	
		
		if(mnAnswerValue == 1)
		{
			strImageFileConvert1 = String.format("theme%d_%02d_01",mThemeMode,nRandValue);				
				
			// Themes 1 and 3 use frame 01 for both names; other themes use 02 for the second.
			if(mThemeMode == 1 || mThemeMode == 3)
			{
				strImageFileConvert2 = String.format("theme%d_%02d_01",mThemeMode,nRandValue);					
			}
			else
			{				
				strImageFileConvert2 = String.format("theme%d_%02d_02",mThemeMode,nRandValue);	
			}	
		}
		else		
		{
			if(mThemeMode == 1 || mThemeMode == 3)
			{		
				if(((MainActivity)mContext).mnLanguage == 1)
					strImageFileConvert1 = String.format("theme%d_%02d_01",mThemeMode,nRandValue);
				else
					strImageFileConvert1 = String.format("theme%d_%02d_01_e",mThemeMode,nRandValue);
				if(((MainActivity)mContext).mnLanguage == 1)
					strImageFileConvert2 = String.format("theme%d_%02d_01",mThemeMode,nRandValue);
				else
					strImageFileConvert2 = String.format("theme%d_%02d_01_e",mThemeMode,nRandValue);
				
				// These assignments overwrite the nRandValue names just set.
				if(((MainActivity)mContext).mnLanguage == 1)
					strImageFileConvert1 = String.format("theme%d_%02d_01",mThemeMode,nRandValue2);
				else
					strImageFileConvert1 = String.format("theme%d_%02d_01_e",mThemeMode,nRandValue2);
				if(((MainActivity)mContext).mnLanguage == 1)
					strImageFileConvert2 = String.format("theme%d_%02d_01",mThemeMode,nRandValue2);
				else
					strImageFileConvert2 = String.format("theme%d_%02d_01_e",mThemeMode,nRandValue2);
			}
			else
			{			
				if(((MainActivity)mContext).mnLanguage == 1)
					strImageFileConvert1 = String.format("theme%d_%02d_01",mThemeMode,nRandValue);
				else
					strImageFileConvert1 = String.format("theme%d_%02d_01_e",mThemeMode,nRandValue);
				strImageFileConvert2 = String.format("theme%d_%02d_02",mThemeMode,nRandValue);	
				
				if(((MainActivity)mContext).mnLanguage == 1)
					strImageFileConvert1 = String.format("theme%d_%02d_01",mThemeMode,nRandValue2);
				else
					strImageFileConvert1 = String.format("theme%d_%02d_01_e",mThemeMode,nRandValue2);
				strImageFileConvert2 = String.format("theme%d_%02d_02",mThemeMode,nRandValue2);	
					
				
			}
		}
		
	
		
		// Reached only if every load above succeeded.
		canRun2 = true;		
	}
    
    // Loads and scales the two choice images, the card front/back images and the answer images for a round
    public void ImageLoadPlayAni02_00(int nFirstThing,int nSecondThing,int nAnswer)
	{
		// The correct flag is cleared before anything loads, so it stays false if a later step
		// throws.
		mbGameCorrect = false;
		
		// Any mode other than 1, 2 or 3 takes the theme 4 limits.
		switch( mThemeMode )
		{
			case 1:
				 mThemeCommonMaxNum = mTheme1MaxNum;	
				 mThemeCommandAniCount = mTheme1AniCount;				
			break;
			case 2:
					mThemeCommonMaxNum = mTheme2MaxNum;	
					mThemeCommandAniCount = mTheme2AniCount;					
				break;
			case 3:
					mThemeCommonMaxNum = mTheme3MaxNum;
					mThemeCommandAniCount = mTheme3AniCount;					
				break;
			default:
					mThemeCommonMaxNum = mTheme4MaxNum;
					mThemeCommandAniCount = mTheme4AniCount;					
				break;
		}
		
		mnTempRandomValue01 = nFirstThing; 
	    mnTempRandomValue02 = nSecondThing;
	    
		BitmapFactory.Options Opt1 = new BitmapFactory.Options();

		Opt1.inSampleSize = 1;
		Opt1.inPurgeable = true;
		Opt1.inDither = true;
		// The loop runs exactly once, so only index 0 of mbitmapGiyuk is filled. The array needs
		// at least one slot.
		for(int nLoopCnt1=0;  nLoopCnt1 < 1; nLoopCnt1++)
			{
				// mnTempRandomValue01 is 1-based, so item 1 is array slot 0. A value of 0 or one
				// past the sheet's length throws ArrayIndexOutOfBoundsException.
				long lAddressTempThisOnly01 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01-1].m_lPresentiveImageStarAddr;
				long lSizeTempThisOnly01 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01-1].m_lPresentiveImageStartSize;
				((MainActivity) mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);
				// ReadImageBuffer refills the shared m_byImageBuffer, so each decode must directly
				// follow its own read. Any read placed between them would decode the wrong image.
				Bitmap bitmap = BitmapFactory.decodeByteArray(((MainActivity) mContext).m_byImageBuffer, 0, ((MainActivity) mContext).m_byImageBuffer.length);	
				
				// decodeByteArray returns null for bytes it cannot decode, and the getWidth call
				// then throws NullPointerException.
				int nTempWidth = (int)(bitmap.getWidth()/1.0);
				int nTempHeight = (int)(bitmap.getHeight()/1.0);
				
				// Example: a 400x300 source with both ratios at 1.5 gives 540x405.
				// createScaledBitmap throws IllegalArgumentException if either result is 0 or
				// less.
				mnGiyukWidth = (int)(nTempWidth * mfTotRatioWidth * 0.9f);
				mnGiyukHeight = (int)(nTempHeight * mfTotRatioHeight * 0.9f);
				mnGiyukWidthCenterPosX = (int)(width/2.0f) - (int)(mnGiyukWidth/2.0f);
				// Centred, then lifted by a sixth of the height. Example: height 720, image height
				// 405 gives 360 - 202 - 67 = 91. With width 1280 and image width 540, X is 640 -
				// 270 = 370.
				mnGiyukWidthCenterPosY = (int)(height/2.0f) - (int)(mnGiyukHeight/2.0f) - (mnGiyukHeight/6);
				// Bottom edge of the first image. Continuing the example, 91 + 405 = 496.
				mnAni02_01_01_WidthCenterPosY = mnGiyukWidthCenterPosY + (mnGiyukHeight);
				Log.d("test size", "size01:" + nTempWidth + "---" + nTempHeight + "---"+ mnGiyukWidth+"---" + mnGiyukHeight);
				mbitmapGiyuk[nLoopCnt1] = Bitmap.createScaledBitmap(bitmap, mnGiyukWidth, mnGiyukHeight, false);
			}	
		
		
		//카드 리버스
		
			((MainActivity) mContext).PlayOnlySystemImageForOnlyInfo(72);
			
			// This decodes whatever the preceding PlayOnlySystemImageForOnlyInfo call left in
			// m_byImageBuffer, so the call and the decode must stay paired and in this order.
			Bitmap bitmap2 = BitmapFactory.decodeByteArray(((MainActivity) mContext).m_byImageBuffer, 0, ((MainActivity) mContext).m_byImageBuffer.length);		
			// The card is wider and taller than the image. Example: width 540 / 0.93 = 580 and
			// height 405 + 101 = 506. The card drawn after this one uses 0.94, giving 574.
			bitmap2 = Bitmap.createScaledBitmap(bitmap2, (int) (mnGiyukWidth/0.93f), 
					mnGiyukHeight+(mnGiyukHeight/4), false);
			mbitmapCardFront = bitmap2;
		 
		 	((MainActivity) mContext).PlayOnlySystemImageForOnlyInfo(71);
			
			 bitmap2 = BitmapFactory.decodeByteArray(((MainActivity) mContext).m_byImageBuffer, 0, ((MainActivity) mContext).m_byImageBuffer.length);		
				bitmap2 = Bitmap.createScaledBitmap(bitmap2, (int) (mnGiyukWidth/0.94f), 
						mnGiyukHeight+(mnGiyukHeight/4), false);
				mbitmapCardBack = bitmap2;
			
				
		for(int nLoopCnt1=0;  nLoopCnt1 < 1; nLoopCnt1++)
		{
			long lAddressTempThisOnly01 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_lPresentiveImageStarAddr;
			long lSizeTempThisOnly01 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_lPresentiveImageStartSize;
			((MainActivity) mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);
			Bitmap bitmap = BitmapFactory.decodeByteArray(((MainActivity) mContext).m_byImageBuffer, 0, ((MainActivity) mContext).m_byImageBuffer.length);		
			
			int nTempWidth = (int)(bitmap.getWidth()/1.0);
			int nTempHeight = (int)(bitmap.getHeight()/1.0);
			
			mnNieunWidth = (int)(nTempWidth * mfTotRatioWidth * 0.9f);
			mnNieunHeight = (int)(nTempHeight * mfTotRatioHeight * 0.9f);
			mnNieunWidthCenterPosX = (int)(width/2.0f) - (int)(mnNieunWidth/2.0f);
			// Unlike the first image, this is raised by mnAni04_10_01_Height, which this method
			// never sets, so it uses whatever value the field already holds.
			mnNieunWidthCenterPosY = (int)(height/2.0f) - (int)(mnNieunHeight/2.0f) - mnAni04_10_01_Height;
			mnAni04_10_01_WidthCenterPosY = mnNieunWidthCenterPosY + (mnNieunHeight);
			Log.d("test size", "size02:" + nTempWidth + "---" + nTempHeight + "---"+ mnNieunWidth+"---" + mnNieunHeight);
			mbitmapNieun[nLoopCnt1] = Bitmap.createScaledBitmap(bitmap, mnNieunWidth, mnNieunHeight, false);
		}		
		
		
	    // When mnTempRanDomSelect is nonzero, nAnswer is ignored and the mnAnswerValue left from
	    // before decides the answer.
	    if( mnTempRanDomSelect == 0)
	    {
	    	mnAnswerValue = nAnswer;
	    }
	    
				// Only 1 selects the first image; 0, 2 or any other value falls to the second.
				if( mnAnswerValue == 1 )
				{		
					mnTutoringAnswer = mnTempRandomValue01;
					
					// The answer image is read and scaled again from storage rather than copied
					// from mbitmapGiyuk. It uses the same formula, so the sizes match the first
					// image.
					for(int nLoopCnt1=0;  nLoopCnt1 < 1; nLoopCnt1++)
					{
						long lAddressTempThisOnly01 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01-1].m_lPresentiveImageStarAddr;
						long lSizeTempThisOnly01 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01-1].m_lPresentiveImageStartSize;
						((MainActivity) mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);
						Bitmap bitmap = BitmapFactory.decodeByteArray(((MainActivity) mContext).m_byImageBuffer, 0, ((MainActivity) mContext).m_byImageBuffer.length);		
						
						int nTempWidth = (int)(bitmap.getWidth()/1.0);
						int nTempHeight = (int)(bitmap.getHeight()/1.0);
						
						mnAnswerWidth = (int)(nTempWidth * mfTotRatioWidth * 0.9f);
						mnAnswerHeight = (int)(nTempHeight * mfTotRatioHeight * 0.9f);
						
						mnAnswerWidthCenterPosX = (int)(width/2.0f) - (int)(mnAnswerWidth/2.0f);
						mnAnswerWidthCenterPosY = (int)(height/2.0f) - (int)(mnAnswerHeight/2.0f) - (mnAnswerHeight/6);
						Log.d("test size", "size01:" + nTempWidth + "---" + nTempHeight + "---"+ mnAnswerWidth+"---" + mnAnswerHeight);
						mbitmapAnswer[nLoopCnt1] = Bitmap.createScaledBitmap(bitmap, mnAnswerWidth, mnAnswerHeight, false);
					}	
					
					if( ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01-1].m_nMovingCountNum > 0 )
					{
						// mbitmapAnswerMoving needs at least m_nMovingCountNum slots. The
						// mnAnswerMoving size and position fields end up holding the last frame's
						// values.
						for( int i = 0; i < ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01-1].m_nMovingCountNum ;i++ )
						{						
							long lAddressTempThisOnly01 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01-1].m_lMovingImageStartAddr[i];
							long lSizeTempThisOnly01 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01-1].m_lMovingImageStartSize[i];
							((MainActivity) mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);
							Bitmap bitmap = BitmapFactory.decodeByteArray(((MainActivity) mContext).m_byImageBuffer, 0, ((MainActivity) mContext).m_byImageBuffer.length);		
							
							int nTempWidth = (int)(bitmap.getWidth()/1.0);
							int nTempHeight = (int)(bitmap.getHeight()/1.0);
							
							mnAnswerMovingWidth = (int)(nTempWidth * mfTotRatioWidth * 0.9f);
							mnAnswerMovingHeight = (int)(nTempHeight * mfTotRatioHeight * 0.9f);
							mnAnswerMovingWidthCenterPosX = (int)(width/2.0f) - (int)(mnAnswerMovingWidth/2.0f);
							mnAnswerMovingWidthCenterPosY = (int)(height/2.0f) - (int)(mnAnswerMovingHeight/2.0f) - (mnAnswerMovingHeight/6);
							Log.d("test size", "size01:" + nTempWidth + "---" + nTempHeight + "---"+ mnAnswerMovingWidth+"---" + mnAnswerMovingHeight);
							mbitmapAnswerMoving[i] = Bitmap.createScaledBitmap(bitmap, mnAnswerMovingWidth, mnAnswerMovingHeight, false);
						}
					}
					

					// Sound names are only formatted here; the results are not used
					if( mThemeMode==1 || mThemeMode==3 )
					{
						if( ((MainActivity) mContext).mnLanguage==1 )
						{			
							String.format("theme%d_%02d_01", mThemeMode,nFirstThing );
						}
						else
						{
							String.format("theme%d_%02d_01_e", mThemeMode,nFirstThing );
						}
						if( ((MainActivity) mContext).mnLanguage==1 )
						{
							String.format("theme%d_%02d_01", mThemeMode,nFirstThing );
						}
						else
						{
							String.format("theme%d_%02d_01_e", mThemeMode,nFirstThing );
						}
					}
					else
					{
						if( ((MainActivity) mContext).mnLanguage==1 )
						{
							String.format("theme%d_%02d_01", mThemeMode,nFirstThing );
						}
						else
						{
							String.format("theme%d_%02d_01_e", mThemeMode,nFirstThing );
						}
						String.format("theme%d_%02d_02", mThemeMode,nFirstThing );
					}
					
					return;
				}
				else
				{		
					// Mirrors the branch above for the second image. Any change to scaling or the
					// frame loop must be made in both branches.
					mnTutoringAnswer = mnTempRandomValue02;
					
					for(int nLoopCnt1=0;  nLoopCnt1 < 1; nLoopCnt1++)
					{
						long lAddressTempThisOnly01 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_lPresentiveImageStarAddr;
						long lSizeTempThisOnly01 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_lPresentiveImageStartSize;
						((MainActivity) mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);
						Bitmap bitmap = BitmapFactory.decodeByteArray(((MainActivity) mContext).m_byImageBuffer, 0, ((MainActivity) mContext).m_byImageBuffer.length);		
						
						int nTempWidth = (int)(bitmap.getWidth()/1.0);
						int nTempHeight = (int)(bitmap.getHeight()/1.0);
						
						mnAnswerWidth = (int)(nTempWidth * mfTotRatioWidth * 0.9f);
						mnAnswerHeight = (int)(nTempHeight * mfTotRatioHeight * 0.9f);
						mnAnswerWidthCenterPosX = (int)(width/2.0f) - (int)(mnAnswerWidth/2.0f);
						mnAnswerWidthCenterPosY = (int)(height/2.0f) - (int)(mnAnswerHeight/2.0f) - (mnAnswerHeight/6);
						Log.d("test size", "size01:" + nTempWidth + "---" + nTempHeight + "---"+ mnAnswerWidth+"---" + mnAnswerHeight);
						mbitmapAnswer[nLoopCnt1] = Bitmap.createScaledBitmap(bitmap, mnAnswerWidth, mnAnswerHeight, false);
					}	
										

					if( ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_nMovingCountNum > 0 )
					{
						for( int i = 0; i < ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_nMovingCountNum ;i++ )
						{						
							long lAddressTempThisOnly01 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_lMovingImageStartAddr[i];
							long lSizeTempThisOnly01 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_lMovingImageStartSize[i];
							((MainActivity) mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);
							Bitmap bitmap = BitmapFactory.decodeByteArray(((MainActivity) mContext).m_byImageBuffer, 0, ((MainActivity) mContext).m_byImageBuffer.length);		
							
							int nTempWidth = (int)(bitmap.getWidth()/1.0);
							int nTempHeight = (int)(bitmap.getHeight()/1.0);
							
							mnAnswerMovingWidth = (int)(nTempWidth * mfTotRatioWidth * 0.9f);
							mnAnswerMovingHeight = (int)(nTempHeight * mfTotRatioHeight * 0.9f);
							mnAnswerMovingWidthCenterPosX = (int)(width/2.0f) - (int)(mnAnswerMovingWidth/2.0f);
							mnAnswerMovingWidthCenterPosY = (int)(height/2.0f) - (int)(mnAnswerMovingHeight/2.0f) - (mnAnswerMovingHeight/6);
							Log.d("test size", "size01:" + nTempWidth + "---" + nTempHeight + "---"+ mnAnswerMovingWidth+"---" + mnAnswerMovingHeight);
							mbitmapAnswerMoving[i] = Bitmap.createScaledBitmap(bitmap, mnAnswerMovingWidth, mnAnswerMovingHeight, false);
						}
					}

					
					// Sound names are only formatted here; the results are not used
					if( mThemeMode==1 || mThemeMode==3 )
					{
						if( ((MainActivity) mContext).mnLanguage==1 )
						{			
							String.format("theme%d_%02d_01", mThemeMode,nSecondThing );
						}
						else
						{
							String.format("theme%d_%02d_01_e", mThemeMode,nSecondThing );
						}
						if( ((MainActivity) mContext).mnLanguage==1 )
						{
							String.format("theme%d_%02d_01", mThemeMode,nSecondThing );
						}
						else
						{
							String.format("theme%d_%02d_01_e", mThemeMode,nSecondThing );
						}
					}
					else
					{
						if( ((MainActivity) mContext).mnLanguage==1 )
						{
							String.format("theme%d_%02d_01", mThemeMode,nSecondThing );
						}
						else
						{
							String.format("theme%d_%02d_01_e", mThemeMode,nSecondThing );
						}
						String.format("theme%d_%02d_02", mThemeMode,nSecondThing );
					}
					
					return;
				}
	}
	
	public void ImageLoadPlayAni01_00()
	{
		// canRun2 stays false until all bitmaps and fields below are replaced, and it is set true
		// only at the end.
		canRun2 = false;
		mbGameCorrect = false;
		
		// The random range comes from the active item count in the sheet, not from the per-theme
		// maxima.
		mThemeCommonMaxNum = ((MainActivity)mContext).m_DataStorageSheet.m_nActiveItemNum;
		
		int nRandValue = 0;
		int nRandValue2 = 0;
		
		int nLoopCnt1 = 0;
		
		if(mnTempRanDomSelect == 0)
		{
			nRandValue = ((MainActivity)mContext).m_RandomProcessClass.GetRandomValue01();
			// Yields 1..mThemeCommonMaxNum inclusive. With 20 active items, Math.random()*20+1
			// truncates to 1..20. With 0 active items it is always 1.
			nRandValue2 = (int)(Math.random() * ((mThemeCommonMaxNum) - 1 + 1) + (1));
			
			mnTempRandomValue01 = nRandValue;
			mnTempRandomValue02 = nRandValue2;
		}
		else
		{
			nRandValue = mnTempRandomValue01;
			nRandValue2 = mnTempRandomValue02;
		}
		
		// Picked numbers are 1-based, and the sheet item array is 0-based.
		mThemeCommandAniCount = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nRandValue-1].m_nMovingCountNum;
		
		Log.d("testVariousValue01", "nRandValue:" + nRandValue + "  nRandValue2:" + nRandValue2 + "  mThemeCommonMaxNum:" + mThemeCommonMaxNum + "  mThemeCommandAniCount: " + mThemeCommandAniCount + "  mn_SelectNumInSheet: " + mn_SelectNumInSheet
		);

		String strtext01 = "";
		
		if( ((MainActivity)mContext).mnLanguage == 1 )
		{
			// A language of 1 uses the base name, and any other value adds "_e". For example,
			// theme 2 with item 7 gives "theme2_07_text".
			strtext01 = String.format("theme%d_%02d_text", mThemeMode, nRandValue);
		}
		else
		{
			strtext01 = String.format("theme%d_%02d_text_e", mThemeMode, nRandValue);
		}
		
		String[] strPath = new String[5];

		
		for(nLoopCnt1 = 0; nLoopCnt1 < 5; nLoopCnt1++)
		{
			// With a single animation frame, all five paths name the "_01" image, so every slot
			// holds the same picture.
			if(mThemeCommandAniCount == 1)
			{
				strPath[nLoopCnt1] = String.format("theme%d_%02d_01", mThemeMode, nRandValue);
			}
			else
			{
				strPath[nLoopCnt1] 
						= String.format("theme%d_%02d_%02d", mThemeMode, nRandValue, nLoopCnt1+1);
			}
		}
		

		strtext01 = "";
		
		if( ((MainActivity)mContext).mnLanguage == 1 )
		{
			strtext01 = String.format("theme%d_%02d_text", mThemeMode, nRandValue2);
		}
		else
		{
			strtext01 = String.format("theme%d_%02d_text_e", mThemeMode, nRandValue2);
		}
		
		String[] strPath2 = new String[5];

		for(nLoopCnt1 = 0; nLoopCnt1 < 5; nLoopCnt1++)
		{
			if(mThemeCommandAniCount == 1)
			{
				strPath2[nLoopCnt1]
						= String.format("theme%d_%02d_01", mThemeMode, nRandValue2);
			}
			else
			{
				strPath2[nLoopCnt1] 
						= String.format("theme%d_%02d_%02d", mThemeMode, nRandValue2, nLoopCnt1+1);
			}
		}
		
		
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inSampleSize = 1;// BitmapFactory.Options.InSampleSize =1;이면 원본크기를 그대로 반
		option.inPurgeable=true;
		option.inDither=true;
		
		// Both fields hold the same 1-based item number.
		mn_SelectNumInSheet = nRandValue;
		mnSelectionNum = nRandValue;
		
		long lAddressTempThisOnly01 = 0;
		long lSizeTempThisOnly01 = 0;
		
		
		
		lAddressTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nRandValue-1].m_lPresentiveImageStarAddr;
		lSizeTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nRandValue-1].m_lPresentiveImageStartSize;
		
		((MainActivity)mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);
		
		// The whole buffer filled by ReadImageBuffer is decoded. If the bytes cannot be decoded,
		// decodeByteArray returns null, and the getWidth call below throws.
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		
		
		int imsiWidth01 = (int)(imsiBitmap.getWidth() / 1.0);
		int imsiHeight01 = (int)(imsiBitmap.getHeight() / 1.0);

		// The picture is drawn at 90% of its screen-ratio size. For example, 400x300 at ratio 1.5
		// gives 540x405.
		mnGiyukWidth = (int)(imsiWidth01 * mfTotRatioWidth * 0.9f);
		mnGiyukHeight = (int)(imsiHeight01 * mfTotRatioHeight * 0.9f);
		mnGiyukWidthCenterPosX = ((int)(width/2.0f) - (int)(mnGiyukWidth/2.0f));
		// Centres the image horizontally and raises it by a sixth of its height. For example, with
		// height 1280 and mnGiyukHeight 600: 640 - 300 - 100 = 240.
		mnGiyukWidthCenterPosY = ((int)(height/2.0f) - (int)(mnGiyukHeight/2.0f) - (mnGiyukHeight/6) );
		// This is the bottom edge of the image just placed.
		mnAni02_01_01_WidthCenterPosY = mnGiyukWidthCenterPosY+mnGiyukHeight;
		
		Log.d("test size", "size01:"  + imsiWidth01 + "---" + imsiHeight01 + "---" + mnGiyukWidth + "---" + mnGiyukHeight);
		
		// Only index 0 is filled in this variant.
		mbitmapGiyuk[0] = Bitmap.createScaledBitmap(imsiBitmap, mnGiyukWidth, mnGiyukHeight, false);
		
		
		//Answer Value
		if(mnTempRanDomSelect == 0)
		{
			mnAnswerValue = (int)(Math.random() * ((2) - 1 + 1) + (1));
		}
		
		if(mThemeMode == 1 || mThemeMode == 3)
		{
			if( ((MainActivity)mContext).mnLanguage == 1 )
			{
				strtext01 = String.format("theme%d_%02d_01", mThemeMode, nRandValue);
			}
			else
			{
				strtext01 = String.format("theme%d_%02d_01_e", mThemeMode, nRandValue);
			}
			
			if( ((MainActivity)mContext).mnLanguage == 1 )
			{
				strtext01 = String.format("theme%d_%02d_01", mThemeMode, nRandValue);
			}
			else
			{
				strtext01 = String.format("theme%d_%02d_01_e", mThemeMode, nRandValue);
			}
		}
		else
		{
			if( ((MainActivity)mContext).mnLanguage == 1 )
			{
				strtext01 = String.format("theme%d_%02d_01", mThemeMode, nRandValue);
			}
			else
			{
				strtext01 = String.format("theme%d_%02d_01_e", mThemeMode, nRandValue);
			}
			
			strtext01 = String.format("theme%d_%02d_02", mThemeMode, nRandValue);
		}

		canRun2 = true;
	}
	
	public void ImageLoadPlayAni01()
	{
		canRun2 = false;
		mbGameCorrect = false;
		
		// Any mode other than 1, 2 or 3 uses the theme 4 limits.
		switch(mThemeMode)
		{
		case 1:
			mThemeCommonMaxNum = mTheme1MaxNum;
			mThemeCommandAniCount = mTheme1AniCount;
			break;
		case 2:
			mThemeCommonMaxNum = mTheme2MaxNum;
			mThemeCommandAniCount = mTheme2AniCount;
			break;
		case 3:
			mThemeCommonMaxNum = mTheme3MaxNum;
			mThemeCommandAniCount = mTheme3AniCount;
			break;
		default:
			mThemeCommonMaxNum = mTheme4MaxNum;
			mThemeCommandAniCount = mTheme4AniCount;
			break;
		}
		
		
		int nRandValue = 0;
		int nRandValue2 = 0;
		
		int nLoopCnt1 = 0;

		// A nonzero mnTempRanDomSelect replays the two numbers stored last time instead of drawing
		// new ones, so the same pair is rebuilt. mnAnswerValue is likewise kept further down.
		if(mnTempRanDomSelect == 0)
		{
			nRandValue = (int)(Math.random() * ((mThemeCommonMaxNum) - 1 + 1) + (1));
			nRandValue2 = (int)(Math.random() * ((mThemeCommonMaxNum) - 1 + 1) + (1));

			// 9 and 18 are not drawn: such a pick steps down by one.
			if(nRandValue == 9 || nRandValue == 18)
			{
				nRandValue = nRandValue - 1;
			}
			
			if(nRandValue2 == 9 || nRandValue2 == 18)
			{
				nRandValue2 = nRandValue2 - 1;
			}

			// The two pictures must differ, so a repeat is bumped by one, past 9 and 18. It wraps
			// to 1 once it passes the theme's maximum.
			if(nRandValue2 == nRandValue)
			{
				nRandValue2 = nRandValue2 + 1;
				
				if(nRandValue2 == 9 || nRandValue2 == 18)
				{
					nRandValue2 = nRandValue2 + 1;
				}
				if(nRandValue2 > mThemeCommonMaxNum)
				{
					nRandValue2 = 1;
				}
			}
			
			mnTempRandomValue01 = nRandValue;
			mnTempRandomValue02 = nRandValue2;
		}
		else
		{
			nRandValue = mnTempRandomValue01;
			nRandValue2 = mnTempRandomValue02;
		}
		
		
		String strtext01 = "";
		
		if( ((MainActivity)mContext).mnLanguage == 1 )
		{
			strtext01 = String.format("theme%d_%02d_text", mThemeMode, nRandValue);
		}
		else
		{
			strtext01 = String.format("theme%d_%02d_text_e", mThemeMode, nRandValue);
		}
		
		String[] strPath = new String[5];
		int[] nRIDImage = new int[5];

		
		for(nLoopCnt1 = 0; nLoopCnt1 < 5; nLoopCnt1++)
		{
			if(mThemeCommandAniCount == 1)
			{
				strPath[nLoopCnt1] 
						= String.format("theme%d_%02d_01", mThemeMode, nRandValue);

				nRIDImage[nLoopCnt1] = mContext.getResources().getIdentifier(strPath[nLoopCnt1], "drawable",mContext.getPackageName());
			}
			else
			{
				strPath[nLoopCnt1] 
						= String.format("theme%d_%02d_%02d", mThemeMode, nRandValue, nLoopCnt1+1);

				nRIDImage[nLoopCnt1] = mContext.getResources().getIdentifier(strPath[nLoopCnt1], "drawable",mContext.getPackageName());
			}
		}
		

		strtext01 = "";
		
		if( ((MainActivity)mContext).mnLanguage == 1 )
		{
			strtext01 = String.format("theme%d_%02d_text", mThemeMode, nRandValue2);
		}
		else
		{
			strtext01 = String.format("theme%d_%02d_text_e", mThemeMode, nRandValue2);
		}
		
		String[] strPath2 = new String[5];
		int[] nRIDImage2 = new int[5];

		for(nLoopCnt1 = 0; nLoopCnt1 < 5; nLoopCnt1++)
		{
			if(mThemeCommandAniCount == 1)
			{
				strPath2[nLoopCnt1] 
						= String.format("theme%d_%02d_01", mThemeMode, nRandValue2);
				
				nRIDImage2[nLoopCnt1] = mContext.getResources().getIdentifier(strPath2[nLoopCnt1], "drawable",mContext.getPackageName());
			}
			else
			{
				strPath2[nLoopCnt1] 
						= String.format("theme%d_%02d_%02d", mThemeMode, nRandValue2, nLoopCnt1+1);

				nRIDImage2[nLoopCnt1] = mContext.getResources().getIdentifier(strPath2[nLoopCnt1], "drawable",mContext.getPackageName());
			}
		}
		
		
		
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inSampleSize = 1;// BitmapFactory.Options.InSampleSize =1;이면 원본크기를 그대로 반
		option.inPurgeable=true;
		option.inDither=true;
		
		
		Bitmap imsiBitmap;
		// Runs only for index 0; the 1.5 divisor applies to the first frame alone.
		for(nLoopCnt1 = 0; nLoopCnt1 < 1; nLoopCnt1++)
		{
			imsiBitmap = BitmapFactory.decodeResource(mContext.getResources(), nRIDImage[nLoopCnt1]);
			
			
			int imsiWidth01 = (int)(imsiBitmap.getWidth() / 1.5);
			int imsiHeight01 = (int)(imsiBitmap.getHeight() / 1.5);

			//Resize the bitmap by the screen ratio
			mnGiyukWidth = (int)(imsiWidth01 * mfTotRatioWidth);
			mnGiyukHeight = (int)(imsiHeight01 * mfTotRatioHeight);
			mnGiyukWidthCenterPosX = ((int)(width/2.0f) - (int)(mnGiyukWidth/2.0f));
			mnGiyukWidthCenterPosY = ((int)(height/2.0f) - (int)(mnGiyukHeight/2.0f) - (mnGiyukHeight/6) );
			mnAni02_01_01_WidthCenterPosY = mnGiyukWidthCenterPosY+mnGiyukHeight;
			
			Log.d("test size", "size01:"  + imsiWidth01 + "---" + imsiHeight01 + "---" + mnGiyukWidth + "---" + mnGiyukHeight);
			
			mbitmapGiyuk[nLoopCnt1] = Bitmap.createScaledBitmap(imsiBitmap, mnGiyukWidth, mnGiyukHeight, false);
		}
		
		
		// The loop above exits with nLoopCnt1 at 1, so this loads frame index 1 into
		// mbitmapGiyuk[1]. Frame 0 was shrunk by 1.5 before screen scaling, while this frame keeps
		// its full decoded size. For example, a 300 px frame 0 becomes 200 px, but a 300 px frame
		// 1 stays 300 px.
		imsiBitmap = BitmapFactory.decodeResource(mContext.getResources(), nRIDImage[nLoopCnt1]);
		
		
		int imsiWidth01 = (int)(imsiBitmap.getWidth() / 1.0);
		int imsiHeight01 = (int)(imsiBitmap.getHeight() / 1.0);

		//Resize the bitmap by the screen ratio
		mnGiyukWidth = (int)(imsiWidth01 * mfTotRatioWidth);
		mnGiyukHeight = (int)(imsiHeight01 * mfTotRatioHeight);
		mnGiyukWidthCenterPosX = ((int)(width/2.0f) - (int)(mnGiyukWidth/2.0f));
		mnGiyukWidthCenterPosY = ((int)(height/2.0f) - (int)(mnGiyukHeight/2.0f) - (mnGiyukHeight/6) );
		mnAni02_01_01_WidthCenterPosY = mnGiyukWidthCenterPosY+mnGiyukHeight;
		
		Log.d("test size", "size01:"  + imsiWidth01 + "---" + imsiHeight01 + "---" + mnGiyukWidth + "---" + mnGiyukHeight);
		
		mbitmapGiyuk[nLoopCnt1] = Bitmap.createScaledBitmap(imsiBitmap, mnGiyukWidth, mnGiyukHeight, false);


		for(nLoopCnt1 = 0; nLoopCnt1 < 1; nLoopCnt1++)
		{
			imsiBitmap = BitmapFactory.decodeResource(mContext.getResources(), nRIDImage2[nLoopCnt1]);
			
			
			imsiWidth01 = (int)(imsiBitmap.getWidth() / 1.5);
			imsiHeight01 = (int)(imsiBitmap.getHeight() / 1.5);

			//Resize the bitmap by the screen ratio
			mnNieunWidth = (int)(imsiWidth01 * mfTotRatioWidth);
			mnNieunHeight = (int)(imsiHeight01 * mfTotRatioHeight);
			mnNieunWidthCenterPosX = ((int)(width/2.0f) - (int)(mnNieunWidth/2.0f));
			// The second picture is raised by mnAni04_10_01_Height instead of a sixth of its own
			// height. mnAni04_10_01_WidthCenterPosY then holds its bottom edge.
			mnNieunWidthCenterPosY = ((int)(height/2.0f) - (int)(mnNieunHeight/2.0f) - (mnAni04_10_01_Height) );
			mnAni04_10_01_WidthCenterPosY = mnNieunWidthCenterPosY+mnNieunHeight;
			
			Log.d("test size", "size02:"  + imsiWidth01 + "---" + imsiHeight01 + "---" + mnNieunWidth + "---" + mnNieunHeight);
			
			mbitmapNieun[nLoopCnt1] = Bitmap.createScaledBitmap(imsiBitmap, mnNieunWidth, mnNieunHeight, false);
		}
		
		// nLoopCnt1 is 1 here as well, so this fills mbitmapNieun[1] at full decoded size.
		// mbitmapNieun must therefore hold at least two entries.
		imsiBitmap = BitmapFactory.decodeResource(mContext.getResources(), nRIDImage2[nLoopCnt1]);
		
		imsiWidth01 = (int)(imsiBitmap.getWidth() / 1.0);
		imsiHeight01 = (int)(imsiBitmap.getHeight() / 1.0);

		//Resize the bitmap by the screen ratio
		mnNieunWidth = (int)(imsiWidth01 * mfTotRatioWidth);
		mnNieunHeight = (int)(imsiHeight01 * mfTotRatioHeight);
		mnNieunWidthCenterPosX = ((int)(width/2.0f) - (int)(mnNieunWidth/2.0f));
		mnNieunWidthCenterPosY = ((int)(height/2.0f) - (int)(mnNieunHeight/2.0f) - (mnAni04_10_01_Height) );
		mnAni04_10_01_WidthCenterPosY = mnNieunWidthCenterPosY+mnNieunHeight;
		
		Log.d("test size", "size02:"  + imsiWidth01 + "---" + imsiHeight01 + "---" + mnNieunWidth + "---" + mnNieunHeight);
		
		mbitmapNieun[nLoopCnt1] = Bitmap.createScaledBitmap(imsiBitmap, mnNieunWidth, mnNieunHeight, false);
		
		//Answer Value
		if(mnTempRanDomSelect == 0)
		{
			// mnAnswerValue is 1 or 2. A value of 1 plays the sound for nRandValue's picture, and
			// any other value plays the one for nRandValue2's picture.
			mnAnswerValue = (int)(Math.random() * ((2) - 1 + 1) + (1));
		}
		
		if(mnAnswerValue == 1)
		{
			// Themes 1 and 3 resolve both sound ids from the same "_01" name. Other themes use
			// "_01" with the language suffix for the first id and "_02" without a suffix for the
			// second.
			if(mThemeMode == 1 || mThemeMode == 3)
			{
				if( ((MainActivity)mContext).mnLanguage == 1 )
				{
					strtext01 = String.format("theme%d_%02d_01", mThemeMode, nRandValue);
				}
				else
				{
					strtext01 = String.format("theme%d_%02d_01_e", mThemeMode, nRandValue);
				}
				mnRIDSound01_01= mContext.getResources().getIdentifier(strtext01, "raw",mContext.getPackageName());
				
				if( ((MainActivity)mContext).mnLanguage == 1 )
				{
					strtext01 = String.format("theme%d_%02d_01", mThemeMode, nRandValue);
				}
				else
				{
					strtext01 = String.format("theme%d_%02d_01_e", mThemeMode, nRandValue);
				}
				mnRIDSound01_02= mContext.getResources().getIdentifier(strtext01, "raw",mContext.getPackageName());
			}
			else
			{
				if( ((MainActivity)mContext).mnLanguage == 1 )
				{
					strtext01 = String.format("theme%d_%02d_01", mThemeMode, nRandValue);
				}
				else
				{
					strtext01 = String.format("theme%d_%02d_01_e", mThemeMode, nRandValue);
				}
				mnRIDSound01_01= mContext.getResources().getIdentifier(strtext01, "raw",mContext.getPackageName());
				
				strtext01 = String.format("theme%d_%02d_02", mThemeMode, nRandValue);
				mnRIDSound01_02 = mContext.getResources().getIdentifier(strtext01, "raw",mContext.getPackageName());
			}
			
			SoundPlayProcessResouceID(mnRIDSound01_01);
		}
		else
		{
			if(mThemeMode == 1 || mThemeMode == 3)
			{
				if( ((MainActivity)mContext).mnLanguage == 1 )
				{
					strtext01 = String.format("theme%d_%02d_01", mThemeMode, nRandValue2);
				}
				else
				{
					strtext01 = String.format("theme%d_%02d_01_e", mThemeMode, nRandValue2);
				}
				mnRIDSound02_01= mContext.getResources().getIdentifier(strtext01, "raw",mContext.getPackageName());
				
				if( ((MainActivity)mContext).mnLanguage == 1 )
				{
					strtext01 = String.format("theme%d_%02d_01", mThemeMode, nRandValue2);
				}
				else
				{
					strtext01 = String.format("theme%d_%02d_01_e", mThemeMode, nRandValue2);
				}
				mnRIDSound02_02= mContext.getResources().getIdentifier(strtext01, "raw",mContext.getPackageName());
			}
			else
			{
				if( ((MainActivity)mContext).mnLanguage == 1 )
				{
					strtext01 = String.format("theme%d_%02d_01", mThemeMode, nRandValue2);
				}
				else
				{
					strtext01 = String.format("theme%d_%02d_01_e", mThemeMode, nRandValue2);
				}
				mnRIDSound02_01= mContext.getResources().getIdentifier(strtext01, "raw",mContext.getPackageName());
				
				strtext01 = String.format("theme%d_%02d_02", mThemeMode, nRandValue2);
				mnRIDSound02_02 = mContext.getResources().getIdentifier(strtext01, "raw",mContext.getPackageName());
			}

			SoundPlayProcessResouceID(mnRIDSound02_01);
		}
		
		canRun2 = true;
	}
	
	/**
	 * Builds the theme names for the given entry and decodes its pictures from the storage sheet
	 * instead of app resources.
	 */
	public void ImageLoadPlayAniBooks(int nSelection)
	{
		// Key Value , Text
		String[] strPath = new String[5];
		String[] strPath2 = new String[5];

		canRun2 = false;
		mbGameCorrect = false;
		
		int i;
		
		switch(mThemeMode)
		{
		case 1:
			mThemeCommonMaxNum = mTheme1MaxNum;
			mThemeCommandAniCount = mTheme1AniCount;
			break;
		case 2:
			mThemeCommonMaxNum = mTheme2MaxNum;
			mThemeCommandAniCount = mTheme2AniCount;
			break;
		case 3:
			mThemeCommonMaxNum = mTheme3MaxNum;
			mThemeCommandAniCount = mTheme3AniCount;
			break;
		default:
			mThemeCommonMaxNum = mTheme4MaxNum;
			mThemeCommandAniCount = mTheme4AniCount;
			break;
		}
		int nRandValue =  nSelection;
		int nRandValue2 = nSelection;
		
		String strPathText;
		if(((MainActivity)mContext).mnLanguage == 1)
			strPathText = String.format("theme%d_%02d_text", mThemeMode, nRandValue);
		else
			strPathText = String.format("theme%d_%02d_text_e", mThemeMode, nRandValue);
		
		for(i = 0 ; i < 5 ; i ++)
		{
			if(mThemeCommandAniCount == 1)
			{
				strPath[i] = String.format("theme%d_%02d_01", mThemeMode, nRandValue);
			}
			else
			{
				strPath[i] = String.format("theme%d_%02d_%02d", mThemeMode, nRandValue, i + 1);
			}
		}
		
		if(((MainActivity)mContext).mnLanguage == 1)
			strPathText = String.format("theme%d_%02d_text", mThemeMode, nRandValue2);
		else
			strPathText = String.format("theme%d_%02d_text_e", mThemeMode, nRandValue2);

		for(i = 0 ; i < 5 ; i ++)
		{
			if(mThemeCommandAniCount == 1)
			{
				strPath2[i] = String.format("theme%d_%02d_01", mThemeMode, nRandValue2);
			}
			else
			{
				strPath2[i] = String.format("theme%d_%02d_%02d", mThemeMode, nRandValue2, i + 1);
			}
		}
		
		int j;
		long lAddressTempThisOnly01, lSizeTempThisOnly01;
		long lAddressTempThisOnly02, lSizeTempThisOnly02;
		
		{
			// nSelection is 1-based here, so item nSelection - 1 is used. A value of 0 would index
			// -1 and throw.
			lAddressTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection - 1].m_lPresentiveImageStarAddr;
			lSizeTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection - 1].m_lPresentiveImageStartSize;
	
	    	Log.d("testResult", "test:" +lAddressTempThisOnly01 + ":" + "test2:" + lSizeTempThisOnly01);
	
			BitmapFactory.Options option = new BitmapFactory.Options();
			option.inSampleSize = 1;
			option.inPurgeable = true;
			option.inDither = true;
			
			((MainActivity) mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);
			
			// Decodes the whole shared m_byImageBuffer, so ReadImageBuffer must run first. Every
			// read replaces the bytes of the one before.
			Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity) mContext).m_byImageBuffer, 0, ((MainActivity) mContext).m_byImageBuffer.length);			
			
			double dSizeWidth = 1.0;
			double dSizeHeight = 1.0;
			
			int nRealWidth = (int)(imsiBitmap.getWidth() / dSizeWidth);
			int nRealHeight = (int)(imsiBitmap.getHeight() / dSizeHeight);
			
			// Images here are drawn at 90% of the screen ratio. For example, 400 px at a ratio of
			// 1.5 gives 400 * 1.5 * 0.9 = 540.
			mnRepresentiveWidth = (int)(nRealWidth * mfTotRatioWidth * 0.9f);
			mnRepresentiveHeight = (int)(nRealHeight * mfTotRatioHeight * 0.9f);
	
			// Centres horizontally. For example, a screen width of 1280 and an image of 540 give
			// 640 - 270 = 370.
			mnRepresentiveWidthCenterPosX = ((int)(width / 2.0f)) - ((int)((float)mnRepresentiveWidth / 2.0f));
			// Raised by a sixth of the image height. For example, a screen height of 720 and an
			// image of 300 give 360 - 150 - 50 = 160.
			mnRepresentiveWidthCenterPosY = ((int)(height / 2.0f)) - ((int)((float)mnRepresentiveHeight / 2.0f)) - (mnRepresentiveHeight / 6);// 차이점만큼 보정한다.
			
			// Puts the title line directly under the representative image.
			mnAni02_01_01_WidthCenterPosY = mnRepresentiveWidthCenterPosY + mnRepresentiveHeight;
			
			Log.d("test size", "size01:" + nRealWidth + "---" + nRealHeight + "---" + mnRepresentiveWidth + "---" + mnRepresentiveHeight);
			mbitmapRepresentive = Bitmap.createScaledBitmap(imsiBitmap, mnRepresentiveWidth, mnRepresentiveHeight, false);
		}
		
		{
			BitmapFactory.Options option = new BitmapFactory.Options();
			option.inSampleSize = 1;
			option.inPurgeable = true;
			option.inDither = true;
	
	    	Log.d("testResult", "test:" + ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection - 1].m_nMovingCountNum);
			
			// mbitmapGiyuk must have at least m_nMovingCountNum slots. A count of 0 loads no
			// frames and leaves the earlier bitmaps in place.
			for (j = 0; j < ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection - 1].m_nMovingCountNum; j++) {
				// Read the picture into memory
				lAddressTempThisOnly02 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection - 1].m_lMovingImageStartAddr[j];
				lSizeTempThisOnly02 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection - 1].m_lMovingImageStartSize[j];
		    	Log.d("testResult", "test:" + lAddressTempThisOnly02 + ":" + "test2:" + lSizeTempThisOnly02);
				((MainActivity) mContext).ReadImageBuffer(lAddressTempThisOnly02, lSizeTempThisOnly02);
				Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity) mContext).m_byImageBuffer, 0, ((MainActivity) mContext).m_byImageBuffer.length);				
				double dSizeWidth = 1.0;
				double dSizeHeight = 1.0;
				
				int nRealWidth = (int)(imsiBitmap.getWidth() / dSizeWidth);
				int nRealHeight = (int)(imsiBitmap.getHeight() / dSizeHeight);
			
				mnGiyukWidth = (int)(nRealWidth * mfTotRatioWidth * 0.9f);
				mnGiyukHeight = (int)(nRealHeight * mfTotRatioHeight * 0.9f);
				
				mnGiyukWidthCenterPosX = ((int)(width / 2.0f)) - ((int)((float)mnGiyukWidth / 2.0f));
				mnGiyukWidthCenterPosY = ((int)(height / 2.0f)) - ((int)((float)mnGiyukHeight / 2.0f)) - (mnGiyukHeight / 6);// 차이점만큼 보정한다.
				
				// Only the last frame's size and position stay in these fields after the loop.
				mnAni02_01_01_WidthCenterPosY = mnGiyukWidthCenterPosY + mnGiyukHeight;
				
				Log.d("test size", "size01:" + nRealWidth + "---" + nRealHeight + "---" + mnGiyukWidth + "---" + mnGiyukHeight);
				mbitmapGiyuk[j] = Bitmap.createScaledBitmap(imsiBitmap, mnGiyukWidth, mnGiyukHeight, false);
			}
		}
		
		if(mThemeMode != 1 && mThemeMode != 3)
		{
			String strPathSound;
			if(((MainActivity)mContext).mnLanguage == 1)
				strPathSound = String.format("theme%d_%02d_01", mThemeMode, nRandValue);				
			else
				strPathSound = String.format("theme%d_%02d_01_e", mThemeMode, nRandValue);
			mnRIDSound01_01 = mContext.getResources().getIdentifier(strPathSound, "raw", mContext.getPackageName());
			
			strPathSound = String.format("theme%d_%02d_02", mThemeMode, nRandValue);				
			mnRIDSound01_02 = mContext.getResources().getIdentifier(strPathSound, "raw", mContext.getPackageName());
		}
		else
		{
			String strPathSound;
			if(((MainActivity)mContext).mnLanguage == 1)
				strPathSound = String.format("theme%d_%02d_01", mThemeMode, nRandValue);				
			else
				strPathSound = String.format("theme%d_%02d_01_e", mThemeMode, nRandValue);
			mnRIDSound01_01 = mContext.getResources().getIdentifier(strPathSound, "raw", mContext.getPackageName());
			
			if(((MainActivity)mContext).mnLanguage == 1)
				strPathSound = String.format("theme%d_%02d_01", mThemeMode, nRandValue);				
			else
				strPathSound = String.format("theme%d_%02d_01_e", mThemeMode, nRandValue);
			mnRIDSound01_02 = mContext.getResources().getIdentifier(strPathSound, "raw", mContext.getPackageName());
		}
		
		canRun2 = true;
	}
	
	/**
	 * Picks two random entries of the current theme and loads the first one's text, five frames
	 * and two sounds from app drawables and raw resources.
	 */
	public void ImageLoadPlayAni()
	{
		int nRIDImage[] = new int[5];
		int nRIDImage2[] = new int[5];
		// Key Value , Text
		String[] strPath = new String[5];
		String[] strPath2 = new String[5];
		
		// Stays false while loading and is set to true only after every bitmap and sound id is
		// ready.
		canRun2 = false;
		mbGameCorrect = false;
		
		int i;
		
		switch(mThemeMode)
		{
		case 1:
			mThemeCommonMaxNum = mTheme1MaxNum;
			mThemeCommandAniCount = mTheme1AniCount;
			break;
		case 2:
			mThemeCommonMaxNum = mTheme2MaxNum;
			mThemeCommandAniCount = mTheme2AniCount;
			break;
		case 3:
			mThemeCommonMaxNum = mTheme3MaxNum;
			mThemeCommandAniCount = mTheme3AniCount;
			break;
		default:
			mThemeCommonMaxNum = mTheme4MaxNum;
			mThemeCommandAniCount = mTheme4AniCount;
			break;
		}
		// Picks a number in 1..mThemeCommonMaxNum, because Math.random() is below 1. For example,
		// with a max of 10 the result is 1 to 10.
		int nRandValue = (int)((Math.random() * (mThemeCommonMaxNum - 1 + 1)) + 1);
		int nRandValue2 = (int)((Math.random() * (mThemeCommonMaxNum - 1 + 1)) + 1);
		// When the second pick equals the first, it moves on by one and wraps to 1 once it passes
		// the theme's maximum.
		if(nRandValue2 == nRandValue)
		{
			nRandValue2 += 1;
			if(nRandValue2 > mThemeCommonMaxNum)
				nRandValue2 = 1;
		}
			
		int nRIDText;
		if(((MainActivity)mContext).mnLanguage == 1)
		{
			String strPathText = String.format("theme%d_%02d_text", mThemeMode, nRandValue);
			// Language 1 uses names without the "_e" suffix, and any other language adds it.
			// getIdentifier gives 0 when no resource has that name.
			nRIDText = mContext.getResources().getIdentifier(strPathText, "drawable", mContext.getPackageName());
		}
		else
		{
			String strPathText = String.format("theme%d_%02d_text_e", mThemeMode, nRandValue);
			nRIDText = mContext.getResources().getIdentifier(strPathText, "drawable", mContext.getPackageName());
		}
		// With an animation count of 1, all five frames use the _01 image. Otherwise frames _01 to
		// _05 are used, for example theme2_03_01 to theme2_03_05.
		for(i = 0 ; i < 5 ; i ++)
		{
			if(mThemeCommandAniCount == 1)
			{
				strPath[i] = String.format("theme%d_%02d_01", mThemeMode, nRandValue);
				nRIDImage[i] = mContext.getResources().getIdentifier(strPath[i], "drawable", mContext.getPackageName());
			}
			else
			{
				strPath[i] = String.format("theme%d_%02d_%02d", mThemeMode, nRandValue, i + 1);
				nRIDImage[i] = mContext.getResources().getIdentifier(strPath[i], "drawable", mContext.getPackageName());
			}
		}
		
		if(((MainActivity)mContext).mnLanguage == 1)
		{
			String strPathText = String.format("theme%d_%02d_text", mThemeMode, nRandValue2);
			int nRIDText2 = mContext.getResources().getIdentifier(strPathText, "drawable", mContext.getPackageName());
		}
		else
		{
			String strPathText = String.format("theme%d_%02d_text_e", mThemeMode, nRandValue2);
			int nRIDText2 = mContext.getResources().getIdentifier(strPathText, "drawable", mContext.getPackageName());
		}
			
		for(i = 0 ; i < 5 ; i ++)
		{
			if(mThemeCommandAniCount == 1)
			{
				strPath2[i] = String.format("theme%d_%02d_01", mThemeMode, nRandValue2);
				nRIDImage2[i] = mContext.getResources().getIdentifier(strPath2[i], "drawable", mContext.getPackageName());
			}
			else
			{
				strPath2[i] = String.format("theme%d_%02d_%02d", mThemeMode, nRandValue2, i + 1);
				nRIDImage2[i] = mContext.getResources().getIdentifier(strPath2[i], "drawable", mContext.getPackageName());
			}
		}
		
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inSampleSize = 1;
		option.inPurgeable = true;
		option.inDither = true;
		
		Bitmap imsiBitmap = BitmapFactory.decodeResource(mContext.getResources(), nRIDText);
		
		int nRealWidth = imsiBitmap.getWidth();
		int nRealHeight = imsiBitmap.getHeight();
		
		// Unlike the storage-sheet path, this path scales without the 0.9 factor.
		mnAni02_01_01_Width = (int)(nRealWidth * mfTotRatioWidth);
		mnAni02_01_01_Height = (int)(nRealHeight * mfTotRatioHeight);
		
		mnAni02_01_01_WidthCenterPosX = ((int)(width / 2.0f)) - ((int)((float)mnAni02_01_01_Width / 2.0f));
		mnAni02_01_01_WidthCenterPosY = ((int)(height / 2.0f)) - ((int)((float)mnAni02_01_01_Height / 2.0f));
		
		Log.d("test size", "size01:" + nRealWidth + "---" + nRealHeight + "---" + mnGiyukWidth + "---" + mnGiyukHeight);
		mAniTitle02_01_01 = Bitmap.createScaledBitmap(imsiBitmap, mnAni02_01_01_Width, mnAni02_01_01_Height, false);
		
		// mbitmapGiyuk needs at least five slots.
		for(i = 0 ; i < 5 ; i ++)
		{
			imsiBitmap = BitmapFactory.decodeResource(mContext.getResources(), nRIDImage[i]);
			
			double dSizeWidth = 1.0;
			double dSizeHeight = 1.0;
		
			nRealWidth = (int)(imsiBitmap.getWidth() / dSizeWidth);
			nRealHeight = (int)(imsiBitmap.getHeight() / dSizeHeight);
		
			mnGiyukWidth = (int)(nRealWidth * mfTotRatioWidth);
			mnGiyukHeight = (int)(nRealHeight * mfTotRatioHeight);
			
			mnGiyukWidthCenterPosX = ((int)(width / 2.0f)) - ((int)((float)mnGiyukWidth / 2.0f));
			mnGiyukWidthCenterPosY = ((int)(height / 2.0f)) - ((int)((float)mnGiyukHeight / 2.0f)) - (mnGiyukHeight / 6);// 차이점만큼 보정한다.
			
			// Each pass overwrites the title's Y, so the title ends up just below the last frame
			// rather than at the centred Y set above.
			mnAni02_01_01_WidthCenterPosY = mnGiyukWidthCenterPosY + mnGiyukHeight;
			
			Log.d("test size", "size01:" + nRealWidth + "---" + nRealHeight + "---" + mnGiyukWidth + "---" + mnGiyukHeight);
			mbitmapGiyuk[i] = Bitmap.createScaledBitmap(imsiBitmap, mnGiyukWidth, mnGiyukHeight, false);
		}
		
		// Themes other than 1 and 3 use a language-dependent _01 sound and an _02 sound that has
		// no language suffix.
		if(mThemeMode != 1 && mThemeMode != 3)
		{
			String strPathSound;
			if(((MainActivity)mContext).mnLanguage == 1)
				strPathSound = String.format("theme%d_%02d_01", mThemeMode, nRandValue);				
			else
				strPathSound = String.format("theme%d_%02d_01_e", mThemeMode, nRandValue);
			mnRIDSound01_01 = mContext.getResources().getIdentifier(strPathSound, "raw", mContext.getPackageName());
			
			strPathSound = String.format("theme%d_%02d_02", mThemeMode, nRandValue);				
			mnRIDSound01_02 = mContext.getResources().getIdentifier(strPathSound, "raw", mContext.getPackageName());
		}
		else
		{
			// Themes 1 and 3 resolve both sound ids to the same _01 sound.
			String strPathSound;
			if(((MainActivity)mContext).mnLanguage == 1)
				strPathSound = String.format("theme%d_%02d_01", mThemeMode, nRandValue);				
			else
				strPathSound = String.format("theme%d_%02d_01_e", mThemeMode, nRandValue);
			mnRIDSound01_01 = mContext.getResources().getIdentifier(strPathSound, "raw", mContext.getPackageName());
			
			if(((MainActivity)mContext).mnLanguage == 1)
				strPathSound = String.format("theme%d_%02d_01", mThemeMode, nRandValue);				
			else
				strPathSound = String.format("theme%d_%02d_01_e", mThemeMode, nRandValue);
			mnRIDSound01_02 = mContext.getResources().getIdentifier(strPathSound, "raw", mContext.getPackageName());
		}
		
		canRun2 = true;
	}	
	
	/**
	 * Loads the picture for the current sheet and stretches it to the full width and height, so
	 * the aspect ratio is not kept.
	 */
	void ChageTotovilImage()
	{
		((MainActivity)mContext).ReadImageBuffer(((MainActivity)mContext).m_DataStorageSheetSetting.m_DataStorageSheetSettingItem[((MainActivity) MainActivity.mContext).m_nCurrentSheetNo].m_nImageAddress, ((MainActivity)mContext).m_DataStorageSheetSetting.m_DataStorageSheetSettingItem[((MainActivity) MainActivity.mContext).m_nCurrentSheetNo].m_nImageSize);
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		mBitmapThemeTitle = Bitmap.createScaledBitmap(imsiBitmap, width, height, false);
	}
	
	void GamePlayMusicDataLoad()
	{
		mMainQueue = new LinkedList<GameEumpyoDataClass>();	
		mnMusicLoadCount =0;
		
		if(mnLanuageTypeSetting ==0)
			((MainActivity)mContext).OpenReadFileNameSet("GameRecFileNew01.mir");
		else 
			((MainActivity)mContext).OpenReadFileNameSet("GameRecFileNew01_jp.mir");
		
		try {
			try {
				((MainActivity)mContext).OpenReadFile();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}		
		
		GameEumpyoDataClass nGameEumpyoDataClass;
		int nPlayTypeTemp;
		int nPlayOctaveTemp;
		int nPlayKeyTemp;
		int nPlayTimeTemp;
		int nBakja;
		int nPlayArrayNum;
		
		// If the header read fails, the queue is emptied and the count is 0, but mnTempoTempCount
		// and mnGameEumpyoDataClass keep their earlier contents.
		if(((MainActivity)mContext).ReadFileSoundFirst()) // 헤더를 읽음
		{					
			while( ((MainActivity)mContext).ReadFileSound())
			{
				nGameEumpyoDataClass = new GameEumpyoDataClass();
				nGameEumpyoDataClass.mnGunBanType = ((MainActivity)mContext).nPlayType;
				nPlayArrayNum =0;
				nPlayTypeTemp = ((MainActivity)mContext).nPlayType;
				nPlayOctaveTemp = ((MainActivity)mContext).nPlayOctave;
				nPlayKeyTemp = ((MainActivity)mContext).nPlayKey;
				nPlayTimeTemp = ((MainActivity)mContext).nPlayTime;
				nBakja = ((MainActivity)mContext).nBakja;
				
				//옥타브와 키로 건반 배열 인덱스를 구함
				if(nPlayTypeTemp ==0)
				{
					if (nPlayOctaveTemp ==2)
					{
						switch(nPlayKeyTemp)
						{
							case 4:nPlayArrayNum = 0; break;
							case 5:nPlayArrayNum = 1; break;
							case 6:nPlayArrayNum = 2; break;
						}
					}
					else if (nPlayOctaveTemp ==3)
					{
						switch(nPlayKeyTemp)
						{
							case 0:nPlayArrayNum = 3; break;
							case 1:nPlayArrayNum = 4; break;
							case 2:nPlayArrayNum = 5; break;
							case 3:nPlayArrayNum = 6; break;
							case 4:nPlayArrayNum = 7; break;
							case 5:nPlayArrayNum = 8; break;
							case 6:nPlayArrayNum = 9; break;
						}						
					}
					else if (nPlayOctaveTemp ==4)
					{
						switch(nPlayKeyTemp)
						{
							case 0:nPlayArrayNum = 10; break;
							case 1:nPlayArrayNum = 11; break;
							case 2:nPlayArrayNum = 12; break;
						}	
					}
				}
				else
				{
					if (nPlayOctaveTemp ==2)
					{
						switch(nPlayKeyTemp)
						{
							case 4:nPlayArrayNum = 0; break;
							case 5:nPlayArrayNum = 1; break;
						}
					}
					else if (nPlayOctaveTemp ==3)
					{
						switch(nPlayKeyTemp)
						{
							case 0:nPlayArrayNum = 2; break;
							case 1:nPlayArrayNum = 3; break;
							case 3:nPlayArrayNum = 4; break;
							case 4:nPlayArrayNum = 5; break;
							case 5:nPlayArrayNum = 6; break;
						}						
					}
					else if (nPlayOctaveTemp ==4)
					{
						switch(nPlayKeyTemp)
						{
							case 0:nPlayArrayNum = 7; break;
							case 1:nPlayArrayNum = 8; break;
						}	
					}					
				}
				
				Log.d("sound", "output:"+nPlayTypeTemp+":"+nPlayOctaveTemp+":"+nPlayKeyTemp+":"+nPlayTimeTemp+":"+nPlayArrayNum
					 );				
				
				nGameEumpyoDataClass.mnGunBanType = nPlayTypeTemp;
				nGameEumpyoDataClass.mnTime = nPlayTimeTemp;
				nGameEumpyoDataClass.mnGunBanNum = nPlayArrayNum;
				nGameEumpyoDataClass.mnBakja = nBakja;
				if(nPlayTypeTemp==0) //백건
				{
					// The drop is centred on the key: start 100, end 160 and mnWaterWidth 40 give
					// mnPosX 110 and mnPosEndPosX 150.
					nGameEumpyoDataClass.mnPosX = (mnPianoWhiteEndPosX[nPlayArrayNum]+mnPianoWhiteStartPosX[nPlayArrayNum])/2 -mnWaterWidth/2;
					nGameEumpyoDataClass.mnPosEndPosX = nGameEumpyoDataClass.mnPosX + mnWaterWidth;
					// White-key drops start lower than black ones. mnRabbitHeight 200 gives 120 +
					// 110 = 230.
					nGameEumpyoDataClass.mnPosY = ((int)(mnRabbitHeight*0.6f)) +110;

					// Shorter beats get taller drops. With mnWaterHeight 40, nBakja 4 ends 100
					// below mnPosY. Unlisted nBakja values fall back to one mnWaterHeight.
					if(nBakja==2){
						nGameEumpyoDataClass.mnPosEndPosY = (int)(mnWaterHeight*3.0f)+nGameEumpyoDataClass.mnPosY;						
					}
					else if(nBakja==4){
						nGameEumpyoDataClass.mnPosEndPosY = (int)(mnWaterHeight*2.5f)+nGameEumpyoDataClass.mnPosY;
					}
					else	if(nBakja==8){
						nGameEumpyoDataClass.mnPosEndPosY = (int)(mnWaterHeight*2.0f)+nGameEumpyoDataClass.mnPosY;
					}
					else	if(nBakja==16){
						nGameEumpyoDataClass.mnPosEndPosY = (int)(mnWaterHeight*1.5f)+nGameEumpyoDataClass.mnPosY;
					}
					else{
						nGameEumpyoDataClass.mnPosEndPosY = (int)(mnWaterHeight*1.0f)+nGameEumpyoDataClass.mnPosY;
					}
				}
				else         //흑건
				{
					nGameEumpyoDataClass.mnPosX = (mnPianoBlackEndPosX[nPlayArrayNum]+mnPianoBlackStartPosX[nPlayArrayNum])/2 -mnWaterWidth/2;
					nGameEumpyoDataClass.mnPosEndPosX = nGameEumpyoDataClass.mnPosX + mnWaterWidth;
					nGameEumpyoDataClass.mnPosY = 110;
					nGameEumpyoDataClass.mnPosEndPosY = nGameEumpyoDataClass.mnPosY + mnWaterHeight;
				}
				mMainQueue.offer(nGameEumpyoDataClass);
		   	    mnMusicLoadCount++;			
			}

			
			mnTempoTempCount = new int[mnMusicLoadCount];
			Arrays.fill(mnTempoTempCount, 0);		
		    mnGameEumpyoDataClass = new GameEumpyoDataClass[mnMusicLoadCount];			
			// The queue is drained in file order, so array index matches note order.
			for(int nLoopCnt3 =0;nLoopCnt3<mnMusicLoadCount;nLoopCnt3++)
			{		
				mnGameEumpyoDataClass[nLoopCnt3] = mMainQueue.poll();
			}
			// Only the first note starts out drawable. The guard avoids indexing an empty array
			// when the file has no notes.
			if(mnMusicLoadCount > 0)
				mnGameEumpyoDataClass[0].mboolDraw = true;
			((MainActivity)mContext).CloseReadFile();	
		}
	}
	
	public void GameArrayInit()
	{
		nGameCount = 0;
		// -1 marks an unplayed round, which DrawScoreBoard draws as a blank board.
		for(int nLoopCnt1=0;nLoopCnt1<nGameMax;nLoopCnt1++)
		{
			nGameResultArray[nLoopCnt1] = -1;
		}
		nMarginFromRight = width - width/4;
		nMonkeyPosX = width/2 - nMonkeySizeWidth/2;
		nMonkeyPosY = height - nHeightFromEarch;	
		
		nAirplanePosX = 20;
		nAirplanePosY = 0;
		nFruitAndWordPosX = nAirplaneSizeWidth/4+20;
		nFruitAndWordPosY = 200;
		nScoreBoardPosX   =nMarginFromLeftForBoard;
		nScoreBoardPosY = (height-nMarginFormEarthForBoard);
		nPressFruitPosY   = (height-nMarginFormEarthForPressFruit);
		
		// nextInt needs a positive bound, so width must be at least 1. Width 800 gives a launch X
		// in [0, 600).
		nFruitLaunchPosX  = mRandom.nextInt(nMarginFromRight);// 0부터 nMarginFromRight 사이에서 랜덤하게 정해짐.
		nSelectFruit      = mRandom.nextInt(nPressFruitCount);//버튼의개수  열개가 있으니까.
		nFruitLaunchEnable = 1;//발사할수있는 상태로 변경한다.
			
		if(nGameFinished ==1)
		{
			String.format("0202");
			nSountEnable  = 1;
		}
	}
	
	/**
	 * Callers must keep nGameCount below 10 before calling, or the result write overruns the
	 * ten-slot array.
	 */
	public void GameCountProcess(int nResult)
	{
		if(nResult ==0) //오답
		{
			nFruitAndWordState  =0;nMonkeyState =2;nAirplaneState =2;
			nMonkeyGoodBadSelCount =0;
		}
		nGameResultArray[nGameCount] = nResult;
		nGameCount++;
		
		// A correct answer ends the game here on the tenth round. After a wrong tenth answer,
		// DrawMonkey ends it once the miss animation finishes.
		if(nResult ==1)
		{
			String.format("0204%02d",nSelectFruit);
			if(nGameCount >=nGameMax)
			{
				nMonkeyState = 0;
				nAirplaneState = 1;
				nFruitAndWordState =0;
				nGameFinished =1;
				nGameFinishedOnceDraw =1;
			}			
		}
	}
	
	public void ProcessTouchScreenUp2(int x, int y)
	{
		mnPressReamin = -1;
		mnPressType = -1;
		mnPressNum = -1;
		mnButtonPressed =0;
		
		// Releasing in function 4 starts a fade that counts down from mnMaxDecreaseVol.
		if(mnFunction ==4)
		{
			mbDecreaseVolStart = true;
			mnbDecreaseVolCount = mnMaxDecreaseVol;
		}			
	}	
	public void ProcessTouchScreenUp3(int x, int y)
	{
		mnButtonPressed =0;
		mnPressType = -1;
	}		
	public void ProcessTouchScreen2(int x, int y)
	{
		mbDecreaseVolStart = false;			
		// The touch coordinates travel to the handler as arg1/arg2 under what 3.
		Message msg = Message.obtain();
		msg.what = 3;
		msg.arg1 = x;
		msg.arg2 = y;
		handler.sendMessage(msg);
	}
	public void ProcessTouchScreen(int x, int y)
	{
		int nSelectPressFruit = -1; //선텍된 과일버튼의인덱스 0-9
		nIsStartProcessing =1; //이벤트를받았다.

		if(nGameFinished ==1) //끝났을때 다시시작하기위해 터치하면
		{
			GameArrayInit();
			nMonkeyState = 0;
			nAirplaneState = 0; 
			nFruitAndWordState = 0;
			nGameFinished =0;
		}
		else
		{
			if(nGameCount <nGameMax) //시작하는과정
			{
				// Button rectangles are filled in by DrawScoreBoard, so hits only register after
				// at least one draw. Strict comparisons make edge pixels miss.
				for(int nLoopCnt1 =0;nLoopCnt1<nPressFruitCount;nLoopCnt1++)
				{
					int nPosX1 = nPressFruitArrayPosX[nLoopCnt1];
					int nPosX2 = nPosX1 + nPressFruitSizeWidth;
					int nPosY1 = nPressFruitArrayPosY[nLoopCnt1];
					int nPosY2 = nPosY1 + nPressFruitSizeHeight;
					if(x>nPosX1 && x<nPosX2)
					{
						if(y>nPosY1 && y<nPosY2)
						{
							nSelectPressFruit = nLoopCnt1;
							break;
						}
					}				
				}
						
				if(nSelectPressFruit>-1) //0-9  의인덱스..버튼위에서 터치가되었다.
				{
					// A match only starts the monkey sliding. The round is scored when the fruit
					// lands in MoveFruitAndWord.
					if(nSelectPressFruit ==nSelectFruit && nFruitAndWordState ==1) //정한 과일 선택버튼과선택이일치한가?
					{
						nResultGame =1; //정답일때.
						nMonkeyState =1; //몽키 슬라이드 시작
					}
					else
					{
						nResultGame =0; //오답
						GameCountProcess(0); //오답으로 처리한다.
					}
				}
				else 
				{
					nResultGame =0;
					GameCountProcess(0); //오답으로 처리한다.
				}
			}
		}
	}
	public void StopThread()
	{
		canRun =false; 
		// notify must be called while holding this monitor, or it throws
		// IllegalMonitorStateException.
		synchronized(this)
		{
			this.notify(); //스레드를 깨워 처리를 종료해준다.
		}
	}	
	
	//비행기가 날라감..
	public void MoveAirPlane()
	{
	
		if(nAirplaneState !=1)// 비행기가 정지상태가 아니라면
		{
			// The sound plays once per pass. The flag is cleared here and set again only when the
			// plane wraps back to X 20.
			if(nSountEnable ==1) //비행기의 날라가는 소리...
			{
				if(nGameFinished==0) //게임이 끝나지 않았을 때만
					mpAirplane.start();//비행기는 날라가는 소리를 재생시킨다.
				nSountEnable =0;
			}	
			nAirplanePosX = nAirplanePosX + 15; //속도가 15이다.
			//nFruitAndWordState가 0이면 멈춰있을때를 나타내는데
			//현재 비행기의 X값이 원하는값을 넘으면 그때 처리한다.
			if(nAirplanePosX > nFruitLaunchPosX && nFruitAndWordState ==0 && nMonkeyState !=2 && nFruitLaunchEnable ==1) //닿았따면 과일과 글자가 떨어진다.
			{
				nFruitAndWordState  = 1; //떨어짐상태.
				nFruitAndWordPosX = nAirplanePosX; //비행기의 X값이랑 과일과글자의X값과 같게만든다.
				nFruitAndWordPosY = 200;
				//랜덤하게 과일을 정한다. 과일은 10개(버튼)중 하나이다. 
				nSelectFruit = mRandom.nextInt(nPressFruitCount);//버튼의개수  열개가 있으니까.
				imgFuitAndWord = imgFruits[nSelectFruit]; 
				nFruitLaunchEnable =0;
			}
			// If a fruit is in flight, the plane stops after wrapping until the fruit lands and
			// MoveFruitAndWord sets it back to 0.
			if(nAirplanePosX> width - nAirplaneSizeWidth) //화면 오른쪽 끝을 넘어선다면 처음위치로 돌린다.
			{
				if(nFruitAndWordState ==1) //과일이 떨어지는 중이면
				{
					nAirplaneState = 1;			
				} 		
				else if(nAirplaneState == 2)//오답일때.
				{
					nAirplaneState = 1; 		
				}
				nFruitLaunchPosX = mRandom.nextInt(nMarginFromRight);// 0부터 nMarginFromRight 사이에서 랜덤하게 정해짐.
				nAirplanePosX = 20; //비행기의 X위치는 가장 처음으로  20정도로 정한다.
				nFruitLaunchEnable =1;
				nSountEnable=1;
			}	
		}//if(nAirplaneState !=1)
	}
	//열매가 옴..(떨어진다.)
	public void MoveFruitAndWord()
	{
		if(nFruitAndWordState != 0)
		{
			nFruitAndWordPosY = nFruitAndWordPosY + 3; //속도는 3.
			// The fruit falls 3 per call from Y 200. It lands 150 below the monkey's Y.
			if(nFruitAndWordPosY >height - nHeightFromEarch + 150)
			{
				nAirplaneState = 0;
				nFruitAndWordState = 0;
				nFruitAndWordPosY = 200;
				
				if(nResultGame == 1) //정답
				{
					// The answer only counts as correct if the monkey has finished sliding when
					// the fruit lands. Still moving means a wrong answer.
					if(nMonkeyState ==0) //정지상태
					{
						nResultGame =-1;
						GameCountProcess(1); //정답처리.
					}
					else
					{
						nMonkeyState = 0;
						nResultGame =-1;
						GameCountProcess(0); //오답처리한다.
					}
				}
				else
				{
					nMonkeyState = 0;
					nResultGame =-1;
					GameCountProcess(0); //오답처리한다.
					String.format("0206");
				}
			}
		}

	}
	public void MoveMonkey()
	{	
		if(nMonkeyState == 1)
		{
			Rect rt;
			rt = new Rect();
			paintMain.getTextBounds(asFruitName[nSelectFruit], 0, asFruitName[nSelectFruit].length(), rt);
			// Aligns the monkey centre, shifted by half the word's text width, with the word's X.
			int monkeyCenterPos = nMonkeyPosX+nMonkeySizeWidth/2-(rt.width()/2);			
			// Moves 20 per call and stops once it reaches or passes the target, so it can
			// overshoot by up to 19.
			if(monkeyCenterPos >nFruitAndWordPosX)
			{
				nMonkeyPosX = nMonkeyPosX - 20;
				monkeyCenterPos = nMonkeyPosX+nMonkeySizeWidth/2-(rt.width()/2);	
				if(monkeyCenterPos >nFruitAndWordPosX)
				{	
				}
				else
				{
					nMonkeyState =0;
				}
			}
			else if(monkeyCenterPos <nFruitAndWordPosX)
			{
				nMonkeyPosX = nMonkeyPosX + 20;	
				monkeyCenterPos = nMonkeyPosX+nMonkeySizeWidth/2-(rt.width()/2);	
				if(monkeyCenterPos >=nFruitAndWordPosX)
				{
					nMonkeyState =0;
				}
			}	
		}
	}
	public void DrawMonkey(Canvas canvasTemp)
	{
		if(nMonkeyState == 2) //오답일때..
		{
			// imgBadSel needs at least nBadSelImagMax frames. The count advances once per draw, so
			// the animation length follows the frame rate.
			if(nMonkeyGoodBadSelCount<nBadSelImagMax)
			{
				canvasTemp.drawBitmap(imgBadSel[nMonkeyGoodBadSelCount], nMonkeyPosX, nMonkeyPosY, null);
				nMonkeyGoodBadSelCount++;
				if(nGameCount>=nGameMax) // 게임의갯수가 10일때..
					nAirplaneState = 1; // 멈춤.
				else
					nAirplaneState = 0;
			}
			else
			{
				String.format("0205");
				
				if(nGameCount>=nGameMax) // 게임의갯수가 10일때..
				{
			  		nMonkeyState = 0;
			  		nAirplaneState = 1;
			  		nFruitAndWordState =0;
			  		nGameFinished =1;	
			  		nGameFinishedOnceDraw =1;
		    	}
				nMonkeyState  = 0;
			}
		}
		else canvasTemp.drawBitmap(imgMonkey, nMonkeyPosX, nMonkeyPosY, null);
	}
	
	public void TempoControl(int nTempo)
	{
		if(mnFunction ==4)
		{
			// 0 raises the tempo and anything else lowers it, kept within 8-12.
			if(nTempo ==0) //더하기
			{
				if(mnTempo <f_tempo_max)
				mnTempo++;
			}
			else
			{
				if(mnTempo >f_tempo_min)
				mnTempo--;
			}
			TempoImageLoad();
			switch(mnTempo)
			{
				case 8:((MainActivity)mContext).PlaySystemImageMP3Change(175);	break;
				case 9:((MainActivity)mContext).PlaySystemImageMP3Change(176);	break;
				case 10:((MainActivity)mContext).PlaySystemImageMP3Change(177);	break;
				case 11:((MainActivity)mContext).PlaySystemImageMP3Change(178);break;
				case 12:((MainActivity)mContext).PlaySystemImageMP3Change(179);	break;
				
			}				
		}
	}
	
	public void DrawAirPlane(Canvas canvasTemp)
	{
		if(nAirplaneState !=1)canvasTemp.drawBitmap(imgAirplane, nAirplanePosX, nAirplanePosY, null);
	}
	public void DrawFrutAndWord(Canvas canvasTemp)
	{
		if(nFruitAndWordState != 0)
		{
			// Colour bands: fruits 0-2 red, 3-5 blue, 6-9 green.
			if(nSelectFruit <3) { paintMain.setColor(Color.RED); }
			else if(nSelectFruit <6) { paintMain.setColor(Color.BLUE); }
			else { paintMain.setColor(Color.GREEN); }
			
			paintMain.setTextSize(nTextSizeTemp);
			canvasTemp.drawText(asFruitName[nSelectFruit],nFruitAndWordPosX,nFruitAndWordPosY,paintMain);
		}
	}	
	public void DrawScoreBoard (Canvas canvasTemp)
	{
		int nPosX  = 0;
		// Result values other than -1, 0 or 1 draw nothing, but the slot still takes up space.
		for(int nLoopCnt1=0;nLoopCnt1<nGameMax;nLoopCnt1++)
		{
			if(nGameResultArray[nLoopCnt1] ==1)
			{
				canvasTemp.drawBitmap(imgScoreBoardSuccess, nScoreBoardPosX+nPosX, nScoreBoardPosY, null);
			}
			else if(nGameResultArray[nLoopCnt1] ==0)
			{
				canvasTemp.drawBitmap(imgScoreBoardFail, nScoreBoardPosX+nPosX, nScoreBoardPosY, null);
			}
			else if(nGameResultArray[nLoopCnt1] ==-1)
			{
				canvasTemp.drawBitmap(imgScoreBoard, nScoreBoardPosX+nPosX, nScoreBoardPosY, null);
			}
			nPosX = nPosX + nScoreBoardSizeWidth+nSkipGapForBoard;
			
		}
		nPosX = nPosX + nSkipGapForPressFruit;
		
		// Button positions are recomputed on every draw. ProcessTouchScreen hit-tests against
		// them. With board width 30 and gap 5, the buttons start 350 + nSkipGapForPressFruit right
		// of nScoreBoardPosX.
		for(int nLoopCnt1=0;nLoopCnt1<nPressFruitCount;nLoopCnt1++)
		{
			nPressFruitArrayPosX[nLoopCnt1] = nScoreBoardPosX+nPosX;
			nPressFruitArrayPosY[nLoopCnt1] = nPressFruitPosY;
			canvasTemp.drawBitmap(imgFruits[nLoopCnt1], nScoreBoardPosX+nPosX, nPressFruitPosY, null);
			nPosX = nPosX+ nPressFruitSizeWidth+nSkipGapForPressFruit;
		}		
	}
	    
	    void SoundPlayCharacterStateMode(int nSelNum, int nCharNum)
	    {
	    	
	    	if( ((MainActivity)mContext).mnLanguage == 1 )
	    	{
				String strTemp;
				strTemp = String.format("theme%d_%02d_03_%02d", mThemeMode, nSelNum, nCharNum );
				SoundPlayProcessResouceID(mContext.getResources().getIdentifier(strTemp, "raw", mContext.getPackageName()));
	    	}
	    	else
	    	{
	    		String strTemp01;
	    		if( ((MainActivity)mContext).mnLanguage == 1 )
	    		{
			    	// mnSelectionModeStateNum is 1-based into the title arrays.
			    	strTemp01 = mStrImageTitleStateMode[mnSelectionModeStateNum-1];
	    		}
	    		else
	    		{
			    	strTemp01 = mStrImageTitleStateModeEng[mnSelectionModeStateNum-1];
	    		}
	    		
		    	// nCharNum is 1-based: 1 takes the first character. It must be between 1 and the
		    	// title length, or substring throws.
		    	String strTempImsi = strTemp01.substring(nCharNum-1,nCharNum);
		    			    	
		    	if(strTempImsi.compareToIgnoreCase(" ") == 0){
		    		((MainActivity)mContext).PlaySystemImageMP3Change(184);
		    	}
		    	else{
			    	String strTemp02 = strTempImsi.toLowerCase();
			    	byte[] bytetArrayTemp = strTemp02.getBytes();
			    	// Lowercasing first means 'A' and 'a' both give 0, so 'c' or 'C' gives 2 and
			    	// plays id 187. Only single-byte letters a..z land in 185..210.
			    	int nAlphaValue = bytetArrayTemp[0] - 'a' ;
			    	// sounds for the letters a..z start at id 185
			    	((MainActivity)mContext).PlaySystemImageMP3Change(nAlphaValue + 185);
		    	}
	    	}
	    }

	    void SoundPlayCharacterInTutoring(int nSelNum, int nCharNum)
	    {
	    	
        	long lAddressTempThisOnly01=0;
        	long lSizeTempThisOnly01=0;

        	// mnTutoringAnswer and nCharNum are both 1-based, so 0 would index -1 and throw.
        	lAddressTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_lEachCharAddress01[nCharNum-1];
    		lSizeTempThisOnly01    = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_lEachCharSize01[nCharNum-1];
    		// Any other language walks the second title, so its characters' sounds play.
    		if( ((MainActivity)mContext).mnLanguage != 1 )
    		{
    			lAddressTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_lEachCharAddress02[nCharNum-1];
    			lSizeTempThisOnly01    = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_lEachCharSize02[nCharNum-1];
    		}

    		((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly01, lSizeTempThisOnly01);
			
	    }

	    void SoundPlayCharacter(int nSelNum, int nCharNum)
	    {
	    	
	    	if( ((MainActivity)mContext).mnLanguage == 1 )
	    	{
	        	long lAddressTempThisOnly01=0;
	        	long lSizeTempThisOnly01=0;

	        	// mn_SelectNumInSheet and nCharNum are 1-based indexes into the sheet data.
	        	lAddressTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_lEachCharAddress01[nCharNum-1];
	    		lSizeTempThisOnly01    = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_lEachCharSize01[nCharNum-1];

	    		((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly01, lSizeTempThisOnly01);
				
	    	}
	    	else
	    	{
	    		String strTemp02 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter02;
		    	String strTempImsi = strTemp02.substring(nCharNum-1,nCharNum);
		    	// A space plays 184 and a letter its sound from 185 ('a') on, as in SoundPlayCharacterStateMode.
		    	((MainActivity)mContext).PlaySystemImageMP3Change(strTempImsi.equals(" ") ? 184 : strTempImsi.toLowerCase().charAt(0) - 'a' + 185);
	    	}
	    	
	    }
	
	    void DrawGameScore(Canvas canvasTemp)
	    {
	    	if( this.nGameFinished != 1 ) return;

			int nCorrectNum = 0; 
			
	    	Paint paint = new Paint();
	        paint.setStyle(Paint.Style.FILL);
	        paint.setColor(Color.WHITE);
	        paint.setAlpha(128);
	        // Counts results equal to 1 in the first ten slots, so the score is 0..10.
	        // nGameResultArray needs at least ten entries.
	        for(int nLoopCnt1=0; nLoopCnt1<nGameMax; nLoopCnt1++)
			{
				if( this.nGameResultArray[nLoopCnt1] == 1 )
				{
					nCorrectNum++;
				}
			}
			if(this.nIsStartProcessing == 1)
			{
		        // This is a 600x200 half-transparent white panel centred on the screen.
		        canvasTemp.drawRect(width/2-300, height/2-100, width/2+300, height/2+100, paint);
		        canvasTemp.drawBitmap(this.imgScoreStr, width/2-300+30, height/2-50, null);
				// The score is always shown as two digits, so imgScoreNum needs the digits 0..9. A
				// score of 10 draws "1","0" and a score of 7 draws "0","7".
				if( nCorrectNum == 10 )
				{
					canvasTemp.drawBitmap(this.imgScoreNum[1], width/2+100, height/2-30, null);
					canvasTemp.drawBitmap(this.imgScoreNum[0], width/2+100+60+20, height/2-30, null);
				}
				else
				{
					canvasTemp.drawBitmap(this.imgScoreNum[0], width/2+100, height/2-30, null);
					canvasTemp.drawBitmap(this.imgScoreNum[nCorrectNum], width/2+100+60+20, height/2-30, null);
				}
			}
			else
			{
                String cStrTempStartTitle = "게임을 시작하려면 화면을 터치하세요";
                Rect rt = new Rect();
                // The bounds are measured at the size the text is drawn at.
                paintMain.setTextSize(nTextSizeTemp);
                paintMain.getTextBounds(cStrTempStartTitle, 0, cStrTempStartTitle.length(), rt);

                paintMain.setColor(Color.BLUE); 
        		
                int nTitleXPos = width/2 - (rt.width()/2); 
                // drawText takes a baseline y, so the text sits slightly above true centre.
                int nTitleYPos = (height/2 - (rt.height()/2)); 
        		canvasTemp.drawText("게임을 시작하려면 화면을 터치하세요", nTitleXPos, nTitleYPos, paintMain);

			}
			
			// This runs once per finished game. Clearing the flag keeps the half-second pause from
			// repeating every frame.
			if( this.nGameFinishedOnceDraw == 1 )
			{
				// This sleeps while the canvas and mHolder are locked, so the screen holds still
				// for 500 ms.
				SystemClock.sleep(500);

				String strTempSend;
				// For 7 correct this gives "0207" + "0000" + "007" = "02070000007".
				strTempSend = String.format("0207%04d%03d", 0, nCorrectNum );
			    	
				nGameFinishedOnceDraw = 0;
			}
	    		        
	    }
	    
	    public void DrawCharacters(Canvas canvasTemp)
	    {
        	this.DrawMonkey(canvasTemp);
        	
			this.DrawFrutAndWord(canvasTemp);
			
			this.DrawAirPlane(canvasTemp);
			
			this.DrawScoreBoard(canvasTemp);
			
			this.DrawGameScore(canvasTemp);
	    }
	    
	    public void StopSound()
	    {
	        this.spAirplane.stop(nddCurSound);
	    }
	    
	    public void PauseNResume(boolean wait) {
	        this.isWait = wait;
	        synchronized (this)
	        {
	            // notify must be called while holding this object's monitor, or it throws
	            // IllegalMonitorStateException.
	            this.notify();
	        }
	    }
	    
	    @Override
	    public void run() 
	    {
	    	int mnHIDCount = 0;
	    	
	        // canRun ends the thread. canRun2 picks between drawing a frame and only polling
	        // input.
	        while (this.canRun) 
	        {
	        	synchronized (this)
	        	{
	        		// PauseNResume(true) holds the loop here until PauseNResume(false) or StopThread.
	        		while (this.isWait && this.canRun)
	        		{
	        			try {
	        				this.wait();
	        			} catch (InterruptedException e) {
	        				e.printStackTrace();
	        			}
	        		}
	        	}
	        	Canvas canvas;
	        	// Without a surface lockCanvas gives null, and the loop only polls input as below.
	        	if (this.canRun2 && (canvas = this.mHolder.lockCanvas()) != null)
	        	{
		            // The canvas is posted in finally so the surface is released even if a drawer
		            // throws.
		            try 
		            {
		                synchronized (this.mHolder) 
		                {
		                	// Backgrounds are drawn first and each mode's drawer paints on top, so
		                	// this order must be kept.
		                	if( this.mnFunction == 4 )
		                	{
		                		if(this.mnDuckMode == 1)
		                		{
		    		    			Paint Pnt = new Paint();
		    		        		Pnt.setColor(Color.WHITE);		//White 
		    		        		Pnt.setAlpha(255);
		    						canvas.drawRect(0, 0, width -1, height-1, Pnt);
		    						canvas.drawRect( this.mnRegionX, this.mnRegionY, this.mnRegionEndX, this.mnRegionEndY, Pnt);
		    	            		canvas.drawBitmap(imgBack2, 0f, 0f, null);
		                		}
								else if(this.mnDuckMode == 2)
								{
									canvas.drawBitmap(bitmapSongListBack, 0f, 0f, null);
								}
		                		else
		                		{
									// fade the music volume out one step per frame
				                	if(this.mbDecreaseVolStart == true)
				                	{
				                		// The count is decremented before the volume is computed,
				                		// so the first faded frame is already below full. With a
				                		// max of 10 the volume goes 0.9, 0.8, ... 0.0 over ten
				                		// frames.
				                		double dStep = 1.0/this.mnMaxDecreaseVol;
				                		this.mnbDecreaseVolCount--;
	
				                		double dVolVal = dStep*this.mnbDecreaseVolCount;
				                		((MainActivity)mContext).mp04.setVolume((float)dVolVal, (float)dVolVal);
				                		if( this.mnbDecreaseVolCount <= 0 )
				                		{
				                			this.mbDecreaseVolStart = false;
				                			// Restoring the count lets the next fade start again
				                			// from full volume.
				                			this.mnbDecreaseVolCount = this.mnMaxDecreaseVol;
				                		}
				                	}
		                			
			                    	if( mbMusicInstrument == false )
			                    	{
			                    		canvas.drawBitmap(imageBackPlayMusic, 0f, 0f, null);
			                    	}
			                    	else
			                    	{
			                    		canvas.drawBitmap(imageBackInstrument, 0f, 0f, null);
			                    	}
		    		        		
	                			}
		                	}
	                		else if(this.mnFunction >= 0 &&  this.mnFunction < 6 || this.mnFunction==7)
	                		{
		    		        	Paint Pnt = new Paint();
		    		    		Pnt.setColor(Color.WHITE);		//White 
		    		    		Pnt.setAlpha(255);
		    					canvas.drawRect(0, 0, width -1, height-1, Pnt);
		    					canvas.drawRect( this.mnRegionX, this.mnRegionY, this.mnRegionEndX, this.mnRegionEndY, Pnt);
		    		    		canvas.drawBitmap(imgBack, 0f, 0f, null);
		                	}
	        				// mnWordSelect values above 1 draw only the background.
	        				if( this.mnFunction == 0 )
	        				{
	        		        	if( this.mnWordSelect <= 0 )
	        		        	{
	        		        		this.MoveDrawFunction_01_00(canvas);
	        		        	}
	        		        	else if( this.mnWordSelect == 1 )
	        		        	{
		        					this.MoveDrawFunction_01_01(canvas);
	        		        	}
	        		        	
	        				}
	                    	else if( this.mnFunction == 1)
	                    	{
	        		        	if( this.mnWordSelect <= 0 )	MoveDrawFunction_02_00(canvas);
	        		        	else if( this.mnWordSelect == 1 )	MoveDrawFunction_02_01(canvas);
	        		        	
	                    	}
	                    	else if( this.mnFunction == 2 )
	                    	{
	        		        	if( this.mnWordSelect <= 0 )
	        		        	{
	        		        		this.MoveDrawFunction_00_03(canvas);
	        		        	}
	        		        	else if( this.mnWordSelect == 1 )	MoveDrawFunction_03_01(canvas);
	        		        	
	                    	}
	                    	else if( this.mnFunction == 3 )
	                    	{
	        		        	if( this.mnWordSelect == 0 )
	        		        	{
	        		        		// The current sheet's setting decides the sub-mode: 0 is the
	        		        		// game flow, 2 is the tutoring variant, and anything else uses
	        		        		// the default drawer.
	        		        		if( ((MainActivity)mContext).m_DataStorageSheetSetting.m_DataStorageSheetSettingItem[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_nFunction == 0 )
	        		        		{
	        		        			// 0 is the selection screen, 1..2 (and any negative value)
	        		        			// the game, 3 tutoring and 4 the last stage. Values above
	        		        			// 4 draw nothing on top.
	        		        			if( this.m_nGameStartOrNot == 0 )
	        		        			{
		        			        		if(this.mnSelectionNum == 0)
		        			        		{
		        			        			this.MoveDrawFunction_00_01(canvas);
		        			        		}
		        			        		else
		        			        		{
			   		        					// mnSelectionNum is 1-based into mnImageButtonNum.
			   		        					// Types other than 1..3 draw nothing.
			   		        					int nJg30ModeType = this.mnImageButtonNum[this.mnSelectionNum-1];
		        			        			switch(nJg30ModeType)
		        			        			{
			        			        			case 1:
			        			        				this.MoveDrawFunction_00_01(canvas);
				        		        				break;
			        			        			case 2:
		        			        					this.MoveDrawFunction_00_02(canvas);
		        			        					break;
			        			        			case 3:
			        			        				this.MoveDrawFunction_00_03(canvas);
				        		        				break;
			        			        		}
				        		        	}
	        		        			}	        		        			
	        		        			else if( this.m_nGameStartOrNot <= 2 )	this.MoveDrawFunction_10(canvas);
	        		        			else if( this.m_nGameStartOrNot == 3 )
	        		        			{
	        		        				if(this.mnTutoringModeState == 1)	this.MoveDrawFunction_00_10_01(canvas);
	        		        				else								this.MoveDrawFunction_00_10_02(canvas);
	        		        			}
	        		        			else if( this.m_nGameStartOrNot == 4 )	this.MoveDrawFunction_00_11_02(canvas);
	        		        		}
	        		        		else if( ((MainActivity)mContext).m_DataStorageSheetSetting.m_DataStorageSheetSettingItem[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_nFunction == 2 )
	        		        		{
	        		        			if(this.mnTutoringModeState == 1)	this.MoveDrawFunction_00_04_m_01(canvas);
	        		        			else								this.MoveDrawFunction_00_04(canvas);
	        		        		}
	        		        		else
	        		        		{
	        		        			this.MoveDrawFunction_00(canvas);
	        		        		}
	        		        	}
	        		        	else if( this.mnWordSelect == 1 )
	        		        	{
	        						this.MoveDrawFunction_01_01(canvas);
	        		        	}
	        		        	
	                    	}
	                    	else if( this.mnFunction == 4 )
	                    	{
		        		        if(this.mnDuckMode == 1)			MoveDrawFunction_06(canvas);
								else if(this.mnDuckMode == 2)		MoveDrawFunction_SongList(canvas);
		        		        else								MoveDrawFunction_05(canvas);
	                    	}
	                    	else if( this.mnFunction == 6 )
	                    	{
	            				MoveDrawFunction_08(canvas);
	                    	}
	                    	else if( this.mnFunction == 7 )
	        		        {
	        		        	if( this.m_nGameStartOrNot == 0 )
	        		        	{
		        			        if(this.mnSelectionNum == 0)
		        			        {
			        		        	MoveDrawFunction_07_01(canvas);
		        			        }
		        			        else
		        			        {
			        			        // The switch is on a constant, so this always draws
			        			        // MoveDrawFunction_07_01 whatever mnSelectionNum is.
			        			        switch(1){
			        			        case 1:
					        			    MoveDrawFunction_07_01(canvas);
					        			    break;
			   		        			}
		        			        }
		        			    }
		        			    else if( this.m_nGameStartOrNot <= 2 )	this.MoveDrawFunction_10(canvas);
	        		        	else if( this.m_nGameStartOrNot == 3 )
	        		        	{
	        		        		if(this.mnTutoringModeState == 1)	this.MoveDrawFunction_00_10_01(canvas);
	        		        		else								this.MoveDrawFunction_00_10_02(canvas);
	        		        	}
	        		        	else if( this.m_nGameStartOrNot == 4 )	this.MoveDrawFunction_00_11_02(canvas);
	        		        }
	                    	
	                    	// The counter is 0 before the increment, so the test always passes and
	                    	// input is handled once per drawn frame.
	                    	if( ++mnHIDCount >= 1 )
	                    	{
		        		    	if(this.mnFunction == 4)
		        		    	{
		        		    		((MainActivity)MainActivity.mContext).HIDProcessBooksMusicRecent16101201();
		        		    	}
								else if(this.mnFunction == 6)
		        		    	{
		        		    		((MainActivity)MainActivity.mContext).HIDProcessBooksTotovilRecent16102101();
		        		    	}
		        		    	else
		        		    	{
		        		    		((MainActivity)MainActivity.mContext).HIDProcessBooksRecent16102301();
		        		    	}
	                    		mnHIDCount = 0;
	                    	}
	                    	else
	                    	{
	                    		mnHIDCount = 0;
	                    	}
	                    	if(this.mnFunction == 4)
	                    	{

	                    		// The 12 ms sleep slows the frame rate only for music play mode,
	                    		// and it happens before the canvas is posted.
	                    		if( mbMusicInstrument == false )
	                    			try {
								// update주기의 지연시간 조절 thread
									Thread.sleep(12);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
	                    	}
		                }
		            } 
		            finally 
		            {
		                if (canvas != null) 
		                {
		                    this.mHolder.unlockCanvasAndPost(canvas);
		                }
		            }
	        	}
	        	else
	        	{
		    		// Input is still polled while not drawing. In function 4 this is skipped while
		    		// ListMainActivitySong.mContext is set.
		    		if(this.mnFunction == 4)
		    		{
		    			if( ListMainActivitySong.mContext == null )
				    		((MainActivity)MainActivity.mContext).HIDProcessBooksMusicRecent16101201();
		    		}
    				else if(this.mnFunction == 6)
    		    	{
		        		((MainActivity)MainActivity.mContext).HIDProcessBooksTotovilRecent16102101();
    		    	}
    		    	else
    		    	{
		        		((MainActivity)MainActivity.mContext).HIDProcessBooksRecent16102301();
    		    	}
                	mnHIDCount = 0;
	        		
	        		try {
	        			// The 1 ms sleep keeps the idle loop from spinning at full speed.
	        			Thread.sleep(1);
	        		} catch (InterruptedException e) {
	        			e.printStackTrace();
	        		}
	        	}
	        }
	    }
		void MoveDrawFunction_SongList(Canvas canvas)
		{
			// All six song arrays need ten entries. A selected number outside 0..9 leaves no entry
			// highlighted.
			for(int nLoopCnt1=0; nLoopCnt1<10; nLoopCnt1++)
			{
				if(this.mnSongListSelectedNum == nLoopCnt1)
				{
					canvas.drawBitmap(bitmapSongListHigh[nLoopCnt1], 
							mnSongListHighCenterPosX[nLoopCnt1], mnSongListHighCenterPosY[nLoopCnt1], null);
				}
				else
				{
					canvas.drawBitmap(bitmapSongList[nLoopCnt1], 
							mnSongListCenterPosX[nLoopCnt1], mnSongListCenterPosY[nLoopCnt1], null);
				}
			}
		}        //표시할 가사 번호를 저장하는 변수......

    //한 프레임의 가사, 떨어지는 음표 블록, 토끼, 악기, 템포, 건반을 그린다......
   void MoveDrawFunction_05(Canvas canvas){
        int nLoopCnt, nLoopCntTemp01;   //루프 카운트수......
        boolean nFirstCheckTemp;    //처음으로 건너가는 부분이 참여했는지를 판단하는 변수......
        int nPlayGunbanTemp;    //제일먼저 연주되어야 하는 건반을 판단하기 위한 번호값을 저장하는 변수......
        boolean bDrwTrueNo;     //그릴컨텐츠가 있는지를 판단하는 변수......
        nPlayGunbanTemp = -1;

        // When music is off, no lyric or block is drawn or moved, but the scenery and keyboard
        // below are still drawn.
        if(!mbMusicPlay) { //음악이 죽어있을때는 즉시 통과한다......

        }
        else{   //여기는 음악이 살아있을때......
            int nDelayPixel;

            if(mnLylicsNum < 0)
                ;
            else {  //가라오게를 표시한다......
                Paint paint2 = new Paint();
                int color2 = Color.argb(255, 255, 255, 255);
                paint2.setColor(color2);        // 흰색 글자로 그린다.
                paint2.setAlpha(255);
                paint2.setTextSize(60);
                String m_str1 = ((MainActivity)mContext).mstringLyics[mnLylicsNum];
                Rect test_rect = new Rect();
                paint2.getTextBounds(m_str1, 0, m_str1.length(), test_rect);
                if(mbMusicInstrument == false){ //악기표현시는 표현이 안되게 통과한다......
                    // The text is centred by half its measured width, and its baseline sits at 1.5
                    // times the rabbit height.
                    canvas.drawText(m_str1, width * 1 / 2 - test_rect.width() / 2, mnRabbitHeight*1.5f, paint2);
                }
            }
            // One flag per white key number, cleared every frame, so each key gets at most one
            // lane rectangle per frame.
            boolean[] bWhiteGunbanDraw = new boolean[fmnWhiteGunbanMax];
            for (nLoopCntTemp01 = 0; nLoopCntTemp01 < fmnWhiteGunbanMax; nLoopCntTemp01++) {
                bWhiteGunbanDraw[nLoopCntTemp01] = false;
            }

            nFirstCheckTemp = true;

            if(mnMoveDrawStart == 1){   //동물이 내려오는 부분(올라가는 부분)......

                // The animal is drawn only when its bitmap is set, at half of its stored centre y.
                if(m_TotovilBitmap == null){

                }
                else
                    canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY/2, null);

            }
            else if(mnMoveDrawStart == 2){  //동물이 사라지는 부분......

                if(m_TotovilBitmap == null){

                }
                else
                    canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY/2, null);

            }
            else if(mnMoveDrawStart == 3) { //동물이 사라진 이후 연주부분(평상시 진행부분임)....

                for (nLoopCnt = 0; nLoopCnt < mnMusicLoadCount; nLoopCnt++) {

                    if (mnGameEumpyoDataClass[nLoopCnt].mboolDraw) {

                        // Only the first drawn block of each key gets a lane rectangle this frame.
                        // The lane runs from 110 plus 0.6 of the rabbit height down to that key's
                        // white top. mnGunBanNum must be 0 to 12 to fit bWhiteGunbanDraw and must
                        // be a valid index into mnPianoWhiteStartPosY.
                        if (bWhiteGunbanDraw[mnGameEumpyoDataClass[nLoopCnt].mnGunBanNum] == false) { //가장 밑에 라인부분에 걸리는 부분...

                            Paint paint1 = new Paint();
                            paint1.setStyle(Paint.Style.FILL);
                            int color1;
                            // The first unbroken drawn block in array order is the next one to
                            // play. Its key number is kept in nPlayGunbanTemp for the keyboard
                            // pass below, where it is compared only against white key indexes.
                            if(nFirstCheckTemp == true && mnGameEumpyoDataClass[nLoopCnt].mboolBreak == false){
                                nFirstCheckTemp = false;
                                color1 = Color.argb(128, 255, 255, 0);
                                nPlayGunbanTemp = mnGameEumpyoDataClass[nLoopCnt].mnGunBanNum;
                            }
                            else {
                                color1 = Color.argb(128, 234, 234, 234);
                            }
                            paint1.setColor(color1);
                            paint1.setAlpha(128);
                            //반투명한 사각형을 그린다.
                            canvas.drawRect(mnGameEumpyoDataClass[nLoopCnt].mnPosX-20, 110+(int)(mnRabbitHeight*0.6f),
                                    mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosX + 20,
                                    mnPianoWhiteStartPosY[mnGameEumpyoDataClass[nLoopCnt].mnGunBanNum], paint1);

                            bWhiteGunbanDraw[mnGameEumpyoDataClass[nLoopCnt].mnGunBanNum] = true;
                        }

                        // Every drawn block overwrites mnLylicsNum from its own index, so the last
                        // drawn block in array order decides it. The lyric drawn above was chosen
                        // on the previous frame. Song numbers other than 0 to 9 keep the old
                        // value, and every chosen index must exist in mstringLyics.
                        if(mnLoadingMusicNum == 0){
                            if(nLoopCnt < 11){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 11 && nLoopCnt < 24){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 24 && nLoopCnt < 36){
                                mnLylicsNum = 2;
                            }
                            else if(nLoopCnt >= 36 && nLoopCnt < 49){
                                mnLylicsNum = 3;
                            }
                            else
                                mnLylicsNum = 3;
                        }
                        else if(mnLoadingMusicNum == 1){
                            if(nLoopCnt < 12){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 12 && nLoopCnt < 24){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 24 && nLoopCnt < 36){
                                mnLylicsNum = 2;
                            }
                            else if(nLoopCnt >= 36 && nLoopCnt < 49){
                                mnLylicsNum = 3;
                            }
                            else
                                mnLylicsNum = 3;
                        }
                        else if(mnLoadingMusicNum == 2){
                            if(nLoopCnt < 19){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 19 && nLoopCnt < 34){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 34 && nLoopCnt < 36){
                                mnLylicsNum = 2;
                            }
                            else
                                mnLylicsNum = 2;
                        }
                        else if(mnLoadingMusicNum == 3){
                            if(nLoopCnt < 13){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 13 && nLoopCnt < 27){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 27 && nLoopCnt < 41){
                                mnLylicsNum = 2;
                            }
                            else if(nLoopCnt >= 41 && nLoopCnt < 49){
                                mnLylicsNum = 3;
                            }
                            else
                                mnLylicsNum = 3;
                        }
                        else if(mnLoadingMusicNum == 4){
                            if(nLoopCnt < 11){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 11 && nLoopCnt < 21){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 21 && nLoopCnt < 31){
                                mnLylicsNum = 2;
                            }
                            else if(nLoopCnt >= 31 && nLoopCnt < 41){
                                mnLylicsNum = 3;
                            }
                            else
                                mnLylicsNum = 3;
                        }
                        else if(mnLoadingMusicNum == 5){
                            if(nLoopCnt < 17){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 17 && nLoopCnt < 33){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 33 && nLoopCnt < 49){
                                mnLylicsNum = 2;
                            }
                            else if(nLoopCnt >= 49 && nLoopCnt < 65){
                                mnLylicsNum = 3;
                            }
                            else
                                mnLylicsNum = 3;
                        }
                        else if(mnLoadingMusicNum == 6){
                            if(nLoopCnt < 12){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 12 && nLoopCnt < 22){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 22 && nLoopCnt < 33){
                                mnLylicsNum = 2;
                            }
                            else if(nLoopCnt >= 33 && nLoopCnt < 40){
                                mnLylicsNum = 3;
                            }
                            else
                                mnLylicsNum = 3;
                        }
                        else if(mnLoadingMusicNum == 7){
                            if(nLoopCnt < 15){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 15 && nLoopCnt < 29){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 29 && nLoopCnt < 43){
                                mnLylicsNum = 2;
                            }
                            else if(nLoopCnt >= 43 && nLoopCnt < 57){
                                mnLylicsNum = 3;
                            }
                            else
                                mnLylicsNum = 3;
                        }
                        else if(mnLoadingMusicNum == 8){
                            if(nLoopCnt < 17){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 17 && nLoopCnt < 33){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 33 && nLoopCnt < 49){
                                mnLylicsNum = 2;
                            }
                            else if(nLoopCnt >= 49 && nLoopCnt < 65){
                                mnLylicsNum = 3;
                            }
                            else
                                mnLylicsNum = 3;
                        }
                        else if(mnLoadingMusicNum == 9){
                            if(nLoopCnt < 24){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 24 && nLoopCnt < 45){
                                mnLylicsNum = 1;
                            }
                            else
                                mnLylicsNum = 2;
                        }


                        // A broken block is dropped at once when mnPressReamin is below zero, and
                        // in any mode other than 0 that also calls ProcessTouchScreenUp2.
                        // Otherwise its top slides down 3 px per frame toward its fixed bottom, so
                        // the rectangle shrinks until the top reaches the bottom and the block is
                        // retired.
                        if(mnGameEumpyoDataClass[nLoopCnt].mboolBreak == true){
                            if(mnPressReamin < 0){    //남은 건반이 없으므로 제거한다......
                                mnGameEumpyoDataClass[nLoopCnt].mnStage = 0;    //데이타를 처리완료하기 위한 부분......
                                mnGameEumpyoDataClass[nLoopCnt].mboolDraw = false;  //그리기 상태를 취소한다......
                                if(mnPreviousView == 1) {
                                    ProcessTouchScreenUp2(0, 0);
                                }
                            }
                            else {
                                Paint paint = new Paint();
                                paint.setStyle(Paint.Style.FILL);
                                int color = Color.argb(255, 0, 0, 255);
                                paint.setColor(color);        // 파란색으로 채운다.
                                paint.setAlpha(128);    //부서지는 사각형이미지모습임......
                                mnGameEumpyoDataClass[nLoopCnt].mnPosY += 3;    //부서진 이미지를 아래로 이동한다......


                                if (mnGameEumpyoDataClass[nLoopCnt].mnPosY >= mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosY) {

                                    mnGameEumpyoDataClass[nLoopCnt].mnStage = 0;    //데이타를 처리완료하기 위한 부분......
                                    mnGameEumpyoDataClass[nLoopCnt].mboolDraw = false;  //그리기 상태를 취소한다......
                                } else {
                                    //반투명한 사각형을 그린다.
                                    canvas.drawRoundRect(new RectF(mnGameEumpyoDataClass[nLoopCnt].mnPosX-20, mnGameEumpyoDataClass[nLoopCnt].mnPosY,
                                                    mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosX + 20, mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosY),
                                            2, 2, paint);

                                    // The break bitmap is placed so its bottom sits on the block's
                                    // bottom edge.
                                    canvas.drawBitmap(bitmapBreakPiano, mnGameEumpyoDataClass[nLoopCnt].mnPosX-20,
                                            mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosY - mnBreakPianoHeight, null);
                                }
                            }
                        }
                        else {
                            Paint paint = new Paint();
                            paint.setStyle(Paint.Style.FILL);
                            int color = Color.argb(255, 0, 0, 255);
                            paint.setColor(color);        // 파란색으로 채운다.
                            paint.setAlpha(255);


                            //사각형을 그린다.
                            canvas.drawRoundRect(new RectF(mnGameEumpyoDataClass[nLoopCnt].mnPosX-20, mnGameEumpyoDataClass[nLoopCnt].mnPosY,
                                            mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosX + 20, mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosY),
                                    2, 2, paint);

                            // A block moves only on frames where its count is zero; after a move
                            // the count is written back as zero.
                            if (mnTempoTempCount[nLoopCnt] == 0) {
                                if(mnPreviousView == 1) {   //연주일때는 클릭될때까지 떨군다......
                                    // The step is 1 + (mnTempo - 8) * mfTotRatioHeight pixels;
                                    // with tempo 10 and ratio 0.5 that is 2 px. The compound +=
                                    // narrows the float sum back to int, so for a positive
                                    // position a step under 1.0 leaves the block where it is.
                                    mnGameEumpyoDataClass[nLoopCnt].mnPosY += 1.0f + ((float) (mnTempo - f_tempo_min) * mfTotRatioHeight);
                                    mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosY += 1.0f + ((float) (mnTempo - f_tempo_min) * mfTotRatioHeight);
                                }
                                else{
                                    mnGameEumpyoDataClass[nLoopCnt].mnPosY += 1.0f + ((float) (mnTempo - f_tempo_min) * mfTotRatioHeight);
                                    mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosY += 1.0f + ((float) (mnTempo - f_tempo_min) * mfTotRatioHeight);
                                }
                                mnTempoTempCount[nLoopCnt] = 0;
                            }
                            else
                                mnTempoTempCount[nLoopCnt]++;

                            // The next block is released only after this one passes a depth set by
                            // the next block's mnBakja: 2 gives four water heights, 4 gives three,
                            // 8 gives two and anything else one, plus 140 and 0.6 of the rabbit
                            // height. With water 50 and rabbit 100, mnBakja 4 gives 150 + 140 + 60
                            // = 350. The last block has no successor, so it is skipped.
                            if(nLoopCnt < mnMusicLoadCount-1) {
                                if(mnGameEumpyoDataClass[nLoopCnt + 1].mnBakja == 2)
                                    nDelayPixel = mnWaterHeight*4+30+110+(int)(mnRabbitHeight*0.6f);
                                else if(mnGameEumpyoDataClass[nLoopCnt + 1].mnBakja == 4)
                                    nDelayPixel = mnWaterHeight*3+30+110+(int)(mnRabbitHeight*0.6f);
                                else if(mnGameEumpyoDataClass[nLoopCnt + 1].mnBakja == 8)
                                    nDelayPixel = mnWaterHeight*2+30+110+(int)(mnRabbitHeight*0.6f);
                                else
                                    nDelayPixel = mnWaterHeight+30+110+(int)(mnRabbitHeight*0.6f);


                                if (mnGameEumpyoDataClass[nLoopCnt].mnPosY > nDelayPixel) {//물을 통과하였을때까지 딜레이한다......
                                    mnGameEumpyoDataClass[nLoopCnt + 1].mboolDraw = true;
                                }
                            }

                            if(mnPreviousView == 0) {   //음악재생일때는 클릭하지 않아도 통과된다고 본다......
                                // Only the block bottom is compared, and always with white key 0,
                                // so every lane ends at the same line.
                                if(mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosY > mnPianoWhiteStartPosY[0]){

                                    mnGameEumpyoDataClass[nLoopCnt].mboolDraw = false;
                                }
                            }
                            else {  //음악악기일때는 클릭하지 않아도 통과된다고 본다......

                                //제일 아래부분 사각형을 통과하였을때는 연주부분으로 치부한다......
                                if(mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosY > mnPianoWhiteStartPosY[0]){
                                    // In any mode other than 0 the key is pressed automatically
                                    // once the block bottom passes the top of white key 0. The
                                    // press is stored for the keyboard highlight, and the block is
                                    // marked broken so later frames take the break branch.
                                    mnPressType = mnGameEumpyoDataClass[nLoopCnt].mnGunBanType;
                                    mnPressNum = mnGameEumpyoDataClass[nLoopCnt].mnGunBanNum;

                                    // Instrument 7 plays the duck sound for the key number less 2
                                    // and shows the key press without its normal sound.
                                    if(((MainActivity)mContext).nInstrument == 7){
                                        ((MainActivity)mContext).mGameView.PlayDuckSound(mnPressNum-2);  //오리피리일때......
                                        PlayGunbanNoSound(mnPressType, mnPressNum); //오리일때만 디스플레이하고 소리는 플레이하지 않는다.
                                    }
                                    else
                                        PlayGunban(mnPressType, mnPressNum);

                                    mnGameEumpyoDataClass[nLoopCnt].mboolBreak = true;
                                }
                            }
                        }
                    }
                }//for
            }
            //그리기 연산결과 그릴것이 있었는지를 판단한다......
            bDrwTrueNo = true;
            // This check runs in every phase, not only phase 3, so playback stops on any frame
            // with no flagged block. That includes mnMusicLoadCount being 0, and phases 1 and 2 if
            // no block has been flagged yet.
            for (nLoopCnt = 0; nLoopCnt < mnMusicLoadCount; nLoopCnt++) {//for
                if(mnGameEumpyoDataClass[nLoopCnt].mboolDraw == true){
                    bDrwTrueNo = false;
                    break;
                }
            }


            if(bDrwTrueNo == true){
                ((MainActivity)mContext).StopMP3ProcessBackground();
                ProcessTouchScreenUp2(0, 0);
            }

        }//음악이 그려지는 부분......


        if(mbMusicInstrument == false) {

            if (mnPreviousView == 1) {
            }

            canvas.drawBitmap(bitmapRabbit, 0, 0, null);

            //멀리 악기그림......
            canvas.drawBitmap(bitmapPianoImage, mnInstrumentPosX, mnInstrumentPosY, null);

            //템포 그림......
            canvas.drawBitmap(bitmapTempo, mnTempoCenterPosX, mnTempoCenterPosY, null);

            //음악타이틀의 크기를 계산한다.

            Paint paint01 = new Paint();
            paint01.setStyle(Paint.Style.FILL);
            paint01.setColor(0xff0000ff);
            paint01.setAlpha(0xff);
            paint01.setTextSize(90);
            String m_str = mstrMusicTitle;
            Rect test_rect = new Rect();
            paint01.getTextBounds(m_str, 0, m_str.length(), test_rect);

            //템포 표시용 페인트를 설정한다.
            paint01.setColor(0xffff00ff);
            paint01.setAlpha(0xff);
            paint01.setTextSize(50);


            switch (mnTempo){

                default:
                    break;

            }
        }
        else{//악기모드일때는 악기의 그림을 표시한다......

            // The y is Y minus Y/2 with integer division, so 301 gives 151.
            canvas.drawBitmap(bitmapBigPianoImage, mnBigPianoImageCenterPosX,
                    mnBigPianoImageCenterPosY-(mnBigPianoImageCenterPosY)/2, null);

        }

        int nBitmapNum;
        nBitmapNum = 6;
        //피아노(오르간)_흰건반 3번부터 10번까지를 그린다.
        for(nLoopCnt = 3, nBitmapNum++; nLoopCnt < 11; nLoopCnt++, nBitmapNum++){

            if(nBitmapNum >= 7)
                nBitmapNum -= 7;

            // A white key uses the Hi bitmap only when the stored press is white and on this key.
            // In mode 0 the next key to play uses the Sp bitmap instead, and nPlayGunbanTemp is
            // cleared after use so at most one key gets it.
            if(mnPressType == 0) {
                if (mnPressNum == nLoopCnt) {
                    canvas.drawBitmap(bitmapWhiteGunbanHi[nBitmapNum], mnPianoWhiteStartPosX[nLoopCnt],
                            mnPianoWhiteStartPosY[nLoopCnt], null);
                }
                else{   //백건반을 눌렀지만 현재 누르지 않은 건반......
                    if(mnPreviousView == 0){   //음악재생중일때는......
                        if(nPlayGunbanTemp == nLoopCnt) {   //지금 연주해야 할 건반인 경우는 처리한다......
                            canvas.drawBitmap(bitmapWhiteGunbanSp[nBitmapNum], mnPianoWhiteStartPosX[nLoopCnt],
                                    mnPianoWhiteStartPosY[nLoopCnt], null);
                            nPlayGunbanTemp = -1;
                        }
                        else
                            canvas.drawBitmap(bitmapWhiteGunban[nBitmapNum], mnPianoWhiteStartPosX[nLoopCnt],
                                    mnPianoWhiteStartPosY[nLoopCnt], null);
                    }
                    else{
                        canvas.drawBitmap(bitmapWhiteGunban[nBitmapNum], mnPianoWhiteStartPosX[nLoopCnt],
                                mnPianoWhiteStartPosY[nLoopCnt], null);
                    }
                }
            }
            else{
                if(mnPreviousView == 0){   //음악재생중일때는......
                    if(nPlayGunbanTemp == nLoopCnt) {   //지금 연주해야 할 건반인 경우는 처리한다......
                        canvas.drawBitmap(bitmapWhiteGunbanSp[nBitmapNum], mnPianoWhiteStartPosX[nLoopCnt],
                                mnPianoWhiteStartPosY[nLoopCnt], null);
                        nPlayGunbanTemp = -1;
                    }
                    else
                        canvas.drawBitmap(bitmapWhiteGunban[nBitmapNum], mnPianoWhiteStartPosX[nLoopCnt],
                                mnPianoWhiteStartPosY[nLoopCnt], null);
                }
                else{
                    canvas.drawBitmap(bitmapWhiteGunban[nBitmapNum], mnPianoWhiteStartPosX[nLoopCnt],
                            mnPianoWhiteStartPosY[nLoopCnt], null);
                }
            }
        }

        //피아노(오르간)_흑건반 2번부터 6번까지를 그린다.
        for(nLoopCnt = 2; nLoopCnt < 7; nLoopCnt++){

            // Black keys 2 to 6 are drawn after the white ones so they sit on top. A black key
            // lights only when the stored press is black and has this number.
            if(mnPressType == 1) {

                if(mnPressNum == nLoopCnt)
                    canvas.drawBitmap(bitmapBlackGunbanHi, mnPianoBlackStartPosX[nLoopCnt],
                            mnPianoBlackStartPosY[nLoopCnt], null);
                else
                    canvas.drawBitmap(bitmapBlackGunban, mnPianoBlackStartPosX[nLoopCnt],
                            mnPianoBlackStartPosY[nLoopCnt], null);
            }
            else
                canvas.drawBitmap(bitmapBlackGunban, mnPianoBlackStartPosX[nLoopCnt],
                        mnPianoBlackStartPosY[nLoopCnt], null);
        }

    }

	/**
	 * nItemNum is 1-based. The address and size tables are read at index nSeqNum * 2, so sequence
	 * n uses slot 2n.
	 */
	void LoadTotovilImage(int nItemNum, int nSeqNum) {

		long lAddressTempThisOnly01, lSizeTempThisOnly01;

		lAddressTempThisOnly01 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nItemNum - 1].m_lStartAddr[nSeqNum * 2];

		lSizeTempThisOnly01 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nItemNum - 1].m_lStartSize[nSeqNum * 2];
		((MainActivity) mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);
		Log.d("testimage04", "nItemNum: " + nItemNum + "nSeqNum: " + nSeqNum + "lAddressTempThisOnly01: " + lAddressTempThisOnly01 + "lSizeTempThisOnly01: " + lSizeTempThisOnly01);
		// If the bytes do not decode, decodeByteArray returns null and createScaledBitmap throws.
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity) mContext).m_byImageBuffer, 0,
				((MainActivity) mContext).m_byImageBuffer.length);

		// The image is stretched to the full screen without filtering, ignoring its aspect ratio.
		m_TotovilBitmap = Bitmap.createScaledBitmap(imsiBitmap, width, height, false);
	}

	/**
	 * State -1 shows the theme title and state 1 the full-screen image from LoadTotovilImage.
	 * Other states draw nothing.
	 */
	void MoveDrawFunction_10(Canvas canvas) {

		if (mnMoveDrawStart == -1) {
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.BLUE);
			paint.setAlpha(255);
			paint.setTextSize(80);

			String text = "Song & Chant";
			Rect bounds = new Rect();
			paint.getTextBounds(text, 0, text.length(), bounds);

			canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
		} else if (mnMoveDrawStart == 1) {

			canvas.drawBitmap(m_TotovilBitmap, 0, 0, null);

		} 
	}

	/**
	 * Unlike MoveDrawFunction_10, this also accepts -2 and skips the title when it has not been
	 * loaded.
	 */
	void MoveDrawFunction_08(Canvas canvas) {
		if (mnMoveDrawStart == -1 || mnMoveDrawStart == -2) {
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.BLUE);
			paint.setAlpha(255);
			paint.setTextSize(80);

			String text = "Song & Chant";
			Rect bounds = new Rect();
			paint.getTextBounds(text, 0, text.length(), bounds);

			if (mBitmapThemeTitle != null) {
				canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
			}

		} else if (mnMoveDrawStart == 1) {

			canvas.drawBitmap(m_TotovilBitmap, 0, 0, null);

		}
	}

	void MoveDrawFunction_01(Canvas canvas) {

		if (mnMoveDrawStart == -1) {
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.BLUE);
			paint.setAlpha(255);
			paint.setTextSize(80);

			String text = "따라 말하기";
			Rect bounds = new Rect();
			paint.getTextBounds(text, 0, text.length(), bounds);

			// 처음 시작 대기 텍스트.
			canvas.drawText(text, width * (1) / 2 - bounds.width() / 2, height * (1) / 2 - bounds.height() / 2, paint);
		} else if (mnMoveDrawStart == 1) {

			// Each frame moves the letter 1/25 of its current x toward the left. For example, from
			// x = 1280 the step is 51 and the next x is 1229. The steps shrink as x falls, and
			// below x = 25 the step is 0.
			mnCharMoveGap = mnCharMovePosX / 25;

			mnCharMovePosX -= mnCharMoveGap;

			// The letter has reached its target x. Switching to state 2 here means the sound below
			// starts only once per slide-in.
			if (mnGiyukWidthCenterPosX >= mnCharMovePosX) {
				mnMoveDrawStart = 2;
				mnDrawCharCount = 0;
				// A positive value is taken as a raw resource id set elsewhere. Otherwise the raw
				// resource named "followsound" is looked up by name.
				if (mnRIDSound01_02 > 0) {
					SoundPlayProcessResouceID(mnRIDSound01_02);
				} else {
					int nRetryMP3ID = mContext.getResources().getIdentifier("followsound", "raw",
							mContext.getPackageName());

					SoundPlayProcessResouceID(nRetryMP3ID);
				}
			}

			canvas.drawBitmap(mbitmapGiyuk[0], mnCharMovePosX, mnGiyukWidthCenterPosY, null);

		} else if (mnMoveDrawStart == 2) {

			canvas.drawBitmap(mbitmapGiyuk[0], mnCharMovePosX, mnGiyukWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);

			// Each letter frame is held for mnAniSpeed + 1 calls, and each call sleeps 50 ms on
			// this thread. For example, mnAniSpeed = 10 holds a frame for about 500 ms plus
			// drawing time.
			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				// States 2 to 6 show letter frames 0 to 4 in order, so both bitmap arrays need at
				// least five entries.
				mnMoveDrawStart = 3;
				mnDrawCharCount = 0;
			}

		} else if (mnMoveDrawStart == 3) {

			canvas.drawBitmap(mbitmapGiyuk[1], mnCharMovePosX, mnGiyukWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);
			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 4;
				mnDrawCharCount = 0;
			}

		} else if (mnMoveDrawStart == 4) {

			canvas.drawBitmap(mbitmapGiyuk[2], mnCharMovePosX, mnGiyukWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);
			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 5;

				mnDrawCharCount = 0;
			}

		} else if (mnMoveDrawStart == 5) {

			canvas.drawBitmap(mbitmapGiyuk[3], mnCharMovePosX, mnGiyukWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);
			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 6;
				mnDrawCharCount = 0;
			}

		} else if (mnMoveDrawStart == 6) {

			canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);

			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 7;
				mnDrawCharCount = 0;

			}

		} else if (mnMoveDrawStart == 7) {

			// Nothing in this method moves past state 7, so the last frame stays until
			// mnMoveDrawStart is changed from outside.
			canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);

		} else if (mnMoveDrawStart == 8) {

			canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);
		} else if (mnMoveDrawStart == 9 || mnMoveDrawStart == 10 || mnMoveDrawStart == 20) {

			canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);

			// Mode 1 overlays the recording text and mode 2 the playing text. Any other mode draws
			// no overlay.
			if (mnRecordingPlayingMode == 1) {
				canvas.drawBitmap(mbitmapRecordingText, mnRecordingText_WidthCenterPosX,
						mnRecordingText_WidthCenterPosY, null);

			} else if (mnRecordingPlayingMode == 2) {
				canvas.drawBitmap(mbitmapPlayingText, mnPlayingText_WidthCenterPosX, mnPlayingText_WidthCenterPosY,
						null);

			}

		} else {

			// Any unhandled state puts the start position back at the right edge, so the next
			// state 1 slides in from off screen.
			mnCharMovePosX = width;

			mnCharMovePosY = height;

		}
	}

	/**
	 * This is the same slide-in and frame sequence as MoveDrawFunction_01, with the second letter
	 * set and no sound on arrival.
	 */
	void MoveDrawFunction_01_01(Canvas canvas) {

		if (mnMoveDrawStart == 1) {

			mnCharMoveGap = mnCharMovePosX / 25;

			mnCharMovePosX -= mnCharMoveGap;

			if (mnNieunWidthCenterPosX >= mnCharMovePosX) {
				mnMoveDrawStart = 2;
				mnDrawCharCount = 0;
			}

			canvas.drawBitmap(mbitmapNieun[0], mnCharMovePosX, mnNieunWidthCenterPosY, null);

		} else if (mnMoveDrawStart == 2) {

			canvas.drawBitmap(mbitmapNieun[0], mnCharMovePosX, mnNieunWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle04_10_01, mnAni04_10_01_WidthCenterPosX, mnAni04_10_01_WidthCenterPosY, null);

			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 3;
				mnDrawCharCount = 0;
			}

		} else if (mnMoveDrawStart == 3) {

			canvas.drawBitmap(mbitmapNieun[1], mnCharMovePosX, mnNieunWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle04_10_01, mnAni04_10_01_WidthCenterPosX, mnAni04_10_01_WidthCenterPosY, null);
			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 4;
				mnDrawCharCount = 0;
			}

		} else if (mnMoveDrawStart == 4) {

			canvas.drawBitmap(mbitmapNieun[2], mnCharMovePosX, mnNieunWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle04_10_01, mnAni04_10_01_WidthCenterPosX, mnAni04_10_01_WidthCenterPosY, null);
			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 5;
				mnDrawCharCount = 0;
			}

		} else if (mnMoveDrawStart == 5) {

			canvas.drawBitmap(mbitmapNieun[3], mnCharMovePosX, mnNieunWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle04_10_01, mnAni04_10_01_WidthCenterPosX, mnAni04_10_01_WidthCenterPosY, null);
			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 6;
				mnDrawCharCount = 0;
			}

		} else if (mnMoveDrawStart == 6) {

			canvas.drawBitmap(mbitmapNieun[4], mnCharMovePosX, mnNieunWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle04_10_01, mnAni04_10_01_WidthCenterPosX, mnAni04_10_01_WidthCenterPosY, null);

			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 7;
				mnDrawCharCount = 0;

			}

		} else if (mnMoveDrawStart == 7) {

			canvas.drawBitmap(mbitmapNieun[4], mnCharMovePosX, mnNieunWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle04_10_01, mnAni04_10_01_WidthCenterPosX, mnAni04_10_01_WidthCenterPosY, null);

		} else if (mnMoveDrawStart == 8) {

			// States 8 and 9 replace the letter with the word bitmap and its picture side by side.
			canvas.drawBitmap(bitmapWordHiNabi, mnBeweenWordNabiAndImageCenterPoxX1, mnWordNabiCenterPosY, null);

			canvas.drawBitmap(bitmapWordNabiImage, mnBeweenWordNabiAndImageCenterPoxX2, mnWordNabiImageCenterPosY, null);

		} else if (mnMoveDrawStart == 9) {

			canvas.drawBitmap(bitmapWordHiNabi, mnBeweenWordNabiAndImageCenterPoxX1, mnWordNabiCenterPosY, null);

			canvas.drawBitmap(bitmapWordNabiImage, mnBeweenWordNabiAndImageCenterPoxX2, mnWordNabiImageCenterPosY, null);
		} else {

			// Here state -1 is not handled and also lands in this reset, unlike in
			// MoveDrawFunction_01.
			mnCharMovePosX = width;

			mnCharMovePosY = height;

		}

	}



	void MoveDrawFunction_00_02( Canvas canvas )
	{
		// States -1 and -2 show only the theme title bitmap.
		if( mnMoveDrawStart != -1 && mnMoveDrawStart != -2 )
		{
			if( mnMoveDrawStart == 1 )
			{
				Message message = Message.obtain();
				// State 1 posts message 4 to the handler on every frame that state 1 is drawn.
				// MoveDrawFunction_00_03 posts 5 instead.
				message.what = 4;
				handler.sendMessage(message);
			}
			else if( mnMoveDrawStart == 2 )
			{
				int  nStrLenTemp, nStrPosWidth;
				String  drawCharTemp, drawCharTemp2;
				Rect   mCharRect = new Rect();
				if( ((MainActivity)mContext).mnLanguage == 1 ){
					// Language 1 reads m_strEachCharacter01, and every other value reads
					// m_strEachCharacter02. The length and the drawn text must come from the same
					// string.
					nStrLenTemp = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter01.length();
				}
				else{
					nStrLenTemp = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter02.length();
				}
				
				if( ((MainActivity)mContext).mnLanguage == 1 ){
					// The row is centred with a fixed advance of 150 px per character. For
					// example, with width 1080 and 4 characters: 540 - 600/2 = 240.
					nStrPosWidth = width / 2 - ( nStrLenTemp * 150 )/2;    // 캐릭터그림나타내는 교분필적인 시작위치
				}
				else{
					// Same centring with an 80 px advance. For example, with width 1080 and 4
					// characters: 540 - 160 = 380.
					nStrPosWidth = width / 2 - ( nStrLenTemp * 80 )/2;    // 캐릭터그림나타내는 교분필적인 시작위치
				}
				
				Paint  mCharPaint = new Paint();
				mCharPaint.setStyle(Paint.Style.FILL);
				mCharPaint.setColor( Color.BLACK );
				mCharPaint.setAlpha( 255 );
				mCharPaint.setTextSize( 130.f );
				
				if( ((MainActivity)mContext).mnLanguage == 1 ){
					drawCharTemp = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter01;
				}
				else{
					drawCharTemp = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter02;
				}
				mCharPaint.getTextBounds( drawCharTemp, 0, drawCharTemp.length(), mCharRect);
				
				for( int  nLoopCnt1 = 0; nLoopCnt1 <= mnCharImageNum; nLoopCnt1++ )
				{
					// substring needs mnCharImageNum below the string length; otherwise this
					// throws StringIndexOutOfBoundsException. Characters 0 through mnCharImageNum
					// are drawn, so raising that index by one reveals one more character.
					drawCharTemp2 = drawCharTemp.substring( nLoopCnt1, nLoopCnt1+1 );
					if( ((MainActivity)mContext).mnLanguage == 1 )
						canvas.drawText( drawCharTemp2, nStrPosWidth+(nLoopCnt1*150), height*1/2-mCharRect.height()/2, mCharPaint );
					else
						canvas.drawText( drawCharTemp2, nStrPosWidth+(nLoopCnt1*80), height*1/2-mCharRect.height()/2, mCharPaint );
				}
			}
			else if( mnMoveDrawStart != 3 && mnMoveDrawStart != 4 )
			{
				if( mnMoveDrawStart != 9 && mnMoveDrawStart != 20 )
				{
					if( mnMoveDrawStart == 4 )
					{
						// A moving count of 0 selects the representative picture and its title.
						// Any other value selects mbitmapGiyuk[4] and the plain title.
						if( ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum == 0 ){
							canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
							DrawTitleProcessForRepresentive( canvas );
						}
						else{
							// mbitmapGiyuk must hold at least 5 bitmaps for index 4.
							canvas.drawBitmap( mbitmapGiyuk[4], mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY, null );
							DrawTitleProcess( canvas );
						}
					}
					else if( mnMoveDrawStart == 5 )
					{
						if( ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum == 0 ){
							canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
							DrawTitleProcessForRepresentive( canvas );
						}
						else{
							canvas.drawBitmap( mbitmapGiyuk[4], mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY, null );
							DrawTitleProcess( canvas );
						}
						if( mnDrawCharCount < mnAniSpeed ){
							mnDrawCharCount++;
							try { Thread.sleep( 50 ); } catch (InterruptedException e) { e.printStackTrace(); }
						}
						else{
							mnMoveDrawStart = 6;
							mnDrawCharCount = 0;
						}
					}
					else if( mnMoveDrawStart == 6 )
					{
						if( ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum == 0 ){
							canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
							DrawTitleProcessForRepresentive( canvas );
						}
						else{
							canvas.drawBitmap( mbitmapGiyuk[4], mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY, null );
							DrawTitleProcess( canvas );
						}
						if( mnDrawCharCount < mnAniSpeed ){
							mnDrawCharCount++;
							try { Thread.sleep( 50 ); } catch (InterruptedException e) { e.printStackTrace(); }
						}
						else{
							mnMoveDrawStart = 7;
							mnDrawCharCount = 0;
						}
					}
					else if( mnMoveDrawStart == 7 )
					{
						if( ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum == 0 ){
							canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
							DrawTitleProcessForRepresentive( canvas );
						}
						else{
							canvas.drawBitmap( mbitmapGiyuk[4], mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY, null );
							DrawTitleProcess( canvas );
						}
					}
					else if( mnMoveDrawStart == 8 )
					{
						if( ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum == 0 ){
							canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
							DrawTitleProcessForRepresentive( canvas );
						}
						else{
							canvas.drawBitmap( mbitmapGiyuk[4], mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY, null );
							DrawTitleProcess( canvas );
						}
						// State 8 draws once and then jumps to 20, which is drawn like 9 from then
						// on.
						mnMoveDrawStart = 20;
					}
					else if( mnMoveDrawStart != 9 && mnMoveDrawStart != 20 )
					{
						// Any state not handled above draws nothing and only moves the character
						// position to the bottom-right screen corner.
						mnCharMovePosX = width;
						mnCharMovePosY = height;
					}
					else if( ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum == 0 ){
						canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
						DrawTitleProcessForRepresentive( canvas );
					}
					else{
						canvas.drawBitmap( mbitmapGiyuk[4], mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY, null );
						DrawTitleProcess( canvas );
					}
				}
				else if( ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum == 0 ){
					canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
					DrawTitleProcessForRepresentive( canvas );
				}
				else{
					canvas.drawBitmap( mbitmapGiyuk[4], mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY, null );
					DrawTitleProcess( canvas );
				}
			}
			else
			{
				// States 3 and 4 draw the character row exactly as state 2 does.
				int  nStrLenTemp, nStrPosWidth;
				String  drawCharTemp, drawCharTemp2;
				Rect   mCharRect = new Rect();
				if( ((MainActivity)mContext).mnLanguage == 1 ){
					nStrLenTemp = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter01.length();
				}
				else{
					nStrLenTemp = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter02.length();
				}
				
				if( ((MainActivity)mContext).mnLanguage == 1 ){
					nStrPosWidth = width / 2 - ( nStrLenTemp * 150 )/2;    // 캐릭터그림나타내는 교분필적인 시작위치
				}
				else{
					nStrPosWidth = width / 2 - ( nStrLenTemp * 80 )/2;    // 캐릭터그림나타내는 교분필적인 시작위치
				}
				
				Paint  mCharPaint = new Paint();
				mCharPaint.setStyle(Paint.Style.FILL);
				mCharPaint.setColor( Color.BLACK );
				mCharPaint.setAlpha( 255 );
				mCharPaint.setTextSize( 130.f );
				
				if( ((MainActivity)mContext).mnLanguage == 1 ){
					drawCharTemp = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter01;
				}
				else{
					drawCharTemp = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter02;
				}
				mCharPaint.getTextBounds( drawCharTemp, 0, drawCharTemp.length(), mCharRect);
				
				for( int  nLoopCnt1 = 0; nLoopCnt1 <= mnCharImageNum; nLoopCnt1++ )
				{
					drawCharTemp2 = drawCharTemp.substring( nLoopCnt1, nLoopCnt1+1 );
					if( ((MainActivity)mContext).mnLanguage == 1 )
						canvas.drawText( drawCharTemp2, nStrPosWidth+(nLoopCnt1*150), height*1/2-mCharRect.height()/2, mCharPaint );
					else
						canvas.drawText( drawCharTemp2, nStrPosWidth+(nLoopCnt1*80), height*1/2-mCharRect.height()/2, mCharPaint );
				}
			}
		}
		else
		{
			Paint  mCharPaint = new Paint();
			mCharPaint.setStyle(Paint.Style.FILL);
			mCharPaint.setColor( Color.BLUE );
			mCharPaint.setAlpha( 255 );
			mCharPaint.setTextSize( 80.f );
			canvas.drawBitmap( mBitmapThemeTitle, 0, 0, null );
		}
	}
	
	void MoveDrawFunction_00_03( Canvas  canvas )
	 {
		 // States -1 and -2 show the intro text and the theme title bitmap.
		 if( mnMoveDrawStart != -1 && mnMoveDrawStart != -2 )
		 {
			 if( mnMoveDrawStart == 1 )
			 {
				 Message message = Message.obtain();
				 message.what = 5;
				 handler.sendMessage(message);
			 }
			 else if( mnMoveDrawStart == 2 )
			 {
				 canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
				 DrawTitleProcessForRepresentive( canvas );
			 }
			 else if( mnMoveDrawStart == 3 )  // Title
			 {
				 canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
				 DrawTitleProcessForRepresentive( canvas );
				 
				 // All three blink counters are reset here so that states 4 to 7 start their
				 // cycles from phase 0.
				 m_nCountValueTemp = 0;
				 m_nCountValueTemp2 = 0;
				 m_nCountValueTemp3 = 0;
			 }
			 else if( mnMoveDrawStart == 4 )
			 {
				 m_nCountValueTemp++;
				 if( m_nCountValueTemp >= 20 ){
					 m_nCountValueTemp = 0;
				 }

				 // The counter cycles 0 to 19, so image 27 is drawn for 10 frames and skipped for
				 // 10, giving a blink. Image 28 stays steady.
				 if( m_nCountValueTemp < 10){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 27, canvas, mnRepresentiveWidthCenterPosX, 
							 mnRepresentiveWidthCenterPosY, 0 );
				 }
		
				 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 28, canvas, mnRepresentiveWidthCenterPosX + mnRepresentiveWidth, 
						 mnRepresentiveWidthCenterPosY + mnRepresentiveHeight, 1 );
				 
				 //화면그리기
				 canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
				 DrawTitleProcessForRepresentive( canvas );
				 DrawBottomTitleWarning( canvas );
				 // The interrupt is caught and only printed. This clears the interrupt flag, so an
				 // interrupt does not stop the drawing.
				 try { Thread.sleep( 10 ); } catch (InterruptedException e) { e.printStackTrace(); }
			 }
			 else if( mnMoveDrawStart == 5 )
			 {
				 m_nCountValueTemp++;
				 if( m_nCountValueTemp >= 20 ){
					 m_nCountValueTemp = 0;
				 }
			 
				 if( m_nCountValueTemp < 10){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 27, canvas, mnRepresentiveWidthCenterPosX, 
							 mnRepresentiveWidthCenterPosY, 0 );
				 }
		
				 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 28, canvas, mnRepresentiveWidthCenterPosX + mnRepresentiveWidth, 
						 mnRepresentiveWidthCenterPosY + mnRepresentiveHeight, 1 );
				 
				 //화면그리기
				 canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
				 DrawTitleProcessForRepresentive( canvas );
				 DrawBottomTitleWarning( canvas );
				 try { Thread.sleep( 10 ); } catch (InterruptedException e) { e.printStackTrace(); }
			 }
			 else if( mnMoveDrawStart == 6 )
			 {
				 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 27, canvas, mnRepresentiveWidthCenterPosX, 
						 mnRepresentiveWidthCenterPosY, 0 );
				 
				 m_nCountValueTemp2++;
				 if( m_nCountValueTemp2 >= 20 ){
					 m_nCountValueTemp2 = 0;
				 }

				 // Here image 27 stays steady and image 28 blinks on the same 10-on, 10-off cycle.
				 if( m_nCountValueTemp2 < 10 ){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 28, canvas, mnRepresentiveWidthCenterPosX + mnRepresentiveWidth, 
							 mnRepresentiveWidthCenterPosY + mnRepresentiveHeight, 1 );
				 }
				 
				 //화면그리기
				 canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
				 DrawTitleProcessForRepresentive( canvas );
				 DrawBottomTitleWarning( canvas );
				 try { Thread.sleep( 10 ); } catch (InterruptedException e) { e.printStackTrace(); }
			 }
			 else if( mnMoveDrawStart == 7 )
			 {
				 // Here the picture is drawn first, so images 29 to 32 appear on top of it.
				 canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
				 DrawTitleProcessForRepresentive( canvas );
				 
				 m_nCountValueTemp3++;
				 if( m_nCountValueTemp3 >= 30 ){
					 m_nCountValueTemp3 = 0;
				 }

				 // The 30-frame cycle is six 5-frame slots showing 32, 31, 30, 29, 30, 31, so the
				 // sequence runs there and back and returns smoothly to 32.
				 if( m_nCountValueTemp3 < 5 ){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 32, canvas, width, 
							 height/2, 2 );
				 }
				 else if( m_nCountValueTemp3 < 10 ){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 31, canvas, width, 
							 height/2, 2 );
				 }
				 else if( m_nCountValueTemp3 < 15 ){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 30, canvas, width, 
							 height/2, 2 );
				 }
				 else if( m_nCountValueTemp3 < 20 ){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 29, canvas, width, 
							 height/2, 2 );
				 }
				 else if( m_nCountValueTemp3 < 25 ){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 30, canvas, width, 
							 height/2, 2 );
				 }
				 else if( m_nCountValueTemp3 < 30 ){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 31, canvas, width, 
							 height/2, 2 );
				 }
				 
				 DrawBottomTitleWarning( canvas );
				 try { Thread.sleep( 10 ); } catch (InterruptedException e) { e.printStackTrace(); }
			 }
			 else if( mnMoveDrawStart == 8 )
			 {
				 // The state advances to 9 before the one-shot work, so the background start, key
				 // unlock and MP3 change run on a single frame only.
				 mnMoveDrawStart = 9;
				 // 背景_MP3是在此播放
				 ((MainActivity)MainActivity.mContext).mpBackground.start();
				 ((MainActivity)mContext).m_boolKeyLock = 0;
				 ((MainActivity)mContext).PlaySystemImageMP3Change( 9 );
				 canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
				 DrawTitleProcessForRepresentive( canvas );
			 }
			 else if( mnMoveDrawStart == 9 )
			 {
				 canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
				 DrawTitleProcessForRepresentive( canvas );
			 }
		 }
		 else
		 {
			 Paint  mCharPaint = new Paint();
			 mCharPaint.setStyle(Paint.Style.FILL);
			 mCharPaint.setColor( Color.BLUE );
			 mCharPaint.setAlpha( 255 );
			 String  drawCharTemp, drawCharTemp02;
			 
			 // 0 selects Korean, and any other value selects Japanese.
			 if( mnLanuageTypeSetting == 0 ){	// Korea
				 drawCharTemp = "따라 말하기 학습을 시작합니다";
				 drawCharTemp02 = "그림을 눌러 보세요.";
			 }
			 else{	// japan
				 drawCharTemp = "真似して話の学習";
				 drawCharTemp02 = "絵を押して見てください。";
			 }
			 // The title goes first, so the two lines show on top of it.
			 canvas.drawBitmap( mBitmapThemeTitle, 0, 0, null );
			 mCharPaint.setTextSize( 100.f );
			 Rect    murectTemp = new Rect();
			 mCharPaint.getTextBounds( drawCharTemp, 0, drawCharTemp.length(), murectTemp );
			 // The text is centred horizontally. Its baseline sits twice the text height above the
			 // screen middle. For example, height 1920 and a text height of 90 give 960 - 180 =
			 // 780.
			 canvas.drawText( drawCharTemp, width*1/2-murectTemp.width()/2, height*1/2-(murectTemp.height()*2), mCharPaint );
			 mCharPaint.setTextSize( 80.f );
			 mCharPaint.getTextBounds( drawCharTemp02, 0, drawCharTemp02.length(), murectTemp );
			 // The second line, centred, has its baseline at the screen middle.
			 canvas.drawText( drawCharTemp02, width*1/2-murectTemp.width()/2, height*1/2, mCharPaint );
		 }
	 }

	
	/**
	 * Moving Functions for Game
	 * **/
	void MoveDrawFunction_07_01(Canvas canvas){
		// Waiting states: only the theme title image is drawn
		if(mnMoveDrawStart == -1 || mnMoveDrawStart == -2 || mnMoveDrawStart == -3 || mnMoveDrawStart == -5){				
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.BLUE);
			paint.setAlpha(255);
			
			String name = "탈  것";
			String nameEnglish = "그림을 눌러 보세요.";
			
			paint.setTextSize(120f);
			Rect bounds = new Rect();
			paint.getTextBounds(name, 0, name.length(), bounds);
			
			paint.setTextSize(80f);
			paint.getTextBounds(nameEnglish, 0, nameEnglish.length(), bounds);
		
			canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
		}
		else if(mnMoveDrawStart == 1){				
			
			// Eases in by 1/25 of the remaining x each frame. With x = 1000 the gap is 40, giving
			// 960, then 38, giving 922. Integer division makes the gap 0 once x drops below 25, so
			// the stage ends only if the target x is reached first.
			mnCharMoveGap = mnCharMovePosX / 25;
			mnCharMovePosX = mnCharMovePosX - mnCharMoveGap;							
			
			// The gap is subtracted before this test, so the image can stop slightly left of the
			// target x and is drawn there.
			if(mnRepresentiveWidthCenterPosX >= mnCharMovePosX){		
			//Character has slid in from the right to its position
							
				if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum > 0){
					
					// Message.obtain reuses pooled messages. The handler receives exactly one
					// message per slide-in, because the stage advances right after.
					Message newMessage = Message.obtain();	
			    	newMessage.what = 5110;									
			    	newMessage.arg1 = 2;
				
					handler.sendMessage(newMessage);

				}
				else{
				
					Message newMessage = Message.obtain();	
			    	newMessage.what = 451;									

					handler.sendMessage(newMessage);
				}			
			
				
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;	
				
			}
			
			// Drawn on every slide frame, including the one that finishes the slide.
			canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			
			try{							
				// Paces the slide at roughly 10 ms per frame on top of drawing time.
				// MoveDrawFunction_00_01 has no such sleep.
				Thread.sleep(10);
			}
			catch(InterruptedException e){
				// Interruption is only logged. The frame still completes and the stage is
				// unchanged.
				e.printStackTrace();
			}
			
		}			
		else if(mnMoveDrawStart == 2){			
		
			// When m_nMovingCountNum is 0, stages 2 to 8 still run their timing but keep showing
			// the representive image. Otherwise mbitmapGiyuk needs at least 5 entries.
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[0], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}						
			
			// Holds this frame for mnAniSpeed sleeping calls plus one advancing call. With
			// mnAniSpeed = 4 that is 4 × 50 ms of sleep, then the stage moves on.
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}
		else if(mnMoveDrawStart == 3){			

			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[1], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}						
			

			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}
		else if(mnMoveDrawStart == 4){			

			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[2], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}						
			
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}
		else if(mnMoveDrawStart == 5){			
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[3], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}						
					
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}
		else if(mnMoveDrawStart == 6){			
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}						
			
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}			
		else if(mnMoveDrawStart == 7){			

			// Stage 7 never advances here. Only a change to mnMoveDrawStart made outside this
			// method moves it on.
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}						
				
		}		
		else if(mnMoveDrawStart == 8){			

			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}						
				
			// Stage 8 draws the last frame once, then skips to 20.
			mnMoveDrawStart = 20;
		}
		else if(mnMoveDrawStart == 9 || mnMoveDrawStart == 20){			
			// Both 9 and 20 end on the title stage. Stage 9 is never reached by incrementing here.
			DrawTitleProcessCenter(canvas);
		}				
		else{

		// Any unlisted stage (including 0 and -4) parks the slide start at the right edge, so the
		// next stage 1 slides in from off screen. mnCharMovePosY is not used for drawing.
		mnCharMovePosX = width;
		mnCharMovePosY = height;
		}
	}	
	
	void MoveDrawFunction_00_01(Canvas canvas){
		
		// Waiting states: only the theme title image is drawn
		if(mnMoveDrawStart == -1 || mnMoveDrawStart == -2 || mnMoveDrawStart == -3){				
			
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.BLUE);
			paint.setAlpha(255);
			
			String name = "탈  것";
			String nameEnglish = "그림을 눌러 보세요.";
			
			paint.setTextSize(120f);
			Rect bounds = new Rect();
			paint.getTextBounds(name, 0, name.length(), bounds);
			
			paint.setTextSize(80f);
			paint.getTextBounds(nameEnglish, 0, nameEnglish.length(), bounds);
			
			canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
		}
		else if(mnMoveDrawStart == 1){			
			
			// Same 1/25 easing as MoveDrawFunction_07_01, but with no sleep. Here the stage
			// advances before the message is sent.
			mnCharMoveGap = mnCharMovePosX / 25;
			mnCharMovePosX = mnCharMovePosX - mnCharMoveGap;			
				
			//Character has slid in from the right to its position
			if(mnRepresentiveWidthCenterPosX >= mnCharMovePosX){			
				
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;	
				
				if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum > 0){
					Message newMessage = Message.obtain();		
			    	newMessage.what = 5110;									
			    	newMessage.arg1 = 2;
					
					handler.sendMessage(newMessage);
				}
				else{
					Message newMessage = Message.obtain();		
			    	// The zero-count message code differs from MoveDrawFunction_07_01, which sends
			    	// 451.
			    	newMessage.what = 450;									
					
					handler.sendMessage(newMessage);
				}
			}
			
			canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
							
		}			
		else if(mnMoveDrawStart == 2){			
		
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[0], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}					
			
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}
		else if(mnMoveDrawStart == 3){			
			
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[1], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}						
			
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}
		else if(mnMoveDrawStart == 4){			
			

			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[2], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}					
			
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}
		else if(mnMoveDrawStart == 5){			
			
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[3], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}					
			
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
					
		}
		else if(mnMoveDrawStart == 6){			
			
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}					
							
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}			
		else if(mnMoveDrawStart == 7){			
			
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}					
				
		}		
		else if(mnMoveDrawStart == 8){			
			
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}					
					
			mnMoveDrawStart = 20;
		}
		else if(mnMoveDrawStart == 9 || mnMoveDrawStart == 20){	

			// In this variant stages 9 and 20 keep drawing the final image instead of a title.
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}
			
		}				
		else{
		
		mnCharMovePosX = width;
		mnCharMovePosY = height;
		}
	}	
	
	
	/**
	 * Drawing the Title for Game below the Character Image
	 * **/
	void DrawTitleProcess(Canvas canvas){
		

		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		paint.setAlpha(255);
		paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));

		String name;
		
		// mnLanguage 1 picks m_strEachCharacter01. Every other value picks m_strEachCharacter02.
		if(((MainActivity) mContext).mnLanguage == 1){
			name = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_strEachCharacter01;
		}
		else{
			name = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_strEachCharacter02;
		}

		paint.setTextSize(140f * m_fFontRatio);
		Rect bounds = new Rect();
		paint.getTextBounds(name, 0, name.length(), bounds);
		
		// The y argument of drawText is the baseline. Adding the text height places the glyphs
		// just below the image bottom. For x, width 1080 and text 300 wide give 540 - 150 = 390,
		// which centres the text.
		canvas.drawText(name
				, (width * 1 / 2) - (bounds.width() / 2), (mnGiyukWidthCenterPosY + mnGiyukHeight) + (bounds.height() / 1)
				, paint);
	}
	
	
	/**
	 * Drawing Warning in the Bottom Part of Screen
	 * **/
	void DrawBottomTitleWarning(Canvas canvas){
		

		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.RED);
		paint.setAlpha(255);
		paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));
		
		String next_warning = "버튼이 동작하지 않습니다.";
		paint.setTextSize(80f * m_fFontRatio);
		
		Rect bounds = new Rect();
		paint.getTextBounds(next_warning, 0, next_warning.length(), bounds);
		
		// Blinking: visible for 10 of every 20 frames
		m_nCountValueWarning01 = (m_nCountValueWarning01 + 1);
		
		// After the increment the counter runs 1 to 19, then wraps to 0.
		if(m_nCountValueWarning01 >= 20)
			m_nCountValueWarning01 = 0;
			
		if(m_nCountValueWarning01 < 10)
		canvas.drawText(next_warning, (width * 1 / 2) - (bounds.width() / 2), (height) - (bounds.height() * 1), paint);
		
	}
	
	

	/**
	 * This Function draw the title for Representive Image
	 * **/
	void DrawTitleProcessForRepresentive(Canvas canvas){
		

		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		paint.setAlpha(255);
	
		paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));
		String name;
		
		// Section 1 draws no title under the representive image.
		if(m_nEffectSelSection != 1){
		
			if(((MainActivity) mContext).mnLanguage == 1){
				name = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_strEachCharacter01;
			}
			else{
				name = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_strEachCharacter02;
			}

		
			paint.setTextSize(120f * m_fFontRatio);
			Rect bounds = new Rect();
			paint.getTextBounds(name, 0, name.length(), bounds);
			
			canvas.drawText(name
					, (width * 1 / 2) - (bounds.width() / 2), (mnRepresentiveWidthCenterPosY + mnRepresentiveHeight) 
					+ (bounds.height() / 1)
					, paint);
		}

	}	
	
	/**
	 * This Function draw the title for Representive Image in the Memory Game
	 * **/
	void DrawTitleProcessForRepresentive01InMemoryGame(Canvas canvas){
		
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		paint.setAlpha(255);
	
		paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));
		String name;
		
		if(((MainActivity) mContext).mnLanguage == 1){
			// mnTempRandomValue01 is 1-based, like mn_SelectNumInSheet. A value of 0 throws.
			name = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01 - 1].m_strEachCharacter01;
		}
		else{
			name = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01 - 1].m_strEachCharacter02;
		}
	
		paint.setTextSize(120f * m_fFontRatio);
		Rect bounds = new Rect();
		paint.getTextBounds(name, 0, name.length(), bounds);
		
		int Center_X_Offset = 0;
		int Center_X_Offset02 = 0;
		
		// The left card starts at width/14. With width 1400 that is 100, and the text centres on a
		// card of mnGiyukWidth from there.
		Center_X_Offset = (width * 1 / 14);							
		Center_X_Offset02 = (width * 1 / 28) + (width * 7 / 14);					
		
		// The baseline is one text height below the answer image bottom.
		canvas.drawText(name
				, Center_X_Offset + (mnGiyukWidth / 2) - (bounds.width() / 2), (mnAnswerWidthCenterPosY + mnAnswerHeight) 
				+ (bounds.height() / 1)
				, paint);
	}
	
	
	
	
	void DrawTitleProcessForRepresentive01InMemoryGameByType(Canvas canvas){
		
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		paint.setAlpha(255);
	
		paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));
		String name;
		
		if(((MainActivity) mContext).mnLanguage == 1){
			name = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01 - 1].m_strEachCharacter01;
		}
		else{
			name = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01 - 1].m_strEachCharacter02;
		}
	
		paint.setTextSize(120f * m_fFontRatio);
		Rect bounds = new Rect();
		paint.getTextBounds(name, 0, name.length(), bounds);
		
		int Center_X_Offset = 0;
		int Center_X_Offset02 = 0;
		
		Center_X_Offset = (width * 1 / 14);							
		Center_X_Offset02 = (width * 1 / 28) + (width * 7 / 14);					
		
		canvas.drawText(name
				, Center_X_Offset + (mnGiyukWidth / 2) - (bounds.width() / 2), (height / 2) - (bounds.height() / 4)
				, paint);
	}




    void DrawTitleProcessForRepresentive02InMemoryGame(Canvas canvas)
    {
        String strCharacter;

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setAlpha(255);
        paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));

        // Language 1 uses m_strEachCharacter01 and any other value uses m_strEachCharacter02.
        // mnTempRandomValue02 is a 1-based sheet index, so 0 would index -1.
        if(((MainActivity)mContext).mnLanguage == 1)
        {
            strCharacter = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_strEachCharacter01;
        }
        else
        {
            strCharacter = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_strEachCharacter02;
        }

        paint.setTextSize(120 * m_fFontRatio);
        Rect bounds = new Rect();
        paint.getTextBounds(strCharacter, 0, strCharacter.length(), bounds);
        // Centres the text over the image placed at width/28 + width/2. With width 1400 that is 50
        // + 700 = 750, plus half the image width, minus half the text width. Integer division
        // rounds each part down.
        int x = width*1/28 + width*7/14;
        x += mnGiyukWidth/2;
        x -= bounds.width()/2;
        // The baseline sits one text height below the bottom of the answer area
        // (mnAnswerWidthCenterPosY + mnAnswerHeight), so the glyphs fall just under it.
        canvas.drawText(strCharacter, x, mnAnswerWidthCenterPosY+mnAnswerHeight+bounds.height(), paint);
    }

    void DrawTitleProcessForRepresentive02InMemoryGameByType(Canvas canvas)
    {
        String strCharacter;

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setAlpha(255);
        paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));

        if(((MainActivity)mContext).mnLanguage == 1)
        {
            strCharacter = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_strEachCharacter01;
        }
        else
        {
            strCharacter = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_strEachCharacter02;
        }

        paint.setTextSize(120 * m_fFontRatio);
        Rect bounds = new Rect();
        paint.getTextBounds(strCharacter, 0, strCharacter.length(), bounds);
        int x = width*1/28 + width*7/14;
        x += mnGiyukWidth/2;
        x -= bounds.width()/2;
        // Same horizontal placement as the memory-game title, but the baseline is a quarter text
        // height above the screen middle.
        canvas.drawText(strCharacter, x, height/2 - bounds.height()/4, paint);
    }


    void DrawTitleProcessForRepresentiveInTutoring(Canvas canvas) {
        String strCharacter;

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setAlpha(255);
        paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));

        if(((MainActivity)mContext).mnLanguage == 1)
        {
            // mnTutoringAnswer is a 1-based sheet index.
            strCharacter = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter01;
        }
        else
        {
            strCharacter = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter02;
        }

        paint.setTextSize(120 * m_fFontRatio);
        Rect bounds = new Rect();
        paint.getTextBounds(strCharacter, 0, strCharacter.length(), bounds);
        // Centred on the full screen width rather than on an image column.
        int x = width*1/2;
        x -= bounds.width()/2;
        canvas.drawText(strCharacter, x, mnAnswerWidthCenterPosY+mnAnswerHeight+bounds.height(), paint);
    }


    void DrawTitleProcessCenter(Canvas canvas)
    {
        String strCharacter;

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setAlpha(255);
        paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));

        if(((MainActivity)mContext).mnLanguage == 1)
        {
            strCharacter = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter01;
        }
        else
        {
            strCharacter = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter02;
        }

        // Larger text than the other titles. The baseline is at half the height, so the glyphs sit
        // just above the screen centre.
        paint.setTextSize(200 * m_fFontRatio);
        Rect bounds = new Rect();
        paint.getTextBounds(strCharacter, 0, strCharacter.length(), bounds);
        int x = width*1/2;
        x -= bounds.width()/2;
        canvas.drawText(strCharacter, x, height*1/2, paint);
    }


    /**
     * Animation state machine driven by mnMoveDrawStart. -1 and -2 show only the theme title. 1
     * slides the character in, 2 to 6 step through frames 0 to 4, 7 holds the last frame, 8 draws
     * once and becomes 20, and 9 and 20 hold. Any other value parks the position at width and
     * height so a later slide starts from the right edge.
     */
    void MoveDrawFunction_00(Canvas canvas)
    {
        if((mnMoveDrawStart != -1) && (mnMoveDrawStart != -2) )
        {
            if(mnMoveDrawStart == 1)
            {
                // The step is 1/25 of the current X, so the slide slows as it nears the left side.
                // With X at 1000 the step is 40 and the next X is 960. Once X drops below 25 the
                // step becomes 0 and X stops changing.
                mnCharMoveGap = mnCharMovePosX/25;

                mnCharMovePosX -= mnCharMoveGap;

                // Arrival is checked once the character reaches or passes the target X. The state
                // switches to 2 in the same frame, so message 5110 is sent only once per slide.
                if(mnGiyukWidthCenterPosX >= mnCharMovePosX)
                {
                    mnMoveDrawStart = 2;
                    mnDrawCharCount = 0;
                    // The sheet index is 1-based, so mn_SelectNumInSheet must be at least 1. arg1
                    // is 2 when the item's m_nMovingCountNum is positive and 1 otherwise.
                    if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum > 0)
                    {
                        Message msg = Message.obtain();
                        msg.what = 5110;
                        msg.arg1 = 2;
                        handler.sendMessage(msg);
                    }
                    else
                    {
                        Message msg = Message.obtain();
                        msg.what = 5110;
                        msg.arg1 = 1;
                        handler.sendMessage(msg);
                    }
                }

                canvas.drawBitmap(mbitmapGiyuk[0], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
            }
            else if(mnMoveDrawStart == 2)
            {
                canvas.drawBitmap(mbitmapGiyuk[0], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
                DrawTitleProcess(canvas);
                // Each frame state lasts mnAniSpeed + 1 draws: mnAniSpeed counted draws plus the
                // one that advances. The 50 ms sleep runs on the drawing thread and sets the pace,
                // so a speed of 4 holds each frame for about 250 ms.
                if(mnDrawCharCount < mnAniSpeed)
                {
                    mnDrawCharCount++;
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    mnMoveDrawStart = 3;
                    mnDrawCharCount = 0;
                }
            }
            else if(mnMoveDrawStart == 3)
            {
                canvas.drawBitmap(mbitmapGiyuk[1], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
                DrawTitleProcess(canvas);
                if(mnDrawCharCount < mnAniSpeed)
                {
                    mnDrawCharCount++;
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    mnMoveDrawStart = 4;
                    mnDrawCharCount = 0;
                }
            }
            else if(mnMoveDrawStart == 4)
            {
                canvas.drawBitmap(mbitmapGiyuk[2], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
                DrawTitleProcess(canvas);
                if(mnDrawCharCount < mnAniSpeed)
                {
                    mnDrawCharCount++;
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    mnMoveDrawStart = 5;
                    mnDrawCharCount = 0;
                }
            }
            else if(mnMoveDrawStart == 5)
            {
                canvas.drawBitmap(mbitmapGiyuk[3], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
                DrawTitleProcess(canvas);
                if(mnDrawCharCount < mnAniSpeed)
                {
                    mnDrawCharCount++;
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    mnMoveDrawStart = 6;
                    mnDrawCharCount = 0;
                }
            }
            else if(mnMoveDrawStart == 6)
            {
                canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
                DrawTitleProcess(canvas);
                if(mnDrawCharCount < mnAniSpeed)
                {
                    mnDrawCharCount++;
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    mnMoveDrawStart = 7;
                    mnDrawCharCount = 0;
                }
            }
            else if(mnMoveDrawStart == 7)
            {
                canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
                DrawTitleProcess(canvas);
            }
            else if(mnMoveDrawStart == 8)
            {
                canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
                DrawTitleProcess(canvas);
                mnMoveDrawStart = 20;
            }
            else if( (mnMoveDrawStart == 9) || (mnMoveDrawStart == 20) )
            {
                canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
                DrawTitleProcess(canvas);
            }
            else
            {
                mnCharMovePosX = width;
                mnCharMovePosY = height;
            }
        }
        else
        {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLUE);
            paint.setAlpha(255);
            canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
        }
    }


    void MoveDrawFunction_02_01(Canvas canvas)
    {
        // The picture that ImageLoadPlayAni01_00 loaded, with the title bitmap of answer value 1
        // or of any other value.
        if(mnAnswerValue == 1)
        {
            canvas.drawBitmap(mbitmapGiyuk[0], mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY, null);
            canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);
        }
        else
        {
            canvas.drawBitmap(mbitmapGiyuk[0], mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY, null);
            canvas.drawBitmap(mAniTitle04_10_01, mnAni04_10_01_WidthCenterPosX, mnAni04_10_01_WidthCenterPosY, null);
        }
    }

    /**
     * mnDuckNum is 1-based and picks which of the 8 ducks animates. The other ducks always show
     * frame 0. The picked duck plays frames 0, 1, 2, 3, 2, 1, 0, one per call with a 20 ms pause,
     * then state 7 holds frame 0. Nothing is drawn while the state is -1.
     */
    void MoveDrawFunction_06(Canvas canvas)
    {
        int nDuckIndex = 0;
        nDuckIndex = mnDuckNum-1;
        if(mnMoveDrawStart != -1)
        {
            if(mnMoveDrawStart == 1)
            {
                // Both branches draw frame 0 here, so the picked duck starts out looking like the
                // others.
                for(int l=0; l<8; l++)
                {
                    if(l != nDuckIndex)
                    {
                        canvas.drawBitmap(bitmapDuck[l][0], mnDuckCenterPosX[l][0], mnDuckCenterPosY[l][0], null);
                    }
                    else
                    {
                        canvas.drawBitmap(bitmapDuck[nDuckIndex][0], mnDuckCenterPosX[nDuckIndex][0], mnDuckCenterPosY[nDuckIndex][0], null);
                    }
                }
                mnMoveDrawStart = 2;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            else if(mnMoveDrawStart == 2)
            {

                for(int l=0; l<8; l++)
                {
                    if(l != nDuckIndex)
                    {
                        canvas.drawBitmap(bitmapDuck[l][0], mnDuckCenterPosX[l][0], mnDuckCenterPosY[l][0], null);
                    }
                    else
                    {
                        canvas.drawBitmap(bitmapDuck[nDuckIndex][1], mnDuckCenterPosX[nDuckIndex][1], mnDuckCenterPosY[nDuckIndex][1], null);
                    }
                }
                mnMoveDrawStart = 3;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            else if(mnMoveDrawStart == 3)
            {

                for(int l=0; l<8; l++)
                {
                    if(l != nDuckIndex)
                    {
                        canvas.drawBitmap(bitmapDuck[l][0], mnDuckCenterPosX[l][0], mnDuckCenterPosY[l][0], null);
                    }
                    else
                    {
                        canvas.drawBitmap(bitmapDuck[nDuckIndex][2], mnDuckCenterPosX[nDuckIndex][2], mnDuckCenterPosY[nDuckIndex][2], null);
                    }
                }
                mnMoveDrawStart = 4;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            else if(mnMoveDrawStart == 4)
            {

                for(int l=0; l<8; l++)
                {
                    if(l != nDuckIndex)
                    {
                        canvas.drawBitmap(bitmapDuck[l][0], mnDuckCenterPosX[l][0], mnDuckCenterPosY[l][0], null);
                    }
                    else
                    {
                        canvas.drawBitmap(bitmapDuck[nDuckIndex][3], mnDuckCenterPosX[nDuckIndex][3], mnDuckCenterPosY[nDuckIndex][3], null);
                    }
                }
                mnMoveDrawStart = 5;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            else if(mnMoveDrawStart == 5)
            {

                for(int l=0; l<8; l++)
                {
                    if(l != nDuckIndex)
                    {
                        canvas.drawBitmap(bitmapDuck[l][0], mnDuckCenterPosX[l][0], mnDuckCenterPosY[l][0], null);
                    }
                    else
                    {
                        canvas.drawBitmap(bitmapDuck[nDuckIndex][2], mnDuckCenterPosX[nDuckIndex][2], mnDuckCenterPosY[nDuckIndex][2], null);
                    }
                }
                mnMoveDrawStart = 6;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            else if(mnMoveDrawStart == 6)
            {

                for(int l=0; l<8; l++)
                {
                    if(l != nDuckIndex)
                    {
                        canvas.drawBitmap(bitmapDuck[l][0], mnDuckCenterPosX[l][0], mnDuckCenterPosY[l][0], null);
                    }
                    else
                    {
                        canvas.drawBitmap(bitmapDuck[nDuckIndex][1], mnDuckCenterPosX[nDuckIndex][1], mnDuckCenterPosY[nDuckIndex][1], null);
                    }
                }
                mnMoveDrawStart = 7;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            else if(mnMoveDrawStart == 7)
            {

                for(int l=0; l<8; l++)
                {
                    if(l != nDuckIndex)
                    {
                        canvas.drawBitmap(bitmapDuck[l][0], mnDuckCenterPosX[l][0], mnDuckCenterPosY[l][0], null);
                    }
                    else
                    {
                        canvas.drawBitmap(bitmapDuck[nDuckIndex][0], mnDuckCenterPosX[nDuckIndex][0], mnDuckCenterPosY[nDuckIndex][0], null);
                    }
                }

                mnMoveDrawStart = 7;
            }
            else
            {
                mnCharMovePosX = width;
                mnCharMovePosY = height;
            }
        }
    }


    public void TimerStartTurtoring(int nWaitingTime)
    {
        int nWaiting = 0;
        if(mnPlayTimerTurtoring == 0) {
            cTimerTaskDoingTurtoring = new TimerTask() {
                @Override
                public void run()
                {
                    Message msg = Message.obtain();
                    msg.what = 100;
                    handler.sendMessage(msg);
                    // Cancelling from inside the task ends this one-shot timer and clears
                    // mnPlayTimerTurtoring, so TimerStartTurtoring can be used again.
                    TimerCancelTutoring();
                }
            };

            mtimerTurtoring = new Timer();
            mnPlayTimerTurtoring = 1;

            // The wait is given in seconds and scheduled in milliseconds, so 3 becomes 3000. A
            // negative value makes Timer.schedule throw IllegalArgumentException.
            nWaiting = 1000*nWaitingTime;
            mtimerTurtoring.schedule(cTimerTaskDoingTurtoring, nWaiting);
        }
    }


    void TimerCancelTutoring()
    {
        if(mnPlayTimerTurtoring == 1) {
            mtimerTurtoring.cancel();
            mnPlayTimerTurtoring = 0;
        }
    }


    public void TimerStart()
    {
        if(mnPlayTimer == 0) {
            cTimerTaskDoing = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread. TimerCancel ends this one-shot timer and
                    // clears the flag first so TimerStart can schedule again, then the draw state
                    // jumps to 3 when mnFunction is 0 and to 2 otherwise.
                    TimerCancel();
                    if(mnFunction == 0)
                    {
                        mnMoveDrawStart = 3;
                    }
                    else
                    {
                        mnMoveDrawStart = 2;
                    }
                }
            };

            mtimer = new Timer();
            mnPlayTimer = 1;
            // A new Timer is built on every start because a cancelled Timer cannot schedule again.
            // The mnPlayTimer flag stops a second pending task while one is waiting.
            mtimer.schedule(cTimerTaskDoing, 2000);
        }
    }


    void TimerCancel()
    {
        // Cancelling only when the flag is 1 skips the call when no timer was started, since
        // mtimer is null until the first start.
        if(mnPlayTimer == 1) {
            mtimer.cancel();
            mnPlayTimer = 0;
        }
    }


    public void TimerStart3()
    {
        if(mnPlayTimer3 == 0) {
            cTimerTaskDoing3 = new TimerTask() {
                @Override
                public void run() {
                    ((MainActivity) MainActivity.mContext).m_nFirstStart = 100;
                    TimerCancel3();
                }
            };

            mtimer3 = new Timer();
            mnPlayTimer3 = 1;
            mtimer3.schedule(cTimerTaskDoing3, 5000);
        }
    }


    // Timer 취소
    void TimerCancel3()
    {
        if(mnPlayTimer3 == 1) {
            mtimer3.cancel();
            mnPlayTimer3 = 0;
        }
    }
	
	public void TimerStart2(){
		// A second start while the flag is 1 is ignored. TimerRestart2 cancels first, so it can
		// start again.
		if(mnPlayTimer2 == 0){
	        cTimerTaskDoing2 = new TimerTask() {
	            @Override
	            public void run() {
	            	// Runs on the Timer thread and switches the draw state to 16, which shows the
	            	// overlay regardless of mnGameCorrectInCorrectAnswerEnd.
	            	mnMoveDrawStart = 16;
	            	int nLoopCnt;
	            	
	            	int nImsiCount;
	            	
	            	nImsiCount = 0;
	            	
	            	TimeOverCountIncreaseAndResultInTotovilGame();
	            	
	            	// Clears the previous overlay. The draw branches skip a null bitmap until a
	            	// new one is set.
	            	m_TotovilBitmap = null;
	            	
	            	// Ten-second countdown: a new image every other second, paused while state is 22
	            	for(nLoopCnt = 0; nLoopCnt < 10; nLoopCnt++){
	            		
	            		// Timer.cancel() does not stop a task that is already running, so this
	            		// check is what ends the countdown early, at most about a second after
	            		// TimerCancel2 or after TimerRestart2 has started another task.
	            		if(mnPlayTimer2 == 0 || cTimerTaskDoing2 != this) break;
	            		
	            		// While the state is 22, the music is paused and the state is polled once
	            		// a second. This pass still counts as one of the ten but shows no image.
	            		if(mnMoveDrawStart == 22){
	            			((MainActivity) mContext).mp02.pause();
		            		while(mnMoveDrawStart == 22){
		    			    	try {
		    						sleep(1000);
		    					} catch (InterruptedException e) {
		    						e.printStackTrace();
		    					}				
		            		}
		            		((MainActivity) mContext).mp02.start();
	            		}else{
	    			    	if(nLoopCnt%2 == 0){
	    			    		// Called on passes 0, 2, 4, 6 and 8, so it gets 223 to 227, one
	    			    		// every other second.
	    			    		SystemGameCorrectInCorrectImage(223+nImsiCount);
	    				    	nImsiCount++;
	    			    	}
	    			    	
	    			    	try {
								sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}	
	            		}
	            	}			    	

	            	
	            	// Only the current task ends its timer and clears the flag.
	            	if(cTimerTaskDoing2 == this) TimerCancel2();
	            }
	        };
	        
	        mtimer2= new Timer();
	        
	        mnPlayTimer2 = 1;
	        
	        int nTimeSetting;
	        nTimeSetting = 1000*10;
	        if(nTimeSetting <= 0) nTimeSetting = 100;
	        mtimer2.schedule(cTimerTaskDoing2, nTimeSetting);
		}
	}
	
	void TimerCancel2(){
		if(mnPlayTimer2 == 1){
			mtimer2.cancel();
	        mnPlayTimer2 = 0;			
		}
	}

    void TimerRestart2(){
    	TimerCancel2();
    	TimerStart2();    	
    }
	
	public void TimerStartTotovil(){
	
		// A negative waiting time means no countdown is scheduled at all.
		if(GetGameWaitingTimeInTotovilGame() < 0) return;				
		if(mnPlayTimerTotovil == 0){
	        cTimerTaskDoingTotovil = new TimerTask() {
	            @Override
	            public void run() {
	            	int nLoopCnt;
	            	
	            	int nImsiCount;
	            	
	            	nImsiCount = 0;
	            	
	            	// Set before the result call, so that call already sees state 5.
	            	m_nMP3PlayStateInTotovil = 5;
	            	
	            	TimeOverCountIncreaseAndResultInTotovilGame();
	            	
	            	m_TotovilBitmap = null;
	            	
	            	// Ten-second countdown: a new image every other second
	            	for(nLoopCnt = 0; nLoopCnt < 10; nLoopCnt++){
	            		
	            		if(mnPlayTimerTotovil == 0 || cTimerTaskDoingTotovil != this) break;
	            		
	            		if(nLoopCnt%2 == 0){
			    			SystemGameCorrectInCorrectImage(223+nImsiCount);
					    	nImsiCount++;
		    			}
		    			
		    			try {
							sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}	
	            	}			    	
	            	if(cTimerTaskDoingTotovil == this) TimerCancelTotovil();
	            }
	        };
	        
	        mtimerTotovil= new Timer();
	        
	        mnPlayTimerTotovil = 1;
	        
	        // Start ten seconds before the waiting time runs out
	        int nTimeSetting;
	        // Schedules the countdown to finish as the waiting time runs out. For example, a
	        // waiting time of 30 gives 20000 ms. Any value of 10 or less falls back to 100 ms, so
	        // the countdown starts at once and runs its full ten seconds.
	        nTimeSetting = (1000*GetGameWaitingTimeInTotovilGame() - 1000*10);
	        if(nTimeSetting <= 0) nTimeSetting = 100;
	        mtimerTotovil.schedule(cTimerTaskDoingTotovil, nTimeSetting);
		}
	}
	
	void TimerCancelTotovil(){
		if(mnPlayTimerTotovil == 1){
	        mtimerTotovil.cancel();
	        mnPlayTimerTotovil = 0;			
		}
	}

    void TimerRestartTotovil(){
    	TimerCancelTotovil();
    	TimerStartTotovil();
    }

	void MoveDrawFunction_01_00(Canvas canvas){
		
		Paint   paint;

		if(mnMoveDrawStart == -1){
	        paint   = new Paint();   // 페인트 브러쉬 설정
	        paint.setStyle(Paint.Style.FILL);   // 스타일 - 채운다.
	        paint.setColor(Color.BLUE);
	        paint.setAlpha(255);
	        paint.setTextSize(80);

			
			String str;
			if(mFollowSound){
	    		if(mnLanuageTypeSetting == 0){
	    			str = "그림 맞추기 게임";
	    		}else{
	    			str = "絵を合わせるゲーム";
	    		}
			}else{
		    	if(((MainActivity) mContext).mnLanguage == 1){
		    		if(mnLanuageTypeSetting == 0){
		    			str = "한글이 선택 되었습니다.";
		    		}else{
		    			str = "日本語が選択されました ";
		    		}
		    	}else{
		    		if(mnLanuageTypeSetting == 0){
		    			str = "영어가 선택 되었습니다.";
		    		}else{
		    			str = "英語が選択されました";
		    		}
		    	}			
			}
			
	        Rect bounds = new Rect();
	        paint.getTextBounds(str, 0, str.length(), bounds);
	
			canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
			
		}else if(mnMoveDrawStart == 1){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
			// Jumps straight to 3, so the next frame sends the 5110 message.
			mnMoveDrawStart = 3;
		}else if(mnMoveDrawStart == 2){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
		}else if(mnMoveDrawStart == 3){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
			// Leaving state 3 in the same frame means message 5110 is sent only once per entry.
			mnMoveDrawStart = 4;

			Message msg = Message.obtain();
			msg.what =  5110;
			msg.arg1 = 1;
			handler.sendMessage(msg);
		}
		else if(mnMoveDrawStart == 4 || mnMoveDrawStart == 20){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
			// The overlay here shows only after an end result of 1 or 2. States 16, 21 and 22
			// below show it without that check.
			if(mnGameCorrectInCorrectAnswerEnd == 1 || mnGameCorrectInCorrectAnswerEnd == 2){
				if(m_TotovilBitmap != null){
					canvas.drawBitmap(m_TotovilBitmap, this.m_nTotovilCenterPosX, this.m_nTotovilCenterPosY, null);
				}
			}
		}else if(mnMoveDrawStart == 5 || mnMoveDrawStart == 20){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
			if(mnGameCorrectInCorrectAnswerEnd == 1 || mnGameCorrectInCorrectAnswerEnd == 2){
				if(m_TotovilBitmap != null){
					canvas.drawBitmap(m_TotovilBitmap, this.m_nTotovilCenterPosX, this.m_nTotovilCenterPosY, null);
				}
			}
		}else if(mnMoveDrawStart == 6 || mnMoveDrawStart == 7 || mnMoveDrawStart == 8){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
			if(mnGameCorrectInCorrectAnswerEnd == 1 || mnGameCorrectInCorrectAnswerEnd == 2){
				if(m_TotovilBitmap != null){
					canvas.drawBitmap(m_TotovilBitmap, this.m_nTotovilCenterPosX, this.m_nTotovilCenterPosY, null);
				}
			}
		}else if(mnMoveDrawStart == 9 || mnMoveDrawStart == 10 || mnMoveDrawStart == 11){
            paint   = new Paint();   // 페인트 브러쉬 설정
            paint.setStyle(Paint.Style.FILL);   // 스타일 - 채운다.
            paint.setColor(Color.BLACK);
            paint.setAlpha(255);
            paint.setTextSize(130);
        	
        	DrawTitleProcessCenter(canvas);
		}else if(mnMoveDrawStart == 12 || mnMoveDrawStart == 13){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
		
			DrawTitleProcess(canvas);
		}else if(mnMoveDrawStart == 14){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
		}else if(mnMoveDrawStart == 16 || mnMoveDrawStart == 21 || mnMoveDrawStart == 22){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
			
			if(mnMoveDrawStart == 16){
				if(m_TotovilBitmap != null){
					canvas.drawBitmap(m_TotovilBitmap, this.m_nTotovilCenterPosX, this.m_nTotovilCenterPosY, null);
				}
			}else if(mnMoveDrawStart == 21 || mnMoveDrawStart == 22){
				if(m_TotovilBitmap != null){
					canvas.drawBitmap(m_TotovilBitmap, this.m_nTotovilCenterPosX, this.m_nTotovilCenterPosY, null);
				}				
			}
		}else if(mnMoveDrawStart == 4){
			canvas.drawBitmap(bitmapWordBag, this.mnWordBagCenterPosX, this.mnWordBagCenterPosY, null);
		}else if(mnMoveDrawStart == 5){
			canvas.drawBitmap(bitmapWordBagImage, this.mnWordBagCenterPosX, this.mnWordBagImageCenterPosY, null);
		}else if(mnMoveDrawStart == 6){
			canvas.drawBitmap(bitmapWordBagImage, this.mnWordBagCenterPosX, this.mnWordBagImageCenterPosY, null);
		}else if(mnMoveDrawStart == 7){
			canvas.drawBitmap(bitmapWordBag, this.mnBeweenWordBagAndImageCenterPoxX1, this.mnWordBagCenterPosY, null);
			canvas.drawBitmap(bitmapWordBagImage, this.mnBeweenWordBagAndImageCenterPoxX2, this.mnWordBagImageCenterPosY, null);
		}else if(mnMoveDrawStart == 8){
			canvas.drawBitmap(bitmapWordBag, this.mnBeweenWordBagAndImageCenterPoxX1, this.mnWordBagCenterPosY, null);
			canvas.drawBitmap(bitmapWordBagImage, this.mnBeweenWordBagAndImageCenterPoxX2, this.mnWordBagImageCenterPosY, null);	
		}else if(mnMoveDrawStart == 9){
			
		}else {
			// Any state not listed, such as 0 or 15, draws nothing and resets the moving position
			// to the view size.
			mnCharMovePosX = width;
			mnCharMovePosY = height;
		}		
	}

	void MoveDrawFunction_02_00(Canvas canvas){
		Paint   paint;

		if(mnMoveDrawStart == -1){
	        paint   = new Paint();   // 페인트 브러쉬 설정
	        paint.setStyle(Paint.Style.FILL);   // 스타일 - 채운다.
	        paint.setColor(Color.BLUE);
	        paint.setAlpha(255);
	        paint.setTextSize(80);

			String str;

			if(mFollowSound){
	    		if(mnLanuageTypeSetting == 0){
	    			str = "그림 찾기 게임";
	    		}else{
	    			str = "絵を探しのゲーム";
	    		}
		}else{
	    	if(((MainActivity) mContext).mnLanguage == 1){
	    		if(mnLanuageTypeSetting == 0){
	    			str = "한글이 선택 되었습니다.";
	    		}else{
	    			str = "日本語が選択されました ";
	    		}	    		
	    	}else{
	    		if(mnLanuageTypeSetting == 0){
	    			str = "영어가 선택 되었습니다.";
	    		}else{
	    			str = "英語が選択されました";
	    		}	    		
	    	}			
		}
			
	        Rect bounds = new Rect();
	        paint.getTextBounds(str, 0, str.length(), bounds);
	
			canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
			
		}else if(mnMoveDrawStart == 1){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
			// Moving to 100 in the same frame keeps TimerStart from running again on every draw.
			TimerStart();
			
			mnMoveDrawStart = 100;
		}else if(mnMoveDrawStart == 100){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
		}else if(mnMoveDrawStart == 2){
			DrawTitleProcessCenter(canvas);
			// The state is left unchanged here, so message 2000 is sent on every draw while the
			// state stays 2.
			Message msg = Message.obtain();
			msg.what =  2000;
			handler.sendMessage(msg);
		}else if(mnMoveDrawStart == 5 || mnMoveDrawStart == 20){
			DrawTitleProcessCenter(canvas);
		}else if(mnMoveDrawStart == 6 || mnMoveDrawStart == 20){
			DrawTitleProcessCenter(canvas);
		}else if(mnMoveDrawStart == 7 || mnMoveDrawStart == 8 || mnMoveDrawStart == 9){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
		}else if(mnMoveDrawStart == 10 || mnMoveDrawStart == 11 || mnMoveDrawStart == 12){
			DrawTitleProcessCenter(canvas);
		}else if(mnMoveDrawStart == 4){
			canvas.drawBitmap(bitmapWordBag, this.mnWordBagCenterPosX, this.mnWordBagCenterPosY, null);
		}else if(mnMoveDrawStart == 5){
			canvas.drawBitmap(bitmapWordBagImage, this.mnWordBagCenterPosX, this.mnWordBagImageCenterPosY, null);
		}else if(mnMoveDrawStart == 6){
			canvas.drawBitmap(bitmapWordBagImage, this.mnWordBagCenterPosX, this.mnWordBagImageCenterPosY, null);
		}else if(mnMoveDrawStart == 7){
			canvas.drawBitmap(bitmapWordBag, this.mnBeweenWordBagAndImageCenterPoxX1, this.mnWordBagCenterPosY, null);
			canvas.drawBitmap(bitmapWordBagImage, this.mnBeweenWordBagAndImageCenterPoxX2, this.mnWordBagImageCenterPosY, null);
		}else if(mnMoveDrawStart == 8){
			canvas.drawBitmap(bitmapWordBag, this.mnBeweenWordBagAndImageCenterPoxX1, this.mnWordBagCenterPosY, null);
			canvas.drawBitmap(bitmapWordBagImage, this.mnBeweenWordBagAndImageCenterPoxX2, this.mnWordBagImageCenterPosY, null);	
		}else if(mnMoveDrawStart == 9){
			
		}else {
			mnCharMovePosX = width;
			mnCharMovePosY = height;
		}		
	
	}
	
	void MoveDrawFunction_00_11_01(Canvas canvas) {
		
		if(mnMoveDrawStartModeState == 1 || mnMoveDrawStartModeState == 2) {
			canvas.drawBitmap(mbitmapAnswer[0], this.mnAnswerWidthCenterPosX, this.mnAnswerWidthCenterPosY, null);
			DrawTitleProcessForRepresentiveInTutoring(canvas);
			// Resetting both counters here makes mode 3 start its animation from the first frame.
			mnDrawCharCount = 0;
			mAniDrawImageCount = 0;			
		}else if(mnMoveDrawStartModeState == 3) {
			// mn_SelectNumInSheet is 1-based and must be at least 1 here. A moving count of 0
			// means the answer image is shown still.
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum == 0) {
					canvas.drawBitmap(mbitmapAnswer[0], this.mnAnswerWidthCenterPosX, this.mnAnswerWidthCenterPosY, null);
					DrawTitleProcessForRepresentiveInTutoring(canvas);
			}else {

				if( mAniDrawImageCount < ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum) {
					
					// mbitmapAnswerMoving must hold at least m_nMovingCountNum frames.
					canvas.drawBitmap(mbitmapAnswerMoving[mAniDrawImageCount], this.mnAnswerMovingWidthCenterPosX, this.mnAnswerMovingWidthCenterPosY, null);
					// Hold each animation frame for mnAniSpeed draws
					if(mnDrawCharCount < mnAniSpeed) {
						
						mnDrawCharCount++;
						try{
							// This sleep blocks whichever thread is drawing, so it slows every
							// frame of the animation.
							sleep(50);
						}catch (InterruptedException e) {
							e.printStackTrace();
						}
						
					}else {
						// The frame only advances once mnDrawCharCount reaches mnAniSpeed, so each
						// frame is drawn mnAniSpeed + 1 times. With 4, that is five draws and 200
						// ms of sleep.
						mAniDrawImageCount++;
						mnDrawCharCount = 0;
					}					
				}else {
					// Once the animation has played, it stays on the still image. The counters are
					// reset only in modes 1 and 2, so it never replays on its own.
					canvas.drawBitmap(mbitmapAnswer[0], this.mnAnswerWidthCenterPosX, this.mnAnswerWidthCenterPosY, null);
					DrawTitleProcessForRepresentiveInTutoring(canvas);
				}
			}
		}else if(mnMoveDrawStartModeState == 4) {
			
			canvas.drawBitmap(mbitmapAnswer[0], this.mnAnswerWidthCenterPosX, this.mnAnswerWidthCenterPosY, null);
			DrawTitleProcessForRepresentiveInTutoring(canvas);
		}
		
	}

    /**
     * Spells the answer word one character at a time. Characters 0 through mnCharImageNum are
     * drawn, so mnCharImageNum must stay below the word length or substring throws
     * StringIndexOutOfBoundsException.
     */
    void MoveDrawFunction_00_04_m_01(Canvas canvas)
    {
        if (mnMoveDrawStartModeState == 1) {
            int nStartPosXColorNum;
            // mnTutoringAnswer is 1-based. A value of 0 throws ArrayIndexOutOfBoundsException.
            int nStrLenTemp = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer - 1].m_strEachCharacter01.length();
            // Centres the whole word, not just the characters drawn so far, so it does not shift
            // as it grows. With width 1280, 3 characters and a 150 step: 640 - 450 / 2 = 415,
            // giving x = 415, 565, 715.
            if (((MainActivity) mContext).mnLanguage == 1) {
                nStartPosXColorNum = width / 2 - nStrLenTemp * 150 / 2;
            } else {
                nStartPosXColorNum = width / 2 - nStrLenTemp * 80 / 2;
            }

            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            paint.setAlpha(255);
            paint.setTextSize(130);
            String stringTemp3 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer - 1].m_strEachCharacter01;
            Rect rect = new Rect();
            // Bounds are measured over the full word, so every character shares one baseline.
            paint.getTextBounds(stringTemp3, 0, stringTemp3.length(), rect);
            for (int nLoopCnt1 = 0; nLoopCnt1 <= mnCharImageNum; nLoopCnt1++) {
                String strImsiTemp2 = stringTemp3.substring(nLoopCnt1, nLoopCnt1 + 1);
                if (((MainActivity) mContext).mnLanguage == 1) {
                    canvas.drawText(strImsiTemp2, nLoopCnt1 * 150 + nStartPosXColorNum, height * 1 / 2 - rect.height() / 2, paint);

                } else {
                    canvas.drawText(strImsiTemp2, nLoopCnt1 * 80 + nStartPosXColorNum, height * 1 / 2 - rect.height() / 2, paint);
                }
            }
        } else if (mnMoveDrawStartModeState == 2 || mnMoveDrawStartModeState == 3) {
            int nStartPosXColorNum;
            int nStrLenTemp = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer - 1].m_strEachCharacter01.length();
            if (((MainActivity) mContext).mnLanguage == 1) {
                nStartPosXColorNum = width / 2 - nStrLenTemp * 150 / 2;
            } else {
                nStartPosXColorNum = width / 2 - nStrLenTemp * 80 / 2;
            }

            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            paint.setAlpha(255);
            paint.setTextSize(130);
            String stringTemp3 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer - 1].m_strEachCharacter01;
            Rect rect = new Rect();
            paint.getTextBounds(stringTemp3, 0, stringTemp3.length(), rect);
            for (int nLoopCnt1 = 0; nLoopCnt1 <= mnCharImageNum; nLoopCnt1++) {
                String strImsiTemp2 = stringTemp3.substring(nLoopCnt1, nLoopCnt1 + 1);
                if (((MainActivity) mContext).mnLanguage == 1) {
                    canvas.drawText(strImsiTemp2, nLoopCnt1 * 150 + nStartPosXColorNum, height * 1 / 2 - rect.height() / 2, paint);

                } else {
                    canvas.drawText(strImsiTemp2, nLoopCnt1 * 80 + nStartPosXColorNum, height * 1 / 2 - rect.height() / 2, paint);
                }
            }

        } else if (mnMoveDrawStartModeState == 4) {
            canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
            DrawTitleProcessForRepresentiveInTutoring(canvas);
        }
    }

    /**
     * Plays the answer's frame animation in mode 3 and a blinking prompt in mode 4.
     */
    void MoveDrawFunction_00_10_01(Canvas canvas)
    {
        // Resetting both counters here makes mode 3 always start from frame 0.
        if (mnMoveDrawStartModeState == 1 || mnMoveDrawStartModeState == 2) {
            canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
            DrawTitleProcessForRepresentiveInTutoring(canvas);
            mnDrawCharCount = 0;
            mAniDrawImageCount = 0;
        } else if (mnMoveDrawStartModeState == 3) {
            // The sheet entry is chosen by mn_SelectNumInSheet, 1-based. mbitmapAnswerMoving must
            // hold at least m_nMovingCountNum frames.
            if (((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0) {
                canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
                DrawTitleProcessForRepresentiveInTutoring(canvas);
            } else {
                if (mAniDrawImageCount < ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum) {
                    canvas.drawBitmap(mbitmapAnswerMoving[mAniDrawImageCount], mnAnswerMovingWidthCenterPosX, mnAnswerMovingWidthCenterPosY, null);

                    // Each frame is drawn mnAniSpeed + 1 times, with a 50 ms sleep on all but the
                    // last. With mnAniSpeed 4, a frame stays up for about 200 ms plus draw time.
                    if (mnDrawCharCount < mnAniSpeed) {
                        mnDrawCharCount++;
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        mAniDrawImageCount++;
                        mnDrawCharCount = 0;
                    }
                } else {
                    // After the last frame the static image stays. mAniDrawImageCount is not reset
                    // until modes 1 or 2 run again.
                    canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
                    DrawTitleProcessForRepresentiveInTutoring(canvas);
                }
            }
        } else if (mnMoveDrawStartModeState == 4) {
            m_nCountValueTemp++;
            // 20-frame period: image 27 is on for 10 frames and off for 10. Image 28 stays up at
            // the answer's bottom-right corner.
            if (m_nCountValueTemp >= 20) m_nCountValueTemp = 0;
            if (m_nCountValueTemp < 10) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(27, canvas, mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, 0);
            }
            ((MainActivity) mContext).PlayOnlySystemImageByCordi(28, canvas, mnAnswerWidthCenterPosX + mnAnswerWidth, mnAnswerWidthCenterPosY + mnAnswerHeight, 1);
            // The answer bitmap is drawn after 27 and 28, so it covers them where they overlap.
            canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
            DrawTitleProcessForRepresentiveInTutoring(canvas);
            DrawBottomTitleWarning(canvas);

            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Tutoring screen, chosen by mnMoveDrawStart. The branches are tested in order, so the first
     * match wins.
     */
    void MoveDrawFunction_00_10_02(Canvas canvas)
    {
        if (mnMoveDrawStart == -3)
        {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLUE);
            paint.setAlpha(255);
            paint.setTextSize(80);
            String stringTemp = "동물 놀이";
            Rect rect = new Rect();
            paint.getTextBounds(stringTemp, 0, stringTemp.length(), rect);

            // The title bitmap is drawn only when it is non-null.
            if (mBitmapThemeTitle != null) {
                canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);// 타이틀 화면
            }
        } else if (mnMoveDrawStart == -1)
        {
            canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);// 타이틀 화면
        } else if ((mnMoveDrawStart == 1) || (mnMoveDrawStart == -2) || (mnMoveDrawStartModeState == 1))
        {
            // Also reached when mnMoveDrawStartModeState is 1, whatever mnMoveDrawStart is, unless
            // an earlier branch matched.
            canvas.drawBitmap(mbitmapGiyuk[0], width * 1 / 14, height * 1 / 32, null);
            canvas.drawBitmap(mbitmapNieun[0], width * 7 / 14, height * 1 / 32, null);
            // Game end values 1 and 2 show the m_TotovilBitmap overlay. Otherwise it shows only
            // while m_nMP3PlayStateInTotovil is 5.
            if ((mnGameCorrectInCorrectAnswerEnd == 1) || (mnGameCorrectInCorrectAnswerEnd == 2))
            {
                if (m_TotovilBitmap != null) {
                    canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
                }
            } else if ((m_nMP3PlayStateInTotovil == 5) && (m_TotovilBitmap != null)) {
                canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
            }
            // Zeroing the blink and cycle counters makes states 3 to 5 start their animations from
            // their first frame.
            m_nCountValueTemp = 0;
            m_nCountValueTemp2 = 0;
            m_nCountValueTemp3 = 0;
        } else if ((mnMoveDrawStart == 2) && (mnMoveDrawStartModeState < 4))
        {
            canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
            DrawTitleProcessForRepresentiveInTutoring(canvas);
            if ((mnGameCorrectInCorrectAnswerEnd == 1) || (mnGameCorrectInCorrectAnswerEnd == 2))
            {
                if (m_TotovilBitmap != null) {
                    canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
                }
                m_nMP3PlayStateInTotovil = 0;
            } else if ((m_nMP3PlayStateInTotovil == 5) && (m_TotovilBitmap != null)) {
                canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
            }
        } else if (((mnMoveDrawStart == 2) && (mnMoveDrawStartModeState >= 4)) || (mnMoveDrawStart == 3))
        {
            m_nCountValueTemp++;
            if (m_nCountValueTemp >= 20) m_nCountValueTemp = 0;
            if (m_nCountValueTemp < 10) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(27, canvas, mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, 0);
            }

            ((MainActivity) mContext).PlayOnlySystemImageByCordi(28, canvas, mnAnswerWidthCenterPosX + mnAnswerWidth, mnAnswerWidthCenterPosY + mnAnswerHeight, 1);

            canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
            DrawTitleProcessForRepresentiveInTutoring(canvas);

            DrawBottomTitleWarning(canvas);


            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else if (mnMoveDrawStart == 4)
        {
            ((MainActivity) mContext).PlayOnlySystemImageByCordi(27, canvas, mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, 0);

            // The blink is the reverse of state 3: image 27 stays up, and image 28 is on for 10 of
            // every 20 frames.
            m_nCountValueTemp2++;
            if (m_nCountValueTemp2 >= 20) m_nCountValueTemp2 = 0;
            if (m_nCountValueTemp2 < 10) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(28, canvas, mnAnswerWidthCenterPosX + mnAnswerWidth, mnAnswerWidthCenterPosY + mnAnswerHeight, 1);
            }
            canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
            DrawTitleProcessForRepresentiveInTutoring(canvas);

            DrawBottomTitleWarning(canvas);

            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else if (mnMoveDrawStart == 5)
        {
            canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
            DrawTitleProcessForRepresentiveInTutoring(canvas);

            // cycles through system images 32, 31, 30, 29, 30, 31 every 5 frames
            m_nCountValueTemp3++;
            // 30-frame period in six 5-frame steps. The sequence runs back and forth, so there is
            // no jump from 29 straight to 32.
            if (m_nCountValueTemp3 >= 30) m_nCountValueTemp3 = 0;
            if (m_nCountValueTemp3 < 5) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(32, canvas, width, height / 2, 2);
            } else if (m_nCountValueTemp3 < 10) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(31, canvas, width, height / 2, 2);
            } else if (m_nCountValueTemp3 < 15) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(30, canvas, width, height / 2, 2);
            } else if (m_nCountValueTemp3 < 20) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(29, canvas, width, height / 2, 2);
            } else if (m_nCountValueTemp3 < 25) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(30, canvas, width, height / 2, 2);
            } else if (m_nCountValueTemp3 < 30) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(31, canvas, width, height / 2, 2);
            }

            DrawBottomTitleWarning(canvas);

            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else if (mnMoveDrawStart == 6) {
            // Moving on to 7 first means the message is sent only once. Later calls match no
            // branch here unless mnMoveDrawStartModeState is 1.
            mnMoveDrawStart = 7;
            InitTutoringSateMode02(2);
            Message message = Message.obtain();
            // Message 100 is handled on the handler's looper thread, not this one.
            message.what = 100;
            handler.sendMessage(message);
        }
    }

    /**
     * Memory-game screen: two cards, left and right, moving from face-down to revealed as
     * mnMoveDrawStart rises.
     */
    void MoveDrawFunction_00_11_02(Canvas canvas)
    {
        if (mnMoveDrawStart == -3)
        {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLUE);
            paint.setAlpha(255);
            paint.setTextSize(80);
            String stringTemp = "동물 놀이";
            Rect rect = new Rect();
            paint.getTextBounds(stringTemp, 0, stringTemp.length(), rect);

            if (mBitmapThemeTitle != null) {
                canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);// 타이틀 화면
            }
        } else if ((mnMoveDrawStart == -2) || (mnMoveDrawStart == -1) || (mnMoveDrawStart == 0))
        {
            // With no memory game counted yet, the first pair of bitmaps is shown. Otherwise the
            // type-based titles are drawn.
            if (((MainActivity) mContext).mGameView.m_nMemoryGameCount == 0) {
                canvas.drawBitmap(mbitmapGiyuk[0], width * 1 / 14, height * 1 / 18, null);
                canvas.drawBitmap(mbitmapNieun[0], width * 1 / 28 + width * 7 / 14, height * 1 / 18, null);
            } else {
                DrawTitleProcessForRepresentive01InMemoryGameByType(canvas);
                DrawTitleProcessForRepresentive02InMemoryGameByType(canvas);
            }
        } else if (mnMoveDrawStart == 1)             // init with back card
        {
            // Card backs sit at width/22 and 11/22. With width 1100 that is x = 50 and 550.
            canvas.drawBitmap(mbitmapCardBack, width * 1 / 22, height * 1 / 18, null);
            canvas.drawBitmap(mbitmapCardBack, width * 11 / 22, height * 1 / 18, null);
            if ((mnGameCorrectInCorrectAnswerEnd == 1) || (mnGameCorrectInCorrectAnswerEnd == 2))
            {
                if (m_TotovilBitmap != null) {
                    canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
                }
            } else if ((m_nMP3PlayStateInTotovil == 5) && (m_TotovilBitmap != null)) {
                canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
            }
        } else if ((mnMoveDrawStart == 2) || (mnMoveDrawStart == 3))
        {
            // Only the left card is revealed. Its face is at width/14, not the back's width/22:
            // 100 against 63 at width 1400.
            canvas.drawBitmap(mbitmapGiyuk[0], width * 1 / 14, height * 1 / 18, null);
            canvas.drawBitmap(mbitmapCardBack, width * 11 / 22, height * 1 / 18, null);
            DrawTitleProcessForRepresentive01InMemoryGame(canvas);
            if ((mnGameCorrectInCorrectAnswerEnd == 1) || (mnGameCorrectInCorrectAnswerEnd == 2))
            {
                if (m_TotovilBitmap != null) {
                    canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
                }
            } else if ((m_nMP3PlayStateInTotovil == 5) && (m_TotovilBitmap != null)) {
                canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
            }
        } else if ((mnMoveDrawStart >= 4) && (mnMoveDrawStart <= 7))
        {
            canvas.drawBitmap(mbitmapGiyuk[0], width * 1 / 14, height * 1 / 18, null);
            // The right face sits at width/28 + width/2: 750 at width 1400, against 700 for its
            // back.
            canvas.drawBitmap(mbitmapNieun[0], width * 1 / 28 + width * 7 / 14, height * 1 / 18, null);

            DrawTitleProcessForRepresentive01InMemoryGame(canvas);
            DrawTitleProcessForRepresentive02InMemoryGame(canvas);

            // The overlay is drawn after the cards, so it appears on top of them.
            if ((mnGameCorrectInCorrectAnswerEnd == 1) || (mnGameCorrectInCorrectAnswerEnd == 2))
            {
                if (m_TotovilBitmap != null) {
                    canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
                }
            } else if ((m_nMP3PlayStateInTotovil == 5) && (m_TotovilBitmap != null)) {
                canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
            }
        }

    }		//테마모드가 어떤 것인지
	
	
	/**
	 * Draws one frame for the state in mnMoveDrawStart. States 4, 11 and 18 draw nothing and send
	 * a handler message instead. With width 1400 and height 800, the two tutoring bitmaps sit at x
	 * 100 and 700 and y 25.
	 */
	void MoveDrawFunction_00_04(Canvas canvas)
	{
		if (mnMoveDrawStart == -2) 					/**** 테마단어 그려줌 *****/
		{
			Paint paint = new Paint();
			paint.setStyle(Style.FILL);
			paint.setColor(Color.BLUE);
			paint.setAlpha(255);
			paint.setTextSize(80);
			String pstrThemeTitleText = "동물 놀이";
			
			Rect bounds = new Rect();
			paint.getTextBounds(pstrThemeTitleText, 0, pstrThemeTitleText.length(), bounds);

			canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);	
			
		}
		else if (mnMoveDrawStart == -1) /* 튜토리얼 블락 */
		{
			canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
		}
		else if (mnMoveDrawStart == 1) /* 튜토리얼 블락 */
		{
			// Multiplying before dividing keeps integer precision: width * 1 / 14 with width 1400
			// gives 100. Writing width / 14 * 1 would truncate first.
			canvas.drawBitmap(mbitmapGiyuk[0], width * 1 / 14, height / 32, null);
			canvas.drawBitmap(mbitmapNieun[0], width * 7 / 14, height / 32, null);
		}
		else if (mnMoveDrawStart == 2) /* 정답 블락 */
		{
			canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);

			DrawTitleProcessForRepresentiveInTutoring(canvas);
		}
		else if (mnMoveDrawStart == 3) /* 녹음 혹은 플레이(대표단어) 블락 */
		{
			canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);

			DrawTitleProcessForRepresentiveInTutoring(canvas);


			// Mode 1 shows the recording label and mode 2 the playing label. Any other mode shows
			// the answer and title only.
			if(mnRecordingPlayingMode == 1)
			{
				canvas.drawBitmap(mbitmapRecordingText, mnRecordingText_WidthCenterPosX, mnRecordingText_WidthCenterPosY, null);
			}
			else if(mnRecordingPlayingMode == 2)
			{
				canvas.drawBitmap(mbitmapPlayingText, mnPlayingText_WidthCenterPosX, mnPlayingText_WidthCenterPosY, null);
			}
		}
		else if (mnMoveDrawStart == 4)
		{
			// The state is set back to 3 before the message is sent, so the next frame draws the
			// answer with the recording or playing label again.
			mnMoveDrawStart = 3;
			InitTutoringSateMode(2);

			// Message.obtain takes a message from the shared pool. Once sent, the handler owns it
			// and this code does not touch it again.
			Message msg = Message.obtain();
			msg.what = 100;
			handler.sendMessage(msg);
		}
		else if (mnMoveDrawStart == 5) /* 튜토리얼 블락 */
		{
			canvas.drawBitmap(mbitmapGiyuk[0], width * 1 / 14, height / 32, null);
			canvas.drawBitmap(mbitmapNieun[0], width * 7 / 14, height / 32, null);

		}
		else if (mnMoveDrawStart == 6) /* 정답 블락 */
		{
			canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);

			DrawTitleProcessForRepresentiveInTutoring(canvas);
		}
		else if ( mnMoveDrawStart == 7 )
		{
			// 아무것도 그리지 않음
		}
		else if ( mnMoveDrawStart == 8 ) /* 튜토리얼 블락 */
		{
			canvas.drawBitmap( mbitmapGiyuk[ 0 ], width * 1 / 14, height / 32, null );
			canvas.drawBitmap( mbitmapNieun[ 0 ], width * 7 / 14, height / 32, null );
		}
		else if ( mnMoveDrawStart == 9 ) /* 정답 블락 */
		{
			canvas.drawBitmap( mbitmapAnswer[ 0 ], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null );

			DrawTitleProcessForRepresentiveInTutoring(canvas);
		}
		else if ( mnMoveDrawStart == 10 ) /* 녹음 혹은 플레이(대표단어) 블락 */
		{
			canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);

			DrawTitleProcessForRepresentiveInTutoring(canvas);


			if(mnRecordingPlayingMode == 1)
			{
				canvas.drawBitmap(mbitmapRecordingText, mnRecordingText_WidthCenterPosX, mnRecordingText_WidthCenterPosY, null);
			}
			else if(mnRecordingPlayingMode == 2)
			{
				canvas.drawBitmap(mbitmapPlayingText, mnPlayingText_WidthCenterPosX, mnPlayingText_WidthCenterPosY, null);
			}
		}
		else if ( mnMoveDrawStart == 11 )
		{
			InitTutoringSateMode(4);

			Message msg = Message.obtain();
			msg.what = 102;
			handler.sendMessage(msg);

		}
		else if (mnMoveDrawStart == 12) /* 튜토리얼 블락 */
		{
			canvas.drawBitmap(mbitmapGiyuk[0], width * 1 / 14, height / 32, null);
			canvas.drawBitmap(mbitmapNieun[0], width * 7 / 14, height / 32, null);
		}
		else if (mnMoveDrawStart == 13) /* 정답 블락 */
		{
			canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);

			DrawTitleProcessForRepresentiveInTutoring(canvas);
		}
		else if (mnMoveDrawStart == 14)
		{
			// 아무것도 그리지 않음
		}
		else if ( mnMoveDrawStart == 15 ) /* 튜토리얼 블락 */
		{
			canvas.drawBitmap( mbitmapGiyuk[ 0 ], width * 1 / 14, height / 32, null );
			canvas.drawBitmap( mbitmapNieun[ 0 ], width * 7 / 14, height / 32, null );

		}
		else if ( mnMoveDrawStart == 16 ) /* 정답 블락 */
		{
			canvas.drawBitmap( mbitmapAnswer[ 0 ], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null );
			DrawTitleProcessForRepresentiveInTutoring(canvas);
		}
		else if ( mnMoveDrawStart == 17 ) /* 녹음 혹은 플레이(대표단어) 블락 */
		{
			canvas.drawBitmap( mbitmapAnswer[ 0 ], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null );

			DrawTitleProcessForRepresentiveInTutoring(canvas);


			if ( mnRecordingPlayingMode == 1 )
			{
				canvas.drawBitmap( mbitmapRecordingText, mnRecordingText_WidthCenterPosX, mnRecordingText_WidthCenterPosY, null );
			}
			else if ( mnRecordingPlayingMode == 2 )
			{
				canvas.drawBitmap( mbitmapPlayingText, mnPlayingText_WidthCenterPosX, mnPlayingText_WidthCenterPosY, null );
			}
		}
		else if ( mnMoveDrawStart == 18 )
		{
			Message msg = Message.obtain();
			msg.what = 104;
			handler.sendMessage( msg );

		}
		else if (mnMoveDrawStart == 19)
		{
			canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
		}
		else
		{
			// Any state not listed draws nothing and sets the move position to the canvas size.
			// While width and height are unset they are still 0.
			mnCharMovePosX = width;
			mnCharMovePosY = height;
		}
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	void MoveDrawFunction_02( Canvas canvas )
	{
		String pstrThemeTitleText;
		if ( mnMoveDrawStart == -1 ) 							/******테마타이틀 보여주기*/
		{
			Paint paint = new Paint();

			paint.setStyle( Style.FILL );
			paint.setColor( Color.BLUE );
			paint.setAlpha( 255 );
			paint.setTextSize( 80 );
			{ pstrThemeTitleText = "test"; }
			if ( mFollowSound )
			{ pstrThemeTitleText = "캐릭터 맞추기"; }
			else
			{
				switch ( mThemeMode )
				{
					case 1: pstrThemeTitleText = "우리집"; break;
					case 2: pstrThemeTitleText = "탈 것"; break;
					case 3: pstrThemeTitleText = "음식"; break;
					case 4: pstrThemeTitleText = "동물"; break;
				}
			}

			Rect bounds = new Rect();
			paint.getTextBounds( pstrThemeTitleText, 0, pstrThemeTitleText.length(), bounds );

			// Centers the text horizontally: with width 1280 and a bounds width of 320, x is 640 -
			// 160 = 480. The y value is the text baseline, so the text sits slightly above center.
			canvas.drawText( pstrThemeTitleText, width * 1 / 2 - bounds.width() / 2, height * 1 / 2 - bounds.height() / 2, paint );
		}
		else if ( mnMoveDrawStart == 1 ) /* 튜토리얼 		질문 */				/******튜토리얼 OX 질문단어 보여주기*/
		{
			canvas.drawBitmap( mbitmapGiyuk[ 0 ], width * 2 / 14, height / 32, null );
			canvas.drawBitmap( mbitmapNieun[ 0 ], width * 8 / 14, height/ 32, null );

			// 0 draws both triangles plain, 1 highlights the upper one and 2 highlights the lower
			// one. Any other value draws no triangles.
			if ( mnButtonPressed == 0 ) {
				// The up triangle sits on the right at 9/14 of the width and the down triangle on
				// the left at 3/14, both at half the height.
				canvas.drawBitmap( mBitmapTriUp, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDown, width * 3 / 14, height * 4 / 8, null );
			}
			else if ( mnButtonPressed == 1 ) {
				canvas.drawBitmap( mBitmapTriUpHi, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDown, width * 3 / 14, height * 4 / 8, null );
			}
			else if ( mnButtonPressed == 2 ) {
				canvas.drawBitmap( mBitmapTriUp, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDownHi, width * 3 / 14, height * 4 / 8, null );
			}
		}
		else if ( mnMoveDrawStart == 2 || mnMoveDrawStart == 20) /* 튜토리얼 블락 */						/******(정답과 함께)튜토리얼 OX 질문단어 보여주기*/
		{
			canvas.drawBitmap( mbitmapGiyuk[ 0 ], width * 2 / 14, height / 32, null );
			canvas.drawBitmap( mbitmapNieun[ 0 ], width * 8 / 14, height/ 32, null );

			if ( mnButtonPressed == 0 ) {
				canvas.drawBitmap( mBitmapTriUp, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDown, width * 3 / 14, height * 4 / 8, null );
			}
			else if ( mnButtonPressed == 1 ) {
				canvas.drawBitmap( mBitmapTriUpHi, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDown, width * 3 / 14, height * 4 / 8, null );
			}
			else if ( mnButtonPressed == 2 ) {
				canvas.drawBitmap( mBitmapTriUp, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDownHi, width * 3 / 14, height * 4 / 8, null );
			}
		}
		else if ( mnMoveDrawStart == 3 ) /* 튜토리얼 대답 */  					/******튜토리얼 OX 문제 계속보여주기*/
		{
			canvas.drawBitmap( mbitmapGiyuk[ 0 ], width * 2 / 14, height / 32, null );
			canvas.drawBitmap( mbitmapNieun[ 0 ], width * 8 / 14, height / 32, null );

			if ( mnButtonPressed == 0 ) {
				canvas.drawBitmap( mBitmapTriUp, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDown, width * 3 / 14, height * 4 / 8, null );
			}
			else if ( mnButtonPressed == 1 ) {
				canvas.drawBitmap( mBitmapTriUpHi, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDown, width * 3 / 14, height * 4 / 8, null );
			}
			else if ( mnButtonPressed == 2 ) {
				canvas.drawBitmap( mBitmapTriUp, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDownHi, width * 3 / 14, height * 4 / 8, null );
			}
		}
		else if ( mnMoveDrawStart == 4 ) /* 대표단어 */
		{
			canvas.drawBitmap( bitmapWordBag, mnWordBagCenterPosX, mnWordBagCenterPosY, null );
		}
		else if ( mnMoveDrawStart == 5 ) /* 대표단어이미지 */
		{
			canvas.drawBitmap( bitmapWordBagImage, mnWordBagCenterPosX, mnWordBagImageCenterPosY, null );
		}
		else if ( mnMoveDrawStart == 6 )
		{
			canvas.drawBitmap( bitmapWordBagImage, mnWordBagCenterPosX, mnWordBagImageCenterPosY, null );
		}
		else if ( mnMoveDrawStart == 7 )
		{
			// States 7 and 8 draw the word and its image side by side at the two in-between x
			// positions. States 4 to 6 draw them one at a time at the centered x.
			canvas.drawBitmap( bitmapWordBag, mnBeweenWordBagAndImageCenterPoxX1, mnWordBagCenterPosY, null );
			canvas.drawBitmap( bitmapWordBagImage, mnBeweenWordBagAndImageCenterPoxX2, mnWordBagImageCenterPosY, null );

		}
		else if ( mnMoveDrawStart == 8 )
		{
			canvas.drawBitmap( bitmapWordBag, mnBeweenWordBagAndImageCenterPoxX1, mnWordBagCenterPosY, null );
			canvas.drawBitmap( bitmapWordBagImage, mnBeweenWordBagAndImageCenterPoxX2, mnWordBagImageCenterPosY, null );
		}
		else if ( mnMoveDrawStart == 9 )
		{
			// 아무것도 그리지 않음
		}
		else
		{
			mnCharMovePosX = width;
			mnCharMovePosY = height;
		}
	}

	/**
	 * Draws the OX question (state 1) or the butterfly word with its image (state 2). Other states
	 * draw nothing.
	 */
	void MoveDrawFunction_03_01( Canvas canvas )
	{
		if ( mnMoveDrawStart == 1 ) 														/******튜토리얼 OX 질문단어 보여주기*/
		{
			canvas.drawBitmap( mbitmapGiyuk[ 0 ], width * 4 / 16, height / 32, null );
			canvas.drawBitmap(mBitmapTriUp, width * 6 / 8, height / 8, null);
			canvas.drawBitmap(mBitmapTriDown, width * 6 / 8, height * 5 / 8, null);

			// Only after a correct answer: answer value 1 marks the upper choice and any other
			// value marks the lower one.
			if ( mbGameCorrect )
			{
				if ( mnAnswerValue == 1 ){
					canvas.drawBitmap( mAniTitle02_01_01, width * 6 / 16, height * 2 / 8, null );
				}else{
					canvas.drawBitmap( mAniTitle04_10_01, width * 6 / 16, height * 5 / 8, null );
				}

			}

			
		}
		else if ( mnMoveDrawStart == 2 ) /* 대표단어 그려주기 */
		{

			canvas.drawBitmap( bitmapWordHiNabi, mnBeweenWordNabiAndImageCenterPoxX1, mnWordNabiCenterPosY, null );
			canvas.drawBitmap( bitmapWordNabiImage, mnBeweenWordNabiAndImageCenterPoxX2, mnWordNabiImageCenterPosY, null );

			
		}
		else
		{
			mnCharMovePosX = width;
			mnCharMovePosY = height;
		}
	}

	/**
	 * Draws the OX game title (state -1) or the question with both triangles (states 1, 2 and 20).
	 * The title falls back to "test" the same way as in MoveDrawFunction_02.
	 */
	void MoveDrawFunction_03( Canvas canvas )
	{
		if ( mnMoveDrawStart == -1 ){
			Paint paint = new Paint();

			paint.setStyle( Style.FILL );
			paint.setColor( Color.BLUE );
			paint.setAlpha( 255 );
			paint.setTextSize( 80 );
			String pstrThemeTitleText = "test";
			if ( mFollowSound ) { pstrThemeTitleText = "OX 게임"; }
			else
			{
				switch ( mThemeMode )
				{
					case 1: pstrThemeTitleText = "우리집"; break;
					case 2: pstrThemeTitleText = "탈 것"; break;
					case 3: pstrThemeTitleText = "음식"; break;
					case 4: pstrThemeTitleText = "동물"; break;
				}
			}

			Rect bounds = new Rect();
			paint.getTextBounds( pstrThemeTitleText, 0, pstrThemeTitleText.length(), bounds );

			canvas.drawText( pstrThemeTitleText, width * 1 / 2 - bounds.width() / 2, height * 1 / 2 - bounds.height() / 2, paint );

		}
		else if ( mnMoveDrawStart == 1 ) /* 튜토리얼 --질문 보여주기*/						/******튜토리얼 OX 질문단어 보여주기*/
		{
			canvas.drawBitmap( mbitmapGiyuk[ 0 ], width / 16, height * 3 / 32, null );

			if ( mnButtonPressed == 0 ){
				canvas.drawBitmap(mBitmapTriUp, width * 6 / 8, height / 8, null);
				canvas.drawBitmap(mBitmapTriDown, width * 6 / 8, height * 4 / 8, null);
			}else if ( mnButtonPressed == 1 ){
				canvas.drawBitmap(mBitmapTriUpHi, width * 6 / 8, height / 8, null);
				canvas.drawBitmap(mBitmapTriDown, width * 6 / 8, height * 4 / 8, null);
			}else if ( mnButtonPressed == 2 ){
				canvas.drawBitmap(mBitmapTriUp, width * 6 / 8, height / 8, null);
				canvas.drawBitmap(mBitmapTriDownHi, width * 6 / 8, height * 4 / 8, null);
			}

			// The mark is drawn after the triangles so it stays on top of them.
			if ( mbGameCorrect )
			{
				canvas.drawBitmap( mAniTitle02_01_01, width * 8 / 16, height * 3 / 8, null );
			}

			
		}
		else if ( mnMoveDrawStart == 2 || mnMoveDrawStart == 20) /* 튜토리얼 TF */						/******튜토리얼 OX 질문단어 보여주기*/
		{
			canvas.drawBitmap( mbitmapGiyuk[ 0 ], width / 16, height * 3 / 32, null );

			if ( mnButtonPressed == 0 ){
				canvas.drawBitmap(mBitmapTriUp, width * 6 / 8, height / 8, null);
				canvas.drawBitmap(mBitmapTriDown, width * 6 / 8, height * 4 / 8, null);
			}else if ( mnButtonPressed == 1 ){
				canvas.drawBitmap(mBitmapTriUpHi, width * 6 / 8, height / 8, null);
				canvas.drawBitmap(mBitmapTriDown, width * 6 / 8, height * 4 / 8, null);
			}else if ( mnButtonPressed == 2 ){
				canvas.drawBitmap(mBitmapTriUp, width * 6 / 8, height / 8, null);
				canvas.drawBitmap(mBitmapTriDownHi, width * 6 / 8, height * 4 / 8, null);
			}

			if ( mbGameCorrect )
			{
				canvas.drawBitmap( mAniTitle02_01_01, width * 8 / 16, height * 3 / 8, null );
			}
		}
		else
		{
			mnCharMovePosX = width;
			mnCharMovePosY = height;
		}
	}


	/**
	 * Every helper below casts the static MainActivity.mContext. It must hold a MainActivity, or
	 * the cast throws ClassCastException.
	 */
	public void ProcessVoiceInput()
	{
		MainActivity pMainActivity;
		pMainActivity = (MainActivity) MainActivity.mContext;
		pMainActivity.ProcessVoiceInput();
	}

	public void ProcessVoiceInputEnd()
	{
		
		// Only acts in function 1 at state 8. The sound starts first, then the state moves to 9,
		// which draws nothing in MoveDrawFunction_02, and the character count restarts at 0.
		if( mnFunction == 1 && mnMoveDrawStart == 8 )
		{
			SoundPlayProcess("han_bbam.mp3");
			
			mnMoveDrawStart = 9;
			mnDrawCharCount = 0;
		}
		
	}
	
	//피아노 건반중 흰판 연주 하기 
	public void SoundPlayPianoWhite(int nOctav, int nKeyValue){
		 MainActivity pMainActivity;
         pMainActivity = (MainActivity) MainActivity.mContext;
         pMainActivity.PlayProcess(nOctav, nKeyValue);

	}
	//피아노 건반중 검판 연주 하기 
	public void SoundPlayPianoBlack(int nOctav, int nKeyValue){
		 MainActivity pMainActivity;
         pMainActivity = (MainActivity) MainActivity.mContext;
         pMainActivity.PlayProcessBlack(nOctav, nKeyValue);
	}
	
	//음성 플레이 하기 
	public void SoundPlayProcess(String cstrFileName)
	{
		MainActivity pMainActivity;
		pMainActivity = (MainActivity) MainActivity.mContext;
		pMainActivity.PlayMP3Process( cstrFileName );
	}
	
	
	
	//음성 플레이 하기 
	public void SoundPlayProcessResouceID(int nResId)
	{
		MainActivity pMainActivity;
		pMainActivity = (MainActivity) MainActivity.mContext;
		pMainActivity.PlayMP3ProcessResouceID( nResId );
	}
	
	//음성 플레이 하기 
	public void SoundPlayProcessResouceIDForInstrument(int nResId)
	{
		MainActivity pMainActivity;
		pMainActivity = (MainActivity) MainActivity.mContext;
		// stop and reset return mp04 to the idle state, so it can take a new source for this
		// instrument sound.
		pMainActivity.mp04.stop();
		pMainActivity.mp04.reset();
		// The returned volume is discarded. The call has no effect on playback.
		pMainActivity.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC); // - 현재 볼륨
		// Makes the hardware volume keys adjust the music stream while this activity is in front.
		pMainActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		pMainActivity.VolControlProcess();
		((MainActivity) mContext).mp04.setVolume(1.0F, 1.0F); // - 좌/우 모두 만땅
		
		
		pMainActivity.PlayMP3ProcessResouceIDForInstrument( nResId );
	}

	public void SoundPlayProcessResouceID02(int nResId)
	{
		MainActivity pMainActivity;
		pMainActivity = (MainActivity) MainActivity.mContext;
		pMainActivity.PlayMP3ProcessResouceID02( nResId );
	}


	/**
	 * Returns the type of tutoring item mnTutoringCount in the current sheet. A button count of 0
	 * reads from the first item list and any other count from the second. An index past either
	 * array throws ArrayIndexOutOfBoundsException.
	 */
	int GetCurrentTypeInTutoring()
	{
		MainActivity pMainActivity;
		pMainActivity = (MainActivity) MainActivity.mContext;

		 if (pMainActivity.m_nTotovilButtonCount == 0)
		 {
			 return pMainActivity.m_DataStorageTutoring.m_aDataStorageTutoringBySheet[pMainActivity.m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_nType;
		 }else
		 {
			 return pMainActivity.m_DataStorageTutoring.m_aDataStorageTutoringBySheet[pMainActivity.m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_nType;
		 }
	}

	//연습장 타입별 게임처리
	public void GoToNextGame_02_quiz(int nFirstThing, int nSecondThing, int nAnswer, int nType){
		((MainActivity)mContext).StopMP3Process();
		
		// The quiz path uses the given codes and nType directly, with no sheet lookup.
		mnTutoringType = nType;
		mnWordSelect = 0;
		mnCharMovePosX = width;
		mnCharMovePosY =height;
		mnTempRanDomSelect =0;
		ImageLoadPlayAni02_00( nFirstThing, nSecondThing,  nAnswer);
		
		mnMoveDrawStart = 1;
		
		
	}
	//연습장 타입별 게임처리 끝
	
	//연습장 타입별 게임이 발생함// 일반형
	public void GoToNextGame_02(int nFirstThing, int nSecondThing, int nAnswer, int nType){
		((MainActivity)mContext).StopMP3Process();
		//1. 쓰레드를 중단함
		canRun2 = false;
		// Clearing canRun2 and then waiting lets images and counters change while the flag is
		// false; the wait is a fixed time, not a signal.
		try{
			Thread.sleep(50);
		}catch(InterruptedException e1){
			e1.printStackTrace();
		}
		//2. 버튼의 종류에 따라 시트의 문제수를 구함
		int nItemSizeNumInSheet = 0;
		// A button count of 0 selects the 01 item set and anything else the 02 set; the same
		// choice is repeated for the order type, item type and codes below.
		if(((MainActivity)MainActivity.mContext).m_nTotovilButtonCount ==0){
			nItemSizeNumInSheet = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_nItemCountNo01;
		}else{
			nItemSizeNumInSheet = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_nItemCountNo02;
		}
		
		//버튼의 종류와 파일당 문제수를 확인함//
		//문제순서 타입이 2이면 다음 문제를 난수로 정함//
		if(((MainActivity)MainActivity.mContext).m_nTotovilButtonCount ==0){
			// Order type 2 draws the next question at random; any other order type leaves
			// mnTutoringCount as the caller set it.
			if(((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_nItemSeqType01 == 2){
				mnTutoringCount = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].GetRandomValue01();
			}
		}else{
			if(((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_nItemSeqType02 == 2){
				mnTutoringCount = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].GetRandomValue02();
			}
		}

		//튜토링타입: 0 애니메이션, 1 그 외 게임, -1 게임없음//
		int nTmpTutoringType;
		int nTmpItemType = 0;

		// If mnTutoringCount has reached the sheet's item count, nothing is indexed and no game
		// starts (type -1, draw state 18); an empty sheet always lands here.
		if(mnTutoringCount < nItemSizeNumInSheet){
			if(((MainActivity)MainActivity.mContext).m_nTotovilButtonCount ==0){
				nTmpItemType = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_nType;
			}else{
				nTmpItemType = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_nType;
			}

			// Item type 1 is a guide, type 3 plays as animation (tutoring type 0, draw state 1),
			// and every other type plays as a game (tutoring type 1, draw state 5).
			if(nTmpItemType != 1){
				if(nTmpItemType == 3){
					nTmpTutoringType = 0;
				}else{
					nTmpTutoringType = 1;
				}
				if(((MainActivity)MainActivity.mContext).m_nTotovilButtonCount ==0){
					// The caller's codes are overwritten here, so a game always uses the sheet
					// item's codes and never the passed arguments.
					nFirstThing = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_nQuestionCode01;
					nSecondThing = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_nQuestionCode02;
					nAnswer = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_nAnswerCode;
				}else{
					nFirstThing = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_nQuestionCode01;
					nSecondThing = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_nQuestionCode02;
					nAnswer = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_nAnswerCode;
				}
				
				if(nTmpTutoringType == 0){
					mnMoveDrawStart = 1;
				}else{
					mnMoveDrawStart = 5;
				}
			
			}else{
				//유형 1은 가이드이므로 가이드 이미지를 읽음//
				nTmpTutoringType = -1;
				LoadProcessGuideImageInTutoring();
				mnMoveDrawStart = 18;
			}
			Log.d("testimage03", " nFirstThing:"+nFirstThing+" nSecondThing:"+nSecondThing+" nAnswer:"+nAnswer+" nType:"+nTmpTutoringType+" mnTutoringCount:"+mnTutoringCount+" m_nCurrentSheetNo:"+((MainActivity)MainActivity.mContext).m_nCurrentSheetNo);
		}else{
			nTmpTutoringType = -1;
			mnMoveDrawStart = 18;
		}
		try{
			Thread.sleep(50);
		}catch(InterruptedException e){
			e.printStackTrace();
		}
		
		//3. 게임이면 이미지를 읽음//
		if(nTmpTutoringType >= 0){
			canRun2 = false;
			mnTutoringType = nTmpTutoringType;
			mnWordSelect = 0;
			mnCharMovePosX = width;
			mnCharMovePosY =height;
			mnTempRanDomSelect =0;
			ImageLoadPlayAni02_00( nFirstThing, nSecondThing,  nAnswer);
			canRun2 = true;
		}
		//4. 스레드 다시 시작//
		canRun2 = true;
	}

	//그림카드 및 동적카드의 게임 실행
	public void GoToNextGame_03(){
		((MainActivity)mContext).StopMP3Process();
		//쓰레드 스탑//
		canRun2 = false;
		try{
			Thread.sleep(30);
		}catch(InterruptedException e){
			e.printStackTrace();
		}
		mnWordSelect = 0;
		mnMoveDrawStart = 1;
		mnCharMovePosX = width;
		mnCharMovePosY =height;
		mnTempRanDomSelect =0;
		ImageLoadPlayAni01();
		canRun2 = true;
		return;

	}
	
	//캐릭터 이미지 파일로 구성된 게임의 다음 게임 실행
	public void GoToNextGame(){
		((MainActivity)mContext).StopMP3Process();
		//1.스레드를 멈춘다.
		 canRun2 = false;
		 ((MainActivity)mContext).m_boolKeyLock = 0;
		 mnGameCorrectInCorrectAnswerEnd = 0;
		
				//타이머 초기화
				m_nTimeCurrentCountInTotovilGame = 0;
				//게임횟수 초기화
				m_nGameCurrentCountInTotovilGame = 0;
				
				try{
					Thread.sleep(30);
				}catch(InterruptedException e){
					e.printStackTrace();
				}
				// Only functions 0 and 1 reload images; any other value just resets the counters
				// and resumes.
				if((mnFunction == 0) || (mnFunction == 1)){
					//1. 캐릭터의 좌표 초기화
					mnCharMovePosX = width;
					mnCharMovePosY =height;
					mnTempRanDomSelect =0;
					ImageLoadPlayAni01_00();
					//2. 선택버튼 초기화//
					ImageButtonNumInit();
					//3.해당 버튼에 대한 선택 번호 추출//
					mnSelectionNum = mnTempRandomValue01;
					//4. 해당 버튼에 대한 버튼수 증강//
					IncreaseTotalImageButtonCount(mnTempRandomValue01);
					// mnSelectionNum above is read after ImageLoadPlayAni01_00 and
					// ImageButtonNumInit, so it takes whatever value they leave in
					// mnTempRandomValue01.
					mnCharImageNum=-1;
					mnWordSelect = 0;
					mnMoveDrawStart = 1;
				}
				
				canRun2 = true;
		return;
	}
	
	//기본게임 재설정
	public void GoToReGame(){
		((MainActivity)mContext).StopMP3Process();
		canRun2 = false;//쓰레드 2의 캔런이다.
		try{
			Thread.sleep(30);
		}catch(InterruptedException e){
			e.printStackTrace();
		}
		{
				if(mnFunction==1){
				mnWordSelect = 0;
				mnMoveDrawStart = 1;
				mnCharMovePosX = width;
				mnCharMovePosY = height;
				// This reset sets mnTempRanDomSelect to 1, while the other reset paths set it to
				// 0.
				mnTempRanDomSelect = 1;
				ImageLoadPlayAni01();
				}
			}
			canRun2 = true;

	}

	void InitTutoringSateMode(int nValue){
		mnCharImageNum=-1;
		mnMoveDrawStartModeState = 1;
		mnSelectionModeStateNum = nValue;
		
		mnTutoringModeState = 0;
		mnGameCorrectInCorrectAnswerEnd = 0;

	}

	/**
	 * Unlike InitTutoringSateMode, this leaves mnMoveDrawStartModeState unchanged.
	 */
	void InitTutoringSateMode02(int nValue){
		//0. 캐릭터의 이미지를 초기화한다
		mnCharImageNum=-1;
		mnSelectionModeStateNum = nValue;

		mnTutoringModeState = 0;
		//정답과 오답처리 종료한다//
		mnGameCorrectInCorrectAnswerEnd = 0;

	}
	
	
	//핑거랜덤 방식으로 다음 문제를 선택하고, 문제가 없으면 게임을 시작한다
	void FingerRangBasicProcess(){
		int nRandomeSelectNum = ((MainActivity)mContext).m_DataStorageSheet.GetRandomValue01();
		
		// A negative pick ends the question sequence; a non-negative pick acts only while
		// mnFingerStartType is 1.
		if(nRandomeSelectNum > -1){
			//정상적으로 패턴을 계속한다
		
			//선택화면의 선택번호를  배정하고
			if(mnFingerStartType == 1){
				//쓰레드2의 구동을 정지한다 : false
				((MainActivity)mContext).mGameView.mThread.canRun2 = false;
				try{
					Thread.sleep(300);
				}catch(InterruptedException e1){
					e1.printStackTrace();
				}
				//선택씬의 번호를 지정해야 한다
				((MainActivity)mContext).mGameView.mThread.mn_SelectNumInSheet = nRandomeSelectNum;
				((MainActivity)mContext).mGameView.mThread.mnSelectionNum = nRandomeSelectNum;
				//미러의 BasicFunctionProcess()를 호출함
				((MainActivity)mContext).mGameView.BasicFunctionProcess(nRandomeSelectNum);
				//쓰레드2의 구동을 재개한다 : true
				((MainActivity)mContext).mGameView.mThread.canRun2 = true;
			}
		}else{
			// Setting type 2 stops later valid picks from loading another selection screen.
			mnFingerStartType  = 2;
			//1. Thread정지
			canRun2 = false;
			//2. 쓰레드의 대기
			try{
				Thread.sleep(200);
			}catch(InterruptedException e1){
				e1.printStackTrace();
			}
			//테마 타이틀 이미지를 해제함
			mBitmapThemeTitle =null;
			
			// Type 3 is checked before type 4, so a sheet holding both starts with the type 3
			// sounds; with neither, only the pause and the title release happen.
			if(FindGamePosInTotovilGameByType(((MainActivity)MainActivity.mContext).m_nCurrentSheetNo,3) == true){
				((MainActivity)MainActivity.mContext).mGameView.StartGameInTotovilGame(1);
				((MainActivity)MainActivity.mContext).PlaySystemImageMP3Change(26);
				((MainActivity)MainActivity.mContext).PlayOnlySystemMP3Background(37);
					
			}else if(FindGamePosInTotovilGameByType(((MainActivity)MainActivity.mContext).m_nCurrentSheetNo,4) == true){
				((MainActivity)MainActivity.mContext).mGameView.StartGameInTotovilGame(1);
				((MainActivity)MainActivity.mContext).PlaySystemImageMP3Change(25);
				((MainActivity)MainActivity.mContext).PlayOnlySystemMP3Background(38);
			}
			//3. 쓰레드의 재시작
			canRun2 = true;
		}
		return;
	}
	
	public void EffectSoundButtonNormal(int nSelSection){
		//버튼이 선택될때의 이팩트입력
		int randValue = (int)(Math.random() * 5);
			m_nEffectSoundButtonNormal = 1;
			//n번선택된것
			m_nEffectSelSection=nSelSection;
		switch(randValue){
			case 0:
				((MainActivity)mContext).PlaySystemImageMP3Change(46);
				break;
			case 1:
				((MainActivity)mContext).PlaySystemImageMP3Change(47);
				break;
			case 2:
				((MainActivity)mContext).PlaySystemImageMP3Change(48);
				break;
			case 3:
				((MainActivity)mContext).PlaySystemImageMP3Change(49);
				break;
			case 4:
				((MainActivity)mContext).PlaySystemImageMP3Change(50);
				break;
		}
		
	}
	
	
	public void EffectSoundHurryUp(){
	}
	
	public void EffectSoundCharacterAppear(){
		//캐릭터 등장시 효과음을 난수로 선택함
		int randValue = (int)(Math.random() * 5);

		switch(randValue){
			case 0:
				((MainActivity)mContext).PlaySystemImageMP3Change(51);
				break;
			case 1:
				((MainActivity)mContext).PlaySystemImageMP3Change(52);
				break;
			case 2:
				((MainActivity)mContext).PlaySystemImageMP3Change(53);
				break;
			case 3:
				((MainActivity)mContext).PlaySystemImageMP3Change(54);
				break;
			case 4:
				((MainActivity)mContext).PlaySystemImageMP3Change(55);
				break;
		}
		
	}
	
	public void EffectMusicInstrument(int nNum){
		//각각의 음계 번호에 따른 소리를 입력함
		
		m_nInstrumentPreNum = nNum;
		// Numbers outside 1 to 7 play nothing, but they are still stored as the previous number.
		switch(nNum){
			case 1:
				((MainActivity)mContext).PlaySystemImageMP3Change(62);
				break;
			case 2:
				((MainActivity)mContext).PlaySystemImageMP3Change(63);
				break;
			case 3:
				((MainActivity)mContext).PlaySystemImageMP3Change(60);
				break;
			case 4:
				((MainActivity)mContext).PlaySystemImageMP3Change(59);
				break;
			case 5:
				((MainActivity)mContext).PlaySystemImageMP3Change(61);
				break;
			case 6:
				((MainActivity)mContext).PlaySystemImageMP3Change(257);
				break;
			case  7:
				((MainActivity)mContext).PlaySystemImageMP3Change(64);
				break;
		}
		
	}
	
	//핑거랜덤이 만들어져있을때 이를 출력해 준다
	public void StartFingerRandMain(){
		// mnFingerStartType must be 1 before FingerRangBasicProcess runs, or a valid pick would do
		// nothing.
		mnMoveDrawStart=-2;
		mnFingerStartType = 1;
		//기록을 지운다
		((MainActivity)mContext).m_DataStorageSheet.InitRandomStore01();
		//지운다음에 첫번째 번호의 출력//
		FingerRangBasicProcess();
		
		//이펙트입력
		EffectSoundCharacterAppear();
		return;
		
	}
	
	//------サウンド再生終了時処理
	public void SoundEndGameProcess()
	{
		// A pending sheet move comes before every game state. The flag is cleared before the move
		// runs, so a sound ending during the move does not run it a second time.
		if(MainActivity.m_nMoveOtherSheetProcessing==1)
		{
			MainActivity.m_nMoveOtherSheetProcessing=0;
			((MainActivity)mContext).MoveOtherSheetProcess_temp(MainActivity.m_nMoveOtherSheetProcessingSheetNum);
		}
		else if(((MainActivity)mContext).m_nPlayGeneralGameTemp==1)
		{
			((MainActivity)mContext).m_nPlayGeneralGameTemp=0;
			((MainActivity)mContext).PlayGeneralGame_post(((MainActivity)mContext).m_nPlayGeneralGameNum);
			mnFingerStartType=0;
		}
		else if(mnFunction==6)
		{
			if (m_nGameStartOrNot==1)
			{
				if(m_nMP3PlayStateInTotovil==1)
				{
					// The state becomes 2 before the correct-answer sound starts, so the end of
					// that sound ends the game. If nothing is played (false), no end callback will
					// come, so the game ends here.
					m_nMP3PlayStateInTotovil=2;
					if(!ImageAndPlayCorrectAnswerMP3InTotovilGame_02())
					{
						EndGameInTotovilGame();
					}
				}
				else if(m_nMP3PlayStateInTotovil==2)
				{
					EndGameInTotovilGame();
				}
				else if(m_nMP3PlayStateInTotovil==3)
				{
					TimerCancelTotovil();
					TimerStartTotovil();
					// The state becomes 4 before the incorrect-answer sound starts, so its end
					// redraws the question and restarts the timer. The timer was just restarted,
					// and it is cancelled again if that sound plays, so it does not run while the
					// sound plays.
					m_nMP3PlayStateInTotovil=4;
					// False means the incorrect-answer allowance is used up, and the game ends
					// instead of asking again.
					if(!GetInCorrectCountStateInTotovilGame())
					{
						EndGameInTotovilGame();
					}
					else
					{
						if(!ImageAndPlayInCorrectAnswerMP3InTotovilGame_02())
						{
							// No sound was started, so no callback will move on from state 4. The
							// question image is shown now, and the timer restarted above keeps
							// running.
							ImageOnlyQuestionImageInTotovilGame();
						}
						else{
							TimerCancelTotovil();
						}
					}
				}
				else if(m_nMP3PlayStateInTotovil==4)
				{
					ImageOnlyQuestionImageInTotovilGame();
					TimerStartTotovil();
				}
				else if(m_nMP3PlayStateInTotovil==5)
				{
					// False ends the game after a time-over. Otherwise the timer is restarted for
					// the same question.
					if(!GetTimeOverStateInTotovilGame())
					{
						EndGameInTotovilGame();
					}
					else{
						TimerRestartTotovil();
					}
				}
				else if(m_nMP3PlayStateInTotovil==6)
				{
					Log.d("testimage08","timevalue:"+GetGameWaitingTimeInTotovilGame());
					TimerStartTotovil();
				}
			}
			else if (m_nGameStartOrNot==2)
			{
				if(m_nMP3PlayStateInTotovil==1)
				{
					m_nMP3PlayStateInTotovil=2;
					// Mode 2 starts the next game where mode 1 ends the game.
					if(!ImageAndPlayCorrectAnswerMP3InTotovilGame_02())
					{
						((MainActivity)mContext).mGameView.NexgGameStartInTotovilGame();
					}
				}
				else if(m_nMP3PlayStateInTotovil==2)
				{
					((MainActivity)mContext).mGameView.NexgGameStartInTotovilGame();
				}
				else if(m_nMP3PlayStateInTotovil==3)
				{
					TimerCancelTotovil();
					TimerStartTotovil();
					m_nMP3PlayStateInTotovil=4;
					if(!GetInCorrectCountStateInTotovilGame())
					{
						EndGameInTotovilGame();
					}
					else
					{
						if(!ImageAndPlayInCorrectAnswerMP3InTotovilGame_02())
						{
							ImageOnlyQuestionImageInTotovilGame();
						}
						else{
							TimerCancelTotovil();
						}
					}
				}
				else if(m_nMP3PlayStateInTotovil==4)
				{
					ImageOnlyQuestionImageInTotovilGame();
					TimerStartTotovil();
				}
				else if(m_nMP3PlayStateInTotovil==5)
				{
					if(!GetTimeOverStateInTotovilGame())
					{
						EndGameInTotovilGame();
					}
					else{
						TimerRestartTotovil();
					}
				}
				else if(m_nMP3PlayStateInTotovil==6)
				{
					Log.d("testimage08","timevalue:"+GetGameWaitingTimeInTotovilGame());
					TimerStartTotovil();
				}
			}			
		}
		else if(mnFunction==7)
		{
			if(m_nGameStartOrNot==0)
			{
				if(m_nEffectSoundButtonNormal==1)
				{
					((MainActivity)mContext).mGameView.mThread.canRun2=false;
					m_nEffectSoundButtonNormal=0;
					
					((MainActivity)mContext).mGameView.BasicFunctionProcess(m_nEffectSelSection);
					
					EffectSoundCharacterAppear();
					m_nEffectSelSection=0;
					((MainActivity)mContext).mGameView.mThread.canRun2=true;
				}
				else if(mnMoveDrawStart!=-5)
				{
					// A value of -5 skips every finger step, which lets effect-sound playback run
					// without moving the finger flow.
					if(mnMoveDrawStart==-1)
					{
						StartFingerRandMain();
					}
					else if(mnMoveDrawStart>0&&mnImageButtonNum[mnSelectionNum-1]==1)
					{
						if(mnMoveDrawStart>3&&mnMoveDrawStart<=7)
						{
							mnMoveDrawStart=20;
							// Message.obtain takes a pooled Message. sendMessage queues it on the
							// handler's looper, so that work runs after this method returns, not
							// during it.
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 1;
							handler.sendMessage(mess02);
						}
						else if(mnMoveDrawStart==9)
						{
							mnMoveDrawStart=20;
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 1;
							handler.sendMessage(mess02);
						}
						else if(mnMoveDrawStart==20)
						{
							FingerRangBasicProcess();
							if(mnFingerStartType==1)
							{
								EffectSoundCharacterAppear();
							}
						}
					}
				}
			}
			else if(m_nGameStartOrNot==1)
			{
				if(m_nMP3PlayStateInTotovil==1)
				{
					m_nMP3PlayStateInTotovil=2;
					if(!ImageAndPlayCorrectAnswerMP3InTotovilGame_02())
					{
						EndGameInTotovilGame();
					}
				}
				else if(m_nMP3PlayStateInTotovil==2)
				{
					EndGameInTotovilGame();
				}
				else if(m_nMP3PlayStateInTotovil==3)
				{
					TimerCancelTotovil();
					TimerStartTotovil();
					m_nMP3PlayStateInTotovil=4;
					if(!GetInCorrectCountStateInTotovilGame())
					{
						EndGameInTotovilGame();
					}
					else
					{
						if(!ImageAndPlayInCorrectAnswerMP3InTotovilGame_02())
						{
							ImageOnlyQuestionImageInTotovilGame();
						}
						else{
							TimerCancelTotovil();
						}
					}					
				}
				else if(m_nMP3PlayStateInTotovil==4)
				{
					ImageOnlyQuestionImageInTotovilGame();
					TimerStartTotovil();
				}
				else if(m_nMP3PlayStateInTotovil==5)
				{
					if(!GetTimeOverStateInTotovilGame())
					{
						EndGameInTotovilGame();
					}
					else{
						TimerRestartTotovil();
					}
				}
				else if(m_nMP3PlayStateInTotovil==6)
				{
					Log.d("testimage08","timevalue:"+GetGameWaitingTimeInTotovilGame());
					TimerStartTotovil();
				}
			}
			else if (m_nGameStartOrNot==2)
			{
				if(m_nMP3PlayStateInTotovil==1)
				{
					m_nMP3PlayStateInTotovil=2;
					if(!ImageAndPlayCorrectAnswerMP3InTotovilGame_02())
					{
						((MainActivity)mContext).mGameView.NexgGameStartInTotovilGame();
					}
				}
				else if(m_nMP3PlayStateInTotovil==2)
				{
					((MainActivity)mContext).mGameView.NexgGameStartInTotovilGame();
				}
				else if(m_nMP3PlayStateInTotovil==3)
				{
					TimerCancelTotovil();
					TimerStartTotovil();
					m_nMP3PlayStateInTotovil=4;
					if(!GetInCorrectCountStateInTotovilGame())
					{
						EndGameInTotovilGame();
					}
					else
					{
						if(!ImageAndPlayInCorrectAnswerMP3InTotovilGame_02())
						{
							ImageOnlyQuestionImageInTotovilGame();
						}
						else{
							TimerCancelTotovil();
						}
					}
				}
				else if(m_nMP3PlayStateInTotovil==4)
				{
					ImageOnlyQuestionImageInTotovilGame();
					TimerStartTotovil();
				}
				else if(m_nMP3PlayStateInTotovil==5)
				{
					if(!GetTimeOverStateInTotovilGame())
					{
						EndGameInTotovilGame();
					}
					else{
						TimerRestartTotovil();
					}
				}
				else if(m_nMP3PlayStateInTotovil==6)
				{
					Log.d("testimage08","timevalue:"+GetGameWaitingTimeInTotovilGame());
					TimerStartTotovil();
				}
			}
			else if(m_nGameStartOrNot==3)
			{
				if(mnGameCorrectInCorrectAnswerEnd==2)
				{
					mnGameCorrectInCorrectAnswerEnd=0;
				}
				
				// This check comes before the mnMoveDrawStart chain below, which sets
				// m_bTutoringQuestion when it starts the question sound. So the answer timer
				// starts on the question sound's own end, not when the sound begins.
				if(m_bTutoringQuestion==true)
				{
					TimerStartTotovil();
					m_bTutoringQuestion=false;
				}
				
				// Time-over in mode 3: sound 253 plays first, and its end (state 8) either closes
				// with message 100 or restarts the timer. The state goes back to 0 either way.
				if(m_nMP3PlayStateInTotovil==5)
				{
					((MainActivity)mContext).PlaySystemImageMP3Change(253);
					m_nMP3PlayStateInTotovil=8;
				}
				else if(m_nMP3PlayStateInTotovil==8)
				{
					if(!GetTimeOverStateInTotovilGame())
					{
						TimerCancelTotovil();
						Message mess02 = Message.obtain();
						mess02.what = 100;
						handler.sendMessage(mess02);
					}
					else{
						TimerRestartTotovil();						
					}
					m_nMP3PlayStateInTotovil=0;
				}
				else if(m_nMP3PlayStateInTotovil==6)
				{
					// If no incorrect answers are left, the timer is cancelled, the bitmap
					// reference is dropped and sound 256 plays. State 9 then handles its end.
					// Otherwise the state returns to 0 and the question stays open.
					if(!GetInCorrectCountStateInTotovilGame())
					{
						TimerCancelTotovil();
						m_TotovilBitmap=null;
						
						((MainActivity)mContext).PlaySystemImageMP3Change(256);
						m_nMP3PlayStateInTotovil=9;
					}
					else{
						m_nMP3PlayStateInTotovil=0;
					}
				}
				else if(m_nMP3PlayStateInTotovil==9)
				{
					((MainActivity)mContext).m_boolKeyLock=1;
	
					// Keys stay locked from here. Message 100 is sent only if the count is still
					// used up, and the state stays 9.
					if(!GetInCorrectCountStateInTotovilGame())
					{
						TimerCancelTotovil();
						Message mess02 = Message.obtain();
						mess02.what = 100;
						handler.sendMessage(mess02);
					}
				}
				
				if(mnMoveDrawStart==-3)
				{
					m_bTutoringQuestion=true;
					
					PlayQuestionMP3InTotovilGame();
					mnMoveDrawStart=1;
				}
				else if(mnMoveDrawStart==-2)
				{
					m_bTutoringQuestion=true;
				
					PlayQuestionMP3InTotovilGame();
						
					mnMoveDrawStart=1;
				}
				else if(mnMoveDrawStart==2)
				{
					// mnTutoringModeState is 1 while the ModeState sub-steps 1 to 4 run, and it
					// goes back to 0 when they finish. mnMoveDrawStart then becomes 3, so the next
					// sound end starts recording.
					if(mnTutoringModeState==0||mnTutoringModeState==1)
					{
						mnTutoringModeState=1;
						if(mnMoveDrawStartModeState==1)
						{
							mnGameCorrectInCorrectAnswerEnd=0;
							mnMoveDrawStartModeState=2;
							
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 5;
							handler.sendMessage(mess02);
						}
						else if(mnMoveDrawStartModeState==2)
						{
							// mn_SelectNumInSheet is 1-based, because it is read as index minus
							// one. A tutoring answer of 0 would throw
							// ArrayIndexOutOfBoundsException on the next line.
							mn_SelectNumInSheet=mnTutoringAnswer;
							
							mnMoveDrawStartModeState=3;
							
							Log.d("testMoving","testvaluse:"+((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum);
							
							// A sheet item with a moving count above 0 gets message 5110 with arg1
							// 2. Any other item gets message 450.
							if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum>0)
							{
								Message mess02 = Message.obtain();
								mess02.what = 5110;
								mess02.arg1 = 2;
								handler.sendMessage(mess02);
							}
							else
							{
								Message mess02 = Message.obtain();
								mess02.what = 450;
								handler.sendMessage(mess02);
							}
						}
						else if(mnMoveDrawStartModeState==3)
						{
							// Background music is paused and keys are locked before the guide
							// sound. Nothing shown here restores them, so later code must unlock
							// and resume.
							mnMoveDrawStartModeState=4;
							
							((MainActivity)MainActivity.mContext).mpBackground.pause();
							((MainActivity)mContext).m_boolKeyLock=1;
							
							PlayProcessGuideSoundInQuizQuiz();
						}
						else if(mnMoveDrawStartModeState==4)
						{
							mnTutoringModeState=0;
							mnMoveDrawStart=3;
							
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 5;
							handler.sendMessage(mess02);
						}
					}
				}
				else if(mnMoveDrawStart==3)
				{
					// The step is moved to 4 before recording starts, so a later sound end does
					// not start recording again.
					mnMoveDrawStart=4;
					((MainActivity)mContext).startRec();
				}
				else if(mnMoveDrawStart==5)
				{
					InitTutoringSateMode(2);
					
					Message mess02 = Message.obtain();
					mess02.what = 100;
					handler.sendMessage(mess02);
				}
			}
			else if(m_nGameStartOrNot==4)
			{
				if(mnGameCorrectInCorrectAnswerEnd==1||mnGameCorrectInCorrectAnswerEnd==2)
				{
					mnGameCorrectInCorrectAnswerEnd=0;	
					m_TotovilBitmap=null;
				}
				
				if(m_bTutoringQuestion==true)
				{
					TimerStartTotovil();
					m_bTutoringQuestion=false;
				}
				
				if(m_nMP3PlayStateInTotovil==5)
				{
					((MainActivity)mContext).PlaySystemImageMP3Change(253);
					m_nMP3PlayStateInTotovil=8;
				}
				else if(m_nMP3PlayStateInTotovil==8)
				{
					if(!GetTimeOverStateInTotovilGame())
					{
						TimerCancelTotovil();
						Message mess02 = Message.obtain();
						mess02.what = 100;
						handler.sendMessage(mess02);
					}
					else{
						TimerRestartTotovil();						
					}
					m_nMP3PlayStateInTotovil=0;
				}
				else if(m_nMP3PlayStateInTotovil==6)
				{
					if(!GetInCorrectCountStateInTotovilGame())
					{
						TimerCancelTotovil();
						m_TotovilBitmap=null;
						
						((MainActivity)mContext).PlaySystemImageMP3Change(256);
						m_nMP3PlayStateInTotovil=9;
					}
					else{
						m_nMP3PlayStateInTotovil=0;
					}
				}
				else if(m_nMP3PlayStateInTotovil==9)
				{
					if(!GetInCorrectCountStateInTotovilGame())
					{
						TimerCancelTotovil();
						Message mess02 = Message.obtain();
						mess02.what = 100;
						handler.sendMessage(mess02);
					}
					
					m_nMP3PlayStateInTotovil=0;
				}
				else if(mnMoveDrawStart==-3)
				{
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 10;
					handler.sendMessage(mess02);
					
					mnMoveDrawStart=-1;
				}
				else if(mnMoveDrawStart==-2)
				{
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 10;
					handler.sendMessage(mess02);
					
					mnMoveDrawStart=-1;
				}
				else if(mnMoveDrawStart==-1)
				{
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 11;
					handler.sendMessage(mess02);
					
					mnMoveDrawStart=0;
				}
				else if(mnMoveDrawStart==0)
				{
					m_bTutoringQuestion=true;
		
					((MainActivity)mContext).PlaySystemImageMP3Change(24);
					mnMoveDrawStart=1;				
				}
				else if(mnMoveDrawStart==2)
				{
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 5;
					handler.sendMessage(mess02);
					
					mnMoveDrawStart=3;
				}
				else if(mnMoveDrawStart==3)				
				{
					((MainActivity)mContext).m_boolKeyLock=0;				
					TimerStartTotovil();
				}
				else if(mnMoveDrawStart==4)
				{
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 5;
					handler.sendMessage(mess02);
					
					mnMoveDrawStart=6;
				}
				else if(mnMoveDrawStart==6)
				{
					Message mess02 = Message.obtain();
					mess02.what = 5112;
					mess02.arg1 = 6;
					handler.sendMessage(mess02);
					
					mnMoveDrawStart=7;
				}
				else if(mnMoveDrawStart==7)
				{
					((MainActivity) mContext).m_boolKeyLock=0;
					
					InitTutoringSateMode02(2);				
					
					Message mess02 = Message.obtain();
					mess02.what = 100;
					handler.sendMessage(mess02);
				}
			}
		}
		else if(mnFunction==3)
		{
			if(mnWordSelect==0)
			{
				// Only sheets whose setting function is 0 take this branch. The sheet setting is
				// indexed by the current sheet number held on MainActivity.mContext.
				if(((MainActivity) mContext).m_DataStorageSheetSetting.m_DataStorageSheetSettingItem[((MainActivity) MainActivity.mContext).m_nCurrentSheetNo].m_nFunction==0)
				{
					if(m_nGameStartOrNot==0)
					{
						if(mnMoveDrawStart==-1)
						{
							mnMoveDrawStart=-2;
							((MainActivity)mContext).PlaySystemImageMP3Change(9);
						}
						else if(mnMoveDrawStart>0)
						{
							// The button type of the selected image chooses the step chain: 1 is a
							// show/next flow, 2 walks through characters, and 3 ends in recording.
							if(mnImageButtonNum[mnSelectionNum-1]==1)
							{
								if(mnMoveDrawStart>1&&mnMoveDrawStart<=7)
								{
									mnMoveDrawStart=20;
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 1;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStart==9)
								{
									mnMoveDrawStart=20;
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 1;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStart==20)
								{
									((MainActivity)mContext).mGameView.Them02PorcessNext();
								}
							}
							else if(mnImageButtonNum[mnSelectionNum-1]==2)
							{
								if(mnMoveDrawStart==1||mnMoveDrawStart==2)
								{
									// This walks through the title one character at a time.
									// Playback is 1-based, so mnCharImageNum+1 is played. Example:
									// with a length of 3, values 1 and 2 play characters 2 and 3,
									// then 3 is clamped back to 2 and the step moves on. An empty
									// string leaves the value at -1.
									mnCharImageNum++;
	
									int nHanneTitleSize;
									// mnLanguage 1 measures m_strEachCharacter01, and any other
									// value measures m_strEachCharacter02.
									if(((MainActivity)mContext).mnLanguage==1)
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter01.length();
									}
									else
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter02.length();
									}
	
									if(mnCharImageNum>=nHanneTitleSize)
									{
										mnCharImageNum=nHanneTitleSize-1;
										mnMoveDrawStart=4;
										
										Message mess02 = Message.obtain();
										mess02.what = 450;
										mess02.arg1 = 1;
										handler.sendMessage(mess02);
									}
									else
									{
										SoundPlayCharacter(mnSelectionNum,mnCharImageNum+1);
									}
								}
								else if(mnMoveDrawStart==3)
								{
									mnMoveDrawStart=4;
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 1;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStart==4)
								{
									mnMoveDrawStart=6;
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 1;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStart==5)
								{
									mnMoveDrawStart=6;
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 1;
									handler.sendMessage(mess02);
								}
							}
							else if(mnImageButtonNum[mnSelectionNum-1]==3)
							{
								if(mnMoveDrawStart==1||mnMoveDrawStart==2)
								{
									mnMoveDrawStart=3;
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 1;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStart==3)
								{
									mnMoveDrawStart=4;
									((MainActivity)mContext).PlaySystemImageMP3Change(7);
								}
								else if(mnMoveDrawStart==4)
								{
									mnMoveDrawStart=5;
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 1;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStart==5)
								{
									mnMoveDrawStart=6;
									((MainActivity)MainActivity.mContext).startRec();
								}
							}
						}
					}
					else if(m_nGameStartOrNot==1)
					{
						if(m_nMP3PlayStateInTotovil==1)
						{
							m_nMP3PlayStateInTotovil=2;
							if(!ImageAndPlayCorrectAnswerMP3InTotovilGame_02())
							{
								EndGameInTotovilGame();
							}
						}
						else if(m_nMP3PlayStateInTotovil==2)
						{
							EndGameInTotovilGame();
						}
						else if(m_nMP3PlayStateInTotovil==3)
						{
							TimerCancelTotovil();
							TimerStartTotovil();
							m_nMP3PlayStateInTotovil=4;
							if(!GetInCorrectCountStateInTotovilGame())
							{
								EndGameInTotovilGame();
							}
							else
							{
								if(!ImageAndPlayInCorrectAnswerMP3InTotovilGame_02())
								{
									ImageOnlyQuestionImageInTotovilGame();
								}
								else{
									TimerCancelTotovil();
								}
							}
						}
						else if(m_nMP3PlayStateInTotovil==4)
						{
							ImageOnlyQuestionImageInTotovilGame();
							TimerStartTotovil();
						}
						else if(m_nMP3PlayStateInTotovil==5)
						{
							if(!GetTimeOverStateInTotovilGame())
							{
								EndGameInTotovilGame();
							}
							else{
								TimerRestartTotovil();
							}
						}
						else if(m_nMP3PlayStateInTotovil==6)
						{
							Log.d("testimage08","timevalue:"+GetGameWaitingTimeInTotovilGame());
							TimerStartTotovil();
						}
					}
					else if(m_nGameStartOrNot==2)
					{
						if(m_nMP3PlayStateInTotovil==1)
						{
							m_nMP3PlayStateInTotovil=2;
							if(!ImageAndPlayCorrectAnswerMP3InTotovilGame_02())
							{
								((MainActivity)mContext).mGameView.NexgGameStartInTotovilGame();
							}
						}
						else if(m_nMP3PlayStateInTotovil==2)
						{
							((MainActivity)mContext).mGameView.NexgGameStartInTotovilGame();
						}
						else if(m_nMP3PlayStateInTotovil==3)
						{
							TimerCancelTotovil();
							TimerStartTotovil();
							m_nMP3PlayStateInTotovil=4;
							if(!GetInCorrectCountStateInTotovilGame())
							{
								EndGameInTotovilGame();
							}
							else
							{
								if(!ImageAndPlayInCorrectAnswerMP3InTotovilGame_02())
								{
									ImageOnlyQuestionImageInTotovilGame();
								}
								else{
									TimerCancelTotovil();
								}
							}
						}
						else if(m_nMP3PlayStateInTotovil==4)
						{
							ImageOnlyQuestionImageInTotovilGame();
							TimerStartTotovil();
						}
						else if(m_nMP3PlayStateInTotovil==5)
						{
							if(!GetTimeOverStateInTotovilGame())
							{
								EndGameInTotovilGame();
							}
							else{
								TimerRestartTotovil();
							}
						}
						else if(m_nMP3PlayStateInTotovil==6)
						{
							Log.d("testimage08","timevalue:"+GetGameWaitingTimeInTotovilGame());
							TimerStartTotovil();
						}
					}
					else if(m_nGameStartOrNot==3)
					{
						if(m_bTutoringQuestion==true)
						{
							TimerStartTotovil();
							m_bTutoringQuestion=false;
						}
						
						if(m_nMP3PlayStateInTotovil==5)
						{
							((MainActivity)mContext).PlaySystemImageMP3Change(253);
							m_nMP3PlayStateInTotovil=8;
						}
						else if(m_nMP3PlayStateInTotovil==8)
						{
							if(!GetTimeOverStateInTotovilGame())
							{
								TimerCancelTotovil();
								Message mess02 = Message.obtain();
								mess02.what = 100;
								handler.sendMessage(mess02);
							}
							else{
								TimerRestartTotovil();
							}
							m_nMP3PlayStateInTotovil=0;
						}
						else if(m_nMP3PlayStateInTotovil==6)
						{
							if(!GetInCorrectCountStateInTotovilGame())
							{
								TimerCancelTotovil();
								Message mess02 = Message.obtain();
								mess02.what = 100;
								handler.sendMessage(mess02);
							}
							m_nMP3PlayStateInTotovil=0;
						}
						
						if(mnMoveDrawStart==-3)
						{
							m_bTutoringQuestion=true;
							PlayQuestionMP3InTotovilGame();
							mnMoveDrawStart=1;
						}
						else if(mnMoveDrawStart==-2)
						{
							m_bTutoringQuestion=true;
							PlayQuestionMP3InTotovilGame();
							mnMoveDrawStart=1;
						}
						else if(mnMoveDrawStart==2)
						{
							if(mnTutoringModeState==0||mnTutoringModeState==1)
							{
								mnTutoringModeState=1;
								if(mnMoveDrawStartModeState==1)
								{
									mnMoveDrawStartModeState=2;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 12;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStartModeState==2)
								{
									mn_SelectNumInSheet=mnTutoringAnswer;
									mnMoveDrawStartModeState=3;
									
									Log.d("testMoving","testvaluse:"+((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum);
									
									if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum>0)
									{
										Message mess02 = Message.obtain();
										mess02.what = 5110;
										mess02.arg1 = 2;
										handler.sendMessage(mess02);
									}
									else
									{
										Message mess02 = Message.obtain();
										mess02.what = 450;
										handler.sendMessage(mess02);
									}
								}
								else if(mnMoveDrawStartModeState==3)
								{
									mnMoveDrawStartModeState=4;
									
									((MainActivity)MainActivity.mContext).mpBackground.pause();
									((MainActivity)mContext).m_boolKeyLock=1;
									
									PlayProcessGuideSoundInQuizQuiz();
								}
								else if(mnMoveDrawStartModeState==4)
								{
									mnTutoringModeState=0;
									mnMoveDrawStart=3;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 12;
									handler.sendMessage(mess02);
								}
							}
						}
						else if(mnMoveDrawStart==3)
						{
							((MainActivity)mContext).startRec();
						}
						else if(mnMoveDrawStart==5)
						{
							InitTutoringSateMode(2);
							
							Message mess02 = Message.obtain();
							mess02.what = 100;
							handler.sendMessage(mess02);
						}
					}
					else if(m_nGameStartOrNot==4)
					{
						if(m_bTutoringQuestion==true)
						{
							TimerStartTotovil();
							m_bTutoringQuestion=false;
						}
						
						if(m_nMP3PlayStateInTotovil==5)
						{
							((MainActivity)mContext).PlaySystemImageMP3Change(253);
							m_nMP3PlayStateInTotovil=8;
						}
						else if(m_nMP3PlayStateInTotovil==8)
						{
							if(!GetTimeOverStateInTotovilGame())
							{
								TimerCancelTotovil();
								Message mess02 = Message.obtain();
								mess02.what = 100;
								handler.sendMessage(mess02);
							}
							else{
								TimerRestartTotovil();
							}
							m_nMP3PlayStateInTotovil=0;
						}
						else if(m_nMP3PlayStateInTotovil==6)
						{
							if(!GetInCorrectCountStateInTotovilGame())
							{
								TimerCancelTotovil();
								Message mess02 = Message.obtain();
								mess02.what = 100;
								handler.sendMessage(mess02);
							}
							m_nMP3PlayStateInTotovil=0;
						}
						
						if(mnMoveDrawStart==-3)
						{
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 10;
							handler.sendMessage(mess02);
							
							mnMoveDrawStart=-1;
						}
						else if(mnMoveDrawStart==-2)
						{
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 10;
							handler.sendMessage(mess02);
							
							mnMoveDrawStart=-1;
						}
						else if(mnMoveDrawStart==-1)
						{
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 11;
							handler.sendMessage(mess02);
							
							mnMoveDrawStart=0;
						}
						else if(mnMoveDrawStart==0)
						{
							m_bTutoringQuestion=true;
							
							((MainActivity)mContext).PlaySystemImageMP3Change(24);
							mnMoveDrawStart=1;
						}
						else if(mnMoveDrawStart==2)
						{
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 5;
							handler.sendMessage(mess02);
							
							mnMoveDrawStart=3;
						}
						else if(mnMoveDrawStart==4)
						{
							Message mess02 = Message.obtain();
							mess02.what = 5110;
							mess02.arg1 = 5;
							handler.sendMessage(mess02);
							
							mnMoveDrawStart=6;
						}
						else if(mnMoveDrawStart==6)
						{
							Message mess02 = Message.obtain();
							mess02.what = 5112;
							mess02.arg1 = 6;
							handler.sendMessage(mess02);
							
							mnMoveDrawStart=7;
						}
						else if(mnMoveDrawStart==7)
						{
							canRun2=false;
							InitTutoringSateMode(2);
							
							Message mess02 = Message.obtain();
							mess02.what = 100;
							handler.sendMessage(mess02);
						}
					}
				}
				else if(mThemeMode==4)
				{
					if(mnWordSelect==0||mnWordSelect==1)
					{
						if(m_bTutoringQuestion==true)
						{
							// The waiting time for the current tutoring item sets the answer
							// timer. A value of 0 or less starts no timer, and the flag is still
							// cleared.
							int nDataTempWaitingTime01=((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_nWaitingTime;
							
							if(nDataTempWaitingTime01>0)
							{
								TimerStartTurtoring(nDataTempWaitingTime01);
							}
							
							m_bTutoringQuestion=false;
						}			
						
						if(mnMoveDrawStart==-2)
						{
							mnTutoringCount=0;
							LoadProcessGuideImageInTutoring();
							PlayProcessGuideSoundInTutoring();
							mnMoveDrawStart=-1;
						}
						else if (mnMoveDrawStart==-1)
						{
							// mnTutoringCount becomes 1 after the guide (count 0) has played, so
							// the next waiting time read is the first question's.
							mnTutoringCount=1;
	
							// canRun2 stays false while both random stores are re-initialised and
							// the next game is set up. It is set back before the question sound
							// plays.
							canRun2=false;
							
							((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].InitRandomStore01(); 
							((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].InitRandomStore02();
							
							GoToNextGame_02(1,10,2,0);
							
							canRun2=true;
							
							InitTutoringSateMode(1);
							
							PlayProcessQuestionSoundInTutoring();
						}
						else if(mnMoveDrawStart==2)
						{
							if(mnTutoringModeState==0||mnTutoringModeState==1)
							{
								mnTutoringModeState=1;
								if(mnMoveDrawStartModeState==1)
								{
									mnCharImageNum++;
	
									int nHanneTitleSize;
									if(((MainActivity)mContext).mnLanguage==1)
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter01.length();
									}
									else
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter02.length();
									}
	
									if(mnCharImageNum>=nHanneTitleSize)
									{
										mnCharImageNum=nHanneTitleSize-1;
										mnMoveDrawStartModeState=3;
										
										Message mess02 = Message.obtain();
										mess02.what = 5110;
										mess02.arg1 = 5;
										handler.sendMessage(mess02);
									}
									else
									{
										// mnTempRandomValue01 selects the item whose characters
										// are played, and the character index is 1-based, as
										// above.
										SoundPlayCharacterInTutoring(mnTempRandomValue01,mnCharImageNum+1);
									}
								}
								else if(mnMoveDrawStartModeState==2)
								{
									mnMoveDrawStartModeState=3;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStartModeState==3)
								{
									mnMoveDrawStartModeState=4;
									PlayProcessGuideSoundInTutoring();
								}
								else if(mnMoveDrawStartModeState==4)
								{
									mnTutoringModeState=0;
									mnMoveDrawStart=3;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
							}
						}
						else if(mnMoveDrawStart==3)
						{
							((MainActivity)mContext).startRec();
						}
						else if(mnMoveDrawStart==6)
						{
							if(mnTutoringModeState==0||mnTutoringModeState==1)
							{
								mnTutoringModeState=1;
								if(mnMoveDrawStartModeState==1)
								{
									mnCharImageNum++;
	
									int nHanneTitleSize;
									if(((MainActivity)mContext).mnLanguage==1)
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter01.length();
									}
									else
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter02.length();
									}
	
									if(mnCharImageNum>=nHanneTitleSize)
									{
										mnCharImageNum=nHanneTitleSize-1;
										mnMoveDrawStart=7;
										
										Message mess02 = Message.obtain();
										mess02.what = 5110;
										mess02.arg1 = 5;
										handler.sendMessage(mess02);
									}
									else
									{
										SoundPlayCharacterInTutoring(mnTempRandomValue01,mnCharImageNum+1);
									}
								}
								else if(mnMoveDrawStartModeState==2)
								{
									mnMoveDrawStart=7;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
							}
						}
						else if(mnMoveDrawStart==7)
						{
							// InitTutoringSateMode is called with 3, 5 and 2 in different
							// branches. Each is paired with a different handler message (101, 103,
							// 100).
							mnTutoringModeState=0;
							InitTutoringSateMode(3);
							
							Message mess02 = Message.obtain();
							mess02.what = 101;
							handler.sendMessage(mess02);
						}
						else if(mnMoveDrawStart==9)
						{
							if(mnTutoringModeState==0||mnTutoringModeState==1)
							{
								mnTutoringModeState=1;
								if(mnMoveDrawStartModeState==1)
								{
									mnCharImageNum++;
	
									int nHanneTitleSize;
									if(((MainActivity)mContext).mnLanguage==1)
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter01.length();
									}
									else
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter02.length();
									}
	
									if(mnCharImageNum>=nHanneTitleSize)
									{
										mnCharImageNum=nHanneTitleSize-1;
										mnMoveDrawStartModeState=2;
										// A sound from a resource id plays after the last
										// character, and its end comes back here with ModeState 2.
										SoundPlayProcessResouceID(mnRIDSound01_01);
									}
									else
									{
										SoundPlayCharacterInTutoring(mnTempRandomValue01,mnCharImageNum+1);
									}
								}
								else if(mnMoveDrawStartModeState==2)
								{
									mnMoveDrawStartModeState=3;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStartModeState==3)
								{
									mnMoveDrawStartModeState=4;
									PlayProcessGuideSoundInTutoring();
								}
								else if(mnMoveDrawStartModeState==4)
								{
									mnTutoringModeState=0;
									mnMoveDrawStart=10;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
							}
						}
						else if(mnMoveDrawStart==10)
						{
							((MainActivity)mContext).startRec();
						}
						else if(mnMoveDrawStart==13)
						{
							if(mnTutoringModeState==0||mnTutoringModeState==1)
							{
								mnTutoringModeState=1;
								if(mnMoveDrawStartModeState==1)
								{
									mnCharImageNum++;
	
									int nHanneTitleSize;
									if(((MainActivity)mContext).mnLanguage==1)
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter01.length();
									}
									else
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter02.length();
									}
	
									if(mnCharImageNum>=nHanneTitleSize)
									{
										mnCharImageNum=nHanneTitleSize-1;
										mnMoveDrawStartModeState=2;
										
										Message mess02 = Message.obtain();
										mess02.what = 5110;
										mess02.arg1 = 5;
										handler.sendMessage(mess02);
									}
									else
									{
										SoundPlayCharacterInTutoring(mnTempRandomValue01,mnCharImageNum+1);
									}
								}
								else if(mnMoveDrawStartModeState==2)
								{
									mnMoveDrawStart=14;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
							}
						}
						else if(mnMoveDrawStart==14)
						{
							mnTutoringModeState=0;
							InitTutoringSateMode(5);
							
							Message mess02 = Message.obtain();
							mess02.what = 103;
							handler.sendMessage(mess02);
						}
						else if(mnMoveDrawStart==16)
						{
							if(mnTutoringModeState==0||mnTutoringModeState==1)
							{
								mnTutoringModeState=1;
								if(mnMoveDrawStartModeState==1)
								{
									mnCharImageNum++;
	
									int nHanneTitleSize;
									if(((MainActivity)mContext).mnLanguage==1)
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter01.length();
									}
									else
									{
										nHanneTitleSize=((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter02.length();
									}
	
									if(mnCharImageNum>=nHanneTitleSize)
									{
										mnCharImageNum=nHanneTitleSize-1;
										mnMoveDrawStartModeState=2;
										SoundPlayProcessResouceID(mnRIDSound01_01);
									}
									else
									{
										SoundPlayCharacterInTutoring(mnTempRandomValue01,mnCharImageNum+1);
									}
								}
								else if(mnMoveDrawStartModeState==2)
								{
									mnMoveDrawStartModeState=3;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStartModeState==3)
								{
									mnMoveDrawStartModeState=4;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
								else if(mnMoveDrawStartModeState==4)
								{
									mnTutoringModeState=0;
									mnMoveDrawStart=17;
									
									Message mess02 = Message.obtain();
									mess02.what = 5110;
									mess02.arg1 = 5;
									handler.sendMessage(mess02);
								}
							}
						}
						else if(mnMoveDrawStart==17)
						{
							((MainActivity)mContext).startRec();
						}
					}
				}
				else if(mnMoveDrawStart==-1)
				{
					mnMoveDrawStart=-2;
					((MainActivity)mContext).PlaySystemImageMP3Change(9);
				}
				else if(mnMoveDrawStart>1&&mnMoveDrawStart<=7)
				{
					mnMoveDrawStart=9;
					if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum>0)
					{
						PlayProcessSheetSound();
					}
				}
				else if(mnMoveDrawStart==9)
				{
					mnMoveDrawStart=20;
				}
			}
			else if(mnWordSelect==1)
			{
				if(mnMoveDrawStart==8)
				{
					mnMoveDrawStart=9;
					mnDrawCharCount=0;
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==9)
				{
					mnMoveDrawStart=0;
					mnDrawCharCount=0;
				}
			}
		}
		else if(mnFunction==0)
		{
			// A finished correct or incorrect result is cleared on the next sound end, and the
			// image reference is dropped with it.
			if(mnGameCorrectInCorrectAnswerEnd==1||mnGameCorrectInCorrectAnswerEnd==2)
			{
				mnGameCorrectInCorrectAnswerEnd=0;	
				m_TotovilBitmap=null;
			}
			
			if(mnWordSelect==0||mnWordSelect==1)
			{
				if(mnMoveDrawStart==-1)
				{
					GoToNextGame();
				}
				else if(mnMoveDrawStart==4)
				{
					mnMoveDrawStart=5;
					if(((MainActivity)mContext).mnLanguage==1)
						((MainActivity)mContext).PlaySystemImageMP3Change(8);
					else
						((MainActivity)mContext).PlaySystemImageMP3Change(8);
				}
				else if(mnMoveDrawStart==5)
				{
					// The answer timer starts only after sound 8 has finished playing.
					TimerStart2();
				}
				else if(mnMoveDrawStart==6)
				{
					mnMoveDrawStart=8;
					
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==7)
				{
					mnMoveDrawStart=8;
					
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==8||mnMoveDrawStart==9)
				{
					mnCharImageNum++;
					mnMoveDrawStart=9;
					
					mnMoveDrawStart=11;
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==10)
				{
					mnMoveDrawStart=11;
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==11)
				{
					mnMoveDrawStart=13;
					
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==12)
				{
					mnMoveDrawStart=13;
					
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==13)
				{
					((MainActivity)mContext).m_boolKeyLock=0;
					GoToNextGame();
				}
				else if(mnMoveDrawStart==14)
				{
					((MainActivity)mContext).m_boolKeyLock=0;
					GoToNextGame();
				}
				else if(mnMoveDrawStart==16)
				{
					((MainActivity)mContext).PlaySystemImageMP3Change(253);
					mnMoveDrawStart=14;
				}
				else if(mnMoveDrawStart==21)
				{
					// False means no incorrect answers are left. The timer stops, sound 256 plays,
					// and step 14 then unlocks keys and moves to the next game. Otherwise the
					// timer restarts.
					if(!GetInCorrectCountStateInCorrectPicture())
					{
						TimerCancel2();
	
						m_TotovilBitmap=null;
					
						((MainActivity)mContext).PlaySystemImageMP3Change(256);
		
						mnMoveDrawStart=14;
					}
					else{
						TimerRestart2();
					}
				}
				else if(mnMoveDrawStart==22)
				{
					if(!GetInCorrectCountStateInCorrectPicture())
					{
						TimerCancel2();
	
						m_TotovilBitmap=null;
					
						((MainActivity)mContext).PlaySystemImageMP3Change(256);
						mnMoveDrawStart=14;
					}
					else{
						// In step 16, sound 253 plays first, and then the flow goes to step 14.
						mnMoveDrawStart=16;
					}
				}
				
				// mnWordSelect is reset after every step in this branch, so the next call takes
				// the same branch.
				mnWordSelect=0;
			}
			else if(mnWordSelect==1)
			{
				if(mnMoveDrawStart==2)
				{
					mnMoveDrawStart=3;
					mnDrawCharCount=0;
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==3)
				{
					mnMoveDrawStart=4;
					mnDrawCharCount=0;
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==4)
				{
					mnMoveDrawStart=5;
					mnDrawCharCount=0;
					// Thread.sleep blocks the thread that called this method for 700 ms before the
					// next sound. An interrupt only prints the stack trace and playback goes on at
					// once.
					try{Thread.sleep(700);}catch(InterruptedException e){e.printStackTrace();}
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==5)
				{
					mnMoveDrawStart=6;
					mnDrawCharCount=0;
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==6)
				{
					mnMoveDrawStart=7;
					mnDrawCharCount=0;
					try{Thread.sleep(700);}catch(InterruptedException e){e.printStackTrace();}
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==7)
				{
					mnMoveDrawStart=8;
					mnDrawCharCount=0;
					Message mess02 = Message.obtain();
					// Message 2 marks the end of the han_nabi.mp3 sequence. Step 9 then resets the
					// counters.
					mess02.what = 2;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==9)
				{
					mnMoveDrawStart=0;
					mnDrawCharCount=0;
					// This blocks the calling thread for 1000 ms after the reset, and no sound
					// follows.
					try{Thread.sleep(1000);}catch(InterruptedException e){e.printStackTrace();}
				}
			}
		}
		else if(mnFunction==1) 
		{
			if(mnWordSelect==0||mnWordSelect==1)
			{
				if(mnMoveDrawStart==-1)
				{
					GoToNextGame();
				}
				else if(mnMoveDrawStart==5)
				{
					mnMoveDrawStart=6;
					if(((MainActivity)mContext).mnLanguage==1)
						((MainActivity)mContext).PlaySystemImageMP3Change(8);
					else
						((MainActivity)mContext).PlaySystemImageMP3Change(8);
				}
				else if(mnMoveDrawStart==6)
				{
					TimerStart2();
				}
				else if(mnMoveDrawStart==7)
				{
					mnMoveDrawStart=9;
					
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==8)
				{
					mnMoveDrawStart=9;
					
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==9)
				{
					mnMoveDrawStart=11;
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==10)
				{
					mnMoveDrawStart=11;
					Message mess02 = Message.obtain();
					mess02.what = 5110;
					mess02.arg1 = 1;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==11)
				{
					GoToNextGame();
				}
	
				mnWordSelect=0;
			}
			else if(mnWordSelect==1)
			{
				if(mnMoveDrawStart==2)
				{
					mnMoveDrawStart=3;
					mnDrawCharCount=0;
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==3)
				{
					mnMoveDrawStart=4;
					mnDrawCharCount=0;
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==4)
				{
					mnMoveDrawStart=5;
					mnDrawCharCount=0;
					try{Thread.sleep(700);}catch(InterruptedException e){e.printStackTrace();}
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==5)
				{
					mnMoveDrawStart=6;
					mnDrawCharCount=0;
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==6)
				{
					mnMoveDrawStart=7;
					mnDrawCharCount=0;
					try{Thread.sleep(700);}catch(InterruptedException e){e.printStackTrace();}
					SoundPlayProcess("han_nabi.mp3");
				}
				else if(mnMoveDrawStart==7)
				{
					mnMoveDrawStart=8;
					mnDrawCharCount=0;
					Message mess02 = Message.obtain();
					mess02.what = 2;
					handler.sendMessage(mess02);
				}
				else if(mnMoveDrawStart==9)
				{
					mnMoveDrawStart=0;
					mnDrawCharCount=0;
					try{Thread.sleep(1000);}catch(InterruptedException e){e.printStackTrace();}
				}
			}
		}
		else if(mnFunction==2)
		{
			if(mnMoveDrawStart==-1)
			{
				mnMoveDrawStart=-2;
				
				((MainActivity)mContext).PlaySystemImageMP3Change(9);
			}
			else if(mnMoveDrawStart==1||mnMoveDrawStart==2)
			{
				// Recording flow: message, then pause the background and lock keys, play sound 7,
				// another message, then start recording. Each step waits for the previous sound's
				// end.
				mnMoveDrawStart=3;
				
				Message mess02 = Message.obtain();
				mess02.what = 5110;
				mess02.arg1 = 1;
				handler.sendMessage(mess02);
			}
			else if(mnMoveDrawStart==3)
			{
				mnMoveDrawStart=4;
				
				((MainActivity)MainActivity.mContext).mpBackground.pause();
				
				((MainActivity)MainActivity.mContext).m_boolKeyLock=1;
				((MainActivity)mContext).PlaySystemImageMP3Change(7);
			}
			else if(mnMoveDrawStart==4)
			{
				mnMoveDrawStart=5;
				
				Message mess02 = Message.obtain();
				mess02.what = 5110;
				mess02.arg1 = 1;
				handler.sendMessage(mess02);
			}
			else if(mnMoveDrawStart==5)
			{
				mnMoveDrawStart=6;
				
				((MainActivity)MainActivity.mContext).startRec();
			}
		}
		else if (mnFunction==4)
		{
			if(!mbMusicInstrument)
			{
				if(mnMoveDrawStart==1)
				{
					// Two sounds start together. Step 2 unlocks keys and starts background sound
					// 40.
					SystemImageMp3SameTimePlay(221,251);
					mnMoveDrawStart=2;
				}
				else if(mnMoveDrawStart==2)
				{
					((MainActivity)mContext).m_boolKeyLock=0;
					mnMoveDrawStart=3;
					((MainActivity)mContext).PlayOnlySystemMP3Background(40);
				}
			}
			
			// Instrument numbers 1 to 7 play sounds 14 to 20, adding 13; for example, 3 plays 16.
			// Any other value plays nothing. This runs whether or not mbMusicInstrument is set.
			switch(m_nInstrumentPreNum)
			{
			case 1:
				((MainActivity)mContext).PlaySystemImageMP3Change(14);
				break;
			case 2:
				((MainActivity)mContext).PlaySystemImageMP3Change(15);
				break;
			case 3:
				((MainActivity)mContext).PlaySystemImageMP3Change(16);
				break;
			case 4:
				((MainActivity)mContext).PlaySystemImageMP3Change(17);
				break;
			case 5:
				((MainActivity)mContext).PlaySystemImageMP3Change(18);
				break;
			case 6:
				((MainActivity)mContext).PlaySystemImageMP3Change(19);
				break;
			case 7:
				((MainActivity)mContext).PlaySystemImageMP3Change(20);
				break;
			default:
				break;
			}
			// Reset to 0 so each instrument choice plays its sound only once.
			m_nInstrumentPreNum=0;
		}
	}
	
	/**
	 * Marks each drawn note that matches the pressed type and number as broken, but only when no
	 * other drawn note lies lower. If that leaves every drawn note broken, the next note is
	 * switched on. No sound is played.
	 */
	public void PlayGunbanNoSound(int nPressType, int nPressNum)
	{
		// These press fields are reset on every press, so a new press replaces the state left by
		// the previous one.
		mbDecreaseVolStart = false;
		mnPressReamin = 1;
		mnPressType = nPressType; 
		mnPressNum = nPressNum;
		
		if(mnPressType == 1)
		{
			for(int nLoopCnt5=0;nLoopCnt5<mnMusicLoadCount;nLoopCnt5++)
			{
				if(mnGameEumpyoDataClass[nLoopCnt5].mboolDraw)
				{
					if(mnPressType == mnGameEumpyoDataClass[nLoopCnt5].mnGunBanType &&
							mnPressNum == mnGameEumpyoDataClass[nLoopCnt5].mnGunBanNum)
					{
						if(IsMaxBottom(mnPressType, mnPressNum, mnGameEumpyoDataClass[nLoopCnt5].mnPosEndPosY))
						{
							mnGameEumpyoDataClass[nLoopCnt5].mboolBreak = true;
							
							Log.d("test","break press================");
							
							if(IsNoDrawItem())
							{
								// The last note has no successor, so this bound keeps nLoopCnt5+1
								// inside the array.
								if(nLoopCnt5 < mnMusicLoadCount-1)
								{
									// The loop goes on to this index later in the same pass. If
									// the newly drawn note has the same key and is lowest, it can
									// break on this same press.
									mnGameEumpyoDataClass[nLoopCnt5+1].mboolDraw = true;
								}
							}
						}
					}
					
				}
			}			
		}
		else
		{
			
			for(int nLoopCnt5=0;nLoopCnt5<mnMusicLoadCount;nLoopCnt5++)
			{
				if(mnGameEumpyoDataClass[nLoopCnt5].mboolDraw)
				{
					if(mnPressType == mnGameEumpyoDataClass[nLoopCnt5].mnGunBanType &&
							mnPressNum == mnGameEumpyoDataClass[nLoopCnt5].mnGunBanNum)
					{
						if(IsMaxBottom(mnPressType, mnPressNum, mnGameEumpyoDataClass[nLoopCnt5].mnPosEndPosY))
						{
							mnGameEumpyoDataClass[nLoopCnt5].mboolBreak = true;
							
							Log.d("test","break press================");
							
							if(IsNoDrawItem())
							{
								if(nLoopCnt5 < mnMusicLoadCount-1)
								{
									mnGameEumpyoDataClass[nLoopCnt5+1].mboolDraw = true;
								}
							}
						}
					}
					
				}
				
			}
			
		}		
	}
	
	void InitInstrumentGunban()
	{
		// -1 matches none of the cases in PlayGunban's switch statements.
		mnPressNum = -1;
	}
	
	/**
	 * Same note handling as PlayGunbanNoSound. The duck sound then plays whether or not any note
	 * broke.
	 */
	public void PlayGunbanDuck(int nDuckSound, int nPressType, int nPressNum)
	{
		mbDecreaseVolStart = false;
		mnPressReamin = 1;
		mnPressType = nPressType; 
		mnPressNum = nPressNum;
		
		if(mnPressType == 1)
		{
			
			for(int nLoopCnt5=0;nLoopCnt5<mnMusicLoadCount;nLoopCnt5++)
			{
				if(mnGameEumpyoDataClass[nLoopCnt5].mboolDraw)
				{
					if(mnPressType == mnGameEumpyoDataClass[nLoopCnt5].mnGunBanType &&
							mnPressNum == mnGameEumpyoDataClass[nLoopCnt5].mnGunBanNum)
					{
						if(IsMaxBottom(mnPressType, mnPressNum, mnGameEumpyoDataClass[nLoopCnt5].mnPosEndPosY))
						{
							mnGameEumpyoDataClass[nLoopCnt5].mboolBreak = true;
							
							Log.d("test","break press================");
							
							if(IsNoDrawItem())
							{
								if(nLoopCnt5 < mnMusicLoadCount-1)
								{
									mnGameEumpyoDataClass[nLoopCnt5+1].mboolDraw = true;
								}
							}
						}
					}
					
				}
			
			}
			((MainActivity)mContext).mGameView.PlayDuckSound(nDuckSound);
		}
		else
		{
			
			for(int nLoopCnt5=0;nLoopCnt5<mnMusicLoadCount;nLoopCnt5++)
			{
				if(mnGameEumpyoDataClass[nLoopCnt5].mboolDraw)
				{
					if(mnPressType == mnGameEumpyoDataClass[nLoopCnt5].mnGunBanType &&
							mnPressNum == mnGameEumpyoDataClass[nLoopCnt5].mnGunBanNum)
					{
						if(IsMaxBottom(mnPressType, mnPressNum, mnGameEumpyoDataClass[nLoopCnt5].mnPosEndPosY))
						{
							mnGameEumpyoDataClass[nLoopCnt5].mboolBreak = true;
							
							Log.d("test","break press================");
							
							if(IsNoDrawItem())
							{
								if(nLoopCnt5 < mnMusicLoadCount-1)
								{
									mnGameEumpyoDataClass[nLoopCnt5+1].mboolDraw = true;
								}
							}
						}
					}				
				}
			}
			((MainActivity)mContext).mGameView.PlayDuckSound(nDuckSound);
		}		
	}
	
	public void PlayGunban(int nPressType, int nPressNum)
	{
		// Reset to 0 on every key press.
		m_nInstrumentPreNum = 0;
		
		mbDecreaseVolStart = false;
		mnPressReamin = 1;
		mnPressType = nPressType; 
		mnPressNum = nPressNum;
		
		if(mnPressType == 1)
		{
			
			for(int nLoopCnt5=0;nLoopCnt5<mnMusicLoadCount;nLoopCnt5++)
			{
				if(mnGameEumpyoDataClass[nLoopCnt5].mboolDraw)
				{
					if(mnPressType == mnGameEumpyoDataClass[nLoopCnt5].mnGunBanType &&
							mnPressNum == mnGameEumpyoDataClass[nLoopCnt5].mnGunBanNum)
					{
						if(IsMaxBottom(mnPressType, mnPressNum, mnGameEumpyoDataClass[nLoopCnt5].mnPosEndPosY))
						{
							mnGameEumpyoDataClass[nLoopCnt5].mboolBreak = true;
							
							Log.d("test","break press================");
							
							if(IsNoDrawItem())
							{
								if(nLoopCnt5 < mnMusicLoadCount-1)
								{
									mnGameEumpyoDataClass[nLoopCnt5+1].mboolDraw = true;
								}
							}
						}
					}
					
				}
			
			}
			// For press type 1, only press numbers 0 to 8 make a sound. Any other number breaks
			// notes but stays silent.
			switch(mnPressNum)
			{
			case 0:
				SoundPlayPianoBlack(3,4);
				break;
			case 1:
				SoundPlayPianoBlack(3,5);
				break;
			case 2:
				SoundPlayPianoBlack(4,0);
				break;
			case 3:
				SoundPlayPianoBlack(4,1);
				break;
			case 4:
				SoundPlayPianoBlack(4,3);
				break;
			case 5:
				SoundPlayPianoBlack(4,4);
				break;
			case 6:
				SoundPlayPianoBlack(4,5);
				break;
			case 7:
				SoundPlayPianoBlack(5,0);
				break;
			case 8:
				SoundPlayPianoBlack(5,1);
				break;
			default:
				break;
			}			
		}
		else
		{
			
			for(int nLoopCnt5=0;nLoopCnt5<mnMusicLoadCount;nLoopCnt5++)
			{
				if(mnGameEumpyoDataClass[nLoopCnt5].mboolDraw)
				{
					if(mnPressType == mnGameEumpyoDataClass[nLoopCnt5].mnGunBanType &&
							mnPressNum == mnGameEumpyoDataClass[nLoopCnt5].mnGunBanNum)
					{
						if(IsMaxBottom(mnPressType, mnPressNum, mnGameEumpyoDataClass[nLoopCnt5].mnPosEndPosY))
						{
							mnGameEumpyoDataClass[nLoopCnt5].mboolBreak = true;
							
							Log.d("test","break press================");
							
							if(IsNoDrawItem())
							{
								if(nLoopCnt5 < mnMusicLoadCount-1)
								{
									mnGameEumpyoDataClass[nLoopCnt5+1].mboolDraw = true;
								}
							}
						}
					}
					
				}
				
			}
			
			// For other press types, press numbers 0 to 12 map to instrument sounds 01 to 13. For
			// example, 9 plays m_nInstrumentSound_10. Numbers outside that range play nothing.
			switch(mnPressNum)
			{
			case 0:
				SoundPlayProcessResouceIDForInstrument(((MainActivity)mContext).m_nInstrumentSound_01);
				break;
			case 1:
				SoundPlayProcessResouceIDForInstrument(((MainActivity)mContext).m_nInstrumentSound_02);
				break;
			case 2:
				SoundPlayProcessResouceIDForInstrument(((MainActivity)mContext).m_nInstrumentSound_03);
				break;
			case 3:
				SoundPlayProcessResouceIDForInstrument(((MainActivity)mContext).m_nInstrumentSound_04);
				break;
			case 4:
				SoundPlayProcessResouceIDForInstrument(((MainActivity)mContext).m_nInstrumentSound_05);
				break;
			case 5:
				SoundPlayProcessResouceIDForInstrument(((MainActivity)mContext).m_nInstrumentSound_06);
				break;
			case 6:
				SoundPlayProcessResouceIDForInstrument(((MainActivity)mContext).m_nInstrumentSound_07);
				break;
			case 7:
				SoundPlayProcessResouceIDForInstrument(((MainActivity)mContext).m_nInstrumentSound_08);
				break;
			case 8:
				SoundPlayProcessResouceIDForInstrument(((MainActivity)mContext).m_nInstrumentSound_09);
				break;
			case 9:
				SoundPlayProcessResouceIDForInstrument(((MainActivity)mContext).m_nInstrumentSound_10);
				break;
			case 10:
				SoundPlayProcessResouceIDForInstrument(((MainActivity)mContext).m_nInstrumentSound_11);
				break;
			case 11:
				SoundPlayProcessResouceIDForInstrument(((MainActivity)mContext).m_nInstrumentSound_12);
				break;
			case 12:
				SoundPlayProcessResouceIDForInstrument(((MainActivity)mContext).m_nInstrumentSound_13);
				break;
			default:
				break;
			
			}
			
		}		
	}
	
	/**
	 * Returns false as soon as any drawn note has a larger mnPosEndPosY than nHeight. It is true
	 * when the count is zero or nothing is drawn. An equal height does not make it false, so two
	 * notes at the same Y both count as lowest.
	 */
	public boolean IsMaxBottom(int nPressType, int nPressNum, int nHeight)
	{
		boolean bResult = true;
		
		for(int nLoopCnt5=0;nLoopCnt5<mnMusicLoadCount;nLoopCnt5++)
		{
			if(mnGameEumpyoDataClass[nLoopCnt5].mboolDraw)
			{
				if(mnGameEumpyoDataClass[nLoopCnt5].mnPosEndPosY > nHeight)
				{
					bResult = false;					
					break;
				}
			}
		}
		
		
		return bResult;
	}
	
	/**
	 * True when every drawn note is broken. It is also true when nothing is drawn or
	 * mnMusicLoadCount is 0.
	 */
	public boolean IsNoDrawItem()
	{
		boolean bResult = true;
		
		for(int nLoopCnt5=0;nLoopCnt5<mnMusicLoadCount;nLoopCnt5++)
		{
			if(mnGameEumpyoDataClass[nLoopCnt5].mboolDraw)
			{
				if(!mnGameEumpyoDataClass[nLoopCnt5].mboolBreak)
				{
					bResult = false;					
					break;
				}
			}
		}
		
		return bResult;
	}
	
	/**
	 * mn_SelectNumInSheet is 1-based. A value of 0 indexes -1 and throws
	 * ArrayIndexOutOfBoundsException.
	 */
	void PlayProcessSheetSound01()
	{	
		long lAddressTempThisOnly01;
		long lSizeTempThisOnly01;

		lAddressTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_lPresentiveMP3StarAddr01;
		lSizeTempThisOnly01    = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_lPresentiveMP3StartSize01;
		((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly01, lSizeTempThisOnly01);
	}
	
	void PlayProcessSheetSound02()
	{	
		long lAddressTempThisOnly01;
		long lSizeTempThisOnly01;

		lAddressTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_lPresentiveMP3StarAddr02;
		lSizeTempThisOnly01    = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_lPresentiveMP3StartSize02;
		((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly01, lSizeTempThisOnly01);
	}
	
	void PlayProcessSheetSoundMoving()
	{
		// Sheets with a moving count of 0 or less play nothing here.
		if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum > 0){
			long lAddressTempThisOnly01;
			long lSizeTempThisOnly01;

			lAddressTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_lMovingMP3StartAddr;
			lSizeTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_lMovingMP3StartSize;
			((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly01, lSizeTempThisOnly01);			
		}
	}
	
	void PlayProcessSheetSound()
	{	
		// Language 1 selects the 01 recordings. Every other value selects the 02 recordings.
		if(((MainActivity)mContext).mnLanguage == 1){
			PlayProcessSheetSound01();
		}else{
			PlayProcessSheetSound02();
		}
	}

	/**
	 * mnTempRandomValue01 is 1-based, like mn_SelectNumInSheet, and it must be at least 1.
	 */
	void PlayProcessSheetSoundLeftInMemoryGame()
	{	
		long lAddressTempThisOnly01;
		long lSizeTempThisOnly01;
		
		if(((MainActivity)mContext).mnLanguage == 1){
			lAddressTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01-1].m_lPresentiveMP3StarAddr01;
			lSizeTempThisOnly01    = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01-1].m_lPresentiveMP3StartSize01;	
		}else{
			lAddressTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01-1].m_lPresentiveMP3StarAddr02;
			lSizeTempThisOnly01    = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01-1].m_lPresentiveMP3StartSize02;
		}
		((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly01, lSizeTempThisOnly01);
	}
	
	/**
	 * mnTempRandomValue02 is 1-based and must be at least 1.
	 */
	void PlayProcessSheetSoundRightInMemoryGame()
	{	
		long lAddressTempThisOnly01;
		long lSizeTempThisOnly01;
		
		if(((MainActivity)mContext).mnLanguage == 1){
			lAddressTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_lPresentiveMP3StarAddr01;
			lSizeTempThisOnly01    = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_lPresentiveMP3StartSize01;	
		}else{
			lAddressTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_lPresentiveMP3StarAddr02;
			lSizeTempThisOnly01    = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_lPresentiveMP3StartSize02;
		}
		((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly01, lSizeTempThisOnly01);
	}
	
	/**
	 * mnTutoringAnswer is 1-based, so an answer of 3 reads sheet item index 2.
	 */
	void PlayProcessSheetSoundInTutoring()
	{	
		long lAddressTempThisOnly01;
		long lSizeTempThisOnly01;
		
		if(((MainActivity)mContext).mnLanguage == 1){
			lAddressTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_lPresentiveMP3StarAddr01;
			lSizeTempThisOnly01    = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_lPresentiveMP3StartSize01;	
		}else{
			lAddressTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_lPresentiveMP3StarAddr02;
			lSizeTempThisOnly01    = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_lPresentiveMP3StartSize02;
		}
		
		((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly01, lSizeTempThisOnly01);		
	}
	
	/**
	 * mnTutoringCount is used as a 0-based index with no offset, unlike the sheet-item indexes
	 * above.
	 */
	void PlayProcessQuestionSoundInTutoring()
	{	
		long lAddressTempThisOnly01;
		long lSizeTempThisOnly01;
		
		// A button count of 0 reads the 01 tutoring table. Any other count reads the 02 table.
		if(((MainActivity)MainActivity.mContext).m_nTotovilButtonCount == 0){
			lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_lQuestionMP3StarAddr;
			lSizeTempThisOnly01    = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_lQuestionMP3StartSize;	
		}else{
			lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_lQuestionMP3StarAddr;
			lSizeTempThisOnly01    = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_lQuestionMP3StartSize;
		}			
		
		Log.d("testimage11", "m_nTotovilButtonCount"+ ((MainActivity)MainActivity.mContext).m_nTotovilButtonCount+"lAddressTempThisOnly01"+ lAddressTempThisOnly01+"lSizeTempThisOnly01"+ lSizeTempThisOnly01 + "mnTutoringCount"+mnTutoringCount );
		((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly01, lSizeTempThisOnly01);
		
		// Set only after playback has been started, so a throw above leaves the flag unchanged.
		m_bTutoringQuestion = true;
	}		
		
	/**
	 * Uses the same table choice and mnTutoringCount index as PlayProcessQuestionSoundInTutoring,
	 * so the guide image matches the question.
	 */
	void LoadProcessGuideImageInTutoring()
	{
		long lAddressTempThisOnly01;
		long lSizeTempThisOnly01;
		
		if(((MainActivity)MainActivity.mContext).m_nTotovilButtonCount == 0){
			lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_lGuideImageStarAddr;
			lSizeTempThisOnly01    = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_lGuideImageStartSize;
		}else{
			lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_lGuideImageStarAddr;
			lSizeTempThisOnly01    = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_lGuideImageStartSize;
		}
		
		((MainActivity)mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);
		
		// ReadImageBuffer must fill m_byImageBuffer before this decode. If the bytes are not a
		// decodable image, decodeByteArray returns null and the scaling below throws.
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray( ((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length );
		// width and height must both be above 0, or createScaledBitmap throws
		// IllegalArgumentException. The false argument turns off filtering during scaling.
		mBitmapThemeTitle = Bitmap.createScaledBitmap(imsiBitmap, width, height, false) ;
		
	}
	
	void PlayProcessGuideSoundInQuizQuiz()
	{
		((MainActivity)mContext).PlaySystemImageMP3Change(7);
	}

    void PlayProcessGuideSoundInTutoring()
    {
        long lAddressTempThisOnly01;
        long lSizeTempThisOnly01;
        // A button count of 0 selects the Item01 table and any other count selects Item02. Both
        // are indexed by mnTutoringCount on the current sheet, which must be within that table's
        // length.
        if(((MainActivity)MainActivity.mContext).m_nTotovilButtonCount == 0)
        {
            lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_lGuideMP3StarAddr;
            lSizeTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_lGuideMP3StartSize;
        }
        else
        {
            lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_lGuideMP3StarAddr;
            lSizeTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_lGuideMP3StartSize;
        }
        ((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly01,lSizeTempThisOnly01);
    }

    void PlayProcessCorrectAnswerSoundInTutoring()
    {
        long lAddressTempThisOnly01;
        long lSizeTempThisOnly01;
        if(((MainActivity)MainActivity.mContext).m_nTotovilButtonCount == 0)
        {
            lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_lCorrectAnswerMP3StarAddr;
            lSizeTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_lCorrectAnswerMP3StartSize;
        }
        else
        {
            lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_lCorrectAnswerMP3StarAddr;
            lSizeTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_lCorrectAnswerMP3StartSize;
        }
        ((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly01,lSizeTempThisOnly01);
    }

    void PlayProcessInCorrectAnswerSoundInTutoring()
    {
        long lAddressTempThisOnly01;
        long lSizeTempThisOnly01;
        if(((MainActivity)MainActivity.mContext).m_nTotovilButtonCount == 0)
        {
            lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_lInCorrectAnswerMP3StarAddr;
            lSizeTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_lInCorrectAnswerMP3StartSize;
        }
        else
        {
            lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_lInCorrectAnswerMP3StarAddr;
            lSizeTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_lInCorrectAnswerMP3StartSize;
        }
        ((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly01,lSizeTempThisOnly01);
    }

    boolean DecideCorrectAnswerInTotovilGame(int nAnswer)
    {
        // A position of -1 means no game entry is selected, and no answer is accepted then.
        if(m_nCurrentGamePos > -1)
        {
            if(((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_nCorrectAnswerCode == nAnswer) return	true;
            else																											return	false;
        }
        return	false;
    }

    /**
     * The first pass finds the highest set number stored for this sheet and type. For example,
     * sets 1, 2 and 3 give an active item count of 3 for the random draw. The second pass takes
     * the first entry carrying the drawn set number. If no entry has that number, it returns false
     * and leaves m_nCurrentGamePos as it was.
     */
    boolean FindGamePosInTotovilGameByType(int nSheetNo, int nType)
    {
        int		nLoopCnt1;
        // Stored sheet numbers are one higher than nSheetNo, so sheet 0 matches entries with
        // m_nSheetNum 1.
        int		nSheetNoNext = nSheetNo + 1;
        int		nImsiSheetNo;
        int		nImsiButtonNo;
        int		nImsiSetNo;

        int		nRepSeetSetNo;
        int		nMaxImsiSetNo = -1;

        for(nLoopCnt1=0; nLoopCnt1<((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_nCountNo; nLoopCnt1++)
        {
            nImsiSheetNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nLoopCnt1].m_nSheetNum;
            nImsiButtonNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nLoopCnt1].m_nType;
            nImsiSetNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nLoopCnt1].m_nSetNum;

            if(nSheetNoNext == nImsiSheetNo &&
                    nType == nImsiButtonNo)
            {
                if(nMaxImsiSetNo < nImsiSetNo)	nMaxImsiSetNo = nImsiSetNo;
            }
        }

        if(nMaxImsiSetNo > -1)
        {
            // Type 0x03 draws from m_RandomProcessClass02 into mnSheetSetNo, and every other type
            // uses the _01 pair. FindNextGamePosInTotovilGameByType reads back the same field.
            if(nType == 0x03)
            {
                ((MainActivity)MainActivity.mContext).m_RandomProcessClass02.m_nActiveItemNum = nMaxImsiSetNo;
                mnSheetSetNo = ((MainActivity)MainActivity.mContext).m_RandomProcessClass02.GetRandomValue01();
                nRepSeetSetNo = mnSheetSetNo;
            }
            else
            {
                ((MainActivity)MainActivity.mContext).m_RandomProcessClass02_01.m_nActiveItemNum = nMaxImsiSetNo;
                mnSheetSetNo_01 = ((MainActivity)MainActivity.mContext).m_RandomProcessClass02_01.GetRandomValue01();
                nRepSeetSetNo = mnSheetSetNo_01;
            }

            for(nLoopCnt1=0; nLoopCnt1<((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_nCountNo; nLoopCnt1++)
            {
                nImsiSheetNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nLoopCnt1].m_nSheetNum;
                nImsiButtonNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nLoopCnt1].m_nType;
                nImsiSetNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nLoopCnt1].m_nSetNum;

                if(nSheetNoNext == nImsiSheetNo &&
                        nType == nImsiButtonNo &&
                        nRepSeetSetNo == nImsiSetNo)
                {
                    Log.d("testGameValuse", "test01:"+nLoopCnt1);
                    m_nCurrentGamePos = nLoopCnt1;
                    return	true;
                }
            }
        }
        return	false;
    }

    /**
     * Matches on the button number rather than the type and takes the first matching entry in
     * table order.
     */
    boolean FindGamePosInTotovilGame(int nSheetNo, int nButtonNo)
    {
        int		nLoopCnt1;
        int		nSheetNoNext = nSheetNo + 1;
        int		nImsiSheetNo;
        int		nImsiButtonNo;

        for(nLoopCnt1=0; nLoopCnt1<((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_nCountNo; nLoopCnt1++)
        {
            nImsiSheetNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nLoopCnt1].m_nSheetNum;
            nImsiButtonNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nLoopCnt1].m_nButtonNum;
            Log.d("testimage06", " nImsiSheetNo :" + nImsiSheetNo + " nImsiSheetNo :" + nImsiButtonNo + " nSheetNo :" + nSheetNoNext + " nButtonNo :" + nButtonNo);
            if(nSheetNoNext == nImsiSheetNo &&
                    nButtonNo == nImsiButtonNo)
            {
                Log.d("testGameValuse", "test01:"+nLoopCnt1);
                m_nCurrentGamePos = nLoopCnt1;
                return	true;
            }
        }
        return	false;
    }

    /**
     * Clears all counters and state and sets the position to -1, which the lookups treat as no
     * current game.
     */
    void InitGameInTotovilGame()
    {
        m_nGameStartOrNot = 0;
        m_nCurrentGamePos = -1;
        m_bGameCorrectAnswer = false;
        m_nGameCurrentCountInTotovilGame = 0;
        m_nTimeCurrentCountInTotovilGame = 0;
        m_nMP3PlayStateInTotovil = 0;
        TimerCancelTotovil();
    }

    /**
     * m_nCurrentGamePos is left as it is, so a position found before the start stays in use. Only
     * InitGameInTotovilGame resets it to -1.
     */
    void StartGameInTotovilGame(int nGameType)
    {
        Log.d("testGameValuse", "test:"+nGameType);
        m_nGameStartOrNot = nGameType;
        m_bGameCorrectAnswer = false;
        m_nGameCurrentCountInTotovilGame = 0;
        m_nTimeCurrentCountInTotovilGame = 0;
        m_nMP3PlayStateInTotovil = 0;
        TimerCancelTotovil();
    }
    void EndGameInQuizMemoryGame()
    {
        // canRun2 stays false for the whole reset, including a 200 ms sleep on the calling thread.
        // An interrupt only cuts the sleep short, and the reset still runs.
        canRun2 = false;
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mnFingerStartType = 0;
        ((MainActivity)MainActivity.mContext).StopMP3ProcessBackground();
        InitGameInTotovilGame();
        mnSelectionNum = 0;
        // State 0 draws nothing on the selection screen until the next game sets its own state;
        // the game's last state would draw pictures that may not be loaded.
        mnMoveDrawStart = 0;
        canRun2 = true;
    }

    void EndGameInQuizMemoryGameAll()
    {

        canRun2 = false;
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The finger type becomes 1 and the draw start becomes -3, where the other end paths use 0
        // and -2 or leave the draw start alone.
        mnFingerStartType = 1;
        mnMoveDrawStart = -3;
        ((MainActivity)MainActivity.mContext).PlaySystemImageMP3Change(34);
        InitGameInTotovilGame();
        mnSelectionNum = 0;
        // The games cleared the title; the selection screen shows the sheet's title again.
        CurrentSheetImageSetting();
        canRun2 = true;
    }

    void EndGameInTotovilGame()
    {
        canRun2 = false;
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mnFingerStartType = 0;
        mnMoveDrawStart = -2;
        // Posts 5113 with arg1 0x03, where time-over posts 0x01 on the same code.
        Message msg03 = Message.obtain();
        msg03.what	= 5113;
        msg03.arg1		= 0x03;
        handler.sendMessage(msg03);
        InitGameInTotovilGame();
        mnSelectionNum = 0;
        canRun2 = true;
    }
    void TimeOverMP3PlayInTotovilGame()
    {
        // A function value of 0 plays sound 67 through the third-MP3 path, and any other value
        // plays it with an image change.
        if(mnFunction == 0)	((MainActivity)mContext).PlayOnlySystemMP3ThirdMP3(67);
        else			((MainActivity)mContext).PlaySystemImageMP3Change(67);
    }

    void WrongButtonMP3PlayInTotovilGame()
    {
        ((MainActivity)mContext).PlaySystemImageMP3Change(4);
    }

    void GameEndMP3PlayInTotovilGame()
    {
        ((MainActivity)mContext).PlaySystemImageMP3Change(10);
    }

    /**
     * True while fewer than two wrong answers have been counted.
     */
    boolean GetInCorrectCountStateInTotovilGame()
    {
        if(m_nGameCurrentCountInTotovilGame < m_fnGameMaxCountInTotovilGame)	return	true;
        else										return	false;
    }

    /**
     * True until a time-over, or a second wrong answer, has bumped the counter.
     */
    boolean GetTimeOverStateInTotovilGame()
    {
        if(m_nTimeCurrentCountInTotovilGame < m_fnTimeMaxCountInTotovilGame)	return	true;
        return	false;
    }

    /**
     * Starting from 0, as Init and Start leave it, the first call steps the counter to 1 and then
     * to 2, posts 5113/0x01 and returns false. Later calls reach 3 and up, post nothing and return
     * false. The true branch is taken only when the counter was below 0 before the call.
     */
    boolean TimeOverCountIncreaseAndResultInTotovilGame()	// false: end
    {
        boolean		nBoolResult = false;
        m_nTimeCurrentCountInTotovilGame++;

        if(m_nTimeCurrentCountInTotovilGame == m_fnTimeMaxCountInTotovilGame)
        {
            m_nTimeCurrentCountInTotovilGame++;
            Message msg03 = Message.obtain();
            msg03.what	= 5113;
            msg03.arg1		= 0x01;
            handler.sendMessage(msg03);
        }
        else if(m_nTimeCurrentCountInTotovilGame <= m_fnTimeMaxCountInTotovilGame)
        {
            Message msg03 = Message.obtain();
            msg03.what	= 5113;
            msg03.arg1		= 0x01;
            handler.sendMessage(msg03);
            nBoolResult = true;
        }

        return nBoolResult;
    }

    boolean TimeOverCountIncreaseAndResultInTotovilGame02()
    {
        Message msg03 = Message.obtain();
        msg03.what	= 5113;
        msg03.arg1		= 0x01;
        handler.sendMessage(msg03);

        return true;
    }

    /**
     * The first wrong answer posts 5112/0x02 and returns true. The second locks keys, bumps the
     * time counter so GetTimeOverStateInTotovilGame turns false, posts 5112/0x02 and returns
     * false. The third and later wrong answers only play system sound 184.
     */
    boolean InCorrectCountIncreaseAndResultInTotovilGame()	// false: end
    {
        boolean		nBoolResult = false;

        m_nGameCurrentCountInTotovilGame++;

        if(m_nGameCurrentCountInTotovilGame == m_fnGameMaxCountInTotovilGame)
        {
            ((MainActivity)mContext).m_boolKeyLock = 1;
            m_nTimeCurrentCountInTotovilGame++;

            Message msg03 = Message.obtain();
            msg03.what	= 5112;
            msg03.arg1		= 0x02;
            handler.sendMessage(msg03);
        }
        else if(m_nGameCurrentCountInTotovilGame > m_fnGameMaxCountInTotovilGame)
        {
            ((MainActivity)mContext).PlaySystemImageMP3Change(184);
        }
        else
        {
            Message msg03 = Message.obtain();
            msg03.what	= 5112;
            msg03.arg1		= 0x02;
            handler.sendMessage(msg03);
            nBoolResult = true;
        }

        return nBoolResult;
    }

    boolean GetInCorrectCountStateInCorrectPicture()
    {
        if(m_nGameCurrentCountInTotovilGame < m_fnGameMaxCountInTotovilGame)	return	true;
        else										return	false;
    }

    /**
     * Works like the Totovil counter, except the second wrong answer also cancels timer 2 and
     * plays the incorrect-answer image and sound in place of a message. The third and later wrong
     * answers post 5112/0x10.
     */
    boolean InCorrectCountIncreaseAndResultInCorrectPicture()	// false: end
    {
        boolean		nBoolResult = false;

        m_nGameCurrentCountInTotovilGame++;

        if(m_nGameCurrentCountInTotovilGame == m_fnGameMaxCountInTotovilGame)
        {
            TimerCancel2();
            ((MainActivity)mContext).m_boolKeyLock = 1;
            m_nTimeCurrentCountInTotovilGame++;

            SystemGameInCorrectAnswerImageAndMP3();
        }
        else if(m_nGameCurrentCountInTotovilGame > m_fnGameMaxCountInTotovilGame)
        {
            Message msg03 = Message.obtain();
            msg03.what	= 5112;
            msg03.arg1		= 0x10;
            handler.sendMessage(msg03);
        }
        else
        {
            SystemGameInCorrectAnswerImageAndMP3();
            nBoolResult = true;
        }

        return nBoolResult;
    }

    /**
     * Only the entry directly after the current one is checked, so a set's entries must sit next
     * to each other in the table to be stepped through. It returns false at the end of the table
     * or on any mismatch, and the position stays unchanged.
     */
    boolean FindNextGamePosInTotovilGameByType(int nSheetNo, int nType)
    {
        int		nSheetNoNext = nSheetNo + 1;
        int		nImsiNextGamePos;
        int		nImsiSheetNo;
        int		nImsiButtonNo;
        int		nImsiSetNo;
        int		nRepSeetSetNo;

        if(m_nCurrentGamePos > -1)
        {
            nImsiNextGamePos = m_nCurrentGamePos + 1;
            if(nType == 0x03)	nRepSeetSetNo = mnSheetSetNo;
            else				nRepSeetSetNo = mnSheetSetNo_01;

            if(nImsiNextGamePos < ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_nCountNo)
            {
                nImsiSheetNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nImsiNextGamePos].m_nSheetNum;
                nImsiButtonNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nImsiNextGamePos].m_nType;
                nImsiSetNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nImsiNextGamePos].m_nSetNum;

                if(nSheetNoNext == nImsiSheetNo &&
                        nType == nImsiButtonNo &&
                        nRepSeetSetNo == nImsiSetNo)
                {
                    m_nCurrentGamePos = nImsiNextGamePos;
                    return	true;
                }
            }
        }

        return	false;
    }

    boolean FindNextGamePosInTotovilGame(int nSheetNo, int nButtonNo)
    {
        int		nSheetNoNext = nSheetNo + 1;
        int		nImsiNextGamePos;
        int		nImsiSheetNo;
        int		nImsiButtonNo;

        if(m_nCurrentGamePos > -1)
        {
            nImsiNextGamePos = m_nCurrentGamePos + 1;
            if(nImsiNextGamePos < ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_nCountNo)
            {
                nImsiSheetNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nImsiNextGamePos].m_nSheetNum;
                nImsiButtonNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nImsiNextGamePos].m_nButtonNum;

                if(nSheetNoNext == nImsiSheetNo &&
                        nButtonNo == nImsiButtonNo)
                {
                    m_nCurrentGamePos = nImsiNextGamePos;
                    return	true;
                }
            }
        }

        return	false;
    }

    boolean DecideCorrectButtonInTotovilGame(int nButtonNo)
    {
        return	true;
    }

    int GetGameTypeInTotovilGame()
    {
        // Returns -1 when no entry is selected. Otherwise it returns the entry's type, which is
        // the value compared with 0x03 elsewhere.
        if(m_nCurrentGamePos > -1)
        {
            return	((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_nType;
        }

        return	-1;
    }

    int GetGameWaitingTimeInTotovilGame()
    {
        // Returns -1 when no entry is selected.
        if(m_nCurrentGamePos > -1)
        {
            return	((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_nWaitingTime;
        }

        return	-1;
    }

    boolean PlayCorrectAnswerMP3InTotovilGame_01()
    {
        long 		lAddressTempThisOnly02;
        long 		lSizeTempThisOnly02;

        if(m_nCurrentGamePos > -1)
        {
            // canRun2 is false only around the read-and-play call. When there is no current
            // position, it returns false without touching canRun2.
            canRun2 = false;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageAddr01;
            lSizeTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageSize01;
            ((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly02,lSizeTempThisOnly02);
            canRun2 = true;
            return	true;
        }
        else return	false;
    }

	
	/**
	 * Shows the first correct-answer image for the current position. It needs both the image and
	 * the MP3 address to be non-zero, although it plays no sound. Returns true only when the
	 * bitmap was replaced.
	 */
	boolean  ImageAndPlayCorrectAnswerInTotovilGame_01()
	{
		boolean bResult = false;
		// A value of -1 or lower skips the whole method, canRun2 included.
		if(-1<m_nCurrentGamePos)
		{
			canRun2 = false;
			try {					
				// Pause after clearing canRun2, before the shared fields change. An interrupt is
				// only logged, and the method carries on.
				sleep(100);				
			}catch (InterruptedException e) {					
				e.printStackTrace();	         
			}
			
			// Settings come from the static MainActivity.mContext, while reading and decoding go
			// through this thread's mContext. Both are cast to MainActivity.
			long lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerImageAddr01;
			long lSizeTempThisOnly01    =((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerImageSize01;
			long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageAddr01;
			long lSizeTempThisOnly02 =    ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageSize01;
			
			if((0!=lAddressTempThisOnly01 ) && (0!=lAddressTempThisOnly02))
			{
				((MainActivity)mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);					
				// Decodes whatever ReadImageBuffer left in m_byImageBuffer, so the read has to
				// come first. decodeByteArray returns null for bytes it cannot decode, and
				// getWidth would then throw.
				Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer,0,((MainActivity)mContext).m_byImageBuffer.length);				
				// The int cast truncates. For example, a 400x300 image with ratios 1.5 and 2.0
				// gives 600x600. In a 1280x800 area it is then placed at X = 640-300 = 340 and Y =
				// 400-300 = 100.
				m_nTotovilWidth = (int) (imsiBitmap.getWidth()*mfTotRatioWidth);
				m_nTotovilHeight = (int)(imsiBitmap.getHeight()*mfTotRatioHeight); 
								m_nTotovilCenterPosX = width/2-m_nTotovilWidth/2;
				m_nTotovilCenterPosY = height/2-m_nTotovilHeight/2;
				m_TotovilBitmap = Bitmap.createScaledBitmap(imsiBitmap, m_nTotovilWidth, m_nTotovilHeight, false);
				canRun2 = true;
				bResult = true;
			} 
			else
			{
				canRun2 = true;
			}
		}
			
		return bResult;		
	}
	
	/**
	 * Same as ImageAndPlayCorrectAnswerInTotovilGame_01, but it also plays the answer MP3, and
	 * only after the scaled bitmap is in place.
	 */
	boolean ImageAndPlayCorrectAnswerMP3InTotovilGame_01()
	{
		boolean bResult = false;
		if(-1<m_nCurrentGamePos)
		{
			canRun2 = false;
			try {					
				sleep(100);				
			}catch (InterruptedException e) {					
				e.printStackTrace();	         
			}
			
			long lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerImageAddr01;
			long lSizeTempThisOnly01    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerImageSize01;
			long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageAddr01;
			long lSizeTempThisOnly02    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageSize01;
			
			if((0!=lAddressTempThisOnly01 ) && (0!=lAddressTempThisOnly02))
			{
				((MainActivity)mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);					
				Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer,0,((MainActivity)mContext).m_byImageBuffer.length);				
				m_nTotovilWidth = (int) (imsiBitmap.getWidth()*mfTotRatioWidth);
				m_nTotovilHeight = (int)(imsiBitmap.getHeight()*mfTotRatioHeight); 
								m_nTotovilCenterPosX = width/2-m_nTotovilWidth/2;
				m_nTotovilCenterPosY = height/2-m_nTotovilHeight/2;
				m_TotovilBitmap = Bitmap.createScaledBitmap(imsiBitmap, m_nTotovilWidth, m_nTotovilHeight, false);
				((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly02, lSizeTempThisOnly02);
				canRun2 = true;
				bResult = true;
			} 
			else
			{
				canRun2 = true;
			}
		}
		return bResult;
	}

	/**
	 * Plays the incorrect-answer MP3 for the current position. Unlike the image methods, it does
	 * not check the address for zero before the call.
	 */
	boolean PlayInCorrectAnswerMP3InTotovilGame_01()
	{
		boolean bResult = false;
		if(-1<m_nCurrentGamePos)
		{
			canRun2 = false;
			try {					
				sleep(100);				
			}catch (InterruptedException e) {					
				e.printStackTrace();	         
			}
			
			long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageAddr01;
			long lSizeTempThisOnly02    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageSize01;
			
				((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly02, lSizeTempThisOnly02);
				canRun2 = true;
				bResult = true;
			
		}
		return bResult;
	}
	
	

	/**
	 * Each Math.random()*2 cast yields 0 or 1 with equal chance. The image and the sound are
	 * picked on their own, so any of four pairs can come out.
	 */
	void SystemGameCorrectAnswerImageAndMP3()
	{
		int nTempImageRandID = (int)(Math.random()*2);
		int nTempMP3RandID = (int)(Math.random()*2);
		int nTempIamgeID = 0;
		int nTempMP3ID  = 0; 
		// pick one of two system images and one of two system sounds at random
		if(0==nTempImageRandID)
		{
			nTempIamgeID = 247;
		}
		else
		{	
			nTempIamgeID = 248;
		}
		if(0==nTempMP3RandID)
		{
			nTempMP3ID  = 243;			
		}
		else
		{
			nTempMP3ID  = 244;
		}
		SystemGameCorrectInCorrectImage(nTempIamgeID);
		((MainActivity)mContext).PlaySystemImageMP3Change(nTempMP3ID);
	}
	/**
	 * Same random pick as the correct-answer version, with a separate pair of image IDs and a
	 * separate pair of sound IDs.
	 */
	void SystemGameInCorrectAnswerImageAndMP3()
	{
		int nTempImageRandID = (int)(Math.random()*2);
		int nTempMP3RandID = (int)(Math.random()*2);
		int nTempIamgeID = 0;
		int nTempMP3ID  = 0; 
		// pick one of two system images and one of two system sounds at random
		if(0==nTempImageRandID)
		{
			nTempIamgeID = 249;
		}
		else
		{	
			nTempIamgeID = 250;
		}
		if(0==nTempMP3RandID)
		{
			nTempMP3ID  = 245;			
		}
		else
		{
			nTempMP3ID  = 246;
		}
		SystemGameCorrectInCorrectImage(nTempIamgeID);
		((MainActivity)mContext).PlaySystemImageMP3Change(nTempMP3ID);
	}
	/**
	 * Shows the given system image before starting the given sound.
	 */
	void SystemImageMp3SameTimePlay(int nImageID,int nMp3ID)
	{
		SystemGameCorrectInCorrectImage(nImageID);
		((MainActivity)mContext).PlaySystemImageMP3Change(nMp3ID);
	}

	/**
	 * Loads a system image by ID into the main slot, with the same scaling and centring as the
	 * answer images.
	 */
	void SystemGameCorrectInCorrectImage(int nSystemId)
	{
		canRun2 = false;
		try {					
			sleep(20);				
		}catch (InterruptedException e) {					
			e.printStackTrace();	         
		}
		
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(nSystemId);
		// Decoding reads m_byImageBuffer right after PlayOnlySystemImageForOnlyInfo, so that call
		// has to leave the image bytes there.
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer,0,((MainActivity)mContext).m_byImageBuffer.length);				
		m_nTotovilWidth = (int) (imsiBitmap.getWidth()*mfTotRatioWidth);
		m_nTotovilHeight = (int)(imsiBitmap.getHeight()*mfTotRatioHeight); 
		m_nTotovilCenterPosX = width/2-m_nTotovilWidth/2;
		m_nTotovilCenterPosY = height/2-m_nTotovilHeight/2;
		m_TotovilBitmap = Bitmap.createScaledBitmap(imsiBitmap, m_nTotovilWidth, m_nTotovilHeight, false);
		canRun2 = true;
		
	}
	/**
	 * Same as SystemGameCorrectInCorrectImage, but it writes the second set of fields.
	 */
	void SystemGameCorrectInCorrectImage2(int nSystemId)
	{
		canRun2 = false;
		try {					
			sleep(20);				
		}catch (InterruptedException e) {					
			e.printStackTrace();	         
		}
		
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(nSystemId);
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer,0,((MainActivity)mContext).m_byImageBuffer.length);				
		m_nTotovilWidth2 = (int) (imsiBitmap.getWidth()*mfTotRatioWidth);
		m_nTotovilHeight2 = (int)(imsiBitmap.getHeight()*mfTotRatioHeight); 
		m_nTotovilCenterPosX2 = width/2-m_nTotovilWidth2/2;
		m_nTotovilCenterPosY2 = height/2-m_nTotovilHeight2/2;
		m_TotovilBitmap2 = Bitmap.createScaledBitmap(imsiBitmap, m_nTotovilWidth2, m_nTotovilHeight2, false);
		canRun2 = true;
		
	}
	

	/**
	 * Incorrect-answer counterpart of ImageAndPlayCorrectAnswerInTotovilGame_01. It waits 20 ms
	 * instead of 100 ms.
	 */
	boolean  ImageAndPlayInCorrectAnswerInTotovilGame_01()
	{
		boolean bResult = false;
		if(-1<m_nCurrentGamePos)
		{
			canRun2 = false;
			try {					
				sleep(20);				
			}catch (InterruptedException e) {					
				e.printStackTrace();	         
			}
			
			long lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerImageAddr01;
			long lSizeTempThisOnly01    =((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerImageSize01;
			long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageAddr01;
			long lSizeTempThisOnly02 =    ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageSize01;
			
			if((0!=lAddressTempThisOnly01 ) && (0!=lAddressTempThisOnly02))
			{
				((MainActivity)mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);					
				Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer,0,((MainActivity)mContext).m_byImageBuffer.length);				
				m_nTotovilWidth = (int) (imsiBitmap.getWidth()*mfTotRatioWidth);
				m_nTotovilHeight = (int)(imsiBitmap.getHeight()*mfTotRatioHeight); 
				m_nTotovilCenterPosX = width/2-m_nTotovilWidth/2;
				m_nTotovilCenterPosY = height/2-m_nTotovilHeight/2;
				m_TotovilBitmap = Bitmap.createScaledBitmap(imsiBitmap, m_nTotovilWidth, m_nTotovilHeight, false);
				canRun2 = true;
				bResult = true;
			} 
			else
			{
				canRun2 = true;
			}
		}
			
		return bResult;		
	}

	/**
	 * Incorrect-answer image plus MP3, built in the same order: bitmap first, then sound.
	 */
	boolean  ImageAndPlayInCorrectAnswerMP3InTotovilGame_01()
	{
		boolean bResult = false;
		if(-1<m_nCurrentGamePos)
		{
			canRun2 = false;
			try {					
				sleep(20);				
			}catch (InterruptedException e) {					
				e.printStackTrace();	         
			}
			
			long lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerImageAddr01;
			long lSizeTempThisOnly01    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerImageSize01;
			long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageAddr01;
			long lSizeTempThisOnly02    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageSize01;
			
			if((0!=lAddressTempThisOnly01 ) && (0!=lAddressTempThisOnly02))
			{
				((MainActivity)mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);					
				Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer,0,((MainActivity)mContext).m_byImageBuffer.length);				
				m_nTotovilWidth = (int) (imsiBitmap.getWidth()*mfTotRatioWidth);
				m_nTotovilHeight = (int)(imsiBitmap.getHeight()*mfTotRatioHeight); 
								m_nTotovilCenterPosX = width/2-m_nTotovilWidth/2;
				m_nTotovilCenterPosY = height/2-m_nTotovilHeight/2;
				m_TotovilBitmap = Bitmap.createScaledBitmap(imsiBitmap, m_nTotovilWidth, m_nTotovilHeight, false);
				((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly02, lSizeTempThisOnly02);
				canRun2 = true;
				bResult = true;
			} 
			else
			{
				canRun2 = true;
			}
		}
		return bResult;
	}
	/**
	 * Plays the second correct-answer MP3 and leaves canRun2 as it is.
	 */
	boolean PlayCorrectAnswerMP3InTotovilGame_02()
	{
		boolean bResult = false;
		if(-1<m_nCurrentGamePos)
		{
			
			try {					
				sleep(20);				
			}catch (InterruptedException e) {					
				e.printStackTrace();	         
			}
			
				long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageAddr02;
				long lSizeTempThisOnly02    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageSize02;
				
				((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly02, lSizeTempThisOnly02);
				bResult = true;
		}
		
		return bResult;
	}
	/**
	 * Uses the second correct-answer image and MP3 entries. Both addresses must be non-zero, as in
	 * the _01 methods.
	 */
	boolean ImageAndPlayCorrectAnswerMP3InTotovilGame_02()
	{
		boolean bResult = false;
		if(-1<m_nCurrentGamePos)
		{
			canRun2 = false;
			try {					
				sleep(20);				
			}catch (InterruptedException e) {					
				e.printStackTrace();	         
			}
			
			long lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerImageAddr02;
			long lSizeTempThisOnly01    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerImageSize02;
			long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageAddr02;
			long lSizeTempThisOnly02    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageSize02;
			
			if((0!=lAddressTempThisOnly01 ) && (0!=lAddressTempThisOnly02))
			{
				((MainActivity)mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);					
				Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer,0,((MainActivity)mContext).m_byImageBuffer.length);				
				m_nTotovilWidth = (int) (imsiBitmap.getWidth()*mfTotRatioWidth);
				m_nTotovilHeight = (int)(imsiBitmap.getHeight()*mfTotRatioHeight); 
								m_nTotovilCenterPosX = width/2-m_nTotovilWidth/2;
				m_nTotovilCenterPosY = height/2-m_nTotovilHeight/2;
				m_TotovilBitmap = Bitmap.createScaledBitmap(imsiBitmap, m_nTotovilWidth, m_nTotovilHeight, false);
				((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly02, lSizeTempThisOnly02);
				canRun2 = true;
				bResult = true;
			} 
			else
			{
				canRun2 = true;
			}
		}
		
		return bResult;
	}
	/**
	 * Plays the second incorrect-answer MP3 with no zero check on the address.
	 */
	boolean PlayInCorrectAnswerMP3InTotovilGame_02()
	{
		boolean bResult = false;
		if(-1<m_nCurrentGamePos)
		{
			canRun2 = false;
			try {					
				sleep(20);				
			}catch (InterruptedException e) {					
				e.printStackTrace();	         
			}
				long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageAddr02;
				long lSizeTempThisOnly02    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageSize02;
				
				((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly02, lSizeTempThisOnly02);
				canRun2 = true;
				bResult = true;
			} 
			
		return bResult;
	}


	// 토토빌 게임에서 이미지출력과 동시에 MP3 출력
	boolean ImageAndPlayInCorrectAnswerMP3InTotovilGame_02()
	{
		// A negative position returns false without touching canRun2.
		if(m_nCurrentGamePos > -1)
		{
			// canRun2 stays false from here until the image and MP3 are loaded. Every return
			// inside this branch sets it back to true, so a new exit path must do the same.
			canRun2 = false;
			try {
				sleep(20);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			long lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerImageAddr02;
			long lSizeTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerImageSize02;

			long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageAddr02;
			long lSizeTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageSize02;

			// An address of 0 means the entry has no resource. The method then returns false and
			// leaves m_TotovilBitmap and the centre position as they were.
			if(lAddressTempThisOnly01 == 0 || lAddressTempThisOnly02 == 0)
			{
				canRun2 = true;
				return false;
			}

			((MainActivity)mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);
			// This decodes the whole shared m_byImageBuffer, so it must follow the ReadImageBuffer
			// call that fills it and come before ReadImageBufferAndMP3Play reuses the buffer.
			Bitmap downImage2 = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
			// The size is the decoded pixel size times the ratio, truncated toward zero.
			// createScaledBitmap throws if either result is 0 or less.
			m_nTotovilWidth = (int)(downImage2.getWidth()*mfTotRatioWidth);
			m_nTotovilHeight = (int)(downImage2.getHeight()*mfTotRatioHeight);

			// Centre by integer halves; e.g. width 800 and m_nTotovilWidth 300 give 400 - 150 =
			// 250, and an image wider than the view gives a negative offset.
			m_nTotovilCenterPosX = width/2-m_nTotovilWidth/2;
			m_nTotovilCenterPosY = height/2-m_nTotovilHeight/2;
			m_TotovilBitmap = Bitmap.createScaledBitmap(downImage2,m_nTotovilWidth,m_nTotovilHeight,false);


			((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly02, lSizeTempThisOnly02);
			canRun2 = true;
			return true;

		}
		else
		{
			return false;
		}


	}

	// 토토빌 게임에서 문제에 해당되는 이미지 출력
	boolean ImageOnlyQuestionImageInTotovilGame()
	{
		if(m_nCurrentGamePos > -1)
		{
			canRun2 = false;
			try {
				sleep(20);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			long lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lQuestionImageAddr;
			long lSizeTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lQuestionImageSize;
			
			Log.d("testimage07", " lAddressTempThisOnly01 :" + lAddressTempThisOnly01  + " lSizeTempThisOnly01 :" + lSizeTempThisOnly01 + " m_nCurrentGamePos :" + m_nCurrentGamePos);
			
			
			if(lAddressTempThisOnly01 == 0)
			{
				canRun2 = true;
				return false;
			}

			((MainActivity)mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);
			Bitmap downImage2 = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);

			// The image is stretched to the full width and height, ignoring its aspect ratio. The
			// centre position fields are not updated here.
			m_TotovilBitmap = Bitmap.createScaledBitmap(downImage2,width,height,false);


			canRun2 = true;
			return true;

		}
		else
		{
			return false;
		}


	}

	// 토토빌 게임에서 문제에 해당되는 MP3만 출력
	boolean PlayQuestionMP3InTotovilGame()
	{
		if(m_nCurrentGamePos > -1)
		{
			canRun2 = false;
			try {
				sleep(80);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lQuestionMP3ImageAddr;
			long lSizeTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lQuestionMP3ImageSize;


			if(lAddressTempThisOnly02 == 0)
			{
				canRun2 = true;
				return false;
			}

			((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly02, lSizeTempThisOnly02);
			canRun2 = true;
			return true;

		}
		else
		{
			return false;
		}


	}

	// 토토빌 게임에서 이미지출력과 동시에 MP3 출력
	boolean ImageAndPlayQuestionMP3InTotovilGame()
	{
		if(m_nCurrentGamePos > -1)
		{
			canRun2 = false;
			try {
				sleep(80);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			long lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lQuestionImageAddr;
			long lSizeTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lQuestionImageSize;
			
			long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lQuestionMP3ImageAddr;
			long lSizeTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lQuestionMP3ImageSize;
			
			Log.d("testimage128"," lAddressTempThisOnly01 :" + lAddressTempThisOnly01 + " lSizeTempThisOnly01 :" + lSizeTempThisOnly01 + " lAddressTempThisOnly02 :" + lAddressTempThisOnly02 + " m_nCurrentGamePos :" + m_nCurrentGamePos);




			if(lAddressTempThisOnly01 == 0 || lAddressTempThisOnly02 == 0) {
				canRun2 = true;
				return false;
			}

			((MainActivity)mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);
			Bitmap downImage2 = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);

			m_TotovilBitmap = Bitmap.createScaledBitmap(downImage2,width,height,false);

			((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly02, lSizeTempThisOnly02);
			canRun2 = true;
			return true;

		}
		else
		{
			return false;
		}


	}
}
