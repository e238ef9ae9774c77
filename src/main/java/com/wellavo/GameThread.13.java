package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

/**
 * Draws one frame per call, selected by mnMoveDrawStart. Some states change that value themselves.
 */
class GameThread extends Thread {
	
	// **********************************************************
	// *****************   Draw  Array   *****************
	// **********************************************************
	Bitmap[] mbitmapGiyuk;
	
	Bitmap  mBitmapThemeTitle;
	Bitmap  mbitmapRepresentive;
	
	// *******************   Move Startup Value ********************
	int  mnMoveDrawStart;
	/**
	 * drawBitmap uses these positions as the left/top corner, not as a centre.
	 */
	int  mnRepresentiveWidth,  mnRepresentiveHeight;
	int  mnRepresentiveWidthCenterPosX,  mnRepresentiveWidthCenterPosY;
	int  mnGiyukWidthCenterPosX,  mnGiyukWidthCenterPosY;
	
	// ***********************   Char Move Setting  ***********************
	int  mnCharMovePosX,  mnCharMovePosY;
	
	// ***********************   Char Animation Setting  ***********************
	int  mnDrawCharCount;
	int  mnCharImageNum;
	int  mnAniSpeed;
	
	// ***********************  TimaSong  Setting  ***********************
	int  m_nCountValueTemp;
	int  m_nCountValueTemp2;
	int  m_nCountValueTemp3;
	
	int  mnLanuageTypeSetting;
	
	/**
	 * This is 1-based. Every sheet access subtracts 1, so it must be at least 1.
	 */
	public int mn_SelectNumInSheet;
	
	final Handler handler;
	
	Context  mContext;
	int     width, height;



	void MoveDrawFunction_00_02( Canvas canvas )
	{
		// States -1 and -2 show only the theme title bitmap.
		if( mnMoveDrawStart != -1 && mnMoveDrawStart != -2 )
		{
			if( mnMoveDrawStart == 1 )
			{
				Message message = Message.obtain();
				// State 1 posts message 4 to the handler on every frame that state 1 is drawn.
				// MoveDrawFunction_00_03 posts 5 instead.
				message.what = 4;
				handler.sendMessage(message);
			}
			else if( mnMoveDrawStart == 2 )
			{
				int  nStrLenTemp, nStrPosWidth;
				String  drawCharTemp, drawCharTemp2;
				Rect   mCharRect = new Rect();
				if( ((MainActivity)mContext).mnLanguage == 1 ){
					// Language 1 reads m_strEachCharacter01, and every other value reads
					// m_strEachCharacter02. The length and the drawn text must come from the same
					// string.
					nStrLenTemp = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter01.length();
				}
				else{
					nStrLenTemp = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter02.length();
				}
				
				if( ((MainActivity)mContext).mnLanguage == 1 ){
					// The row is centred with a fixed advance of 150 px per character. For
					// example, with width 1080 and 4 characters: 540 - 600/2 = 240.
					nStrPosWidth = width / 2 - ( nStrLenTemp * 150 )/2;    // 캐릭터그림나타내는 교분필적인 시작위치
				}
				else{
					// Same centring with an 80 px advance. For example, with width 1080 and 4
					// characters: 540 - 160 = 380.
					nStrPosWidth = width / 2 - ( nStrLenTemp * 80 )/2;    // 캐릭터그림나타내는 교분필적인 시작위치
				}
				
				Paint  mCharPaint = new Paint();
				mCharPaint.setStyle(Paint.Style.FILL);
				mCharPaint.setColor( Color.BLACK );
				mCharPaint.setAlpha( 255 );
				mCharPaint.setTextSize( 130.f );
				
				if( ((MainActivity)mContext).mnLanguage == 1 ){
					drawCharTemp = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter01;
				}
				else{
					drawCharTemp = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter02;
				}
				mCharPaint.getTextBounds( drawCharTemp, 0, drawCharTemp.length(), mCharRect);
				
				for( int  nLoopCnt1 = 0; nLoopCnt1 <= mnCharImageNum; nLoopCnt1++ )
				{
					// substring needs mnCharImageNum below the string length; otherwise this
					// throws StringIndexOutOfBoundsException. Characters 0 through mnCharImageNum
					// are drawn, so raising that index by one reveals one more character.
					drawCharTemp2 = drawCharTemp.substring( nLoopCnt1, nLoopCnt1+1 );
					if( ((MainActivity)mContext).mnLanguage == 1 )
						canvas.drawText( drawCharTemp2, nStrPosWidth+(nLoopCnt1*150), height*1/2-mCharRect.height()/2, mCharPaint );
					else
						canvas.drawText( drawCharTemp2, nStrPosWidth+(nLoopCnt1*80), height*1/2-mCharRect.height()/2, mCharPaint );
				}
			}
			else if( mnMoveDrawStart != 3 && mnMoveDrawStart != 4 )
			{
				if( mnMoveDrawStart != 5 && mnMoveDrawStart != 6 )
				{
					if( mnMoveDrawStart == 4 )
					{
						// A moving count of 0 selects the representative picture and its title.
						// Any other value selects mbitmapGiyuk[4] and the plain title.
						if( ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum == 0 ){
							canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
							DrawTitleProcessForRepresentive( canvas );
						}
						else{
							// mbitmapGiyuk must hold at least 5 bitmaps for index 4.
							canvas.drawBitmap( mbitmapGiyuk[4], mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY, null );
							DrawTitleProcess( canvas );
						}
					}
					else if( mnMoveDrawStart == 5 )
					{
						if( ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum == 0 ){
							canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
							DrawTitleProcessForRepresentive( canvas );
						}
						else{
							canvas.drawBitmap( mbitmapGiyuk[4], mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY, null );
							DrawTitleProcess( canvas );
						}
						if( mnDrawCharCount < mnAniSpeed ){
							mnDrawCharCount++;
							try { Thread.sleep( 50 ); } catch (InterruptedException e) { e.printStackTrace(); }
						}
						else{
							mnMoveDrawStart = 6;
							mnDrawCharCount = 0;
						}
					}
					else if( mnMoveDrawStart == 6 )
					{
						if( ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum == 0 ){
							canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
							DrawTitleProcessForRepresentive( canvas );
						}
						else{
							canvas.drawBitmap( mbitmapGiyuk[4], mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY, null );
							DrawTitleProcess( canvas );
						}
						if( mnDrawCharCount < mnAniSpeed ){
							mnDrawCharCount++;
							try { Thread.sleep( 50 ); } catch (InterruptedException e) { e.printStackTrace(); }
						}
						else{
							mnMoveDrawStart = 7;
							mnDrawCharCount = 0;
						}
					}
					else if( mnMoveDrawStart == 7 )
					{
						if( ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum == 0 ){
							canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
							DrawTitleProcessForRepresentive( canvas );
						}
						else{
							canvas.drawBitmap( mbitmapGiyuk[4], mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY, null );
							DrawTitleProcess( canvas );
						}
					}
					else if( mnMoveDrawStart == 8 )
					{
						if( ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum == 0 ){
							canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
							DrawTitleProcessForRepresentive( canvas );
						}
						else{
							canvas.drawBitmap( mbitmapGiyuk[4], mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY, null );
							DrawTitleProcess( canvas );
						}
						// State 8 draws once and then jumps to 20, which is drawn like 9 from then
						// on.
						mnMoveDrawStart = 20;
					}
					else if( mnMoveDrawStart != 9 && mnMoveDrawStart != 20 )
					{
						// Any state not handled above draws nothing and only moves the character
						// position to the bottom-right screen corner.
						mnCharMovePosX = width;
						mnCharMovePosY = height;
					}
					else if( ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum == 0 ){
						canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
						DrawTitleProcessForRepresentive( canvas );
					}
					else{
						canvas.drawBitmap( mbitmapGiyuk[4], mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY, null );
						DrawTitleProcess( canvas );
					}
				}
				else if( ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_nMovingCountNum == 0 ){
					canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
					DrawTitleProcessForRepresentive( canvas );
				}
				else{
					canvas.drawBitmap( mbitmapGiyuk[4], mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY, null );
					DrawTitleProcess( canvas );
				}
			}
			else
			{
				// States 3 and 4 draw the character row exactly as state 2 does.
				int  nStrLenTemp, nStrPosWidth;
				String  drawCharTemp, drawCharTemp2;
				Rect   mCharRect = new Rect();
				if( ((MainActivity)mContext).mnLanguage == 1 ){
					nStrLenTemp = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter01.length();
				}
				else{
					nStrLenTemp = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter02.length();
				}
				
				if( ((MainActivity)mContext).mnLanguage == 1 ){
					nStrPosWidth = width / 2 - ( nStrLenTemp * 150 )/2;    // 캐릭터그림나타내는 교분필적인 시작위치
				}
				else{
					nStrPosWidth = width / 2 - ( nStrLenTemp * 80 )/2;    // 캐릭터그림나타내는 교분필적인 시작위치
				}
				
				Paint  mCharPaint = new Paint();
				mCharPaint.setStyle(Paint.Style.FILL);
				mCharPaint.setColor( Color.BLACK );
				mCharPaint.setAlpha( 255 );
				mCharPaint.setTextSize( 130.f );
				
				if( ((MainActivity)mContext).mnLanguage == 1 ){
					drawCharTemp = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter01;
				}
				else{
					drawCharTemp = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter02;
				}
				mCharPaint.getTextBounds( drawCharTemp, 0, drawCharTemp.length(), mCharRect);
				
				for( int  nLoopCnt1 = 0; nLoopCnt1 <= mnCharImageNum; nLoopCnt1++ )
				{
					drawCharTemp2 = drawCharTemp.substring( nLoopCnt1, nLoopCnt1+1 );
					if( ((MainActivity)mContext).mnLanguage == 1 )
						canvas.drawText( drawCharTemp2, nStrPosWidth+(nLoopCnt1*150), height*1/2-mCharRect.height()/2, mCharPaint );
					else
						canvas.drawText( drawCharTemp2, nStrPosWidth+(nLoopCnt1*80), height*1/2-mCharRect.height()/2, mCharPaint );
				}
			}
		}
		else
		{
			Paint  mCharPaint = new Paint();
			mCharPaint.setStyle(Paint.Style.FILL);
			mCharPaint.setColor( Color.BLUE );
			mCharPaint.setAlpha( 255 );
			mCharPaint.setTextSize( 80.f );
			canvas.drawBitmap( mBitmapThemeTitle, 0, 0, null );
		}
	}
	
	void MoveDrawFunction_00_03( Canvas  canvas )
	 {
		 // States -1 and -2 show the intro text and the theme title bitmap.
		 if( mnMoveDrawStart != -1 && mnMoveDrawStart != -2 )
		 {
			 if( mnMoveDrawStart == 1 )
			 {
				 Message message = Message.obtain();
				 message.what = 5;
				 handler.sendMessage(message);
			 }
			 else if( mnMoveDrawStart == 2 )
			 {
				 canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
				 DrawTitleProcessForRepresentive( canvas );
			 }
			 else if( mnMoveDrawStart == 3 )  // Title
			 {
				 canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
				 DrawTitleProcessForRepresentive( canvas );
				 
				 // All three blink counters are reset here so that states 4 to 7 start their
				 // cycles from phase 0.
				 m_nCountValueTemp = 0;
				 m_nCountValueTemp2 = 0;
				 m_nCountValueTemp3 = 0;
			 }
			 else if( mnMoveDrawStart == 4 )
			 {
				 m_nCountValueTemp++;
				 if( m_nCountValueTemp >= 20 ){
					 m_nCountValueTemp = 0;
				 }

				 // The counter cycles 0 to 19, so image 27 is drawn for 10 frames and skipped for
				 // 10, giving a blink. Image 28 stays steady.
				 if( m_nCountValueTemp < 10){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 27, canvas, mnRepresentiveWidthCenterPosX, 
							 mnRepresentiveWidthCenterPosY, 0 );
				 }
		
				 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 28, canvas, mnRepresentiveWidthCenterPosX + mnRepresentiveWidth, 
						 mnRepresentiveWidthCenterPosY + mnRepresentiveHeight, 1 );
				 
				 //화면그리기
				 canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
				 DrawTitleProcessForRepresentive( canvas );
				 DrawBottomTitleWarning( canvas );
				 // The interrupt is caught and only printed. This clears the interrupt flag, so an
				 // interrupt does not stop the drawing.
				 try { Thread.sleep( 10 ); } catch (InterruptedException e) { e.printStackTrace(); }
			 }
			 else if( mnMoveDrawStart == 5 )
			 {
				 m_nCountValueTemp++;
				 if( m_nCountValueTemp >= 20 ){
					 m_nCountValueTemp = 0;
				 }
			 
				 if( m_nCountValueTemp < 10){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 27, canvas, mnRepresentiveWidthCenterPosX, 
							 mnRepresentiveWidthCenterPosY, 0 );
				 }
		
				 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 28, canvas, mnRepresentiveWidthCenterPosX + mnRepresentiveWidth, 
						 mnRepresentiveWidthCenterPosY + mnRepresentiveHeight, 1 );
				 
				 //화면그리기
				 canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
				 DrawTitleProcessForRepresentive( canvas );
				 DrawBottomTitleWarning( canvas );
				 try { Thread.sleep( 10 ); } catch (InterruptedException e) { e.printStackTrace(); }
			 }
			 else if( mnMoveDrawStart == 6 )
			 {
				 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 27, canvas, mnRepresentiveWidthCenterPosX, 
						 mnRepresentiveWidthCenterPosY, 0 );
				 
				 m_nCountValueTemp2++;
				 if( m_nCountValueTemp2 >= 20 ){
					 m_nCountValueTemp2 = 0;
				 }

				 // Here image 27 stays steady and image 28 blinks on the same 10-on, 10-off cycle.
				 if( m_nCountValueTemp2 < 10 ){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 28, canvas, mnRepresentiveWidthCenterPosX + mnRepresentiveWidth, 
							 mnRepresentiveWidthCenterPosY + mnRepresentiveHeight, 1 );
				 }
				 
				 //화면그리기
				 canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
				 DrawTitleProcessForRepresentive( canvas );
				 DrawBottomTitleWarning( canvas );
				 try { Thread.sleep( 10 ); } catch (InterruptedException e) { e.printStackTrace(); }
			 }
			 else if( mnMoveDrawStart == 7 )
			 {
				 // Here the picture is drawn first, so images 29 to 32 appear on top of it.
				 canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
				 DrawTitleProcessForRepresentive( canvas );
				 
				 m_nCountValueTemp3++;
				 if( m_nCountValueTemp3 >= 30 ){
					 m_nCountValueTemp3 = 0;
				 }

				 // The 30-frame cycle is six 5-frame slots showing 32, 31, 30, 29, 30, 31, so the
				 // sequence runs there and back and returns smoothly to 32.
				 if( m_nCountValueTemp3 < 5 ){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 32, canvas, width, 
							 height/2, 2 );
				 }
				 else if( m_nCountValueTemp3 < 10 ){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 31, canvas, width, 
							 height/2, 2 );
				 }
				 else if( m_nCountValueTemp3 < 15 ){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 30, canvas, width, 
							 height/2, 2 );
				 }
				 else if( m_nCountValueTemp3 < 20 ){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 29, canvas, width, 
							 height/2, 2 );
				 }
				 else if( m_nCountValueTemp3 < 25 ){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 30, canvas, width, 
							 height/2, 2 );
				 }
				 else if( m_nCountValueTemp3 < 30 ){
					 ((MainActivity)mContext).PlayOnlySystemImageByCordi( 31, canvas, width, 
							 height/2, 2 );
				 }
				 
				 DrawBottomTitleWarning( canvas );
				 try { Thread.sleep( 10 ); } catch (InterruptedException e) { e.printStackTrace(); }
			 }
			 else if( mnMoveDrawStart == 8 )
			 {
				 // The state advances to 9 before the one-shot work, so the background start, key
				 // unlock and MP3 change run on a single frame only.
				 mnMoveDrawStart = 9;
				 // 背景_MP3是在此播放
				 ((MainActivity)MainActivity.mContext).mpBackground.start();
				 ((MainActivity)mContext).m_boolKeyLock = 0;
				 ((MainActivity)mContext).PlaySystemImageMP3Change( 9 );
				 canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
				 DrawTitleProcessForRepresentive( canvas );
			 }
			 else if( mnMoveDrawStart == 9 )
			 {
				 canvas.drawBitmap( mbitmapRepresentive, mnRepresentiveWidthCenterPosX, mnRepresentiveWidthCenterPosY, null );
				 DrawTitleProcessForRepresentive( canvas );
			 }
		 }
		 else
		 {
			 Paint  mCharPaint = new Paint();
			 mCharPaint.setStyle(Paint.Style.FILL);
			 mCharPaint.setColor( Color.BLUE );
			 mCharPaint.setAlpha( 255 );
			 String  drawCharTemp, drawCharTemp02;
			 
			 // 0 selects Korean, and any other value selects Japanese.
			 if( mnLanuageTypeSetting == 0 ){	// Korea
				 drawCharTemp = "따라 말하기 학습을 시작합니다";
				 drawCharTemp02 = "그림을 눌러 보세요.";
			 }
			 else{	// japan
				 drawCharTemp = "真似して話の学習";
				 drawCharTemp02 = "絵を押して見てください。";
			 }
			 mCharPaint.setTextSize( 100.f );
			 Rect    murectTemp = new Rect();
			 mCharPaint.getTextBounds( drawCharTemp, 0, drawCharTemp.length(), murectTemp );
			 // The text is centred horizontally. Its baseline sits twice the text height above the
			 // screen middle. For example, height 1920 and a text height of 90 give 960 - 180 =
			 // 780.
			 canvas.drawText( drawCharTemp, width*1/2-murectTemp.width()/2, height*1/2-(murectTemp.height()*2), mCharPaint );
			 mCharPaint.setTextSize( 80.f );
			 mCharPaint.getTextBounds( drawCharTemp02, 0, drawCharTemp02.length(), murectTemp );
			 
			 canvas.drawBitmap( mBitmapThemeTitle, 0, 0, null );
		 }
	 }


}
