/*
 * Derives display strings for the current user from the locally stored résumé bean, using a fixed
 * or derived fallback for each missing value. Every method reloads the résumé through
 * MationsBean.getResume into the shared field, so each call reflects the latest saved data.
 * getStart also matches the résumé against the verification list held by MetaBean.
 */
package com.teldezo.business_steering.tools;

import android.content.Context;

import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;

public class InfoUtil {
    /**
     * Shared by all methods and reassigned on each call. The matcher in getStart reads this field
     * while Finder scans, not a local copy.
     */
    private MationsBean  mationsBean  = null;

    public String getAvatar(Context mcontext) {
        mationsBean = new MationsBean();
        mationsBean = MationsBean.getResume(mcontext);
        return mationsBean.getAvatar()!=null&&!mationsBean.getAvatar().equals("")?mationsBean.getAvatar():"bb";
    }
    public String getName(Context mcontext) {
        mationsBean = new MationsBean();
        mationsBean = MationsBean.getResume(mcontext);
        // Falls back to the saved login phone, which is the empty string when no user info can be
        // parsed.
        return mationsBean.getName()!=null&&!mationsBean.getName().equals("")?mationsBean.getName(): LoginUtils.getPhone();
    }
    public String getStart(Context mcontext) {
        mationsBean = new MationsBean();
        mationsBean = MationsBean.getResume(mcontext);
        // Picks the enterprise verification entry whose id equals the résumé's verification_id.
        // With no match, the fixed not-submitted text is returned.
        IdNameBean idNameBean = Finder.findFromList(MetaBean.getInstance(mcontext).getEnterprise_verifications(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == mationsBean.getVerification_id();
            }
        });
        return idNameBean != null ? idNameBean.getName() : "未提交认证";
    }
    public String getlevel(Context mcontext) {
        mationsBean = new MationsBean();
        mationsBean = MationsBean.getResume(mcontext);
        // Each link of the chain is null-checked. The level is turned into text by concatenation,
        // so level 3 becomes "3"; any missing link gives "1".
        return mationsBean!=null&&mationsBean.getExtra()!=null&&mationsBean.getExtra().getInstance_data()!=null?mationsBean.getExtra().getInstance_data().getLevel()+"":"1";
    }
}
