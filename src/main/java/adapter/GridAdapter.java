/*
 * Shows one image cell per entry of a list of drawable resource ids, reusing recycled cells
 * through a holder kept in the view tag. Both reset methods clear the shared static
 * Capplication.pokerBeanone and a local flag, but only setHuiTui redraws the grid.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.lorsalin.fishcity.Capplication;
import com.lorsalin.fishcity.R;

import java.util.List;

public class GridAdapter extends BaseAdapter {
    /**
     * The list is kept by reference, not copied, so after changing it callers must call
     * notifyDataSetChanged for the grid to update.
     */
    private List<Integer> mList;
    private Context context;

    public GridAdapter(Context context, List<Integer> list) {
        this.context = context;
        this.mList = list;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface CompareAnim {
        void compare();
    }
    private boolean istop;
    public CompareAnim compareAnim;
    public boolean iskaishi = false;
    class ViewHolder{
        ImageView logo_img;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View v = convertView;
        // A null convertView means there is no recycled cell, so one is inflated and its ImageView
        // is cached in the tag to skip findViewById on reuse.
        if (v == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.logo_item, null);
            holder.logo_img= v.findViewById(R.id.logo_item);
            v.setTag(holder);
        }else {
            holder = (ViewHolder) v.getTag();
        }

        try {
            // Any bitmap is cleared first so a recycled cell shows only the new background
            // resource.
            holder.logo_img.setImageBitmap(null);
            holder.logo_img.setBackgroundResource(mList.get(position));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context,"图片出错了",Toast.LENGTH_LONG).show();
        }
        return v;
    }
    public int getLayoutId() {
        return R.layout.logo_item;
    }
    public void setCompareAnim(CompareAnim compareAnim){
        this.compareAnim=compareAnim;
    }
    public void setHuiTui(){
        Capplication.pokerBeanone = null;
        istop = false;
        notifyDataSetChanged();
    }
    public void setHuiTuisuccess(){
        Capplication.pokerBeanone = null;
        istop = false;
    }
    public void setIskaishi(boolean iskaishi) {
        this.iskaishi = iskaishi;
    }
}
