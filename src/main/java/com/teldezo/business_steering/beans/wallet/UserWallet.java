/*
 * Serializable record of a user's payout account, with display helpers on top of plain getters and
 * setters. cardname is parsed as an integer index into the parallel names and i tables, which
 * gives a label and a drawable for the account type. checkString masks card for display, and
 * status drives isSelect.
 */
package com.teldezo.business_steering.beans.wallet;

import com.teldezo.business_steering.R;

import java.io.Serializable;

public class UserWallet implements Serializable {

    private String id;
    private String uid;
    private String cardname;
    private String card;
    private int addtime;
    private String name;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int status;


    /**
     * Selected only when status is exactly 1; 0 or any other value reads as unselected.
     */
    public boolean isSelect() {
        return status == 1;
    }


    public String getXXcard() {
        return checkString(card);
    }

    /**
     * Parallel to i: both hold 17 entries and share an index, so adding or reordering an entry in
     * one must be mirrored in the other.
     */
    public static final String[] names = new String[]{"支付宝", "建设银行", "工商银行",
            "招商银行", "中国银行", "农业银行", "交通银行", "平安银行", "民生银行",
            "中国邮政", "光大银行", "华夏银行", "中信银行", "兴业银行", "上海银行",
            "浦发银行", "其他"};
    public static final int[] i = new int[]{R.drawable.zhifubao, R.drawable.jianhang, R.drawable.gongshang,
            R.drawable.zhaoshang, R.drawable.zhongguo, R.drawable.nongye, R.drawable.jiaotong, R.drawable.pingan,
            R.drawable.minsheng, R.drawable.youzheng, R.drawable.guangda, R.drawable.huaxia, R.drawable.zhongxin,
            R.drawable.xingye, R.drawable.shanghaiyinhang, R.drawable.pufa, R.drawable.qita};

    /**
     * Falls back to the first drawable when cardname is null, not numeric, or outside 0 to 16,
     * because the parse or the array access throws and the catch leaves ii unchanged. For example,
     * "3" gives i[3].
     */
    public int getIconId() {
        int ii = R.drawable.zhifubao;
        try {
            int i = Integer.parseInt(cardname);
            ii = this.i[i];
        } catch (Exception e) {
        }
        return ii;
    }

    /**
     * Same lookup as getIconId, but the fallback is the last label rather than the first, so a bad
     * cardname pairs the first-entry icon with the last label.
     */
    public String getYhName() {
        String ii = "其他";
        try {
            int i = Integer.parseInt(cardname);
            ii = this.names[i];
        } catch (Exception e) {
        }
        return ii;
    }

    //只保留后四位,其余用*代替
    public String checkString(String str) {
        // For "12345678" the last four characters stay and four stars lead, giving "****5678". A
        // four-character string comes back unchanged, and a shorter string or null makes substring
        // or length throw, so the input is returned as given.
        try {
            String newstr = str.substring(str.length() - 4);
            String s = "";
            for (int i = 0; i < (str.length() - 4); i++) {
                s += "*";
            }
            str = s + newstr;
        } catch (Exception e) {
        }
        return str;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getCardname() {
        return cardname;
    }

    public void setCardname(String cardname) {
        this.cardname = cardname;
    }

    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }


}
