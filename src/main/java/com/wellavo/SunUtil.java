package com.wellavo;

import android.os.Environment;

import java.io.File;

public class SunUtil {
	/**
	 * Returns the external storage path plus dirName and "/", creating the folder if needed. For
	 * "rec" that gives "<external>/rec/". If mkdirs fails, it returns "-1/".
	 */
	public static String makeDir(String dirName) {
		String savePath;

		StringBuilder s01 = new StringBuilder();
		String str = new 	String(Environment.getExternalStorageDirectory().getAbsolutePath());
		s01.append(str);
		s01.append(File.separator);
		s01.append(dirName);
		savePath = s01.toString();

		try{
			File root = new File(savePath);
			if(!root.exists()){
				if( !root.mkdirs() )
					throw new Exception("");
			}
		}catch(Exception e){
			savePath = "-1";
		}

		StringBuilder s02 = new StringBuilder();
		s02.append(savePath);
		s02.append("/");
		savePath = s02.toString();

		return savePath;
	}
	
	
}
