package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Draw thread whose picture depends on mnMoveDrawStart. The countdown tasks write the same field
 * from their own Timer threads.
 */
class GameThread extends Thread{

	Context mContext;

	int width, height;

	/**
	 * 1 from scheduling until the countdown ends or is cancelled, otherwise 0. The running task
	 * polls it to stop early.
	 */
	public int mnPlayTimerTotovil;

	private Timer mtimerTotovil;
	private TimerTask cTimerTaskDoingTotovil;
	
	int mnPlayTimer2;
	
	Timer mtimer2;
	private TimerTask cTimerTaskDoing2;

	final Handler handler;
	
	int mnMoveDrawStart;
	
	public boolean mFollowSound;
	
	Bitmap mBitmapThemeTitle;
	
	Bitmap[] mbitmapGiyuk;
	Bitmap[] mbitmapAnswer;
	Bitmap[] mbitmapAnswerMoving;

    int mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY;
    int mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY;
    int mnAnswerMovingWidthCenterPosX;
    int mnAnswerMovingWidthCenterPosY;
    
    int mnCharMovePosX, mnCharMovePosY;
    
    int mnDrawCharCount;
    
    int mAniDrawImageCount;
    
    public int mn_SelectNumInSheet;
    
    int mnBeweenWordBagAndImageCenterPoxX1;
    int mnBeweenWordBagAndImageCenterPoxX2;
    
    int mnAniSpeed;
    
    int mnMoveDrawStartModeState;
	
	Bitmap bitmapWordBag;
	Bitmap bitmapWordBagImage;
	int mnWordBagCenterPosX, mnWordBagCenterPosY;
	int mnWordBagImageCenterPosY;

    int mnLanuageTypeSetting;
	
	int m_nTotovilCenterPosX, m_nTotovilCenterPosY;

    Bitmap m_TotovilBitmap;

	int mnGameCorrectInCorrectAnswerEnd;
	int m_nMP3PlayStateInTotovil;
	
	public void TimerStart2(){
		// A second start while the flag is 1 is ignored. TimerRestart2 cancels first, so it can
		// start again.
		if(mnPlayTimer2 == 0){
	        cTimerTaskDoing2 = new TimerTask() {
	            @Override
	            public void run() {
	            	// Runs on the Timer thread and switches the draw state to 16, which shows the
	            	// overlay regardless of mnGameCorrectInCorrectAnswerEnd.
	            	mnMoveDrawStart = 16;
	            	int nLoopCnt;
	            	
	            	int nImsiCount;
	            	
	            	nImsiCount = 0;
	            	
	            	TimeOverCountIncreaseAndResultInTotovilGame();
	            	
	            	// Clears the previous overlay. The draw branches skip a null bitmap until a
	            	// new one is set.
	            	m_TotovilBitmap = null;
	            	
	            	// Ten-second countdown: a new image every other second, paused while state is 22
	            	for(nLoopCnt = 0; nLoopCnt < 10; nLoopCnt++){
	            		
	            		// Timer.cancel() does not stop a task that is already running, so this
	            		// flag check is what ends the countdown early, at most about a second
	            		// after TimerCancel2.
	            		if(mnPlayTimer2 == 0) break;
	            		
	            		// While the state is 22, the music is paused and the state is polled once
	            		// a second. This pass still counts as one of the ten but shows no image.
	            		if(mnMoveDrawStart == 22){
	            			((MainActivity) mContext).mp02.pause();
		            		while(mnMoveDrawStart == 22){
		    			    	try {
		    						sleep(1000);
		    					} catch (InterruptedException e) {
		    						e.printStackTrace();
		    					}				
		            		}
		            		((MainActivity) mContext).mp02.start();
	            		}else{
	    			    	if(nLoopCnt%2 == 0){
	    			    		// Called on passes 0, 2, 4, 6 and 8, so it gets 223 to 227, one
	    			    		// every other second.
	    			    		SystemGameCorrectInCorrectImage(223+nImsiCount);
	    				    	nImsiCount++;
	    			    	}
	    			    	
	    			    	try {
								sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}	
	            		}
	            	}			    	

	            	
	            	mnPlayTimer2 = 0;
	            	TimerCancel2();
	            }
	        };
	        
	        mtimer2= new Timer();
	        
	        mnPlayTimer2 = 1;
	        
	        int nTimeSetting;
	        nTimeSetting = 1000*10;
	        if(nTimeSetting <= 0) nTimeSetting = 100;
	        mtimer2.schedule(cTimerTaskDoing2, nTimeSetting);
		}
	}
	
	void TimerCancel2(){
		if(mnPlayTimer2 == 1){
			mtimer2.cancel();
	        mnPlayTimer2 = 0;			
		}
	}

    void TimerRestart2(){
    	TimerCancel2();
    	TimerStart2();    	
    }
	
	public void TimerStartTotovil(){
	
		// A negative waiting time means no countdown is scheduled at all.
		if(GetGameWaitingTimeInTotovilGame() < 0) return;				
		if(mnPlayTimerTotovil == 0){
	        cTimerTaskDoingTotovil = new TimerTask() {
	            @Override
	            public void run() {
	            	int nLoopCnt;
	            	
	            	int nImsiCount;
	            	
	            	nImsiCount = 0;
	            	
	            	// Set before the result call, so that call already sees state 5.
	            	m_nMP3PlayStateInTotovil = 5;
	            	
	            	TimeOverCountIncreaseAndResultInTotovilGame();
	            	
	            	m_TotovilBitmap = null;
	            	
	            	// Ten-second countdown: a new image every other second
	            	for(nLoopCnt = 0; nLoopCnt < 10; nLoopCnt++){
	            		
	            		if(mnPlayTimerTotovil == 0) break;
	            		
	            		if(nLoopCnt%2 == 0){
			    			SystemGameCorrectInCorrectImage(223+nImsiCount);
					    	nImsiCount++;
		    			}
		    			
		    			try {
							sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}	
	            	}			    	
	            	mnPlayTimerTotovil = 0;
	            	TimerCancelTotovil();
	            }
	        };
	        
	        mtimerTotovil= new Timer();
	        
	        mnPlayTimerTotovil = 1;
	        
	        // Start ten seconds before the waiting time runs out
	        int nTimeSetting;
	        // Schedules the countdown to finish as the waiting time runs out. For example, a
	        // waiting time of 30 gives 20000 ms. Any value of 10 or less falls back to 100 ms, so
	        // the countdown starts at once and runs its full ten seconds.
	        nTimeSetting = (1000*GetGameWaitingTimeInTotovilGame() - 1000*10);
	        if(nTimeSetting <= 0) nTimeSetting = 100;
	        mtimerTotovil.schedule(cTimerTaskDoingTotovil, nTimeSetting);
		}
	}
	
	void TimerCancelTotovil(){
		if(mnPlayTimerTotovil == 1){
	        mtimerTotovil.cancel();
	        mnPlayTimerTotovil = 0;			
		}
	}

    void TimerRestartTotovil(){
    	TimerCancelTotovil();
    	TimerStartTotovil();
    }

	void MoveDrawFunction_01_00(Canvas canvas){
		
		Paint   paint;

		if(mnMoveDrawStart == -1){
	        paint   = new Paint();   // 페인트 브러쉬 설정
	        paint.setStyle(Paint.Style.FILL);   // 스타일 - 채운다.
	        paint.setColor(Color.BLUE);
	        paint.setAlpha(255);
	        paint.setTextSize(80);

			
			String str;
			if(mFollowSound){
	    		if(mnLanuageTypeSetting == 0){
	    			str = "그림 맞추기 게임";
	    		}else{
	    			str = "絵を合わせるゲーム";
	    		}
			}else{
		    	if(((MainActivity) mContext).mnLanguage == 1){
		    		if(mnLanuageTypeSetting == 0){
		    			str = "한글이 선택 되었습니다.";
		    		}else{
		    			str = "日本語が選択されました ";
		    		}
		    	}else{
		    		if(mnLanuageTypeSetting == 0){
		    			str = "영어가 선택 되었습니다.";
		    		}else{
		    			str = "英語が選択されました";
		    		}
		    	}			
			}
			
	        Rect bounds = new Rect();
	        paint.getTextBounds(str, 0, str.length(), bounds);
	
			canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
			
		}else if(mnMoveDrawStart == 1){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
			// Jumps straight to 3, so the next frame sends the 5110 message.
			mnMoveDrawStart = 3;
		}else if(mnMoveDrawStart == 2){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
		}else if(mnMoveDrawStart == 3){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
			// Leaving state 3 in the same frame means message 5110 is sent only once per entry.
			mnMoveDrawStart = 4;

			Message msg = Message.obtain();
			msg.what =  5110;
			msg.arg1 = 1;
			handler.sendMessage(msg);
		}
		else if(mnMoveDrawStart == 4 || mnMoveDrawStart == 20){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
			// The overlay here shows only after an end result of 1 or 2. States 16, 21 and 22
			// below show it without that check.
			if(mnGameCorrectInCorrectAnswerEnd == 1 || mnGameCorrectInCorrectAnswerEnd == 2){
				if(m_TotovilBitmap != null){
					canvas.drawBitmap(m_TotovilBitmap, this.m_nTotovilCenterPosX, this.m_nTotovilCenterPosY, null);
				}
			}
		}else if(mnMoveDrawStart == 5 || mnMoveDrawStart == 20){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
			if(mnGameCorrectInCorrectAnswerEnd == 1 || mnGameCorrectInCorrectAnswerEnd == 2){
				if(m_TotovilBitmap != null){
					canvas.drawBitmap(m_TotovilBitmap, this.m_nTotovilCenterPosX, this.m_nTotovilCenterPosY, null);
				}
			}
		}else if(mnMoveDrawStart == 6 || mnMoveDrawStart == 7 || mnMoveDrawStart == 8){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
			if(mnGameCorrectInCorrectAnswerEnd == 1 || mnGameCorrectInCorrectAnswerEnd == 2){
				if(m_TotovilBitmap != null){
					canvas.drawBitmap(m_TotovilBitmap, this.m_nTotovilCenterPosX, this.m_nTotovilCenterPosY, null);
				}
			}
		}else if(mnMoveDrawStart == 9 || mnMoveDrawStart == 10 || mnMoveDrawStart == 11){
            paint   = new Paint();   // 페인트 브러쉬 설정
            paint.setStyle(Paint.Style.FILL);   // 스타일 - 채운다.
            paint.setColor(Color.BLACK);
            paint.setAlpha(255);
            paint.setTextSize(130);
        	
        	DrawTitleProcessCenter(canvas);
		}else if(mnMoveDrawStart == 12 || mnMoveDrawStart == 13){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
		
			DrawTitleProcess(canvas);
		}else if(mnMoveDrawStart == 14){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
		}else if(mnMoveDrawStart == 16 || mnMoveDrawStart == 21 || mnMoveDrawStart == 22){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
			
			if(mnMoveDrawStart == 16){
				if(m_TotovilBitmap != null){
					canvas.drawBitmap(m_TotovilBitmap, this.m_nTotovilCenterPosX, this.m_nTotovilCenterPosY, null);
				}
			}else if(mnMoveDrawStart == 21 || mnMoveDrawStart == 22){
				if(m_TotovilBitmap != null){
					canvas.drawBitmap(m_TotovilBitmap, this.m_nTotovilCenterPosX, this.m_nTotovilCenterPosY, null);
				}				
			}
		}else if(mnMoveDrawStart == 4){
			canvas.drawBitmap(bitmapWordBag, this.mnWordBagCenterPosX, this.mnWordBagCenterPosY, null);
		}else if(mnMoveDrawStart == 5){
			canvas.drawBitmap(bitmapWordBagImage, this.mnWordBagCenterPosX, this.mnWordBagImageCenterPosY, null);
		}else if(mnMoveDrawStart == 6){
			canvas.drawBitmap(bitmapWordBagImage, this.mnWordBagCenterPosX, this.mnWordBagImageCenterPosY, null);
		}else if(mnMoveDrawStart == 7){
			canvas.drawBitmap(bitmapWordBag, this.mnBeweenWordBagAndImageCenterPoxX1, this.mnWordBagCenterPosY, null);
			canvas.drawBitmap(bitmapWordBagImage, this.mnBeweenWordBagAndImageCenterPoxX2, this.mnWordBagImageCenterPosY, null);
		}else if(mnMoveDrawStart == 8){
			canvas.drawBitmap(bitmapWordBag, this.mnBeweenWordBagAndImageCenterPoxX1, this.mnWordBagCenterPosY, null);
			canvas.drawBitmap(bitmapWordBagImage, this.mnBeweenWordBagAndImageCenterPoxX2, this.mnWordBagImageCenterPosY, null);	
		}else if(mnMoveDrawStart == 9){
			
		}else {
			// Any state not listed, such as 0 or 15, draws nothing and resets the moving position
			// to the view size.
			mnCharMovePosX = width;
			mnCharMovePosY = height;
		}		
	}

	void MoveDrawFunction_02_00(Canvas canvas){
		Paint   paint;

		if(mnMoveDrawStart == -1){
	        paint   = new Paint();   // 페인트 브러쉬 설정
	        paint.setStyle(Paint.Style.FILL);   // 스타일 - 채운다.
	        paint.setColor(Color.BLUE);
	        paint.setAlpha(255);
	        paint.setTextSize(80);

			String str;

			if(mFollowSound){
	    		if(mnLanuageTypeSetting == 0){
	    			str = "그림 찾기 게임";
	    		}else{
	    			str = "絵を探しのゲーム";
	    		}
		}else{
	    	if(((MainActivity) mContext).mnLanguage == 1){
	    		if(mnLanuageTypeSetting == 0){
	    			str = "한글이 선택 되었습니다.";
	    		}else{
	    			str = "日本語が選択されました ";
	    		}	    		
	    	}else{
	    		if(mnLanuageTypeSetting == 0){
	    			str = "영어가 선택 되었습니다.";
	    		}else{
	    			str = "英語が選択されました";
	    		}	    		
	    	}			
		}
			
	        Rect bounds = new Rect();
	        paint.getTextBounds(str, 0, str.length(), bounds);
	
			canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
			
		}else if(mnMoveDrawStart == 1){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
			// Moving to 100 in the same frame keeps TimerStart from running again on every draw.
			TimerStart();
			
			mnMoveDrawStart = 100;
		}else if(mnMoveDrawStart == 100){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
		}else if(mnMoveDrawStart == 2){
			DrawTitleProcessCenter(canvas);
			// The state is left unchanged here, so message 2000 is sent on every draw while the
			// state stays 2.
			Message msg = Message.obtain();
			msg.what =  2000;
			handler.sendMessage(msg);
		}else if(mnMoveDrawStart == 5 || mnMoveDrawStart == 20){
			DrawTitleProcessCenter(canvas);
		}else if(mnMoveDrawStart == 6 || mnMoveDrawStart == 20){
			DrawTitleProcessCenter(canvas);
		}else if(mnMoveDrawStart == 7 || mnMoveDrawStart == 8 || mnMoveDrawStart == 9){
			canvas.drawBitmap(mbitmapGiyuk[0], this.mnGiyukWidthCenterPosX, this.mnGiyukWidthCenterPosY, null);
		}else if(mnMoveDrawStart == 10 || mnMoveDrawStart == 11 || mnMoveDrawStart == 12){
			DrawTitleProcessCenter(canvas);
		}else if(mnMoveDrawStart == 4){
			canvas.drawBitmap(bitmapWordBag, this.mnWordBagCenterPosX, this.mnWordBagCenterPosY, null);
		}else if(mnMoveDrawStart == 5){
			canvas.drawBitmap(bitmapWordBagImage, this.mnWordBagCenterPosX, this.mnWordBagImageCenterPosY, null);
		}else if(mnMoveDrawStart == 6){
			canvas.drawBitmap(bitmapWordBagImage, this.mnWordBagCenterPosX, this.mnWordBagImageCenterPosY, null);
		}else if(mnMoveDrawStart == 7){
			canvas.drawBitmap(bitmapWordBag, this.mnBeweenWordBagAndImageCenterPoxX1, this.mnWordBagCenterPosY, null);
			canvas.drawBitmap(bitmapWordBagImage, this.mnBeweenWordBagAndImageCenterPoxX2, this.mnWordBagImageCenterPosY, null);
		}else if(mnMoveDrawStart == 8){
			canvas.drawBitmap(bitmapWordBag, this.mnBeweenWordBagAndImageCenterPoxX1, this.mnWordBagCenterPosY, null);
			canvas.drawBitmap(bitmapWordBagImage, this.mnBeweenWordBagAndImageCenterPoxX2, this.mnWordBagImageCenterPosY, null);	
		}else if(mnMoveDrawStart == 9){
			
		}else {
			mnCharMovePosX = width;
			mnCharMovePosY = height;
		}		
	
	}
	
	void MoveDrawFunction_00_11_01(Canvas canvas) {
		
		if(mnMoveDrawStartModeState == 1 || mnMoveDrawStartModeState == 2) {
			canvas.drawBitmap(mbitmapAnswer[0], this.mnAnswerWidthCenterPosX, this.mnAnswerWidthCenterPosY, null);
			DrawTitleProcessForRepresentiveInTutoring(canvas);
			// Resetting both counters here makes mode 3 start its animation from the first frame.
			mnDrawCharCount = 0;
			mAniDrawImageCount = 0;			
		}else if(mnMoveDrawStartModeState == 3) {
			// mn_SelectNumInSheet is 1-based and must be at least 1 here. A moving count of 0
			// means the answer image is shown still.
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum == 0) {
					canvas.drawBitmap(mbitmapAnswer[0], this.mnAnswerWidthCenterPosX, this.mnAnswerWidthCenterPosY, null);
					DrawTitleProcessForRepresentiveInTutoring(canvas);
			}else {

				if( mAniDrawImageCount < ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum) {
					
					// mbitmapAnswerMoving must hold at least m_nMovingCountNum frames.
					canvas.drawBitmap(mbitmapAnswerMoving[mAniDrawImageCount], this.mnAnswerMovingWidthCenterPosX, this.mnAnswerMovingWidthCenterPosY, null);
					// Hold each animation frame for mnAniSpeed draws
					if(mnDrawCharCount < mnAniSpeed) {
						
						mnDrawCharCount++;
						try{
							// This sleep blocks whichever thread is drawing, so it slows every
							// frame of the animation.
							sleep(50);
						}catch (InterruptedException e) {
							e.printStackTrace();
						}
						
					}else {
						// The frame only advances once mnDrawCharCount reaches mnAniSpeed, so each
						// frame is drawn mnAniSpeed + 1 times. With 4, that is five draws and 200
						// ms of sleep.
						mAniDrawImageCount++;
						mnDrawCharCount = 0;
					}					
				}else {
					// Once the animation has played, it stays on the still image. The counters are
					// reset only in modes 1 and 2, so it never replays on its own.
					canvas.drawBitmap(mbitmapAnswer[0], this.mnAnswerWidthCenterPosX, this.mnAnswerWidthCenterPosY, null);
					DrawTitleProcessForRepresentiveInTutoring(canvas);
				}
			}
		}else if(mnMoveDrawStartModeState == 4) {
			
			canvas.drawBitmap(mbitmapAnswer[0], this.mnAnswerWidthCenterPosX, this.mnAnswerWidthCenterPosY, null);
			DrawTitleProcessForRepresentiveInTutoring(canvas);
		}
		
	}
	
	
}
