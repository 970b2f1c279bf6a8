package com.teldezo.business_steering.mode.response.resume;

/**
 * A withdrawal account of a worker: card_type_id is an id of meta wallet_card_types; default_id
 * 2 marks the default account.
 */
public class WalletCard {
    public int default_id;

    private int card_type_id;
    private String card_number;
    private String card_owner;

    public int getCard_type_id() {
        return card_type_id;
    }

    public void setCard_type_id(int card_type_id) {
        this.card_type_id = card_type_id;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getCard_owner() {
        return card_owner;
    }

    public void setCard_owner(String card_owner) {
        this.card_owner = card_owner;
    }
}
