package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

/**
 * Holds the pressed-key state and the note list, and plays sheet, tutoring and key sounds through
 * mContext. mContext must be a MainActivity, or every cast in this class throws
 * ClassCastException.
 */
class GameThread extends Thread{

	int mnPressType = 0;
	int mnPressNum = 0;
	int mnPressReamin = 0;
	public boolean mbDecreaseVolStart = false;
	
	/**
	 * Only the first mnMusicLoadCount entries are read, and each of them must be non-null.
	 */
	GameEumpyoDataClass[] mnGameEumpyoDataClass;
	int mnMusicLoadCount = 0;
	
	Context mContext;

	int m_nInstrumentPreNum;

	public int mn_SelectNumInSheet;

	Bitmap mBitmapThemeTitle;
	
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
	
	
	int width;
	int height;

	
	int mnTempRandomValue01;
	int mnTempRandomValue02;

	int mnTutoringCount;
	int mnTutoringAnswer;
	boolean m_bTutoringQuestion;
	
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
	
		
}
