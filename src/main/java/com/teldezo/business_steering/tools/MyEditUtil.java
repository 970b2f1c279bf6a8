/*
 * Validation helpers for EditText input that return a boolean. On failure, each shows a short
 * toast and passes it to VdsAgent.showToast. A separate helper toggles a field between masked and
 * visible password input.
 */
package com.teldezo.business_steering.tools;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class MyEditUtil {


    //    判断是否为空
    public static boolean isempty(EditText editText, Context context) {
        boolean isTrue;
        if (editText.getText().toString()!=null&&!editText.getText().toString().equals("")) {
            isTrue = true;
        }else {
            isTrue = false;
            Toast toast = Toast.makeText(context, "内容不能为空", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        }
        return isTrue;
    }

    //    判断长度是否在范围之内
    public static boolean islength(EditText editText,int stlength,int edlenth, Context context) {
        boolean isTrue;
        int length = editText.getText().toString().length();
        // Both bounds are inclusive. With bounds 6 and 16, a 16-character entry passes and a
        // 5-character entry fails with the range toast.
        if (length >= stlength&& length <= edlenth) {
            isTrue = true;
        }else {
            isTrue = false;
            Toast toast = Toast.makeText(context, "內容长度应该在" + stlength + "至"+edlenth+"位之间", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        }
        return isTrue;
    }




    /**
     * isShow true selects the masked password type. Returning !isShow lets the caller store the
     * result and pass it in on the next call, flipping the state each time; the caller must supply
     * the icon that matches the new state.
     */
    public static boolean edittextShowVlue(EditText editText, ImageView eye, int drawable, boolean isShow) {
        if (isShow) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        //                    	切换输入类型后将光标移到末尾
        editText.setSelection(editText.getText().length());
        eye.setImageResource(drawable);
        return !isShow;
    }
}
