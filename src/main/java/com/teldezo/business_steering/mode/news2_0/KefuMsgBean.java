package com.teldezo.business_steering.mode.news2_0;

//客服消息
public class KefuMsgBean {


    public long from_type_id;//消息发送者的身份 1某商家 2私人 3官方（客服）
                             //From: user, merchant User sends msg as personal ／ business employer.
    public long from_id;//当 from_type_id 是1，from_id 是 merchant_id; 当 from_type_id 是2，from_id 是 user_id
    public Long to_id;//当 to_type_id 是1，to_id 是 merchant_id; 当 to_type_id 是2，to_id 是 user_id
    public String content;//消息内容
    public int to_type_id;//消息接收者的身份 1某商家 2私人 3官方（客服）
    public Long create_at;//发送时间戳
}
