package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;

/**
 * Drawing helper thread: each MoveDraw call renders one frame for the current value of
 * mnMoveDrawStart and may advance that stage. Some stages sleep, so the calling thread is held for
 * that time.
 */
class GameThread extends Thread{

	Context mContext;

	final Handler handler;	
	/**
	 * Blink counter for DrawBottomTitleWarning. After each call it holds a value from 0 to 19.
	 */
	int m_nCountValueWarning01 = 0;
	/**
	 * Animation stage. -1, -2, -3 (and -5 in 07_01) wait on the title image. 1 slides in, 2 to 6
	 * step through frames, 7 holds, and 8 jumps to 20. Any other unlisted value resets the slide
	 * start.
	 */
	int mnMoveDrawStart;
	/**
	 * 1-based index into m_aDataStorageSheetItem. A value of 0 makes every "- 1" lookup throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public int mn_SelectNumInSheet;
	Bitmap[] mbitmapGiyuk;
	Bitmap mbitmapRepresentive;

	int mnRepresentiveHeight;
	int mnRepresentiveWidthCenterPosX;
	int mnRepresentiveWidthCenterPosY;
	int mnGiyukWidth;
	int mnGiyukHeight;
	int mnGiyukWidthCenterPosY;
	int mnAnswerHeight;
	int mnAnswerWidthCenterPosY;

	int mnCharMoveGap;
	int mnCharMovePosX;
	int mnCharMovePosY;
	int mnDrawCharCount;
	int mnAniSpeed;
	int mnTempRandomValue01;
	float m_fFontRatio;
	int m_nEffectSelSection;
	
	Bitmap mBitmapThemeTitle;
	
	int width;
	int height;

	
	/**
	 * Moving Functions for Game
	 * **/
	void MoveDrawFunction_07_01(Canvas canvas){
		// Waiting states: only the theme title image is drawn
		if(mnMoveDrawStart == -1 || mnMoveDrawStart == -2 || mnMoveDrawStart == -3 || mnMoveDrawStart == -5){				
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.BLUE);
			paint.setAlpha(255);
			
			String name = "탈  것";
			String nameEnglish = "그림을 눌러 보세요.";
			
			paint.setTextSize(120f);
			Rect bounds = new Rect();
			paint.getTextBounds(name, 0, name.length(), bounds);
			
			paint.setTextSize(80f);
			paint.getTextBounds(nameEnglish, 0, nameEnglish.length(), bounds);
		
			canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
		}
		else if(mnMoveDrawStart == 1){				
			
			// Eases in by 1/25 of the remaining x each frame. With x = 1000 the gap is 40, giving
			// 960, then 38, giving 922. Integer division makes the gap 0 once x drops below 25, so
			// the stage ends only if the target x is reached first.
			mnCharMoveGap = mnCharMovePosX / 25;
			mnCharMovePosX = mnCharMovePosX - mnCharMoveGap;							
			
			// The gap is subtracted before this test, so the image can stop slightly left of the
			// target x and is drawn there.
			if(mnRepresentiveWidthCenterPosX >= mnCharMovePosX){		
			//Character has slid in from the right to its position
							
				if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum > 0){
					
					// Message.obtain reuses pooled messages. The handler receives exactly one
					// message per slide-in, because the stage advances right after.
					Message newMessage = Message.obtain();	
			    	newMessage.what = 5110;									
			    	newMessage.arg1 = 2;
				
					handler.sendMessage(newMessage);

				}
				else{
				
					Message newMessage = Message.obtain();	
			    	newMessage.what = 451;									

					handler.sendMessage(newMessage);
				}			
			
				
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;	
				
			}
			
			// Drawn on every slide frame, including the one that finishes the slide.
			canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			
			try{							
				// Paces the slide at roughly 10 ms per frame on top of drawing time.
				// MoveDrawFunction_00_01 has no such sleep.
				Thread.sleep(10);
			}
			catch(InterruptedException e){
				// Interruption is only logged. The frame still completes and the stage is
				// unchanged.
				e.printStackTrace();
			}
			
		}			
		else if(mnMoveDrawStart == 2){			
		
			// When m_nMovingCountNum is 0, stages 2 to 8 still run their timing but keep showing
			// the representive image. Otherwise mbitmapGiyuk needs at least 5 entries.
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[0], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}						
			
			// Holds this frame for mnAniSpeed sleeping calls plus one advancing call. With
			// mnAniSpeed = 4 that is 4 × 50 ms of sleep, then the stage moves on.
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}
		else if(mnMoveDrawStart == 3){			

			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[1], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}						
			

			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}
		else if(mnMoveDrawStart == 4){			

			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[2], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}						
			
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}
		else if(mnMoveDrawStart == 5){			
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[3], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}						
					
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}
		else if(mnMoveDrawStart == 6){			
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}						
			
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}			
		else if(mnMoveDrawStart == 7){			

			// Stage 7 never advances here. Only a change to mnMoveDrawStart made outside this
			// method moves it on.
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}						
				
		}		
		else if(mnMoveDrawStart == 8){			

			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}						
				
			// Stage 8 draws the last frame once, then skips to 20.
			mnMoveDrawStart = 20;
		}
		else if(mnMoveDrawStart == 9 || mnMoveDrawStart == 20){			
			// Both 9 and 20 end on the title stage. Stage 9 is never reached by incrementing here.
			DrawTitleProcessCenter(canvas);
		}				
		else{

		// Any unlisted stage (including 0 and -4) parks the slide start at the right edge, so the
		// next stage 1 slides in from off screen. mnCharMovePosY is not used for drawing.
		mnCharMovePosX = width;
		mnCharMovePosY = height;
		}
	}	
	
	void MoveDrawFunction_00_01(Canvas canvas){
		
		// Waiting states: only the theme title image is drawn
		if(mnMoveDrawStart == -1 || mnMoveDrawStart == -2 || mnMoveDrawStart == -3){				
			
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.BLUE);
			paint.setAlpha(255);
			
			String name = "탈  것";
			String nameEnglish = "그림을 눌러 보세요.";
			
			paint.setTextSize(120f);
			Rect bounds = new Rect();
			paint.getTextBounds(name, 0, name.length(), bounds);
			
			paint.setTextSize(80f);
			paint.getTextBounds(nameEnglish, 0, nameEnglish.length(), bounds);
			
			canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
		}
		else if(mnMoveDrawStart == 1){			
			
			// Same 1/25 easing as MoveDrawFunction_07_01, but with no sleep. Here the stage
			// advances before the message is sent.
			mnCharMoveGap = mnCharMovePosX / 25;
			mnCharMovePosX = mnCharMovePosX - mnCharMoveGap;			
				
			//Character has slid in from the right to its position
			if(mnRepresentiveWidthCenterPosX >= mnCharMovePosX){			
				
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;	
				
				if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum > 0){
					Message newMessage = Message.obtain();		
			    	newMessage.what = 5110;									
			    	newMessage.arg1 = 2;
					
					handler.sendMessage(newMessage);
				}
				else{
					Message newMessage = Message.obtain();		
			    	// The zero-count message code differs from MoveDrawFunction_07_01, which sends
			    	// 451.
			    	newMessage.what = 450;									
					
					handler.sendMessage(newMessage);
				}
			}
			
			canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
							
		}			
		else if(mnMoveDrawStart == 2){			
		
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[0], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}					
			
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}
		else if(mnMoveDrawStart == 3){			
			
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[1], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}						
			
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}
		else if(mnMoveDrawStart == 4){			
			

			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[2], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}					
			
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}
		else if(mnMoveDrawStart == 5){			
			
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[3], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}					
			
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
					
		}
		else if(mnMoveDrawStart == 6){			
			
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}					
							
			if(mnDrawCharCount < mnAniSpeed){
				mnDrawCharCount += 1;
				try{
					Thread.sleep(50);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
			}
			else{
				mnMoveDrawStart += 1;
				mnDrawCharCount = 0;
			}
				
		}			
		else if(mnMoveDrawStart == 7){			
			
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}					
				
		}		
		else if(mnMoveDrawStart == 8){			
			
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}					
					
			mnMoveDrawStart = 20;
		}
		else if(mnMoveDrawStart == 9 || mnMoveDrawStart == 20){	

			// In this variant stages 9 and 20 keep drawing the final image instead of a title.
			if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0){
				canvas.drawBitmap(mbitmapRepresentive, mnCharMovePosX, mnRepresentiveWidthCenterPosY, null);
			}
			else{
				canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			}
			
		}				
		else{
		
		mnCharMovePosX = width;
		mnCharMovePosY = height;
		}
	}	
	
	
	/**
	 * Drawing the Title for Game below the Character Image
	 * **/
	void DrawTitleProcess(Canvas canvas){
		

		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		paint.setAlpha(255);
		paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));

		String name;
		
		// mnLanguage 1 picks m_strEachCharacter01. Every other value picks m_strEachCharacter02.
		if(((MainActivity) mContext).mnLanguage == 1){
			name = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_strEachCharacter01;
		}
		else{
			name = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_strEachCharacter02;
		}

		paint.setTextSize(140f * m_fFontRatio);
		Rect bounds = new Rect();
		paint.getTextBounds(name, 0, name.length(), bounds);
		
		// The y argument of drawText is the baseline. Adding the text height places the glyphs
		// just below the image bottom. For x, width 1080 and text 300 wide give 540 - 150 = 390,
		// which centres the text.
		canvas.drawText(name
				, (width * 1 / 2) - (bounds.width() / 2), (mnGiyukWidthCenterPosY + mnGiyukHeight) + (bounds.height() / 1)
				, paint);
	}
	
	
	/**
	 * Drawing Warning in the Bottom Part of Screen
	 * **/
	void DrawBottomTitleWarning(Canvas canvas){
		

		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.RED);
		paint.setAlpha(255);
		paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));
		
		String next_warning = "버튼이 동작하지 않습니다.";
		paint.setTextSize(80f * m_fFontRatio);
		
		Rect bounds = new Rect();
		paint.getTextBounds(next_warning, 0, next_warning.length(), bounds);
		
		// Blinking: visible for 10 of every 20 frames
		m_nCountValueWarning01 = (m_nCountValueWarning01 + 1);
		
		// After the increment the counter runs 1 to 19, then wraps to 0.
		if(m_nCountValueWarning01 >= 20)
			m_nCountValueWarning01 = 0;
			
		if(m_nCountValueWarning01 < 10)
		canvas.drawText(next_warning, (width * 1 / 2) - (bounds.width() / 2), (height) - (bounds.height() * 1), paint);
		
	}
	
	

	/**
	 * This Function draw the title for Representive Image
	 * **/
	void DrawTitleProcessForRepresentive(Canvas canvas){
		

		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		paint.setAlpha(255);
	
		paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));
		String name;
		
		// Section 1 draws no title under the representive image.
		if(m_nEffectSelSection != 1){
		
			if(((MainActivity) mContext).mnLanguage == 1){
				name = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_strEachCharacter01;
			}
			else{
				name = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_strEachCharacter02;
			}

		
			paint.setTextSize(120f * m_fFontRatio);
			Rect bounds = new Rect();
			paint.getTextBounds(name, 0, name.length(), bounds);
			
			canvas.drawText(name
					, (width * 1 / 2) - (bounds.width() / 2), (mnRepresentiveWidthCenterPosY + mnRepresentiveHeight) 
					+ (bounds.height() / 1)
					, paint);
		}

	}	
	
	/**
	 * This Function draw the title for Representive Image in the Memory Game
	 * **/
	void DrawTitleProcessForRepresentive01InMemoryGame(Canvas canvas){
		
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		paint.setAlpha(255);
	
		paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));
		String name;
		
		if(((MainActivity) mContext).mnLanguage == 1){
			// mnTempRandomValue01 is 1-based, like mn_SelectNumInSheet. A value of 0 throws.
			name = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01 - 1].m_strEachCharacter01;
		}
		else{
			name = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01 - 1].m_strEachCharacter02;
		}
	
		paint.setTextSize(120f * m_fFontRatio);
		Rect bounds = new Rect();
		paint.getTextBounds(name, 0, name.length(), bounds);
		
		int Center_X_Offset = 0;
		int Center_X_Offset02 = 0;
		
		// The left card starts at width/14. With width 1400 that is 100, and the text centres on a
		// card of mnGiyukWidth from there.
		Center_X_Offset = (width * 1 / 14);							
		Center_X_Offset02 = (width * 1 / 28) + (width * 7 / 14);					
		
		// The baseline is one text height below the answer image bottom.
		canvas.drawText(name
				, Center_X_Offset + (mnGiyukWidth / 2) - (bounds.width() / 2), (mnAnswerWidthCenterPosY + mnAnswerHeight) 
				+ (bounds.height() / 1)
				, paint);
	}
	
	
	
	
	void DrawTitleProcessForRepresentive01InMemoryGameByType(Canvas canvas){
		
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		paint.setAlpha(255);
	
		paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));
		String name;
		
		if(((MainActivity) mContext).mnLanguage == 1){
			name = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01 - 1].m_strEachCharacter01;
		}
		else{
			name = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue01 - 1].m_strEachCharacter02;
		}
	
		paint.setTextSize(120f * m_fFontRatio);
		Rect bounds = new Rect();
		paint.getTextBounds(name, 0, name.length(), bounds);
		
		int Center_X_Offset = 0;
		int Center_X_Offset02 = 0;
		
		Center_X_Offset = (width * 1 / 14);							
		Center_X_Offset02 = (width * 1 / 28) + (width * 7 / 14);					
		
		canvas.drawText(name
				, Center_X_Offset + (mnGiyukWidth / 2) - (bounds.width() / 2), (height / 2) - (bounds.height() / 4)
				, paint);
	}

}
