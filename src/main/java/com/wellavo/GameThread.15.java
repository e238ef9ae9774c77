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
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the drawing state and timer helpers for the title and character animations.
 * mnMoveDrawStart is written both by the draw methods and by TimerTask threads.
 */
class GameThread extends Thread {
    Context mContext;
    final Handler handler;

    private int mnPlayTimerTurtoring;
    private Timer mtimerTurtoring;
    private TimerTask cTimerTaskDoingTurtoring;
    int mnAnswerValue;
    public int mnFunction;
    public int mn_SelectNumInSheet;
    int mnTutoringAnswer;

    Bitmap mAniTitle02_01_01;

    int mnTempRandomValue02;

    int mnAnswerWidthCenterPosY;
    int mnAnswerHeight;

    int mnMoveDrawStart;

    int mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY;

    int mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY;

    int width;
    int height;

    // Timer 인터럽트 관련 변수
    private int mnPlayTimer;
    private Timer mtimer;
    private TimerTask cTimerTaskDoing;
    private int mnPlayTimer3;
    private Timer mtimer3;
    private TimerTask cTimerTaskDoing3;

    float m_fFontRatio;
    int mnGiyukWidth;


    Bitmap mAniTitle04_10_01;

    int mnNieunWidthCenterPosX, mnNieunWidthCenterPosY;
    int mnAni04_10_01_WidthCenterPosX, mnAni04_10_01_WidthCenterPosY;

    int mnAniSpeed;

    Bitmap mBitmapThemeTitle;


    Bitmap[] mbitmapGiyuk;
    Bitmap[] mbitmapNieun;

    int mnDrawCharCount;

    int mnCharMovePosX, mnCharMovePosY;
    int mnCharMoveGap;



    Bitmap[][] bitmapDuck;
    int[][] mnDuckCenterPosX;
    int[][] mnDuckCenterPosY;
    int mnDuckNum;




    void DrawTitleProcessForRepresentive02InMemoryGame(Canvas canvas)
    {
        String strCharacter;

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setAlpha(255);
        paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));

        // Language 1 uses m_strEachCharacter01 and any other value uses m_strEachCharacter02.
        // mnTempRandomValue02 is a 1-based sheet index, so 0 would index -1.
        if(((MainActivity)mContext).mnLanguage == 1)
        {
            strCharacter = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_strEachCharacter01;
        }
        else
        {
            strCharacter = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_strEachCharacter02;
        }

        paint.setTextSize(120 * m_fFontRatio);
        Rect bounds = new Rect();
        paint.getTextBounds(strCharacter, 0, strCharacter.length(), bounds);
        // Centres the text over the image placed at width/28 + width/2. With width 1400 that is 50
        // + 700 = 750, plus half the image width, minus half the text width. Integer division
        // rounds each part down.
        int x = width*1/28 + width*7/14;
        x += mnGiyukWidth/2;
        x -= bounds.width()/2;
        // The baseline sits one text height below the bottom of the answer area
        // (mnAnswerWidthCenterPosY + mnAnswerHeight), so the glyphs fall just under it.
        canvas.drawText(strCharacter, x, mnAnswerWidthCenterPosY+mnAnswerHeight+bounds.height(), paint);
    }

    void DrawTitleProcessForRepresentive02InMemoryGameByType(Canvas canvas)
    {
        String strCharacter;

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setAlpha(255);
        paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));

        if(((MainActivity)mContext).mnLanguage == 1)
        {
            strCharacter = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_strEachCharacter01;
        }
        else
        {
            strCharacter = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTempRandomValue02-1].m_strEachCharacter02;
        }

        paint.setTextSize(120 * m_fFontRatio);
        Rect bounds = new Rect();
        paint.getTextBounds(strCharacter, 0, strCharacter.length(), bounds);
        int x = width*1/28 + width*7/14;
        x += mnGiyukWidth/2;
        x -= bounds.width()/2;
        // Same horizontal placement as the memory-game title, but the baseline is a quarter text
        // height above the screen middle.
        canvas.drawText(strCharacter, x, height/2 - bounds.height()/4, paint);
    }


    void DrawTitleProcessForRepresentiveInTutoring(Canvas canvas) {
        String strCharacter;

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setAlpha(255);
        paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));

        if(((MainActivity)mContext).mnLanguage == 1)
        {
            // mnTutoringAnswer is a 1-based sheet index.
            strCharacter = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter01;
        }
        else
        {
            strCharacter = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mnTutoringAnswer-1].m_strEachCharacter02;
        }

        paint.setTextSize(120 * m_fFontRatio);
        Rect bounds = new Rect();
        paint.getTextBounds(strCharacter, 0, strCharacter.length(), bounds);
        // Centred on the full screen width rather than on an image column.
        int x = width*1/2;
        x -= bounds.width()/2;
        canvas.drawText(strCharacter, x, mnAnswerWidthCenterPosY+mnAnswerHeight+bounds.height(), paint);
    }


    void DrawTitleProcessCenter(Canvas canvas)
    {
        String strCharacter;

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setAlpha(255);
        paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));

        if(((MainActivity)mContext).mnLanguage == 1)
        {
            strCharacter = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter01;
        }
        else
        {
            strCharacter = ((MainActivity)mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet-1].m_strEachCharacter02;
        }

        // Larger text than the other titles. The baseline is at half the height, so the glyphs sit
        // just above the screen centre.
        paint.setTextSize(200 * m_fFontRatio);
        Rect bounds = new Rect();
        paint.getTextBounds(strCharacter, 0, strCharacter.length(), bounds);
        int x = width*1/2;
        x -= bounds.width()/2;
        canvas.drawText(strCharacter, x, height*1/2, paint);
    }


    /**
     * Animation state machine driven by mnMoveDrawStart. -1 and -2 show only the theme title. 1
     * slides the character in, 2 to 6 step through frames 0 to 4, 7 holds the last frame, 8 draws
     * once and becomes 20, and 9 and 20 hold. Any other value parks the position at width and
     * height so a later slide starts from the right edge.
     */
    void MoveDrawFunction_00(Canvas canvas)
    {
        if((mnMoveDrawStart != -1) && (mnMoveDrawStart != -2) )
        {
            if(mnMoveDrawStart == 1)
            {
                // The step is 1/25 of the current X, so the slide slows as it nears the left side.
                // With X at 1000 the step is 40 and the next X is 960. Once X drops below 25 the
                // step becomes 0 and X stops changing.
                mnCharMoveGap = mnCharMovePosX/25;

                mnCharMovePosX -= mnCharMoveGap;

                // Arrival is checked once the character reaches or passes the target X. The state
                // switches to 2 in the same frame, so message 5110 is sent only once per slide.
                if(mnGiyukWidthCenterPosX >= mnCharMovePosX)
                {
                    mnMoveDrawStart = 2;
                    mnDrawCharCount = 0;
                    // The sheet index is 1-based, so mn_SelectNumInSheet must be at least 1. arg1
                    // is 2 when the item's m_nMovingCountNum is positive and 1 otherwise.
                    if(((MainActivity) mContext).m_DataStorageSheet.m_aDataStorageSheetItem[mn_SelectNumInSheet - 1].m_nMovingCountNum > 0)
                    {
                        Message msg = Message.obtain();
                        msg.what = 5110;
                        msg.arg1 = 2;
                        handler.sendMessage(msg);
                    }
                    else
                    {
                        Message msg = Message.obtain();
                        msg.what = 5110;
                        msg.arg1 = 1;
                        handler.sendMessage(msg);
                    }
                }

                canvas.drawBitmap(mbitmapGiyuk[0], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
            }
            else if(mnMoveDrawStart == 2)
            {
                canvas.drawBitmap(mbitmapGiyuk[0], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
                DrawTitleProcess(canvas);
                // Each frame state lasts mnAniSpeed + 1 draws: mnAniSpeed counted draws plus the
                // one that advances. The 50 ms sleep runs on the drawing thread and sets the pace,
                // so a speed of 4 holds each frame for about 250 ms.
                if(mnDrawCharCount < mnAniSpeed)
                {
                    mnDrawCharCount++;
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    mnMoveDrawStart = 3;
                    mnDrawCharCount = 0;
                }
            }
            else if(mnMoveDrawStart == 3)
            {
                canvas.drawBitmap(mbitmapGiyuk[1], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
                DrawTitleProcess(canvas);
                if(mnDrawCharCount < mnAniSpeed)
                {
                    mnDrawCharCount++;
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    mnMoveDrawStart = 4;
                    mnDrawCharCount = 0;
                }
            }
            else if(mnMoveDrawStart == 4)
            {
                canvas.drawBitmap(mbitmapGiyuk[2], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
                DrawTitleProcess(canvas);
                if(mnDrawCharCount < mnAniSpeed)
                {
                    mnDrawCharCount++;
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    mnMoveDrawStart = 5;
                    mnDrawCharCount = 0;
                }
            }
            else if(mnMoveDrawStart == 5)
            {
                canvas.drawBitmap(mbitmapGiyuk[3], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
                DrawTitleProcess(canvas);
                if(mnDrawCharCount < mnAniSpeed)
                {
                    mnDrawCharCount++;
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    mnMoveDrawStart = 6;
                    mnDrawCharCount = 0;
                }
            }
            else if(mnMoveDrawStart == 6)
            {
                canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
                DrawTitleProcess(canvas);
                if(mnDrawCharCount < mnAniSpeed)
                {
                    mnDrawCharCount++;
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    mnMoveDrawStart = 7;
                    mnDrawCharCount = 0;
                }
            }
            else if(mnMoveDrawStart == 7)
            {
                canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
                DrawTitleProcess(canvas);
            }
            else if(mnMoveDrawStart == 8)
            {
                canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
                DrawTitleProcess(canvas);
                mnMoveDrawStart = 20;
            }
            else if( (mnMoveDrawStart == 9) || (mnMoveDrawStart == 20) )
            {
                canvas.drawBitmap(mbitmapGiyuk[4], mnCharMovePosX, mnGiyukWidthCenterPosY, null);
                DrawTitleProcess(canvas);
            }
            else
            {
                mnCharMovePosX = width;
                mnCharMovePosY = height;
            }
        }
        else
        {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLUE);
            paint.setAlpha(255);
            canvas.drawBitmap(mBitmapThemeTitle, 0, 0, null);
        }
    }


    void MoveDrawFunction_02_01(Canvas canvas)
    {
        // Answer value 1 shows the first character's frame 1 with its title bitmap. Any other
        // value shows the second character's.
        if(mnAnswerValue == 1)
        {
            canvas.drawBitmap(mbitmapGiyuk[1], mnGiyukWidthCenterPosX, mnGiyukWidthCenterPosY, null);
            canvas.drawBitmap(mAniTitle02_01_01, mnAni02_01_01_WidthCenterPosX, mnAni02_01_01_WidthCenterPosY, null);
        }
        else
        {
            canvas.drawBitmap(mbitmapNieun[1], mnNieunWidthCenterPosX, mnNieunWidthCenterPosY, null);
            canvas.drawBitmap(mAniTitle04_10_01, mnAni04_10_01_WidthCenterPosX, mnAni04_10_01_WidthCenterPosY, null);
        }
    }

    /**
     * mnDuckNum is 1-based and picks which of the 8 ducks animates. The other ducks always show
     * frame 0. The picked duck plays frames 0, 1, 2, 3, 2, 1, 0, one per call with a 20 ms pause,
     * then state 7 holds frame 0. Nothing is drawn while the state is -1.
     */
    void MoveDrawFunction_06(Canvas canvas)
    {
        int nStarNum = 0;
        nStarNum = mnDuckNum-1;
        if(mnMoveDrawStart != -1)
        {
            if(mnMoveDrawStart == 1)
            {
                // Both branches draw frame 0 here, so the picked duck starts out looking like the
                // others.
                for(int l=0; l<8; l++)
                {
                    if(l != nStarNum)
                    {
                        canvas.drawBitmap(bitmapDuck[l][0], mnDuckCenterPosX[l][0], mnDuckCenterPosY[l][0], null);
                    }
                    else
                    {
                        canvas.drawBitmap(bitmapDuck[nStarNum][0], mnDuckCenterPosX[nStarNum][0], mnDuckCenterPosY[nStarNum][0], null);
                    }
                }
                mnMoveDrawStart = 2;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            else if(mnMoveDrawStart == 2)
            {

                for(int l=0; l<8; l++)
                {
                    if(l != nStarNum)
                    {
                        canvas.drawBitmap(bitmapDuck[l][0], mnDuckCenterPosX[l][0], mnDuckCenterPosY[l][0], null);
                    }
                    else
                    {
                        canvas.drawBitmap(bitmapDuck[nStarNum][1], mnDuckCenterPosX[nStarNum][1], mnDuckCenterPosY[nStarNum][1], null);
                    }
                }
                mnMoveDrawStart = 3;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            else if(mnMoveDrawStart == 3)
            {

                for(int l=0; l<8; l++)
                {
                    if(l != nStarNum)
                    {
                        canvas.drawBitmap(bitmapDuck[l][0], mnDuckCenterPosX[l][0], mnDuckCenterPosY[l][0], null);
                    }
                    else
                    {
                        canvas.drawBitmap(bitmapDuck[nStarNum][2], mnDuckCenterPosX[nStarNum][2], mnDuckCenterPosY[nStarNum][2], null);
                    }
                }
                mnMoveDrawStart = 4;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            else if(mnMoveDrawStart == 4)
            {

                for(int l=0; l<8; l++)
                {
                    if(l != nStarNum)
                    {
                        canvas.drawBitmap(bitmapDuck[l][0], mnDuckCenterPosX[l][0], mnDuckCenterPosY[l][0], null);
                    }
                    else
                    {
                        canvas.drawBitmap(bitmapDuck[nStarNum][3], mnDuckCenterPosX[nStarNum][3], mnDuckCenterPosY[nStarNum][3], null);
                    }
                }
                mnMoveDrawStart = 5;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            else if(mnMoveDrawStart == 5)
            {

                for(int l=0; l<8; l++)
                {
                    if(l != nStarNum)
                    {
                        canvas.drawBitmap(bitmapDuck[l][0], mnDuckCenterPosX[l][0], mnDuckCenterPosY[l][0], null);
                    }
                    else
                    {
                        canvas.drawBitmap(bitmapDuck[nStarNum][2], mnDuckCenterPosX[nStarNum][2], mnDuckCenterPosY[nStarNum][2], null);
                    }
                }
                mnMoveDrawStart = 6;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            else if(mnMoveDrawStart == 6)
            {

                for(int l=0; l<8; l++)
                {
                    if(l != nStarNum)
                    {
                        canvas.drawBitmap(bitmapDuck[l][0], mnDuckCenterPosX[l][0], mnDuckCenterPosY[l][0], null);
                    }
                    else
                    {
                        canvas.drawBitmap(bitmapDuck[nStarNum][1], mnDuckCenterPosX[nStarNum][1], mnDuckCenterPosY[nStarNum][1], null);
                    }
                }
                mnMoveDrawStart = 7;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            else if(mnMoveDrawStart == 7)
            {

                for(int l=0; l<8; l++)
                {
                    if(l != nStarNum)
                    {
                        canvas.drawBitmap(bitmapDuck[l][0], mnDuckCenterPosX[l][0], mnDuckCenterPosY[l][0], null);
                    }
                    else
                    {
                        canvas.drawBitmap(bitmapDuck[nStarNum][0], mnDuckCenterPosX[nStarNum][0], mnDuckCenterPosY[nStarNum][0], null);
                    }
                }

                mnMoveDrawStart = 7;
            }
            else
            {
                mnCharMovePosX = width;
                mnCharMovePosY = height;
            }
        }
    }


    public void TimerStartTurtoring(int nWaitingTime)
    {
        int nWaiting = 0;
        if(mnPlayTimerTurtoring == 0) {
            cTimerTaskDoingTurtoring = new TimerTask() {
                @Override
                public void run()
                {
                    Message msg = Message.obtain();
                    msg.what = 100;
                    handler.sendMessage(msg);
                    // Cancelling from inside the task ends this one-shot timer and clears
                    // mnPlayTimerTurtoring, so TimerStartTurtoring can be used again.
                    TimerCancelTutoring();
                }
            };

            mtimerTurtoring = new Timer();
            mnPlayTimerTurtoring = 1;

            // The wait is given in seconds and scheduled in milliseconds, so 3 becomes 3000. A
            // negative value makes Timer.schedule throw IllegalArgumentException.
            nWaiting = 1000*nWaitingTime;
            mtimerTurtoring.schedule(cTimerTaskDoingTurtoring, nWaiting);
        }
    }


    void TimerCancelTutoring()
    {
        if(mnPlayTimerTurtoring == 1) {
            mtimerTurtoring.cancel();
            mnPlayTimerTurtoring = 0;
        }
    }


    public void TimerStart()
    {
        if(mnPlayTimer == 0) {
            cTimerTaskDoing = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread. The flag is cleared first so TimerStart can
                    // schedule again, then the draw state jumps to 3 when mnFunction is 0 and to 2
                    // otherwise.
                    mnPlayTimer = 0;
                    if(mnFunction == 0)
                    {
                        mnMoveDrawStart = 3;
                    }
                    else
                    {
                        mnMoveDrawStart = 2;
                    }
                }
            };

            mtimer = new Timer();
            mnPlayTimer = 1;
            // A new Timer is built on every start because a cancelled Timer cannot schedule again.
            // The mnPlayTimer flag stops a second pending task while one is waiting.
            mtimer.schedule(cTimerTaskDoing, 2000);
        }
    }


    void TimerCancel()
    {
        // Cancelling only when the flag is 1 skips the call when no timer was started, since
        // mtimer is null until the first start.
        if(mnPlayTimer == 1) {
            mtimer.cancel();
            mnPlayTimer = 0;
        }
    }


    public void TimerStart3()
    {
        if(mnPlayTimer3 == 0) {
            cTimerTaskDoing3 = new TimerTask() {
                @Override
                public void run() {
                    ((MainActivity) MainActivity.mContext).m_nFirstStart = 100;
                    TimerCancel3();
                }
            };

            mtimer3 = new Timer();
            mnPlayTimer3 = 1;
            mtimer3.schedule(cTimerTaskDoing3, 5000);
        }
    }


    // Timer 취소
    void TimerCancel3()
    {
        if(mnPlayTimer3 == 1) {
            mtimer3.cancel();
            mnPlayTimer3 = 0;
        }
    }
}
