/*
 * Keeps a sheet of 69 pre-built items and a no-repeat random picker over the values added to it.
 * AddRandomValue appends to m_nRandomValue and raises m_nActiveItemNum. GetRandomValue01 then
 * draws an index below that count, remembers it in nRandomTutoringStore01, and returns the stored
 * value, or -1 once every index has been drawn. InitRandomStore01 clears that history. Init only
 * resets the two counters, so the stored values and the draw history survive it.
 */
package com.wellavo;

import android.util.Log;

public class DataStorageSheet {
    final int           m_fnMaxSheetItemSize = 69;
    int                  m_nActiveItemNum = 0;
    int                  m_nSheetNum;
    DataStorageSheetItem[] m_aDataStorageSheetItem;

    /**
     * One slot per active item, filled in order by AddRandomValue and read by GetRandomValue01 at
     * the drawn index.
     */
    int [] m_nRandomValue;

    DataStorageSheet(){
        m_nRandomValue  = new int[m_fnMaxSheetItemSize];

        m_nActiveItemNum    = 0;
        m_nSheetNum        = 0;
        m_aDataStorageSheetItem = new DataStorageSheetItem[m_fnMaxSheetItemSize];

        for( int nLoopCnt01 = 0; nLoopCnt01<m_fnMaxSheetItemSize; nLoopCnt01++ ){
            m_aDataStorageSheetItem[nLoopCnt01] = new DataStorageSheetItem();
        }

        nRandomTutoringStore01 = new int[m_fnMaxSheetItemSize];
        nRandomTutoringStore02 = new int[m_fnMaxSheetItemSize];
        InitRandomStore01();
    }
    /**
     * Stores nValue+1, so AddRandomValue(4) puts 5 in slot m_nActiveItemNum. There is no bounds
     * check, so a 70th call throws ArrayIndexOutOfBoundsException.
     */
    void AddRandomValue(int nValue){
        m_nRandomValue[m_nActiveItemNum] = nValue+1;
        m_nActiveItemNum++;
    }
    int GetRandomValue01() {
        int nRefValue=0;

        boolean bFindOK = false;

        //랜덤 숫자를 구한다
        nRefValue = (int)(Math.random() * ((m_nActiveItemNum-1) - 0 + 1)) + 0;

        // nRefValue is a start index from 0 to m_nActiveItemNum-1. Drawing goes on only while
        // fewer indices have been taken than there are items; on a collision the probe steps
        // forward and wraps to 0.
        if( nRandomTutoringStoreCount01 < m_nActiveItemNum ) {
            // If m_nActiveItemNum is unchanged since the last reset, an unused index exists and
            // the forward probe reaches it within m_nActiveItemNum (at most 69) steps, well under
            // 100. Example: 3 items with {0,2} taken and a start of 2 wraps to 0, collides again,
            // and then records and returns slot 1.
            for( int nLoopCnt2 = 0; nLoopCnt2 < 100; nLoopCnt2++ ) {

                bFindOK         = false;

                for( int nLoopCnt1 = 0; nLoopCnt1 < nRandomTutoringStoreCount01; nLoopCnt1++ ){
                    //기존 값과 같은 missionNum 인지를 확인한다.
                    if( nRefValue == nRandomTutoringStore01[nLoopCnt1] ) {
                        bFindOK = true;
                        break;
                    }
                }

                if( !bFindOK )//기존에 없는 값이면은 이값으로 셋팅하고 늘린다
                {
                    nRandomTutoringStore01[nRandomTutoringStoreCount01] = nRefValue;
                    nRandomTutoringStoreCount01 +=1 ;
                    break;
                }

                //기존에 있던 값이면은 1을 더한다
                if(nRefValue<(m_nActiveItemNum-1))
                    nRefValue +=1 ;
                else
                    nRefValue = 0;

            }
            Log.d("DebugValue","test1:"+nRandomTutoringStoreCount01+"test2:" + m_nActiveItemNum +"test3:"+nRefValue+"test4:" + m_nRandomValue[nRefValue]);
            return m_nRandomValue[nRefValue];
        }

        // Every index has been drawn, or there are no items; the -1 tells the caller the round is
        // over.
        Log.d("DebugValue","test1:"+nRandomTutoringStoreCount01+"test2:" + m_nActiveItemNum +"test3:"+nRefValue+"test4:" + m_nRandomValue[nRefValue]);
        return -1;
    }
    /**
     * Starts a new round, so each index can be drawn once more.
     */
    void InitRandomStore01()     {
        for( int nLoopCnt01 = 0; nLoopCnt01< m_fnMaxSheetItemSize; nLoopCnt01++ ){
            nRandomTutoringStore01[nLoopCnt01] = 0;
        }
        nRandomTutoringStoreCount01 = 0;
    }
    int nRandomTutoringStore01[];
    int nRandomTutoringStoreCount01;
    int nRandomTutoringStore02[];
    int nRandomTutoringStoreCount02;

    /**
     * Later AddRandomValue calls overwrite m_nRandomValue from slot 0.
     */
    void Init(){
        m_nActiveItemNum    = 0;
        m_nSheetNum        = 0;
    }
}
