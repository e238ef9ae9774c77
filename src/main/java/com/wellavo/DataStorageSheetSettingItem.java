/*
 * Per-sheet record: a sheet number, flags m_nIsUsed and m_nFunction, and long address and size
 * values for one image and one sound, all starting at 0.
 */
package com.wellavo;

public class DataStorageSheetSettingItem {
    int     m_nSheetNum         = 0;
    int     m_nIsUsed           = 0;
    int     m_nFunction         = 0;
    long    m_nImageAddress     = 0;
    long    m_nImageSize        = 0;
    long    m_nSoundAddress     = 0;
    long    m_nSoundSize        = 0;

    DataStorageSheetSettingItem() {
    }
}
