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
 * Render thread state for the tutoring and memory-game screens. Each MoveDrawFunction call draws
 * one frame for the current mnMoveDrawStart and mnMoveDrawStartModeState. Several branches sleep,
 * which holds this thread and paces the animation.
 */
class GameThread extends Thread {

    Bitmap mBitmapThemeTitle;

    Bitmap m_TotovilBitmap;
    int m_nTotovilCenterPosX;
    int m_nTotovilCenterPosY;

    Bitmap[] mbitmapGiyuk;

    Bitmap[] mbitmapNieun;
    Bitmap mbitmapCardBack;

    Context mContext;
    int width;
    int height;

    final Handler handler;

    Bitmap[] mbitmapAnswer;        // Tutoring Answer
    Bitmap[] mbitmapAnswerMoving;

    int mnAnswerWidth;
    int mnAnswerHeight;
    int mnAnswerWidthCenterPosX;
    int mnAnswerWidthCenterPosY;
    public int mn_SelectNumInSheet;

    int mnTutoringAnswer;
    int mnCharImageNum;

    int mnAnswerMovingWidthCenterPosX;
    int mnAnswerMovingWidthCenterPosY;

    int m_nMP3PlayStateInTotovil;

    int mnDrawCharCount;
    int mnAniSpeed;
    int mAniDrawImageCount;

    int mnGameCorrectInCorrectAnswerEnd;

    /**
     * Spells the answer word one character at a time. Characters 0 through mnCharImageNum are
     * drawn, so mnCharImageNum must stay below the word length or substring throws
     * StringIndexOutOfBoundsException.
     */
    void MoveDrawFunction_00_04_m_01(Canvas canvas)
    {
        if (mnMoveDrawStartModeState == 1) {
            int nStartPosXColorNum;
            // mnTutoringAnswer is 1-based. A value of 0 throws ArrayIndexOutOfBoundsException.
            int nStrLenTemp = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer - 1].m_strEachCharacter01.length();
            // Centres the whole word, not just the characters drawn so far, so it does not shift
            // as it grows. With width 1280, 3 characters and a 150 step: 640 - 450 / 2 = 415,
            // giving x = 415, 565, 715.
            if (((MainActivity) mContext).mnLanguage == 1) {
                nStartPosXColorNum = width / 2 - nStrLenTemp * 150 / 2;
            } else {
                nStartPosXColorNum = width / 2 - nStrLenTemp * 80 / 2;
            }

            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            paint.setAlpha(255);
            paint.setTextSize((float) 130);
            String stringTemp3 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer - 1].m_strEachCharacter01;
            Rect rect = new Rect();
            // Bounds are measured over the full word, so every character shares one baseline.
            paint.getTextBounds(stringTemp3, 0, stringTemp3.length(), rect);
            for (int nLoopCnt1 = 0; nLoopCnt1 <= mnCharImageNum; nLoopCnt1++) {
                String strImsiTemp2 = stringTemp3.substring(nLoopCnt1, nLoopCnt1 + 1);
                if (((MainActivity) mContext).mnLanguage == 1) {
                    canvas.drawText(strImsiTemp2, nLoopCnt1 * 150 + nStartPosXColorNum, height * 1 / 2 - rect.height() / 2, paint);

                } else {
                    canvas.drawText(strImsiTemp2, nLoopCnt1 * 80 + nStartPosXColorNum, height * 1 / 2 - rect.height() / 2, paint);
                }
            }
        } else if (mnMoveDrawStartModeState == 2 || mnMoveDrawStartModeState == 3) {
            int nStartPosXColorNum;
            int nStrLenTemp = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer - 1].m_strEachCharacter01.length();
            if (((MainActivity) mContext).mnLanguage == 1) {
                nStartPosXColorNum = width / 2 - nStrLenTemp * 150 / 2;
            } else {
                nStartPosXColorNum = width / 2 - nStrLenTemp * 80 / 2;
            }

            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            paint.setAlpha(255);
            paint.setTextSize((float) 130);
            String stringTemp3 = ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer - 1].m_strEachCharacter01;
            Rect rect = new Rect();
            paint.getTextBounds(stringTemp3, 0, stringTemp3.length(), rect);
            for (int nLoopCnt1 = 0; nLoopCnt1 <= mnCharImageNum; nLoopCnt1++) {
                String strImsiTemp2 = stringTemp3.substring(nLoopCnt1, nLoopCnt1 + 1);
                if (((MainActivity) mContext).mnLanguage == 1) {
                    canvas.drawText(strImsiTemp2, nLoopCnt1 * 150 + nStartPosXColorNum, height * 1 / 2 - rect.height() / 2, paint);

                } else {
                    canvas.drawText(strImsiTemp2, nLoopCnt1 * 80 + nStartPosXColorNum, height * 1 / 2 - rect.height() / 2, paint);
                }
            }

        } else if (mnMoveDrawStartModeState == 4) {
            canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
            DrawTitleProcessForRepresentiveInTutoring(canvas);
        }
    }


    int mnMoveDrawStartModeState;
    int m_nCountValueTemp;
    int m_nCountValueTemp2;
    int m_nCountValueTemp3;
    int mnMoveDrawStart;

    /**
     * Plays the answer's frame animation in mode 3 and a blinking prompt in mode 4.
     */
    void MoveDrawFunction_00_10_01(Canvas canvas)
    {
        // Resetting both counters here makes mode 3 always start from frame 0.
        if (mnMoveDrawStartModeState == 1 || mnMoveDrawStartModeState == 2) {
            canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
            DrawTitleProcessForRepresentiveInTutoring(canvas);
            mnDrawCharCount = 0;
            mAniDrawImageCount = 0;
        } else if (mnMoveDrawStartModeState == 3) {
            // The sheet entry is chosen by mn_SelectNumInSheet, 1-based. mbitmapAnswerMoving must
            // hold at least m_nMovingCountNum frames.
            if (((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum == 0) {
                canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
                DrawTitleProcessForRepresentiveInTutoring(canvas);
            } else {
                if (mAniDrawImageCount < ((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum) {
                    canvas.drawBitmap(mbitmapAnswerMoving[mAniDrawImageCount], mnAnswerMovingWidthCenterPosX, mnAnswerMovingWidthCenterPosY, null);

                    // Each frame is drawn mnAniSpeed + 1 times, with a 50 ms sleep on all but the
                    // last. With mnAniSpeed 4, a frame stays up for about 200 ms plus draw time.
                    if (mnDrawCharCount < mnAniSpeed) {
                        mnDrawCharCount++;
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        mAniDrawImageCount++;
                        mnDrawCharCount = 0;
                    }
                } else {
                    // After the last frame the static image stays. mAniDrawImageCount is not reset
                    // until modes 1 or 2 run again.
                    canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
                    DrawTitleProcessForRepresentiveInTutoring(canvas);
                }
            }
        } else if (mnMoveDrawStartModeState == 4) {
            m_nCountValueTemp++;
            // 20-frame period: image 27 is on for 10 frames and off for 10. Image 28 stays up at
            // the answer's bottom-right corner.
            if (m_nCountValueTemp >= 20) m_nCountValueTemp = 0;
            if (m_nCountValueTemp < 10) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(27, canvas, mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, 0);
            }
            ((MainActivity) mContext).PlayOnlySystemImageByCordi(28, canvas, mnAnswerWidthCenterPosX + mnAnswerWidth, mnAnswerWidthCenterPosY + mnAnswerHeight, 1);
            // The answer bitmap is drawn after 27 and 28, so it covers them where they overlap.
            canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
            DrawTitleProcessForRepresentiveInTutoring(canvas);
            DrawBottomTitleWarning(canvas);

            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Tutoring screen, chosen by mnMoveDrawStart. The branches are tested in order, so the first
     * match wins.
     */
    void MoveDrawFunction_00_10_02(Canvas canvas)
    {
        if (mnMoveDrawStart == -3)
        {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLUE);
            paint.setAlpha(255);
            paint.setTextSize((float) 80);
            String stringTemp = "동물 놀이";
            Rect rect = new Rect();
            paint.getTextBounds(stringTemp, 0, stringTemp.length(), rect);

            // The title bitmap is drawn only when it is non-null.
            if (mBitmapThemeTitle != null) {
                canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);// 타이틀 화면
            }
        } else if (mnMoveDrawStart == -1)
        {
            canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);// 타이틀 화면
        } else if ((mnMoveDrawStart == 1) || (mnMoveDrawStart == -2) || (mnMoveDrawStart == 2) || (mnMoveDrawStartModeState == 1))
        {
            // Also reached when mnMoveDrawStartModeState is 1, whatever mnMoveDrawStart is, unless
            // an earlier branch matched.
            canvas.drawBitmap(mbitmapGiyuk[0], width * 1 / 14, height * 1 / 32, null);
            canvas.drawBitmap(mbitmapNieun[0], width * 7 / 14, height * 1 / 32, null);
            // Game end values 1 and 2 show the m_TotovilBitmap overlay. Otherwise it shows only
            // while m_nMP3PlayStateInTotovil is 5.
            if ((mnGameCorrectInCorrectAnswerEnd == 1) || (mnGameCorrectInCorrectAnswerEnd == 2))
            {
                if (m_TotovilBitmap != null) {
                    canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
                }
            } else if ((m_nMP3PlayStateInTotovil == 5) && (m_TotovilBitmap != null)) {
                canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
            }
            // Zeroing the blink and cycle counters makes states 3 to 5 start their animations from
            // their first frame.
            m_nCountValueTemp = 0;
            m_nCountValueTemp2 = 0;
            m_nCountValueTemp3 = 0;
        } else if ((mnMoveDrawStart == 2) && (mnMoveDrawStartModeState < 4))
        {
            canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
            DrawTitleProcessForRepresentiveInTutoring(canvas);
            if ((mnGameCorrectInCorrectAnswerEnd == 1) || (mnGameCorrectInCorrectAnswerEnd == 2))
            {
                if (m_TotovilBitmap != null) {
                    canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
                }
                m_nMP3PlayStateInTotovil = 0;
            } else if ((m_nMP3PlayStateInTotovil == 5) && (m_TotovilBitmap != null)) {
                canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
            }
        } else if (((mnMoveDrawStart == 2) && (mnMoveDrawStartModeState >= 4)) || (mnMoveDrawStart == 3))
        {
            m_nCountValueTemp++;
            if (m_nCountValueTemp >= 20) m_nCountValueTemp = 0;
            if (m_nCountValueTemp < 10) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(27, canvas, mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, 0);
            }

            ((MainActivity) mContext).PlayOnlySystemImageByCordi(28, canvas, mnAnswerWidthCenterPosX + mnAnswerWidth, mnAnswerWidthCenterPosY + mnAnswerHeight, 1);

            canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
            DrawTitleProcessForRepresentiveInTutoring(canvas);

            DrawBottomTitleWarning(canvas);


            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else if (mnMoveDrawStart == 4)
        {
            ((MainActivity) mContext).PlayOnlySystemImageByCordi(27, canvas, mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, 0);

            // The blink is the reverse of state 3: image 27 stays up, and image 28 is on for 10 of
            // every 20 frames.
            m_nCountValueTemp2++;
            if (m_nCountValueTemp2 >= 20) m_nCountValueTemp2 = 0;
            if (m_nCountValueTemp2 < 10) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(28, canvas, mnAnswerWidthCenterPosX + mnAnswerWidth, mnAnswerWidthCenterPosY + mnAnswerHeight, 1);
            }
            canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
            DrawTitleProcessForRepresentiveInTutoring(canvas);

            DrawBottomTitleWarning(canvas);

            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else if (mnMoveDrawStart == 5)
        {
            canvas.drawBitmap(mbitmapAnswer[0], mnAnswerWidthCenterPosX, mnAnswerWidthCenterPosY, null);
            DrawTitleProcessForRepresentiveInTutoring(canvas);

            // cycles through system images 32, 31, 30, 29, 30, 31 every 5 frames
            m_nCountValueTemp3++;
            // 30-frame period in six 5-frame steps. The sequence runs back and forth, so there is
            // no jump from 29 straight to 32.
            if (m_nCountValueTemp3 >= 30) m_nCountValueTemp3 = 0;
            if (m_nCountValueTemp3 < 5) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(32, canvas, width, height / 2, 2);
            } else if (m_nCountValueTemp3 < 10) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(31, canvas, width, height / 2, 2);
            } else if (m_nCountValueTemp3 < 15) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(30, canvas, width, height / 2, 2);
            } else if (m_nCountValueTemp3 < 20) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(29, canvas, width, height / 2, 2);
            } else if (m_nCountValueTemp3 < 25) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(30, canvas, width, height / 2, 2);
            } else if (m_nCountValueTemp3 < 30) {
                ((MainActivity) mContext).PlayOnlySystemImageByCordi(31, canvas, width, height / 2, 2);
            }

            DrawBottomTitleWarning(canvas);

            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else if (mnMoveDrawStart == 6) {
            // Moving on to 7 first means the message is sent only once. Later calls match no
            // branch here unless mnMoveDrawStartModeState is 1.
            mnMoveDrawStart = 7;
            InitTutoringSateMode02(2);
            Message message = Message.obtain();
            // Message 100 is handled on the handler's looper thread, not this one.
            message.what = 100;
            handler.sendMessage(message);
        }
    }

    /**
     * Memory-game screen: two cards, left and right, moving from face-down to revealed as
     * mnMoveDrawStart rises.
     */
    void MoveDrawFunction_00_11_02(Canvas canvas)
    {
        if (mnMoveDrawStart == -3)
        {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLUE);
            paint.setAlpha(255);
            paint.setTextSize((float) 80);
            String stringTemp = "동물 놀이";
            Rect rect = new Rect();
            paint.getTextBounds(stringTemp, 0, stringTemp.length(), rect);

            if (mBitmapThemeTitle != null) {
                canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);// 타이틀 화면
            }
        } else if ((mnMoveDrawStart == -2) || (mnMoveDrawStart == -1) || (mnMoveDrawStart == 0))
        {
            // With no memory game counted yet, the first pair of bitmaps is shown. Otherwise the
            // type-based titles are drawn.
            if (((MainActivity) mContext).mGameView.m_nMemoryGameCount == 0) {
                canvas.drawBitmap(mbitmapGiyuk[0], width * 1 / 14, height * 1 / 18, null);
                canvas.drawBitmap(mbitmapNieun[0], width * 1 / 28 + width * 7 / 14, height * 1 / 18, null);
            } else {
                DrawTitleProcessForRepresentive01InMemoryGameByType(canvas);
                DrawTitleProcessForRepresentive02InMemoryGameByType(canvas);
            }
        } else if (mnMoveDrawStart == 1)             // init with back card
        {
            // Card backs sit at width/22 and 11/22. With width 1100 that is x = 50 and 550.
            canvas.drawBitmap(mbitmapCardBack, width * 1 / 22, height * 1 / 18, null);
            canvas.drawBitmap(mbitmapCardBack, width * 11 / 22, height * 1 / 18, null);
            if ((mnGameCorrectInCorrectAnswerEnd == 1) || (mnGameCorrectInCorrectAnswerEnd == 2))
            {
                if (m_TotovilBitmap != null) {
                    canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
                }
            } else if ((m_nMP3PlayStateInTotovil == 5) && (m_TotovilBitmap != null)) {
                canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
            }
        } else if ((mnMoveDrawStart == 2) || (mnMoveDrawStart == 3))
        {
            // Only the left card is revealed. Its face is at width/14, not the back's width/22:
            // 100 against 63 at width 1400.
            canvas.drawBitmap(mbitmapGiyuk[0], width * 1 / 14, height * 1 / 18, null);
            canvas.drawBitmap(mbitmapCardBack, width * 11 / 22, height * 1 / 18, null);
            DrawTitleProcessForRepresentive01InMemoryGame(canvas);
            if ((mnGameCorrectInCorrectAnswerEnd == 1) || (mnGameCorrectInCorrectAnswerEnd == 2))
            {
                if (m_TotovilBitmap != null) {
                    canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
                }
            } else if ((m_nMP3PlayStateInTotovil == 5) && (m_TotovilBitmap != null)) {
                canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
            }
        } else if ((mnMoveDrawStart >= 4) && (mnMoveDrawStart <= 7))
        {
            canvas.drawBitmap(mbitmapGiyuk[0], width * 1 / 14, height * 1 / 18, null);
            // The right face sits at width/28 + width/2: 750 at width 1400, against 700 for its
            // back.
            canvas.drawBitmap(mbitmapNieun[0], width * 1 / 28 + width * 7 / 14, height * 1 / 18, null);

            DrawTitleProcessForRepresentive01InMemoryGame(canvas);
            DrawTitleProcessForRepresentive02InMemoryGame(canvas);

            // The overlay is drawn after the cards, so it appears on top of them.
            if ((mnGameCorrectInCorrectAnswerEnd == 1) || (mnGameCorrectInCorrectAnswerEnd == 2))
            {
                if (m_TotovilBitmap != null) {
                    canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
                }
            } else if ((m_nMP3PlayStateInTotovil == 5) && (m_TotovilBitmap != null)) {
                canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY, null);
            }
        }

    }
}
