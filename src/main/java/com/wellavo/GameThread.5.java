package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

class GameThread extends Thread {
	Context mContext;
	
	public boolean canRun2 = false;
	public int mnFunction = 0;
	public int mn_SelectNumInSheet; //악보 선택 부분.
	
	Bitmap imgBack;
	Bitmap mBitmapThemeTitle;		
	Bitmap mbitmapRepresentive;	
	
	int width;	
	int height;
	
	int mnRepresentiveWidth;	
	int mnRepresentiveHeight;
	int mnRepresentiveWidthCenterPosX;	
	int mnRepresentiveWidthCenterPosY;	
	
	int mnAni02_01_01_WidthCenterPosY; 
	
	float mfTotRatioWidth;		
	float mfTotRatioHeight;	
	int mnCharMovePosX;	
	int mnCharMovePosY;	
			
	int mnWordSelect = 0;		
	int mnLylicsNum = 0;	
	
	int mThemeMode;			
	int mnAnswerValue;		
	
	int mTheme1MaxNum;
	int mTheme2MaxNum;
	int mTheme3MaxNum;
	int mTheme4MaxNum;
	
	int mThemeCommonMaxNum;	
	int mThemeCommandAniCount;	
	
	int mTheme1AniCount;
	int mTheme2AniCount;
	int mTheme3AniCount;
	int mTheme4AniCount;
	
	int mnThemeTitle_Width;
	int mnThemeTitle_Height;
	int mnThemeTitle_WidthCenterPosX;	
	int mnThemeTitle_WidthCenterPosY;	
	 
		
	int mnMoveDrawStart;			
	boolean mbGameCorrect;		
	
	int mnButtonPressed = 0;	
	
	
	float m_fFontRatio;			

	
	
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

		mnThemeTitle_Width = (int)((float)nRealWidth*(float)mfTotRatioWidth);
		mnThemeTitle_Height = (int)((float)nRealHeight*(float)mfTotRatioHeight);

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

		mnThemeTitle_Width = (int)((float)nRealWidth*(float)mfTotRatioWidth);
		mnThemeTitle_Height = (int)((float)nRealHeight*(float)mfTotRatioHeight);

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
			((MainActivity)mContext).PlaySystemImageMP3Change(174);
			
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
			if(nRandValue2 > mTheme4MaxNum)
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
		mnRepresentiveWidth = (int)((float)nRealWidth*(float)mfTotRatioWidth*0.9f);
		mnRepresentiveHeight = (int)((float)nRealHeight*(float)mfTotRatioHeight*0.9f);
		
		mnRepresentiveWidthCenterPosX = (int)((float)width/2.0f) - (int)((float)mnRepresentiveWidth/2.0f);	
		// The image is lifted by a sixth of its height. In the example, Y = 540 - 270 - 90 = 180.
		mnRepresentiveWidthCenterPosY = (int)((float)height/2.0f) - (int)((float)mnRepresentiveHeight/2.0f)- (int)(mnRepresentiveHeight/6);			
		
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
	
	
	
	
			
}
