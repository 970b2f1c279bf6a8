package com.teldezo.business_steering.mode.base;

/**
 * Request body of /api/b/job/create/available/count. The only caller sends it empty, so it
 * declares no members.
 */
public class StoreIdBean {
}
