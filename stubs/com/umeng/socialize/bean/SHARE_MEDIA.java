// Stands in for Umeng's SHARE_MEDIA: the platform to share to or sign in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
