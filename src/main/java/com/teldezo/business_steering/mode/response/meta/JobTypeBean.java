/*
 * Extends IdNameBean with a list of template strings. MetaBean holds these as job_types, and its
 * boolean getJob_types overload copies them without the templates.
 */
package com.teldezo.business_steering.mode.response.meta;

import com.teldezo.business_steering.mode.base.IdNameBean;

import java.util.List;

public class JobTypeBean extends IdNameBean {
    private List<String> template;

    public void setTemplate(List<String> template) {
        this.template = template;
    }

    public List<String> getTemplate() {
        return template;
    }
}
