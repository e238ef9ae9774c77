/*
 * Holds tutoring content for 12 sheets, each a DataStorageTutoringBySheet built in the
 * constructor. Every sheet carries two independent lists, 01 and 02. Each list has 64 pre-built
 * DataStorageTutoringItem slots, item and sequence counters, and its own no-repeat random picker.
 * GetRandomValue01 and GetRandomValue02 return 1-based numbers up to m_nItemSeqNum01 or
 * m_nItemSeqNum02 without repeats, then fall back to the item count minus one. InitRandomStore01
 * and InitRandomStore02 clear the history for a new round. The sequence numbers start at 0, and a
 * draw made before they are set returns m_nItemCountNo01 - 1, which is -1.
 */
package com.wellavo;

public class DataStorageTutoring
{
    final   int             m_nMaxItemSize          = 12;
    final   int             m_nMaxItemInSheetSize   = 64;

    /**
     * A non-static inner class, so each instance belongs to the DataStorageTutoring that created
     * it. Lists 01 and 02 share no state, and drawing from one never affects the other.
     */
    public class DataStorageTutoringBySheet    {
        final int                   m_nMaxItemSize = 64;

        int                         m_nSheetNo;
        int                         m_nIsUsed;
        int                         m_nItemCountNo01;
        int                         m_nItemCountNo02;
        int                         m_nItemSeqType01;//first 
        int                         m_nItemSeqNum01;
        int                         m_nItemSeqType02;//second 
        int                         m_nItemSeqNum02;

        DataStorageTutoringItem[]   m_aDataStorageTutoringItem01;
        DataStorageTutoringItem[]   m_aDataStorageTutoringItem02;

        DataStorageTutoringBySheet(){
            m_nSheetNo      = 0;
            m_nIsUsed       = 0;
            m_nItemCountNo01 = 0;
            m_nItemCountNo02 = 0;
            m_nItemSeqType01 = 0;
            m_nItemSeqNum01  = 0;
            m_nItemSeqType02 = 0;
            m_nItemSeqNum02  = 0;

            // Both 64-slot item lists are filled with fresh objects, so that callers can index any
            // slot without null checks.
            m_aDataStorageTutoringItem01 = new DataStorageTutoringItem[m_nMaxItemSize];
            for (int nLoopCnt01 = 0; nLoopCnt01 < m_nMaxItemSize; nLoopCnt01++) {
                m_aDataStorageTutoringItem01[nLoopCnt01] = new DataStorageTutoringItem();
            }
            m_aDataStorageTutoringItem02 = new DataStorageTutoringItem[m_nMaxItemSize];
            for (int nLoopCnt01 = 0; nLoopCnt01 < m_nMaxItemSize; nLoopCnt01++) {
                m_aDataStorageTutoringItem02[nLoopCnt01] = new DataStorageTutoringItem();
            }

            // The draw histories get the same 64 slots as the item lists, so a round can record at
            // most 64 draws.
            nRandomTutoringStore01 = new int[m_nMaxItemSize];
            nRandomTutoringStore02 = new int[m_nMaxItemSize];
            InitRandomStore01();
            InitRandomStore02();
        }

        /**
         * Draws the next sequence number for list 01 from 1 to m_nItemSeqNum01, skipping any
         * already drawn since the last InitRandomStore01.
         */
        int GetRandomValue01()
        {
            int nRefValue=0;

            boolean bFindOK = false;

            //랜덤 숫자를 구한다
            nRefValue = (int)(Math.random() * ((m_nItemSeqNum01-1) - 0 + 1)) + 1;

            // Draws go on only while fewer than m_nItemSeqNum01 numbers have been drawn. With
            // m_nItemSeqNum01 = 0 the start value is 1, and the else branch runs at once.
            if( nRandomTutoringStoreCount01 < m_nItemSeqNum01 )
            {
                // On a collision the probe steps up and wraps from m_nItemSeqNum01 back to 1.
                // Example: with 4 numbers, {4,1} drawn and a start of 4, it wraps to 1, collides,
                // and then records and returns 2. After 100 probes without a free number, the last
                // probed value is returned without being recorded.
                for( int nLoopCnt2 = 0; nLoopCnt2 < 100; nLoopCnt2++ )
                {

                    bFindOK         = false;

                    for( int nLoopCnt1 = 0; nLoopCnt1 < nRandomTutoringStoreCount01; nLoopCnt1++ )
                    {
                        //기존 값과 같은 missionNum 인지를 확인한다.
                        if( nRefValue == nRandomTutoringStore01[nLoopCnt1] )
                        {
                            bFindOK = true;
                            break;
                        }
                    }

                    if( !bFindOK )//기존에 없는 값이면은 이값으로 셋팅하고 늘린다
                    {
                        // If m_nItemSeqNum01 is above 64, the 65th recorded draw writes past the
                        // 64-slot store and throws.
                        nRandomTutoringStore01[nRandomTutoringStoreCount01] = nRefValue;
                        nRandomTutoringStoreCount01 +=1 ;
                        break;
                    }

                    //기존에 있던 값이면은 1을 더한다
                    if(nRefValue<m_nItemSeqNum01)
                        nRefValue +=1 ;
                    else
                        nRefValue = 1;

                }

                return nRefValue;
            }
            else
            {
                // Every number has been drawn, so the last item index is returned instead; with 5
                // items that is 4.
                return m_nItemCountNo01-1;
            }
        }
        /**
         * Zeroing all 64 slots is harmless because the search only compares the first
         * nRandomTutoringStoreCount01 entries.
         */
        void InitRandomStore01()     {
            for( int nLoopCnt01 = 0; nLoopCnt01< m_nMaxItemSize; nLoopCnt01++ )
            {
                nRandomTutoringStore01[nLoopCnt01] = 0;
            }
            nRandomTutoringStoreCount01 = 0;
        }
        int nRandomTutoringStore01[];
        int nRandomTutoringStoreCount01;
        /**
         * Same algorithm as GetRandomValue01, but for list 02 with m_nItemSeqNum02,
         * nRandomTutoringStore02 and the m_nItemCountNo02 - 1 fallback.
         */
        int GetRandomValue02()
        {
            int nRefValue=0;

            boolean bFindOK = false;

            //랜덤 숫자를 구한다
            nRefValue = (int)(Math.random() * ((m_nItemSeqNum02-1) - 0 + 1)) + 1;

            if( nRandomTutoringStoreCount02 < m_nItemSeqNum02 )
            {
                for( int nLoopCnt2 = 0; nLoopCnt2 < 100; nLoopCnt2++ )
                {

                    bFindOK         = false;

                    for( int nLoopCnt1 = 0; nLoopCnt1 < nRandomTutoringStoreCount02; nLoopCnt1++ )
                    {
                        //기존 값과 같은 missionNum 인지를 확인한다.
                        if( nRefValue == nRandomTutoringStore02[nLoopCnt1] )
                        {
                            bFindOK = true;
                            break;
                        }
                    }

                    if( !bFindOK )//기존에 없는 값이면은 이값으로 셋팅하고 늘린다
                    {
                        nRandomTutoringStore02[nRandomTutoringStoreCount02] = nRefValue;
                        nRandomTutoringStoreCount02 +=1 ;
                        break;
                    }

                    //기존에 있던 값이면은 1을 더한다
                    if(nRefValue<m_nItemSeqNum02)
                        nRefValue +=1 ;
                    else
                        nRefValue = 1;

                }

                return nRefValue;
            }
            else
            {
                return m_nItemCountNo02-1;
            }
        }
        /**
         * Resets only list 02's draw history; list 01 keeps its own.
         */
        void InitRandomStore02()     {
            for( int nLoopCnt01 = 0; nLoopCnt01< m_nMaxItemSize; nLoopCnt01++ )
            {
                nRandomTutoringStore02[nLoopCnt01] = 0;
            }
            nRandomTutoringStoreCount02 = 0;
        }
        int nRandomTutoringStore02[];
        int nRandomTutoringStoreCount02;
    }

    DataStorageTutoringBySheet[]   m_aDataStorageTutoringBySheet;

    /**
     * Builds all 12 per-sheet entries up front.
     */
    DataStorageTutoring(){
        m_aDataStorageTutoringBySheet = new DataStorageTutoringBySheet[m_nMaxItemSize];

        for( int nLoopCnt01 = 0; nLoopCnt01<m_nMaxItemSize; nLoopCnt01++ ){
            m_aDataStorageTutoringBySheet[nLoopCnt01] = new DataStorageTutoringBySheet();
        }
    }

}
