/*
 * Keeps 500 system-setting records, each created in the constructor so that no slot starts null;
 * m_nCurrentSheetItemNo starts at 0 and nothing here changes it.
 */
package com.wellavo;

public class DataStorageSystemSetting
{
    final int   m_fnSystemSize           = 500;
    int         m_nCurrentSheetItemNo	= 0;

    DataStorageSystemSettingItem[] m_DataStorageSystemSettingItem = new DataStorageSystemSettingItem[m_fnSystemSize];

    DataStorageSystemSetting(){
        for( int nLoopCnt01 = 0; nLoopCnt01<m_fnSystemSize; nLoopCnt01++ ){
            m_DataStorageSystemSettingItem[nLoopCnt01] = new DataStorageSystemSettingItem();
        }
    }

}
