package com.lorsalin.fishcity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import base.BaseActivity;

/**
 * The start dialog. Confirm opens the game on top of it, so the player comes back here when a
 * game ends; cancel closes it and MainActivity, leaving the app.
 */
public class StartDialog extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.zhuxiao;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        Button queren = findViewById(R.id.queren);
        Button quxiao = findViewById(R.id.quxiao);
        queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartDialog.this, FishActivity.class));
            }
        });

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.instance.finish();
                finish();
            }
        });
    }
}
