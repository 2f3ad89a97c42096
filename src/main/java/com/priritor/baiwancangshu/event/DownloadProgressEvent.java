package com.priritor.baiwancangshu.event;

/**
 * Posted when chapter download progress changes.
 */
public class DownloadProgressEvent {
}
