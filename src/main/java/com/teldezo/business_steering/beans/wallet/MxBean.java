package com.teldezo.business_steering.beans.wallet;

/**
 * One entry of the wallet history. The rows are only handed to WlletHistoryAdpter; no member is
 * read in the present code.
 */
public class MxBean {
}
