package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

/**
 * Game state is kept in plain fields changed from outside the run loop; callers pause by clearing
 * canRun2 before changing it.
 */
class GameThread extends Thread{
	//프래그램함수 타입
	public int mnFunction;
	/**
	 * Every call casts this to MainActivity, so it must hold one or each sound call throws.
	 */
	Context mContext;

	//쓰레드2 구동 플래그
	public boolean canRun2 = false;
	//미러,핑거랜덤에서 선택된 문제번호
	public int mn_SelectNumInSheet;
	//보는화면의 길이
	int width;
	//보는화면의 높이
	int height;

	int m_nGameCurrentCountInTotovilGame = 0;
	int m_nTimeCurrentCountInTotovilGame = 0;

	int mnMoveDrawStart;//게임 시작표시//
	int mnCharMovePosX;//움직이는캐릭터이미지 x좌표
	int mnCharMovePosY;//움직이는캐릭터이미지 y좌표
	int mnWordSelect;//단어 이미지 번호
	int mnTempRanDomSelect;//단어이미지가 나옴
	int mnTempRandomValue01; //임시값
	Bitmap mBitmapThemeTitle;
	int mnSelectionNum; //선택화면에서 선택한 번호를 저장

	int mnCharImageNum;

	int mnTutoringCount; // 현재 풀고있는 문제수//
	int mnTutoringType; // 튜토링타입수//

	int mnTutoringModeState; // 튜토링모드의 수행상태를 캐릭터수행용//
	int mnSelectionModeStateNum; // 튜토링모드의 수행상태를 결정함// 선택화면 카드수//
	int mnMoveDrawStartModeState; // 튜토링모드 캐릭터 수행용//
	int mnGameCorrectInCorrectAnswerEnd; // 정답 오답 처리의 끝//

	int mnFingerStartType;//게임 오프닝 화면 모드
	int m_nEffectSoundButtonNormal;
	int m_nEffectSelSection;
	
	int m_nInstrumentPreNum;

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
}
