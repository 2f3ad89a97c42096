package com.priritor.baiwancangshu.event;

/**
 * Posted when the server rejects the token and the user is logged out.
 */
public class LoginConflictEvent {
}
