package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

class GameThread extends Thread {
	int mThemeCommandAniCount;
	int mThemeCommonMaxNum;
	
	Bitmap mbitmapCardBack;
	Bitmap mbitmapCardFront;
	
	int mnAnswerValue;
	
	int mnGiyukWidth;
	int mnGiyukHeight;
	int mnGiyukWidthCenterPosX;
	int mnGiyukWidthCenterPosY;

	int mnAnswerWidth;
	int mnAnswerHeight;
	int mnAnswerWidthCenterPosX;
	int mnAnswerWidthCenterPosY;
	
	int mnAnswerMovingWidth;
	int mnAnswerMovingHeight;
	int mnAnswerMovingWidthCenterPosX;
	int mnAnswerMovingWidthCenterPosY;

	int mnAni02_01_01_WidthCenterPosY;
	int mnAni04_10_01_Height;
	int mnAni04_10_01_WidthCenterPosY;
		
	int mnNieunWidth;
	int mnNieunHeight;
	int mnNieunWidthCenterPosX;
	int mnNieunWidthCenterPosY;
	
	float mfTotRatioWidth;
	float mfTotRatioHeight;

	int mThemeMode;
	
	 int mTheme1MaxNum;
	 int mTheme2MaxNum;
	 int mTheme3MaxNum;
	 int mTheme4MaxNum;	  
	  
	 int mTheme1AniCount;
	 int mTheme2AniCount;
	 int mTheme3AniCount;
	 int mTheme4AniCount;

	boolean mbGameCorrect;
	
	int mnTempRanDomSelect;
	int mnTempRandomValue01; 
    int mnTempRandomValue02;
	
	int mnTutoringAnswer;
    
	Bitmap[] mbitmapGiyuk;
	Bitmap[] mbitmapNieun;

	Bitmap[] mbitmapAnswer;
	Bitmap[] mbitmapAnswerMoving;
	
	Context mContext;
	int width;
	int height;
    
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
			bitmap2 = Bitmap.createScaledBitmap(bitmap2, (int)((int) (mnGiyukWidth/0.93f)), 
					mnGiyukHeight+(mnGiyukHeight/4), false);
			mbitmapCardFront = bitmap2;
		 
		 	((MainActivity) mContext).PlayOnlySystemImageForOnlyInfo(71);
			
			 bitmap2 = BitmapFactory.decodeByteArray(((MainActivity) mContext).m_byImageBuffer, 0, ((MainActivity) mContext).m_byImageBuffer.length);		
				bitmap2 = Bitmap.createScaledBitmap(bitmap2, (int)((int) (mnGiyukWidth/0.94f)), 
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
	
}
