package com.teldezo.business_steering.mode.request;

/**
 * Request body of /api/b/messagelogcount. Nothing builds it in the present code, so it declares
 * no members.
 */
public class UnreadMessageBean {
}
