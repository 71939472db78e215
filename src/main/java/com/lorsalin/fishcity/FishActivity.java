/*
 * Runs a five-round card game: ten random cards are dealt face down, five in a top row and five in
 * a bottom row, and each round the player turns one card from each row. The picks live in
 * Capplication.pokerBeanone for the top row and pokerBeantwo for the bottom row. setPokerImage
 * shows a card face and, once both picks are set, posts mCompare, which waits and then calls
 * compareDaXiao to judge the pair, hide both cards and clear the picks. Cards stay disabled until
 * the start button is tapped, and are disabled again while a pair is on show; after the fifth
 * round the same button reads END and closes the screen.
 */
package com.lorsalin.fishcity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import butterknife.ButterKnife;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import model.PokerBean;

public class FishActivity extends BaseActivity {

    //左边上面图片
    ImageView topimg_left1;
    ImageView topimg_left2;
    ImageView topimg_left3;
    ImageView topimg_left4;
    ImageView topimg_left5;
    //左边下面图片
    ImageView buttom_img_right1;
    ImageView buttom_img_right2;
    ImageView buttom_img_right3;
    ImageView buttom_img_right4;
    ImageView buttom_img_right5;
    //右边图片
    ImageView rightimg;
    //开始结束
    TextView kaishiorjieshu;


    //存放10张图片bean
    List<PokerBean> lists = new ArrayList<>();

    //是否开始
    public boolean iskaishi = false;
    //是否结束
    public boolean isjieshu = false;

    /**
     * Created with the activity on the main thread, so mCompare runs there and may change views.
     */
    private Handler mHandler = new Handler();
    //等待线程结束开关
    public boolean xiancheng = true;
    //控制展示时间
    public int  zhanshitag = 0;
    /**
     * The first run comes right after the second pick and only raises zhanshitag to 1 and reposts
     * itself; the second run, 500 ms later, sees 2 and judges the pair. The two faces are
     * therefore on show for about half a second, and the counter goes back to 0 so the next pair
     * waits just as long.
     */
    private  Runnable mCompare =  new Runnable() {
        @Override
        public void run() {
            zhanshitag++;
            if (zhanshitag==2){
                compareDaXiao();
                // Drops any run of this Runnable still queued before the cards are freed again.
                mHandler.removeCallbacks(mCompare);
                zhanshitag = 0;
                // Re-enables the cards that setPokerImage turned off when the pair was complete.
                setImgEnable(true);
            }else {
                mHandler.postDelayed(this,500);
            }

        }
    };
    /**
     * Rounds judged so far; compareDaXiao ends the game when this reaches 5.
     */
    public int tag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picks are static: a closed game drops its pair, shown or not, so the next starts clear.
        mHandler.removeCallbacks(mCompare);
        Capplication.pokerBeanone = null;
        Capplication.pokerBeantwo = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fish;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Deals the ten cards that the listeners below read at indexes 0 to 9 before any listener
        // can fire.
        initData(10);
        addListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // data is null when LogoActivity closes through its back item without setting a result,
        // and the picture then stays as it was; any reply that carries an Intent is used, whatever
        // its request and result codes.
        if (data != null){
            // Falls back to drawable a0 if the Intent has no imgid extra.
            int  imgid =  data.getIntExtra("imgid", R.drawable.a0);
            try{
                // Clearing the image first lets the new background show instead of whatever was
                // drawn on top of it.
                rightimg.setImageBitmap(null);
                rightimg.setBackgroundResource(imgid);

            }catch (Exception e){
                e.printStackTrace();
                Toast.makeText(this,"Picture is wrong", Toast.LENGTH_LONG).show();
            }

        }
    }

    //给imageview添加监听器
    private void addListener() {
        rightimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(FishActivity.this,LogoActivity.class);
                // Request code 111 goes with this launch; the reply arrives in onActivityResult.
                startActivityForResult(intent,111);


            }
        });

        kaishiorjieshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button starts the game and, once compareDaXiao has set isjieshu after
                // five rounds, closes the screen.
                if (isjieshu){
                    finish();
                }else {
                    iskaishi = true;
                    // Cards were disabled in initData, so no card can be turned before this tap.
                    setImgEnable(true);
                    kaishiorjieshu.setVisibility(View.GONE);
                }
            }
        });

        topimg_left1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断一个是不是空
                if (Capplication.pokerBeanone != null) return;
                // Each top card stores its own view on its bean so compareDaXiao can hide it
                // later, and becomes pokerBeanone; the return above keeps the first top pick fixed
                // until the pair is judged.
                if (lists != null&&lists.size()> 0){
                    lists.get(0).view = topimg_left1;
                    Capplication.pokerBeanone = lists.get(0);

                }
                // Shows the face for index 0 and, if a bottom card is already picked, starts the
                // comparison.
                setPokerImage(topimg_left1,0);




            }
        });

        topimg_left2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断一个是不是空
                if (Capplication.pokerBeanone != null) return;

                if (lists != null&&lists.size()> 0){
                    lists.get(1).view = topimg_left2;
                    Capplication.pokerBeanone = lists.get(1);

                }
                setPokerImage(topimg_left2,1);



            }
        });

        topimg_left3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断一个是不是空
                if (Capplication.pokerBeanone != null) return;

                if (lists != null&&lists.size()> 0){
                    lists.get(2).view = topimg_left3;
                    Capplication.pokerBeanone = lists.get(2);

                }
                setPokerImage(topimg_left3,2);



            }
        });

        topimg_left4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断一个是不是空
                if (Capplication.pokerBeanone != null) return;
                if (lists != null&&lists.size()> 0){
                    lists.get(3).view = topimg_left4;
                    Capplication.pokerBeanone = lists.get(3);

                }
                setPokerImage(topimg_left4,3);



            }
        });

        topimg_left5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断一个是不是空
                if (Capplication.pokerBeanone != null) return;

                if (lists != null&&lists.size()> 0){
                    lists.get(4).view = topimg_left5;
                    Capplication.pokerBeanone = lists.get(4);
                }
                setPokerImage(topimg_left5,4);


            }
        });

        buttom_img_right1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Capplication.pokerBeantwo != null) return;
                // Bottom cards mirror the top ones with indexes 5 to 9 and fill pokerBeantwo, so a
                // round needs one card from each row, picked in either order.
                if (lists != null&&lists.size()> 0){
                    lists.get(5).view = buttom_img_right1;
                    Capplication.pokerBeantwo = lists.get(5);

                }
                setPokerImage(buttom_img_right1,5);
            }
        });

        buttom_img_right2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Capplication.pokerBeantwo != null) return;
                if (lists != null&&lists.size()> 0){
                    lists.get(6).view = buttom_img_right2;
                    Capplication.pokerBeantwo = lists.get(6);

                }
                setPokerImage(buttom_img_right2,6);
            }
        });

        buttom_img_right3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Capplication.pokerBeantwo != null) return;

                if (lists != null&&lists.size()> 0){
                    lists.get(7).view = buttom_img_right3;
                    Capplication.pokerBeantwo = lists.get(7);

                }
                setPokerImage(buttom_img_right3,7);
            }
        });

        buttom_img_right4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Capplication.pokerBeantwo != null) return;

                if (lists != null&&lists.size()> 0){
                    lists.get(8).view = buttom_img_right4;
                    Capplication.pokerBeantwo = lists.get(8);

                }
                setPokerImage(buttom_img_right4,8);
            }
        });

        buttom_img_right5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Capplication.pokerBeantwo != null) return;

                if (lists != null&&lists.size()> 0){
                    lists.get(9).view = buttom_img_right5;
                    Capplication.pokerBeantwo = lists.get(9);

                }
                setPokerImage(buttom_img_right5,9);
            }
        });
    }

    /**
     * Builds num cards, each with a suit from four letters and a rank from 1 to 13, drawn
     * independently, so the same card can be dealt twice. For suit index 2 and rank index 4, the
     * bean gets image name poker_m05, content id m05 and size 5. The listeners read indexes up to
     * 9, so they need num to be at least 10.
     */
    public void initData(int num){
        //扑克牌大小
        String[] ranks = new String[]{"01","02","03","04","05","06","07","08","09",
                "10","11","12","13"};
        String[] suits = new String[]{"f","h","m","r"};

        Random random = new Random();

        for (int i = 0;i< num;i++){
            int suit = random.nextInt(4);
            int rank = random.nextInt(13);
            PokerBean bean = new PokerBean();
            bean.fileImgDefaultfish = "poker_back";
            bean.fileImgfish = "poker_"+suits[suit]+ranks[rank];
            // Always 1 to 13, so the nonzero check in compareDaXiao passes for these cards.
            bean.fileSizefish = Integer.valueOf(ranks[rank]);
            bean.fileContentIdfish = suits[suit]+ranks[rank];
            lists.add(bean);



        }
        // All ten card views start disabled and showing the card back; only the start button
        // enables them.
        setImgEnable(false);
        topimg_left1.setImageResource(R.drawable.poke_back);
        topimg_left2.setImageResource(R.drawable.poke_back);
        topimg_left3.setImageResource(R.drawable.poke_back);
        topimg_left4.setImageResource(R.drawable.poke_back);
        topimg_left5.setImageResource(R.drawable.poke_back);
        buttom_img_right1.setImageResource(R.drawable.poke_back);
        buttom_img_right2.setImageResource(R.drawable.poke_back);
        buttom_img_right3.setImageResource(R.drawable.poke_back);
        buttom_img_right4.setImageResource(R.drawable.poke_back);
        buttom_img_right5.setImageResource(R.drawable.poke_back);
    }

    /**
     * Looks up the R.drawable field named by the card's fileImgfish, so poker_m05 resolves to that
     * drawable's id; the field is static, so the argument passed to getInt is ignored. The face is
     * set as the background with the image cleared, which replaces the card back. A failed lookup
     * is printed and the face is not shown.
     */
    public void setPokerImage(ImageView img,int position){
        if (lists!=null && lists.size()> 0){
            try{
                Field field = R.drawable.class.getField(lists.get(position).fileImgfish);
                int imageId = field.getInt(field.getName());
                img.setImageBitmap(null);
                img.setBackgroundResource(imageId);
                // Only the second pick of a round reaches this with both picks set; disabling the
                // cards right after posting keeps a third card from being turned while the pair is
                // on show.
                if (Capplication.pokerBeanone != null && Capplication.pokerBeantwo != null){
                    //比较
                    mHandler.post(mCompare);
                    setImgEnable(false);

                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }

    /**
     * The top pick loses only when its size is strictly larger than the bottom pick's; equal sizes
     * count as success. For example, top 9 against bottom 9 shows success, and top 10 against
     * bottom 4 shows failure. The round still counts when a size is 0, and then no toast appears.
     */
    private void compareDaXiao() {
        if (Capplication.pokerBeanone == null || Capplication.pokerBeantwo == null) return;
        if (Capplication.pokerBeanone.fileSizefish != 0 && Capplication.pokerBeantwo.fileSizefish != 0) {
            if (Capplication.pokerBeanone.fileSizefish > Capplication.pokerBeantwo.fileSizefish){
                Toast.makeText(this,"failure",Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this,"success",Toast.LENGTH_SHORT).show();

            }
        }
        tag = tag + 1;

        // Hiding both turned cards takes them out of play, and clearing both picks lets the next
        // round's clicks pass the listeners' null checks.
        Capplication.pokerBeanone.view.setVisibility(View.INVISIBLE);
        Capplication.pokerBeantwo.view.setVisibility(View.INVISIBLE);
        Capplication.pokerBeanone = null;
        Capplication.pokerBeantwo = null;

        // Five rounds use all ten cards, one from each row per round.
        if (tag == 5){
            isjieshu = true;
            kaishiorjieshu.setText("END");
            kaishiorjieshu.setVisibility(View.VISIBLE);
        }

    }

    public void setoneEnable(){
        if (Capplication.pokerBeanone!=null){
        }
    }

    public void settwoEnable(){
        if (Capplication.pokerBeantwo!=null){
        }
    }

    /**
     * Sets the enabled state of all ten card views together; rightimg and the start button are
     * left as they are.
     */
    public void setImgEnable(boolean b){

        topimg_left1.setEnabled(b);
        topimg_left2.setEnabled(b);
        topimg_left3.setEnabled(b);
        topimg_left4.setEnabled(b);
        topimg_left5.setEnabled(b);
        buttom_img_right1.setEnabled(b);
        buttom_img_right2.setEnabled(b);
        buttom_img_right3.setEnabled(b);
        buttom_img_right4.setEnabled(b);
        buttom_img_right5.setEnabled(b);
    }





    /**
     * 从目标List中随机取出count个不重复的元素
     * @param list
     *            目标List
     * @param count
     *            取出的元素个数
     * @return 随机取出的元素列表
     */
    private List<PokerBean> createRandomList(List<PokerBean> list, int count) {
        Map<Integer, String> map = new HashMap<Integer, String>();
        List<PokerBean> listReturn = new ArrayList<PokerBean>();
        while (map.size() < count) {
            int random = (int) (Math.random() * list.size());
            if (!map.containsKey(random)) {
                map.put(random, "");
                listReturn.add(list.get(random));
            }
        }
        return listReturn;

    }

    public void startAnim(View v, float x, float y) {
        // 平移动画
        ObjectAnimator.ofFloat(v, "translationX", 0, x).setDuration(2000).start();
        ObjectAnimator.ofFloat(v, "translationY", 0, y).setDuration(2000).start();
        //旋转动画
        ObjectAnimator.ofFloat(v, "rotation", 0, 360).setDuration(2000).start();
        // 透明动画
        ObjectAnimator.ofFloat(v,"alpha", 1, 0).setDuration(2000).start();

    }
}
