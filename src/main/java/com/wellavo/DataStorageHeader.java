/*
 * Plain holder for header values, with a fixed m_nHeaderSize of 128; m_nDBType and m_nLangType
 * start at -1 rather than 0, and the strings start empty.
 */
package com.wellavo;

public class DataStorageHeader
{
    final   int     m_nHeaderSize       = 128;
            String  m_strCustomID       = "";
            int     m_nSheetSizeNo      = 0;
            long    m_lContentsStartAddress = 0;
            int     m_nGameSizeNo       = 0;
            int     m_nDBType           = -1;
            int     m_nLangType         = -1;
            String  m_sDBVersion        = "";

    DataStorageHeader()
    {

    }
}
