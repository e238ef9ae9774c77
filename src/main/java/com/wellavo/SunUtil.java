/*
 * Creates a folder under external storage and returns its path with a trailing slash.
 */
package com.wellavo;

import android.os.Environment;

import java.io.File;

public class SunUtil {
	public static String makeDir(String dirName) {
		String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + dirName;

		try{
			File root = new File(savePath);
			if(!root.exists()){
				if( !root.mkdirs() )
					throw new Exception("");
			}
		}catch(Exception e){
			// On failure the result is "-1/", which callers must check before using the path.
			savePath = "-1";
		}

		return savePath + "/";
	}
	
	
}
