/*
 * Shows a grid of pictures and returns the one chosen to the screen that opened it. initUI
 * collects the drawable ids named a0 to a41 by reflection, puts the back drawable first and hands
 * the list to GridAdapter. A tap on back closes the screen with no result; any other tap returns
 * that id under imgid with result code 1.
 */
package com.lorsalin.fishcity;

import adapter.GridAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import base.BaseActivity;

import butterknife.ButterKnife;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class LogoActivity extends BaseActivity {

    GridView gridview;
    GridAdapter adapter;
    List<Integer> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logo;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        
        lists = new ArrayList<Integer>();

        for (int i = 0; i <42; i++) {
            try{
                // A name with no matching drawable is printed and skipped, so the list holds only
                // ids that exist.
                Field field = R.drawable.class.getField("a" +i);
                int imageId = field.getInt(field.getName());
                lists.add(imageId);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Inserted at index 0, so the back item is the first grid cell and each picture moves up
        // one position; the click listener reads the same list, so positions still match.
        lists.add(0,R.drawable.back);
        adapter = new GridAdapter(LogoActivity.this,lists);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (lists!=null && lists.size()>0){
                    if (lists.get(position) ==  R.drawable.back){
                        // Finishing without setResult gives the caller no data Intent, which
                        // FishActivity treats as no change.
                        finish();
                    }else {
                        Intent intent = new Intent();
                        intent.putExtra("imgid",lists.get(position));
                        setResult(1,intent);
                        finish();
                    }
                }
            }
        });


    }


}
