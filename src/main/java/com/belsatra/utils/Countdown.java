/*
 * Counts down whole seconds in a TextView, starting as soon as it is built. A java.util.Timer
 * decrements the remaining time once a second on its own thread and posts an empty message to a
 * Handler, which redraws the label from the shared remaining-time field. While time remains, the
 * label shows the count plus the unit, in gray and not clickable; at zero it turns into a
 * clickable resend label. With isDay true, the label is never changed.
 */
package com.belsatra.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 倒计时
 */
public class Countdown {

    Timer timer = null;
    /**
     * Remaining seconds, written by the timer thread and read by the Handler when it redraws.
     */
    private long levaeTime;
    private TextView timeTv;
    private boolean isTimerRun=false;
    private String unit;
    private boolean isDay;
    private View view;
    private Context context;


    public Countdown(Context context,TextView timeTv, long levaeTime, String unit, Boolean isDay){
        this.context=context;
        this.unit =unit;
        this.timeTv=timeTv;
        this.levaeTime=levaeTime;
        this.isDay=isDay;
        // This constructor keeps no view, so only the TextView becomes clickable again at zero.
        this.view=null;
        // The label is drawn once right away, so the starting value shows before the first tick
        // one second later.
        setLavetime(levaeTime);
        if (!isTimerRun){
            runTime();
        }

    }

    /**
     * Used when a surrounding view must also become clickable again when the count ends; the
     * context is not stored.
     */
    public Countdown(View view,TextView timeTv,long levaeTime,String unit,Boolean isDay){
        this.unit =unit;
        this.timeTv=timeTv;
        this.levaeTime=levaeTime;
        this.isDay=isDay;
        this.view=view;
        setLavetime(levaeTime);
        if (!isTimerRun){
            runTime();
        }
    }


    /**
     * Created by a field initializer, which runs before either constructor body, so it exists
     * before runTime can post to it; it is bound to the constructing thread's Looper, which lets
     * it touch the TextView.
     */
    Handler iniTime=new Handler(){
        @Override
        public void handleMessage(Message message){
            super.handleMessage(message);
            setLavetime(levaeTime);
        }
    };


    private void runTime(){
        timer=new Timer();
        isTimerRun=true;
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
              // For example, starting at 60, each tick lowers the count and redraws, and the tick
              // that reaches 0 draws the resend label and cancels the timer. Starting at 0 shows
              // the resend label at once and cancels on the first tick.
              if (levaeTime>0){
                  levaeTime--;
                  iniTime.sendEmptyMessage(0);
              }
              if (levaeTime<=0){
                  timer.cancel();
                  isTimerRun=false;
              }
            }
        },1000,1000);
    }

    private void setLavetime(long laveTime) {
        // Day, hour and minute sizes are in seconds, matching the units of laveTime.
        long omin=1*60;
        long ohour=60*omin;
        long oday=24*ohour;

        long day=laveTime/oday;
        long hour = (laveTime%oday)/ohour;
        long min=(laveTime%ohour)/omin;
        long sec=laveTime%omin;
        if (isDay){}else {
            if (laveTime==0){
                timeTv.setText("重新发送");
                timeTv.setTextColor(0xFFF18A15);
                timeTv.setClickable(true);
                if (view!=null){
                    view.setClickable(true);
                }
            }else {
                timeTv.setTextColor(0xFFCCCCCC);
                timeTv.setClickable(false);
                timeTv.setText(laveTime+unit);
            }
        }

    }
}
