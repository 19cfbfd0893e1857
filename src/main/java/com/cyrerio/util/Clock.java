/*
 * Counts ticks on the creating thread's message loop and passes each count, starting at 1, to
 * onTick; start begins a chain of delayed messages, and stop lets it lapse.
 */
package com.cyrerio.util;

import android.os.Handler;
import android.os.Message;

public abstract class Clock {

	int cTime_ = 0;
	int interval_ = 1000;
	boolean running_ = false;
	
	public Clock(){
		reset();
	}
	
	public Clock(int interval){
		reset();
		interval_ = interval;
	}
	
	private void tick(){
		if(running_){
			cTime_++;
			// The next tick is queued before onTick runs, so if onTick calls stop, that queued
			// tick just does nothing.
			updateHandler_.sleep(interval_);
			onTick(cTime_);
		}
	}
	
	public void stop(){
		running_ = false;
	}
	
	public void start(){
		if(!running_){
			running_ = true;
			tick();
		}
	}
	
	public void setInterval(int interval){
		interval_ = interval;
	}
	
	public void reset(){
		cTime_ = 0;
	}
	
    // A handler to put us in the run loop
    // and let us process messages
    private RefreshHandler updateHandler_ = new RefreshHandler();
    
    private class RefreshHandler extends Handler {
 
        @Override
        public void handleMessage(Message msg) {
        	tick();
        }
 
        public void sleep(long delay) {
        	// Dropping the pending message keeps a single chain when start follows stop before the
        	// old message fires.
        	this.removeMessages(0);
        	sendMessageDelayed(obtainMessage(0), delay);
        }
    };
    
    public abstract void onTick(int cTime);
    
}
