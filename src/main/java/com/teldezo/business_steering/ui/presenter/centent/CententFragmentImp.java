/*
 * Builds the menu entries for a screen and hands them to the view given to the constructor.
 * adddata pairs each title in typename with the id at the same index in typeid and gives the
 * second entry a status text. It then removes or rewrites entries by fixed position, based on the
 * permission group read from MationsBean. Finally it passes the list to the view's getdata.
 */
package com.teldezo.business_steering.ui.presenter.centent;

import android.util.Log;

import com.teldezo.business_steering.ApplicationI;
import com.teldezo.business_steering.beans.centent.MenuInfo;
import com.teldezo.business_steering.interfaces.centent.CentenFragmentPresenter;
import com.teldezo.business_steering.interfaces.centent.CententFragmentView;
import com.teldezo.business_steering.mode.response.mation.MationsBean;

import java.util.ArrayList;

public class CententFragmentImp implements CentenFragmentPresenter {
    public static String[] typename = {
            "兼职数据" , "认证审核" , "品牌管理" , "门店管理" , "我的评价" , "常见问题" , "隐私政策与用户协议" , "用户反馈" , "设置"
    };
    public static int[] typeid = {9, 0, 1, 2, 3, 7, 10, 5, 6, 8};

    private CententFragmentView cententFragmentView;
    /**
     * Filled by adddata and never cleared, so the fixed indices in the switch assume the list is
     * empty when adddata starts.
     */
    private ArrayList<MenuInfo> data;
    public CententFragmentImp(CententFragmentView cententFragmentview) {
        this.data = new ArrayList<>();
        this.cententFragmentView = cententFragmentview;
    }

    @Override
    public void adddata() {
        Log.e("yjz",MationsBean.getPermission(ApplicationI.getInstance().getApplicationContext())+"...");

        int group_id = MationsBean.getPermission(ApplicationI.getInstance().getApplicationContext());
        for (int i = 0; i < CententFragmentImp.typename.length; i++) {
            MenuInfo MenuInfo = new MenuInfo();
            MenuInfo.setTitle(CententFragmentImp.typename[i]);
            MenuInfo.setId(CententFragmentImp.typeid[i]);
            if (i == 1)
                MenuInfo.setStart("未认证");
            data.add(MenuInfo);
        }

        // Trim or rename menu entries depending on the user's permission group
        switch (group_id) {
            case 3:
                data.remove(3);
                break;
            case 4:
                data.remove(2);
                break;
            case 5:
                data.remove(3);
                // Index 3 is removed before index 2 so that index 2 still points at the same
                // entry; in the reverse order, index 3 would hit the entry that had shifted down.
                data.remove(2);
                break;
            //工作地址管理
            case 6:
                // Index 3 is renamed and given id 8 before index 2 is removed; after the removal,
                // the rewritten entry sits at index 2.
                data.get(3).setTitle("工作地址管理");
                data.get(3).setId(8);
                data.remove(2);
                break;
            default:
                break;
        }
        cententFragmentView.getdata(data);
    }
}
