package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;

/**
 * Drawing thread state for the mini games. Each MoveDrawFunction method draws one frame chosen by
 * mnMoveDrawStart, and the sound helpers forward to the MainActivity held in
 * MainActivity.mContext.
 */
class GameThread extends Thread {
	Context mContext;
	public  boolean mFollowSound;
	
	public int	 mnFunction;

	int  mnAnswerValue;

	int mnCharMovePosX;
	int mnCharMovePosY;
	int mnDrawCharCount;

	Bitmap []  mbitmapGiyuk;
	Bitmap []  mbitmapNieun;
	Bitmap []  mbitmapAnswer;

	Bitmap mBitmapTriUp;
	Bitmap mBitmapTriDown;
	Bitmap mBitmapTriUpHi;
	Bitmap mBitmapTriDownHi;

	Bitmap mBitmapThemeTitle;
	
	Bitmap mAniTitle02_01_01;
	Bitmap mAniTitle04_10_01;
	
	int mnWordBagCenterPosX ;
	int mnWordBagCenterPosY;

	int mnWordBagImageCenterPosY ;

	Bitmap bitmapWordBag;
	Bitmap bitmapWordBagImage;

	int mnBeweenWordBagAndImageCenterPoxX1;
	int mnBeweenWordBagAndImageCenterPoxX2;

	int mnWordNabiCenterPosY;
	int mnWordNabiImageCenterPosY;

	Bitmap bitmapWordHiNabi;
	Bitmap bitmapWordNabiImage;

	int mnBeweenWordNabiAndImageCenterPoxX1;
	int mnBeweenWordNabiAndImageCenterPoxX2;
	
	
	boolean	mbGameCorrect;

	int 	mnButtonPressed;
	
	final Handler handler ;
	
	int mnMoveDrawStart;
	
	Bitmap mnRecordingTextBitmap;
	Bitmap mnPlayingTextBitmap;
	
	
	int mnRecordingPlayingMode;

	int mnRecordingText_WidthCenterPosX;
	int mnRecordingText_WidthCenterPosY;
	int mnPlayingText_WidthCenterPosX;
	int mnPlayingText_WidthCenterPosY;
	int mnAnswerWidthCenterPosX;
	int mnAnswerWidthCenterPosY;
	int mnTutoringCount;
	int mThemeMode;		//테마모드가 어떤 것인지
	
	
	/**
	 * Draws one frame for the state in mnMoveDrawStart. States 4, 11 and 18 draw nothing and send
	 * a handler message instead. With width 1400 and height 800, the two tutoring bitmaps sit at x
	 * 100 and 700 and y 25.
	 */
	void MoveDrawFunction_00_04(Canvas canvas)
	{
		if (mnMoveDrawStart == -2) 					/**** 테마단어 그려줌 *****/
		{
			Paint paint = new Paint();
			paint.setStyle(Style.FILL);
			paint.setColor(Color.BLUE);
			paint.setAlpha(255);
			paint.setTextSize(80);
			String pstrThemeTitleText = "동물 놀이";
			
			Rect bounds = new Rect();
			paint.getTextBounds(pstrThemeTitleText, 0, pstrThemeTitleText.length(), bounds);

			canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);	
			
		}
		else if (mnMoveDrawStart == -1) /* 튜토리얼 블락 */
		{
			canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
		}
		else if (mnMoveDrawStart == 1) /* 튜토리얼 블락 */
		{
			// Multiplying before dividing keeps integer precision: width * 1 / 14 with width 1400
			// gives 100. Writing width / 14 * 1 would truncate first.
			canvas.drawBitmap(mbitmapGiyuk[0], width * 1 / 14, height / 32, null);
			canvas.drawBitmap(mbitmapNieun[0], width * 7 / 14, height / 32, null);
		}
		else if (mnMoveDrawStart == 2) /* 정답 블락 */
		{
			canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);

			DrawTitleProcessForRepresentiveInTutoring(canvas);
		}
		else if (mnMoveDrawStart == 3) /* 녹음 혹은 플레이(대표단어) 블락 */
		{
			canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);

			DrawTitleProcessForRepresentiveInTutoring(canvas);


			// Mode 1 shows the recording label and mode 2 the playing label. Any other mode shows
			// the answer and title only.
			if(mnRecordingPlayingMode == 1)
			{
				canvas.drawBitmap(mnRecordingTextBitmap, mnRecordingText_WidthCenterPosX, mnRecordingText_WidthCenterPosY, null);
			}
			else if(mnRecordingPlayingMode == 2)
			{
				canvas.drawBitmap(mnPlayingTextBitmap, mnPlayingText_WidthCenterPosX, mnPlayingText_WidthCenterPosY, null);
			}
		}
		else if (mnMoveDrawStart == 4)
		{
			// The state is set back to 3 before the message is sent, so the next frame draws the
			// answer with the recording or playing label again.
			mnMoveDrawStart = 3;
			InitTutoringSateMode(2);

			// Message.obtain takes a message from the shared pool. Once sent, the handler owns it
			// and this code does not touch it again.
			Message msg = Message.obtain();
			msg.what = 100;
			handler.sendMessage(msg);
		}
		else if (mnMoveDrawStart == 5) /* 튜토리얼 블락 */
		{
			canvas.drawBitmap(mbitmapGiyuk[0], width * 1 / 14, height / 32, null);
			canvas.drawBitmap(mbitmapNieun[0], width * 7 / 14, height / 32, null);

		}
		else if (mnMoveDrawStart == 6) /* 정답 블락 */
		{
			canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);

			DrawTitleProcessForRepresentiveInTutoring(canvas);
		}
		else if ( mnMoveDrawStart == 7 )
		{
			// 아무것도 그리지 않음
		}
		else if ( mnMoveDrawStart == 8 ) /* 튜토리얼 블락 */
		{
			canvas.drawBitmap( mbitmapGiyuk[ 0 ], width * 1 / 14, height / 32, null );
			canvas.drawBitmap( mbitmapNieun[ 0 ], width * 7 / 14, height / 32, null );
		}
		else if ( mnMoveDrawStart == 9 ) /* 정답 블락 */
		{
			canvas.drawBitmap( mbitmapAnswer[ 0 ], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null );

			DrawTitleProcessForRepresentiveInTutoring(canvas);
		}
		else if ( mnMoveDrawStart == 10 ) /* 녹음 혹은 플레이(대표단어) 블락 */
		{
			canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);

			DrawTitleProcessForRepresentiveInTutoring(canvas);


			if(mnRecordingPlayingMode == 1)
			{
				canvas.drawBitmap(mnRecordingTextBitmap, mnRecordingText_WidthCenterPosX, mnRecordingText_WidthCenterPosY, null);
			}
			else if(mnRecordingPlayingMode == 2)
			{
				canvas.drawBitmap(mnPlayingTextBitmap, mnPlayingText_WidthCenterPosX, mnPlayingText_WidthCenterPosY, null);
			}
		}
		else if ( mnMoveDrawStart == 11 )
		{
			InitTutoringSateMode(4);

			Message msg = Message.obtain();
			msg.what = 102;
			handler.sendMessage(msg);

		}
		else if (mnMoveDrawStart == 12) /* 튜토리얼 블락 */
		{
			canvas.drawBitmap(mbitmapGiyuk[0], width * 1 / 14, height / 32, null);
			canvas.drawBitmap(mbitmapNieun[0], width * 7 / 14, height / 32, null);
		}
		else if (mnMoveDrawStart == 13) /* 정답 블락 */
		{
			canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);

			DrawTitleProcessForRepresentiveInTutoring(canvas);
		}
		else if (mnMoveDrawStart == 14)
		{
			// 아무것도 그리지 않음
		}
		else if ( mnMoveDrawStart == 15 ) /* 튜토리얼 블락 */
		{
			canvas.drawBitmap( mbitmapGiyuk[ 0 ], width * 1 / 14, height / 32, null );
			canvas.drawBitmap( mbitmapNieun[ 0 ], width * 7 / 14, height / 32, null );

		}
		else if ( mnMoveDrawStart == 16 ) /* 정답 블락 */
		{
			canvas.drawBitmap( mbitmapAnswer[ 0 ], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null );
			DrawTitleProcessForRepresentiveInTutoring(canvas);
		}
		else if ( mnMoveDrawStart == 17 ) /* 녹음 혹은 플레이(대표단어) 블락 */
		{
			canvas.drawBitmap( mbitmapAnswer[ 0 ], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null );

			DrawTitleProcessForRepresentiveInTutoring(canvas);


			if ( mnRecordingPlayingMode == 1 )
			{
				canvas.drawBitmap( mnRecordingTextBitmap, mnRecordingText_WidthCenterPosX, mnRecordingText_WidthCenterPosY, null );
			}
			else if ( mnRecordingPlayingMode == 2 )
			{
				canvas.drawBitmap( mnPlayingTextBitmap, mnPlayingText_WidthCenterPosX, mnPlayingText_WidthCenterPosY, null );
			}
		}
		else if ( mnMoveDrawStart == 18 )
		{
			Message msg = Message.obtain();
			msg.what = 104;
			handler.sendMessage( msg );

		}
		else if (mnMoveDrawStart == 19)
		{
			canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
		}
		else
		{
			// Any state not listed draws nothing and sets the move position to the canvas size.
			// While width and height are unset they are still 0.
			mnCharMovePosX = width;
			mnCharMovePosY = height;
		}
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	void MoveDrawFunction_02( Canvas canvas )
	{
		String pstrThemeTitleText;
		if ( mnMoveDrawStart == -1 ) 							/******테마타이틀 보여주기*/
		{
			Paint paint = new Paint();

			paint.setStyle( Style.FILL );
			paint.setColor( Color.BLUE );
			paint.setAlpha( 255 );
			paint.setTextSize( 80 );
			{ pstrThemeTitleText = "test"; }
			if ( mFollowSound )
			{ pstrThemeTitleText = "캐릭터 맞추기"; }
			else
			{
				switch ( mThemeMode )
				{
					case 1: pstrThemeTitleText = "우리집"; break;
					case 2: pstrThemeTitleText = "탈 것"; break;
					case 3: pstrThemeTitleText = "음식"; break;
					case 4: pstrThemeTitleText = "동물"; break;
				}
			}

			Rect bounds = new Rect();
			paint.getTextBounds( pstrThemeTitleText, 0, pstrThemeTitleText.length(), bounds );

			// Centers the text horizontally: with width 1280 and a bounds width of 320, x is 640 -
			// 160 = 480. The y value is the text baseline, so the text sits slightly above center.
			canvas.drawText( pstrThemeTitleText, width * 1 / 2 - bounds.width() / 2, height * 1 / 2 - bounds.height() / 2, paint );
		}
		else if ( mnMoveDrawStart == 1 ) /* 튜토리얼 		질문 */				/******튜토리얼 OX 질문단어 보여주기*/
		{
			canvas.drawBitmap( mbitmapGiyuk[ 0 ], width * 2 / 14, height / 32, null );
			canvas.drawBitmap( mbitmapNieun[ 0 ], width * 8 / 14, height/ 32, null );

			// 0 draws both triangles plain, 1 highlights the upper one and 2 highlights the lower
			// one. Any other value draws no triangles.
			if ( mnButtonPressed == 0 ) {
				// The up triangle sits on the right at 9/14 of the width and the down triangle on
				// the left at 3/14, both at half the height.
				canvas.drawBitmap( mBitmapTriUp, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDown, width * 3 / 14, height * 4 / 8, null );
			}
			else if ( mnButtonPressed == 1 ) {
				canvas.drawBitmap( mBitmapTriUpHi, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDown, width * 3 / 14, height * 4 / 8, null );
			}
			else if ( mnButtonPressed == 2 ) {
				canvas.drawBitmap( mBitmapTriUp, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDownHi, width * 3 / 14, height * 4 / 8, null );
			}
		}
		else if ( mnMoveDrawStart == 2 || mnMoveDrawStart == 20) /* 튜토리얼 블락 */						/******(정답과 함께)튜토리얼 OX 질문단어 보여주기*/
		{
			canvas.drawBitmap( mbitmapGiyuk[ 0 ], width * 2 / 14, height / 32, null );
			canvas.drawBitmap( mbitmapNieun[ 0 ], width * 8 / 14, height/ 32, null );

			if ( mnButtonPressed == 0 ) {
				canvas.drawBitmap( mBitmapTriUp, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDown, width * 3 / 14, height * 4 / 8, null );
			}
			else if ( mnButtonPressed == 1 ) {
				canvas.drawBitmap( mBitmapTriUpHi, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDown, width * 3 / 14, height * 4 / 8, null );
			}
			else if ( mnButtonPressed == 2 ) {
				canvas.drawBitmap( mBitmapTriUp, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDownHi, width * 3 / 14, height * 4 / 8, null );
			}
		}
		else if ( mnMoveDrawStart == 3 ) /* 튜토리얼 대답 */  					/******튜토리얼 OX 문제 계속보여주기*/
		{
			canvas.drawBitmap( mbitmapGiyuk[ 0 ], width * 2 / 14, height / 32, null );
			canvas.drawBitmap( mbitmapNieun[ 0 ], width * 8 / 14, height / 32, null );

			if ( mnButtonPressed == 0 ) {
				canvas.drawBitmap( mBitmapTriUp, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDown, width * 3 / 14, height * 4 / 8, null );
			}
			else if ( mnButtonPressed == 1 ) {
				canvas.drawBitmap( mBitmapTriUpHi, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDown, width * 3 / 14, height * 4 / 8, null );
			}
			else if ( mnButtonPressed == 2 ) {
				canvas.drawBitmap( mBitmapTriUp, width * 9 / 14, height * 4 / 8, null );
				canvas.drawBitmap( mBitmapTriDownHi, width * 3 / 14, height * 4 / 8, null );
			}
		}
		else if ( mnMoveDrawStart == 4 ) /* 대표단어 */
		{
			canvas.drawBitmap( bitmapWordBag, mnWordBagCenterPosX, mnWordBagCenterPosY, null );
		}
		else if ( mnMoveDrawStart == 5 ) /* 대표단어이미지 */
		{
			canvas.drawBitmap( bitmapWordBagImage, mnWordBagCenterPosX, mnWordBagImageCenterPosY, null );
		}
		else if ( mnMoveDrawStart == 6 )
		{
			canvas.drawBitmap( bitmapWordBagImage, mnWordBagCenterPosX, mnWordBagImageCenterPosY, null );
		}
		else if ( mnMoveDrawStart == 7 )
		{
			// States 7 and 8 draw the word and its image side by side at the two in-between x
			// positions. States 4 to 6 draw them one at a time at the centered x.
			canvas.drawBitmap( bitmapWordBag, mnBeweenWordBagAndImageCenterPoxX1, mnWordBagCenterPosY, null );
			canvas.drawBitmap( bitmapWordBagImage, mnBeweenWordBagAndImageCenterPoxX2, mnWordBagImageCenterPosY, null );

		}
		else if ( mnMoveDrawStart == 8 )
		{
			canvas.drawBitmap( bitmapWordBag, mnBeweenWordBagAndImageCenterPoxX1, mnWordBagCenterPosY, null );
			canvas.drawBitmap( bitmapWordBagImage, mnBeweenWordBagAndImageCenterPoxX2, mnWordBagImageCenterPosY, null );
		}
		else if ( mnMoveDrawStart == 9 )
		{
			// 아무것도 그리지 않음
		}
		else
		{
			mnCharMovePosX = width;
			mnCharMovePosY = height;
		}
	}

	/**
	 * Draws the OX question (state 1) or the butterfly word with its image (state 2). Other states
	 * draw nothing.
	 */
	void MoveDrawFunction_03_01( Canvas canvas )
	{
		if ( mnMoveDrawStart == 1 ) 														/******튜토리얼 OX 질문단어 보여주기*/
		{
			canvas.drawBitmap( mbitmapGiyuk[ 0 ], width * 4 / 16, height / 32, null );
			canvas.drawBitmap(mBitmapTriUp, width * 6 / 8, height / 8, null);
			canvas.drawBitmap(mBitmapTriDown, width * 6 / 8, height * 5 / 8, null);

			// Only after a correct answer: answer value 1 marks the upper choice and any other
			// value marks the lower one.
			if ( mbGameCorrect )
			{
				if ( mnAnswerValue == 1 ){
					canvas.drawBitmap( mAniTitle02_01_01, width * 6 / 16, height * 2 / 8, null );
				}else{
					canvas.drawBitmap( mAniTitle04_10_01, width * 6 / 16, height * 5 / 8, null );
				}

			}

			
		}
		else if ( mnMoveDrawStart == 2 ) /* 대표단어 그려주기 */
		{

			canvas.drawBitmap( bitmapWordHiNabi, mnBeweenWordNabiAndImageCenterPoxX1, mnWordNabiCenterPosY, null );
			canvas.drawBitmap( bitmapWordNabiImage, mnBeweenWordNabiAndImageCenterPoxX2, mnWordNabiImageCenterPosY, null );

			
		}
		else
		{
			mnCharMovePosX = width;
			mnCharMovePosY = height;
		}
	}

	/**
	 * Draws the OX game title (state -1) or the question with both triangles (states 1, 2 and 20).
	 * The title falls back to "test" the same way as in MoveDrawFunction_02.
	 */
	void MoveDrawFunction_03( Canvas canvas )
	{
		if ( mnMoveDrawStart == -1 ){
			Paint paint = new Paint();

			paint.setStyle( Style.FILL );
			paint.setColor( Color.BLUE );
			paint.setAlpha( 255 );
			paint.setTextSize( 80 );
			String pstrThemeTitleText = "test";
			if ( mFollowSound ) { pstrThemeTitleText = "OX 게임"; }
			else
			{
				switch ( mThemeMode )
				{
					case 1: pstrThemeTitleText = "우리집"; break;
					case 2: pstrThemeTitleText = "탈 것"; break;
					case 3: pstrThemeTitleText = "음식"; break;
					case 4: pstrThemeTitleText = "동물"; break;
				}
			}

			Rect bounds = new Rect();
			paint.getTextBounds( pstrThemeTitleText, 0, pstrThemeTitleText.length(), bounds );

			canvas.drawText( pstrThemeTitleText, width * 1 / 2 - bounds.width() / 2, height * 1 / 2 - bounds.height() / 2, paint );

		}
		else if ( mnMoveDrawStart == 1 ) /* 튜토리얼 --질문 보여주기*/						/******튜토리얼 OX 질문단어 보여주기*/
		{
			canvas.drawBitmap( mbitmapGiyuk[ 0 ], width / 16, height * 3 / 32, null );

			if ( mnButtonPressed == 0 ){
				canvas.drawBitmap(mBitmapTriUp, width * 6 / 8, height / 8, null);
				canvas.drawBitmap(mBitmapTriDown, width * 6 / 8, height * 4 / 8, null);
			}else if ( mnButtonPressed == 1 ){
				canvas.drawBitmap(mBitmapTriUpHi, width * 6 / 8, height / 8, null);
				canvas.drawBitmap(mBitmapTriDown, width * 6 / 8, height * 4 / 8, null);
			}else if ( mnButtonPressed == 2 ){
				canvas.drawBitmap(mBitmapTriUp, width * 6 / 8, height / 8, null);
				canvas.drawBitmap(mBitmapTriDownHi, width * 6 / 8, height * 4 / 8, null);
			}

			// The mark is drawn after the triangles so it stays on top of them.
			if ( mbGameCorrect )
			{
				canvas.drawBitmap( mAniTitle02_01_01, width * 8 / 16, height * 3 / 8, null );
			}

			
		}
		else if ( mnMoveDrawStart == 2 || mnMoveDrawStart == 20) /* 튜토리얼 TF */						/******튜토리얼 OX 질문단어 보여주기*/
		{
			canvas.drawBitmap( mbitmapGiyuk[ 0 ], width / 16, height * 3 / 32, null );

			if ( mnButtonPressed == 0 ){
				canvas.drawBitmap(mBitmapTriUp, width * 6 / 8, height / 8, null);
				canvas.drawBitmap(mBitmapTriDown, width * 6 / 8, height * 4 / 8, null);
			}else if ( mnButtonPressed == 1 ){
				canvas.drawBitmap(mBitmapTriUpHi, width * 6 / 8, height / 8, null);
				canvas.drawBitmap(mBitmapTriDown, width * 6 / 8, height * 4 / 8, null);
			}else if ( mnButtonPressed == 2 ){
				canvas.drawBitmap(mBitmapTriUp, width * 6 / 8, height / 8, null);
				canvas.drawBitmap(mBitmapTriDownHi, width * 6 / 8, height * 4 / 8, null);
			}

			if ( mbGameCorrect )
			{
				canvas.drawBitmap( mAniTitle02_01_01, width * 8 / 16, height * 3 / 8, null );
			}
		}
		else
		{
			mnCharMovePosX = width;
			mnCharMovePosY = height;
		}
	}

	/**
	 * Canvas size used by every position above. Until assigned these are 0, and all bitmaps are
	 * drawn at the origin.
	 */
	int width;
	int height;


	/**
	 * Every helper below casts the static MainActivity.mContext. It must hold a MainActivity, or
	 * the cast throws ClassCastException.
	 */
	public void ProcessVoiceInput()
	{
		MainActivity pstrActivity;
		pstrActivity = (MainActivity) MainActivity.mContext;
		pstrActivity.ProcessVoiceInput();
	}

	public void ProcessVoiceInputEnd()
	{
		
		// Only acts in function 1 at state 8. The sound starts first, then the state moves to 9,
		// which draws nothing in MoveDrawFunction_02, and the character count restarts at 0.
		if( mnFunction == 1 && mnMoveDrawStart == 8 )
		{
			SoundPlayProcess("han_bbam.mp3");
			
			mnMoveDrawStart = 9;
			mnDrawCharCount = 0;
		}
		
	}
	
	//피아노 건반중 흰판 연주 하기 
	public void SoundPlayPianoWhite(int nOctav, int nKeyValue){
		 MainActivity pstrActivity;
         pstrActivity = (MainActivity) MainActivity.mContext;
         pstrActivity.PlayProcess(nOctav, nKeyValue);

	}
	//피아노 건반중 검판 연주 하기 
	public void SoundPlayPianoBlack(int nOctav, int nKeyValue){
		 MainActivity pstrActivity;
         pstrActivity = (MainActivity) MainActivity.mContext;
         pstrActivity.PlayProcessBlack(nOctav, nKeyValue);
	}
	
	//음성 플레이 하기 
	public void SoundPlayProcess(String cstrFileName)
	{
		MainActivity pstrActivity;
		pstrActivity = (MainActivity) MainActivity.mContext;
		pstrActivity.PlayMP3Process( cstrFileName );
	}
	
	
	
	//음성 플레이 하기 
	public void SoundPlayProcessResouceID(int nResId)
	{
		MainActivity pstrActivity;
		pstrActivity = (MainActivity) MainActivity.mContext;
		pstrActivity.PlayMP3ProcessResouceID( nResId );
	}
	
	//음성 플레이 하기 
	public void SoundPlayProcessResouceIDForInstrument(int nResId)
	{
		MainActivity pstrActivity;
		pstrActivity = (MainActivity) MainActivity.mContext;
		// stop and reset return mp04 to the idle state, so it can take a new source for this
		// instrument sound.
		pstrActivity.mp04.stop();
		pstrActivity.mp04.reset();
		// The returned volume is discarded. The call has no effect on playback.
		pstrActivity.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC); // - 현재 볼륨
		// Makes the hardware volume keys adjust the music stream while this activity is in front.
		pstrActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		pstrActivity.VolControlProcess();
		((MainActivity) mContext).mp04.setVolume(1.0F, 1.0F); // - 좌/우 모두 만땅
		
		
		pstrActivity.PlayMP3ProcessResouceIDForInstrument( nResId );
	}

	public void SoundPlayProcessResouceID02(int nResId)
	{
		MainActivity pstrActivity;
		pstrActivity = (MainActivity) MainActivity.mContext;
		pstrActivity.PlayMP3ProcessResouceID02( nResId );
	}


	/**
	 * Returns the type of tutoring item mnTutoringCount in the current sheet. A button count of 0
	 * reads from the first item list and any other count from the second. An index past either
	 * array throws ArrayIndexOutOfBoundsException.
	 */
	int GetCurrentTypeInTutoring()
	{
		MainActivity pMainActivity;
		pMainActivity = (MainActivity) MainActivity.mContext;

		 if (pMainActivity.m_nTotovilButtonCount == 0)
		 {
			 return pMainActivity.m_DataStorageTutoring.m_aDataStorageTutoringBySheet[pMainActivity.m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_nType;
		 }else
		 {
			 return pMainActivity.m_DataStorageTutoring.m_aDataStorageTutoringBySheet[pMainActivity.m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_nType;
		 }
	}
}
