/*
 * Keeps 12 sheet-setting records, each built in the constructor so that no slot starts null;
 * m_nCurrentSheetItemNo starts at 0 and nothing here changes it.
 */
package com.wellavo;

public class DataStorageSheetSetting
{
    final int   m_fnSheetSize           = 12;
    int         m_nCurrentSheetItemNo	= 0;
    DataStorageSheetSettingItem[] m_DataStorageSheetSettingItem = new DataStorageSheetSettingItem[m_fnSheetSize];

    DataStorageSheetSetting(){
        for( int nLoopCnt01 = 0; nLoopCnt01<m_fnSheetSize; nLoopCnt01++ ){
            m_DataStorageSheetSettingItem[nLoopCnt01] = new DataStorageSheetSettingItem();
        }
    }
}
