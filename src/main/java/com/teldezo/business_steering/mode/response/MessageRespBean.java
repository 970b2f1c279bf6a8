/*
 * Holds one entry of the message log: its id, its time, a view code, its content and, for a view
 * 13 message, the page to open in parameters. id and time are longs, so large ids and epoch
 * seconds fit without overflow. content is a MsgContentBean from the news2_0 package, and both
 * content and parameters are null unless set.
 */
package com.teldezo.business_steering.mode.response;

import com.teldezo.business_steering.mode.news2_0.MsgContentBean;

/**
 * One message of /api/b/messagelogs. time is epoch seconds; view 13 marks a message that opens the
 * web page in parameters.
 */
public class MessageRespBean {
    private long id;
    private long time;
    /**
     * A primitive int, so a message without a view code reads 0 and does not match 13.
     */
    private int view;
    private MsgContentBean content;
    /**
     * Stays null unless the response carries page data.
     */
    private ParametersBean parameters;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    public MsgContentBean getContent() {
        return content;
    }

    public void setContent(MsgContentBean content) {
        this.content = content;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public void setParameters(ParametersBean parameters) {
        this.parameters = parameters;
    }

    /**
     * The page a view-13 message opens.
     */
    public static class ParametersBean {
        /**
         * Title and address of the page; both stay null unless set.
         */
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
