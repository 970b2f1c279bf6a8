package com.teldezo.business_steering.beans.centent;

/**
 * One row of the job statistics screen. The rows are only handed to JobDataAdapter; no member is
 * read in the present code.
 */
public class JobDataBean {
}
