/*
 * Wraps a brand's level in three nested objects, extra, then instance_data, then level, matching
 * the nesting of the response. Reading the level means calling
 * getExtra().getInstance_data().getLevel(), and both extra and instance_data are null unless set.
 */
package com.teldezo.business_steering.mode.request.brand;

/**
 * A brand (organization) with its instance data; level is an id of meta organization_levels.
 */
public class BrandInfo {
    private ExtraBean extra;

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public static class ExtraBean {
        private InstanceDataBean instance_data;

        public InstanceDataBean getInstance_data() {
            return instance_data;
        }

        public void setInstance_data(InstanceDataBean instance_data) {
            this.instance_data = instance_data;
        }
    }

    public static class InstanceDataBean {
        /**
         * A primitive int, so it reads 0 when the data carries no level.
         */
        private int level;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
