/*
 * Turns key, rotary, touch and surface events into state changes on a GameThread and calls into
 * the hosting MainActivity for sound, video, volume and sheet data. The view builds the thread
 * once and starts it only in ProcessTempStart, after which most handlers follow one pattern: clear
 * mThread.canRun2 to pause the draw loop, sleep briefly, rewrite the thread's shared fields
 * (mnMoveDrawStart, m_nGameStartOrNot, mnSelectionNum and others), then set canRun2 back to true.
 * Sheet keys are 1-based indexes into MainActivity.m_DataStorageSheet, and their m_nFunction value
 * together with m_nGameStartOrNot picks the branch. Some work is instead posted as Message codes
 * to mThread.handler and runs there rather than on the caller's thread.
 */
package com.wellavo;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The Context passed in must be a MainActivity, since the handlers cast mContext to it; several
 * also reach the activity through the static MainActivity.mContext.
 */
public class GGGameView extends SurfaceView implements  SurfaceHolder.Callback{
	SurfaceHolder mHolder;
	/**
	 * Created in the constructor and shared with every handler; Thread.start may be called only
	 * once, so ProcessTempStart must not run twice on the same view.
	 */
	GameThread mThread;
	int systemState = 1; //0: 일시정지, 1: 실행.
	private Context mContext = null;
	/**
	 * Counts correct picks in the current memory game: 0 means the next target is
	 * mnTempRandomValue01, 1 means mnTempRandomValue02, and 2 or more makes every key count as
	 * wrong.
	 */
	int m_nCorrectCountInMemoryGame = 0;
    static String m_strDBVersion;
    
    /**
     * Remembers the sheet key that last launched a function-4 game from keyProcessBooks_02_temp.
     */
    int m_nTempSheetItemValue01 = 0;
    
    boolean mbFirstTimeProcess = false;
    
    /**
     * Either 0 or 1; when a memory game runs out of positions, 0 allows one more memory game to be
     * chained, while 1 ends the whole quiz/memory sequence and resets it to 0.
     */
    int m_nMemoryGameCount = 0;
    
    /**
     * Stepped by each ACTION_DOWN in onTouchEvent; see the cycle there.
     */
    int mnTempImsi = 1;
    
	/**
	 * Registers this view as the holder callback before building the thread, so the thread and the
	 * callbacks share one SurfaceHolder; setFocusable lets the view receive key focus.
	 */
	public GGGameView(Context context, AttributeSet attrs) {
		super(context, attrs);
        // register our interest in hearing about changes to our surface
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        
        mHolder = holder;
        
        // The thread is only constructed here; it is not started until ProcessTempStart.
        mThread = new GameThread(holder, context);
     
        setFocusable(true);

        mContext = context;

	}

	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		Log.e("sys", "surfaceCreated was called.");
		 
		if(systemState==0)
		{
		   mThread.canRun2 = true;
		}else
		{
	      Log.e("sys", "started thread");
		  systemState = 1;
	      ((MainActivity)mContext). TimeDialosShow();

		}
			 
	}
	
	/**
	 * Startup sequence whose order matters: the activity's copy progress and sheet 0 are prepared
	 * before the timer, loop flag and thread start, and only then is progress3 dismissed and the
	 * update window checked. The 1500 ms sleep blocks whichever thread calls this, so on the UI
	 * thread the screen is frozen for that time.
	 */
	void ProcessTempStart()
	{
		((MainActivity)mContext).InitCopyProgress();

		((MainActivity)mContext).MoveOtherSheetProcess_temp(0);

		mThread.TimerStart3();
	    mThread.canRun2 = true;
	    mThread.setPriority(Thread.MAX_PRIORITY);    
        // Starts the thread once; a second call on the same object would throw
        // IllegalThreadStateException.
        mThread.start();   

		try {
			Thread.sleep(1500);
		} catch (InterruptedException e) {
			
			e.printStackTrace();
		} 
		((MainActivity)mContext).progress3.dismiss();
		((MainActivity)mContext).CheckShowUpdateWindow();
		
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		Log.d("test1", "test1" + format);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Stops video and pauses the loop, then waits 200 ms to give the draw loop time to see
		// canRun2 false before the surface goes away.
		Log.e("sys", "surfaceDestroyed was called.");
        ((MainActivity)mContext). StopVideoProcess();
        mThread.canRun2 = false;       

        try {
			Thread.sleep(200);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

        // Marks the view as paused so the next surfaceCreated resumes the loop instead of showing
        // the time dialog again.
        systemState = 0;
	}
	
	public void SoundEndGameProcess()
	{
		mThread.SoundEndGameProcess();
	}
	
	/**
	 * Moves to the next page of the current selection: it pauses the loop for 20 ms, bumps the
	 * image-button count for mnSelectionNum, resets word and move state, parks the moving
	 * character at (width, height), reloads the book animation for the same selection and resumes.
	 */
	public void Them02PorcessNext()
	{
		((MainActivity)mContext).StopMP3Process();
	 
		mThread.mnCharImageNum = 0;
			
		mThread.canRun2 = false;
		try {
			Thread.sleep(20);
		} catch (InterruptedException e) {
			
			e.printStackTrace();
		}
			
		mThread.IncreaseTotalImageButtonCount(mThread.mnSelectionNum);
		mThread.mnWordSelect = 0;
			
		mThread.mnMoveDrawStart = 1;

		mThread.mnCharMovePosX = mThread.width;
		mThread.mnCharMovePosY = mThread.height;
			
		mThread.ImageLoadPlayAniBooks(mThread.mnSelectionNum);
		mThread.canRun2 = true;
	}
	
	/**
	 * Loads the book animation for nSelection and then stores it as both mn_SelectNumInSheet and
	 * mnSelectionNum; unlike Them02PorcessNext it never touches canRun2, so it runs against a live
	 * draw loop unless the caller paused it.
	 */
	public void Them02Porcess(int nSelection)
	{
        	((MainActivity)mContext).StopMP3Process();
			
		            mThread.mnCharMovePosX = mThread.width;
		            mThread.mnCharMovePosY = mThread.height;
		            mThread.ImageLoadPlayAniBooks(nSelection);	
		          
			mThread.mnWordSelect = 0;
			
			mThread.mnMoveDrawStart = 1;
			
			mThread.mn_SelectNumInSheet = nSelection;
			mThread.mnSelectionNum = mThread.mn_SelectNumInSheet;
	}
	
	
	/**
	 * Posts message code 533 with the key in arg1 to the thread's handler; the key is handled on
	 * the handler's thread, not by this caller.
	 */
	void keyProcessBooks_totovil(int nValue)
	{
		Message message = Message.obtain();
		message.what = 533;
		message.arg1 = nValue;
		mThread.handler.sendMessage(message);
	}
	
	
	
	/**
	 * nValue is 1-based, so item nValue-1 is read and a value of 0 would index -1 and throw. With
	 * no game running (state 0) only used items act: functions 6, 7 and 8 go to the activity's
	 * TotovilProcess01/02/03, and function 4 starts the game found for this sheet and key. States
	 * 1 and 2 judge the key as an answer without checking m_nIsUsed; other states ignore the key
	 * here.
	 */
	void keyProcessBooks_totovil_temp(int nValue)
	{
		if(mThread.m_nGameStartOrNot==0)
	{
		if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nValue-1].m_nIsUsed==1)
		{
			if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nValue-1].m_nFunction==6)
			{
				((MainActivity)mContext).TotovilProcess01(nValue);
			}else if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nValue-1].m_nFunction==7)
			{
				((MainActivity)mContext).TotovilProcess02(nValue);
			}else if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nValue-1].m_nFunction==8)
			{
				((MainActivity)mContext).TotovilProcess03(nValue);
			}else if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nValue-1].m_nFunction==4)
			{
				 ((MainActivity)MainActivity.mContext).StopVideoProcess();
				 
					mThread.mn_SelectNumInSheet = nValue;
		    		mThread.mnSelectionNum = mThread.mn_SelectNumInSheet;
		    		
				 if(mThread.FindGamePosInTotovilGame(((MainActivity)MainActivity.mContext).m_nCurrentSheetNo, nValue)==true)
				{
					StartGameInTotovilGame(1);
				}
			}
		}
	}else if(mThread.m_nGameStartOrNot==1)
	{
		if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nValue-1].m_nFunction==4)
		{
			// In a running game, a function-4 key ends the game instead of being judged as an
			// answer.
			mThread.EndGameInTotovilGame();
		}
		else if(mThread.DecideCorrectAnswerInTotovilGame(nValue)== true)
		{
		
				// Correct answer: resets the timer count, sets MP3 state 1, cancels the game timer
				// and posts code 5112 with arg1 1 so the handler carries on.
				mThread.m_bGameCorrectAnswer = true;
					
				mThread.m_nTimeCurrentCountInTotovilGame = 0;
				mThread.m_nMP3PlayStateInTotovil = 1;
				mThread.TimerCancelTotovil();
				
				Message message = Message.obtain();
		        message.what = 5112;
		        message.arg1 = 1;
		         
		        mThread.handler.sendMessage(message);
			}
		else
		{
			// Wrong answer: same timer reset and cancel, but MP3 state 3, and the incorrect count
			// is increased.
			mThread.m_nTimeCurrentCountInTotovilGame = 0;
			mThread.m_nMP3PlayStateInTotovil = 3;
			mThread.TimerCancelTotovil();
			mThread.InCorrectCountIncreaseAndResultInTotovilGame();
		}
	}
	else if(mThread.m_nGameStartOrNot==2)
	{
		if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nValue-1].m_nFunction==4)
		{
			mThread.EndGameInTotovilGame();
		}
		else if(mThread.DecideCorrectAnswerInTotovilGame(nValue)== true)
		{
			mThread.m_bGameCorrectAnswer = true;
			mThread.m_nTimeCurrentCountInTotovilGame = 0;
			mThread.m_nMP3PlayStateInTotovil = 1;
			mThread.TimerCancelTotovil();
			
			Message message = Message.obtain();
	        message.what = 5112;
	        message.arg1 = 1;
	         
	        mThread.handler.sendMessage(message);
		}
		else
		{
			mThread.m_nTimeCurrentCountInTotovilGame = 0;
			mThread.m_nMP3PlayStateInTotovil = 3;
			mThread.TimerCancelTotovil();
			mThread.InCorrectCountIncreaseAndResultInTotovilGame();
		}
	}
}
	
	/**
	 * Called when a quiz (state 3) or memory (state 4) game finishes a position. It looks for the
	 * next position of the same type; for any other state nothing is searched and the game is
	 * ended. Chain example: quiz runs out, memory game starts (sounds 25/38); that memory game
	 * runs out with m_nMemoryGameCount 0, so it becomes 1 and a second memory game starts (sounds
	 * 33/39); when that runs out, EndGameInQuizMemoryGameAll is called and the count returns to 0.
	 */
	public void NexgGameStartInTotovilGame()
	{
		boolean bResultTemp = false;
		mThread.canRun2 = false;

		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		if(mThread.m_nGameStartOrNot==3)
		{
			bResultTemp = mThread.FindNextGamePosInTotovilGameByType(((MainActivity)MainActivity.mContext).m_nCurrentSheetNo, mThread.m_nGameStartOrNot);
		}
		else if(mThread.m_nGameStartOrNot==4)
		{
			bResultTemp = mThread.FindNextGamePosInTotovilGameByType(((MainActivity)MainActivity.mContext).m_nCurrentSheetNo, mThread.m_nGameStartOrNot);
		}
		
		
		// A further position of the same type starts with nStart 2, which sets mnMoveDrawStart to
		// -2 rather than -3.
		if(bResultTemp==true)
		{
			StartGameInTotovilGame(2);
			((MainActivity)mContext). PlaySystemImageMP3Change(184);
		}
		else
		{
			if(mThread.m_nGameStartOrNot==3)
			{
				mThread.EndGameInQuizMemoryGame();
				mThread.mBitmapThemeTitle = null;
				
				bResultTemp = mThread.FindGamePosInTotovilGameByType(((MainActivity)MainActivity.mContext).m_nCurrentSheetNo, 4);
				
				if(bResultTemp==true)
				{
					((MainActivity)MainActivity.mContext).mGameView.StartGameInTotovilGame(1);
					((MainActivity)MainActivity.mContext). PlaySystemImageMP3Change(25);
					((MainActivity)MainActivity.mContext). PlayOnlySystemMP3Background(38);
					mThread.mnMoveDrawStart = -3;
				}else
				{
					mThread.EndGameInQuizMemoryGameAll();
					m_nMemoryGameCount = 0;
				}
				
			}else if(mThread.m_nGameStartOrNot==4)
			{
				mThread.EndGameInQuizMemoryGame();
				mThread.mBitmapThemeTitle = null;
				
				if(m_nMemoryGameCount==0)
				{
					m_nMemoryGameCount=1;
					
					bResultTemp = mThread.FindGamePosInTotovilGameByType(((MainActivity)MainActivity.mContext).m_nCurrentSheetNo, 4);
					
					if(bResultTemp==true)
					{
						((MainActivity)MainActivity.mContext).mGameView.StartGameInTotovilGame(1);
						((MainActivity)MainActivity.mContext). PlaySystemImageMP3Change(33);
						((MainActivity)MainActivity.mContext). PlayOnlySystemMP3Background(39);
						mThread.mnMoveDrawStart = -3;
					}
				}else
				{
					mThread.EndGameInQuizMemoryGameAll();
					m_nMemoryGameCount = 0;
				}
			}
			else
			{
				mThread.EndGameInTotovilGame();
			}
		}
		
		// Resumes the loop on every path, including those where StartGameInTotovilGame has already
		// turned it back on.
		mThread.canRun2 = true;
	}
	
	/**
	 * Resets the memory correct count before loading, so the first key is judged against
	 * mnTempRandomValue01. It pauses and resumes canRun2 itself, so the loop is running again when
	 * it returns, even if the caller had paused it.
	 */
	public void GameMemoryGameStart(int nFirstThing, int nSecondThing, int nAnswer, int nType)
	{
		mThread.canRun2 = false;

		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		m_nCorrectCountInMemoryGame = 0;
		
		mThread.GoToNextGame_02_quiz(nFirstThing, nSecondThing, nAnswer, nType);

		mThread.InitTutoringSateMode(1);
		
		mThread.canRun2 = true;
	}
	
	/**
	 * Same as GameMemoryGameStart except the memory correct count is left unchanged.
	 */
	public void GameQuizQuizStart(int nFirstThing, int nSecondThing, int nAnswer, int nType)
	{
		mThread.canRun2 = false;

		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		
		mThread.GoToNextGame_02_quiz(nFirstThing, nSecondThing, nAnswer, nType);

		mThread.InitTutoringSateMode(1);
		
		mThread.canRun2 = true;
	}
	
	/**
	 * Starts the game at the thread's current position. The branch reads m_nGameStartOrNot after
	 * the thread's StartGameInTotovilGame call, so it sees the state that call leaves. For quiz
	 * (3) and memory (4) the two matching codes and the answer come from the game-setting item at
	 * m_nCurrentGamePos, with nType fixed at 0. nStart 1 gives mnMoveDrawStart -3 and any other
	 * value gives -2. All other game types play the question image and MP3 and wait in tutoring
	 * mode with MP3 state 6.
	 */
	public void StartGameInTotovilGame(int nStart)
	{
		mThread.StartGameInTotovilGame(mThread.GetGameTypeInTotovilGame());
		
		if(mThread.m_nGameStartOrNot==3)
		{
			int nType = 0;
			int nFirstThing = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[mThread.m_nCurrentGamePos].m_nMatchingCode01;
			int nSecondThing = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[mThread.m_nCurrentGamePos].m_nMatchingCode02;
			int nAnswer = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[mThread.m_nCurrentGamePos].m_nCorrectAnswerCode;
			GameQuizQuizStart(nFirstThing, nSecondThing, nAnswer, nType);
			mThread.m_bTutoringQuestion = false;
			mThread.m_nMP3PlayStateInTotovil = 0;
			
			if(nStart==1)
			{
				mThread.mnMoveDrawStart = -3;
			}else
			{
				mThread.mnMoveDrawStart = -2;
			}
			
		}else if(mThread.m_nGameStartOrNot==4)
		{
			int nType = 0;
			int nFirstThing = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[mThread.m_nCurrentGamePos].m_nMatchingCode01;
			int nSecondThing = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[mThread.m_nCurrentGamePos].m_nMatchingCode02;
			int nAnswer = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[mThread.m_nCurrentGamePos].m_nCorrectAnswerCode;
			GameMemoryGameStart(nFirstThing, nSecondThing, nAnswer, nType);
			
			mThread.m_bTutoringQuestion = false;
			mThread.m_nMP3PlayStateInTotovil = 0;
			
			if(nStart==1)
			{
				mThread.mnMoveDrawStart = -3;
			}else
			{
				mThread.mnMoveDrawStart = -2;
			}
			
		}
		else
		{
			mThread.ImageAndPlayQuestionMP3InTotovilGame();
			mThread.m_bTutoringQuestion = true;
			mThread.m_nMP3PlayStateInTotovil = 6;
			mThread.mnMoveDrawStart = 1;
		}
	}
	
	
/**
 * Posts message code 126 with the selection in arg1 to the thread's handler.
 */
public void keyProcessBooks_02(int nSelection)
{
	Message message = Message.obtain();
	message.what = 126;
	message.arg1 = nSelection;
	mThread.handler.sendMessage(message);
}
	
/**
 * Clears the image-button counts so that only this selection is counted once, resets the character
 * image, then loads the selection through Them02Porcess.
 */
public void BasicFunctionProcess(int nSelection)
{
	mThread.ImageButtonNumInit();
	mThread.IncreaseTotalImageButtonCount(nSelection);

	mThread.mnCharImageNum = 0;
			
	Them02Porcess(nSelection);
}


	/**
	 * Main handler for sheet keys; nSelection is 1-based. Unused items do nothing, and the draw
	 * loop is paused and resumed only for used ones. Keys for functions 1 to 3, and every key
	 * while no game runs, fall to the general branch further down.
	 */
	public void keyProcessBooks_02_temp(int nSelection)
	{
		Log.d("testkey","number---00");
		
		if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection-1].m_nIsUsed==1)
		{		
				mThread.canRun2 = false;

			try {
				GameThread.sleep(20);
			} catch (InterruptedException e1) {
				
				e1.printStackTrace();
			}
			
			Log.d("testkey","number---01");
			
			// A running game handles every key except the general game functions 1..3
			if(mThread.m_nGameStartOrNot!=0
					&&(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection-1].m_nFunction<1
					||((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection-1].m_nFunction>3))
			{
			// States 1 and 2 behave the same here as in keyProcessBooks_totovil_temp.
			if(mThread.m_nGameStartOrNot==1)
			{
				if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection-1].m_nFunction==4)
				{
					mThread.EndGameInTotovilGame();
				}
				else if(mThread.DecideCorrectAnswerInTotovilGame(nSelection)== true)
				{
		
						mThread.m_bGameCorrectAnswer = true;
							
						mThread.m_nTimeCurrentCountInTotovilGame = 0;
						mThread.m_nMP3PlayStateInTotovil = 1;
						mThread.TimerCancelTotovil();
						
						Message message = Message.obtain();
				        message.what = 5112;
				        message.arg1 = 1;
				         
				        mThread.handler.sendMessage(message);
					}
				else
				{
					mThread.m_nTimeCurrentCountInTotovilGame = 0;
					mThread.m_nMP3PlayStateInTotovil = 3;
					mThread.TimerCancelTotovil();
					mThread.InCorrectCountIncreaseAndResultInTotovilGame();
				}
			}
			else if(mThread.m_nGameStartOrNot==2)
			{
				if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection-1].m_nFunction==4)
				{
					mThread.EndGameInTotovilGame();
				}
				else if(mThread.DecideCorrectAnswerInTotovilGame(nSelection)== true)
				{
					mThread.m_bGameCorrectAnswer = true;
					mThread.m_nTimeCurrentCountInTotovilGame = 0;
					mThread.m_nMP3PlayStateInTotovil = 1;
					mThread.TimerCancelTotovil();
					
				
					Message message = Message.obtain();
			        message.what = 5112;
			        message.arg1 = 1;
			         
			        mThread.handler.sendMessage(message);
				
				}
				else
				{
					mThread.m_nTimeCurrentCountInTotovilGame = 0;
					mThread.m_nMP3PlayStateInTotovil = 3;
					mThread.TimerCancelTotovil();
					mThread.InCorrectCountIncreaseAndResultInTotovilGame();
				
				}
			}
			else if(mThread.m_nGameStartOrNot==3)
			{
				// In a quiz, a function-4 key ends the quiz only if the game found for that key is
				// itself of type 3; otherwise the key does nothing.
				if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection-1].m_nFunction==4)
				{
					 if(mThread.FindGamePosInTotovilGame(((MainActivity)MainActivity.mContext).m_nCurrentSheetNo, nSelection)==true){
						
						 	if(mThread.GetGameTypeInTotovilGame()==3)
							{
								mThread.EndGameInQuizMemoryGame();
							}
						}
				}
				else
				{
					// For an int this test passes only when mnMoveDrawStart is exactly 1, so keys
					// are judged only while the question is shown.
					if(mThread.mnMoveDrawStart>0&&mThread.mnMoveDrawStart<=1)
					{
						Log.d("testkey","number---04");
						((MainActivity)mContext).StopMP3Process();
						
						// Correct quiz answer: it locks keys, posts 5112 and moves mnMoveDrawStart
						// to 2, so this branch ignores further keys while the value stays above 1.
						if(nSelection==mThread.mnTutoringAnswer)
						{
							Log.d("testkey","number---05");
							mThread.mnCharImageNum = -1;
							mThread.m_nTimeCurrentCountInTotovilGame = 0;
							mThread.m_nMP3PlayStateInTotovil = 0;
							mThread.TimerCancelTotovil();
							mThread.m_TotovilBitmap = null;
							
							Message message = Message.obtain();
					        message.what = 5112;
					        message.arg1 = 1;
					         
					        mThread.handler.sendMessage(message);
					        
					        ((MainActivity)mContext).m_boolKeyLock = 1;
					        
					        mThread.m_bTutoringQuestion = false;
					        mThread.mnGameCorrectInCorrectAnswerEnd = 1;
					        
					        mThread.mnMoveDrawStart++;
					        
						}else
						{
							Log.d("testkey","number---06");
							mThread.mnCharImageNum = -1;
							mThread.m_nTimeCurrentCountInTotovilGame = 0;
							mThread.m_nMP3PlayStateInTotovil = 6;
							mThread.ImageAndPlayInCorrectAnswerInTotovilGame_01();
							mThread.mnGameCorrectInCorrectAnswerEnd = 2;
							
							mThread.TimerCancelTotovil();
							// If InCorrectCountIncreaseAndResultInTotovilGame returns true, the
							// tutoring flag is set again so the question is repeated.
							if(mThread.InCorrectCountIncreaseAndResultInTotovilGame()==true)
							{
								mThread.m_bTutoringQuestion = true;
							}
						}
					}
				}
			} else  if(mThread.m_nGameStartOrNot==4)
			{
				if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection-1].m_nFunction==4)
				{
					 if(mThread.FindGamePosInTotovilGame(((MainActivity)MainActivity.mContext).m_nCurrentSheetNo, nSelection)==true){
						
						 	if(mThread.GetGameTypeInTotovilGame()==4)
							{
								mThread.EndGameInQuizMemoryGame();
							}
					 }
				}
				else
				{
					if(mThread.mnMoveDrawStart>0&&mThread.mnMoveDrawStart>0)
					{
						Log.d("testkey","number---04");
						
						// The target depends on progress: the first pick must match
						// mnTempRandomValue01 and the second mnTempRandomValue02.
						if(m_nCorrectCountInMemoryGame==0)
						{
							mThread.mnTutoringAnswer = mThread.mnTempRandomValue01;
						}
						else if(m_nCorrectCountInMemoryGame==1)
						{
							mThread.mnTutoringAnswer = mThread.mnTempRandomValue02;
						}
						Log.d("testkey","number07::"+mThread.mnTutoringAnswer);
						if(m_nCorrectCountInMemoryGame<2)
						{
							
						        if(nSelection==mThread.mnTutoringAnswer)
						        {
						        	((MainActivity)mContext).StopMP3Process();
						        	
						        	Log.d("testkey","number---05");
						        	mThread.mnCharImageNum = -1;
									mThread.m_nTimeCurrentCountInTotovilGame = 0;
									mThread.m_nMP3PlayStateInTotovil = 0;
									mThread.TimerCancelTotovil();
									mThread.m_TotovilBitmap = null;
									
							        ((MainActivity)mContext). PlaySystemImageMP3Change(24);
							        mThread.m_bTutoringQuestion = false;
						        	// Trace: first correct pick (count 0) increments
						        	// mnMoveDrawStart and sets the count to 1; second correct pick
						        	// (count 1) locks keys, sets mnMoveDrawStart to 4 and the
						        	// count to 2.
						        	if(m_nCorrectCountInMemoryGame==0)
						        	{
						        		mThread.mnMoveDrawStart++;
						        	}
									else if(m_nCorrectCountInMemoryGame==1)
									{
										((MainActivity)mContext).m_boolKeyLock = 1;
										mThread.mnMoveDrawStart = 4;
									}
									
						        	m_nCorrectCountInMemoryGame++;
						        }else
								{
									((MainActivity)mContext).StopMP3Process();
						        	
									Log.d("testkey","number---06");
									mThread.mnGameCorrectInCorrectAnswerEnd = 2;
									
									mThread.m_nTimeCurrentCountInTotovilGame = 0;
									mThread.m_nMP3PlayStateInTotovil = 6;
									// A wrong pick puts the drawing back at the step for the
									// current target: 1 for the first pick, 3 for the second.
									if(m_nCorrectCountInMemoryGame==0)
						        	{
										mThread.mnMoveDrawStart = 1;
						        	}
									else if(m_nCorrectCountInMemoryGame==1)
									{
										mThread.mnMoveDrawStart = 3;
									}
									
									mThread.TimerCancelTotovil();
									
									mThread.m_TotovilBitmap = null;
									if(mThread.InCorrectCountIncreaseAndResultInTotovilGame()==true)
									{
										mThread.m_bTutoringQuestion = true;
									}
								}
						}else
						{
							((MainActivity)mContext).StopMP3Process();
				        	
							Log.d("testkey","number---06");
							
							mThread.m_nTimeCurrentCountInTotovilGame = 0;
							mThread.m_nMP3PlayStateInTotovil = 6;
							mThread.TimerCancelTotovil();
		
							mThread.m_TotovilBitmap = null;
							
							
							// Once two correct picks are in, any further key is handled as wrong.
							if(mThread.InCorrectCountIncreaseAndResultInTotovilGame()==true)
							{
								mThread.m_bTutoringQuestion = true;
							}
						}
					}
				}

			}
			}
			else
			{
				// Any key reaching here drops a running game, so a function 1 to 3 key during a
				// game leaves it before the general game starts.
				mThread.m_nGameStartOrNot = 0;
				
				if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection-1].m_nFunction==0)
				{
					Log.d("testkey","number---0.21");
					
					// Modes 3 and 7 take the tutoring/effect path below; the others are handled by
					// mnFunction 0, 1 or 2.
					if(mThread.mnFunction!=3&&mThread.mnFunction!=7)
					{
						if(mThread.mnFunction==0)
						{
							mThread.mn_SelectNumInSheet = nSelection;
		                    mThread.mnSelectionNum = mThread.mn_SelectNumInSheet;
		                    
							// Correct picture: the third MP3 and timer 2 are stopped, the
							// correct-answer image and sound play, keys lock and drawing moves to
							// step 6.
							if(nSelection==mThread.mnTempRandomValue01)
							{
								((MainActivity)mContext).StopMP3ProcessThirdMP3();
								mThread.TimerCancel2();
								mThread.SystemGameCorrectAnswerImageAndMP3();
								((MainActivity)mContext).m_boolKeyLock = 1;
								mThread.mnGameCorrectInCorrectAnswerEnd = 1;
								mThread.mnMoveDrawStart = 6;
							}else
							{
								if(mThread.mnPlayTimer2==1)
								{
									// Wrong picture while timer 2 runs: if another round remains,
									// for example current 1 and max 3 giving 2 < 3, drawing goes
									// to step 22 and the caller sleeps 100 ms. With current 2 and
									// max 3 no round remains and it goes to step 21 with the timer
									// cancelled.
									if(mThread.m_nGameCurrentCountInTotovilGame+1<mThread.m_fnGameMaxCountInTotovilGame)
									{
										mThread.mnMoveDrawStart = 22;
										try {
											Thread.sleep(100);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
									}else
									{
										((MainActivity)mContext).StopMP3ProcessThirdMP3();
										mThread.mnMoveDrawStart = 21;
										mThread.TimerCancel2();
									}
								}else
								{
									((MainActivity)mContext).StopMP3ProcessThirdMP3();
									mThread.mnMoveDrawStart = 21;
									mThread.TimerCancel2();
								}
								mThread.InCorrectCountIncreaseAndResultInCorrectPicture();
								mThread.mnGameCorrectInCorrectAnswerEnd = 2;
							}
						}
						else if(mThread.mnFunction==1)
						{
							// Only a key matching mnTempRandomValue01 is accepted, with sound 174
							// and step 7; a wrong key plays sound 11 whichever mnLanguage is set.
							if(nSelection==mThread.mnTempRandomValue01)
							{
								mThread.mn_SelectNumInSheet = nSelection;
			                    mThread.mnSelectionNum = mThread.mn_SelectNumInSheet;
								mThread.TimerCancel2();
								((MainActivity)mContext). PlaySystemImageMP3Change(174);
								mThread.mnMoveDrawStart = 7;
							}else if(((MainActivity)mContext).mnLanguage==1)
							{
								((MainActivity)mContext). PlaySystemImageMP3Change(11);
							}else
							{
								((MainActivity)mContext). PlaySystemImageMP3Change(11);
							}
						}
						else if(mThread.mnFunction==2)
						{
							// The pause set here is lifted by the shared canRun2 = true at the end
							// of the used-item branch.
							mThread.mn_SelectNumInSheet = nSelection;
		                    mThread.mnSelectionNum = mThread.mn_SelectNumInSheet;
							((MainActivity)mContext).StopMP3Process();
							mThread.canRun2 = false;
							mThread.mnWordSelect = 0;
							mThread.mnCharMovePosX = mThread.width;
							mThread.mnCharMovePosY = mThread.height;
							mThread.ImageLoadPlayAni02();
							mThread.mnMoveDrawStart = 1;
						}
					}
					else
					{
						Log.d("testkey","number---03");
						
						// Tutoring in theme mode 4: keys are judged only while mnMoveDrawStart is
						// positive. A correct key cancels the tutoring timer and advances the
						// step; a wrong key plays the wrong sound and sets the flag to ask again.
						if(mThread.mThemeMode==4)
						{
							mThread.mn_SelectNumInSheet = nSelection;
		                    mThread.mnSelectionNum = mThread.mn_SelectNumInSheet;
		                    
							if(mThread.mnMoveDrawStart>0)
							{
								Log.d("testkey","number---04");
								((MainActivity)mContext).StopMP3Process();
								
								if(nSelection==mThread.mnTutoringAnswer)
								{
									Log.d("testkey","number---05");
									mThread.mnCharImageNum = -1;
									mThread.TimerCancelTutoring();
									mThread.PlayProcessCorrectAnswerSoundInTutoring();
									mThread.m_bTutoringQuestion = false;
									mThread.mnMoveDrawStart++;
								}else
								{
									Log.d("testkey","number---06");
									mThread.PlayProcessInCorrectAnswerSoundInTutoring();
									mThread.m_bTutoringQuestion = true;
								}
							}
						}else
						{
							// Outside theme mode 4 the key only plays its button effect sound,
							// after resetting the finger selection.
							mThread.mnFingerStartType = 0;
							mThread.EffectSoundButtonNormal(nSelection);
						}
					}
				}
				else if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection-1].m_nFunction==1)
				{
					Log.d("testkey","ffff---01");
					mThread.mn_SelectNumInSheet = nSelection;
                    mThread.mnSelectionNum = mThread.mn_SelectNumInSheet;
                    
                  ((MainActivity)mContext).PlayGeneralGame(1);
				}
				else if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection-1].m_nFunction==2)
				{
					Log.d("testkey","ffff---02");
					mThread.mn_SelectNumInSheet = nSelection;
                    mThread.mnSelectionNum = mThread.mn_SelectNumInSheet;
                  ((MainActivity)mContext).PlayGeneralGame(2);
				}
				else if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection-1].m_nFunction==3)
				{
					Log.d("testkey","ffff---03");
					mThread.mn_SelectNumInSheet = nSelection;
                    mThread.mnSelectionNum = mThread.mn_SelectNumInSheet;
                  ((MainActivity)mContext).PlayGeneralGame(3);
				}else if(((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nSelection-1].m_nFunction==4)
				{
					 ((MainActivity)MainActivity.mContext).StopVideoProcess();
					 
					 m_nTempSheetItemValue01 = nSelection;
					 
					mThread.mn_SelectNumInSheet = nSelection;
		    		mThread.mnSelectionNum = mThread.mn_SelectNumInSheet;
		    		
					 // The game is started with nStart 1 in both cases; quiz and memory types
					 // additionally call PlayImageMP3Change(1).
					 if(mThread.FindGamePosInTotovilGame(((MainActivity)MainActivity.mContext).m_nCurrentSheetNo, nSelection)==true)
					{
						if(mThread.GetGameTypeInTotovilGame()==3||mThread.GetGameTypeInTotovilGame()==4)
						{
							StartGameInTotovilGame(1);
							((MainActivity)MainActivity.mContext). PlayImageMP3Change(1);
							
						}else
						{
							StartGameInTotovilGame(1);
						}
					}
				}
			}
			mThread.canRun2 = true;
		}
	}
	
	/**
	 * Loads the book animation for mnFunction 0, 1 and 3, and the ani02 animation for mode 2,
	 * which ignores nSelection. Mode 1 also clears mFollowSound and applies function setting 3
	 * first, and mode 3 sleeps 20 ms after pausing. The final canRun2 = true resumes the loop for
	 * every mode, including values outside 0 to 3 where nothing else happens.
	 */
	public void keyProcessBooks(int nSelection)
	{
		if(mThread.mnFunction==0)
		{
			 ((MainActivity)mContext).StopMP3Process();
				
			mThread.canRun2 = false;
			
			mThread.mnWordSelect = 0;
			
			mThread.mnCharMovePosX = mThread.width;
			mThread.mnCharMovePosY = mThread.height;
			mThread.ImageLoadPlayAniBooks(nSelection);
			
			mThread.mnMoveDrawStart = 1;
			
			mThread.canRun2 = true;
		}
		else if(mThread.mnFunction==1)
		{
			((MainActivity)mContext).StopMP3Process();
			
			mThread.canRun2 = false;
			
			mThread.mFollowSound = false;
			mThread.PlayFunctionModeSetting(3);
			
			mThread.mnWordSelect = 0;
			
			mThread.mnMoveDrawStart = 1;
			mThread.mnCharMovePosX = mThread.width;
			mThread.mnCharMovePosY = mThread.height;
			mThread.ImageLoadPlayAniBooks(nSelection);
			
			mThread.canRun2 = true;
		}
		else if(mThread.mnFunction==2)
		{
			((MainActivity)mContext).StopMP3Process();
			
			mThread.canRun2 = false;
			
			mThread.mnWordSelect = 0;
			
			mThread.mnCharMovePosX = mThread.width;
			mThread.mnCharMovePosY = mThread.height;
			mThread.ImageLoadPlayAni02();

			 mThread.mnMoveDrawStart = 1;
		}
		else if(mThread.mnFunction==3)
		{
			((MainActivity)mContext).StopMP3Process();
			
			mThread.canRun2 = false;
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				
				e.printStackTrace();
			}
			
			mThread.mnWordSelect = 0;
			mThread.mnMoveDrawStart = 1;
			
			mThread.mnCharMovePosX = mThread.width;
			mThread.mnCharMovePosY = mThread.height;
			mThread.ImageLoadPlayAniBooks(nSelection);
			mThread.canRun2 = true;
		}
		mThread.canRun2 = true;
	}
	
	/**
	 * Movement state is reset before the branch, so an mnFunction outside 0 to 3 leaves the reset
	 * in place but loads no animation and does not stop the MP3. Modes 0 and 3 share
	 * ImageLoadPlayAni.
	 */
	public void keyProcess()
	{
		
		mThread.canRun2 = false;
		
		mThread.mnWordSelect = 0;
		
		mThread.mnMoveDrawStart = 1;
		mThread.mnCharMovePosX = mThread.width;
		mThread.mnCharMovePosY = mThread.height;
		if(mThread.mnFunction == 0)
		{
		    ((MainActivity)mContext).StopMP3Process();
			mThread.ImageLoadPlayAni();
		}
		else if(mThread.mnFunction == 1)
		{
			((MainActivity)mContext).StopMP3Process();
			mThread.ImageLoadPlayAni01();
		}
		else if(mThread.mnFunction == 2)
		{
			((MainActivity)mContext).StopMP3Process();
			mThread.ImageLoadPlayAni02();
		}
		else if(mThread.mnFunction == 3)
		{
			((MainActivity)mContext).StopMP3Process();
			mThread.ImageLoadPlayAni();
		}
		
		mThread.canRun2 = true;
	}
	
	 /**
	  * Hands the rotary volume step to VolControlProcessNewCircular; the checks after it treat a
	  * null mPlayer or mYouTubePlayer as not playing.
	  */
	 public void keyVolumeProcessCircule()
	    {
			((MainActivity)mContext).VolControlProcessNewCircular();

	    	boolean bmPlayerEnableSound = false;
	    	boolean bmYouTubePlayerEnableSound = false;
	    	if(((MainActivity)mContext). mPlayer!=null)
	    	{
	    		if(((MainActivity)mContext). mPlayer.isPlaying() == false)
	    		{
	    			bmPlayerEnableSound = true;
	    		}
	    	}
	    	else
	    	{
	    		bmPlayerEnableSound = true;
	    	}
	    	
	    	if(((MainActivity)mContext).mYouTubePlayer!=null)
	    	{
	    		if(((MainActivity)mContext). mYouTubePlayer.isPlaying() == false)
	    		{
	    			bmYouTubePlayerEnableSound = true;
	    		}
	    	}
	    	else
	    	{
	    		bmYouTubePlayerEnableSound = true;
	    	}
	    	
	    	
	    	if(((MainActivity)mContext).mp!=null && ((MainActivity)mContext). mp.isPlaying() == false)
	    	{
	    	}
	}
	 
	 /**
	  * The mapping is inverted: status 0 passes 1, and any other status passes 0.
	  */
	 public void keyVolumeProcess(int nStatusKey)
	 {
		 if(nStatusKey==0)
		 {
			 ((MainActivity)mContext).VolControlProcessNew(1);
		 }else
		 {
			 ((MainActivity)mContext).VolControlProcessNew(0);
		 }
	 }
	 
	 /**
	  * Only game modes 1 and 2 respond; status 0 answers 1 and any other status answers 2, and
	  * other modes ignore the key.
	  */
	 public void keyTriUpDownProcess(int nStatusKey)
	 {
		    if(mThread.mnFunction == 1)
		    {
				if(nStatusKey==0)
				{
					mThread.Game01Answer(1);
				}else
				{
					mThread.Game01Answer(2);
				}
		    }else if(mThread.mnFunction == 2)
			{
				if(nStatusKey==0)
				{
					mThread.Game02Answer(1);
				}else
				{
					mThread.Game02Answer(2);
				}
			}
	 }
	 
	 /**
	  * Case n in 1 to 8 plays system sound 157+n, for example 3 plays 160; any other value plays
	  * nothing.
	  */
	 void PlayDuckSound(int nSound)
	 {
		
	    	switch(nSound)
	    	{
	    	case 1:
	    		((MainActivity)mContext). PlaySystemImageMP3Change(158);
	    		break;
	    		
	    	case 2:
	    		((MainActivity)mContext). PlaySystemImageMP3Change(159);
	    		break;
	    		
	    	case 3:
	    		((MainActivity)mContext). PlaySystemImageMP3Change(160);
	    		break;
	    		
	    	case 4:
	    		((MainActivity)mContext). PlaySystemImageMP3Change(161);
	    		break;
	    		
	    	case 5:
	    		((MainActivity)mContext). PlaySystemImageMP3Change(162);
	    		break;
	    		
	    	case 6:
	    		((MainActivity)mContext). PlaySystemImageMP3Change(163);
	    		break;
	    		
	    	case 7:
	    		((MainActivity)mContext). PlaySystemImageMP3Change(164);
	    		break;
	    		
	    	case 8:
	    		((MainActivity)mContext). PlaySystemImageMP3Change(165);
	    		break;
	    	}
	    }
	 
	 /**
	  * The duck number is stored in every case, but the redraw and sound happen only when
	  * mbMusicInstrument is set; mnDuckMode goes from 0 to 1 on the first press and is otherwise
	  * left as it is.
	  */
	 void ProcessDuckPlay(int nDuckNum)
	 {
		 mThread.mnDuckNum = nDuckNum;
		 
		 if(mThread.mbMusicInstrument==true)
		 {
			 mThread.mnMoveDrawStart = 1;

			 if(mThread.mnDuckMode==0)
			 {
				mThread.mnDuckMode = 1;
			 }
			 PlayDuckSound(mThread.mnDuckNum);
		 }
	 }
	 
	 @Override
	 public boolean onTouchEvent(MotionEvent event) {
	 
	        // Only ACTION_DOWN changes state. The cycle is 1→2→3→4→5→2, so after the first tap the
	        // values 2 to 5 repeat; 6→7→1 applies only if the field already holds 6 or 7.
	        if(event.getAction() == android.view.MotionEvent.ACTION_DOWN){

	        	 if(mnTempImsi==1)
	        	 {
	        		 mnTempImsi = 2;
	        	 }else if(mnTempImsi==2)
	        	 {
	        		 mnTempImsi = 3;
	        	 }else if(mnTempImsi==3)
	        	 {
	        		 mnTempImsi = 4;
	        	 }else if(mnTempImsi==4)
	        	 {
	        		 mnTempImsi = 5;
	        	 }else if(mnTempImsi==5)
	        	 {
	        		 mnTempImsi = 2;
	        	 }else if(mnTempImsi==6)
	        	 {
	        		 mnTempImsi = 7;
	        	 }else if(mnTempImsi==7)
	        	 {
	        		 mnTempImsi = 1;
	        	 }
	        }
	        // Returning true consumes every touch event, including moves and releases.
	        return true;
	 }
	 
		public void ProcessHIDData(int nLanguate, String strDataTemp) {
    	}
	 
	 /**
	  * Rotary selection over the values 1 to 4 with wrap-around: direction 0 goes forward (4→1),
	  * any other direction goes back (1→4). From 0 or below, forward lands on 2 and back lands on
	  * 4; a value above 4 only moves by one and matches no branch. Each selection then starts its
	  * activity: 1 the finger game, 2 a quiz, 3 a memory game, 4 a memory game.
	  */
	 void MainGameCircular(int nDirection)
	 {
		 if(nDirection==0)
		 {
			 if(mThread.mnFingerStartType == 4)	
			 {
				 mThread.mnFingerStartType = 1;
			 }
			 else if(mThread.mnFingerStartType <=0)
			 {
				 mThread.mnFingerStartType = 2;
			 }
			 else
			 {
				 mThread.mnFingerStartType++;
			 }
		 }else
		 {
			 if(mThread.mnFingerStartType == 1)	
			 {
				 mThread.mnFingerStartType = 4;
			 }
			 else if(mThread.mnFingerStartType <=0)
			 {
				 mThread.mnFingerStartType = 4;
			 }
			 else
			 {
				 mThread.mnFingerStartType--;
			 }
		 }
		 
         if(mThread.mnFingerStartType==1)
    	 {
    			mThread.EndGameInQuizMemoryGame();
    			// Any quiz or memory game is ended before the finger game starts.
    			mThread.StartFingerRandMain();
    	 }
    	 else if(mThread.mnFingerStartType==2)
    		{
    			mThread.canRun2 = false;
    			
    			try {
					Thread.sleep(400);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
    			
    			mThread.mBitmapThemeTitle = null;
    			// Starts the first quiz game (type 3) found on the current sheet, with sounds 26
    			// and 37; if none is found the loop is simply resumed.
    			boolean bResultTemp = mThread.FindGamePosInTotovilGameByType(((MainActivity)MainActivity.mContext).m_nCurrentSheetNo, 3);
    			
    			if(bResultTemp==true)
				{
    				((MainActivity)MainActivity.mContext).mGameView.StartGameInTotovilGame(1);
    				((MainActivity)MainActivity.mContext). PlaySystemImageMP3Change(26);
					((MainActivity)MainActivity.mContext). PlayOnlySystemMP3Background(37);
				}
    			
    			mThread.canRun2 = true;
    		}
    	 else if(mThread.mnFingerStartType==3)
        	{
    			mThread.canRun2 = false;
    			
    			try {
					Thread.sleep(400);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
    			
    			mThread.mBitmapThemeTitle = null;
    			
    			// Count 0 lets NexgGameStartInTotovilGame chain one more memory game when this one
    			// runs out.
    			m_nMemoryGameCount = 0;
    			
    			boolean bResultTemp = mThread.FindGamePosInTotovilGameByType(((MainActivity)MainActivity.mContext).m_nCurrentSheetNo, 4);
    			
    			if(bResultTemp==true)
    			{
    				
    				((MainActivity)MainActivity.mContext).mGameView.StartGameInTotovilGame(1);
    				((MainActivity)MainActivity.mContext). PlaySystemImageMP3Change(25);
    					((MainActivity)MainActivity.mContext). PlayOnlySystemMP3Background(38);
    			}
    			
    			mThread.canRun2 = true;
    				
	        	}
    	else if(mThread.mnFingerStartType==4)
    	{
    			mThread.canRun2 = false;
    			try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
    			
    			mThread.mBitmapThemeTitle = null;
	        				
	        			// Count 1 means that when this memory game runs out the whole sequence
	        			// ends instead of chaining another.
	        			m_nMemoryGameCount = 1;
	        				
	        			boolean bResultTemp = mThread.FindGamePosInTotovilGameByType(((MainActivity)MainActivity.mContext).m_nCurrentSheetNo, 4);
    					
    					if(bResultTemp==true)
    					{
    						((MainActivity)MainActivity.mContext).mGameView.StartGameInTotovilGame(1);
    						((MainActivity)MainActivity.mContext). PlaySystemImageMP3Change(33);
        					((MainActivity)MainActivity.mContext). PlayOnlySystemMP3Background(39);
      					  
      					  mThread.mnMoveDrawStart = -3;
    					}	
    			mThread.canRun2 = true;
    	}
	 }
}
