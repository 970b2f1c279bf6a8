package com.teldezo.business_steering.beans.authentication;

/**
 * Identity verification data parsed from the legacy user-accreds call. It is only handed to
 * AuthenticationPresenter.update; no member is read.
 */
public class AuthenticationInfo {
}
