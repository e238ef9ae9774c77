/*
 * Lists the ".mir" file names found in one fixed storage folder in a full-screen landscape list,
 * and lets callers move a highlighted selection and play the chosen file. onCreate wires the
 * adapter, empty view and exit button, then calls MakeListItem, which fills mListRecord and
 * refreshes the adapter. mSelectedPosition is shared by the click listener, the up, down and
 * select methods and getView, which paints the row at that index with the selected background.
 * Closing by button or back key clears the static mContext and returns
 * RESULT_RECORD_LIST_ACTIVITY_FAIL.
 */
package com.wellavo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecordListActivity extends Activity {
	
	
	public ListView mRecordListView;    
	public static final int RESULT_RECORD_LIST_ACTIVITY_SUCCESS =1;
	public static final int RESULT_RECORD_LIST_ACTIVITY_FAIL =0;
	RecordListViewAdapter mRecordListViewAdapter;
	/**
	 * Static handle to the open instance, set in onCreate and reset to null in
	 * closeActivityFinish.
	 */
	public static Context mContext = null;
	
	
	   /**
	    * The same list object is handed to the adapter, so added names appear only after
	    * notifyDataSetChanged.
	    */
	   List<String> mListRecord;
	   Button mButtonExit;
	   
	   boolean bIsRecordList =false;
	   /**
	    * Starts at 0 even when the list is empty.
	    */
	   public int  mSelectedPosition =0;
	   
	   private AdapterView.OnItemClickListener mRecordClickListener = new AdapterView.OnItemClickListener(){
    	 @Override
    	    public void onItemClick(AdapterView<?> parent, View view, int position, long id){
    	    	
    	    	// Only stores the index; the highlight moves on the adapter's next refresh.
    	    	mSelectedPosition =  position;
    	    	    String info = mListRecord.get(position);

    	    }
    	 };
    	 
		public void onCreate(Bundle savedInstanceState) { 
			super.onCreate(savedInstanceState); 
			
			mContext = this;
			// Android requires window features to be requested before setContentView.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);        
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);				
			setContentView(R.layout.record_list_activity);
			
			mListRecord = new ArrayList<String>();
			
			mRecordListViewAdapter = new RecordListViewAdapter(RecordListActivity.this, mListRecord);
			
			mRecordListView = (ListView) findViewById(R.id.custom_listview);
		     mRecordListView.setAdapter(mRecordListViewAdapter); 
		     mRecordListView.setOnItemClickListener(mRecordClickListener);
		     TextView empty = (TextView) findViewById(R.id.empty);		     
		     mRecordListView.setEmptyView(empty);
			
		     
		     mButtonExit = (Button) findViewById(R.id.btn_exit);
		     	     
		     
		     mButtonExit.setOnClickListener( new Button.OnClickListener() {
					public void onClick(View v) {
									
						closeActivityFinish();		
					}
		     });
		     
		     
		     // Runs last because it needs the list and adapter created above.
		     MakeListItem();

		}

		public void MakeListItem() {
			List<String> removeKeys = new ArrayList<String>();
		
			// 원본 sdcard 경로
			File searchDir = new File("/sdcard//MTB-100_SOUND");
			
			// When the folder is missing the list stays empty, so the empty view shows along with
			// a toast saying the folder was not found.
			if(searchDir.exists())
			{
				File[] allFiles = searchDir.listFiles();
				// listFiles returns null when the path is not a readable directory.
				if (allFiles != null)
				{
					for   (File file : allFiles)
					{
						// The suffix match is case-sensitive, and rows keep whatever order
						// listFiles returns.
						if   (file.getName().endsWith(".mir")) 
						{    
					           addList(file.getName()); 
						}
					}
				}

				mRecordListViewAdapter.notifyDataSetChanged();
				
				
			}else {
				
				
				
				showMessage("해당 폴더가 없습니다. 확인 해 주세요.");
				
			}
			
		}
	     
	   	public void onRecListUp() {
	   		
	   		// Keeps the index at 0 or above; at 0 this does nothing.
	   		if(mSelectedPosition>0) {
	   			mSelectedPosition--;
	   			mRecordListViewAdapter.notifyDataSetChanged();
	    	}
	   	}   	    
	   	
	   	public void onRecListDown() {
	   		
	    	// With 3 items the index stops at 2; with none, size()-1 is -1, so it never moves.
	    	if(mSelectedPosition< mListRecord.size()-1)
	    	{
	    		mSelectedPosition++;	
	    	    mRecordListViewAdapter.notifyDataSetChanged();
	    	}
	    }
	   	
	   	public void onRecListSelect() {
	   		// An empty list makes get throw IndexOutOfBoundsException, and MainActivity.mContext
	   		// must hold a MainActivity for the cast.
	   		String strRecFile =mListRecord.get(mSelectedPosition); 
	    	((MainActivity)MainActivity.mContext).PlayPianoMusic(strRecFile);
	    }
	    
		public void closeActivityFinish() {
			
			mContext = null;
	   		// The same result code is sent whatever the user did.
	   		setResult(RESULT_RECORD_LIST_ACTIVITY_FAIL);
	   		finish();
		}
		
		public void onBackPressed() {
			
			closeActivityFinish();
		}
		
		
		 class RecordListViewAdapter extends BaseAdapter{
		       Context context;
		       List<String> fileNames; 
		       LayoutInflater inflater; 

		       public RecordListViewAdapter(Context context, List<String> fileNames) {    
		          this.context = context;
		          inflater = LayoutInflater.from(context);
		          this.fileNames = fileNames;
		       } 
		       
		       public int getCount(){ 
		          return fileNames.size();
		       } 

		       public Object getItem(int position){ 			 
		          return fileNames.get(position);
		       } 

		       public long getItemId(int position){
		          return position;
		       } 

		       public View getView(int position, View convertView, ViewGroup parent){

		    	   int nSize = ((RecordListActivity)context).mListRecord.size();
		    	   		    	   		    	   
		    	   ViewGroup vg;
		    	   vg = (ViewGroup)inflater.inflate(R.layout.record_list_activity_item, null);

		    	   TextView tvData = (TextView) vg.findViewById(R.id.message);

		    	   // Casting context means the adapter must be built with a RecordListActivity.
		    	   if(position ==  ((RecordListActivity)context).mSelectedPosition ){
		    	   vg.setBackground(getResources().getDrawable(R.drawable.android_selected));
		    	   }

		           	String strData = fileNames.get(position);
		    	   
		        	tvData.setVisibility(View.VISIBLE);
		         	tvData.setText(strData);
		    	  
		          return vg;
		       }
		    }
		
		
		/**
		 * Does not refresh the adapter; the caller must call notifyDataSetChanged.
		 */
		public void addList(String cStrData){
		   
		   mListRecord.add(cStrData);
		}
		
		private void showMessage(String msg){
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		}
}
