/*
 * A single callback that hands an edited BrandInfo back to whoever asked for it.
 */
package com.teldezo.business_steering.interfaces.brand;

import com.teldezo.business_steering.mode.request.brand.BrandInfo;

/**
 * Description: 编辑品牌信息回调
 */

public interface BrandInfoCall {

    void setBrandInfo(BrandInfo info);
}
