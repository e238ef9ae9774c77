package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

class GameThread extends Thread
{
	Bitmap[] mbitmapGiyuk;
	Bitmap[] mbitmapNieun;
	
	int mnGiyukWidth;
	int mnGiyukHeight;
	int mnAni04_10_01_Height;
	int mnGiyukWidthCenterPosX;
	int mnGiyukWidthCenterPosY;
	int mnAni02_01_01_WidthCenterPosY;
	int mnAni04_10_01_WidthCenterPosY;
	
	int mnNieunWidth;
	int mnNieunHeight;
	int mnNieunWidthCenterPosX;
	int mnNieunWidthCenterPosY;
	
	int mnRIDSound01_01;
	int mnRIDSound01_02;
	
	int mnRIDSound02_01;
	int mnRIDSound02_02;
	
	int width;
	int height;
	
	Context mContext;
	
	float mfTotRatioWidth;
	float mfTotRatioHeight;

	int mThemeCommonMaxNum;
	int mThemeCommandAniCount;

	int mThemeMode;
	int mTheme1MaxNum;
	int mTheme2MaxNum;
	int mTheme3MaxNum;
	int mTheme4MaxNum;

	int mTheme1AniCount;
	int mTheme2AniCount;
	int mTheme3AniCount;
	int mTheme4AniCount;
	
	public int mn_SelectNumInSheet;
	public boolean canRun2;
	
	int mnAnswerValue;
	boolean mbGameCorrect;
	
	int mnTempRanDomSelect;
	int mnTempRandomValue01;
	int mnTempRandomValue02;
	int mnSelectionNum;
	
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

			// The two pictures must differ, so a repeat is bumped by one. It wraps to 1 once it
			// passes mTheme4MaxNum, whatever mThemeMode is.
			if(nRandValue2 == nRandValue)
			{
				nRandValue2 = nRandValue2 + 1;
				
				if(nRandValue2 > mTheme4MaxNum)
				{
					nRandValue2 = 1;
				}
			}
			
			//nRandValue.nRandValue2 = 9,18가 나오지 않도록 하는 부분이 잘못 되어 있다.
			if(nRandValue == 9 || nRandValue == 18)
			{
				nRandValue = nRandValue + 1;
			}
			
			if(nRandValue2 == 9 || nRandValue2 == 18)
			{
				nRandValue2 = nRandValue2 + 1;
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
}
