/*
 * Binds WorkDetailBean job items to rows of the main_item layout, reusing row views through a
 * Holder kept as each view's tag. The constructor prepares two badge drawables once, and they are
 * shared by every row. getView fills the text fields and uses a MySeekBar as an
 * applied-versus-hiring gauge. It then attaches or clears the badges on every bind, so a recycled
 * row never keeps a badge from the item it showed before.
 */
package com.teldezo.business_steering.ui.adapter.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.main.WorkDetailBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.myview.MySeekBar;

import java.util.List;

public class MainListviewAdpter extends AbstractAdapter<WorkDetailBean> {
  private Drawable tuijianDrawable;
  private Drawable hotDrawable;

  public MainListviewAdpter(Context context, List<WorkDetailBean> listData) {
    super(context, listData);
    // Bounds are set because setCompoundDrawables draws a drawable only within its own bounds;
    // without them the badge would not appear.
    tuijianDrawable =
        context.getResources().getDrawable(R.drawable.tuijian);// 获取图片
    // 调用setBounds设置标识图片的范围
    // 获取图片显示大小并设置Drawable显示大小
    tuijianDrawable.setBounds(0, 0, tuijianDrawable.getMinimumWidth(),
        tuijianDrawable.getMinimumHeight());
    hotDrawable =
        context.getResources().getDrawable(R.drawable.fire);// 获取图片
    // 调用setBounds设置标识图片的范围
    // 获取图片显示大小并设置Drawable显示大小
    hotDrawable.setBounds(0, 0, hotDrawable.getMinimumWidth(),
        hotDrawable.getMinimumHeight());
  }

  /**
   * Caches the row's child views so findViewById runs only once per inflated row, not on every
   * bind.
   */
  class Holder {
    TextView title;
    MySeekBar seekBar;
    TextView address;
    TextView pric;
    TextView day;
    TextView time;
    TextView count;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    Holder holder = null;
    // Only a fresh row inflates the layout and looks up its children; a recycled view gets its
    // Holder back from the tag set below.
    if (view == null) {
      view = inflate(R.layout.main_item);

      holder = new Holder();
      holder.title = (TextView) view.findViewById(R.id.title);
      holder.seekBar = (MySeekBar) view.findViewById(R.id.seekBar);
      holder.pric = (TextView) view.findViewById(R.id.pric);
      holder.day = (TextView) view.findViewById(R.id.day);
      holder.count = (TextView) view.findViewById(R.id.count);
      holder.time = (TextView) view.findViewById(R.id.time);
      holder.address = (TextView) view.findViewById(R.id.address);
      view.setTag(holder);
    } else {
      holder = (Holder) view.getTag();
    }
    // 一些必要的数据设置
    final WorkDetailBean workDetailBean = listData.get(position);
    holder.title.setText("[" + workDetailBean.getType() + "] "
        + workDetailBean.getName());
    // The distance text is appended directly after the county text, with no separator between
    // them.
    holder.address.setText(workDetailBean.getCityxian()
        + getDistance(workDetailBean));
    holder.pric.setText(workDetailBean.getMoney());
    holder.day.setText(workDetailBean.getPayway());
    holder.time.setText(workDetailBean.getTime());
    // The bar's maximum is the hiring number, and the current value is clamped to it below, while
    // the count text shows the raw figures: 12 applied of 10 gives a full bar and the text
    // "12/10".
    holder.seekBar.setMaxCount(workDetailBean.hiringnumber);
    int applied = workDetailBean.applied;
    int hiringnumber = workDetailBean.hiringnumber;
    if (applied > hiringnumber) {
      holder.seekBar.setCurrentCount(hiringnumber);;
    } else {
      holder.seekBar.setCurrentCount(workDetailBean.applied);
    }
    holder.seekBar.invalidate();
    //是否最热
    setHot(workDetailBean.isHot(), holder);
    holder.count.setText(applied + "/" + hiringnumber);
    //是否推荐
    setTuijian(workDetailBean.isGroom(), holder);
    return view;
  }

  /**
   * Puts the recommended badge at the right end of the title, or removes any drawable from the
   * title.
   */
  private void setTuijian(boolean groom, Holder holder) {
    if (groom){
      holder.title.setCompoundDrawables(null, null, tuijianDrawable, null);
    }else {
      holder.title.setCompoundDrawables(null, null, null, null);
    }
  }

  /**
   * Puts the hot badge at the right end of the count text, or removes any drawable from it.
   */
  private void setHot(boolean isHot, Holder holder) {
    if (isHot){
      holder.count.setCompoundDrawables(null, null, hotDrawable, null);
    }else {
      holder.count.setCompoundDrawables(null, null, null, null);
    }
  }

  public String getDistance(WorkDetailBean workDetailBean) {
    return workDetailBean.getDistance();
  }
}
