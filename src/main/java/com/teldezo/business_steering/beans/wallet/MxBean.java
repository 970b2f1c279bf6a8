package com.teldezo.business_steering.beans.wallet;

/**
 * One withdrawal of the wallet history: money in dulibi (ten make one yuan, as in
 * WalletDulibiBean), addtime in epoch seconds, status 0 under review, 1 paid, 2 refused.
 */
public class MxBean {
    private int money;
    private long addtime;
    private int status;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
