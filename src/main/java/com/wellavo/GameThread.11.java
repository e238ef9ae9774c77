package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Holds the drawing state for one song frame. mContext is always cast to MainActivity, so it must
 * be one.
 */
class GameThread extends Thread {

   Context mContext;

   /**
    * 1 and 2 draw only the animal, 3 moves and draws the note blocks, and other values draw
    * neither.
    */
   int mnMoveDrawStart;
   boolean mbMusicPlay;
   boolean mbMusicInstrument;

   //토토비를 그리기 위해 필요한 변수들......
    Bitmap m_TotovilBitmap;
    int m_nTotovilCenterPosX;
    int m_nTotovilCenterPosY;


    Bitmap bitmapRabbit;
    int mnRabbitHeight;
    Bitmap bitmapPianoImage;
    Bitmap bitmapBigPianoImage;
    Bitmap bitmapTempo;
    Bitmap bitmapBreakPiano;
    String mstrMusicTitle;

    int mnTempoCenterPosX;  //템포 그림의 위치를 지정한다...
    int mnTempoCenterPosY;

    int mnInstrumentPosX;   //피아노,오르간그림의 위치를 지정하는 변수......
    int mnInstrumentPosY;

    int mnBigPianoImageCenterPosX;  //Big 피아노 이미지의 위치를 지정한다...
    int mnBigPianoImageCenterPosY;

    int mnBreakPianoHeight; //부서진피아노의 세로길이를 저장하는 변수......

    /**
     * 0 means a white key press and 1 a black one in the keyboard drawing below.
     */
    int mnPressType;    //백건반을 눌렀는지, 흑건반을 눌렀는지를 저장하는 변수이다......
    int mnPressNum; //백건반 또는 흑건반중 어떤건반을 눌렀는지를 저장하는 변수이다......

    /**
     * 0 is playback, where blocks vanish at the key line; any other value presses the key
     * automatically.
     */
    int mnPreviousView;     //이전 뷰가 어떤 종류인지를 저장하는 변수......
    /**
     * Below zero, broken blocks are removed at once instead of sliding away.
     */
    int mnPressReamin;      //남은 눌러야할 건반수를 저장하는 변수......

    int width;
    Bitmap[] bitmapWhiteGunban;
    Bitmap[] bitmapWhiteGunbanHi;
    Bitmap[] bitmapWhiteGunbanSp;
    Bitmap bitmapBlackGunban;
    Bitmap bitmapBlackGunbanHi;

     int[] mnPianoWhiteStartPosX;
     int[] mnPianoWhiteStartPosY;
     int[] mnPianoBlackStartPosX;
     int[] mnPianoBlackStartPosY;

    GameEumpyoDataClass[] mnGameEumpyoDataClass;
    int mnTempo;
    int[] mnTempoTempCount; //미소자 카운트 저장하는 변수
    /**
     * Multiplied by (mnTempo - 8) in the block step.
     */
    float mfTotRatioHeight;     //1틱시에 움직여야 하는 픽셀사이즈를 저장하는 변수......

    int mnMusicLoadCount;       //악보데이타 개수를 저장하는 변수......
    int mnLoadingMusicNum;      //몇번째 음악인지를 저장하는 변수......
    int mnWaterHeight;      //물높이......

    /**
     * A negative value hides the lyric line.
     */
    int mnLylicsNum;        //표시할 가사 번호를 저장하는 변수......

    //한 프레임의 가사, 떨어지는 음표 블록, 토끼, 악기, 템포, 건반을 그린다......
   void MoveDrawFunction_05(Canvas canvas){
        int nLoopCnt, nLoopCntTemp01;   //루프 카운트수......
        boolean nFirstCheckTemp;    //처음으로 건너가는 부분이 참여했는지를 판단하는 변수......
        int nPlayGunbanTemp;    //제일먼저 연주되어야 하는 건반을 판단하기 위한 번호값을 저장하는 변수......
        boolean bDrwTrueNo;     //그릴컨텐츠가 있는지를 판단하는 변수......
        nPlayGunbanTemp = -1;

        // When music is off, no lyric or block is drawn or moved, but the scenery and keyboard
        // below are still drawn.
        if(!mbMusicPlay) { //음악이 죽어있을때는 즉시 통과한다......

        }
        else{   //여기는 음악이 살아있을때......
            int nDelayPixel;

            if(mnLylicsNum < 0)
                ;
            else {  //가라오게를 표시한다......
                Paint paint2 = new Paint();
                int color2 = Color.argb(255, 255, 255, 255);
                paint2.setColor(color2);        // 흰색 글자로 그린다.
                paint2.setAlpha(255);
                paint2.setTextSize(60);
                String m_str1 = ((MainActivity)mContext).mstringLyics[mnLylicsNum];
                Rect test_rect = new Rect();
                paint2.getTextBounds(m_str1, 0, m_str1.length(), test_rect);
                if(mbMusicInstrument == false){ //악기표현시는 표현이 안되게 통과한다......
                    // The text is centred by half its measured width, and its baseline sits at 1.5
                    // times the rabbit height.
                    canvas.drawText(m_str1, width * 1 / 2 - test_rect.width() / 2, mnRabbitHeight*1.5f, paint2);
                }
            }
            // One flag per white key number, cleared every frame, so each key gets at most one
            // lane rectangle per frame.
            boolean[] bWhiteGunbanDraw = new boolean[13];
            for (nLoopCntTemp01 = 0; nLoopCntTemp01 < 13; nLoopCntTemp01++) {
                bWhiteGunbanDraw[nLoopCntTemp01] = false;
            }

            nFirstCheckTemp = true;

            if(mnMoveDrawStart == 1){   //동물이 내려오는 부분(올라가는 부분)......

                // The animal is drawn only when its bitmap is set, at half of its stored centre y.
                if(m_TotovilBitmap == null){

                }
                else
                    canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY/2, null);

            }
            else if(mnMoveDrawStart == 2){  //동물이 사라지는 부분......

                if(m_TotovilBitmap == null){

                }
                else
                    canvas.drawBitmap(m_TotovilBitmap, m_nTotovilCenterPosX, m_nTotovilCenterPosY/2, null);

            }
            else if(mnMoveDrawStart == 3) { //동물이 사라진 이후 연주부분(평상시 진행부분임)....

                for (nLoopCnt = 0; nLoopCnt < mnMusicLoadCount; nLoopCnt++) {

                    if (mnGameEumpyoDataClass[nLoopCnt].mboolDraw) {

                        // Only the first drawn block of each key gets a lane rectangle this frame.
                        // The lane runs from 110 plus 0.6 of the rabbit height down to that key's
                        // white top. mnGunBanNum must be 0 to 12 to fit bWhiteGunbanDraw and must
                        // be a valid index into mnPianoWhiteStartPosY.
                        if (bWhiteGunbanDraw[mnGameEumpyoDataClass[nLoopCnt].mnGunBanNum] == false) { //가장 밑에 라인부분에 걸리는 부분...

                            Paint paint1 = new Paint();
                            paint1.setStyle(Paint.Style.FILL);
                            int color1;
                            // The first unbroken drawn block in array order is the next one to
                            // play. Its key number is kept in nPlayGunbanTemp for the keyboard
                            // pass below, where it is compared only against white key indexes.
                            if(nFirstCheckTemp == true && mnGameEumpyoDataClass[nLoopCnt].mboolBreak == false){
                                nFirstCheckTemp = false;
                                color1 = Color.argb(128, 255, 255, 0);
                                nPlayGunbanTemp = mnGameEumpyoDataClass[nLoopCnt].mnGunBanNum;
                            }
                            else {
                                color1 = Color.argb(128, 234, 234, 234);
                            }
                            paint1.setColor(color1);
                            paint1.setAlpha(128);
                            //반투명한 사각형을 그린다.
                            canvas.drawRect(mnGameEumpyoDataClass[nLoopCnt].mnPosX-20, 110+(int)(mnRabbitHeight*0.6f),
                                    mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosX + 20,
                                    mnPianoWhiteStartPosY[mnGameEumpyoDataClass[nLoopCnt].mnGunBanNum], paint1);

                            bWhiteGunbanDraw[mnGameEumpyoDataClass[nLoopCnt].mnGunBanNum] = true;
                        }

                        // Every drawn block overwrites mnLylicsNum from its own index, so the last
                        // drawn block in array order decides it. The lyric drawn above was chosen
                        // on the previous frame. Song numbers other than 0 to 9 keep the old
                        // value, and every chosen index must exist in mstringLyics.
                        if(mnLoadingMusicNum == 0){
                            if(nLoopCnt < 11){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 11 && nLoopCnt < 24){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 24 && nLoopCnt < 36){
                                mnLylicsNum = 2;
                            }
                            else if(nLoopCnt >= 36 && nLoopCnt < 49){
                                mnLylicsNum = 3;
                            }
                            else
                                mnLylicsNum = 3;
                        }
                        else if(mnLoadingMusicNum == 1){
                            if(nLoopCnt < 12){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 12 && nLoopCnt < 24){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 24 && nLoopCnt < 36){
                                mnLylicsNum = 2;
                            }
                            else if(nLoopCnt >= 36 && nLoopCnt < 49){
                                mnLylicsNum = 3;
                            }
                            else
                                mnLylicsNum = 3;
                        }
                        else if(mnLoadingMusicNum == 2){
                            if(nLoopCnt < 19){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 19 && nLoopCnt < 34){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 34 && nLoopCnt < 36){
                                mnLylicsNum = 2;
                            }
                            else
                                mnLylicsNum = 2;
                        }
                        else if(mnLoadingMusicNum == 3){
                            if(nLoopCnt < 13){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 13 && nLoopCnt < 27){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 27 && nLoopCnt < 41){
                                mnLylicsNum = 2;
                            }
                            else if(nLoopCnt >= 41 && nLoopCnt < 49){
                                mnLylicsNum = 3;
                            }
                            else
                                mnLylicsNum = 3;
                        }
                        else if(mnLoadingMusicNum == 4){
                            if(nLoopCnt < 11){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 11 && nLoopCnt < 21){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 21 && nLoopCnt < 31){
                                mnLylicsNum = 2;
                            }
                            else if(nLoopCnt >= 31 && nLoopCnt < 41){
                                mnLylicsNum = 3;
                            }
                            else
                                mnLylicsNum = 3;
                        }
                        else if(mnLoadingMusicNum == 5){
                            if(nLoopCnt < 17){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 17 && nLoopCnt < 33){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 33 && nLoopCnt < 49){
                                mnLylicsNum = 2;
                            }
                            else if(nLoopCnt >= 49 && nLoopCnt < 65){
                                mnLylicsNum = 3;
                            }
                            else
                                mnLylicsNum = 3;
                        }
                        else if(mnLoadingMusicNum == 6){
                            if(nLoopCnt < 12){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 12 && nLoopCnt < 22){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 22 && nLoopCnt < 33){
                                mnLylicsNum = 2;
                            }
                            else if(nLoopCnt >= 33 && nLoopCnt < 40){
                                mnLylicsNum = 3;
                            }
                            else
                                mnLylicsNum = 3;
                        }
                        else if(mnLoadingMusicNum == 7){
                            if(nLoopCnt < 15){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 15 && nLoopCnt < 29){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 29 && nLoopCnt < 43){
                                mnLylicsNum = 2;
                            }
                            else if(nLoopCnt >= 43 && nLoopCnt < 57){
                                mnLylicsNum = 3;
                            }
                            else
                                mnLylicsNum = 3;
                        }
                        else if(mnLoadingMusicNum == 8){
                            if(nLoopCnt < 17){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 17 && nLoopCnt < 33){
                                mnLylicsNum = 1;
                            }
                            else if(nLoopCnt >= 33 && nLoopCnt < 49){
                                mnLylicsNum = 2;
                            }
                            else if(nLoopCnt >= 49 && nLoopCnt < 65){
                                mnLylicsNum = 3;
                            }
                            else
                                mnLylicsNum = 3;
                        }
                        else if(mnLoadingMusicNum == 9){
                            if(nLoopCnt < 24){
                                mnLylicsNum = 0;
                            }
                            else if(nLoopCnt >= 24 && nLoopCnt < 45){
                                mnLylicsNum = 1;
                            }
                            else
                                mnLylicsNum = 2;
                        }


                        // A broken block is dropped at once when mnPressReamin is below zero, and
                        // in any mode other than 0 that also calls ProcessTouchScreenUp2.
                        // Otherwise its top slides down 3 px per frame toward its fixed bottom, so
                        // the rectangle shrinks until the top reaches the bottom and the block is
                        // retired.
                        if(mnGameEumpyoDataClass[nLoopCnt].mboolBreak == true){
                            if(mnPressReamin < 0){    //남은 건반이 없으므로 제거한다......
                                mnGameEumpyoDataClass[nLoopCnt].mnStage = 0;    //데이타를 처리완료하기 위한 부분......
                                mnGameEumpyoDataClass[nLoopCnt].mboolDraw = false;  //그리기 상태를 취소한다......
                                if(mnPreviousView == 1) {
                                    ProcessTouchScreenUp2(0, 0);
                                }
                            }
                            else {
                                Paint paint = new Paint();
                                paint.setStyle(Paint.Style.FILL);
                                int color = Color.argb(255, 0, 0, 255);
                                paint.setColor(color);        // 파란색으로 채운다.
                                paint.setAlpha(128);    //부서지는 사각형이미지모습임......
                                mnGameEumpyoDataClass[nLoopCnt].mnPosY += 3;    //부서진 이미지를 아래로 이동한다......


                                if (mnGameEumpyoDataClass[nLoopCnt].mnPosY >= mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosY) {

                                    mnGameEumpyoDataClass[nLoopCnt].mnStage = 0;    //데이타를 처리완료하기 위한 부분......
                                    mnGameEumpyoDataClass[nLoopCnt].mboolDraw = false;  //그리기 상태를 취소한다......
                                } else {
                                    //반투명한 사각형을 그린다.
                                    canvas.drawRoundRect(new RectF(mnGameEumpyoDataClass[nLoopCnt].mnPosX-20, mnGameEumpyoDataClass[nLoopCnt].mnPosY,
                                                    mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosX + 20, mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosY),
                                            2, 2, paint);

                                    // The break bitmap is placed so its bottom sits on the block's
                                    // bottom edge.
                                    canvas.drawBitmap(bitmapBreakPiano, mnGameEumpyoDataClass[nLoopCnt].mnPosX-20,
                                            mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosY - mnBreakPianoHeight, null);
                                }
                            }
                        }
                        else {
                            Paint paint = new Paint();
                            paint.setStyle(Paint.Style.FILL);
                            int color = Color.argb(255, 0, 0, 255);
                            paint.setColor(color);        // 파란색으로 채운다.
                            paint.setAlpha(255);


                            //사각형을 그린다.
                            canvas.drawRoundRect(new RectF(mnGameEumpyoDataClass[nLoopCnt].mnPosX-20, mnGameEumpyoDataClass[nLoopCnt].mnPosY,
                                            mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosX + 20, mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosY),
                                    2, 2, paint);

                            // A block moves only on frames where its count is zero; after a move
                            // the count is written back as zero.
                            if (mnTempoTempCount[nLoopCnt] == 0) {
                                if(mnPreviousView == 1) {   //연주일때는 클릭될때까지 떨군다......
                                    // The step is 1 + (mnTempo - 8) * mfTotRatioHeight pixels;
                                    // with tempo 10 and ratio 0.5 that is 2 px. The compound +=
                                    // narrows the float sum back to int, so for a positive
                                    // position a step under 1.0 leaves the block where it is.
                                    mnGameEumpyoDataClass[nLoopCnt].mnPosY += 1.0f + ((float) (mnTempo - 8) * mfTotRatioHeight);
                                    mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosY += 1.0f + ((float) (mnTempo - 8) * mfTotRatioHeight);
                                }
                                else{
                                    mnGameEumpyoDataClass[nLoopCnt].mnPosY += 1.0f + ((float) (mnTempo - 8) * mfTotRatioHeight);
                                    mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosY += 1.0f + ((float) (mnTempo - 8) * mfTotRatioHeight);
                                }
                                mnTempoTempCount[nLoopCnt] = 0;
                            }
                            else
                                mnTempoTempCount[nLoopCnt]++;

                            // The next block is released only after this one passes a depth set by
                            // the next block's mnBakja: 2 gives four water heights, 4 gives three,
                            // 8 gives two and anything else one, plus 140 and 0.6 of the rabbit
                            // height. With water 50 and rabbit 100, mnBakja 4 gives 150 + 140 + 60
                            // = 350. The last block has no successor, so it is skipped.
                            if(nLoopCnt < mnMusicLoadCount-1) {
                                if(mnGameEumpyoDataClass[nLoopCnt + 1].mnBakja == 2)
                                    nDelayPixel = mnWaterHeight*4+30+110+(int)(mnRabbitHeight*0.6f);
                                else if(mnGameEumpyoDataClass[nLoopCnt + 1].mnBakja == 4)
                                    nDelayPixel = mnWaterHeight*3+30+110+(int)(mnRabbitHeight*0.6f);
                                else if(mnGameEumpyoDataClass[nLoopCnt + 1].mnBakja == 8)
                                    nDelayPixel = mnWaterHeight*2+30+110+(int)(mnRabbitHeight*0.6f);
                                else
                                    nDelayPixel = mnWaterHeight+30+110+(int)(mnRabbitHeight*0.6f);


                                if (mnGameEumpyoDataClass[nLoopCnt].mnPosY > nDelayPixel) {//물을 통과하였을때까지 딜레이한다......
                                    mnGameEumpyoDataClass[nLoopCnt + 1].mboolDraw = true;
                                }
                            }

                            if(mnPreviousView == 0) {   //음악재생일때는 클릭하지 않아도 통과된다고 본다......
                                // Only the block bottom is compared, and always with white key 0,
                                // so every lane ends at the same line.
                                if(mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosY > mnPianoWhiteStartPosY[0]){

                                    mnGameEumpyoDataClass[nLoopCnt].mboolDraw = false;
                                }
                            }
                            else {  //음악악기일때는 클릭하지 않아도 통과된다고 본다......

                                //제일 아래부분 사각형을 통과하였을때는 연주부분으로 치부한다......
                                if(mnGameEumpyoDataClass[nLoopCnt].mnPosEndPosY > mnPianoWhiteStartPosY[0]){
                                    // In any mode other than 0 the key is pressed automatically
                                    // once the block bottom passes the top of white key 0. The
                                    // press is stored for the keyboard highlight, and the block is
                                    // marked broken so later frames take the break branch.
                                    mnPressType = mnGameEumpyoDataClass[nLoopCnt].mnGunBanType;
                                    mnPressNum = mnGameEumpyoDataClass[nLoopCnt].mnGunBanNum;

                                    // Instrument 7 plays the duck sound for the key number less 2
                                    // and shows the key press without its normal sound.
                                    if(((MainActivity)mContext).nInstrument == 7){
                                        ((MainActivity)mContext).mGameView.PlayDuckSound(mnPressNum-2);  //오리피리일때......
                                        PlayGunbanNoSound(mnPressType, mnPressNum); //오리일때만 디스플레이하고 소리는 플레이하지 않는다.
                                    }
                                    else
                                        PlayGunban(mnPressType, mnPressNum);

                                    mnGameEumpyoDataClass[nLoopCnt].mboolBreak = true;
                                }
                            }
                        }
                    }
                }//for
            }
            //그리기 연산결과 그릴것이 있었는지를 판단한다......
            bDrwTrueNo = true;
            // This check runs in every phase, not only phase 3, so playback stops on any frame
            // with no flagged block. That includes mnMusicLoadCount being 0, and phases 1 and 2 if
            // no block has been flagged yet.
            for (nLoopCnt = 0; nLoopCnt < mnMusicLoadCount; nLoopCnt++) {//for
                if(mnGameEumpyoDataClass[nLoopCnt].mboolDraw == true){
                    bDrwTrueNo = false;
                    break;
                }
            }


            if(bDrwTrueNo == true){
                ((MainActivity)mContext).StopMP3ProcessBackground();
                ProcessTouchScreenUp2(0, 0);
            }

        }//음악이 그려지는 부분......


        if(mbMusicInstrument == false) {

            if (mnPreviousView == 1) {
            }

            canvas.drawBitmap(bitmapRabbit, 0, 0, null);

            //멀리 악기그림......
            canvas.drawBitmap(bitmapPianoImage, mnInstrumentPosX, mnInstrumentPosY, null);

            //템포 그림......
            canvas.drawBitmap(bitmapTempo, mnTempoCenterPosX, mnTempoCenterPosY, null);

            //음악타이틀의 크기를 계산한다.

            Paint paint01 = new Paint();
            paint01.setStyle(Paint.Style.FILL);
            paint01.setColor(0xff0000ff);
            paint01.setAlpha(0xff);
            paint01.setTextSize(90);
            String m_str = mstrMusicTitle;
            Rect test_rect = new Rect();
            paint01.getTextBounds(m_str, 0, m_str.length(), test_rect);

            //템포 표시용 페인트를 설정한다.
            paint01.setColor(0xffff00ff);
            paint01.setAlpha(0xff);
            paint01.setTextSize(50);


            switch (mnTempo){

                default:
                    break;

            }
        }
        else{//악기모드일때는 악기의 그림을 표시한다......

            // The y is Y minus Y/2 with integer division, so 301 gives 151.
            canvas.drawBitmap(bitmapBigPianoImage, mnBigPianoImageCenterPosX,
                    mnBigPianoImageCenterPosY-(mnBigPianoImageCenterPosY)/2, null);

        }

        int nBitmapNum;
        nBitmapNum = 6;
        //피아노(오르간)_흰건반 3번부터 10번까지를 그린다.
        for(nLoopCnt = 3, nBitmapNum++; nLoopCnt < 11; nLoopCnt++, nBitmapNum++){

            if(nBitmapNum >= 7)
                nBitmapNum -= 7;

            // A white key uses the Hi bitmap only when the stored press is white and on this key.
            // In mode 0 the next key to play uses the Sp bitmap instead, and nPlayGunbanTemp is
            // cleared after use so at most one key gets it.
            if(mnPressType == 0) {
                if (mnPressNum == nLoopCnt) {
                    canvas.drawBitmap(bitmapWhiteGunbanHi[nBitmapNum], mnPianoWhiteStartPosX[nLoopCnt],
                            mnPianoWhiteStartPosY[nLoopCnt], null);
                }
                else{   //백건반을 눌렀지만 현재 누르지 않은 건반......
                    if(mnPreviousView == 0){   //음악재생중일때는......
                        if(nPlayGunbanTemp == nLoopCnt) {   //지금 연주해야 할 건반인 경우는 처리한다......
                            canvas.drawBitmap(bitmapWhiteGunbanSp[nBitmapNum], mnPianoWhiteStartPosX[nLoopCnt],
                                    mnPianoWhiteStartPosY[nLoopCnt], null);
                            nPlayGunbanTemp = -1;
                        }
                        else
                            canvas.drawBitmap(bitmapWhiteGunban[nBitmapNum], mnPianoWhiteStartPosX[nLoopCnt],
                                    mnPianoWhiteStartPosY[nLoopCnt], null);
                    }
                    else{
                        canvas.drawBitmap(bitmapWhiteGunban[nBitmapNum], mnPianoWhiteStartPosX[nLoopCnt],
                                mnPianoWhiteStartPosY[nLoopCnt], null);
                    }
                }
            }
            else{
                if(mnPreviousView == 0){   //음악재생중일때는......
                    if(nPlayGunbanTemp == nLoopCnt) {   //지금 연주해야 할 건반인 경우는 처리한다......
                        canvas.drawBitmap(bitmapWhiteGunbanSp[nBitmapNum], mnPianoWhiteStartPosX[nLoopCnt],
                                mnPianoWhiteStartPosY[nLoopCnt], null);
                        nPlayGunbanTemp = -1;
                    }
                    else
                        canvas.drawBitmap(bitmapWhiteGunban[nBitmapNum], mnPianoWhiteStartPosX[nLoopCnt],
                                mnPianoWhiteStartPosY[nLoopCnt], null);
                }
                else{
                    canvas.drawBitmap(bitmapWhiteGunban[nBitmapNum], mnPianoWhiteStartPosX[nLoopCnt],
                            mnPianoWhiteStartPosY[nLoopCnt], null);
                }
            }
        }

        //피아노(오르간)_흑건반 2번부터 6번까지를 그린다.
        for(nLoopCnt = 2; nLoopCnt < 7; nLoopCnt++){

            // Black keys 2 to 6 are drawn after the white ones so they sit on top. A black key
            // lights only when the stored press is black and has this number.
            if(mnPressType == 1) {

                if(mnPressNum == nLoopCnt)
                    canvas.drawBitmap(bitmapBlackGunbanHi, mnPianoBlackStartPosX[nLoopCnt],
                            mnPianoBlackStartPosY[nLoopCnt], null);
                else
                    canvas.drawBitmap(bitmapBlackGunban, mnPianoBlackStartPosX[nLoopCnt],
                            mnPianoBlackStartPosY[nLoopCnt], null);
            }
            else
                canvas.drawBitmap(bitmapBlackGunban, mnPianoBlackStartPosX[nLoopCnt],
                        mnPianoBlackStartPosY[nLoopCnt], null);
        }

    }

} // GameThread
