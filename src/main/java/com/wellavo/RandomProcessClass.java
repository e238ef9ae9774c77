package com.wellavo;

/**
 * Picks stored values in random order without repeating one until every active index has been
 * handed out. At most 69 values fit; a 70th AddRandomValue overruns the arrays.
 */
public class RandomProcessClass {

	int[] nRandomTutoringStore02 ;
	int nRandomTutoringStoreCount01;
	int nRandomTutoringStoreCount02;
	int[] nRandomTutoringStore01;
	int[] m_nRandomValue;
	final int m_fnMaxSheetItemSize=69;
	int m_nActiveItemNum=0;
	
	RandomProcessClass() {
		m_nActiveItemNum = 0;
		m_nRandomValue = new int[m_fnMaxSheetItemSize];
		nRandomTutoringStore01 = new int[m_fnMaxSheetItemSize];
		InitRandomStore01();
		
	}
	
	/**
	 * Stores the value shifted up by one, e.g. AddRandomValue(4) keeps 5.
	 */
	void AddRandomValue(int nValue) {
		
		m_nRandomValue[m_nActiveItemNum]=nValue+1;
				
		m_nActiveItemNum++;
	}
	

	/**
	 * Draws an index from 0 to m_nActiveItemNum-1, e.g. 0 to 3 with four items. On a repeat it
	 * steps forward and wraps to 0, giving up after 100 tries.
	 */
	int GetRandomValue01() {
		int i;
		int nTemp02;

		boolean bFindOK;
		int nReturnValue = 0;

		
		// 랜덤 결과값을 미리 뽑아 둔다.		
		nTemp02 = (int) (Math.random() * (m_nActiveItemNum - 1 + 1));	
		
		// 보관소의 카운트가 랜덤최대값 작으면 
		if(nRandomTutoringStoreCount01<m_nActiveItemNum) {
			for(int i2=0;i2<100;i2++) {

				// 기존에 없는 값이면..
				bFindOK = true;
				// Only the first nRandomTutoringStoreCount01 entries count, so the zeros left by
				// the reset never block a candidate.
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

					if(nTemp02<m_nActiveItemNum - 1)
					{
						nTemp02++;
					}
					else
					{
						nTemp02=0;
					}		    	
					
	 			} 
			} // for end
			
		}
		else { // 크거나 같으면
			
			// Every index has been used, so a new round starts; the stored values stay.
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
						nTemp02=0;
					}		    	
				} 
			} // for end			
		} // if end

		nReturnValue = m_nRandomValue[nTemp02];
		
		return nReturnValue;
	}
	
	void InitRandomStore01() {
		for(int i=0;i<m_fnMaxSheetItemSize;i++) {
			nRandomTutoringStore01[i] = 0;
		}
		nRandomTutoringStoreCount01 = 0;
	}

    /**
     * Resets only the item count. The stored values and the store of used indexes are kept.
     */
    void	Init() {
		m_nActiveItemNum=0;    	
    }

}
