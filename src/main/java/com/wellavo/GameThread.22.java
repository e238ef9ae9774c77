package com.wellavo;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Holds the Totovil, tutoring and quiz game state. Game positions index
 * m_aDataStorageGameSettingItem, and -1 marks no selected entry.
 */
class GameThread extends Thread {
    final Handler handler;
    Context mContext;

    public boolean canRun2;

    public int mnFunction;

    int m_nCurrentGamePos;
    int m_nGameStartOrNot;
    boolean m_bGameCorrectAnswer;
    /**
     * Counts wrong answers and is reset to 0 by Init and Start.
     */
    int m_nGameCurrentCountInTotovilGame;
    /**
     * Counts time-overs and is also bumped by the second wrong answer.
     */
    int m_nTimeCurrentCountInTotovilGame;
    int m_nMP3PlayStateInTotovil;

    int mnMoveDrawStart;

    int mnSheetSetNo;
    int mnSheetSetNo_01;

    int mnTutoringCount;

    void PlayProcessGuideSoundInTutoring()
    {
        long lAddressTempThisOnly01;
        long lSizeTempThisOnly01;
        // A button count of 0 selects the Item01 table and any other count selects Item02. Both
        // are indexed by mnTutoringCount on the current sheet, which must be within that table's
        // length.
        if(((MainActivity)MainActivity.mContext).m_nTotovilButtonCount == 0)
        {
            lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_lGuideMP3StarAddr;
            lSizeTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_lGuideMP3StartSize;
        }
        else
        {
            lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_lGuideMP3StarAddr;
            lSizeTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_lGuideMP3StartSize;
        }
        ((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly01,lSizeTempThisOnly01);
    }

    void PlayProcessCorrectAnswerSoundInTutoring()
    {
        long lAddressTempThisOnly01;
        long lSizeTempThisOnly01;
        if(((MainActivity)MainActivity.mContext).m_nTotovilButtonCount == 0)
        {
            lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_lCorrectAnswerMP3StarAddr;
            lSizeTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_lCorrectAnswerMP3StartSize;
        }
        else
        {
            lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_lCorrectAnswerMP3StarAddr;
            lSizeTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_lCorrectAnswerMP3StartSize;
        }
        ((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly01,lSizeTempThisOnly01);
    }

    void PlayProcessInCorrectAnswerSoundInTutoring()
    {
        long lAddressTempThisOnly01;
        long lSizeTempThisOnly01;
        if(((MainActivity)MainActivity.mContext).m_nTotovilButtonCount == 0)
        {
            lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_lInCorrectAnswerMP3StarAddr;
            lSizeTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem01[mnTutoringCount].m_lInCorrectAnswerMP3StartSize;
        }
        else
        {
            lAddressTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_lInCorrectAnswerMP3StarAddr;
            lSizeTempThisOnly01 = ((MainActivity)MainActivity.mContext).m_DataStorageTutoring.m_aDataStorageTutoringBySheet[((MainActivity)MainActivity.mContext).m_nCurrentSheetNo].m_aDataStorageTutoringItem02[mnTutoringCount].m_lInCorrectAnswerMP3StartSize;
        }
        ((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly01,lSizeTempThisOnly01);
    }

    boolean DecideCorrectAnswerInTotovilGame(int nAnswer)
    {
        // A position of -1 means no game entry is selected, and no answer is accepted then.
        if(m_nCurrentGamePos > -1)
        {
            if(((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_nCorrectAnswerCode == nAnswer) return	true;
            else																											return	false;
        }
        return	false;
    }

    /**
     * The first pass finds the highest set number stored for this sheet and type. For example,
     * sets 1, 2 and 3 give an active item count of 3 for the random draw. The second pass takes
     * the first entry carrying the drawn set number. If no entry has that number, it returns false
     * and leaves m_nCurrentGamePos as it was.
     */
    boolean FindGamePosInTotovilGameByType(int nSheetNo, int nType)
    {
        int		nLoopCnt1;
        // Stored sheet numbers are one higher than nSheetNo, so sheet 0 matches entries with
        // m_nSheetNum 1.
        int		nSheetNoNext = nSheetNo + 1;
        int		nImsiSheetNo;
        int		nImsiButtonNo;
        int		nImsiSetNo;

        int		nRepSeetSetNo;
        int		nMaxImsiSetNo = -1;

        for(nLoopCnt1=0; nLoopCnt1<((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_nCountNo; nLoopCnt1++)
        {
            nImsiSheetNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nLoopCnt1].m_nSheetNum;
            nImsiButtonNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nLoopCnt1].m_nType;
            nImsiSetNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nLoopCnt1].m_nSetNum;

            if(nSheetNoNext == nImsiSheetNo &&
                    nType == nImsiButtonNo)
            {
                if(nMaxImsiSetNo < nImsiSetNo)	nMaxImsiSetNo = nImsiSetNo;
            }
        }

        if(nMaxImsiSetNo > -1)
        {
            // Type 0x03 draws from m_RandomProcessClass02 into mnSheetSetNo, and every other type
            // uses the _01 pair. FindNextGamePosInTotovilGameByType reads back the same field.
            if(nType == 0x03)
            {
                ((MainActivity)MainActivity.mContext).m_RandomProcessClass02.m_nActiveItemNum = nMaxImsiSetNo;
                mnSheetSetNo = ((MainActivity)MainActivity.mContext).m_RandomProcessClass02.GetRandomValue01();
                nRepSeetSetNo = mnSheetSetNo;
            }
            else
            {
                ((MainActivity)MainActivity.mContext).m_RandomProcessClass02_01.m_nActiveItemNum = nMaxImsiSetNo;
                mnSheetSetNo_01 = ((MainActivity)MainActivity.mContext).m_RandomProcessClass02_01.GetRandomValue01();
                nRepSeetSetNo = mnSheetSetNo_01;
            }

            for(nLoopCnt1=0; nLoopCnt1<((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_nCountNo; nLoopCnt1++)
            {
                nImsiSheetNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nLoopCnt1].m_nSheetNum;
                nImsiButtonNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nLoopCnt1].m_nType;
                nImsiSetNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nLoopCnt1].m_nSetNum;

                if(nSheetNoNext == nImsiSheetNo &&
                        nType == nImsiButtonNo &&
                        nRepSeetSetNo == nImsiSetNo)
                {
                    Log.d("testGameValuse", "test01:"+nLoopCnt1);
                    m_nCurrentGamePos = nLoopCnt1;
                    return	true;
                }
            }
        }
        return	false;
    }

    /**
     * Matches on the button number rather than the type and takes the first matching entry in
     * table order.
     */
    boolean FindGamePosInTotovilGame(int nSheetNo, int nButtonNo)
    {
        int		nLoopCnt1;
        int		nSheetNoNext = nSheetNo + 1;
        int		nImsiSheetNo;
        int		nImsiButtonNo;

        for(nLoopCnt1=0; nLoopCnt1<((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_nCountNo; nLoopCnt1++)
        {
            nImsiSheetNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nLoopCnt1].m_nSheetNum;
            nImsiButtonNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nLoopCnt1].m_nButtonNum;
            Log.d("testimage06", " nImsiSheetNo :" + nImsiSheetNo + " nImsiSheetNo :" + nImsiButtonNo + " nSheetNo :" + nSheetNoNext + " nButtonNo :" + nButtonNo);
            if(nSheetNoNext == nImsiSheetNo &&
                    nButtonNo == nImsiButtonNo)
            {
                Log.d("testGameValuse", "test01:"+nLoopCnt1);
                m_nCurrentGamePos = nLoopCnt1;
                return	true;
            }
        }
        return	false;
    }

    /**
     * Clears all counters and state and sets the position to -1, which the lookups treat as no
     * current game.
     */
    void InitGameInTotovilGame()
    {
        m_nGameStartOrNot = 0;
        m_nCurrentGamePos = -1;
        m_bGameCorrectAnswer = false;
        m_nGameCurrentCountInTotovilGame = 0;
        m_nTimeCurrentCountInTotovilGame = 0;
        m_nMP3PlayStateInTotovil = 0;
        TimerCancelTotovil();
    }

    /**
     * m_nCurrentGamePos is left as it is, so a position found before the start stays in use. Only
     * InitGameInTotovilGame resets it to -1.
     */
    void StartGameInTotovilGame(int nGameType)
    {
        Log.d("testGameValuse", "test:"+nGameType);
        m_nGameStartOrNot = nGameType;
        m_bGameCorrectAnswer = false;
        m_nGameCurrentCountInTotovilGame = 0;
        m_nTimeCurrentCountInTotovilGame = 0;
        m_nMP3PlayStateInTotovil = 0;
        TimerCancelTotovil();
    }

    int mnFingerStartType;
    int mnSelectionNum;
    void EndGameInQuizMemoryGame()
    {
        // canRun2 stays false for the whole reset, including a 200 ms sleep on the calling thread.
        // An interrupt only cuts the sleep short, and the reset still runs.
        canRun2 = false;
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mnFingerStartType = 0;
        ((MainActivity)MainActivity.mContext).StopMP3ProcessBackground();
        InitGameInTotovilGame();
        mnSelectionNum = 0;
        canRun2 = true;
    }

    void EndGameInQuizMemoryGameAll()
    {

        canRun2 = false;
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The finger type becomes 1 and the draw start becomes -3, where the other end paths use 0
        // and -2 or leave the draw start alone.
        mnFingerStartType = 1;
        mnMoveDrawStart = -3;
        ((MainActivity)MainActivity.mContext).PlaySystemImageMP3Change(34);
        InitGameInTotovilGame();
        mnSelectionNum = 0;
        canRun2 = true;
    }

    void EndGameInTotovilGame()
    {
        canRun2 = false;
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mnFingerStartType = 0;
        mnMoveDrawStart = -2;
        // Posts 5113 with arg1 0x03, where time-over posts 0x01 on the same code.
        Message msg03 = Message.obtain();
        msg03.what	= 5113;
        msg03.arg1		= 0x03;
        handler.sendMessage(msg03);
        InitGameInTotovilGame();
        mnSelectionNum = 0;
        canRun2 = true;
    }
    void TimeOverMP3PlayInTotovilGame()
    {
        // A function value of 0 plays sound 67 through the third-MP3 path, and any other value
        // plays it with an image change.
        if(mnFunction == 0)	((MainActivity)mContext).PlayOnlySystemMP3ThirdMP3(67);
        else			((MainActivity)mContext).PlaySystemImageMP3Change(67);
    }

    void WrongButtonMP3PlayInTotovilGame()
    {
        ((MainActivity)mContext).PlaySystemImageMP3Change(4);
    }

    void GameEndMP3PlayInTotovilGame()
    {
        ((MainActivity)mContext).PlaySystemImageMP3Change(10);
    }

    /**
     * True while fewer than two wrong answers have been counted.
     */
    boolean GetInCorrectCountStateInTotovilGame()
    {
        if(m_nGameCurrentCountInTotovilGame < 2)	return	true;
        else										return	false;
    }

    /**
     * True until a time-over, or a second wrong answer, has bumped the counter.
     */
    boolean GetTimeOverStateInTotovilGame()
    {
        if(m_nTimeCurrentCountInTotovilGame < 1)	return	true;
        return	false;
    }

    /**
     * Starting from 0, as Init and Start leave it, the first call steps the counter to 1 and then
     * to 2, posts 5113/0x01 and returns false. Later calls reach 3 and up, post nothing and return
     * false. The true branch is taken only when the counter was below 0 before the call.
     */
    boolean TimeOverCountIncreaseAndResultInTotovilGame()	// false: end
    {
        boolean		nBoolResult = false;
        m_nTimeCurrentCountInTotovilGame++;

        if(m_nTimeCurrentCountInTotovilGame == 1)
        {
            m_nTimeCurrentCountInTotovilGame++;
            Message msg03 = Message.obtain();
            msg03.what	= 5113;
            msg03.arg1		= 0x01;
            handler.sendMessage(msg03);
        }
        else if(m_nTimeCurrentCountInTotovilGame <= 1)
        {
            Message msg03 = Message.obtain();
            msg03.what	= 5113;
            msg03.arg1		= 0x01;
            handler.sendMessage(msg03);
            nBoolResult = true;
        }

        return nBoolResult;
    }

    boolean TimeOverCountIncreaseAndResultInTotovilGame02()
    {
        Message msg03 = Message.obtain();
        msg03.what	= 5113;
        msg03.arg1		= 0x01;
        handler.sendMessage(msg03);

        return true;
    }

    /**
     * The first wrong answer posts 5112/0x02 and returns true. The second locks keys, bumps the
     * time counter so GetTimeOverStateInTotovilGame turns false, posts 5112/0x02 and returns
     * false. The third and later wrong answers only play system sound 184.
     */
    boolean InCorrectCountIncreaseAndResultInTotovilGame()	// false: end
    {
        boolean		nBoolResult = false;

        m_nGameCurrentCountInTotovilGame++;

        if(m_nGameCurrentCountInTotovilGame == 2)
        {
            ((MainActivity)mContext).m_boolKeyLock = 1;
            m_nTimeCurrentCountInTotovilGame++;

            Message msg03 = Message.obtain();
            msg03.what	= 5112;
            msg03.arg1		= 0x02;
            handler.sendMessage(msg03);
        }
        else if(m_nGameCurrentCountInTotovilGame > 2)
        {
            ((MainActivity)mContext).PlaySystemImageMP3Change(184);
        }
        else
        {
            Message msg03 = Message.obtain();
            msg03.what	= 5112;
            msg03.arg1		= 0x02;
            handler.sendMessage(msg03);
            nBoolResult = true;
        }

        return nBoolResult;
    }

    boolean GetInCorrectCountStateInCorrectPicture()
    {
        if(m_nGameCurrentCountInTotovilGame < 2)	return	true;
        else										return	false;
    }

    /**
     * Works like the Totovil counter, except the second wrong answer also cancels timer 2 and
     * plays the incorrect-answer image and sound in place of a message. The third and later wrong
     * answers post 5112/0x10.
     */
    boolean InCorrectCountIncreaseAndResultInCorrectPicture()	// false: end
    {
        boolean		nBoolResult = false;

        m_nGameCurrentCountInTotovilGame++;

        if(m_nGameCurrentCountInTotovilGame == 2)
        {
            TimerCancel2();
            ((MainActivity)mContext).m_boolKeyLock = 1;
            m_nTimeCurrentCountInTotovilGame++;

            SystemGameInCorrectAnswerImageAndMP3();
        }
        else if(m_nGameCurrentCountInTotovilGame > 2)
        {
            Message msg03 = Message.obtain();
            msg03.what	= 5112;
            msg03.arg1		= 0x10;
            handler.sendMessage(msg03);
        }
        else
        {
            SystemGameInCorrectAnswerImageAndMP3();
            nBoolResult = true;
        }

        return nBoolResult;
    }

    /**
     * Only the entry directly after the current one is checked, so a set's entries must sit next
     * to each other in the table to be stepped through. It returns false at the end of the table
     * or on any mismatch, and the position stays unchanged.
     */
    boolean FindNextGamePosInTotovilGameByType(int nSheetNo, int nType)
    {
        int		nSheetNoNext = nSheetNo + 1;
        int		nImsiNextGamePos;
        int		nImsiSheetNo;
        int		nImsiButtonNo;
        int		nImsiSetNo;
        int		nRepSeetSetNo;

        if(m_nCurrentGamePos > -1)
        {
            nImsiNextGamePos = m_nCurrentGamePos + 1;
            if(nType == 0x03)	nRepSeetSetNo = mnSheetSetNo;
            else				nRepSeetSetNo = mnSheetSetNo_01;

            if(nImsiNextGamePos < ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_nCountNo)
            {
                nImsiSheetNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nImsiNextGamePos].m_nSheetNum;
                nImsiButtonNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nImsiNextGamePos].m_nType;
                nImsiSetNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nImsiNextGamePos].m_nSetNum;

                if(nSheetNoNext == nImsiSheetNo &&
                        nType == nImsiButtonNo &&
                        nRepSeetSetNo == nImsiSetNo)
                {
                    m_nCurrentGamePos = nImsiNextGamePos;
                    return	true;
                }
            }
        }

        return	false;
    }

    boolean FindNextGamePosInTotovilGame(int nSheetNo, int nButtonNo)
    {
        int		nSheetNoNext = nSheetNo + 1;
        int		nImsiNextGamePos;
        int		nImsiSheetNo;
        int		nImsiButtonNo;

        if(m_nCurrentGamePos > -1)
        {
            nImsiNextGamePos = m_nCurrentGamePos + 1;
            if(nImsiNextGamePos < ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_nCountNo)
            {
                nImsiSheetNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nImsiNextGamePos].m_nSheetNum;
                nImsiButtonNo = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[nImsiNextGamePos].m_nButtonNum;

                if(nSheetNoNext == nImsiSheetNo &&
                        nButtonNo == nImsiButtonNo)
                {
                    m_nCurrentGamePos = nImsiNextGamePos;
                    return	true;
                }
            }
        }

        return	false;
    }

    boolean DecideCorrectButtonInTotovilGame(int nButtonNo)
    {
        return	true;
    }

    int GetGameTypeInTotovilGame()
    {
        // Returns -1 when no entry is selected. Otherwise it returns the entry's type, which is
        // the value compared with 0x03 elsewhere.
        if(m_nCurrentGamePos > -1)
        {
            return	((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_nType;
        }

        return	-1;
    }

    int GetGameWaitingTimeInTotovilGame()
    {
        // Returns -1 when no entry is selected.
        if(m_nCurrentGamePos > -1)
        {
            return	((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_nWaitingTime;
        }

        return	-1;
    }

    boolean PlayCorrectAnswerMP3InTotovilGame_01()
    {
        long 		lAddressTempThisOnly02;
        long 		lSizeTempThisOnly02;

        if(m_nCurrentGamePos > -1)
        {
            // canRun2 is false only around the read-and-play call. When there is no current
            // position, it returns false without touching canRun2.
            canRun2 = false;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            lAddressTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageAddr01;
            lSizeTempThisOnly02 = ((MainActivity)MainActivity.mContext).m_DataStorageGameSetting.m_aDataStorageGameSettingItem[m_nCurrentGamePos].m_lCorrectAnswerMP3ImageSize01;
            ((MainActivity)mContext).ReadImageBufferAndMP3Play(lAddressTempThisOnly02,lSizeTempThisOnly02);
            canRun2 = true;
            return	true;
        }
        else return	false;
    }

}
