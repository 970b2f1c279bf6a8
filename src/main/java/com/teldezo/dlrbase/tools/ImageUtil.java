package com.teldezo.dlrbase.tools;

/**
 * The base module's name for the app's picture helpers (tools.ImageUtil).
 */
public class ImageUtil extends com.teldezo.business_steering.tools.ImageUtil {
}
