/*
 * Builds the rows of a job's management menu from MenuInfo items and turns a tap on a row into an
 * action for one job. The job id and title are fixed at construction, so every row acts on the
 * same job. getView binds the title and icon and attaches a MyonClick holding the row position,
 * and that position alone picks the action. The order of the menu list therefore has to match the
 * position cases in onClick: the first four rows start screens, and the fifth hands the id to the
 * SharListener.
 */
package com.teldezo.business_steering.ui.adapter.management;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.centent.MenuInfo;
import com.teldezo.business_steering.interfaces.shar.SharListener;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.ui.activity.management.myjob.SceneEmploymentActivity;
import com.teldezo.business_steering.ui.activity.management.resume.ExportResumeActivity;
import com.teldezo.business_steering.ui.activity.management.resume.ResumeManagementActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 工作管理适配器
 */


public class WorkManagementAdapter  extends AbstractAdapter<MenuInfo> {
    private Context mcontext;
    /**
     * Job id sent as the "id" extra to every started screen and passed to the share callback.
     */
    private int  id;
    private SharListener sharListener;
    /**
     * Sent as the "jobtitle" extra only by the first and fourth rows.
     */
    private String jobTitle;
    public WorkManagementAdapter(Context context, List<MenuInfo> listData, SharListener sharListener, int id, String jobTitle) {
        super(context, listData);
        this.mcontext=context;
        this.sharListener=sharListener;
        this.id=id;
        this.jobTitle = jobTitle;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // A recycled row keeps its holder in the view tag, so findViewById runs only when a row is
        // first inflated.
        Viewhode mviewhode;
        if (convertView == null) {
            mviewhode = new Viewhode();
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.adapterworkmanagement, null);

            mviewhode.tv_name = (TextView) convertView.findViewById(R.id.tv_title);
            mviewhode.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            mviewhode.linearLayout= (LinearLayout) convertView.findViewById(R.id.ly_btn);
            convertView.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode)convertView.getTag();
        }
        final MenuInfo   menuInfo= listData.get(position);
        // A new listener is set on each bind, so a recycled row reports its current position and
        // not the one it was first built for.
        mviewhode.linearLayout.setOnClickListener(new MyonClick(position));
        mviewhode. tv_name.setText(menuInfo.getTitle());
        mviewhode. iv_icon.setImageResource(menuInfo.getIcon());
        return convertView;
    }

    public static class Viewhode{
        TextView tv_name;
        ImageView iv_icon;
        LinearLayout linearLayout;
    }
    /**
     * Click handler tied to one row position; positions outside 0 to 4 match no case and do
     * nothing.
     */
    public class MyonClick implements View.OnClickListener {
        int position;
        public MyonClick(int position) {
         this.position=position;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Only taps on the row's button layout are handled; any other view id is ignored.
            switch (v.getId()){
                case R.id.ly_btn:
                    switch (position){
                        case 0://意向简历
                            mcontext.startActivity(new Intent(mcontext, ResumeManagementActivity.class).putExtra("id", id).putExtra("jobtitle", jobTitle));
                            break;
                        case 1://面试管理
                            mcontext.startActivity(new Intent(mcontext,SceneEmploymentActivity.class).putExtra("id", id));
                            break;
                        case 2://导出简历
                            // Rows 2 and 3 open the same export screen and are told apart by the
                            // "group" flag: false here for resumes, true in the next case for the
                            // hired list, which also gets the job title.
                            mcontext.startActivity(new Intent(mcontext,ExportResumeActivity.class).putExtra("id", id).putExtra("group", false));
                            break;
                        case 3://导出录用名单
                            mcontext.startActivity(new Intent(mcontext,ExportResumeActivity.class).putExtra("id", id).putExtra("group", true).putExtra("jobtitle", jobTitle));
                            break;
                        case 4://分享工作

                            // Sharing is left to the listener given at construction, and no screen
                            // is started for this row.
                            sharListener.sharJob(id);
                            break;
                    }

                    break;
            }
        }
    }



}
