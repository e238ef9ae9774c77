package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

class GameThread extends Thread{
	public boolean canRun2;
    Context mContext;    

	//토토빌 게임에서 사용할 bitmap
	 Bitmap m_TotovilBitmap;
	 int m_nCurrentGamePos;

	// 토토빌게임 사용할 좌표 & width, height
	int m_nTotovilCenterPosX;
	int m_nTotovilCenterPosY;
	int m_nTotovilWidth;
	int m_nTotovilHeight;
	float mfTotRatioWidth;
	float mfTotRatioHeight;
	int width;
	int height;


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
