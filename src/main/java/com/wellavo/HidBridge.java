/*
 * Talks to one USB HID device, chosen by vendor and product id, and queues the packets read from
 * it. OpenDevice finds the device and asks for permission; when the permission broadcast reports a
 * grant, mUsbReceiver starts the reading thread. That thread does no USB work itself. It posts
 * message 1 to handler, and each handled message opens a connection, claims interface 0, reads one
 * packet from endpoint 0, queues it and closes the connection again. Callers drain _receivedQueue
 * through IsThereAnyReceivedData and GetReceivedDataFromQueue, and WriteData sends on endpoint 1
 * over its own short-lived connection; _locker guards the queue, each write and the posting of
 * read requests.
 */
package com.wellavo;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class HidBridge {
	/**
	 * Action of the permission broadcast; the PendingIntent and the IntentFilter built in
	 * OpenDevice both use it, so the receiver only sees its own replies.
	 */
	private static final String ACTION_USB_PERMISSION = "com.example.company.app.testhid.USB_PERMISSION";
	private Context _context;
	/**
	 * Compared against getProductId and getVendorId of every attached device; note the constructor
	 * takes the product id before the vendor id.
	 */
	private int _productId, _vendorId;

	
	/**
	 * Set only by OpenDevice, so OpenDevice must have run before IsConnectedHID or a read request
	 * dereferences it.
	 */
	private UsbManager _usbManager;
	/**
	 * The last matching device in the device map's iteration order, or null when none matched on
	 * the latest OpenDevice.
	 */
	private UsbDevice _usbDevice;
	/**
	 * Used as the key into getDeviceList to check that the stored device is still attached before
	 * each read.
	 */
	private String _deviceName;
	/**
	 * Held while adding to or polling the queue, while posting a read request and for the whole of
	 * each write.
	 */
	private Object _locker = new Object();
	/**
	 * FIFO of received packets, each trimmed to the bytes actually read; it only shrinks through
	 * GetReceivedDataFromQueue.
	 */
	private Queue<byte[]> _receivedQueue;
	
	/**
	 * Volatile so the polling loop sees StopReadingThread clear it from another thread.
	 */
	private volatile Thread _readingThread = null;
	
	
	
	  /**
	   * Kept in fields rather than locals so the ThreadDeath handler can release the interface and
	   * close the connection of a read in progress.
	   */
	  UsbEndpoint readEp;
	  UsbDeviceConnection readConnection = null;
      UsbInterface readIntf = null;
      
      boolean readerStartedMsgWasShown=false;
      /**
       * Loop flag of the polling thread, set before start and cleared by StopReadingThread.
       */
      volatile boolean mbRunReadingThread = false;
      /**
       * Makes register and unregister happen once each, since unregistering a receiver that is not
       * registered throws.
       */
      boolean mbReceiverRegistered = false;
      
      
      /**
       * Runs while mbRunReadingThread is true and it is still the current reading thread, so a
       * thread stopped and replaced ends. Each round asks the handler for one read. It waits 40 ms
       * when unread data is queued and 20 ms otherwise.
       */
      private Runnable readerReceiver = new Runnable()
      {
      	@Override
      	public void run()
      	{    		
      		// With no device the thread ends at once, but _readingThread still refers to it, so
      		// StartReadingThread only logs until StopReadingThread clears it.
      		if(_usbDevice==null)
      		Log("No device to read from");
      		else{
      			
      		while(mbRunReadingThread && _readingThread == Thread.currentThread()){

      			//send message to handler to read from the device
      			
      		 	 synchronized(_locker)
      	      	{
      		 		 Message msg = Message.obtain();
      	              msg.what = 1;
      	              
      	              // Dropping any pending read request first keeps at most one in the queue, so
      	              // requests do not pile up when the handler falls behind.
      	              handler.removeMessages(1);
      	              handler.sendMessage(msg);
      	      	} 
      			
  			if(IsThereAnyReceivedData())
      			Sleep(40);
  			else
  				Sleep(20);
  			
  			//sleep slightly longer if we successfuly read from the device
  			//this way if the reading process takes longer than expected
  			//we still won't interfere with the wrong packet 
  			
      		}}
      	}
      };
      

      
      
      /**
       * Scans the current device list for the vendor and product id and reports whether any match
       * is attached; it leaves _usbDevice unchanged.
       */
      public boolean IsConnectedHID()
      {
    	  UsbDevice _usbDeviceCheck;
    	  _usbDeviceCheck = null;
    	  
      	HashMap<String, UsbDevice> deviceList = _usbManager.getDeviceList();
      	
          Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
          
          while(deviceIterator.hasNext()){
       	   UsbDevice _device = deviceIterator.next();
       	   
       	   
          if(_device.getProductId()== _productId &&
         		   _device.getVendorId() == _vendorId )
       	   {
       		   _usbDeviceCheck = _device;
       	   }
          }
          
          if (_usbDeviceCheck == null)
          {
        	  deviceList.clear();
          	return false;
          }else
          {
        	  deviceList.clear();
          	return true;
          }
          
      }
      
    /**
     * Refreshes _usbManager, keeps the last matching device and its name, and asks for permission.
     * True means only that the request was sent; the answer arrives later through mUsbReceiver.
     * False leaves _usbDevice null.
     */
    public boolean OpenDevice()
    {
    	// usb permission request code
		
    	
    	_usbManager = (UsbManager)_context.getSystemService(_context.USB_SERVICE);
    	
    	HashMap<String, UsbDevice> deviceList = _usbManager.getDeviceList();
    	
        Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
        
        // Cleared first so that when the device is gone, the null check below reports it instead
        // of keeping a stale device.
        _usbDevice = null;
        
        while(deviceIterator.hasNext()){
     	   UsbDevice _device = deviceIterator.next();
     	   
     	   
        if(_device.getProductId()== _productId &&
        		   _device.getVendorId() == _vendorId )
     	   {
     		   _usbDevice = _device;
     		   _deviceName = _usbDevice.getDeviceName();
     	   }
        }
        
        if (_usbDevice == null)
        {
        	deviceList.clear();
        	return false;
        }else
        {
            final int m_nClickFirsttime = 1;
        	if(((MainActivity) MainActivity.mContext).m_nFirstStart == m_nClickFirsttime)
        	{

        	}else if(((MainActivity) MainActivity.mContext).m_nFirstStart == 0)
        	{
        	}else
        	{
        	}
        	
        	// The grant or denial comes back as an ACTION_USB_PERMISSION broadcast, which
        	// mUsbReceiver handles. It is registered once, until CloseTheDevice.
        	PendingIntent mPermissionIntent = PendingIntent.getBroadcast(_context, 0, new Intent(ACTION_USB_PERMISSION), 0);
        	IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        	if(!mbReceiverRegistered)
        		_context.registerReceiver(mUsbReceiver, filter);
        	mbReceiverRegistered = true;
        	_usbManager.requestPermission(_usbDevice, mPermissionIntent);
        	        	
        	
        	
        Log("Found the device");
        deviceList.clear();
        return true;
        }
        
    }
    
    /**
     * Stops polling and lets the permission receiver go; connections are opened and closed around
     * each read, so there is nothing else to release here.
     */
    public void CloseTheDevice(){
    	Log("Release the device");
    	StopReadingThread();
    	if(mbReceiverRegistered)
    		_context.unregisterReceiver(mUsbReceiver);
    	mbReceiverRegistered = false;
    }
    
    /**
     * On a grant with a device it starts polling and sends the version information; on a denial it
     * marks the HID closed in MainActivity and stops polling.
     */
    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
   	@Override
   	public void onReceive(Context context, Intent intent) {
   		String action = intent.getAction();
               if (ACTION_USB_PERMISSION.equals(action)) {
                   synchronized (this) {
                    UsbDevice device = (UsbDevice)intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                       if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                           if(device != null){
                      	   StartReadingThread();
                      	   
                      	   // Setting m_nFirstStart2 to 100 inside the block keeps the start-up
                      	   // sounds from playing again on a later grant while it stays non-zero.
                      	   if(((MainActivity) MainActivity.mContext).m_nFirstStart2 == 0){
	                       		 ((MainActivity) MainActivity.mContext).PlayOnlySystemMP3Background(35);
	                                ((MainActivity) MainActivity.mContext).PlaySystemImageMP3Change(0);
	                                ((MainActivity) MainActivity.mContext).m_nFirstStart2 = 100;
	                                ((MainActivity) MainActivity.mContext).mGameView.mbFirstTimeProcess = false;
                      	   }
                      	   
                      	   ((MainActivity) MainActivity.mContext).SendVersionCIDPIDDataInfo();
                       }
                       }
                       else {
                           Log.d("TAG", "permission denied for the device " + device);
                           ((MainActivity) MainActivity.mContext).mbHIDOpen = false;
                           StopReadingThread();
                       }
                   }
               }
           }
       };
       
       /**
        * Created at construction with the no-argument Handler constructor, so it runs on the
        * Looper of the thread that built this object; every read happens there, not on the polling
        * thread.
        */
       final Handler handler = new Handler() {
   		@Override
   		public void handleMessage(Message msg)
   		{
   			switch (msg.what)
   	        {
   	            // The case it reading message
   	            case 1:
   	         	   
   	         	   
   	         	  //read from the device
   	     		try
           			{
         	  
           // A device that has been detached stops polling here, so a reconnect needs a new
           // permission grant to restart it.
           if(!IsConnectedHID())
           {
        	   ((MainActivity) MainActivity.mContext).mbHIDOpen = false;
        	   StopReadingThread();
           }
           else{
         	 	  
         	  if(_usbDevice==null)
         	  {
         		 // OpenDevice only requests permission, so this read is skipped and a later
         		 // request tries again.
         		 OpenDevice();
         	     Log("No device. Recheking in 10 sec...");
         	     return;  //do not execute rest of the code
         	  }
         	     
         	  
         	  	// Interface 0, endpoint 0 is the read endpoint; WriteData uses endpoint 1 of the
         	  	// same interface.
         	  	readIntf = _usbDevice.getInterface(0);
         	  	readEp = readIntf.getEndpoint(0);
  	            
  	            
  	            //if we cannot acquire the device we try to open it again
  	            
  	            if(!_usbManager.getDeviceList().containsKey(_deviceName))
  	            {
  	            	Log("Failed to connect to the device. Retrying to acquire it.");

  	            	 // Re-running OpenDevice refreshes _usbDevice and _deviceName in case the
  	            	 // device came back under a new name.
  	            	 OpenDevice();
  	            	 
  	            	  if(!_usbManager.getDeviceList().containsKey(_deviceName))
  	  	            	{
  	            		
  	            		 Log("No device. Recheking in 10 sec...");
  	         	         return;  //do not execute rest of the code
  	  	            	}

  	            }
  	            
  	            
  	            //open the connection    
  	            try
  	            {
  	            	// A new connection is opened for every packet; null means no permission or no
  	            	// device, and the read is skipped.
  	            	readConnection  = _usbManager.openDevice(_usbDevice);
  	            	
  	            	if(readConnection==null)
  	            	{
  	            		Log("Cannot start reader because the user didn't gave me permissions or the device is not present. Retrying in 2 sec...");
  	            		return;  //do not execute rest of the code
  	            	}
  	            	
  	            	// Passing true forces the claim, detaching a kernel driver that holds the
  	            	// interface.
  	            	readConnection.claimInterface(readIntf, true); 
  	            	
  	            }
  	            catch(SecurityException e)
  	            {
  	               //we got no rights. nothing to do
  	            	Log("Cannot start reader because the user didn't gave me permissions. Retrying in 2 sec...");
  	            	// This sleep runs on the handler's thread, so it delays every other message
  	            	// handled there by 2 s.
  	            	Sleep(2000);
  	            	return;  //do not execute rest of the code
  	            }
  				            
  	            if(!readerStartedMsgWasShown)
  	            {
  	            	
  	            	 Log("!!! Reader was started !!!");
  	            	 readerStartedMsgWasShown=true; 
  	           }


  	            //read one packet of the endpoint's maximum packet size
  	            	            
  	            	int maxPacketSize = readEp.getMaxPacketSize();
  	            	byte[] byteArr = new byte[maxPacketSize];
  	            byte[] truncatedArr;
  	            // The 50 ms timeout keeps one request short. The result is the byte count or
  	            // negative on error or timeout, so a timeout queues nothing. With a 64-byte max
  	            // packet and len 8, an 8-byte array is queued; len 0 queues an empty array.
  	            int len = readConnection.bulkTransfer(readEp, byteArr, maxPacketSize, 50);
  	            
  	           if(len >=0){
  	            	
  	            	truncatedArr = new byte[len];
  	            	for (int i = 0; i < len; i++) {
  	            		truncatedArr[i] = byteArr[i];
  	            	}
  	            	
	              synchronized(_locker)
	              {
	            	  _receivedQueue.add(truncatedArr);
	              }
	              
	              Log(String.format("Message received of lengths %s and content: %s",len,composeString(byteArr)));
  	            	}
  	        
  				// Released and closed after every read, so no connection stays open between
  				// requests.
  				readConnection.releaseInterface(readIntf);
  	            readConnection.close();
  				
           }
  	           
   	            
             		} 		
         		catch(NullPointerException e)
	            {
         			// A NullPointerException here skips this read, and the next request tries
         			// again.
         			Log("Error happened while reading. No device or the connection is busy");
         			Log.e("HidBridge", Log.getStackTraceString(e));
	            }
         		catch(ThreadDeath e)
         		{
         			// The open connection is released and closed before ThreadDeath is rethrown,
         			// so the thread can still end.
         			if(readConnection != null)
         			{
         				readConnection.releaseInterface(readIntf);
         				readConnection.close();
         			}
         			throw e;
         		}
   	            break;
   	            
   	            default:break;   	            
   	                	                
   	        } 			
   		}
   	};
    
	
	/**
	 * Only stores the match criteria and creates the queue; nothing is opened until OpenDevice is
	 * called.
	 */
	public HidBridge(Context context, int productId, int vendorId){
		_context = context;
		_productId = productId;
		_vendorId = vendorId;
		
		_receivedQueue = new LinkedList<byte[]>();
	}


	/**
	 * Starts a thread only if none is referenced. The flag is set before start so the new thread's
	 * first loop check passes.
	 */
	public void StartReadingThread(){
		if(_readingThread == null){
			
	      _readingThread = new Thread(readerReceiver);
	      
	      mbRunReadingThread = true;
	
	      _readingThread.start();
		}
		else
		{
			
			Log("Reading thread already started");
		}
	}
	
	/**
	 * Clearing the flag and the reference ends the loop after its current sleep, even when
	 * StartReadingThread has started a new one by then; the thread is not joined.
	 */
	public void StopReadingThread(){
		if(_readingThread != null){
			_readingThread = null; 
			mbRunReadingThread = false;
		}
		else
		{
			Log("No reading thread to stop");
		}
	}
	
	
	/**
	 * Runs under _locker with its own connection. A timeout of 0 waits with no limit. It returns
	 * false only on a NullPointerException, such as no device or openDevice returning null; a
	 * transfer returning -1 still yields true.
	 */
	public boolean WriteData(byte[] dataToSend){
		
		boolean result = true;
		
		
		  try
			{
	        	 synchronized(_locker)
		      	{
		        	  UsbInterface  writeIntf = _usbDevice.getInterface(0);
			  	         	  UsbEndpoint  writeEp = writeIntf.getEndpoint(1);
			  	         	  UsbDeviceConnection  writeConnection = _usbManager.openDevice(_usbDevice);
		        	  
		        	  writeConnection.claimInterface(writeIntf, true);
		        	  
		        	  int len = writeConnection.bulkTransfer(writeEp, dataToSend, dataToSend.length,0);
		        	  
		        	  if(len!=-1)
		        	  {
		        		  Log(String.format("Written %s bytes to the dongle. Data written: %s",len,composeString(dataToSend)));
		        	  }else
		        	  {
		        		  Log("Error happened while writing data. No ACK");
		        	  }
		        	  

		        		writeConnection.releaseInterface(writeIntf);
		        	  writeConnection.close();
		        	  
		      	}		        
			}catch(NullPointerException e)
         {
				result = false;
				Log("Error happend while writing. Could not connect to the device or interface is busy?");
				Log.e("HidBridge", Log.getStackTraceString(e));
         }
		
		       return result;
	        
	}
	
	
	
	public boolean IsThereAnyReceivedData(){
		synchronized(_locker)
    	{
			return !_receivedQueue.isEmpty();
    	}
	}
	
	
	public byte[] GetReceivedDataFromQueue(){
		synchronized(_locker)
    	{
			// poll returns null when the queue is empty, so callers must check for null or call
			// IsThereAnyReceivedData first.
			return _receivedQueue.poll();
    	}
	}
	
	/**
	 * Interruption is caught and printed, so interrupting the polling thread does not end its
	 * loop.
	 */
	private void Sleep(int amount){
		try {
			Thread.sleep(amount);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Appends each byte as a signed decimal followed by a space; {1, -1} gives "1 -1 ".
	 */
	private String composeString(byte[] array)
	{
		StringBuilder builder = new StringBuilder();
		
		for (byte b : array) { 
			builder.append(b).append(" ");
		}
		
		return builder.toString();
	}
	
	
	// logging is disabled
	private void Log(String msg)
	{
	}
	
	

}
