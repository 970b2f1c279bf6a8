/*
 * Holds the server base address, image-host URL templates and web-page addresses that the app
 * builds requests and links from, all as static strings.
 */
package com.teldezo.dlrbase.common;

/**
 * 存储 所有常用 网络 API 和 服务
 */
public class CommonServer {


    /**
     * 基础 url
     */
    public static String BASE_URL = "";

    /**
     * Like BASE_URL, this is non-final and starts empty, so any reader sees whatever value was
     * last assigned at runtime.
     */
    public static String GROWINGIO_PROJECT_ID = "";

    public static String GROWINGIO_SCHEME = "";


    public static final String URL_IMAGE_RESOURCE = "https://image.jobsite.example/";

    /**
     * 放置文件上传方法路径
     */
    public final static String PUT_FILE_UPLOAD = "/storage/put";


    /**
     * Template for String.format: the first %s takes the file key, and the next two take the width
     * and the height.
     */
    public final static String QINIU_URL_FILE = "http://qiniu.storage.jobsite.example/%s?imageView2/0/w/%s/h/%s";

    /**
     * Takes five %s values in order: the file key, two thumbnail sizes, then two crop sizes.
     */
    public final static String QINIU_CENTER_CROP_URL = "http://qiniu.storage.jobsite.example/%s?imageMogr2/auto-orient/thumbnail/!%sx%sr/gravity/Center/crop/%sx%s";

    /**
     * 官网域名
     */
    public static final String WEBSITE_DOMAIN_NAME = "http://www.jobsite.example";

    public static final String AGREEMENT_JOB_SERVICE = "https://www.jobsite.example/html/termsmvp.html";
}
