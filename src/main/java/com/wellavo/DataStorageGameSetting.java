/*
 * Holds a fixed table of 768 game-setting records (12 times 64), each created in the constructor
 * so that every slot starts non-null.
 */
package com.wellavo;

public class DataStorageGameSetting
{
    final int m_nMaxItemSize = 12;
    final int m_fnMaxGameItemSize = 64;
    int m_nCountNo = 0;

    DataStorageGameSettingItem[] m_aDataStorageGameSettingItem = new DataStorageGameSettingItem[m_nMaxItemSize * m_fnMaxGameItemSize];

    DataStorageGameSetting() {

        for (int nLoopCnt01 = 0; nLoopCnt01 < m_nMaxItemSize * m_fnMaxGameItemSize; nLoopCnt01++) {
            m_aDataStorageGameSettingItem[nLoopCnt01] = new DataStorageGameSettingItem();

        }
    }


}
