/*
 * Shows a landscape, always-on screen that waits for a song choice from the HID device and returns
 * it to its caller with setResult. onCreate shows the theme title bitmap from MainActivity, starts
 * a thread that polls HIDProcessDataClassSong about every millisecond, and posts message 1 so the
 * handler plays sound 13. The first non-null code ends polling. M0801, M0800 and M0708 down to
 * M0701 map to nResultValue 0 to 9, and any other code passes through the handler to
 * SendMessageProcess, which returns it as sResultValueString with nResultValue -1. A touch returns
 * the fixed code M0005, and pausing closes the screen; mCanRun is the stop flag shared with the
 * poller.
 */
package com.wellavo;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class ListMainActivitySong extends Activity {
    // Debugging
    public static final String TAG = "DeviceListActivityStory";
	
	/**
	 * Set to this instance in onCreate and cleared to null in onBackPressed and onPause.
	 */
	public static Context mContext = null;
	
	/**
	 * Pairs an id with a display name; DeviceAdapter shows only the name.
	 */
	public class Listviewitem{
		private int idNum	;
		private String name	;
		
		public int getIdNum()
		{
			return this.idNum;
		}
		
		public String getName()
		{
			return this.name;
		}
		
		public Listviewitem(int cNum, String cStr)
		{
			this.idNum = cNum;
			this.name = cStr;
		}
	}
	//MaxList
	private final int finalMaxListNum = 200;
    // Member fields
    private BluetoothAdapter mBluetoothAdapter;
    private DeviceAdapter deviceAdapter;
    public ListView newDevicesListView;
    private TextView mEmptyList;
    
    
    /**
     * Filled by addList; the list holds at most what callers add, since nothing here trims it.
     */
    private	List<Listviewitem>	m_Listviewitem = new ArrayList<Listviewitem>();
	
    TextView 	mtvListTitle;
    ImageView 	mImageView;
    
	/**
	 * Carries an unmatched code from the polling thread to SendMessageProcess; it is written
	 * before message 100 is sent.
	 */
	String  	m_strImsiTemp;
	
	/**
	 * Volatile because the UI thread clears it in onBackPressed and onPause while the polling
	 * thread reads it.
	 */
	volatile boolean 	mCanRun = true;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");

        // Setup the window
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        setContentView(R.layout.list_main_song);
      

    	WindowManager.LayoutParams lp = getWindow().getAttributes();        
		
		((MainActivity) MainActivity.mContext).PlayOnlySystemImageForSongList(13);
		
		mImageView = (ImageView)findViewById(R.id.imageView1);
		
		// The title image is the bitmap held by MainActivity's game view thread, so MainActivity
		// must already be running.
		mImageView.setImageBitmap(((MainActivity) MainActivity.mContext).mGameView.mThread.mBitmapThemeTitle);
		
		
		
		
		ListMainActivitySong.mContext = this;
		
		
	
	
	// polls the HID data until a song code arrives
	Thread thread = new Thread(new Runnable() {
		
			String  strImsiTemp = null;
			@Override
			public void run() {
				while(mCanRun)
				{
					// Null means no complete code has arrived yet, and the loop polls again after
					// a 1 ms sleep.
					strImsiTemp = ((MainActivity) MainActivity.mContext).HIDProcessDataClassSong();
    				
    				if (strImsiTemp != null) {
    											
    					// Cleared before the result is handled, so the loop ends after this one
    					// code whichever branch runs.
    					mCanRun = false;
    						
    						((MainActivity) MainActivity.mContext).StopMP3Process();
    						
    						// The comparison ignores case, so "m0801" also yields nResultValue 0.
    						// These branches call onBackPressed from the polling thread itself.
    						if(strImsiTemp.compareToIgnoreCase("M0801")==0)
    						{
    							Intent intent = new Intent();
    					        intent.putExtra("nResultValue", 0);
    					        setResult(Activity.RESULT_OK, intent);
    					        onBackPressed();
    						}else if(strImsiTemp.compareToIgnoreCase("M0800")==0)
    						{
    							Intent intent = new Intent();
    					        intent.putExtra("nResultValue", 1);
    					        setResult(Activity.RESULT_OK, intent);
    					        onBackPressed();
    						}else if(strImsiTemp.compareToIgnoreCase("M0708")==0)
    						{
    							Intent intent = new Intent();
    					        intent.putExtra("nResultValue", 2);
    					        setResult(Activity.RESULT_OK, intent);
    					        onBackPressed();
    						}else if(strImsiTemp.compareToIgnoreCase("M0707")==0)
    						{
    							Intent intent = new Intent();
    					        intent.putExtra("nResultValue", 3);
    					        setResult(Activity.RESULT_OK, intent);
    					        onBackPressed();
    						}else if(strImsiTemp.compareToIgnoreCase("M0706")==0)
    						{
    							Intent intent = new Intent();
    					        intent.putExtra("nResultValue", 4);
    					        setResult(Activity.RESULT_OK, intent);
    					        onBackPressed();
    						}else if(strImsiTemp.compareToIgnoreCase("M0705")==0)
    						{
    							Intent intent = new Intent();
    					        intent.putExtra("nResultValue", 5);
    					        setResult(Activity.RESULT_OK, intent);
    					        onBackPressed();
    						}else if(strImsiTemp.compareToIgnoreCase("M0704")==0)
    						{
    							Intent intent = new Intent();
    					        intent.putExtra("nResultValue", 6);
    					        setResult(Activity.RESULT_OK, intent);
    					        onBackPressed();
    						}else if(strImsiTemp.compareToIgnoreCase("M0703")==0)
    						{
    							Intent intent = new Intent();
    					        intent.putExtra("nResultValue", 7);
    					        setResult(Activity.RESULT_OK, intent);
    					        onBackPressed();
    						}else if(strImsiTemp.compareToIgnoreCase("M0702")==0)
    						{
    							Intent intent = new Intent();
    					        intent.putExtra("nResultValue", 8);
    					        setResult(Activity.RESULT_OK, intent);
    					        onBackPressed();
    						}else if(strImsiTemp.compareToIgnoreCase("M0701")==0)
    						{
    							Intent intent = new Intent();
    					        intent.putExtra("nResultValue", 9);
    					        setResult(Activity.RESULT_OK, intent);
    					        onBackPressed();
    						}else
    						{
    							// Any other code, such as "X1234", is stored and handed to the UI
    							// thread as message 100; return ends the thread at once.
    							m_strImsiTemp = strImsiTemp; 
    							
    							Message msg = Message.obtain();
        			                msg.what = 100;
        			                
        			                handler.sendMessage(msg);
    							return;
    						}    						
    				}
    				
    				try {
    					Thread.sleep(1);
    				} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				
			}
        });
	thread.start();
		
		// Message 1 makes the handler play sound 13 once the looper processes it.
		Message msg = Message.obtain();
		msg.what = 1;
		handler.sendMessage(msg);
    }
    
    @Override
  	public boolean onTouchEvent(MotionEvent event) {
  	    // Any ACTION_DOWN closes the screen with code M0005 and nResultValue -1, the same shape as
  	    // an unmatched device code. Returning true consumes every touch event.
  	    switch(event.getAction()){
  	    
  	    case MotionEvent.ACTION_DOWN: 
  	    	Intent intent = new Intent();
  	        intent.putExtra("nResultValue", -1);
  	        intent.putExtra("sResultValueString", "M0005");
  	        setResult(Activity.RESULT_OK, intent);
  	        onBackPressed();
            break; 
  	    case MotionEvent.ACTION_MOVE:
  	    	break; 
  	    case MotionEvent.ACTION_UP:   
        break;
  	    }
  		return true;
  	}
    
    
    
    
    
    
    
	/**
	 * Built during field initialization of the activity, so it runs on the UI thread. Message 1
	 * plays sound 13, message 100 returns the stored code, and message 2 does nothing.
	 */
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg)
		{
			switch(msg.what)
			{
			case 1:
				{
					
					((MainActivity) MainActivity.mContext).PlayOnlySystemMP3(13);
				
				
				}
				break;
			case 2:
				break;
			case 100:
				SendMessageProcess();
				break;
			default:
				break;
			}
		}
	};
  	
  	
  	/**
  	 * Returns m_strImsiTemp with nResultValue -1, so the caller reads the code from
  	 * sResultValueString.
  	 */
  	void SendMessageProcess()
  	{
  		Intent intent = new Intent();
        intent.putExtra("nResultValue", -1);
        intent.putExtra("sResultValueString", m_strImsiTemp);
        setResult(Activity.RESULT_OK, intent);
        onBackPressed();
  	}
  	
  	
  	
    /**
     * Skips super and calls finish directly, after clearing the static instance and the polling
     * flag so the background loop stops.
     */
    @Override
      public void onBackPressed() {

    	  
    	  ListMainActivitySong.mContext = null;
    	  mCanRun = false;
    		// get prepared to return to the first activity
    		finish();
      }//end of on back pres
    
    
    
    /**
     * Wraps the id and name in a Listviewitem and appends it to m_Listviewitem.
     */
    public void addList(int idnum, String name)
	{
   		Listviewitem	localListViewItem = new Listviewitem(idnum, name);
   		m_Listviewitem.add(localListViewItem);
	}
    
    

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    /**
     * Pausing finishes the screen, so leaving it dismisses it rather than keeping it in the back
     * stack, and ends the polling thread.
     */
    @Override
    protected void onPause() {
    	super.onPause();
    	ListMainActivitySong.mContext = null;
    	mCanRun = false;
    	finish();    
    }
    
    private AdapterView.OnItemClickListener mDeviceClickListener
            = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> av, View v, int arg2, long arg3) {
        }
    };
    

	private void showMessage(String msg) {
		Toast.makeText(ListMainActivitySong.this, msg, Toast.LENGTH_SHORT).show();
	}
    /**
     * Shows each Listviewitem's name in R.id.paired; the item id is the position.
     */
    class DeviceAdapter extends BaseAdapter{
		Context context;
		List<Listviewitem> devices;
		LayoutInflater inflater;
 
		public DeviceAdapter(Context context, List<Listviewitem> devices) {
			this.context = context;
			inflater = LayoutInflater.from(context);
			this.devices = devices;
		}
 
		@Override
		public int getCount() {
			return devices.size();
		}
 
		@Override
		public Object getItem(int position) {
			return devices.get(position);
		}
 
		@Override
		public long getItemId(int position) {
			return position;
		}
 
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewGroup vg;
 
			// A recycled row is reused as is, and only the text of R.id.paired is reset below.
			if (convertView != null) {
				vg = (ViewGroup) convertView;
			} else {
				vg = (ViewGroup) inflater.inflate(R.layout.list_element, null);
			}
 
			TextView tvpaired = (TextView) vg.findViewById(R.id.paired);
			
			Listviewitem device = devices.get(position);
			tvpaired.setVisibility( View.VISIBLE);
			tvpaired.setText(device.getName());


			return vg;
		}
	}

    
}
