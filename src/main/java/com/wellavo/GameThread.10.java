package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.SurfaceHolder;

/**
 * A render loop that draws the current screen onto the surface each frame and polls HID input. It
 * picks a drawer from mnFunction and that function's sub-mode fields.
 */
class GameThread extends Thread 
{
	 	int mnRegionX;
	 	int mnRegionY;
	 	int mnRegionEndX;
	 	int mnRegionEndY;
	 	
	 	Bitmap imgBack;
	 	Bitmap imgBack2;
		Paint paintMain;
	    boolean canRun;
	    public boolean canRun2;
	    
	    int nIsStartProcessing;
	   
	    public int mnFunction;

	    public int mn_SelectNumInSheet;
	    
    	public boolean mbDecreaseVolStart;
    	public int mnbDecreaseVolCount;
    	
    	SurfaceHolder mHolder;
	    Context mContext;
	
	    int width,height;
	    
        int m_nGameStartOrNot;
	    
	    void SoundPlayCharacterStateMode(int nSelNum, int nCharNum)
	    {
	    	
	    	if( ((MainActivity)mContext).mnLanguage == 1 )
	    	{
				String strTemp;
				strTemp = String.format("theme%d_%02d_03_%02d", mThemeMode, nSelNum, nCharNum );
	    	}
	    	else
	    	{
	    		String strTemp01;
	    		if( ((MainActivity)mContext).mnLanguage == 1 )
	    		{
			    	// mnSelectionModeStateNum is 1-based into the title arrays.
			    	strTemp01 = mStrImageTitleStateMode[mnSelectionModeStateNum-1];
	    		}
	    		else
	    		{
			    	strTemp01 = mStrImageTitleStateModeEng[mnSelectionModeStateNum-1];
	    		}
	    		
		    	// nCharNum is 1-based: 1 takes the first character. It must be between 1 and the
		    	// title length, or substring throws.
		    	String strTempImsi = strTemp01.substring(nCharNum-1,nCharNum);
		    			    	
		    	if(strTempImsi.compareToIgnoreCase(" ") == 0){
		    		((MainActivity)mContext).PlaySystemImageMP3Change(184);
		    	}
		    	else{
			    	String strTemp02 = strTempImsi.toLowerCase();
			    	byte[] bytetArrayTemp = strTemp02.getBytes();
			    	// Lowercasing first means 'A' and 'a' both give 0, so 'c' or 'C' gives 2 and
			    	// plays id 187. Only single-byte letters a..z land in 185..210.
			    	int nAlphaValue = bytetArrayTemp[0] - 'a' ;
			    	// sounds for the letters a..z start at id 185
			    	((MainActivity)mContext).PlaySystemImageMP3Change(nAlphaValue + 185);
		    	}
	    	}
	    }

	    void SoundPlayCharacterInTutoring(int nSelNum, int nCharNum)
	    {
	    	
        	long lAddressTempThisOnly01=0;
        	long lSizeTempThisOnly01=0;

        	// mnTutoringAnswer and nCharNum are both 1-based, so 0 would index -1 and throw.
        	lAddressTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_lEachCharAddress01[nCharNum-1];
    		lSizeTempThisOnly01    = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_lEachCharSize01[nCharNum-1];

    		((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly01, lSizeTempThisOnly01);
			
	    }

	    void SoundPlayCharacter(int nSelNum, int nCharNum)
	    {
	    	
	    	if( ((MainActivity)mContext).mnLanguage == 1 )
	    	{
	        	long lAddressTempThisOnly01=0;
	        	long lSizeTempThisOnly01=0;

	        	// mn_SelectNumInSheet and nCharNum are 1-based indexes into the sheet data.
	        	lAddressTempThisOnly01 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_lEachCharAddress01[nCharNum-1];
	    		lSizeTempThisOnly01    = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_lEachCharSize01[nCharNum-1];

	    		((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly01, lSizeTempThisOnly01);
				
	    	}
	    	else
	    	{
	    		String strTemp02 = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter02;
		    	String strTempImsi = strTemp02.substring(nCharNum-1,nCharNum);
		    	((MainActivity)mContext).PlaySystemImageMP3Change(184);
	    	}
	    	
	    }
	
	    void DrawGameScore(Canvas canvasTemp)
	    {
	    	if( this.nGameFinished != 1 ) return;

			int nCorrectNum = 0; 
			
	    	Paint paint = new Paint();
	        paint.setStyle(Paint.Style.FILL);
	        paint.setColor(Color.WHITE);
	        paint.setAlpha(128);
	        // Counts results equal to 1 in the first ten slots, so the score is 0..10.
	        // nGameResultArray needs at least ten entries.
	        for(int nLoopCnt1=0; nLoopCnt1<10; nLoopCnt1++)
			{
				if( this.nGameResultArray[nLoopCnt1] == 1 )
				{
					nCorrectNum++;
				}
			}
			if(this.nIsStartProcessing == 1)
			{
		        // This is a 600x200 half-transparent white panel centred on the screen.
		        canvasTemp.drawRect(width/2-300, height/2-100, width/2+300, height/2+100, paint);
		        canvasTemp.drawBitmap(this.imgScoreStr, width/2-300+30, height/2-50, null);
				// The score is always shown as two digits, so imgScoreNum needs the digits 0..9. A
				// score of 10 draws "1","0" and a score of 7 draws "0","7".
				if( nCorrectNum == 10 )
				{
					canvasTemp.drawBitmap(this.imgScoreNum[1], width/2+100, height/2-30, null);
					canvasTemp.drawBitmap(this.imgScoreNum[0], width/2+100+60+20, height/2-30, null);
				}
				else
				{
					canvasTemp.drawBitmap(this.imgScoreNum[0], width/2+100, height/2-30, null);
					canvasTemp.drawBitmap(this.imgScoreNum[nCorrectNum], width/2+100+60+20, height/2-30, null);
				}
			}
			else
			{
                String cStrTempStartTitle = "게임을 시작하려면 화면을 터치하세요";
                Rect rt = new Rect();
                // The bounds use whatever text size paintMain has at this point. The size set
                // below only affects drawText.
                paintMain.getTextBounds(cStrTempStartTitle, 0, cStrTempStartTitle.length(), rt);

                paintMain.setTextSize(nTextSizeTemp);
                paintMain.setColor(Color.BLUE); 
        		
                int nTitleXPos = width/2 - (rt.width()/2); 
                // drawText takes a baseline y, so the text sits slightly above true centre.
                int nTitleYPos = (height/2 - (rt.height()/2)); 
        		canvasTemp.drawText("게임을 시작하려면 화면을 터치하세요", nTitleXPos, nTitleYPos, paintMain);

			}
			
			// This runs once per finished game. Clearing the flag keeps the half-second pause from
			// repeating every frame.
			if( this.nGameFinishedOnceDraw == 1 )
			{
				// This sleeps while the canvas and mHolder are locked, so the screen holds still
				// for 500 ms.
				SystemClock.sleep(500);

				String strTempSend;
				// For 7 correct this gives "0207" + "0000" + "007" = "02070000007".
				strTempSend = String.format("0207%04d%03d", 0, nCorrectNum );
			    	
				nGameFinishedOnceDraw = 0;
			}
	    		        
	    }
	    
	    public void DrawCharacters(Canvas canvasTemp)
	    {
        	this.DrawMonkey(canvasTemp);
        	
			this.DrawFrutAndWord(canvasTemp);
			
			this.DrawAirPlane(canvasTemp);
			
			this.DrawScoreBoard(canvasTemp);
			
			this.DrawGameScore(canvasTemp);
	    }
	    
	    Bitmap imageBackInstrument;
	    Bitmap imageBackPlayMusic;
	    
	    public void StopSound()
	    {
	        this.spAirplane.stop(nddCurSound);
	    }
	    
	    boolean isWait;
	    
	    public void PauseNResume(boolean wait) {
	        this.isWait = wait;
	        synchronized (this)
	        {
	            // notify must be called while holding this object's monitor, or it throws
	            // IllegalMonitorStateException.
	            this.notify();
	        }
	    }

		int mnMaxDecreaseVol;
	    
	    int mThemeMode;
		int	mnDuckMode;
	    int mnSelectionNum;
	    int mnWordSelect;
	    int mnTutoringModeState;
	    
	    int mnSelectionModeStateNum;
	    
	    @Override
	    public void run() 
	    {
	    	int mnHIDCount = 0;
	    	
	        // canRun ends the thread. canRun2 picks between drawing a frame and only polling
	        // input.
	        while (this.canRun) 
	        {
	        	if (this.canRun2)
	        	{
		            Canvas canvas = this.mHolder.lockCanvas();
		            // The canvas is posted in finally so the surface is released even if a drawer
		            // throws. The null check covers lockCanvas returning null when the surface is
		            // not available.
		            try 
		            {
		                synchronized (this.mHolder) 
		                {
		                	// Backgrounds are drawn first and each mode's drawer paints on top, so
		                	// this order must be kept.
		                	if( this.mnFunction == 4 )
		                	{
		                		if(this.mnDuckMode == 1)
		                		{
		    		    			Paint Pnt = new Paint();
		    		        		Pnt.setColor(Color.WHITE);		//White 
		    		        		Pnt.setAlpha(255);
		    						canvas.drawRect(0, 0, width -1, height-1, Pnt);
		    						canvas.drawRect( this.mnRegionX, this.mnRegionY, this.mnRegionEndX, this.mnRegionEndY, Pnt);
		    	            		canvas.drawBitmap(imgBack2, 0f, 0f, null);
		                		}
								else if(this.mnDuckMode == 2)
								{
									canvas.drawBitmap(bitmapSongListBack, 0f, 0f, null);
								}
		                		else
		                		{
									// fade the music volume out one step per frame
				                	if(this.mbDecreaseVolStart == true)
				                	{
				                		// The count is decremented before the volume is computed,
				                		// so the first faded frame is already below full. With a
				                		// max of 10 the volume goes 0.9, 0.8, ... 0.0 over ten
				                		// frames.
				                		double dStep = 1.0/this.mnMaxDecreaseVol;
				                		this.mnbDecreaseVolCount--;
	
				                		double dVolVal = dStep*this.mnbDecreaseVolCount;
				                		((MainActivity)mContext).mp04.setVolume((float)dVolVal, (float)dVolVal);
				                		if( this.mnbDecreaseVolCount <= 0 )
				                		{
				                			this.mbDecreaseVolStart = false;
				                			// Restoring the count lets the next fade start again
				                			// from full volume.
				                			this.mnbDecreaseVolCount = this.mnMaxDecreaseVol;
				                		}
				                	}
		                			
			                    	if( mbMusicInstrument == false )
			                    	{
			                    		canvas.drawBitmap(imageBackPlayMusic, 0f, 0f, null);
			                    	}
			                    	else
			                    	{
			                    		canvas.drawBitmap(imageBackInstrument, 0f, 0f, null);
			                    	}
		    		        		
	                			}
		                	}
	                		else if(this.mnFunction >= 0 &&  this.mnFunction < 6 || this.mnFunction==7)
	                		{
		    		        	Paint Pnt = new Paint();
		    		    		Pnt.setColor(Color.WHITE);		//White 
		    		    		Pnt.setAlpha(255);
		    					canvas.drawRect(0, 0, width -1, height-1, Pnt);
		    					canvas.drawRect( this.mnRegionX, this.mnRegionY, this.mnRegionEndX, this.mnRegionEndY, Pnt);
		    		    		canvas.drawBitmap(imgBack, 0f, 0f, null);
		                	}
	        				// mnWordSelect values above 1 draw only the background.
	        				if( this.mnFunction == 0 )
	        				{
	        		        	if( this.mnWordSelect <= 0 )
	        		        	{
	        		        		this.MoveDrawFunction_01_00(canvas);
	        		        	}
	        		        	else if( this.mnWordSelect == 1 )
	        		        	{
		        					this.MoveDrawFunction_01_01(canvas);
	        		        	}
	        		        	
	        				}
	                    	else if( this.mnFunction == 1)
	                    	{
	        		        	if( this.mnWordSelect <= 0 )	MoveDrawFunction_02_00(canvas);
	        		        	else if( this.mnWordSelect == 1 )	MoveDrawFunction_02_01(canvas);
	        		        	
	                    	}
	                    	else if( this.mnFunction == 2 )
	                    	{
	        		        	if( this.mnWordSelect <= 0 )
	        		        	{
	        		        		this.MoveDrawFunction_00_03(canvas);
	        		        	}
	        		        	else if( this.mnWordSelect == 1 )	MoveDrawFunction_03_01(canvas);
	        		        	
	                    	}
	                    	else if( this.mnFunction == 3 )
	                    	{
	        		        	if( this.mnWordSelect == 0 )
	        		        	{
	        		        		// The current sheet's setting decides the sub-mode: 0 is the
	        		        		// game flow, 2 is the tutoring variant, and anything else uses
	        		        		// the default drawer.
	        		        		if( ((MainActivity)mContext).m_DataStorageSheetSetting.m_DataStorageSheetSettingItem[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_nFunction == 0 )
	        		        		{
	        		        			// 0 is the selection screen, 1..2 (and any negative value)
	        		        			// the game, 3 tutoring and 4 the last stage. Values above
	        		        			// 4 draw nothing on top.
	        		        			if( this.m_nGameStartOrNot == 0 )
	        		        			{
		        			        		if(this.mnSelectionNum == 0)
		        			        		{
		        			        			this.MoveDrawFunction_00_01(canvas);
		        			        		}
		        			        		else
		        			        		{
			   		        					// mnSelectionNum is 1-based into mnImageButtonNum.
			   		        					// Types other than 1..3 draw nothing.
			   		        					int nJg30ModeType = this.mnImageButtonNum[this.mnSelectionNum-1];
		        			        			switch(nJg30ModeType)
		        			        			{
			        			        			case 1:
			        			        				this.MoveDrawFunction_00_01(canvas);
				        		        				break;
			        			        			case 2:
		        			        					this.MoveDrawFunction_00_02(canvas);
		        			        					break;
			        			        			case 3:
			        			        				this.MoveDrawFunction_00_03(canvas);
				        		        				break;
			        			        		}
				        		        	}
	        		        			}	        		        			
	        		        			else if( this.m_nGameStartOrNot <= 2 )	this.MoveDrawFunction_10(canvas);
	        		        			else if( this.m_nGameStartOrNot == 3 )
	        		        			{
	        		        				if(this.mnTutoringModeState == 1)	this.MoveDrawFunction_00_10_01(canvas);
	        		        				else								this.MoveDrawFunction_00_10_02(canvas);
	        		        			}
	        		        			else if( this.m_nGameStartOrNot == 4 )	this.MoveDrawFunction_00_11_02(canvas);
	        		        		}
	        		        		else if( ((MainActivity)mContext).m_DataStorageSheetSetting.m_DataStorageSheetSettingItem[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_nFunction == 2 )
	        		        		{
	        		        			if(this.mnTutoringModeState == 1)	this.MoveDrawFunction_00_04_m_01(canvas);
	        		        			else								this.MoveDrawFunction_00_04(canvas);
	        		        		}
	        		        		else
	        		        		{
	        		        			this.MoveDrawFunction_00(canvas);
	        		        		}
	        		        	}
	        		        	else if( this.mnWordSelect == 1 )
	        		        	{
	        						this.MoveDrawFunction_01_01(canvas);
	        		        	}
	        		        	
	                    	}
	                    	else if( this.mnFunction == 4 )
	                    	{
		        		        if(this.mnDuckMode == 1)			MoveDrawFunction_06(canvas);
								else if(this.mnDuckMode == 2)		MoveDrawFunction_SongList(canvas);
		        		        else								MoveDrawFunction_05(canvas);
	                    	}
	                    	else if( this.mnFunction == 6 )
	                    	{
	            				MoveDrawFunction_08(canvas);
	                    	}
	                    	else if( this.mnFunction == 7 )
	        		        {
	        		        	if( this.m_nGameStartOrNot == 0 )
	        		        	{
		        			        if(this.mnSelectionNum == 0)
		        			        {
			        		        	MoveDrawFunction_07_01(canvas);
		        			        }
		        			        else
		        			        {
			        			        // The switch is on a constant, so this always draws
			        			        // MoveDrawFunction_07_01 whatever mnSelectionNum is.
			        			        switch(1){
			        			        case 1:
					        			    MoveDrawFunction_07_01(canvas);
					        			    break;
			   		        			}
		        			        }
		        			    }
		        			    else if( this.m_nGameStartOrNot <= 2 )	this.MoveDrawFunction_10(canvas);
	        		        	else if( this.m_nGameStartOrNot == 3 )
	        		        	{
	        		        		if(this.mnTutoringModeState == 1)	this.MoveDrawFunction_00_10_01(canvas);
	        		        		else								this.MoveDrawFunction_00_10_02(canvas);
	        		        	}
	        		        	else if( this.m_nGameStartOrNot == 4 )	this.MoveDrawFunction_00_11_02(canvas);
	        		        }
	                    	
	                    	// The counter is 0 before the increment, so the test always passes and
	                    	// input is handled once per drawn frame.
	                    	if( ++mnHIDCount >= 1 )
	                    	{
		        		    	if(this.mnFunction == 4)
		        		    	{
		        		    		((MainActivity)MainActivity.mContext).HIDProcessBooksMusicRecent16101201();
		        		    	}
								else if(this.mnFunction == 6)
		        		    	{
		        		    		((MainActivity)MainActivity.mContext).HIDProcessBooksTotovilRecent16102101();
		        		    	}
		        		    	else
		        		    	{
		        		    		((MainActivity)MainActivity.mContext).HIDProcessBooksRecent16102301();
		        		    	}
	                    		mnHIDCount = 0;
	                    	}
	                    	else
	                    	{
	                    		mnHIDCount = 0;
	                    	}
	                    	if(this.mnFunction == 4)
	                    	{

	                    		// The 12 ms sleep slows the frame rate only for music play mode,
	                    		// and it happens before the canvas is posted.
	                    		if( mbMusicInstrument == false )
	                    			try {
								// update주기의 지연시간 조절 thread
									Thread.sleep(12);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
	                    	}
		                }
		            } 
		            finally 
		            {
		                if (canvas != null) 
		                {
		                    this.mHolder.unlockCanvasAndPost(canvas);
		                }
		            }
	        	}
	        	else
	        	{
		    		// Input is still polled while not drawing. In function 4 this is skipped while
		    		// ListMainActivitySong.mContext is set.
		    		if(this.mnFunction == 4)
		    		{
		    			if( ListMainActivitySong.mContext == null )
				    		((MainActivity)MainActivity.mContext).HIDProcessBooksMusicRecent16101201();
		    		}
    				else if(this.mnFunction == 6)
    		    	{
		        		((MainActivity)MainActivity.mContext).HIDProcessBooksTotovilRecent16102101();
    		    	}
    		    	else
    		    	{
		        		((MainActivity)MainActivity.mContext).HIDProcessBooksRecent16102301();
    		    	}
                	mnHIDCount = 0;
	        		
	        		try {
	        			// The 1 ms sleep keeps the idle loop from spinning at full speed.
	        			Thread.sleep(1);
	        		} catch (InterruptedException e) {
	        			e.printStackTrace();
	        		}
	        	}
	        }
	    }
	    
		Bitmap[] bitmapSongList;
		int[] mnSongListCenterPosX;
    	int[] mnSongListCenterPosY;
		Bitmap[] bitmapSongListHigh;
    	int[] mnSongListHighCenterPosX;
    	int[] mnSongListHighCenterPosY;	
		int mnSongListSelectedNum;
		void MoveDrawFunction_SongList(Canvas canvas)
		{
			// All six song arrays need ten entries. A selected number outside 0..9 leaves no entry
			// highlighted.
			for(int nLoopCnt1=0; nLoopCnt1<10; nLoopCnt1++)
			{
				if(this.mnSongListSelectedNum == nLoopCnt1)
				{
					canvas.drawBitmap(bitmapSongListHigh[nLoopCnt1], 
							mnSongListHighCenterPosX[nLoopCnt1], mnSongListHighCenterPosY[nLoopCnt1], null);
				}
				else
				{
					canvas.drawBitmap(bitmapSongList[nLoopCnt1], 
							mnSongListCenterPosX[nLoopCnt1], mnSongListCenterPosY[nLoopCnt1], null);
				}
			}
		}

	    Bitmap bitmapSongListBack;
	    Bitmap imgScoreStr;
	    Bitmap[] imgScoreNum;
		int nTextSizeTemp;

		int mnTutoringAnswer;
	
	    int nddCurSound;
	    SoundPool spAirplane;
	
	    int nGameFinished;
	    int nGameFinishedOnceDraw;
	    int[] nGameResultArray;

    	int[] mnImageButtonNum;
		boolean mbMusicInstrument;

		String[] mStrImageTitleStateMode;
		String[] mStrImageTitleStateModeEng;
}
