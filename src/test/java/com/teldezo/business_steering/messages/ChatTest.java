/*
 * Checks the customer-service chat screen against the stub server. A sent message reaches the
 * server's chat and a local store, and a reply pushed while the screen is open appears and leaves
 * nothing unread. An empty send is refused.
 */
package com.teldezo.business_steering.messages;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.news2_0.KefuMsgBean;
import com.teldezo.business_steering.ui.activity.news2_0.KeFuActivity;
import com.teldezo.business_steering.yunba.YuBaBean;

import org.junit.Test;

/** The customer-service chat: sending, and a reply pushed while the chat is open. */
public class ChatTest extends MessagesTestBase {

    /** The newest message's text; null while the chat is still loading. */
    private static String last(KeFuActivity screen) {
        // The newest message is taken from the item before the adapter's last one; with no adapter
        // yet, or fewer than two items, there is none.
        ListView list = screen.findViewById(R.id.listview);
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getCount();
        KefuMsgBean last = count < 2 ? null : (KefuMsgBean) list.getAdapter().getItem(count - 2);
        return last == null ? null : last.content;
    }

    @Test
    public void aMessageIsSentAndAPushedReplyShowsInTheChat() {
        login();
        KeFuActivity screen = start(KeFuActivity.class);
        waitFor("the chat", () -> "一般2小时内审核完成。".equals(last(screen)));

        // Three line breaks typed in a row come back as one in the sent text checked below.
        type(screen, R.id.editText, "发票怎么开？\n\n\n谢谢");
        screen.findViewById(R.id.msg_send).performClick();
        // The stub's chat grows from 3 entries to 4, the count the empty-send test keeps at 3.
        waitFor("the message sent", () -> api().chat(MERCHANT).size() == 4 && "发票怎么开？\n谢谢".equals(last(screen)));
        assertEquals("", screen.<android.widget.EditText>findViewById(R.id.editText).getText().toString());
        // Sending also stores exactly one local row of type 8 with is_Read 2.
        waitFor("the local copy", () -> YuBaBean.find(YuBaBean.class, "type = ? and is_Read = ?", "8", "2").size() == 1);

        push(api().serviceReply(MERCHANT, "在个人中心申请即可。"));
        waitFor("the reply", () -> "在个人中心申请即可。".equals(last(screen)));
        // With the chat open when the reply arrives, no type-8 row is left with is_Read 0.
        waitFor("the reply read", () -> YuBaBean.find(YuBaBean.class, "type = ? and is_Read = ?", "8", "0").isEmpty());
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        login();
        KeFuActivity screen = start(KeFuActivity.class);
        screen.findViewById(R.id.msg_send).performClick();
        assertEquals("请输入内容", toast());
        assertEquals(3, api().chat(MERCHANT).size());
    }
}
