package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

class GameThread extends Thread {

	Context mContext;
	
	Random mRandom; 
	Bitmap[] imgBadSel;
	Bitmap imgAirplane;
	Bitmap imgScoreBoard;
	Bitmap imgScoreBoardSuccess;
	Bitmap imgScoreBoardFail;
	Bitmap[] imgFruits;
	Bitmap   imgFuitAndWord;
	Bitmap   imgMonkey;
	
	String[] asFruitName;
	
	int  width;
	int  height;
	
	int  nMonkeySizeWidth;
	int  nAirplaneSizeWidth;
	int  nScoreBoardSizeWidth;
	int  nPressFruitSizeWidth;
	int  nPressFruitSizeHeight;
	
	int  nHeightFromEarch;       //몽키가 땅으로부터 떨어진 정도
	int  nMarginFormEarthForBoard;    //스코어보드가 땅으로부터 떨어진 정도
	int  nMarginFromLeftForBoard;     //스코어보드가 좌로부터 떨어진 정도
	int  nMarginFromRight;
	
	int  nSkipGapForBoard;        //스코어보드사이의 간격
	int  nMarginFormEarthForPressFruit; //버튼과땅의간격
	int  nSkipGapForPressFruit;   //버튼사이의 간격
	int  nGameFinished; // 게임이 끝났을 경우에 1이됨
	int  nGameFinishedOnceDraw;
	int  nGameCount;          //게임을 한횟수 10이면 한판.
	int[] nGameResultArray;      //게임결과값
	int[] mnTempoTempCount;
	
	//비행기
	int  nFruitLaunchPosX;  //열매의 X포지션
	int  nSelectFruit;      //랜덤하게 나오는 열매
	int  nFruitLaunchEnable; //열매를 떨어뜨릴 수 있는지 여부 (1: 가능, 0: 이미 떨어뜨림)
	//Paint
	Paint paintMain;
	boolean canRun;
	
	//몽키
	int  nMonkeyPosX; //몽키의 X포지션
	int  nMonkeyPosY; //몽키의 Y포지션
	int  nMonkeyState; //몽키의 상태 0: 정지상태, 1: 슬라이드샷  2:오답으로 액션이일어나는경우
	
	//비행기
	int  nAirplanePosX; //비행기의 X포지션
	int  nAirplanePosY; //비행기의 Y포지션
	int  nAirplaneState; //비행기의 상태 0: 진행중  1:정지상태  2:오답
	
	//과일과글자
	int  nFruitAndWordPosX; //과일과글자의 X포지션
	int  nFruitAndWordPosY; //과일과글자의 Y포지션
	int  nFruitAndWordState; //과일과글자의 상태 0: 정지상태, 1: 떨어지는 중
	
	int  nScoreBoardPosX; //스코어보드X포지션
	int  nScoreBoardPosY; //스코어보드Y포지션
	int  nPressFruitPosY; //과일선택버튼의Y포지션
	
	int[]  nPressFruitArrayPosX;//과일선택버튼의X포지션
	int[]  nPressFruitArrayPosY;//과일선택버튼의Y포지션
	
	int  nResultGame;         //게임결과
	int  nMonkeyGoodBadSelCount; //몽키의 오답 액션 프레임 카운트

	int  nSountEnable;
	int  nIsStartProcessing; //처음에 콘트롤에서부터 이벤트를 받았을때의 처리를 해줌
	
	int  nTextSizeTemp;
	public int mnFunction;
	int mnWaterWidth;
	int mnWaterHeight;
	int mnRabbitHeight;
	int mnPressType; //백,흑의 상태(터치되었는지 여부)
	int mnPressNum;  //백 = 0-12  흑 0 - 8
	int mnPressReamin; //터치재계산을 피하기 위해 현재 터치된 영역
	MediaPlayer mpAirplane;
	public int mnbDecreaseVolCount;
	public boolean mbDecreaseVolStart;
	int mnMaxDecreaseVol;    
	int mnTempo;
	
	int mnButtonPressed;  //중간 버튼이 눌러졌는지 여부
	int mnLanuageTypeSetting;
	
	Queue<GameEumpyoDataClass> mMainQueue;
	GameEumpyoDataClass[] mnGameEumpyoDataClass;
	int mnMusicLoadCount;
	
	int[] mnPianoWhiteStartPosX;
	int[] mnPianoWhiteEndPosX;
	int[] mnPianoBlackStartPosX;
	int[] mnPianoBlackEndPosX;
	
	//Handler
	final Handler handler;
	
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
		for(int nLoopCnt1=0;nLoopCnt1<10;nLoopCnt1++)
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
		nSelectFruit      = mRandom.nextInt(10);//버튼의개수  열개가 있으니까.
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
			if(nGameCount >=10)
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
			if(nGameCount <10) //시작하는과정
			{
				// Button rectangles are filled in by DrawScoreBoard, so hits only register after
				// at least one draw. Strict comparisons make edge pixels miss.
				for(int nLoopCnt1 =0;nLoopCnt1<10;nLoopCnt1++)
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
					if(nSelectPressFruit ==nSelectFruit) //정한 과일 선택버튼과선택이일치한가?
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
				nSelectFruit = mRandom.nextInt(10);//버튼의개수  열개가 있으니까.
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
			// imgBadSel needs at least 35 frames. The count advances once per draw, so the
			// animation length follows the frame rate.
			if(nMonkeyGoodBadSelCount<35)
			{
				canvasTemp.drawBitmap(imgBadSel[nMonkeyGoodBadSelCount], nMonkeyPosX, nMonkeyPosY, null);
				nMonkeyGoodBadSelCount++;
				if(nGameCount>=10) // 게임의갯수가 10일때..
					nAirplaneState = 1; // 멈춤.
				else
					nAirplaneState = 0;
			}
			else
			{
				String.format("0205");
				
				if(nGameCount>=10) // 게임의갯수가 10일때..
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
				if(mnTempo <12)
				mnTempo++;
			}
			else
			{
				if(mnTempo >8)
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
		for(int nLoopCnt1=0;nLoopCnt1<10;nLoopCnt1++)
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
		for(int nLoopCnt1=0;nLoopCnt1<10;nLoopCnt1++)
		{
			nPressFruitArrayPosX[nLoopCnt1] = nScoreBoardPosX+nPosX;
			nPressFruitArrayPosY[nLoopCnt1] = nPressFruitPosY;
			canvasTemp.drawBitmap(imgFruits[nLoopCnt1], nScoreBoardPosX+nPosX, nPressFruitPosY, null);
			nPosX = nPosX+ nPressFruitSizeWidth+nSkipGapForPressFruit;
		}		
	}
  	
}
