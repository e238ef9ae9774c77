package com.wellavo;

public class DataStorageSheetSetting
{
    final int   m_fnSheetSize           = 12;
    int         m_nCurrentSheetItemNo	= 0;
    /**
     * Sized with the literal 12, which must match m_fnSheetSize or the constructor loop overruns
     * or leaves nulls.
     */
    DataStorageSheetSettingItem[] m_DataStorageSheetSettingItem = new DataStorageSheetSettingItem[12];

    DataStorageSheetSetting(){
        for( int nLoopCnt01 = 0; nLoopCnt01<m_fnSheetSize; nLoopCnt01++ ){
            m_DataStorageSheetSettingItem[nLoopCnt01] = new DataStorageSheetSettingItem();
        }
    }
}
