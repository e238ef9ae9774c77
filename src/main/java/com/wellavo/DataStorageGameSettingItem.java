package com.wellavo;

/**
 * One game item. Media is kept as address/size pairs of longs; the 01 and 02 suffixes are two
 * parallel sets of correct and incorrect feedback.
 */
public class DataStorageGameSettingItem {
    int m_nSheetNum = 0;
    int m_nButtonNum = 0;
    int m_nType = 0; //( ex, 0:1지 선다 1,1지선다2,2,,, 3: 2지선다 1, 4 2  지선 다 2,,, 5:3지선다1, 6 : 3지선다2, 7:4지선다1,8:4지선다2 )
    int m_nWaitingTime = 0; //배경 입력 구간( 문제 )
    int m_nSetNum = 0;
    int m_nSquNum = 0;

    /**
     * Every address and size starts at 0 until assigned.
     */
    long m_lQuestionImageAddr = 0;
    long m_lQuestionImageSize = 0;
    long m_lQuestionMP3ImageAddr = 0;
    long m_lQuestionMP3ImageSize = 0;

    //정답 부분
    int m_nCorrectAnswerCode = 0; // 정답 타입 ( 1지 선다 - 1 10 / 2지 선다 - 3개 12 / 3 지 선다 - 7개 123456 / 4 지 선다 - 15 개 123456 )
    long m_lCorrectAnswerImageAddr01 = 0;
    long m_lCorrectAnswerImageSize01 = 0;
    long m_lCorrectAnswerMP3ImageAddr01 = 0;
    long m_lCorrectAnswerMP3ImageSize01 = 0;
    long m_lInCorrectAnswerImageAddr01 = 0;
    long m_lInCorrectAnswerImageSize01 = 0;
    long m_lInCorrectAnswerMP3ImageAddr01 = 0;
    long m_lInCorrectAnswerMP3ImageSize01 = 0;

    long m_lCorrectAnswerImageAddr02 = 0;
    long m_lCorrectAnswerImageSize02 = 0;
    long m_lCorrectAnswerMP3ImageAddr02 = 0;
    long m_lCorrectAnswerMP3ImageSize02 = 0;
    long m_lInCorrectAnswerImageAddr02 = 0;
    long m_lInCorrectAnswerImageSize02 = 0;
    long m_lInCorrectAnswerMP3ImageAddr02 = 0;
    long m_lInCorrectAnswerMP3ImageSize02 = 0;

    //BAKJA
    int m_nMatchingNum = 0;//매칭게임의 항목 번호( 번호가 다른것들은 서로간에 매칭 되어야 함 )
    int m_nMatchingCode01 = 0; // 1 ( 여기에서 정답 )
    int m_nMatchingCode02 = 0;// 2
    int m_nMatchingCode03 = 0;// 3
    int m_nMatchingCode04 = 0;// 4
    int m_nMatchingCode05 = 0;// 5

    DataStorageGameSettingItem() {
    }
}
