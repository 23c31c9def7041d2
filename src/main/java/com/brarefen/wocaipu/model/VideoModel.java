/*
 * Plain data holder pairing a video address with its thumbnail and name.
 */
package com.brarefen.wocaipu.model;

public class VideoModel {

    //视屏地址
    public String video_url;

    //缩略图
    public String thumb_img;

    //视频名称
    public String name;
}
