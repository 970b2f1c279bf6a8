/*
 * Edits a set of extra resume fields: school, WeChat, height and weight are typed, while identity,
 * English level and health certificate are read-only fields filled from wheel-picker dialogs.
 * onCreate loads the stored resume bean through ResumePresenterImp, and settext turns its numeric
 * codes into display labels. The title-bar edit action calls setResume, which first runs setid to
 * turn the chosen labels back into codes, then sends every value with the login uid through
 * Request. The label arrays and the switch cases in setid and settext must stay in the same order,
 * because each code matches an array position.
 */
package com.teldezo.business_steering.ui.activity.resume;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.beans.resume.ResumeuserInfo;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.myview.OWheelView;
import com.teldezo.business_steering.source.Request;
import com.teldezo.business_steering.ui.presenter.resume.ResumePresenterImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Arrays;

public class PlusResumeActivity extends TitleBackActivity implements View.OnClickListener,TitleBackActivity.TopViewCallBack{
     /**
      * Stored resume bean, read only by settext to pre-fill the form; when it is null the form
      * starts empty.
      */
     private ResumeuserInfo resumeuserInfo;
     /**
      * Identity picker labels; setid and settext map the entry at index i to the code string of i,
      * so the second label is sent as "1".
      */
     private static final String[] identity={"学生","已有职业","自由职业"};
     /**
      * English level labels, coded "0" to "4" by array position, so the fourth entry is sent as
      * "3".
      */
     private static final String[] english={"其他", "英语四级", "英语六级", "专业四级", "专业六级"};
     /**
      * Health certificate labels with a reversed mapping: the first label is sent as "1" and the
      * second as "0".
      */
     private static final String[] healthy={"有","无"};
     /**
      * Shared by every picker dialog: reset to the first item when a dialog opens, updated by each
      * wheel selection, and copied into the target field when OK is pressed.
      */
     private String selectedText = null ;
     private EditText et_identity,et_school,et_height,et_weight,et_wechat,et_english,et_healthy;
     /**
      * Codes sent by setResume; they stay null while the matching field is empty or holds text
      * outside the label lists, and keep their last value between submissions because setid never
      * clears them.
      */
     private String identityid=null;
     private String englishid=null;
     private String healthyid=null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plusresumeactivity);
        resumeuserInfo =new ResumeuserInfo();
        // settext checks this result for null, so a missing stored resume only leaves the form
        // blank.
        resumeuserInfo = ResumePresenterImp.getUserBean(this);
        // Registers this activity for the title bar's onBack and onEdit callbacks; the "完成" button
        // set in init reaches setResume through onEdit.
        setTopCallBack(this);
        init();

    }
    private void init(){
        setTitle("加分项");
        setBack();
        setEditTitle("完成",Color.parseColor("#ff473d"));
        et_identity = (EditText) findViewById(R.id.et_identity);//spinner选择
        // TYPE_NULL stops the soft keyboard from opening, so this value can only come from the
        // picker.
        et_identity.setInputType(InputType.TYPE_NULL);
        et_identity.setOnClickListener(this);
        // Both gaining focus and clicks open the picker; the click listener covers taps made while
        // the field already has focus.
        et_identity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                // The VdsAgent hook receives each focus change before the app's own handling.
                VdsAgent.onFocusChange(this, v, hasFocus);
                if(hasFocus){
                    showlist("身份",identity,et_identity);
                }
            }
        });
        et_school = (EditText) findViewById(R.id.et_school);

        et_wechat = (EditText) findViewById(R.id.et_wechat);

        et_height = (EditText) findViewById(R.id.et_height);

        et_weight = (EditText) findViewById(R.id.et_weight);

        et_english = (EditText) findViewById(R.id.et_english);//spinner选择
        et_english.setInputType(InputType.TYPE_NULL);
        et_english.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                if(hasFocus){
                    showlist("英语等级",english,et_english);
                }
            }
        });
        et_english.setOnClickListener(this);
        et_healthy=(EditText)findViewById(R.id.et_healthy);//spinner选择
        et_healthy.setInputType(InputType.TYPE_NULL);
        et_healthy.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                if(hasFocus){
                    showlist("健康证",healthy,et_healthy);
                }
            }
        });
        et_healthy.setOnClickListener(this);


        // Pre-filling runs last because settext writes into every field bound above.
        settext();
    }



    @Override
    @Instrumented
    public void onClick(View v) {
     VdsAgent.onClick(this, v);
     // Dispatches by view id to the matching picker; the typed fields register no click listener,
     // so they fall through to default.
     switch (v.getId()){
         case R.id.et_identity:
             showlist("身份",identity,et_identity);
         break;
         case R.id.et_healthy:
             showlist("健康证",healthy,et_healthy);
             break;
         case R.id.et_english:
         showlist("英语等级",english,et_english);
             break;

         default:
             break;
     }
    }

    /**
     * Shows a modal dialog with a wheel over strings and writes the chosen label into editText on
     * OK; closing any other way leaves the field unchanged. strings needs at least one entry
     * because strings[0] is read.
     */
    public void showlist(String name, String[] strings, final EditText editText){
        String[] selectedItem = new String[] { null };
        final View outerView = LayoutInflater.from(this).inflate(R.layout.wheel_view, null);
        OWheelView wv = (OWheelView)outerView .findViewById(R.id.wheel_view_wv);
        wv.setOffset(2);
        wv.setItems(Arrays.asList(strings));
        wv.setSeletion(0);
        // Pre-setting the answer means pressing OK before any onSelected callback still writes the
        // first item.
        selectedText= strings[0].toString();
        wv.setOnWheelViewListener(new OWheelView.OnWheelViewListener()
        {
            @Override
            public void onSelected(int selectedIndex, String item)
            {
                selectedText = item ;
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A custom centred title view takes the place of the default dialog title.
        TextView textView = new TextView(this);
        textView.setText(name);
        textView.setPadding(0, 20, 0, 20);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);

        textView.setTextSize(22);
        textView.setTextColor(Color.parseColor("#313131"));
        builder.setCustomTitle(textView);
        builder.setView(outerView );
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                editText.setText(selectedText);

            }
        });
        // builder.show creates and displays the dialog in one call; VdsAgent is told about it
        // afterwards.
        AlertDialog dialog = builder.show();
        VdsAgent.showAlertDialogBuilder(builder, dialog);
    }

    /**
     * Forwards status to Request.setResume (onEdit passes 4). The eight null arguments fill the
     * positions before identityid that this screen does not supply. The progress dialog is shown
     * before the request and dismissed in both ok and erro.
     */
    public void setResume(int status){
        setid();
        mProgressDialog.show();
        VdsAgent.showDialog(mProgressDialog);
        Request request=new Request();
        request.setResume(this,status, LoginInfo.getSPbean(this).getUid()+"",null,null,null,null,null,null,null,null,identityid,et_school.getText().toString(),
                et_wechat.getText().toString(),et_height.getText().toString(),et_weight.getText().toString(),englishid,healthyid,new HttpInterface<HttpBaseBean>(){

                    @Override
                    public void ok(HttpBaseBean httpBaseBean) {
                        mProgressDialog.dismiss();
                        // Only "90001" counts as success: the server message is shown, result 102
                        // goes back to the caller, and the screen closes. Any other code shows the
                        // message and keeps the form open for correction.
                        switch (httpBaseBean.getCode()){
                            case "90001":
                                Showmsg(httpBaseBean.getContent());
                                setResult(102);
                                finish();
                                break;
                            default:
                                Showmsg(httpBaseBean.getContent());
                                break;
                        }
                    }

                    @Override
                    public void erro(int code) {
                        // On a request error only the progress dialog closes; no message is shown
                        // and the entered values stay.
                        mProgressDialog.dismiss();
                    }
                });

    }

    @Override
    public void onBack() {
        // Back closes without saving and without setting a result.
        finish();
    }

    @Override
    public void onEdit() {
        setResume(4);
    }
    /**
     * Turns the three picker labels back into codes by exact match on the trimmed text. For
     * example, an English field showing "专业四级" sets englishid to "3". Text that matches no case
     * leaves the id unchanged.
     */
    public void setid(){
        if(et_identity.getText().toString()!=null && !et_identity.getText().toString().equals("")){
            switch (et_identity.getText().toString().trim()){
                case "学生":
                    identityid="0";
                    break;
                case "已有职业":
                    identityid="1";

                    break;
                case "自由职业":
                    identityid="2";
                    break;
            }
        }
        if(et_english.getText().toString()!=null && !et_english.getText().toString().equals("")){
            switch (et_english.getText().toString().trim()){
                case "其他":
                    englishid="0";
                    break;
                case "英语四级":
                    englishid="1";
                    break;
                case "英语六级":
                    englishid="2";
                    break;
                case "专业四级":
                    englishid="3";
                    break;
                case "专业六级":
                    englishid="4";
                    break;
            }
        }
        // The health mapping is reversed compared with array order: "有" gives "1" and "无" gives
        // "0".
        if(et_healthy.getText().toString()!=null && !et_healthy.getText().toString().equals("")){
            switch (et_healthy.getText().toString().trim()){
                case "有":
                    healthyid="1";
                    break;
                case "无":
                    healthyid="0";
                    break;
            }
        }
    }
    /**
     * The inverse of setid. Typed fields are copied straight from the bean, and height and weight
     * only when they are non-empty. Picker fields are set only for known codes, so an unknown code
     * leaves its field empty.
     */
    public void settext(){
        if(resumeuserInfo!=null){
            et_school.setText(resumeuserInfo.getSchool());
            et_wechat.setText(resumeuserInfo.getWeixin());
            if(resumeuserInfo.getShengao()!=null && !resumeuserInfo.getShengao().equals("")){
                et_height.setText(resumeuserInfo.getShengao());
            }
            if(resumeuserInfo.getTizhong()!=null && !resumeuserInfo.getTizhong().equals("")){
                et_weight.setText(resumeuserInfo.getTizhong());
            }
            if(resumeuserInfo.getStype()!=null && !resumeuserInfo.equals("")){
                // Codes "0" to "2" select the identity label at that array position.
                switch (resumeuserInfo.getStype()){
                    case "0":
                        et_identity.setText("学生");
                        break;
                    case "1":
                        et_identity.setText("已有职业");
                        break;
                    case "2":
                        et_identity.setText("自由职业");
                        break;
                }
            }
            if(resumeuserInfo.getYingyu()!=null && !resumeuserInfo.getYingyu().equals("")){
                // Codes "0" to "4" select the English label at that array position, so "2" shows
                // the third label.
                switch (resumeuserInfo.getYingyu()){
                    case "0":
                        et_english.setText("其他");
                        break;
                    case "1":
                        et_english.setText("英语四级");
                        break;
                    case "2":
                        et_english.setText("英语六级");
                        break;
                    case "3":
                        et_english.setText("专业四级");
                        break;
                    case "4":
                        et_english.setText("专业六级");
                        break;
                }
            }
            if(resumeuserInfo.getHcard()!=null && !resumeuserInfo.getHcard().equals("")){
                switch (resumeuserInfo.getHcard()){
                    // "0" shows the second health label and "1" the first, matching setid's
                    // reversed mapping.
                    case "0":
                        et_healthy.setText("无");
                        break;
                    case "1":
                        et_healthy.setText("有");
                        break;
                }
            }
        }
    }
}
