/*
 * Shows a loading bar that fills over about two seconds and then opens StartDialog. initUI starts
 * a background thread that sends the values 0 to 100 to mProgressHandler, which sets the bar on
 * the main thread and starts StartDialog when 100 arrives. showStartDialog offers a confirm button
 * that opens FishActivity and a cancel button, and the static instance field points at the
 * activity.
 */
package com.lorsalin.fishcity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import base.BaseActivity;

import butterknife.ButterKnife;

public class MainActivity extends BaseActivity {

    ProgressBar progress_bar;
    /**
     * Created on the main thread, so handleMessage runs there and can update the bar, which the
     * worker thread itself never touches.
     */
    final Handler mProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            progress_bar.setProgress(msg.what);
            // Only the final value opens StartDialog, so one full run of the thread starts it
            // once.
            if (msg.what == 100){
                Intent intent = new Intent(MainActivity.this, StartDialog.class);
                startActivity(intent);

            }
        }
    };
    public static MainActivity instance = null;
    private Thread progressThread;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Set on each initUI, so it refers to the latest MainActivity created.
        instance = this;
        progressThread = new Thread(new MyProgressThread());
        progressThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends this instance's bar, so only a live screen opens StartDialog.
        progressThread.interrupt();
        // Clears messages already queued, including a 100 sent just before the interrupt took
        // effect.
        mProgressHandler.removeCallbacksAndMessages(null);
    }

    public void showStartDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        // The dialog's own layout holds the queren and quxiao buttons looked up below; it is
        // inflated without a parent and attached through setView.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.zhuxiao,null);
        dialog.setView(dialogView);
        dialog.show();
        Button queren = dialogView.findViewById(R.id.queren);
        Button quxiao = dialogView.findViewById(R.id.quxiao);
        queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the game first, then dismisses the dialog.
                startActivity(new Intent(MainActivity.this, FishActivity.class));
                dialog.dismiss();
            }
        });

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    public class MyProgressThread implements Runnable{
        @Override
        public void run() {
            // 101 steps of 20 ms, about two seconds in all. An interrupted
            // sleep ends the loop early, so 100 may never arrive.
            for(int i = 0; i <= 100; i++){
                try {
                    Thread.sleep(20);
                    Message msg = new Message();
                    // Each step sends a new Message carrying the progress value in what.
                    msg.what = i;
                    mProgressHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

}
