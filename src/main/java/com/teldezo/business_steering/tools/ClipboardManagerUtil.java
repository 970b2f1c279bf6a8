/*
 * Copies a string to the system clipboard through ClipboardManager.setText, then shows a fixed
 * confirmation toast in the given context.
 */
package com.teldezo.business_steering.tools;

import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardManagerUtil {
//	activity，copy的内容
    public static void copyText(Context mcontext, String string){
        ClipboardManager cmb = (ClipboardManager) mcontext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(string);
        ToastShow.Show(mcontext,"粘贴成功");
    }
}
