package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

/*
 * This file holds part of the GameThread class. It handles loading the instrument,
 * play-music and piano bitmaps and computing their sizes and positions.
 * Members used here but declared elsewhere in the class:
 *   void LoadPianoImage()
 *   public void TempoImageLoad()
 *   void GamePlayMusicDataLoad()
 */
class GameThread extends Thread {

	Context mContext; //콘텍스트 보관용
	
	int width; //화면 너비
	int height;//화면 높이
	
	/**
	 * False while PlayPlayInstrument(true) reloads images; set to true again when it finishes.
	 */
	public boolean canRun2;
	
	
	//전역변수 
	public int mnFunction; //구분자(1:메뉴 그림, 2:곡목 선택, 3: 악기고르기, 4: 연주하기, 5) 확인하기, 문제 틀린 모든내용 보여주는 기능 )
	
	//이미지 Upload
	Bitmap imageBackInstrument; //악기 선택시 배경 그림
	Bitmap bitmapBlackGunban; //검정 건반 그림
	Bitmap bitmapBlackGunbanHi; //검정 건반 하이라이트 그림
	Bitmap bitmapWater; //"멈추기" 물보라 이미지
	Bitmap bitmapPreviewPlay; //"멈추기" 이미지 	
	Bitmap bitmapRabbit; //노래제목 이미지
	Bitmap bitmapBreakPiano; //피아노 그림
	
	Bitmap[] bitmapWhiteGunban; //하얀 건반 그림(7개)
	Bitmap[] bitmapWhiteGunbanHi; //하얀 건반 하이라이트 그림(7개)
	Bitmap[] bitmapWhiteGunbanSp; //하얀 건반 특수 하이라이트 그림(7개)
	/**
	 * Holds 3 frames, indices 0–2, each with its own height factor.
	 */
	Bitmap[] bitmapWaterBreak; //"멈추기" 물보라 이미지 		
		
	
	//부모 변수
	float mfTotRatioWidth; //너비 비율
	/**
	 * The screen size divided by the 2500×1400 reference, recomputed on each call to
	 * PlayPlayInstrument.
	 */
	float mfTotRatioHeight; //높이 비율	
	
	//클래스 변수
			
	//검은색 배경 부분 건반
	int mnBlackGunbanWidth; //검은건반 너비
	int mnBlackGunbanHeight; //검은건반 높이
	/**
	 * The top-left corner that centers the bitmap on screen, not its actual center.
	 */
	int mnBlackGunbanCenterPosX; //검은건반 중심위치 X
	int mnBlackGunbanCenterPosY; //검은건반 중심위치 Y

	//검은색 배경 부분 하일라이트 건반
	 int mnBlackGunbanHiWidth; //검은건반 너비
	 int mnBlackGunbanHiHeight; //검은건반 높이
	 int mnBlackGunbanHiCenterPosX; //검은건반 중심위치 X
	 int mnBlackGunbanHiCenterPosY; //검은건반 중심위치 Y	

	//물보라 그림 위치 & 크기
	 int mnWaterWidth; //물보라 너비
	 int mnWaterHeight; //물보라 높이
	 int mnWaterCenterPosX; //물보라 중심위치 X
	 int mnWaterCenterPosY; //물보라 중심위치 Y
	 
	 //피아노 그림 위치 & 크기
	 int mnPianoImageWidth; //피아노 그림 너비
	 int mnPianoImageHeight; //피아노 그림 높이
	 	 
	 //토끼 그림 위치 & 크기
	int mnRabbitWidth; //토끼 그림 너비
	int mnRabbitHeight; //토끼 그림 높이
	int mnRabbitCenterPosX; //토끼 그림 중심위치 X
	int mnRabbitCenterPosY; //토기 그림 중심위치 Y	 
	 
	//"멈추기" 이미지 위치 & 크기
	 int mnPreviewPlayWidth; //"멈추기" 너비
	 int mnPreviewPlayHeight; //"멈추기" 높이
	 int mnPreviewPlayCenterPosX; //"멈추기" 중심위치 X
	 int mnPreviewPlayCenterPosY; //"멈추기" 중심위치 Y
	 int mnPreviewPlayPosX; //"멈추기" 위치 X
	 int mnPreviewPlayPosY; //"멈추기" 위치 Y	 
	 
	//피아노 위치 	
	int mnInstrumentPosX; //피아노 위치 X
	int mnInstrumentPosY; //피아노 위치 Y
	
	//이미지가 그려지는 부분 영역	
	int mnRegionX; //이미지 시작 위치 X
	int mnRegionY; //이미지 시작 위치 Y
	int mnRegionEndX; //이미지 끝 위치 X
	int mnRegionEndY; //이미지 끝 위치 Y		
		
	//단어
	int mnWordSelect; //단어 선택
	
	//가사
	int mnLylicsNum; //가사 표시 자리	
	
	//피아노 그림 위치 & 크기
	int mnBreakPianoWidth; //피아노 그림 너비
	int mnBreakPianoHeight; //피아노 그림 높이

	//피아노 그림 위치 & 크기
	int mnBreakPianoCenterPosX; //피아노 그림 중심 위치 X
	int mnBreakPianoCenterPosY; //피아노 그림 중심 위치 Y
		
	//뮤직 데이터			
	boolean mbMusicPlay; //TRUE : 연주하기, FALSE : 곡목 그리기 	
	boolean mbMusicInstrument; //TRUE : 피아노 현악기교 타악기, FALSE : 우쿨렐레 
	
	//목록에서 몇번째 것을 선택했는가
	int mnSongListSelectedNum;	//선택한 곡목을 저장
	
	//그림 그려줄때 부분만 받아야할 색갈
	int[] mnPianoWhiteStartPosX; 
	/**
	 * Filled for indices 0–12, so each white hit array needs length 13 or more.
	 */
	int[] mnPianoWhiteStartPosY; 

	int[] mnPianoWhiteEndPosX; 
	int[] mnPianoWhiteEndPosY; 
	
	/**
	 * Filled for indices 0–8, so each black hit array needs length 9 or more.
	 */
	int[] mnPianoBlackStartPosX; 
	int[] mnPianoBlackStartPosY; 
	
	int[] mnPianoBlackEndPosX; 
	int[] mnPianoBlackEndPosY; 
	
	//배경 그림
	Bitmap imageBackPlayMusic; //곡목 그리기 배경 그림
		
	int mnMoveDrawStart; //곡목 그리기 미리보기 가사 출력 지점		
	
	//하얀색 건반 부분
	int[] mnWhiteGunbanWidth; //하얀건반 너비
	int[] mnWhiteGunbanHeight; //하얀건반 높이
	int[] mnWhiteGunbanCenterPosX; //하얀건반 중심위치 X
	int[] mnWhiteGunbanCenterPosY; //하얀건반 중심위치 Y
	
	//하얀색 하일라이트 건반 부분
	int[] mnWhiteGunbanHiWidth; //하얀건반 너비
	int[] mnWhiteGunbanHiHeight; //하얀건반 높이
	int[] mnWhiteGunbanHiCenterPosX; //하얀건반 중심위치 X
	int[] mnWhiteGunbanHiCenterPosY; //하얀건반 중심위치 Y
	
	//하얀색 특수하일라이트 건반 부분
	int[] mnWhiteGunbanSpWidth; //하얀건반 너비
	int[] mnWhiteGunbanSpHeight; //하얀건반 높이
	int[] mnWhiteGunbanSpCenterPosX; //하얀건반 중심위치 X
	int[] mnWhiteGunbanSpCenterPosY; //하얀건반 중심위치 Y		
	
	//물보라 그림 위치 & 크기
	int[] mnWaterBreakWidth; //물보라 너비
	int[] mnWaterBreakHeight; //물보라 높이
	int[] mnWaterBreakCenterPosX; //물보라 중심위치 X
	int[] mnWaterBreakCenterPosY; //물보라 중심위치 Y
	
	
    /**
     * Switches the thread to play mode and loads every bitmap that mode draws, each scaled to the
     * current width and height. When bCanRunUse is true, canRun2 stays false from the start of
     * loading until the end. Before calling, width, height and mnSongListSelectedNum must be set,
     * mContext must be a MainActivity, and all size and position arrays must already be allocated:
     * 7 entries per white-key array, 13 for the white hit arrays, 9 for the black ones and 3 for
     * the water break arrays.
     */
    public void PlayPlayInstrument(boolean bCanRunUse)
    {
        //100%준비 되고 사용하려면 TRUE를 주고 아니면 FALSE를 준다.
        if (bCanRunUse == true)
        {
            //준비가 안돼면 시간이 필요하니 시간을 두고 체크해야 한다.
            canRun2 = false;
            
            try {
				// canRun2 is already false before this pause and before any field below changes.
				// An interrupt only prints the trace, and loading goes on.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

        }
    	
		// The mode flags are set before any image is loaded, so they stay changed even if a later
		// decode throws.
		mnFunction = 4;	//구분자(1:메뉴 그림, 2:곡목 선택, 3: 악기고르기, 4: 연주하기, 5) 확인하기, 문제 틀린 모든내용 보여주는 기능 )
		
		//재생여부
		mbMusicPlay = true; //TRUE : 연주하기, FALSE : 곡목 그리기 	
		
		//악기교를 하기전에 악기 하나를 선택해야함.
		mbMusicInstrument = false; //TRUE : 피아노 현악기교 타악기, FALSE : 우쿨렐레 
		
		//이미지 크기를 알기위한것
		BitmapFactory.Options option = new BitmapFactory.Options();
		//그림 사이즈 - 메모리를 아끼기 위해 이미지 크기 조절 - 1/2,1/4,1/6,1/8,1/10은 2의 제곱수로 하자
		option.inSampleSize = 1;
		option.inPurgeable = true;
		option.inDither = true;
		
		//곡목 그리기 배경 그림(아이콘)
		int nImageBackRealWidth = 2500; //그림 너비
		int nImageBackRealHeight = 1400; //그림 높이
		Log.d( "test size3", "size:" + nImageBackRealWidth + "---" + nImageBackRealHeight);
		
		//그림 비율변환
		mfTotRatioWidth = ((float)width / (float)nImageBackRealWidth); //너비 비율
		mfTotRatioHeight = ((float)height / (float)nImageBackRealHeight); //높이 비율 	
		
		//악기선택시 바탕이미지 - 낙서 그림의 사이즈
		//그림 읽기
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(258);
		// PlayOnlySystemImageForOnlyInfo refills m_byImageBuffer, so it must run before each
		// decode. If the bytes can't be decoded, decodeByteArray returns null and the
		// createScaledBitmap call that follows throws.
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		//화면에 출력하려면 배율변환이 필요하다.
		int nRealWidth = width;
		int nRealHeight = height;
		//적절한 변환기법을 택해서 출력하자.
		imageBackInstrument = Bitmap.createScaledBitmap(imsiBitmap, nRealWidth, nRealHeight, false);
		
		//곡목 그리기
		//악기선택시 바탕이미지 - 낙서 그림의 사이즈
		//그림 읽기
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(259);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		//화면에 출력하려면 배율변환이 필요하다.
		nRealWidth = width;
		nRealHeight = height;
		//적절한 변환기법을 택해서 출력하자.
		imageBackPlayMusic = Bitmap.createScaledBitmap(imsiBitmap, nRealWidth, nRealHeight, false);		
		
		//하얀색 건반	
		int nWhiteGunbanWidthImsi = (int) (width / 16.f); //하얀 건반 그림 너비		
		// Integer division applies here. A 1280×800 screen gives a white key of 80 × 266 (800 / 3
		// = 266), and from that a black key of 40 × 159 ((266 × 3) / 5 = 159.6, truncated).
		int nWhiteGunbanHeightImsi = (int) (height / 3);//하얀 건반 그림 높이
		
		//검은색 건반	
		int nBlackGunbanWidthImsi = nWhiteGunbanWidthImsi/2; //검은 건반 그림 너비		
		int nBlackGunbanHeightImsi = (int) ((nWhiteGunbanHeightImsi * 3.f) / 5);//검은 건반 그림 높이	
		
		float fimsiValue = 0.75f;

		//흰색건반 D3 COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(110);
		// Images 110–116 fill indices 0–6 in the order D3, E, F, G, A, B, D4. The highlight set
		// (117–123) and the special set (166–172) use the same order.
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanWidth[0] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHeight[0] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		// The size actually kept for every white, highlight and special key is the screen-derived
		// nWhiteGunbanWidthImsi × nWhiteGunbanHeightImsi, whatever the source image measures. All
		// 21 key bitmaps therefore share one size.
		mnWhiteGunbanWidth[0] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHeight[0] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanCenterPosX[0] = (int) (width/2.f) - (int) (mnWhiteGunbanWidth[0]/2.f);
		mnWhiteGunbanCenterPosY[0] = (int) (height/2.f) - (int) (mnWhiteGunbanHeight[0]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunban[0] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanWidth[0], mnWhiteGunbanHeight[0], false);
				
		//흰색건반 E COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(111);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanWidth[1] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHeight[1] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanWidth[1] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHeight[1] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanCenterPosX[1] = (int) (width/2.f) - (int) (mnWhiteGunbanWidth[1]/2.f);
		mnWhiteGunbanCenterPosY[1] = (int) (height/2.f) - (int) (mnWhiteGunbanHeight[1]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunban[1] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanWidth[1], mnWhiteGunbanHeight[1], false);
		
		//흰색건반 F COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(112);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanWidth[2] = (int) (nRealWidth * mfTotRatioWidth* fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHeight[2] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanWidth[2] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHeight[2] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanCenterPosX[2] = (int) (width/2.f) - (int) (mnWhiteGunbanWidth[2]/2.f);
		mnWhiteGunbanCenterPosY[2] = (int) (height/2.f) - (int) (mnWhiteGunbanHeight[2]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunban[2] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanWidth[2], mnWhiteGunbanHeight[2], false);

		//흰색건반 G COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(113);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanWidth[3] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHeight[3] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanWidth[3] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHeight[3] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanCenterPosX[3] = (int) (width/2.f) - (int) (mnWhiteGunbanWidth[3]/2.f);
		mnWhiteGunbanCenterPosY[3] = (int) (height/2.f) - (int) (mnWhiteGunbanHeight[3]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunban[3] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanWidth[3], mnWhiteGunbanHeight[3], false);		

		//흰색건반 A COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(114);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanWidth[4] = (int) (nRealWidth * mfTotRatioWidth* fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHeight[4] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanWidth[4] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHeight[4] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanCenterPosX[4] = (int) (width/2.f) - (int) (mnWhiteGunbanWidth[4]/2.f);
		mnWhiteGunbanCenterPosY[4] = (int) (height/2.f) - (int) (mnWhiteGunbanHeight[0]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunban[4] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanWidth[4], mnWhiteGunbanHeight[4], false);

		//흰색건반 B COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(115);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanWidth[5] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHeight[5] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanWidth[5] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHeight[5] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanCenterPosX[5] = (int) (width/2.f) - (int) (mnWhiteGunbanWidth[5]/2.f);
		mnWhiteGunbanCenterPosY[5] = (int) (height/2.f) - (int) (mnWhiteGunbanHeight[5]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunban[5] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanWidth[5], mnWhiteGunbanHeight[5], false);

		//흰색건반 D4 COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(116);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanWidth[6] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHeight[6] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanWidth[6] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHeight[6] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanCenterPosX[6] = (int) (width/2.f) - (int) (mnWhiteGunbanWidth[6]/2.f);
		mnWhiteGunbanCenterPosY[6] = (int) (height/2.f) - (int) (mnWhiteGunbanHeight[6]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunban[6] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanWidth[6], mnWhiteGunbanHeight[6], false);				

		//하얀색 하이라이트 건반
		
		//흰색건반 D3 COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(117);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanHiWidth[0] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHiHeight[0] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanHiWidth[0] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHiHeight[0] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanHiCenterPosX[0] = (int) (width/2.f) - (int) (mnWhiteGunbanHiWidth[0]/2.f);
		mnWhiteGunbanHiCenterPosY[0] = (int) (height/2.f) - (int) (mnWhiteGunbanHiHeight[0]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanHi[0] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanHiWidth[0], mnWhiteGunbanHiHeight[0], false);
				
		//흰색건반 E COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(118);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanHiWidth[1] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHiHeight[1] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanHiWidth[1] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHiHeight[1] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanHiCenterPosX[1] = (int) (width/2.f) - (int) (mnWhiteGunbanHiWidth[1]/2.f);
		mnWhiteGunbanHiCenterPosY[1] = (int) (height/2.f) - (int) (mnWhiteGunbanHiHeight[1]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanHi[1] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanHiWidth[1], mnWhiteGunbanHiHeight[1], false);
		
		//흰색건반 F COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(119);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanHiWidth[2] = (int) (nRealWidth * mfTotRatioWidth* fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHiHeight[2] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanHiWidth[2] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHiHeight[2] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanHiCenterPosX[2] = (int) (width/2.f) - (int) (mnWhiteGunbanHiWidth[2]/2.f);
		mnWhiteGunbanHiCenterPosY[2] = (int) (height/2.f) - (int) (mnWhiteGunbanHiHeight[2]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanHi[2] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanHiWidth[2], mnWhiteGunbanHiHeight[2], false);

		//흰색건반 G COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(120);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanHiWidth[3] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHiHeight[3] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanHiWidth[3] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHiHeight[3] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanHiCenterPosX[3] = (int) (width/2.f) - (int) (mnWhiteGunbanHiWidth[3]/2.f);
		mnWhiteGunbanHiCenterPosY[3] = (int) (height/2.f) - (int) (mnWhiteGunbanHiHeight[3]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanHi[3] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanHiWidth[3], mnWhiteGunbanHiHeight[3], false);		

		//흰색건반 A COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(121);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanHiWidth[4] = (int) (nRealWidth * mfTotRatioWidth* fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHiHeight[4] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanHiWidth[4] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHiHeight[4] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanHiCenterPosX[4] = (int) (width/2.f) - (int) (mnWhiteGunbanHiWidth[4]/2.f);
		mnWhiteGunbanHiCenterPosY[4] = (int) (height/2.f) - (int) (mnWhiteGunbanHiHeight[0]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanHi[4] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanHiWidth[4], mnWhiteGunbanHiHeight[4], false);

		//흰색건반 B COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(122);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanHiWidth[5] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHiHeight[5] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanHiWidth[5] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHiHeight[5] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanHiCenterPosX[5] = (int) (width/2.f) - (int) (mnWhiteGunbanHiWidth[5]/2.f);
		mnWhiteGunbanHiCenterPosY[5] = (int) (height/2.f) - (int) (mnWhiteGunbanHiHeight[5]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanHi[5] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanHiWidth[5], mnWhiteGunbanHiHeight[5], false);

		//흰색건반 D4 COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(123);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanHiWidth[6] = (int) (nRealWidth * mfTotRatioWidth* fimsiValue); //하얀 건반 너비
		mnWhiteGunbanHiHeight[6] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanHiWidth[6] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanHiHeight[6] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanHiCenterPosX[6] = (int) (width/2.f) - (int) (mnWhiteGunbanHiWidth[6]/2.f);
		mnWhiteGunbanHiCenterPosY[6] = (int) (height/2.f) - (int) (mnWhiteGunbanHiHeight[6]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanHi[6] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanHiWidth[6], mnWhiteGunbanHiHeight[6], false);	

		//하얀색 특수하이라이트 건반

		//흰색건반 D3 COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(166);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanSpWidth[0] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanSpHeight[0] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanSpWidth[0] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanSpHeight[0] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanSpCenterPosX[0] = (int) (width/2.f) - (int) (mnWhiteGunbanSpWidth[0]/2.f);
		mnWhiteGunbanSpCenterPosY[0] = (int) (height/2.f) - (int) (mnWhiteGunbanSpHeight[0]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanSp[0] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanSpWidth[0], mnWhiteGunbanSpHeight[0], false);
				
		//흰색건반 E COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(167);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanSpWidth[1] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanSpHeight[1] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanSpWidth[1] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanSpHeight[1] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanSpCenterPosX[1] = (int) (width/2.f) - (int) (mnWhiteGunbanSpWidth[1]/2.f);
		mnWhiteGunbanSpCenterPosY[1] = (int) (height/2.f) - (int) (mnWhiteGunbanSpHeight[1]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanSp[1] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanSpWidth[1], mnWhiteGunbanSpHeight[1], false);

		//흰색건반 F COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(168);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanSpWidth[2] = (int) (nRealWidth * mfTotRatioWidth* fimsiValue); //하얀 건반 너비
		mnWhiteGunbanSpHeight[2] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanSpWidth[2] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanSpHeight[2] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanSpCenterPosX[2] = (int) (width/2.f) - (int) (mnWhiteGunbanSpWidth[2]/2.f);
		mnWhiteGunbanSpCenterPosY[2] = (int) (height/2.f) - (int) (mnWhiteGunbanSpHeight[2]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanSp[2] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanSpWidth[2], mnWhiteGunbanSpHeight[2], false);

		//흰색건반 G COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(169);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanSpWidth[3] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanSpHeight[3] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanSpWidth[3] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanSpHeight[3] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanSpCenterPosX[3] = (int) (width/2.f) - (int) (mnWhiteGunbanSpWidth[3]/2.f);
		mnWhiteGunbanSpCenterPosY[3] = (int) (height/2.f) - (int) (mnWhiteGunbanSpHeight[3]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanSp[3] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanSpWidth[3], mnWhiteGunbanSpHeight[3], false);		

		//흰색건반 A COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(170);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanSpWidth[4] = (int) (nRealWidth * mfTotRatioWidth* fimsiValue); //하얀 건반 너비
		mnWhiteGunbanSpHeight[4] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanSpWidth[4] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanSpHeight[4] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanSpCenterPosX[4] = (int) (width/2.f) - (int) (mnWhiteGunbanSpWidth[4]/2.f);
		mnWhiteGunbanSpCenterPosY[4] = (int) (height/2.f) - (int) (mnWhiteGunbanSpHeight[0]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanSp[4] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanSpWidth[4], mnWhiteGunbanSpHeight[4], false);

		//흰색건반 B COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(171);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanSpWidth[5] = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnWhiteGunbanSpHeight[5] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanSpWidth[5] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanSpHeight[5] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanSpCenterPosX[5] = (int) (width/2.f) - (int) (mnWhiteGunbanSpWidth[5]/2.f);
		mnWhiteGunbanSpCenterPosY[5] = (int) (height/2.f) - (int) (mnWhiteGunbanSpHeight[5]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanSp[5] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanSpWidth[5], mnWhiteGunbanSpHeight[5], false);

		//흰색건반 D4 COLOR
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(172);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();
		mnWhiteGunbanSpWidth[6] = (int) (nRealWidth * mfTotRatioWidth* fimsiValue); //하얀 건반 너비
		mnWhiteGunbanSpHeight[6] = (int) (nRealHeight * mfTotRatioHeight);//하얀 건반 높이
		mnWhiteGunbanSpWidth[6] = nWhiteGunbanWidthImsi;
		mnWhiteGunbanSpHeight[6] = nWhiteGunbanHeightImsi;
		//CenterPos계산
		mnWhiteGunbanSpCenterPosX[6] = (int) (width/2.f) - (int) (mnWhiteGunbanSpWidth[6]/2.f);
		mnWhiteGunbanSpCenterPosY[6] = (int) (height/2.f) - (int) (mnWhiteGunbanSpHeight[6]/2.f);		
		//그림 크기 rescaling
		bitmapWhiteGunbanSp[6] = Bitmap.createScaledBitmap(imsiBitmap, mnWhiteGunbanSpWidth[6], mnWhiteGunbanSpHeight[6], false);				

		//악기선택용 검은색 건반 그림
		//검은색 건반 그림		
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(108);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로
		nRealHeight = imsiBitmap.getHeight();//원래 이미지 세로
		// The black key is 1.5 × half a white key wide: 40 → 60 for an 80-wide white key. Its
		// height is 3/5 of the white key height.
		mnBlackGunbanWidth = (int)(nBlackGunbanWidthImsi * 1.5f);//임시기준 검정건반 너비
		mnBlackGunbanHeight = nBlackGunbanHeightImsi;//임시기준 검정건반 높이

		
		//CenterPos계산
		mnBlackGunbanCenterPosX = (int) (width/2.f) - (int) (mnBlackGunbanWidth/2.f);
		mnBlackGunbanCenterPosY = (int) (height/2.f) - (int) (mnBlackGunbanHeight/2.f);

		//검은색 건반 그림 rescaling
		bitmapBlackGunban = Bitmap.createScaledBitmap(imsiBitmap, mnBlackGunbanWidth, mnBlackGunbanHeight, false);

		//악기선택용 검은색 하일라이트 건반 그림

		//검은색 건반 그림		
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(109);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로
		nRealHeight = imsiBitmap.getHeight();//원래 이미지 세로
		mnBlackGunbanHiWidth = (int) (nRealWidth * mfTotRatioWidth * fimsiValue); //하얀 건반 너비
		mnBlackGunbanHiHeight = (int) (nRealHeight * mfTotRatioHeight * 0.75f);//하얀 건반 높이
		// The highlight black key takes the normal black key size exactly, so the two bitmaps
		// overlay pixel for pixel.
		mnBlackGunbanHiWidth = mnBlackGunbanWidth;//임시기준 검정건반 너비
		mnBlackGunbanHiHeight = mnBlackGunbanHeight;//임시기준 검정건반 높이

		//CenterPos계산
		mnBlackGunbanHiCenterPosX = (int) (width/2.f) - (int) (mnBlackGunbanHiWidth/2.f);
		mnBlackGunbanHiCenterPosY = (int) (height/2.f) - (int) (mnBlackGunbanHiHeight/2.f);

		//검은색 건반 그림 rescaling
		bitmapBlackGunbanHi = Bitmap.createScaledBitmap(imsiBitmap, mnBlackGunbanHiWidth, mnBlackGunbanHiHeight, false);
	
		//물보라 그림
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(132);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로
		nRealHeight = imsiBitmap.getHeight();//원래 이미지 세로
		// The int cast happens before the division. A 600×600 source at ratios 0.512 and 0.571
		// gives 307 / 3 = 102 wide and 342 / 6 = 57 high. A result of 0 makes createScaledBitmap
		// throw IllegalArgumentException.
		mnWaterWidth = (int)(nRealWidth * mfTotRatioWidth)/3;//임시기준 물보라 LARGE 너비
		mnWaterHeight = (int)(nRealHeight * mfTotRatioHeight)/6;//임시기준 물보라 높이
		
		
		//CenterPos계산
		mnWaterCenterPosX = (int) (width/2.f) - (int) (mnWaterWidth/2.f);
		mnWaterCenterPosY = (int) (height/2.f) - (int) (mnWaterHeight/2.f);
		
		//물보라 그림 rescaling
		bitmapWater = Bitmap.createScaledBitmap(imsiBitmap, mnWaterWidth, mnWaterHeight, false);
		
		//"멈추기" 물보라 그림
		//물보라 1그림		
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(133);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로
		nRealHeight = imsiBitmap.getHeight();//원래 이미지 세로
		
		// Frames 0 and 2 use a third of the scaled height, while frame 1 uses half. Frame 1 is
		// therefore taller, and its CenterPos Y is higher.
		mnWaterBreakWidth[0] = (int)(nRealWidth * mfTotRatioWidth)/3;//임시기준 물보라 upload 너비
		mnWaterBreakHeight[0] = (int)(nRealHeight * mfTotRatioHeight)/3;//임시기준 물보라 upload 높이
	
		
		//CenterPos계산
		mnWaterBreakCenterPosX[0] = (int) (width/2.f) - (int) (mnWaterBreakWidth[0]/2.f);
		mnWaterBreakCenterPosY[0] = (int) (height/2.f) - (int) (mnWaterBreakHeight[0]/2.f);
		
		//물보라 그림 rescaling
		bitmapWaterBreak[0] = Bitmap.createScaledBitmap(imsiBitmap, mnWaterBreakWidth[0], mnWaterBreakHeight[0], false);

		//물보라 2그림		
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(134);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로
		nRealHeight = imsiBitmap.getHeight();//원래 이미지 세로
		
		mnWaterBreakWidth[1] = (int)(nRealWidth * mfTotRatioWidth)/3;//임시기준 물보라 upload 너비
		mnWaterBreakHeight[1] = (int)(nRealHeight * mfTotRatioHeight)/2;//임시기준 물보라 upload 높이
	
		
		//CenterPos계산
		mnWaterBreakCenterPosX[1] = (int) (width/2.f) - (int) (mnWaterBreakWidth[1]/2.f);
		mnWaterBreakCenterPosY[1] = (int) (height/2.f) - (int) (mnWaterBreakHeight[1]/2.f);
		
		//물보라 그림 rescaling
		bitmapWaterBreak[1] = Bitmap.createScaledBitmap(imsiBitmap, mnWaterBreakWidth[1], mnWaterBreakHeight[1], false);		

		//물보라 3그림		
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(135);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로
		nRealHeight = imsiBitmap.getHeight();//원래 이미지 세로
		
		mnWaterBreakWidth[2] = (int)(nRealWidth * mfTotRatioWidth)/3;//임시기준 물보라 upload 너비
		mnWaterBreakHeight[2] = (int)(nRealHeight * mfTotRatioHeight)/3;//임시기준 물보라 upload 높이
	
		
		//CenterPos계산
		mnWaterBreakCenterPosX[2] = (int) (width/2.f) - (int) (mnWaterBreakWidth[2]/2.f);
		mnWaterBreakCenterPosY[2] = (int) (height/2.f) - (int) (mnWaterBreakHeight[2]/2.f);
		
		//물보라 그림 rescaling
		bitmapWaterBreak[2] = Bitmap.createScaledBitmap(imsiBitmap, mnWaterBreakWidth[2], mnWaterBreakHeight[2], false);
		
		//피아노 그림
		LoadPianoImage();
		
		//노래제목 이미지 (선택한 곡목에 따라 이미지 번호가 달라짐)
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(mnSongListSelectedNum + 211);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		//그림 크기 비율 - 기존그림을 읽어서 변화시킬 비율로 계산
		//Bitmap.createScaledBitmap때문에 여기계산은 불필요함(참고용)
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로
		nRealHeight = imsiBitmap.getHeight();//원래 이미지 세로
		// Full screen width, with a fixed 110 px height that is not scaled by the height ratio.
		mnRabbitWidth = width;
		mnRabbitHeight = 110;//스크롤 레빗 높이
		
		
		
		//CenterPos계산
		mnRabbitCenterPosX = (int) (width/2.f) - (int) (mnRabbitWidth/2.f);
		mnRabbitCenterPosY = (int) (height/2.f) - (int) (mnRabbitHeight/2.f);
		
		//노래제목 이미지 rescaling
		bitmapRabbit = Bitmap.createScaledBitmap(imsiBitmap, mnRabbitWidth, mnRabbitHeight, false);	
		
		
		TempoImageLoad();
		
		
		//연주하기 "멈추기" 그림
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(131);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로크기
		nRealHeight = imsiBitmap.getHeight();//원래이미지 세로크기
		
		// Scaled only by the screen ratios, with no extra factor. A 200×100 source becomes 102×57
		// on a 1280×800 screen.
		mnPreviewPlayWidth = (int)(nRealWidth * mfTotRatioWidth);//임시기준 연주하기 이미지 너비
		mnPreviewPlayHeight = (int)(nRealHeight * mfTotRatioHeight);//임시기준 연주하기 이미지 높이
		
		//CenterPos계산
		mnPreviewPlayCenterPosX = (int) (width/2.f) - (int) (mnPreviewPlayWidth/2.f);
		mnPreviewPlayCenterPosY = (int) (height/2.f) - (int) (mnPreviewPlayHeight/2.f);
		
		//연주하기 "멈추기" 이미지 rescaling
		bitmapPreviewPlay = Bitmap.createScaledBitmap(imsiBitmap, mnPreviewPlayWidth, mnPreviewPlayHeight, false);		
		
		//"멈추기" 위치
		mnPreviewPlayPosX = 50;
		mnPreviewPlayPosY = 50;

		//피아노 위치
		mnInstrumentPosX = width - mnPianoImageWidth - 50;
		mnInstrumentPosY = 55 - (mnPianoImageHeight/2);
		
		//받아야할 범위 지정

		for (int nLoopCnt1 = 0; nLoopCnt1 < 13; nLoopCnt1++)
		{			
			mnPianoWhiteStartPosX[nLoopCnt1] = (nWhiteGunbanWidthImsi * nLoopCnt1) + nWhiteGunbanWidthImsi; 
			mnPianoWhiteStartPosY[nLoopCnt1] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/8); 
			
			mnPianoWhiteEndPosX[nLoopCnt1] = mnPianoWhiteStartPosX[nLoopCnt1] + nWhiteGunbanWidthImsi;
			mnPianoWhiteEndPosY[nLoopCnt1] = height - 1;
		}

		//검정건반 지정영역 - 건반 그림 크기 가지고 만들자
		//그림 크기
		nRealWidth = nBlackGunbanWidthImsi;//원래이미지 가로
		// nRealWidth now holds the black hit-rectangle width, not an image width.
		nRealHeight = (int) (nBlackGunbanHeightImsi * 0.45f);//원래 이미지 세로

		// Black-key hit rectangles are built from the black key image size, not from the drawn
		// bitmap. With nBlackGunbanWidthImsi = 40 and nWhiteGunbanHeightImsi = 266 on a 1280×800
		// screen, the start X is (20 × 3) × 2 + 10 = 130, the start Y is 800 − 266 − 38 = 496, the
		// end X is 170 and the end Y is 496 + 159 = 655.
		mnPianoBlackStartPosX[0] = (nBlackGunbanWidthImsi/2 * 3) * 2 + (nBlackGunbanWidthImsi/4);
		mnPianoBlackStartPosY[0] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[0] = mnPianoBlackStartPosX[0] + nRealWidth;
		mnPianoBlackEndPosY[0] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;		

		// Each further black key is shifted from key 0 by 1, 3, 4, 6, 7, 8, 10 and 11 white-key
		// widths, leaving no rectangle at offsets 2, 5 and 9. Start and end X move by the same
		// amount, so every black rectangle keeps the width nBlackGunbanWidthImsi. Every end Y is
		// taken from key 0's start Y, which equals the others.
		mnPianoBlackStartPosX[1] = mnPianoBlackStartPosX[0] + (nWhiteGunbanWidthImsi * 1);
		mnPianoBlackStartPosY[1] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[1] = mnPianoBlackEndPosX[0] + (nWhiteGunbanWidthImsi * 1);
		mnPianoBlackEndPosY[1] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;

		mnPianoBlackStartPosX[2] = mnPianoBlackStartPosX[0] + (nWhiteGunbanWidthImsi * 3);
		mnPianoBlackStartPosY[2] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[2] = mnPianoBlackEndPosX[0] + (nWhiteGunbanWidthImsi * 3);
		mnPianoBlackEndPosY[2] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;

		mnPianoBlackStartPosX[3] = mnPianoBlackStartPosX[0] + (nWhiteGunbanWidthImsi * 4);
		mnPianoBlackStartPosY[3] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[3] = mnPianoBlackEndPosX[0] + (nWhiteGunbanWidthImsi * 4);
		mnPianoBlackEndPosY[3] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;

		mnPianoBlackStartPosX[4] = mnPianoBlackStartPosX[0] + (nWhiteGunbanWidthImsi * 6);
		mnPianoBlackStartPosY[4] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[4] = mnPianoBlackEndPosX[0] + (nWhiteGunbanWidthImsi * 6);
		mnPianoBlackEndPosY[4] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;

		mnPianoBlackStartPosX[5] = mnPianoBlackStartPosX[0] + (nWhiteGunbanWidthImsi * 7);
		mnPianoBlackStartPosY[5] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[5] = mnPianoBlackEndPosX[0] + (nWhiteGunbanWidthImsi * 7);
		mnPianoBlackEndPosY[5] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;

		mnPianoBlackStartPosX[6] = mnPianoBlackStartPosX[0] + (nWhiteGunbanWidthImsi * 8);
		mnPianoBlackStartPosY[6] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[6] = mnPianoBlackEndPosX[0] + (nWhiteGunbanWidthImsi * 8);
		mnPianoBlackEndPosY[6] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;

		mnPianoBlackStartPosX[7] = mnPianoBlackStartPosX[0] + (nWhiteGunbanWidthImsi * 10);
		mnPianoBlackStartPosY[7] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[7] = mnPianoBlackEndPosX[0] + (nWhiteGunbanWidthImsi * 10);
		mnPianoBlackEndPosY[7] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;

		mnPianoBlackStartPosX[8] = mnPianoBlackStartPosX[0] + (nWhiteGunbanWidthImsi * 11);
		mnPianoBlackStartPosY[8] = height - nWhiteGunbanHeightImsi - (nWhiteGunbanHeightImsi/7);
		mnPianoBlackEndPosX[8] = mnPianoBlackEndPosX[0] + (nWhiteGunbanWidthImsi * 11);
		mnPianoBlackEndPosY[8] = mnPianoBlackStartPosY[0] + nBlackGunbanHeightImsi;		
				
		//이미지 영역지정
		
		mnRegionX = 0;
		mnRegionEndX = width - 1;
		// A full-width band a quarter of a white key tall, lying directly above the bottom
		// white-key-height strip. With a height of 800 and a key height of 266, it spans y
		// 467..533.
		mnRegionY = height - 1  - mnWhiteGunbanHeight[0] - (mnWhiteGunbanHeight[0] / 4);
		mnRegionEndY = height - 1  - mnWhiteGunbanHeight[0];
		
		
		//피아노 그림
		((MainActivity)mContext).PlayOnlySystemImageForOnlyInfo(136);
		imsiBitmap = BitmapFactory.decodeByteArray(((MainActivity)mContext).m_byImageBuffer, 0, ((MainActivity)mContext).m_byImageBuffer.length);

		//그림 크기 비율 - 기존그림을 읽어서 변화시킬 비율로 계산
		nRealWidth = imsiBitmap.getWidth();//원래이미지 가로
		nRealHeight = imsiBitmap.getHeight();//원래 이미지 세로
		// Derived from the water size, so the water block above must run first. The result is 40
		// px wider than the water image and the same height.
		mnBreakPianoWidth = mnWaterWidth + 40;//임시기준 피아노 너비
		mnBreakPianoHeight = mnWaterHeight;//임시기준 피아노 높이		
		

		//CenterPos계산		
		mnBreakPianoCenterPosX = (int) (width/2.f) - (int) (mnBreakPianoWidth/2.f);
		mnBreakPianoCenterPosY = (int) (height/2.f) - (int) (mnBreakPianoHeight/2.f);		
		
		//피아노 그림 rescaling
		bitmapBreakPiano = Bitmap.createScaledBitmap(imsiBitmap, mnBreakPianoWidth, mnBreakPianoHeight, false);				
		
		// Runs only after every size, position and hit rectangle above is set.
		GamePlayMusicDataLoad(); //게임 관련 변수들과 중요한 데이터를 불러들임
		
		
		// Lyric and word counters are reset after the data load. The preview draw start begins at
		// 1, not 0.
		mnLylicsNum = 0;
		mnWordSelect = 0; //단어 선택
		mnMoveDrawStart = 1;
	
		//준비가 되면;
        if (bCanRunUse == true)
        {
            //드러났는가를 판별해야 한다.
        	canRun2 = true;

        }

    }
		
}
