package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

class GameThread extends Thread {
	Context mContext;

	int width, height; // LCD 가로 세로 길이.

	int mnMoveDrawStart;

	Bitmap[] mbitmapGiyuk;

	Bitmap[] mbitmapNieun;

	int mnCharMovePosY;
	int mnDrawCharCount;
	int mnCharMoveGap;

	Bitmap m_TotovilBitmap;

	int mnGiyukWidthCenterPosX;
	int mnGiyukWidthCenterPosY;

	Bitmap mAniTitle02_01_01;
	int mnAni02_01_01_WidthCenterPosX;
	int mnAni02_01_01_WidthCenterPosY;

	Bitmap mAniTitle04_10_01;
	int mnAni04_10_01_WidthCenterPosX;
	int mnAni04_10_01_WidthCenterPosY;

	int mnNieunWidthCenterPosX;
	int mnNieunWidthCenterPosY;

	int mnRIDSound01_02;

	Bitmap mBitmapThemeTitle;

	int mnCharMovePosX;

	int mnWordNabiCenterPosY;
	int mnWordNabiImageCenterPosY;
	int mnBeweenWordNabiAndImageCenterPoxX1;
	int mnBeweenWordNabiAndImageCenterPoxX2;
	Bitmap bitmapWordHiNabi;
	Bitmap bitmapWordNabiImage;

	int mnAniSpeed;

	int mnRecordingPlayingMode;
	int mnRecordingText_WidthCenterPosX;
	int mnRecordingText_WidthCenterPosY;
	Bitmap mnRecordingTextBitmap;

	int mnPlayingText_WidthCenterPosX;
	int mnPlayingText_WidthCenterPosY;
	Bitmap mnPlayingTextBitmap;

	/**
	 * nItemNum is 1-based. The address and size tables are read at index nSeqNum * 2, so sequence
	 * n uses slot 2n.
	 */
	void LoadTotovilImage(int nItemNum, int nSeqNum) {

		long lAddressTempThisOnly01, lSizeTempThisOnly01;

		lAddressTempThisOnly01 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nItemNum - 1].m_lStartAddr[nSeqNum * 2];

		lSizeTempThisOnly01 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[nItemNum - 1].m_lStartSize[nSeqNum * 2];
		((MainActivity) mContext).ReadImageBuffer(lAddressTempThisOnly01, lSizeTempThisOnly01);
		Log.d("testimage04", "nItemNum: " + nItemNum + "nSeqNum: " + nSeqNum + "lAddressTempThisOnly01: " + lAddressTempThisOnly01 + "lSizeTempThisOnly01: " + lSizeTempThisOnly01);
		// If the bytes do not decode, decodeByteArray returns null and createScaledBitmap throws.
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity) mContext).m_byImageBuffer, 0,
				((MainActivity) mContext).m_byImageBuffer.length);

		// The image is stretched to the full screen without filtering, ignoring its aspect ratio.
		m_TotovilBitmap = Bitmap.createScaledBitmap(imsiBitmap, width, height, false);
	}

	/**
	 * State -1 shows the theme title and state 1 the full-screen image from LoadTotovilImage.
	 * Other states draw nothing.
	 */
	void MoveDrawFunction_10(Canvas canvas) {

		if (mnMoveDrawStart == -1) {
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.BLUE);
			paint.setAlpha(255);
			paint.setTextSize(80);

			String text = "Song & Chant";
			Rect bounds = new Rect();
			paint.getTextBounds(text, 0, text.length(), bounds);

			canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
		} else if (mnMoveDrawStart == 1) {

			canvas.drawBitmap(m_TotovilBitmap, 0, 0, null);

		} 
	}

	/**
	 * Unlike MoveDrawFunction_10, this also accepts -2 and skips the title when it has not been
	 * loaded.
	 */
	void MoveDrawFunction_08(Canvas canvas) {
		if (mnMoveDrawStart == -1 || mnMoveDrawStart == -2) {
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.BLUE);
			paint.setAlpha(255);
			paint.setTextSize(80);

			String text = "Song & Chant";
			Rect bounds = new Rect();
			paint.getTextBounds(text, 0, text.length(), bounds);

			if (mBitmapThemeTitle != null) {
				canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
			}

		} else if (mnMoveDrawStart == 1) {

			canvas.drawBitmap(m_TotovilBitmap, 0, 0, null);

		}
	}

	void MoveDrawFunction_01(Canvas canvas) {

		if (mnMoveDrawStart == -1) {
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.BLUE);
			paint.setAlpha(255);
			paint.setTextSize(80);

			String text = "따라 말하기";
			Rect bounds = new Rect();
			paint.getTextBounds(text, 0, text.length(), bounds);

			// 처음 시작 대기 텍스트.
			canvas.drawText(text, width * (1) / 2 - bounds.width() / 2, height * (1) / 2 - bounds.height() / 2, paint);
		} else if (mnMoveDrawStart == 1) {

			// Each frame moves the letter 1/25 of its current x toward the left. For example, from
			// x = 1280 the step is 51 and the next x is 1229. The steps shrink as x falls, and
			// below x = 25 the step is 0.
			mnCharMoveGap = mnCharMovePosX / 25;

			mnCharMovePosX -= mnCharMoveGap;

			// The letter has reached its target x. Switching to state 2 here means the sound below
			// starts only once per slide-in.
			if (mnGiyukWidthCenterPosX >= mnCharMovePosX) {
				mnMoveDrawStart = 2;
				mnDrawCharCount = 0;
				// A positive value is taken as a raw resource id set elsewhere. Otherwise the raw
				// resource named "followsound" is looked up by name.
				if (mnRIDSound01_02 > 0) {
					SoundPlayProcessResouceID(mnRIDSound01_02);
				} else {
					int nRetryMP3ID = mContext.getResources().getIdentifier("followsound", "raw",
							mContext.getPackageName());

					SoundPlayProcessResouceID(nRetryMP3ID);
				}
			}

			canvas.drawBitmap(mbitmapGiyuk[0], mnCharMovePosX, mnGiyukWidthCenterPosY, null);

		} else if (mnMoveDrawStart == 2) {

			canvas.drawBitmap(mbitmapGiyuk[0], mnCharMovePosX, mnGiyukWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);

			// Each letter frame is held for mnAniSpeed + 1 calls, and each call sleeps 50 ms on
			// this thread. For example, mnAniSpeed = 10 holds a frame for about 500 ms plus
			// drawing time.
			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				// States 2 to 6 show letter frames 0 to 4 in order, so both bitmap arrays need at
				// least five entries.
				mnMoveDrawStart = 3;
				mnDrawCharCount = 0;
			}

		} else if (mnMoveDrawStart == 3) {

			canvas.drawBitmap(mbitmapGiyuk[1], mnCharMovePosX, mnGiyukWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);
			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 4;
				mnDrawCharCount = 0;
			}

		} else if (mnMoveDrawStart == 4) {

			canvas.drawBitmap(mbitmapGiyuk[2], mnCharMovePosX, mnGiyukWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);
			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 5;

				mnDrawCharCount = 0;
			}

		} else if (mnMoveDrawStart == 5) {

			canvas.drawBitmap(mbitmapGiyuk[3], mnCharMovePosX, mnGiyukWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);
			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 6;
				mnDrawCharCount = 0;
			}

		} else if (mnMoveDrawStart == 6) {

			canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);

			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 7;
				mnDrawCharCount = 0;

			}

		} else if (mnMoveDrawStart == 7) {

			// Nothing in this method moves past state 7, so the last frame stays until
			// mnMoveDrawStart is changed from outside.
			canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);

		} else if (mnMoveDrawStart == 8) {

			canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);
		} else if (mnMoveDrawStart == 9 || mnMoveDrawStart == 10 || mnMoveDrawStart == 20) {

			canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
			canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);

			// Mode 1 overlays the recording text and mode 2 the playing text. Any other mode draws
			// no overlay.
			if (mnRecordingPlayingMode == 1) {
				canvas.drawBitmap(mnRecordingTextBitmap, mnRecordingText_WidthCenterPosX,
						mnRecordingText_WidthCenterPosY, null);

			} else if (mnRecordingPlayingMode == 2) {
				canvas.drawBitmap(mnPlayingTextBitmap, mnPlayingText_WidthCenterPosX, mnPlayingText_WidthCenterPosY,
						null);

			}

		} else {

			// Any unhandled state puts the start position back at the right edge, so the next
			// state 1 slides in from off screen.
			mnCharMovePosX = width;

			mnCharMovePosY = height;

		}
	}

	/**
	 * This is the same slide-in and frame sequence as MoveDrawFunction_01, with the second letter
	 * set and no sound on arrival.
	 */
	void MoveDrawFunction_01_01(Canvas canvas) {

		if (mnMoveDrawStart == 1) {

			mnCharMoveGap = mnCharMovePosX / 25;

			mnCharMovePosX -= mnCharMoveGap;

			if (mnNieunWidthCenterPosX >= mnCharMovePosX) {
				mnMoveDrawStart = 2;
				mnDrawCharCount = 0;
			}

			canvas.drawBitmap(mbitmapNieun[0], mnCharMovePosX, mnNieunWidthCenterPosY, null);

		} else if (mnMoveDrawStart == 2) {

			canvas.drawBitmap(mbitmapNieun[0], mnCharMovePosX, mnNieunWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle04_10_01, mnAni04_10_01_WidthCenterPosX, mnAni04_10_01_WidthCenterPosY, null);

			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 3;
				mnDrawCharCount = 0;
			}

		} else if (mnMoveDrawStart == 3) {

			canvas.drawBitmap(mbitmapNieun[1], mnCharMovePosX, mnNieunWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle04_10_01, mnAni04_10_01_WidthCenterPosX, mnAni04_10_01_WidthCenterPosY, null);
			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 4;
				mnDrawCharCount = 0;
			}

		} else if (mnMoveDrawStart == 4) {

			canvas.drawBitmap(mbitmapNieun[2], mnCharMovePosX, mnNieunWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle04_10_01, mnAni04_10_01_WidthCenterPosX, mnAni04_10_01_WidthCenterPosY, null);
			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 5;
				mnDrawCharCount = 0;
			}

		} else if (mnMoveDrawStart == 5) {

			canvas.drawBitmap(mbitmapNieun[3], mnCharMovePosX, mnNieunWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle04_10_01, mnAni04_10_01_WidthCenterPosX, mnAni04_10_01_WidthCenterPosY, null);
			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 6;
				mnDrawCharCount = 0;
			}

		} else if (mnMoveDrawStart == 6) {

			canvas.drawBitmap(mbitmapNieun[4], mnCharMovePosX, mnNieunWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle04_10_01, mnAni04_10_01_WidthCenterPosX, mnAni04_10_01_WidthCenterPosY, null);

			if (mnDrawCharCount < (mnAniSpeed)) {
				mnDrawCharCount++;
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {

				mnMoveDrawStart = 7;
				mnDrawCharCount = 0;

			}

		} else if (mnMoveDrawStart == 7) {

			canvas.drawBitmap(mbitmapNieun[4], mnCharMovePosX, mnNieunWidthCenterPosY, null);

			canvas.drawBitmap(mAniTitle04_10_01, mnAni04_10_01_WidthCenterPosX, mnAni04_10_01_WidthCenterPosY, null);

		} else if (mnMoveDrawStart == 8) {

			// States 8 and 9 replace the letter with the word bitmap and its picture side by side.
			canvas.drawBitmap(bitmapWordHiNabi, mnBeweenWordNabiAndImageCenterPoxX1, mnWordNabiCenterPosY, null);

			canvas.drawBitmap(bitmapWordNabiImage, mnBeweenWordNabiAndImageCenterPoxX2, mnWordNabiImageCenterPosY, null);

		} else if (mnMoveDrawStart == 9) {

			canvas.drawBitmap(bitmapWordHiNabi, mnBeweenWordNabiAndImageCenterPoxX1, mnWordNabiCenterPosY, null);

			canvas.drawBitmap(bitmapWordNabiImage, mnBeweenWordNabiAndImageCenterPoxX2, mnWordNabiImageCenterPosY, null);
		} else {

			// Here state -1 is not handled and also lands in this reset, unlike in
			// MoveDrawFunction_01.
			mnCharMovePosX = width;

			mnCharMovePosY = height;

		}

	}

}
