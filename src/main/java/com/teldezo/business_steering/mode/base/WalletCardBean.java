/*
 * Holds one withdrawal card type, an int id paired with its display name, as listed in the wallet
 * card metadata.
 */
package com.teldezo.business_steering.mode.base;

/**
 * One withdrawal card type from meta "wallet_card_types".
 */
public class WalletCardBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
