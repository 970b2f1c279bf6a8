/*
 * Collects the user's name and avatar for a resume step. The host must call set to supply the
 * title-bar callback and the HeadCall listener, and call is null-checked before each use.
 * onActivityCreated registers a keyboard-state listener that hides the name label while typing
 * and, once the keyboard closes with a name entered, asks the listener to move on. It then fills
 * the avatar and name from the stored user info. The host passes a picked image path in through
 * getpath and reads the typed name back with getName.
 */
package com.teldezo.business_steering.ui.fragment.resume;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.BaseFragment;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.resume.ResumeuserInfo;
import com.teldezo.business_steering.interfaces.resume.HeadCall;
import com.teldezo.business_steering.myview.CircleImageView;
import com.teldezo.business_steering.tools.KeyboardListenRelativeLayout;
import com.teldezo.business_steering.tools.SelectpictureUtil;
import com.teldezo.business_steering.ui.presenter.resume.ResumePresenterImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
　　 * 1.填写姓名
　　 * 2.设置头像
　　 */
public class HeadNameFragment extends BaseFragment {
    private EditText name;
    private CircleImageView head;
    private View view;
    private HeadCall call;
    private TitleBackActivity.TopViewCallBack topViewCallBack;
    public TextView tv_name;
    private KeyboardListenRelativeLayout relativeLayout;
    public void set(TitleBackActivity.TopViewCallBack topViewCallBack, HeadCall call) {
        this.topViewCallBack = topViewCallBack;
        this.call=call;
    }
    private ResumeuserInfo resumeuserInfo;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_head_name, null);
        name=(EditText)view.findViewById(R.id.name);
        head=(CircleImageView)view.findViewById(R.id.head);
        // Tapping the avatar opens the picture picker through SelectpictureUtil, passing an empty
        // list and 1.
        head.setOnClickListener(topViewListener);
        tv_name=(TextView)view.findViewById(R.id.tv_name);
        relativeLayout=(KeyboardListenRelativeLayout)view.findViewById(R.id.keyboardRelativeLayout);
        return view;
    }
    /**
     * Records that the keyboard has been opened since the last jump.
     */
    private boolean hideAllMenu=false;
    private Boolean isHead=false;
    /**
     * Relative image path from getpath, kept so that an image chosen before the view exists is
     * still shown in onActivityCreated.
     */
    private String url=null;
    private boolean isHaveImg=false;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // KEYBOARD_STATE_SHOW hides tv_name and arms hideAllMenu. KEYBOARD_STATE_HIDE shows tv_name
        // only when a name is typed, and fades its alpha from 0 to 1 over 1000 ms.
        relativeLayout.setOnKeyboardStateChangedListener(new KeyboardListenRelativeLayout.IOnKeyboardStateChangedListener() {
            @Override
            public void onKeyboardStateChanged(int state) {
                switch (state) {
                    case KeyboardListenRelativeLayout.KEYBOARD_STATE_SHOW:
                        hideAllMenu=true;
                        tv_name.setVisibility(View.INVISIBLE);
                        break;
                    case KeyboardListenRelativeLayout.KEYBOARD_STATE_HIDE:
                        if(!TextUtils.isEmpty(name.getText().toString())){
                            tv_name.setVisibility(View.VISIBLE);
                        }
                        // The fade runs on every hide; with an empty name tv_name stays invisible,
                        // so nothing shows.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(tv_name, "alpha", new float[]{0, 1});
                        animator.setDuration(1000);
                        animator.start();
                        if(hideAllMenu){
                            if(!TextUtils.isEmpty(name.getText().toString())){
                                // The flag is cleared so onjump fires once per armed sequence.
                                // With an empty name it stays armed, and a later
                                // KEYBOARD_STATE_HIDE with a name triggers the jump.
                                hideAllMenu=false;
                                if (call!=null){
                                    call.onjump();
                                }
                            }
                        }
                        break;
                }
            };
        });
        resumeuserInfo=ResumePresenterImp.getUserBean(getActivity());
        if(resumeuserInfo!=null){
            // A stored header path is reported to call and, unless isHaveImg is set, loaded under
            // the fixed base URL with the camera icon as both placeholder and error image.
            if(resumeuserInfo.getHeader()!=null&&!resumeuserInfo.getHeader().equals("")){
                if (call!=null){
                    call.onhead(resumeuserInfo.getHeader());
                }
                if(!isHaveImg){
                    Picasso.with(getActivity()).load("https://www.resumeapp.example/"+resumeuserInfo.getHeader()).placeholder(R.drawable.ic_resume_camera).error(R.drawable.ic_resume_camera).into(head);
                }
            }
            // A stored non-empty name pre-fills the field, so getName returns it unless the user
            // edits it.
            if(resumeuserInfo.getName()!=null&&!resumeuserInfo.getName().equals("")){
                name.setText(resumeuserInfo.getName());
            }
        }
        // Runs after the stored header load, so an image picked through getpath replaces the
        // stored one in the same view; this load is also cropped to 300 by 300.
        if(url!=null){
            Picasso.with(getActivity()).load("https://www.resumeapp.example/"+url).resize(300,300).centerCrop().placeholder(R.drawable.ic_resume_camera).error(R.drawable.ic_resume_camera).into(head);
        }
    }
    private View.OnClickListener topViewListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            switch (v.getId()) {
                case R.id.head:
                    SelectpictureUtil.selectClick(getActivity(), new ArrayList<String>(), 1);
                    break;
            }
        }
    };
    /**
     * May be called before onCreateView; in that case head is null, the path is only stored, and
     * onActivityCreated loads it later.
     */
    public void getpath(String path){
        url=path;
        isHead=true;
        if (head!=null){
            Picasso.with(getActivity()).load("https://www.resumeapp.example/"+path).resize(300,300).centerCrop().placeholder(R.drawable.ic_resume_camera).error(R.drawable.ic_resume_camera).into(head);
        }
    }
    public String getName(){
        // Returns null until onCreateView has set the field.
        return name!=null?name.getText().toString():null;
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
