package com.priritor.baiwancangshu.bena;

/**
 * Reply of Comment/commentLike; the app reads no field of it.
 */
public class CommentLike {
}
