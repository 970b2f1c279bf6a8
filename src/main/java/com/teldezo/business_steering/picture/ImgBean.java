/*
 * An image's path, which is appended to MultiplePictureAdpter.baseURL to load it, together with an
 * id.
 */
package com.teldezo.business_steering.picture;

public class ImgBean {
	public String path;
	public String id;
}
