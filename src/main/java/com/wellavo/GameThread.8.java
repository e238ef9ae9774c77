package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

// Loads the theme images, text and sounds for the animation and the title picture.
class GameThread extends Thread {
	Context mContext;
	public boolean canRun2;
	int width, height;
	
	int mnRepresentiveWidth, mnRepresentiveHeight;
	int mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY;	
	int mnGiyukWidth, mnGiyukHeight;
	int mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY;
	
	int mnAni02_01_01_Width, mnAni02_01_01_Height;
	int mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY;
	
	float mfTotRatioWidth, mfTotRatioHeight;
	
	int  mnRIDSound01_01, mnRIDSound01_02;
	
	int mThemeCommandAniCount;
	int mThemeCommonMaxNum;
	int mThemeMode;
	int mTheme1MaxNum, mTheme2MaxNum, mTheme3MaxNum, mTheme4MaxNum;
	int mTheme1AniCount, mTheme2AniCount, mTheme3AniCount, mTheme4AniCount;
	boolean mbGameCorrect;
	
	Bitmap mbitmapRepresentive; 
	Bitmap[] mbitmapGiyuk;
	Bitmap mAniTitle02_01_01;
	Bitmap mBitmapThemeTitle;
	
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
			
			strPathSound = String.format("theme%d_%02d_02", mThemeMode, nRandValue);				
		}
		else
		{
			String strPathSound;
			if(((MainActivity)mContext).mnLanguage == 1)
				strPathSound = String.format("theme%d_%02d_01", mThemeMode, nRandValue);				
			else
				strPathSound = String.format("theme%d_%02d_01_e", mThemeMode, nRandValue);
			
			if(((MainActivity)mContext).mnLanguage == 1)
				strPathSound = String.format("theme%d_%02d_01", mThemeMode, nRandValue);				
			else
				strPathSound = String.format("theme%d_%02d_01_e", mThemeMode, nRandValue);
		}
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
		// mTheme4MaxNum.
		if(nRandValue2 == nRandValue)
		{
			nRandValue2 += 1;
			if(nRandValue2 > mTheme4MaxNum)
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
}
