package com.wellavo;

/**
 * Hands out 1 to m_nActiveItemNum in random order, each number once per round. Callers set
 * m_nActiveItemNum, and it must not exceed 69, the store size.
 */
public class RandomProcessClass02 {

	int[] nRandomTutoringStore02 ;
	int nRandomTutoringStoreCount01;
	int nRandomTutoringStoreCount02;
	int[] nRandomTutoringStore01;
	final int m_fnMaxSheetItemSize=69;
	int m_nActiveItemNum=0;
	
	RandomProcessClass02() {
		m_nActiveItemNum = 0;
		nRandomTutoringStore01 = new int[m_fnMaxSheetItemSize];
		InitRandomStore01();
		
	}
	
	int GetRandomValue01() {
		int i;
		int nTemp02;

		boolean bFindOK;
		int nReturnValue = 0;

		
		// 랜덤 결과값을 미리 뽑아 둔다.
		nTemp02 = (int) (Math.random() * (m_nActiveItemNum - 1 + 1)) + 1;
		
		// 보관소의 카운트가 랜덤최대값 작으면 
		if(nRandomTutoringStoreCount01<m_nActiveItemNum) {
			for(int i2=0;i2<100;i2++) {

				// 기존에 없는 값이면..
				bFindOK = true;
				for(i=0;i<nRandomTutoringStoreCount01;i++) {
					if(nTemp02==nRandomTutoringStore01[i]) {
						bFindOK = false;
						break;
					}
				}
				
				if(bFindOK==true) {
					// 보관소에 넣어 둔다.
					nRandomTutoringStore01[nRandomTutoringStoreCount01] = nTemp02;
			    	
					// 카운트를 하나 증가 시킨다.
					nRandomTutoringStoreCount01++;

					break;
				}
				else { // 있는 값이면 

					// On a repeat it steps to the next number, wrapping 5 back to 1 in that
					// example. It gives up after 100 tries.
					if(nTemp02<m_nActiveItemNum) {
						nTemp02++;
					}
					else {
						nTemp02=1;
					}		    	
				} 
			} // for end
		}
		else { // 크거나 같으면
			
			// Every number has been returned, so the store is cleared. The first candidate is then
			// always accepted.
			InitRandomStore01();
			
			for(int i2=0;i2<100;i2++) {

				// 기존에 없는 값이면..
				bFindOK = true;
				for(i=0;i<nRandomTutoringStoreCount01;i++) {
					if(nTemp02==nRandomTutoringStore01[i]) {
						bFindOK = false;
						break;
					}
				}
				
				if(bFindOK==true) {
					// 보관소에 넣어 둔다.
					nRandomTutoringStore01[nRandomTutoringStoreCount01] = nTemp02;
			    	
					// 카운트를 하나 증가 시킨다.
					nRandomTutoringStoreCount01++;
								
					break;
				}
				else { // 있는 값이면 

					if(nTemp02<m_nActiveItemNum) {
						nTemp02++;
					}
					else {
						nTemp02=1;
					}		    	
				} 
			} // for end			
		}

		// The number is returned directly, unlike RandomProcessClass, which uses it as an index.
		nReturnValue = nTemp02;
		
		return nReturnValue;
	}
	
	void InitRandomStore01() {
		for(int i=0;i<m_fnMaxSheetItemSize;i++) {
			nRandomTutoringStore01[i] = 0;
		}
		nRandomTutoringStoreCount01 = 0;
	}

    void	Init() {
		m_nActiveItemNum=0;    	
    }

}
