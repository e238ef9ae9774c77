package com.wellavo;

public class DataStorageSystemSetting
{
    final int   m_fnSystemSize           = 500;
    int         m_nCurrentSheetItemNo	= 0;

    /**
     * The literal 500 must match m_fnSystemSize, or the constructor loop overruns or leaves nulls.
     */
    DataStorageSystemSettingItem[] m_DataStorageSystemSettingItem = new DataStorageSystemSettingItem[500];

    DataStorageSystemSetting(){
        for( int nLoopCnt01 = 0; nLoopCnt01<m_fnSystemSize; nLoopCnt01++ ){
            m_DataStorageSystemSettingItem[nLoopCnt01] = new DataStorageSystemSettingItem();
        }
    }

}
