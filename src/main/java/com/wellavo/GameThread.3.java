package com.wellavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

class GameThread extends Thread {

	public boolean canRun2;
	public int mnFunction;

	int mnMoveDrawStart;
	
	float mfTotRatioWidth;
	float mfTotRatioHeight;

	float mfTotRatioWidthSongList;
	float mfTotRatioHeightSongList;

	float mfTotRatioWidth2;
	float mfTotRatioHeight2;

	int mnDrawCharCount;
	Bitmap bitmapPianoImage; // 피아노.
	int mnPianoImageWidth;
	int mnPianoImageHeight;
	int mnPianoImageCenterPosX;
	int mnPianoImageCenterPosY;

	Bitmap bitmapBigPianoImage; // 큰 피아노.
	int mnBigPianoImageWidth;
	int mnBigPianoImageHeight;
	int mnBigPianoImageCenterPosX;
	int mnBigPianoImageCenterPosY;

	Bitmap bitmapTempo; // 템포.
	int mnTempoWidth;
	int mnTempoHeight;
	int mnTempoCenterPosX;
	int mnTempoCenterPosY;

	// 이미지 타이틀 (한글/영어).
	String[] mStrImageTitle;
	String[] mStrImageTitleEng;
	String[] mStrImageTitleStateMode;
	String[] mStrImageTitleStateModeEng;

	Bitmap[][] bitmapDuck;

	int[][] mnDuckWidth;
	int[][] mnDuckHeight;
	int[][] mnDuckCenterPosX;
	int[][] mnDuckCenterPosY;
	int mnImageButtonNum[];

	// 음악재생 목록
	Context mContext;
	int width;
	int height;
	Bitmap[] bitmapSongList;
	int[] mnSongListWidth;
	int[] mnSongListHeight;
	int[] mnSongListCenterPosX;
	int[] mnSongListCenterPosY;

	Bitmap[] bitmapSongListHigh;
	int[] mnSongListHighWidth;
	int[] mnSongListHighHeight;
	int[] mnSongListHighCenterPosX;
	int[] mnSongListHighCenterPosY;

	int mnWordSelect;
	int mnWordWriteCount;

	int mnTempo;

	Bitmap bitmapSongListBack;
	Bitmap imgBack2;

	 void SetImateTitleandEngTitle() {
		// Korean and English titles share indexes, so the title arrays need at least 28 entries
		// and the state mode arrays at least 5.
		mStrImageTitle[0] = "경찰차";
		mStrImageTitle[1] = "자전거";
		mStrImageTitle[2] = "자동차";
		mStrImageTitle[3] = "버스";
		mStrImageTitle[4] = "전철";

		mStrImageTitle[5] = "구급차";
		mStrImageTitle[6] = "기차";
		mStrImageTitle[7] = "비행기";
		mStrImageTitle[8] = "헬리콥터";
		mStrImageTitle[9] = "굴착기";

		mStrImageTitle[10] = "트럭";
		mStrImageTitle[11] = "배";
		mStrImageTitle[12] = "오토바이";
		mStrImageTitle[13] = "보드";
		mStrImageTitle[14] = "스키";

		mStrImageTitle[15] = "인라인";
		mStrImageTitle[16] = "스케이트";
		mStrImageTitle[17] = "행글라이더";
		mStrImageTitle[18] = "보트";
		mStrImageTitle[19] = "탱크";

		mStrImageTitle[20] = "잠수함";
		mStrImageTitle[21] = "엘리베이터";
		mStrImageTitle[22] = "에스컬레이터";
		mStrImageTitle[23] = "회전목마";
		mStrImageTitle[24] = "소방차";

		mStrImageTitle[25] = "유모차";
		mStrImageTitle[26] = "우주선";
		mStrImageTitle[27] = "눈썰매";

		mStrImageTitleEng[0] = "police car";
		mStrImageTitleEng[1] = "bicycle";
		mStrImageTitleEng[2] = "vehicle";
		mStrImageTitleEng[3] = "bus";
		mStrImageTitleEng[4] = "subway";

		mStrImageTitleEng[5] = "ambulance";
		mStrImageTitleEng[6] = "train";
		mStrImageTitleEng[7] = "airplane";
		mStrImageTitleEng[8] = "helicopter";
		mStrImageTitleEng[9] = "excavator";

		mStrImageTitleEng[10] = "truck";
		mStrImageTitleEng[11] = "cruise";
		mStrImageTitleEng[12] = "motorcycle";
		mStrImageTitleEng[13] = "board";
		mStrImageTitleEng[14] = "ski";
		
		mStrImageTitleEng[15] = "inline";
		mStrImageTitleEng[16] = "skates";
		mStrImageTitleEng[17] = "hang glider";
		mStrImageTitleEng[18] = "boat";
		mStrImageTitleEng[19] = "tank";
	
		mStrImageTitleEng[20] = "submarine";
		mStrImageTitleEng[21] = "elevator";
		mStrImageTitleEng[22] = "escalator";
		mStrImageTitleEng[23] = "carousel";
		mStrImageTitleEng[24] = "fire engine";
	
		mStrImageTitleEng[25] = "baby carriage";
		mStrImageTitleEng[26] = "spacecraft";
		mStrImageTitleEng[27] = "sled";

		mStrImageTitleStateMode[0] = "사자";
		mStrImageTitleStateMode[1] = "토끼";
		mStrImageTitleStateMode[2] = "오리";
		mStrImageTitleStateMode[3] = "기린";
		mStrImageTitleStateMode[4] = "코끼리";

		mStrImageTitleStateModeEng[0] = "lion";
		mStrImageTitleStateModeEng[1] = "rabbit";
		mStrImageTitleStateModeEng[2] = "duck";
		mStrImageTitleStateModeEng[3] = "jiraffe";
		mStrImageTitleStateModeEng[4] = "elephant";
	}

	
	 void ImageButtonNumInit() {
		// mnImageButtonNum must hold at least 64 entries.
		for (int nLoopCnt = 0; nLoopCnt < 64; nLoopCnt++) {
			mnImageButtonNum[nLoopCnt] = 0;
		}
	}

	 void IncreaseTotalImageButtonCount(int mnNum) {

		// mnNum is 1-based. The count goes 0, 1, 2, 1, 2, so after the first press it only toggles
		// between 1 and 2.
		mnImageButtonNum[mnNum - 1]++;
		if (mnImageButtonNum[mnNum - 1] > 2) {
			mnImageButtonNum[mnNum - 1] = 1;
		}
	}

	public void PlayProcessWord(int nWordSelect) {

		if (mnFunction == 2
				&& mnMoveDrawStart == 1) {

			// The second call in this state plays the word's sound, moves to state 2 and resets
			// both counters. Selections other than 0 or 1 only count nothing, and the argument is
			// ignored here.
			if (mnWordSelect == 0) {
				mnWordWriteCount++;
				if (mnWordWriteCount >= 2) {
					SoundPlayProcess("han_gabang.mp3");
					mnMoveDrawStart = 2;
					mnDrawCharCount = 0;
					mnWordWriteCount = 0;
				}
			} else if (mnWordSelect == 1) {
				mnWordWriteCount++;
				if (mnWordWriteCount >= 2) {
					SoundPlayProcess("han_nabi.mp3");
					mnMoveDrawStart = 2;
					mnDrawCharCount = 0;
					mnWordWriteCount = 0;
				}
			}
		} else {
			// In any other state the call stores the selection and restarts the count in state 1.
			mnWordSelect = nWordSelect;
			mnMoveDrawStart = 1;
		}
	}

	void LoadPianoImage() {

		int nImageId;
		// Instrument 5 uses image 260. Instruments 0 to 4 and 6 use 124 to 129, and any other
		// value uses 130.
		switch (((MainActivity) mContext).nInstrument) {
		case 0:
			nImageId = 124;
			break;
		case 1:
			nImageId = 125;
			break;
		case 2:
			nImageId = 126;
			break;
		case 3:
			nImageId = 127;
			break;
		case 4:
			nImageId = 128;
			break;
		case 5:
			nImageId = 260;
			break;

		case 6:
			nImageId = 129;
			break;
			
		default:
			nImageId = 130;
			break;
		}
 
	
		((MainActivity) mContext).PlayOnlySystemImageForOnlyInfo(nImageId); // 클래스 내부에서변경이 일어날수 있습니다.

		// The decode reads whatever m_byImageBuffer holds after the call above, so the call for
		// the wanted id must come first.
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(
				((MainActivity) mContext).m_byImageBuffer, 0,
				((MainActivity) mContext).m_byImageBuffer.length);

		// The small piano uses half the image size and halves it again after scaling: an 800 px
		// wide image at ratio 1.0 gives 200 px.
		int nRealWidth = imsiBitmap.getWidth() / 2;
		int nRealHeight = imsiBitmap.getHeight() / 2;

		mnPianoImageWidth = (int) (nRealWidth * (float) mfTotRatioWidth / 2.0f);
		mnPianoImageHeight = (int) (nRealHeight * (float) mfTotRatioHeight / 2.0f);

		mnPianoImageCenterPosX =
				(int) ((float) width / 2.0f)
						- (int) ((float) mnPianoImageWidth / 2.0f);

		mnPianoImageCenterPosY = 	(int) ((float) height / 2.0f)
		- (int) ((float) mnPianoImageHeight / 2.0f);

		// createScaledBitmap throws if a computed width or height is zero or less, so a very small
		// ratio can stop loading here.
		bitmapPianoImage = Bitmap.createScaledBitmap(imsiBitmap,
				mnPianoImageWidth, mnPianoImageHeight, false);

		// ----------------------------------------------------------------------

		((MainActivity) mContext).PlayOnlySystemImageForOnlyInfo(nImageId); // 클래스 내부에서변경이 일어날수 있습니다.

		imsiBitmap = BitmapFactory.decodeByteArray(
				((MainActivity) mContext).m_byImageBuffer, 0,
				((MainActivity) mContext).m_byImageBuffer.length);

		nRealWidth = imsiBitmap.getWidth();
		nRealHeight = imsiBitmap.getHeight();

		// The big piano is 70% of the image size scaled by the screen ratio.
		mnBigPianoImageWidth = (int) (nRealWidth * mfTotRatioWidth * 0.7);
		mnBigPianoImageHeight = (int) (nRealHeight * mfTotRatioHeight * 0.7);

		mnBigPianoImageCenterPosX =
			     (int) ((float) width / 2.0f)
			   - (int) ((float) mnBigPianoImageWidth / 2.0f);

		// Dividing by 1.2 rather than 2 lifts the big piano above the vertical centre.
		mnBigPianoImageCenterPosY =
				(int) ((float) height / 2.0f)
				- (int) ((float) mnBigPianoImageHeight / 1.2f);

		bitmapBigPianoImage = Bitmap.createScaledBitmap(imsiBitmap,
				mnBigPianoImageWidth, mnBigPianoImageHeight, false);
	}

	 public void PlayPlayDuckInit() {

		canRun2 = false;
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inSampleSize = 1;
		option.inPurgeable = true;
		option.inDither = true;

		((MainActivity) mContext).PlayOnlySystemImageForOnlyInfo(75); // 클래스 내부에서변경이 일어날수 있습니다.

		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(
				((MainActivity) mContext).m_byImageBuffer, 0,
				((MainActivity) mContext).m_byImageBuffer.length);

		int nImageBackRealWidth = 1044;
		int nImageBackRealHeight = 800;

		// 해상도 조사.

		Log.d("test size3", "size:" + nImageBackRealWidth + "---"
				+ nImageBackRealHeight);

		// These ratios compare the screen to a fixed 1044 x 800 reference, not to the decoded
		// size; a 2088 px wide screen gives 2.0.
		mfTotRatioWidth2 = (float) width / (float) nImageBackRealWidth;
		mfTotRatioHeight2 = (float) height / (float) nImageBackRealHeight;

		imgBack2 = Bitmap.createScaledBitmap(imsiBitmap, width, height, false);
		
		

		canRun2 = true;

	}

	public void PlayDuck(int nNum) {
		// canRun2 stays false while the duck bitmaps are replaced and turns true only after all 32
		// are built. An interrupted sleep is only logged, and loading still goes on.
		canRun2 = false;

		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		int nUnitWidth = (int) ((float) width / 13.0f);
		int nUnitHeight = height / 3;
		int nDuckScaleSize = (int) (450.0f * ((float) mfTotRatioWidth2 / 3.0f));

		int nRatioSize = (width - 200) / 8;

		// 색상 8종 x 오리 4마리 이미지를 불러온다.
		for (int nLoopCnt2 = 0; nLoopCnt2 < 8; nLoopCnt2++) {
			for (int nLoopCnt = 0; nLoopCnt < 4; nLoopCnt++) {

				((MainActivity) mContext)
						.PlayOnlySystemImageForOnlyInfo(nLoopCnt2 * 4 + nLoopCnt + 76); // 클래스
																			// 내부에서변경이
																			// 일어날수
																			// 있습니다.

				Bitmap imsiBitmap = BitmapFactory
						.decodeByteArray(
								((MainActivity) mContext).m_byImageBuffer, 0,
								((MainActivity) mContext).m_byImageBuffer.length);

				int nRealWidth = 450;
				int nRealHeight = 450;

				// A duck is 450 px times ratio / 2.5, so a ratio of 2.0 gives 360 px.
				mnDuckWidth[nLoopCnt2][nLoopCnt] = (int) ((float) nRealWidth * (float) (mfTotRatioWidth2 / 2.5));
				mnDuckHeight[nLoopCnt2][nLoopCnt] = (int) ((float) nRealHeight * (float) (mfTotRatioHeight2 / 2.5));

				// Each duck column steps right by (width - 200) / 8 from a 30 px margin; with
				// width 1000 that is 30, 130, 230 and so on.
				mnDuckCenterPosX[nLoopCnt2][nLoopCnt] = (int) (nRatioSize
						* nLoopCnt2 + 30);

				int nCal1 = height - mnDuckHeight[nLoopCnt2][nLoopCnt];
				int nCal2 = nCal1 - 50;

				int nCal3 = nCal2 / 4;
				if (nLoopCnt2 <= 3) {
					// Rows climb by a quarter of the space left above the duck, and columns 0 to 7
					// are raised by 0, 30, 60, 90, 90, 60, 30, 0 px, so the middle columns sit
					// highest.
					mnDuckCenterPosY[nLoopCnt2][nLoopCnt] = nCal2 - nCal3
							* nLoopCnt
							- (3 - Math.abs(nLoopCnt2 - 3)) * 30;
				} else {
					mnDuckCenterPosY[nLoopCnt2][nLoopCnt] = nCal2 - nCal3
							* nLoopCnt
							- (3 - Math.abs(nLoopCnt2 - 4)) * 30;
				}

				bitmapDuck[nLoopCnt2][nLoopCnt] = Bitmap.createScaledBitmap(
						imsiBitmap, mnDuckWidth[nLoopCnt2][nLoopCnt],
						mnDuckHeight[nLoopCnt2][nLoopCnt], false);
				// -------------------------------------------------------------------
			}
		}

		canRun2 = true;

	}

	public void PlayPlayInstrumet_SongList(boolean bCanRunUse) {

		// When bCanRunUse is false, canRun2 is neither cleared nor set, so the caller's value
		// stays as it was.
		if (bCanRunUse == true) {
			canRun2 = false;

			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		int nUnitPosX = width / 10;
		int nUnitPosX2 = width / 2;
		int nUnitPosY = height / 7;

		int nRealWidth;
		int nRealHeight;

		((MainActivity) mContext).PlayOnlySystemImageForOnlyInfo(137);
		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(
				((MainActivity) mContext).m_byImageBuffer, 0,
				((MainActivity) mContext).m_byImageBuffer.length);
		nRealWidth = width;
		nRealHeight = height;
		bitmapSongListBack = Bitmap.createScaledBitmap(imsiBitmap, nRealWidth,
				nRealHeight, false);

		for (int nLoopCnt = 0; nLoopCnt < 10; nLoopCnt++) {

			((MainActivity) mContext).PlayOnlySystemImageForOnlyInfo(148
					+ nLoopCnt);

			imsiBitmap = BitmapFactory.decodeByteArray(
					((MainActivity) mContext).m_byImageBuffer, 0,
					((MainActivity) mContext).m_byImageBuffer.length);

			nRealWidth = imsiBitmap.getWidth();
			nRealHeight = imsiBitmap.getHeight();

			mnSongListWidth[nLoopCnt] = (int) (nRealWidth * (float) mfTotRatioWidthSongList);
			mnSongListHeight[nLoopCnt] = (int) (nRealHeight * (float) mfTotRatioHeightSongList);

			// Ten entries form two columns of five, at width / 10 and width / 2, on rows height /
			// 7 times 1 to 5; with height 700 the rows fall at y 100 to 500.
			if (nLoopCnt < 5) {
				mnSongListCenterPosX[nLoopCnt] = nUnitPosX;
				mnSongListCenterPosY[nLoopCnt] = nUnitPosY * (nLoopCnt + 1);
			} else {
				mnSongListCenterPosX[nLoopCnt] = nUnitPosX2;
				mnSongListCenterPosY[nLoopCnt] = nUnitPosY
						* (nLoopCnt - 5 + 1);
			}

			bitmapSongList[nLoopCnt] = Bitmap.createScaledBitmap(imsiBitmap,
					mnSongListWidth[nLoopCnt], mnSongListHeight[nLoopCnt],
					false);

		}

		for (int nLoopCnt = 0; nLoopCnt < 10; nLoopCnt++) {

			((MainActivity) mContext).PlayOnlySystemImageForOnlyInfo(138
					+ nLoopCnt);

			imsiBitmap = BitmapFactory.decodeByteArray(
					((MainActivity) mContext).m_byImageBuffer, 0,
					((MainActivity) mContext).m_byImageBuffer.length);
			nRealWidth = imsiBitmap.getWidth();
			nRealHeight = imsiBitmap.getHeight();

			mnSongListHighWidth[nLoopCnt] = (int) (nRealWidth * (float) mfTotRatioWidthSongList);
			mnSongListHighHeight[nLoopCnt] = (int) (nRealHeight * (float) mfTotRatioHeightSongList);

			if (nLoopCnt < 5) {
				mnSongListHighCenterPosX[nLoopCnt] = nUnitPosX;
				mnSongListHighCenterPosY[nLoopCnt] = nUnitPosY * (nLoopCnt + 1);
			} else {
				mnSongListHighCenterPosX[nLoopCnt] = nUnitPosX2;
				mnSongListHighCenterPosY[nLoopCnt] = nUnitPosY
						* (nLoopCnt - 5 + 1);
			}

			bitmapSongListHigh[nLoopCnt] = Bitmap.createScaledBitmap(
					imsiBitmap, mnSongListHighWidth[nLoopCnt],
					mnSongListHighHeight[nLoopCnt], false);

		}

		if (bCanRunUse == true) {
			canRun2 = true;
		}

	}

	public void TempoImageLoad() {

		((MainActivity) mContext).PlayOnlySystemImageForOnlyInfo(238 + mnTempo - 8); // 클래스 내부에서변경이 일어날수 있습니다.

		Bitmap imsiBitmap = BitmapFactory.decodeByteArray(
				((MainActivity) mContext).m_byImageBuffer, 0,
				((MainActivity) mContext).m_byImageBuffer.length);

		int nRealWidth = imsiBitmap.getWidth();
		int nRealHeight = imsiBitmap.getHeight();

		mnTempoWidth = (int) (nRealWidth * (float) mfTotRatioWidth * 1.6f);
		mnTempoHeight = (int) (nRealHeight * (float) mfTotRatioHeight * 1.6f);

		mnTempoCenterPosX = 10;

		// The image is centred on y = 55 and clamped at 0, so an image 80 px tall starts at 15 and
		// one 140 px tall starts at 0.
		mnTempoCenterPosY = 55 - (int) ((float) mnTempoHeight / 2.0f);

		if (mnTempoCenterPosY < 0) {
			mnTempoCenterPosY = 0;
		}

		bitmapTempo = Bitmap.createScaledBitmap(imsiBitmap, mnTempoWidth,
				mnTempoHeight, false);

	}

}
