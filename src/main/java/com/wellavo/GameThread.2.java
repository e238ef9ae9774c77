package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import java.util.Random;

/**
 * The game thread holding drawing, key and sound state. Its handler turns message codes into sound
 * playback, tutoring steps and key-press handling.
 */
class GameThread extends Thread
{
  final int m_finalnAnimationDelayTime = 10;
  final int m_finalfTimeWaringTime     = 10;

  final float    m_finalfStartEumpyoYRatio;
  GameEumpyoDataClass mnGameEumpyoDataClass[];
  int            mnDuckNum      = 1;

  final int       m_fnGameMaxCountInTotovilGame = 2;
  final int       m_fnTimeMaxCountInTotovilGame = 1;

  boolean         m_bGameCorrectAnswer          = false;
  int             m_nGameCurrentCountInTotovilGame = 0;
  int             m_nTimeCurrentCountInTotovilGame = 0;

  final float     m_ffRatioAdjust = 0.9f;

  final int      fmnEumypoBackRectGap = 20;
  int            mnRIDSound02_01, mnRIDSound02_02;
  /**
   * These key counts size the hit-test arrays. The touch switches cover exactly white 0 to 12 and
   * black 0 to 8.
   */
  final int      fmnWhiteGunbanMax = 13;
  final int      fmnBlackGunbanMax = 9;

  int nMonkeySizeWidth = 254,
      nMonkeySizeHeight= 264,
      nAirplaneSizeWidth = 450,
      nAirplaneSizeHeight= 320;
  final int nFuitAndWordSizeWidth = 340,
            nFruitAndWordSizeHeight = 200;
  int nScoreBoardSizeWidth = 80,
      nScoreBoardSizeHeight = 80,
      nPressFruitSizeWidth = 115,
      nPressFruitSizeHeight= 120;
  final int nNumberSizeWidth = 60,
            nNumberSizeHeight= 60;

  final int nBadSelImagMax = 35;
  int nHeightFromEarch = 480;
  final int nMarginFormLeft = 20,
            nMarginFromTop = 0,         //scoreboard 처음 나오는 위치
            nMarginFromTop2 = 200;      //pressFruit가 처음 나오는 위치
  int nMarginFormEarthForBoard = 120,
      nMarginFromLeftForBoard = 20,
      nSkipGapForBoard = 20,
      nMarginFormEarthForPressFruit = 135;
  final int nScoreBoardCount = 10,
            nPressFruitCount = 10;
  int nSkipGapForPressFruit = 33;
  final int nGameMax = 10;
  final int nOriginalWidth = 2560,
            nOriginalHeight= 1390,
            mf_nStartGap = 110;
  int     nGameFinished = 0,
          nGameFinishedOnceDraw = 0,
          nGameCount = 0;
  /**
   * Both arrays are indexed per game, from 0 to nGameMax - 1.
   */
  int   []nGameResultArray = new int[nGameMax];
  String []asFruitName = new String[nGameMax];

  int nFruitLaunchEnable = 1;

  /**
   * draw 에 쓰이는 paint
   **/
  Paint           paintMain = new Paint(Paint.ANTI_ALIAS_FLAG);

  /**
   * Used to determine whether the game thread should continue running
   **/
  boolean         canRun = true;
  public boolean canRun2 = true;

  public boolean mFollowSound = true;
  Random mRandom = new Random(); 

  /**
   * The position of the monkey on the x-axis 몽키의 위치
   */
  int nMonkeyPosX = 0,
      nMonkeyPosY = 0,
      nMonkeyState = 0;     //0: normal, 1: selected, 2:thinking,3.:ok, 4:Missed

  int nAirplanePosX = 0,
      nAirplanePosY = 0,
      nAirplaneState = 0;     //0: normal, 1: correct missile fired, 2:missed!

  int nFruitAndWordPosX = 0,
      nFruitAndWordPosY = 0,
      nFruitAndWordState = 0;     //0: normal, 1: missed!, 2:ok, 3: time!

  int nScoreBoardPosX = 0,
      nScoreBoardPosY = 0,
      nScoreBoardState = 0;

  int nPressFruitPosY = 0;

  /**
   * One x and one y slot per press fruit, nPressFruitCount (10) in all.
   */
  int []nPressFruitArrayPosX = new int[nPressFruitCount];
  int []nPressFruitArrayPosY = new int[nPressFruitCount];

  int nResultGame = -1; //normal game end 0, monkey and scoreend 1, pressFruit and scoreend 2
  int nMonkeyGoodBadSelCount = 0;

  boolean isWait = false;
  int nSountEnable = 1;
  int nIsStartProcessing = 0;
  int nTextSizeTemp = 80;

  boolean mbMusicPlay = true;
  boolean mbMusicInstrument = false;
  public int mnFunction = -1;
  public int mn_SelectNumInSheet = 0;
  int mnMoveDrawStart = 0;

  int mnRepresentiveWidth = 0,
      mnRepresentiveHeight = 0,
      mnRepresentiveWidthCenterPosX = 0,
      mnRepresentiveWidthCenterPosY = 0;

  int mnGiyukWidth = 0,
      mnGiyukHeight = 0,
      mnGiyukWidthCenterPosX = 0,
      mnGiyukWidthCenterPosY = 0;

  int mnAnswerWidth = 0,
      mnAnswerHeight = 0,
      mnAnswerWidthCenterPosX = 0,
      mnAnswerWidthCenterPosY = 0;

  int mnAnswerMovingWidth = 0,
      mnAnswerMovingHeight = 0,
      mnAnswerMovingWidthCenterPosX = 0,
      mnAnswerMovingWidthCenterPosY = 0;

  int mnAni02_01_01_Width = 0,
      mnAni02_01_01_Height = 0,
      mnAni02_01_01_WidthCenterPosX = 0,
      mnAni02_01_01_WidthCenterPosY = 0,
      mnAni02_01_01_WidthCenterPosYMain = 0;

  int mnAni02_01_01_Width_00 = 0,
      mnAni02_01_01_Height_00 = 0,
      mnAni02_01_01_WidthCenterPosX_00 = 0,
      mnAni02_01_01_WidthCenterPosY_00 = 0;

  int mnAni04_10_01_Width = 0,
      mnAni04_10_01_Height = 0,
      mnAni04_10_01_WidthCenterPosX = 0,
      mnAni04_10_01_WidthCenterPosY = 0;

  int mnNieunWidth = 0,
      mnNieunHeight = 0,
      mnNieunWidthCenterPosX = 0,
      mnNieunWidthCenterPosY = 0;

  int mnDigeutWidth = 0,
      mnDigeutHeight = 0,
      mnDigeutWidthCenterPosX = 0,
      mnDigeutWidthCenterPosY = 0;

  //기준 해상도 대비 화면 비율
  float mfTotRatioWidth = 1.0f,
        mfTotRatioHeight = 1.0f,
        mfTotRatioWidthSongList = -1.0f,
        mfTotRatioHeightSongList = 1.0f,
        mfTotRatioWidth2 = 1.0f,
        mfTotRatioHeight2 = 1.0f;

  int mnCharMoveGap = 25;
  int mnCharMovePosX = 0;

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
          int getX = msg.arg1;
          int getY = msg.arg2;
          // Black keys are searched first. The white search runs only in the default branch, when
          // nGunbanNum is still -1, so a touch inside both a black and a white rectangle counts as
          // the black key.
          for( nLoopCnt1  = 0 ; nLoopCnt1 < fmnBlackGunbanMax ; nLoopCnt1++ ){
            if( getX > mnPianoBlackStartPosX[nLoopCnt1] && getX < mnPianoBlackEndPosX[nLoopCnt1] &&
                getY > mnPianoBlackStartPosY[nLoopCnt1] && getY < mnPianoBlackEndPosY[nLoopCnt1]) {
              nGunbanNum = nLoopCnt1;
              mnPressType = 1;
              mnPressNum = nGunbanNum;
              break;
            }
          }
          int nLoopCnt5 = 0;
          //눌린 건반에 해당하고 바닥까지 내려온 음표를 break 시킨다.
          for( nLoopCnt5 = 0 ; nLoopCnt5 < mnMusicLoadCount ; nLoopCnt5++){
            if( mnGameEumpyoDataClass[nLoopCnt5].mboolDraw == true &&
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
                if( getX > mnPianoWhiteStartPosX[nLoopCnt1] && getX < mnPianoWhiteEndPosX[nLoopCnt1] &&
                    getY > mnPianoWhiteStartPosY[nLoopCnt1] && getY < mnPianoWhiteEndPosY[nLoopCnt1]) {
                  nGunbanNum = nLoopCnt1;
                  mnPressType = 0;
                  mnPressNum = nGunbanNum;
                  break;
                }
              }
              // Same break rule as the black-key loop, now matched against mnPressType 0 and the
              // white key number.
              for( nLoopCnt5 = 0 ; nLoopCnt5 < mnMusicLoadCount ; nLoopCnt5++){
                if( mnGameEumpyoDataClass[nLoopCnt5].mboolDraw == true &&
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

}
