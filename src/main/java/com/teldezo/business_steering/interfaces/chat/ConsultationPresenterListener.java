/*
 * Callbacks for a chat list: setChat delivers ConsultationBean rows with a refresh flag, and
 * closeRefresh receives the flag alone.
 */
package com.teldezo.business_steering.interfaces.chat;

import com.teldezo.business_steering.mode.response.chat.ConsultationBean;

import java.util.ArrayList;

public interface ConsultationPresenterListener {
    void  setChat(ArrayList<ConsultationBean>chat,Boolean refresh);
    void closeRefresh(Boolean refresh);
}
