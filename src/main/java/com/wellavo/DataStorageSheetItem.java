/*
 * Describes one sheet item through address and size pairs for images and MP3 sounds. These cover
 * play start and end, six generic start slots, a presentive image, two presentive sounds that each
 * have a per-character table and string, and a moving-image sequence with its own sound. The
 * constructor sets every scalar to 0 and every string to empty. It also allocates every array at
 * its fixed length, so readers can index them without null checks. Each address array has a size
 * array of the same length, and the two are read in parallel by index.
 */
package com.wellavo;

import java.util.Arrays;

public class DataStorageSheetItem
{
    /**
     * These lengths fix the arrays built in the constructor: 6 start slots, 10 per-character slots
     * in each of the two sets, and 10 moving-image slots.
     */
    final int   m_fnStartSize       = 6;
    final int   m_fnEachCharSoundSize = 10;
    final int   m_fnMovingImageSize = 10;

    int         m_nNum;
    int         m_nWebTimeSlapse;
    int         m_nWebTimeSlapseLast;

    DataStorageSheetItem(){
        m_lPlayImageStartAddr       = 0;
        m_lPlayImageStartSize		= 0;
        m_lPlayMP3StartAddr			= 0;
        m_lPlayMP3StartSize			= 0;
        m_lPlayImageEndAddr         = 0;
        m_lPlayImageEndSize         = 0;
        m_lPlayMP3EndAddr           = 0;
        m_lPlayMP3EndSize           = 0;

        m_nIsUsed                   = 0;
        m_nFunction                 = 0;

        m_cStrWebAddress            = "";

        // Six parallel address and size slots; index i of m_lStartAddr goes with index i of
        // m_lStartSize.
        m_lStartAddr        = new long[m_fnStartSize];
        m_lStartSize        = new long[m_fnStartSize];
        Arrays.fill( m_lStartAddr, 0);
        Arrays.fill( m_lStartSize, 0);

        m_lPresentiveImageStarAddr	    = 0;
        m_lPresentiveImageStartSize	    = 0;

        m_lPresentiveMP3StarAddr01	    = 0;
        m_lPresentiveMP3StartSize01		= 0;

        // The first per-character set: 10 parallel address and size slots, next to
        // m_strEachCharacter01 and its count m_nEachCharacterSizeNum01.
        m_lEachCharAddress01            = new long[m_fnEachCharSoundSize];
        m_lEachCharSize01               = new long[m_fnEachCharSoundSize];
        m_strEachCharacter01            = "";
        m_nEachCharacterSizeNum01       = 0;
        Arrays.fill( m_lEachCharAddress01, 0);
        Arrays.fill( m_lEachCharSize01, 0);

        m_lPresentiveMP3StarAddr02      = 0;
        m_lPresentiveMP3StartSize02     = 0;

        // The second per-character set has the same layout as the first but separate storage, so
        // filling one never changes the other.
        m_lEachCharAddress02            = new long[m_fnEachCharSoundSize];
        m_lEachCharSize02               = new long[m_fnEachCharSoundSize];
        m_strEachCharacter02            = "";
        m_nEachCharacterSizeNum02       = 0;
        Arrays.fill( m_lEachCharAddress02, 0);
        Arrays.fill( m_lEachCharSize02, 0);

        this.m_nMovingCountNum   = 0;
        this.m_lMovingMP3StartAddr  = 0;
        this.m_lMovingMP3StartSize  = 0;

        // Ten moving-image address and size slots; m_nMovingCountNum starts at 0 and the slots
        // start zeroed.
        this.m_lMovingImageStartAddr= new long[m_fnMovingImageSize];
        this.m_lMovingImageStartSize= new long[m_fnMovingImageSize];
        Arrays.fill( m_lMovingImageStartAddr, 0);
        Arrays.fill( m_lMovingImageStartSize, 0);
    }

    /**
     * Play start and end each hold an image pair and an MP3 pair.
     */
    long m_lPlayImageStartAddr;
    long m_lPlayImageStartSize;
    long m_lPlayMP3StartAddr;
    long m_lPlayMP3StartSize;
    long m_lPlayImageEndAddr;
    long m_lPlayImageEndSize;
    long m_lPlayMP3EndAddr;
    long m_lPlayMP3EndSize;

    int  m_nIsUsed;
    int  m_nFunction;

    /**
     * Starts as an empty string rather than null, so string methods can be called on it directly.
     */
    String m_cStrWebAddress;

    long[]  m_lStartAddr;
    long[]  m_lStartSize;

    long        m_lPresentiveImageStarAddr;
    long        m_lPresentiveImageStartSize;

    long        m_lPresentiveMP3StarAddr01;
    long        m_lPresentiveMP3StartSize01;

    long[]      m_lEachCharAddress01;
    long[]      m_lEachCharSize01;

    String      m_strEachCharacter01;
    int         m_nEachCharacterSizeNum01;

    long        m_lPresentiveMP3StarAddr02;
    long        m_lPresentiveMP3StartSize02;

    long[]      m_lEachCharAddress02;
    long[]      m_lEachCharSize02;

    String      m_strEachCharacter02;
    int         m_nEachCharacterSizeNum02;

    int       m_nMovingCountNum;
    long      m_lMovingMP3StartAddr;
    long      m_lMovingMP3StartSize;

    long[]    m_lMovingImageStartAddr;
    long[]    m_lMovingImageStartSize;
}
