package com.teldezo.business_steering.interfaces.resume;

import com.teldezo.business_steering.mode.response.resume.WalletCard;

import java.util.ArrayList;

/**
 * The payout cards of a candidate, or error() when they could not be loaded.
 */
public interface ResumeCardsCall {
    void setdata(ArrayList<WalletCard> data);

    void error();
}
