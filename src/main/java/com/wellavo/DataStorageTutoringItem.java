/*
 * One tutoring step: guide image and MP3, question MP3, three question codes, an answer code,
 * correct and incorrect image and MP3 feedback, and a waiting time. The long pairs are named as
 * address and size, and every field starts at 0.
 */
package com.wellavo;

public class DataStorageTutoringItem
{
    int     m_nType         = 0;
    long    m_lGuideImageStarAddr   = 0;
    long    m_lGuideImageStartSize  = 0;
    long    m_lGuideMP3StarAddr     = 0;
    long    m_lGuideMP3StartSize    = 0;
    long    m_lQuestionMP3StarAddr  = 0;
    long    m_lQuestionMP3StartSize = 0;
    int     m_nQuestionCode01       = 0;
    int     m_nQuestionCode02       = 0;
    int     m_nQuestionCode03       = 0;
    int     m_nAnswerCode           = 0;
    long    m_lCorrectAnswerImageStarAddr   = 0;
    long    m_lCorrectAnswerImageStartSize  = 0;
    long    m_lCorrectAnswerMP3StarAddr     = 0;
    long    m_lCorrectAnswerMP3StartSize    = 0;
    long    m_lInCorrectAnswerImageStarAddr   = 0;
    long    m_lInCorrectAnswerImageStartSize  = 0;
    long    m_lInCorrectAnswerMP3StarAddr     = 0;
    long    m_lInCorrectAnswerMP3StartSize    = 0;
    int     m_nWaitingTime  = 0;

    DataStorageTutoringItem() {
    }
}
