/*
 * Compound view that inflates a layout holding an input field and a clickable time label. Tapping
 * the label calls yzm() on an optional VerificationviewInterface. start() runs the TimeCount bound
 * to that label, and getVule() reads the typed text.
 */
package com.teldezo.business_steering.myview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.interfaces.VerificationviewInterface;
import com.teldezo.business_steering.tools.TimeCount;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class VerificationView extends LinearLayout {
    private Context mcontext;
    private MyEditText editText;
    private TimeCount timecount;
    private TextView timeTv;
    private String vule="";
    private VerificationviewInterface listener;
    public VerificationView(Context context) {
        super(context);
        initView(context);
    }

    public VerificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @SuppressLint("NewApi")
    public VerificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setListener(VerificationviewInterface listener) {
        this.listener = listener;
    }

    /**
     * All three constructors funnel here, so the child views and the TimeCount exist before
     * start() or getVule() can run.
     */
    private void initView(Context context){
        mcontext=context;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true makes this LinearLayout the parent of the inflated children, which is
        // why the findViewById calls below search this view.
        inflater.inflate(R.layout.verificationview, this, true);
        editText=findViewById(R.id.dittext);
        timeTv=findViewById(R.id.timetv);
        timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
               VdsAgent.onClick(this, v);
               // The listener is optional; with none set, a tap only passes through the VdsAgent
               // hook and does nothing else.
               if (listener!=null){
                   listener.yzm();
               }
            }
        });
        // The TimeCount is built once with 60000, 1000 and the same label that receives taps, and
        // start() reuses this single instance.
        timecount=new TimeCount(60000,1000,timeTv);
    }

    public void  start(){
        timecount.start();
    }
    /**
     * Reads the input field on each call, so it returns whatever text is typed at that moment, or
     * an empty string when nothing is.
     */
    public String getVule(){
        return editText.getText().toString();
    }



}
