/*
 * RecyclerView decoration that pads every item by one fixed space on both sides of the chosen
 * axis.
 */
package com.teldezo.business_steering.myview.recycler_view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.utils.ConvertUtils;
import com.teldezo.business_steering.cardgallery.ScreenUtil;

//间隔item装饰器 线性、水平
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    int space;
    int direction;
    int wWidth;
    /**
     *
     * @param space  每个item的间距
     * @param context 屏幕相关
     * @param direction 1：竖直方向 2：水平方向
     */
    public SpaceItemDecoration(int space, Context context,int direction) {
        // space arrives in dp and is stored in pixels, so getItemOffsets works in pixels directly.
        this.space = ConvertUtils.dp2px(context,space);
        this.direction = direction;
        this.wWidth = ScreenUtil.getScreenWidth(context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Any direction other than 1 is treated as horizontal. Each item gets the space on both
        // sides, so two neighbours end up 2 × space apart (8dp for space 4), while the first and
        // last items keep a single space at the list edges.
        if (direction == 1){
            outRect.top = space;  //上下
            outRect.bottom = space;
        }else{
            outRect.left = space;  //水平
            outRect.right = space;

        }

    }
}
