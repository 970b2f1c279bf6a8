/*
 * Declares an empty class with no fields or methods.
 */
package com.teldezo.business_steering.beans.release.news;

public class ReplyNewsBean {
}
