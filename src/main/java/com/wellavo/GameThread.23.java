package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Thread that holds a decoded, scaled image centred in a width by height area, and swaps it for
 * answer feedback while canRun2 is cleared.
 */
class GameThread extends Thread{

	/**
	 * Every method that replaces the bitmap fields sets this false first and true again on both
	 * branches, so the new bitmap and its size and position appear together.
	 */
	public boolean canRun2;
	
	/**
	 * The second image slot, filled only by SystemGameCorrectInCorrectImage2; m_TotovilBitmap is
	 * left as it is there.
	 */
	Bitmap m_TotovilBitmap2 ;
	int    m_nTotovilWidth2 	= 0;
	int    m_nTotovilHeight2 	= 0;	
	int    m_nTotovilCenterPosX2 = 0;   		
	int	   m_nTotovilCenterPosY2 = 0;   
	
	/**
	 * Scale factors applied to the decoded image size. They must be above zero before any image is
	 * loaded: at 0.0 the scaled size is 0 and createScaledBitmap throws.
	 */
	float  mfTotRatioWidth      = 0.0f;
	float  mfTotRatioHeight     = 0.0f;
	// << 재생 이미지 사이즈
	Bitmap m_TotovilBitmap ;
	int    m_nTotovilWidth 	= 0;
	int    m_nTotovilHeight 	= 0;	
	int    m_nTotovilCenterPosX = 0;   		
	int	   m_nTotovilCenterPosY = 0;   

	Context         mContext;
	int width;
	int height;

	
	/**
	 * Index into m_aDataStorageGameSettingItem. Any negative value makes the answer methods return
	 * false without touching anything.
	 */
	int    m_nCurrentGamePos 		= 0;

	
	/**
	 * Shows the first correct-answer image for the current position. It needs both the image and
	 * the MP3 address to be non-zero, although it plays no sound. Returns true only when the
	 * bitmap was replaced.
	 */
	boolean  ImageAndPlayCorrectAnswerInTotovilGame_01()
	{
		boolean bResult = false;
		// A value of -1 or lower skips the whole method, canRun2 included.
		if(-1<m_nCurrentGamePos)
		{
			canRun2 = false;
			try {					
				// Pause after clearing canRun2, before the shared fields change. An interrupt is
				// only logged, and the method carries on.
				sleep(100);				
			}catch (InterruptedException e) {					
				e.printStackTrace();	         
			}
			
			// Settings come from the static MainActivity.mContext, while reading and decoding go
			// through this thread's mContext. Both are cast to MainActivity.
			long lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerImageAddr01;
			long lSizeTempThisOnly01    =((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerImageSize01;
			long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageAddr01;
			long lSizeTempThisOnly02 =    ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageSize01;
			
			if((0!=lAddressTempThisOnly01 ) && (0!=lAddressTempThisOnly02))
			{
				((MainActivity)mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);					
				// Decodes whatever ReadImageBuffer left in m_byImageBuffer, so the read has to
				// come first. decodeByteArray returns null for bytes it cannot decode, and
				// getWidth would then throw.
				Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer,0,((MainActivity)mContext).m_byImageBuffer.length);				
				// The int cast truncates. For example, a 400x300 image with ratios 1.5 and 2.0
				// gives 600x600. In a 1280x800 area it is then placed at X = 640-300 = 340 and Y =
				// 400-300 = 100.
				m_nTotovilWidth = (int) (imsiBitmap.getWidth()*mfTotRatioWidth);
				m_nTotovilHeight = (int)(imsiBitmap.getHeight()*mfTotRatioHeight); 
								m_nTotovilCenterPosX = width/2-m_nTotovilWidth/2;
				m_nTotovilCenterPosY = height/2-m_nTotovilHeight/2;
				m_TotovilBitmap = Bitmap.createScaledBitmap(imsiBitmap, m_nTotovilWidth, m_nTotovilHeight, false);
				canRun2 = true;
				bResult = true;
			} 
			else
			{
				canRun2 = true;
			}
		}
			
		return bResult;		
	}
	
	/**
	 * Same as ImageAndPlayCorrectAnswerInTotovilGame_01, but it also plays the answer MP3, and
	 * only after the scaled bitmap is in place.
	 */
	boolean ImageAndPlayCorrectAnswerMP3InTotovilGame_01()
	{
		boolean bResult = false;
		if(-1<m_nCurrentGamePos)
		{
			canRun2 = false;
			try {					
				sleep(100);				
			}catch (InterruptedException e) {					
				e.printStackTrace();	         
			}
			
			long lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerImageAddr01;
			long lSizeTempThisOnly01    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerImageSize01;
			long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageAddr01;
			long lSizeTempThisOnly02    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageSize01;
			
			if((0!=lAddressTempThisOnly01 ) && (0!=lAddressTempThisOnly02))
			{
				((MainActivity)mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);					
				Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer,0,((MainActivity)mContext).m_byImageBuffer.length);				
				m_nTotovilWidth = (int) (imsiBitmap.getWidth()*mfTotRatioWidth);
				m_nTotovilHeight = (int)(imsiBitmap.getHeight()*mfTotRatioHeight); 
								m_nTotovilCenterPosX = width/2-m_nTotovilWidth/2;
				m_nTotovilCenterPosY = height/2-m_nTotovilHeight/2;
				m_TotovilBitmap = Bitmap.createScaledBitmap(imsiBitmap, m_nTotovilWidth, m_nTotovilHeight, false);
				((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly02, lSizeTempThisOnly02);
				canRun2 = true;
				bResult = true;
			} 
			else
			{
				canRun2 = true;
			}
		}
		return bResult;
	}

	/**
	 * Plays the incorrect-answer MP3 for the current position. Unlike the image methods, it does
	 * not check the address for zero before the call.
	 */
	boolean PlayInCorrectAnswerMP3InTotovilGame_01()
	{
		boolean bResult = false;
		if(-1<m_nCurrentGamePos)
		{
			canRun2 = false;
			try {					
				sleep(100);				
			}catch (InterruptedException e) {					
				e.printStackTrace();	         
			}
			
			long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageAddr01;
			long lSizeTempThisOnly02    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageSize01;
			
				((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly02, lSizeTempThisOnly02);
				canRun2 = true;
				bResult = true;
			
		}
		return bResult;
	}
	
	

	/**
	 * Each Math.random()*2 cast yields 0 or 1 with equal chance. The image and the sound are
	 * picked on their own, so any of four pairs can come out.
	 */
	void SystemGameCorrectAnswerImageAndMP3()
	{
		int nTempImageRandID = (int)(Math.random()*2);
		int nTempMP3RandID = (int)(Math.random()*2);
		int nTempIamgeID = 0;
		int nTempMP3ID  = 0; 
		// pick one of two system images and one of two system sounds at random
		if(0==nTempImageRandID)
		{
			nTempIamgeID = 247;
		}
		else
		{	
			nTempIamgeID = 248;
		}
		if(0==nTempMP3RandID)
		{
			nTempMP3ID  = 243;			
		}
		else
		{
			nTempMP3ID  = 244;
		}
		SystemGameCorrectInCorrectImage(nTempIamgeID);
		((MainActivity)mContext).PlaySystemImageMP3Change(nTempMP3ID);
	}
	/**
	 * Same random pick as the correct-answer version, with a separate pair of image IDs and a
	 * separate pair of sound IDs.
	 */
	void SystemGameInCorrectAnswerImageAndMP3()
	{
		int nTempImageRandID = (int)(Math.random()*2);
		int nTempMP3RandID = (int)(Math.random()*2);
		int nTempIamgeID = 0;
		int nTempMP3ID  = 0; 
		// pick one of two system images and one of two system sounds at random
		if(0==nTempImageRandID)
		{
			nTempIamgeID = 249;
		}
		else
		{	
			nTempIamgeID = 250;
		}
		if(0==nTempMP3RandID)
		{
			nTempMP3ID  = 245;			
		}
		else
		{
			nTempMP3ID  = 246;
		}
		SystemGameCorrectInCorrectImage(nTempIamgeID);
		((MainActivity)mContext).PlaySystemImageMP3Change(nTempMP3ID);
	}
	/**
	 * Shows the given system image before starting the given sound.
	 */
	void SystemImageMp3SameTimePlay(int nImageID,int nMp3ID)
	{
		SystemGameCorrectInCorrectImage(nImageID);
		((MainActivity)mContext).PlaySystemImageMP3Change(nMp3ID);
	}

	/**
	 * Loads a system image by ID into the main slot, with the same scaling and centring as the
	 * answer images.
	 */
	void SystemGameCorrectInCorrectImage(int nSystemId)
	{
		canRun2 = false;
		try {					
			sleep(20);				
		}catch (InterruptedException e) {					
			e.printStackTrace();	         
		}
		
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(nSystemId);
		// Decoding reads m_byImageBuffer right after PlayOnlySystemImageForOnlyInfo, so that call
		// has to leave the image bytes there.
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer,0,((MainActivity)mContext).m_byImageBuffer.length);				
		m_nTotovilWidth = (int) (imsiBitmap.getWidth()*mfTotRatioWidth);
		m_nTotovilHeight = (int)(imsiBitmap.getHeight()*mfTotRatioHeight); 
		m_nTotovilCenterPosX = width/2-m_nTotovilWidth/2;
		m_nTotovilCenterPosY = height/2-m_nTotovilHeight/2;
		m_TotovilBitmap = Bitmap.createScaledBitmap(imsiBitmap, m_nTotovilWidth, m_nTotovilHeight, false);
		canRun2 = true;
		
	}
	/**
	 * Same as SystemGameCorrectInCorrectImage, but it writes the second set of fields.
	 */
	void SystemGameCorrectInCorrectImage2(int nSystemId)
	{
		canRun2 = false;
		try {					
			sleep(20);				
		}catch (InterruptedException e) {					
			e.printStackTrace();	         
		}
		
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(nSystemId);
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer,0,((MainActivity)mContext).m_byImageBuffer.length);				
		m_nTotovilWidth2 = (int) (imsiBitmap.getWidth()*mfTotRatioWidth);
		m_nTotovilHeight2 = (int)(imsiBitmap.getHeight()*mfTotRatioHeight); 
		m_nTotovilCenterPosX2 = width/2-m_nTotovilWidth/2;
		m_nTotovilCenterPosY2 = height/2-m_nTotovilHeight/2;
		m_TotovilBitmap2 = Bitmap.createScaledBitmap(imsiBitmap, m_nTotovilWidth2, m_nTotovilHeight2, false);
		canRun2 = true;
		
	}
	

	/**
	 * Incorrect-answer counterpart of ImageAndPlayCorrectAnswerInTotovilGame_01. It waits 20 ms
	 * instead of 100 ms.
	 */
	boolean  ImageAndPlayInCorrectAnswerInTotovilGame_01()
	{
		boolean bResult = false;
		if(-1<m_nCurrentGamePos)
		{
			canRun2 = false;
			try {					
				sleep(20);				
			}catch (InterruptedException e) {					
				e.printStackTrace();	         
			}
			
			long lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerImageAddr01;
			long lSizeTempThisOnly01    =((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerImageSize01;
			long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageAddr01;
			long lSizeTempThisOnly02 =    ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageSize01;
			
			if((0!=lAddressTempThisOnly01 ) && (0!=lAddressTempThisOnly02))
			{
				((MainActivity)mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);					
				Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer,0,((MainActivity)mContext).m_byImageBuffer.length);				
				m_nTotovilWidth = (int) (imsiBitmap.getWidth()*mfTotRatioWidth);
				m_nTotovilHeight = (int)(imsiBitmap.getHeight()*mfTotRatioHeight); 
				m_nTotovilCenterPosX = width/2-m_nTotovilWidth/2;
				m_nTotovilCenterPosY = height/2-m_nTotovilHeight/2;
				m_TotovilBitmap = Bitmap.createScaledBitmap(imsiBitmap, m_nTotovilWidth, m_nTotovilHeight, false);
				canRun2 = true;
				bResult = true;
			} 
			else
			{
				canRun2 = true;
			}
		}
			
		return bResult;		
	}

	/**
	 * Incorrect-answer image plus MP3, built in the same order: bitmap first, then sound.
	 */
	boolean  ImageAndPlayInCorrectAnswerMP3InTotovilGame_01()
	{
		boolean bResult = false;
		if(-1<m_nCurrentGamePos)
		{
			canRun2 = false;
			try {					
				sleep(20);				
			}catch (InterruptedException e) {					
				e.printStackTrace();	         
			}
			
			long lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerImageAddr01;
			long lSizeTempThisOnly01    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerImageSize01;
			long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageAddr01;
			long lSizeTempThisOnly02    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageSize01;
			
			if((0!=lAddressTempThisOnly01 ) && (0!=lAddressTempThisOnly02))
			{
				((MainActivity)mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);					
				Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer,0,((MainActivity)mContext).m_byImageBuffer.length);				
				m_nTotovilWidth = (int) (imsiBitmap.getWidth()*mfTotRatioWidth);
				m_nTotovilHeight = (int)(imsiBitmap.getHeight()*mfTotRatioHeight); 
								m_nTotovilCenterPosX = width/2-m_nTotovilWidth/2;
				m_nTotovilCenterPosY = height/2-m_nTotovilHeight/2;
				m_TotovilBitmap = Bitmap.createScaledBitmap(imsiBitmap, m_nTotovilWidth, m_nTotovilHeight, false);
				((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly02, lSizeTempThisOnly02);
				canRun2 = true;
				bResult = true;
			} 
			else
			{
				canRun2 = true;
			}
		}
		return bResult;
	}
	/**
	 * Plays the second correct-answer MP3 and leaves canRun2 as it is.
	 */
	boolean PlayCorrectAnswerMP3InTotovilGame_02()
	{
		boolean bResult = false;
		if(-1<m_nCurrentGamePos)
		{
			
			try {					
				sleep(20);				
			}catch (InterruptedException e) {					
				e.printStackTrace();	         
			}
			
				long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageAddr02;
				long lSizeTempThisOnly02    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageSize02;
				
				((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly02, lSizeTempThisOnly02);
				bResult = true;
		}
		
		return bResult;
	}
	/**
	 * Uses the second correct-answer image and MP3 entries. Both addresses must be non-zero, as in
	 * the _01 methods.
	 */
	boolean ImageAndPlayCorrectAnswerMP3InTotovilGame_02()
	{
		boolean bResult = false;
		if(-1<m_nCurrentGamePos)
		{
			canRun2 = false;
			try {					
				sleep(20);				
			}catch (InterruptedException e) {					
				e.printStackTrace();	         
			}
			
			long lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerImageAddr02;
			long lSizeTempThisOnly01    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerImageSize02;
			long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageAddr02;
			long lSizeTempThisOnly02    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageSize02;
			
			if((0!=lAddressTempThisOnly01 ) && (0!=lAddressTempThisOnly02))
			{
				((MainActivity)mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);					
				Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer,0,((MainActivity)mContext).m_byImageBuffer.length);				
				m_nTotovilWidth = (int) (imsiBitmap.getWidth()*mfTotRatioWidth);
				m_nTotovilHeight = (int)(imsiBitmap.getHeight()*mfTotRatioHeight); 
								m_nTotovilCenterPosX = width/2-m_nTotovilWidth/2;
				m_nTotovilCenterPosY = height/2-m_nTotovilHeight/2;
				m_TotovilBitmap = Bitmap.createScaledBitmap(imsiBitmap, m_nTotovilWidth, m_nTotovilHeight, false);
				((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly02, lSizeTempThisOnly02);
				canRun2 = true;
				bResult = true;
			} 
			else
			{
				canRun2 = true;
			}
		}
		
		return bResult;
	}
	/**
	 * Plays the second incorrect-answer MP3 with no zero check on the address.
	 */
	boolean PlayInCorrectAnswerMP3InTotovilGame_02()
	{
		boolean bResult = false;
		if(-1<m_nCurrentGamePos)
		{
			canRun2 = false;
			try {					
				sleep(20);				
			}catch (InterruptedException e) {					
				e.printStackTrace();	         
			}
				long lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageAddr02;
				long lSizeTempThisOnly02    = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lInCorrectAnswerMP3ImageSize02;
				
				((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly02, lSizeTempThisOnly02);
				canRun2 = true;
				bResult = true;
			} 
			
		return bResult;
	}
}
